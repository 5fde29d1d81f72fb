/*
 * Supplies the nodes behind the CField builtins of the ctypes module: five builtin node factories,
 * an inlinable node that builds a field from a type description, and two dispatch nodes that write
 * and read a field value at a pointer by setter or getter kind. Each cached node starts with its
 * state word at zero, so its first call goes to executeAndSpecialize. That method ORs in the bit
 * for the case it sees, creates the children that case needs and answers the call; later calls
 * take the fast path in execute while the bit and its children are present. Bits are only ever
 * added, so a node that has met several kinds keeps every one of them, and each specialization
 * step runs only after transferToInterpreterAndInvalidate. The uncached variants keep no state and
 * choose the case on every call, passing uncached helper nodes.
 */
package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.builtins.modules.ctypes.FFIType.FieldGet;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.GetPointerValueAsObjectNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadByteNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadIntNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadLongNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPointerNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPythonObjectNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadShortNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.StrLenNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.WCsLenNodeGen;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

/**
 * Holds the node classes for the field setters on ctypes fields. Each node picks one setter per
 * field kind the first time that kind is seen, and records the choice in its state bits.
 *
 * Holds the node classes that carry out the CField getter dispatch declared in CFieldBuiltins.
 */
@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    /**
     * Resolved once, when the class is loaded, and shared by every node here.
     *
     * This is resolved once per class load. The z_set path draws dispatched buffer-access
     * libraries from it.
     *
     * Resolved once for the class. z_set takes its uncached instance so buffer objects can be read
     * without a cached library node.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns one shared factory per builtin node in a fixed order: offset, size, DescrSet,
     * GetNode, repr. Each entry is a static singleton, so repeated calls hand out the same factory
     * objects. PyCFieldFromDesc, SetFuncNode and GetFuncNode are not in this list; they are
     * reached through their own static create, inline or getUncached methods further down.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                CFieldBuiltinsFactory.OffsetNodeFactory.getInstance(),
                CFieldBuiltinsFactory.SizeNodeFactory.getInstance(),
                CFieldBuiltinsFactory.DescrSetFactory.getInstance(),
                CFieldBuiltinsFactory.GetNodeFactory.getInstance(),
                CFieldBuiltinsFactory.ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the offset node. The node takes the field object as its only execute argument
     * after the frame and needs no constructor arguments, so createNode accepts just an empty
     * argument array.
     */
    @GeneratedBy(CFieldBuiltins.OffsetNode.class)
    static final class OffsetNodeFactory implements NodeFactory<CFieldBuiltins.OffsetNode> {

        /**
         * Built once during class initialization; getInstance always returns this object.
         */
        private static final OffsetNodeFactory OFFSET_NODE_FACTORY_INSTANCE = new OffsetNodeFactory();

        private OffsetNodeFactory() {
        }

        @Override
        public Class<CFieldBuiltins.OffsetNode> getNodeClass() {
            return CFieldBuiltins.OffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry for each execute argument after the frame. Here that is only the
            // field object, so the signature has a single element.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A list holding one empty list, meaning there is exactly one constructor signature
            // and it takes no parameters.
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.OffsetNode createNode(Object... arguments) {
            // Only an empty argument array matches the single signature. Passing any argument,
            // even null, makes the length non-zero and raises IllegalArgumentException instead of
            // quietly ignoring it.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CFieldBuiltins.OffsetNode> getInstance() {
            return OFFSET_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with its state word at zero, so the first execute on it
         * always goes through the slow path.
         */
        @NeverDefault
        public static CFieldBuiltins.OffsetNode create() {
            return new OffsetNodeGen();
        }

        /**
         * Node with one specialization: the receiver must be a CFieldObject, and doit computes the
         * answer from it. Bit 0b1 of state_0_ records that this case has been met. The case needs
         * no children, so specializing only sets that bit.
         */
        @GeneratedBy(CFieldBuiltins.OffsetNode.class)
        static final class OffsetNodeGen extends CFieldBuiltins.OffsetNode {

            /**
             * Zero until the first call with a CFieldObject, then 0b1 for good. Compilation-final,
             * so compiled code folds it as a constant and only sees a change after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private OffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object o) {
                // The field is read once into a local, so the test below and any later logic use
                // one consistent snapshot of the state.
                int state_0 = state_0_;
                // Fast path. With the bit set, a CFieldObject goes straight to doit. A receiver of
                // any other type, or a fresh node with state zero, drops to the slow path below.
                if (state_0 != 0) {
                    if (o instanceof CFieldObject cfield) {
                        return doit(cfield);
                    }
                }
                // Leaves compiled code and invalidates it before the state word can change.
                // Without this, compiled code specialized on the old word would keep running after
                // the bit is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(o);
            }

            private Object executeAndSpecialize(Object o) {
                int state_0 = state_0_;
                // First call with a CFieldObject sets bit 0b1 and answers directly. Any other
                // receiver type throws UnsupportedSpecializationException, and it does so on every
                // such call, because no bit is ever recorded for that type.
                if (o instanceof CFieldObject cfield) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(cfield);
                }
                throw new UnsupportedSpecializationException(this, null, o);
            }
        }
    }

    /**
     * Factory for the size node; same shape as the offset factory, with one execute argument and
     * no constructor arguments.
     */
    @GeneratedBy(CFieldBuiltins.SizeNode.class)
    static final class SizeNodeFactory implements NodeFactory<CFieldBuiltins.SizeNode> {

        private static final SizeNodeFactory SIZE_NODE_FACTORY_INSTANCE = new SizeNodeFactory();

        private SizeNodeFactory() {
        }

        @Override
        public Class<CFieldBuiltins.SizeNode> getNodeClass() {
            return CFieldBuiltins.SizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.SizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CFieldBuiltins.SizeNode> getInstance() {
            return SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CFieldBuiltins.SizeNode create() {
            return new SizeNodeGen();
        }

        /**
         * Same layout as OffsetNodeGen: one specialization on a CFieldObject receiver, bit 0b1 in
         * state_0_, no children to create.
         */
        @GeneratedBy(CFieldBuiltins.SizeNode.class)
        static final class SizeNodeGen extends CFieldBuiltins.SizeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object o) {
                int state_0 = state_0_;
                // With the bit set, a CFieldObject is answered by doit; anything else, or a fresh
                // node, goes to the slow path.
                if (state_0 != 0) {
                    if (o instanceof CFieldObject cfield) {
                        return doit(cfield);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(o);
            }

            private Object executeAndSpecialize(Object o) {
                int state_0 = state_0_;
                // Sets the bit on the first CFieldObject. Other receiver types throw
                // UnsupportedSpecializationException every time.
                if (o instanceof CFieldObject cfield) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(cfield);
                }
                throw new UnsupportedSpecializationException(this, null, o);
            }
        }
    }

    /**
     * Factory for DescrSet. Its node takes three execute arguments after the frame and no
     * constructor arguments. Unlike the offset, size, GetNode and repr factories, this factory,
     * its getInstance method and its node class are public.
     */
    @GeneratedBy(CFieldBuiltins.DescrSet.class)
    public static final class DescrSetFactory implements NodeFactory<CFieldBuiltins.DescrSet> {

        private static final DescrSetFactory DESCR_SET_FACTORY_INSTANCE = new DescrSetFactory();

        private DescrSetFactory() {
        }

        @Override
        public Class<CFieldBuiltins.DescrSet> getNodeClass() {
            return CFieldBuiltins.DescrSet.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each execute argument after the frame: the field, the
            // instance and the value, in that order.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.DescrSet createNode(Object... arguments) {
            // As in the other factories, only an empty argument array is accepted; anything else
            // is an IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CFieldBuiltins.DescrSet> getInstance() {
            return DESCR_SET_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CFieldBuiltins.DescrSet create() {
            return new DescrSetNodeGen();
        }

        /**
         * Two specializations, chosen by the value argument. Bit 0b1 covers any value other than
         * the no-value marker and needs a cached PyCDataSetNode plus an inlined type check and
         * raise node. Bit 0b10 covers the no-value marker and needs no children. Both bits may be
         * set on the same node once both kinds of call have been seen.
         */
        @GeneratedBy(CFieldBuiltins.DescrSet.class)
        public static final class DescrSetNodeGen extends CFieldBuiltins.DescrSet {

            /**
             * Updater over state_0_. The inlined nodes below receive sub-ranges of it, so all
             * their state lives in this one int.
             */
            private static final InlineSupport.StateField STATE_0_DescrSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type check owns 17 bits of state_0_ starting at bit 2, that is bits 2 through
             * 18, plus the three it0_pyTypeCheck__field reference fields. Bits 0 and 1 stay free
             * for the two specialization flags.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_IT0_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_DescrSet_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_pyTypeCheck__field3_", Node.class)));
            /**
             * The raise node takes one bit, bit 19, directly above the type check. Any further
             * inlined node in this word would have to start at bit 20 or later.
             */
            private static final PRaiseNode INLINED_IT0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DescrSet_UPDATER.subUpdater(19, 1)));

            /**
             * Layout: bit 0 the set-value case, bit 1 the no-value case, bits 2-18 the type check,
             * bit 19 the raise node. Only bits 0 and 1 decide which fast path is active.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_pyTypeCheck__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_pyTypeCheck__field3_;
            /**
             * A plain cached child for the set-value case, created with insert on first
             * specialization. Null means that case has not been set up on this node.
             */
            @Node.Child private CDataTypeBuiltins.PyCDataSetNode it0_cDataSetNode_;

            private DescrSetNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object o, Object instance, Object value) {
                int state_0 = state_0_;
                // Masking with 0b11 looks only at the two specialization bits. Bits that the
                // inlined type check or raise node have set in higher positions never make the
                // fast path look active by themselves.
                if ((state_0 & 0b11) != 0) {
                    if (o instanceof CFieldObject cfield) {
                        if ((state_0 & 0b1) != 0) {
                            // The child is loaded into a local once so the null test and the call
                            // use the same reference.
                            CDataTypeBuiltins.PyCDataSetNode cDataSetNode__ = this.it0_cDataSetNode_;
                            // The slow path stores the child before it sets bit 0b1, so a set bit
                            // normally comes with a non-null child. The test still guards the
                            // call, and a null here sends the call to the slow path instead of
                            // failing.
                            if (cDataSetNode__ != null) {
                                // The guard is checked on every call. A node that has seen only
                                // the set-value case still sends a call carrying the no-value
                                // marker past this block.
                                if (!PGuards.isNoValue(value)) {
                                    // The node itself is the inlining target, because the inlined
                                    // helpers store their state in this node's fields.
                                    Node inliningTarget__ = this;
                                    CFieldBuiltins.DescrSet.doit(frameValue, cfield, instance, value, inliningTarget__, INLINED_IT0_PY_TYPE_CHECK_, cDataSetNode__, INLINED_IT0_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        // Reached when the first case's bit is clear or its guard failed. Example:
                        // with state 0b01 and the no-value marker as value, this test also fails,
                        // and control reaches executeAndSpecialize, which then adds 0b10.
                        if ((state_0 & 0b10) != 0) {
                            if (PGuards.isNoValue(value)) {
                                Node inliningTarget__ = this;
                                // This overload of doit takes no frame and no helper nodes; only
                                // the field, the instance, the value and the inlining target.
                                CFieldBuiltins.DescrSet.doit(cfield, instance, value, inliningTarget__);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, o, instance, value);
            }

            /**
             * Chooses between the two cases by the same value guard, in the same order as the fast
             * path. The two guards are complementary, so a CFieldObject receiver always lands in
             * one of them.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object o, Object instance, Object value) {
                int state_0 = state_0_;
                if (o instanceof CFieldObject cfield) {
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget__ = this;
                        // insert adopts the new PyCDataSetNode under this node before it is
                        // published in the field.
                        CDataTypeBuiltins.PyCDataSetNode cDataSetNode__ = this.insert((CDataTypeBuiltinsFactory.PyCDataSetNodeGen.create()));
                        // Rejects a null child. Null in it0_cDataSetNode_ is what the fast path
                        // reads as not yet created, so storing one would send every later call
                        // back here.
                        cDataSetNode__ = Objects.requireNonNull(cDataSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders all stores made while building the child before the field write,
                        // so another thread that reads the field sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.it0_cDataSetNode_ = cDataSetNode__;
                        // The flag is set only after the child is stored; a reader that sees the
                        // flag finds the child in place.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        CFieldBuiltins.DescrSet.doit(frameValue, cfield, instance, value, inliningTarget__, INLINED_IT0_PY_TYPE_CHECK_, cDataSetNode__, INLINED_IT0_RAISE_NODE_);
                        return;
                    }
                    Node inliningTarget__1 = null;
                    // The no-value case creates nothing, so it just sets 0b10 and delegates.
                    if (PGuards.isNoValue(value)) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        CFieldBuiltins.DescrSet.doit(cfield, instance, value, inliningTarget__1);
                        return;
                    }
                }
                // Only reached when the receiver is not a CFieldObject, because the two value
                // guards between them cover every value.
                throw new UnsupportedSpecializationException(this, null, o, instance, value);
            }
        }
    }

    /**
     * Factory for GetNode, whose node takes the field, the instance and the owner. It is the only
     * factory in this list that also exposes an uncached node instance.
     */
    @GeneratedBy(CFieldBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<CFieldBuiltins.GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public Class<CFieldBuiltins.GetNode> getNodeClass() {
            return CFieldBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared uncached node, the same object as getUncached below.
         */
        @Override
        public CFieldBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        static NodeFactory<CFieldBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CFieldBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static CFieldBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * One specialization on a CFieldObject receiver. It delegates to GetNode.doit with four
         * inlined helpers, a condition profile, a PyCDataGetNode, a type check and a raise node,
         * all of which keep their state in state_0_.
         */
        @GeneratedBy(CFieldBuiltins.GetNode.class)
        static final class GetNodeGen extends CFieldBuiltins.GetNode {

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Layout of state_0_: bit 0 the specialization flag, bits 1-2 the condition profile,
             * bits 3-4 the PyCDataGetNode, bits 5-21 the type check, bit 22 the raise node. Each
             * range starts where the previous one ends, so none of them overlap.
             */
            private static final InlinedConditionProfile INLINED_INST_IS_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetNode_UPDATER.subUpdater(1, 2)));
            /**
             * Besides its two state bits, the PyCDataGetNode keeps child nodes in
             * pyCDataGetNode__field1_ and pyCDataGetNode__field2_.
             */
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_PY_CDATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, STATE_0_GetNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field2_", Node.class)));
            /**
             * The type check takes the widest range, 17 bits from bit 5, and three reference
             * fields.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_GetNode_UPDATER.subUpdater(5, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
            /**
             * The raise node takes bit 22, the highest bit in use; bits 23-31 of state_0_ are
             * free.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetNode_UPDATER.subUpdater(22, 1)));

            /**
             * One shared instance, returned by getUncached and by the factory's
             * getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataGetNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataGetNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object o, Object instance, Object owner) {
                int state_0 = state_0_;
                // Only bit 0 marks the specialization. Bits set by the profile or the other
                // helpers do not open the fast path by themselves.
                if ((state_0 & 0b1) != 0) {
                    if (o instanceof CFieldObject cfield) {
                        // This node is the inlining target because the inlined helpers read and
                        // write their state in its fields.
                        Node inliningTarget__ = this;
                        return CFieldBuiltins.GetNode.doit(cfield, instance, owner, inliningTarget__, INLINED_INST_IS_NO_VALUE_PROFILE_, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(o, instance, owner);
            }

            private Object executeAndSpecialize(Object o, Object instance, Object owner) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (o instanceof CFieldObject cfield) {
                    inliningTarget__ = this;
                    // Sets the flag and delegates on the first CFieldObject receiver; no child
                    // needs creating because every helper is inlined.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return CFieldBuiltins.GetNode.doit(cfield, instance, owner, inliningTarget__, INLINED_INST_IS_NO_VALUE_PROFILE_, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_RAISE_NODE_);
                }
                // Thrown for a receiver that is not a CFieldObject; the same argument list is
                // rebuilt by the uncached path through the helper below.
                throw new UnsupportedSpecializationException(this, null, o, instance, owner);
            }

            /**
             * The exception is built behind a TruffleBoundary, so constructing it and its argument
             * array stays out of compiled code. The uncached node uses it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object o, Object instance, Object owner) {
                return new UnsupportedSpecializationException(thisNode_, null, o, instance, owner);
            }

            /**
             * Keeps no state: it tests the receiver type on every call and passes uncached
             * helpers. It implements UnadoptableNode and is marked DenyReplace because the single
             * static instance must never be adopted into, or replaced within, any one tree.
             */
            @GeneratedBy(CFieldBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends CFieldBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object o, Object instance, Object owner) {
                    if (o instanceof CFieldObject cfield) {
                        // The uncached helpers stand in for the inlined ones; this node is passed
                        // as the inlining target, but the uncached helpers keep no state in it.
                        return CFieldBuiltins.GetNode.doit(cfield, instance, owner, this, InlinedConditionProfile.getUncached(), CDataTypeBuiltinsFactory.PyCDataGetNodeGen.getUncached(), CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, o, instance, owner);
                }
            }
        }
    }


    /**
     * Factory for the repr node: one execute argument, the field object, and no constructor
     * arguments.
     */
    @GeneratedBy(CFieldBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<CFieldBuiltins.ReprNode> {
        private ReprNodeFactory() {
        }

        @Override
        public Class<CFieldBuiltins.ReprNode> getNodeClass() {
            return CFieldBuiltins.ReprNode.class;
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
        public CFieldBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CFieldBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Declared after getInstance, but it is still set during class initialization, which
         * completes before any static method of the class can run, so getInstance never sees null.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @NeverDefault
        public static CFieldBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * One specialization on a CFieldObject receiver. It calls PyCField_repr with an inlined
         * GetNameNode and a cached string format node; the first call creates the format node and
         * sets bit 0b1.
         */
        @GeneratedBy(CFieldBuiltins.ReprNode.class)
        static final class ReprNodeGen extends CFieldBuiltins.ReprNode {
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            /**
             * The inlined GetNameNode owns bits 1-3 of state_0_ and the reference field
             * getNameNode__field1_; bit 0 is the specialization flag.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * Cached string format child. Null until the first CFieldObject call, and never
             * replaced afterward.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Both the flag and the receiver type are tested; then the format child must also
                // be present, or the call goes to the slow path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof CFieldObject) {
                    CFieldObject arg0Value_ = (CFieldObject) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return PyCField_repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return TruffleString, so PyCField_repr's result is assignable to it;
             * execute widens it back to Object.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CFieldObject) {
                    CFieldObject arg0Value_ = (CFieldObject) arg0Value;
                    inliningTarget__ = this;
                    // The format node is created and adopted under this node by insert.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    // Fails fast on a null format node, because null in the field is what the fast
                    // path reads as not yet created.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the built child visible before the field write that publishes it.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The flag is set after the child is stored, so a reader that sees it also
                    // finds the child.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return PyCField_repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                // Thrown for any receiver that is not a CFieldObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Holds only an inline factory. PyCFieldFromDesc has no standalone node class here; it is
     * embedded in a host node that supplies 24 state bits and five Node reference fields.
     */
    @GeneratedBy(CFieldBuiltins.PyCFieldFromDesc.class)
    static final class PyCFieldFromDescNodeGen {
        /**
         * The annotation lists what the host must supply: one 24-bit state field and five Node
         * reference fields, in the order the Inlined constructor reads them, indices 0 to 5.
         */
        @NeverDefault
        public static CFieldBuiltins.PyCFieldFromDesc inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(
                        type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A node view over fields that live in the host node. It owns no state, so DenyReplace and
         * UnadoptableNode keep it from being replaced or adopted into any tree.
         */
        @GeneratedBy(CFieldBuiltins.PyCFieldFromDesc.class)
        @DenyReplace
        private static final class Inlined extends CFieldBuiltins.PyCFieldFromDesc implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> pyTypeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> pyTypeCheck__field2_;
            private final InlineSupport.ReferenceField<Node> pyTypeCheck__field3_;
            private final InlineSupport.ReferenceField<Node> pyTypeStgDictNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyTypeStgDictNode__field2_;
            private final CtypesNodes.PyTypeCheck pyTypeCheck_;
            private final StgDictBuiltins.PyTypeStgDictNode pyTypeStgDictNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CFieldBuiltins.PyCFieldFromDesc.class);
                // Index 0 is the host's state field, limited to 24 bits; indices 1 to 5 below are
                // its reference fields.
                this.state_0_ = target.getState(0, 24);
                // Indices 1-3 belong to the type check and indices 4-5 to the stg-dict node.
                this.pyTypeCheck__field1_ = target.getReference(1, Node.class);
                this.pyTypeCheck__field2_ = target.getReference(2, Node.class);
                this.pyTypeCheck__field3_ = target.getReference(3, Node.class);
                this.pyTypeStgDictNode__field1_ = target.getReference(4, Node.class);
                this.pyTypeStgDictNode__field2_ = target.getReference(5, Node.class);
                // Splits the 24 bits: the type check takes bits 0-16 with three reference fields,
                // the stg-dict node bits 17-22 with two, and the raise node bit 23. 17 + 6 + 1 =
                // 24, so the whole block is used and nothing more can be added without widening
                // it.
                this.pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, state_0_.subUpdater(0, 17), pyTypeCheck__field1_, pyTypeCheck__field2_, pyTypeCheck__field3_));
                this.pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, state_0_.subUpdater(17, 6), pyTypeStgDictNode__field1_, pyTypeStgDictNode__field2_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(23, 1)));
            }

            @Override
            CFieldObject execute(Node arg0Value, Object arg1Value, int arg2Value, int arg3Value, int arg4Value, boolean arg5Value, int[] arg6Value) {
                // The language is looked up through the host node passed in as arg0Value, since
                // this inlined object is not part of any tree of its own.
                PythonLanguage language__ = PythonLanguage.get(arg0Value);
                // Runs only with assertions enabled; checks that each state and reference field
                // can be used with arg0Value as the host.
                assert InlineSupport.validate(arg0Value, this.state_0_, this.pyTypeCheck__field1_, this.pyTypeCheck__field2_, this.pyTypeCheck__field3_, state_0_, this.pyTypeStgDictNode__field1_,
                                this.pyTypeStgDictNode__field2_, state_0_);
                // Delegates to the static PyCField_FromDesc with the host node, arguments
                // arg1Value to arg6Value unchanged, the language and the three inlined helpers.
                return CFieldBuiltins.PyCFieldFromDesc.PyCField_FromDesc(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, language__, pyTypeCheck_, pyTypeStgDictNode_, raiseNode_);
            }
        }
    }

    /**
     * Holds one data node per SetFuncNode specialization. Each specialization's cached children
     * sit apart from the others, so activating one specialization allocates only its own children.
     *
     * Carries only the uncached variant of the field setter in this class.
     */
    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {
        /**
         * Each per-kind data class gets its own updater, built from a lookup inside that class so
         * its private state field can be reached by name.
         */
        private static final InlineSupport.StateField D_SET_SET_FUNC_NODE_D_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_state_0_");
        /**
         * In D_setData the float converter takes bits 0-6 of d_set_state_0_ and two reference
         * fields.
         */
        private static final PyFloatAsDoubleNode INLINED_D_SET_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        D_SET_SET_FUNC_NODE_D_SET_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_asDoubleNode__field2_", Node.class)));
        /**
         * The long writer follows at bits 7-11, so d_set_state_0_ uses 12 bits in all. d_set and
         * g_set receive a WriteLongNode, not a separate double writer.
         */
        private static final PointerNodes.WriteLongNode INLINED_D_SET_WRITE_LONG_NODE_ = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                        D_SET_SET_FUNC_NODE_D_SET_STATE_0_UPDATER.subUpdater(7, 5),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_writeLongNode__field1_", Node.class)));

        /**
         * Holds the inlined child fields and the state word used only by d_set. It extends Node so
         * it can serve as the inlining target for those nodes. DenyReplace keeps the AST from
         * swapping it out.
         *
         * Matches F_setData, except the write goes through writeLongNode.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_setData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field2_;
            /**
             * A separate state word for the nodes inlined under d_set. It is kept apart from this
             * node's state_0_, so their bits do not compete with the specialization bits.
             *
             * These are state bits for the inlined double-conversion and long-write helpers of
             * this setter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_state_0_;
            /**
             * Reference field for the long writer, addressed by name from the updater above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_writeLongNode__field1_;

            D_setData() {
            }

            /**
             * A lookup from inside the class is needed so the state and reference fields can reach
             * these private fields.
             *
             * Gives the field updaters access to the private fields marked UnsafeAccessedField.
             * Without it the inlined nodes could not reach their state or children.
             *
             * Gives the field updaters access to the private fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Updater for D_set_swData; the layout below repeats D_setData's: float converter bits
         * 0-6, long writer bits 7-11.
         */
        private static final InlineSupport.StateField D_SET_SW_SET_FUNC_NODE_D_SET_SW_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_state_0_");
        private static final PyFloatAsDoubleNode INLINED_D_SET_SW_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        D_SET_SW_SET_FUNC_NODE_D_SET_SW_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_asDoubleNode__field2_", Node.class)));
        /**
         * d_set_sw also writes through a WriteLongNode, kept apart from d_set's so each case keeps
         * its own state.
         */
        private static final PointerNodes.WriteLongNode INLINED_D_SET_SW_WRITE_LONG_NODE_ = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                        D_SET_SW_SET_FUNC_NODE_D_SET_SW_STATE_0_UPDATER.subUpdater(7, 5),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_writeLongNode__field1_", Node.class)));

        /**
         * Same role as D_setData, but for d_set_sw alone.
         *
         * Mirrors D_setData with its own state word and slots.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_set_swData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_sw_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_writeLongNode__field1_;

            D_set_swData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * F_setData layout: float converter bits 0-6 with two fields, then an int writer at bits
         * 7-10, 11 bits in all.
         */
        private static final InlineSupport.StateField F_SET_SET_FUNC_NODE_F_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_state_0_");
        private static final PyFloatAsDoubleNode INLINED_F_SET_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        F_SET_SET_FUNC_NODE_F_SET_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_asDoubleNode__field2_", Node.class)));
        /**
         * f_set receives a WriteIntNode with four state bits, one fewer than the long writer used
         * by the d_set cases.
         */
        private static final PointerNodes.WriteIntNode INLINED_F_SET_WRITE_INT_NODE_ = PointerNodesFactory.WriteIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteIntNode.class,
                        F_SET_SET_FUNC_NODE_F_SET_STATE_0_UPDATER.subUpdater(7, 4),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_writeIntNode__field1_", Node.class)));

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class F_setData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int f_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_writeIntNode__field1_;

            F_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * F_set_swData repeats F_setData's layout in its own state word: converter bits 0-6, int
         * writer bits 7-10.
         */
        private static final InlineSupport.StateField F_SET_SW_SET_FUNC_NODE_F_SET_SW_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_state_0_");
        private static final PyFloatAsDoubleNode INLINED_F_SET_SW_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        F_SET_SW_SET_FUNC_NODE_F_SET_SW_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_asDoubleNode__field2_", Node.class)));
        private static final PointerNodes.WriteIntNode INLINED_F_SET_SW_WRITE_INT_NODE_ = PointerNodesFactory.WriteIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteIntNode.class,
                        F_SET_SW_SET_FUNC_NODE_F_SET_SW_STATE_0_UPDATER.subUpdater(7, 4),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_writeIntNode__field1_", Node.class)));

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class F_set_swData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int f_set_sw_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_writeIntNode__field1_;

            F_set_swData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Updater for O_set's own word; only the pointer writer uses it.
         */
        private static final InlineSupport.StateField O_SET_SET_FUNC_NODE_O_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.O_setData.lookup_(), "o_set_state_0_");

        /**
         * Marked DenyReplace so this data node can never be swapped out. The inlined nodes keep
         * offsets into its fields, and a replacement would leave them pointing at a dead object.
         *
         * Smallest layout. Only the inlined writePointerNode needs storage.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class O_setData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Only bits 0-2 are used, by the pointer writer declared further down.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int o_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node o_set_writePointerNode__field1_;

            O_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Updater over the main state_0_, shared by the specialization flags and the long
         * converter.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The shared long converter sits at bits 22-28 of state_0_, directly above the 22 flag
         * bits 0-21. That is why execute masks state_0_ with 0x3fffff: bits set by the converter
         * alone must not look like an active case. A new flag would collide with the converter at
         * bit 22.
         */
        private static final PyLongAsLongNode INLINED_AS_LONG_NODE = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class,
                        SetFuncNodeGen.STATE_0_UPDATER.subUpdater(22, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode_field1_", Node.class)));
        /**
         * state_1_ holds only the four shared writers: byte bits 0-3, short 4-7, int 8-11, long
         * 12-16.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The byte writer is shared by the b_set/B_set group and bool_set.
         */
        private static final PointerNodes.WriteByteNode INLINED_WRITE_BYTE_NODE = PointerNodesFactory.WriteByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteByteNode.class,
                        STATE_1_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeByteNode_field1_", Node.class)));
        /**
         * The short writer is shared by h_set/H_set, h_set_sw/H_set_sw and vBOOL_set.
         */
        private static final PointerNodes.WriteShortNode INLINED_WRITE_SHORT_NODE = PointerNodesFactory.WriteShortNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteShortNode.class,
                        STATE_1_UPDATER.subUpdater(4, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeShortNode_field1_", Node.class)));
        /**
         * The int writer is shared by i_set/I_set and i_set_sw/I_set_sw. f_set and f_set_sw use
         * their own int writers in their data nodes.
         */
        private static final PointerNodes.WriteIntNode INLINED_WRITE_INT_NODE = PointerNodesFactory.WriteIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteIntNode.class,
                        STATE_1_UPDATER.subUpdater(8, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeIntNode_field1_", Node.class)));
        /**
         * The long writer is shared by l_set/L_set and l_set_sw/L_set_sw, taking five bits, 12-16,
         * the last range in state_1_.
         */
        private static final PointerNodes.WriteLongNode INLINED_WRITE_LONG_NODE = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                        STATE_1_UPDATER.subUpdater(12, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeLongNode_field1_", Node.class)));
        /**
         * O_set's pointer writer: bits 0-2 of o_set_state_0_ and one reference field in O_setData.
         */
        private static final PointerNodes.WritePointerNode INLINED_O_SET_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, O_SET_SET_FUNC_NODE_O_SET_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(O_setData.lookup_(), "o_set_writePointerNode__field1_", Node.class)));
        /**
         * Updater for C_setData's word, which holds three inlined helpers in 30 bits.
         */
        private static final InlineSupport.StateField C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER = InlineSupport.StateField.create(C_setData.lookup_(), "c_set_state_0_");
        /**
         * The byte-array reader takes 25 bits, 0-24, and three reference fields, the widest range
         * of any helper here.
         */
        private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_C_SET_GET_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_getBytes__field2_", Node.class), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_getBytes__field3_", Node.class)));
        /**
         * The byte writer follows at bits 25-28, leaving bit 29 for the raise node below.
         */
        private static final PointerNodes.WriteByteNode INLINED_C_SET_WRITE_BYTE_NODE_ = PointerNodesFactory.WriteByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteByteNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_writeByteNode__field1_", Node.class)));
        /**
         * Bit 29 is the last bit used in c_set_state_0_. Any further inlined node for this case
         * could only use bits 30-31.
         *
         * Each inlined raise node takes a single bit of the owning specialization's state word, at
         * the given offset and width 1. The offsets must not collide with bits used by other
         * inlined nodes that share the same word.
         *
         * Each inlined raise node keeps its own state in one bit of its setter's per-kind state
         * field, at the given offset (bit 29 for c_set here). Other inlined nodes sharing that
         * field must use other bits, so these offsets and widths must not overlap them.
         */
        private static final PRaiseNode INLINED_C_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(29, 1)));
        /**
         * U_set0Data layout: string cast bits 0-7, byte writer bits 8-13, raise node bit 14.
         */
        private static final InlineSupport.StateField U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER = InlineSupport.StateField.create(U_set0Data.lookup_(), "u_set0_state_0_");
        /**
         * The string cast keeps three reference fields, so u_set's data node holds more children
         * than most other kinds.
         */
        private static final CastToTruffleStringNode INLINED_U_SET0_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_toString__field1_", Node.class), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_toString__field2_", Node.class), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_toString__field3_", Node.class)));
        private static final PointerNodes.WriteBytesNode INLINED_U_SET0_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_writeBytesNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_U_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(14, 1)));
        /**
         * U_set1Data repeats U_set0Data's layout exactly, for U_set, in its own state word.
         */
        private static final InlineSupport.StateField U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER = InlineSupport.StateField.create(U_set1Data.lookup_(), "u_set1_state_0_");
        private static final CastToTruffleStringNode INLINED_U_SET1_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_toString__field1_", Node.class), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_toString__field2_", Node.class), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_toString__field3_", Node.class)));
        private static final PointerNodes.WriteBytesNode INLINED_U_SET1_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_writeBytesNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_U_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(14, 1)));
        /**
         * S_setData layout: bytes conversion bits 0-2, byte writer bits 3-8, raise node bit 9.
         */
        private static final InlineSupport.StateField S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER = InlineSupport.StateField.create(S_setData.lookup_(), "s_set_state_0_");
        private static final BytesNodes.ToBytesWithoutFrameNode INLINED_S_SET_GET_BYTES_ = BytesNodesFactory.ToBytesWithoutFrameNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.ToBytesWithoutFrameNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_getBytes__field2_", Node.class)));
        private static final PointerNodes.WriteBytesNode INLINED_S_SET_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(3, 6), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_writeBytesNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_S_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(9, 1)));
        /**
         * Z_set0Data layout: integer check bits 0-4, pointer-from-long bits 5-9, pointer writer
         * bits 10-12, raise node bit 13. The buffer library is a plain child and takes no bits.
         */
        private static final InlineSupport.StateField Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER = InlineSupport.StateField.create(Z_set0Data.lookup_(), "z_set0_state_0_");
        private static final PyLongCheckNode INLINED_Z_SET0_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Z_set0Data.lookup_(), "z_set0_longCheckNode__field1_", Node.class)));
        private static final PointerNodes.PointerFromLongNode INLINED_Z_SET0_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(Z_set0Data.lookup_(), "z_set0_pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_Z_SET0_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(10, 3), InlineSupport.ReferenceField.create(Z_set0Data.lookup_(), "z_set0_writePointerNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_Z_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(13, 1)));
        /**
         * Z_set1Data layout: string cast bits 0-7, integer check bits 8-12, pointer-from-long bits
         * 13-17, pointer writer bits 18-20, raise node bit 21.
         */
        private static final InlineSupport.StateField Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER = InlineSupport.StateField.create(Z_set1Data.lookup_(), "z_set1_state_0_");
        private static final CastToTruffleStringNode INLINED_Z_SET1_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_toString__field1_", Node.class), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_toString__field2_", Node.class), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_toString__field3_", Node.class)));
        private static final PyLongCheckNode INLINED_Z_SET1_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_longCheckNode__field1_", Node.class)));
        private static final PointerNodes.PointerFromLongNode INLINED_Z_SET1_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_Z_SET1_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_writePointerNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_Z_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(21, 1)));
        /**
         * P_setData layout: pointer-from-long bits 0-4, pointer writer bits 5-7.
         */
        private static final InlineSupport.StateField P_SET_SET_FUNC_NODE_P_SET_STATE_0_UPDATER = InlineSupport.StateField.create(P_setData.lookup_(), "p_set_state_0_");
        private static final PointerNodes.PointerFromLongNode INLINED_P_SET_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, P_SET_SET_FUNC_NODE_P_SET_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(P_setData.lookup_(), "p_set_pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_P_SET_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, P_SET_SET_FUNC_NODE_P_SET_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(P_setData.lookup_(), "p_set_writePointerNode__field1_", Node.class)));
        /**
         * One shared instance serves every uncached use. It holds no per-call state, so sharing it
         * across threads is expected.
         *
         * One instance shared by every uncached caller. It holds no per-call state, so sharing it
         * is sound.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant. Any write to it has to invalidate
         * compiled code first, or that code keeps running on stale specialization bits.
         *
         * Bit layout of this word: bits 0x1 through 0x100000 each mark one specialization (or one
         * set of two setters) as active, in the order they are tested in execute, and 0x200000
         * marks the error fallback. So 0x3fffff covers all 22 bits. Compiled code treats the word
         * as a constant, so any change to it must come after transferToInterpreterAndInvalidate.
         *
         * This is a bit set of the setter kinds seen so far, one bit per kind, from 0x1
         * (b_set/B_set) to 0x200000 (the error fallback). Bits are only ever ORed in here, so a
         * node that has seen two kinds keeps both bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Written only by the four shared writers through STATE_1_UPDATER; the specialization
         * logic never reads it.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Reference field for the shared long converter whose state sits in bits 22-28 of
         * state_0_.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asLongNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeByteNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeShortNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeIntNode_field1_;
        /**
         * This child is a plain node, not inlined, so it keeps its own state and is not packed
         * into state_0_ or state_1_.
         *
         * Shared by vBOOL_set and bool_set. Either one may be the first to set it, so both read it
         * and check it for null.
         *
         * This one child is used by both vBOOL_set and bool_set. Null means it has not been
         * created yet.
         */
        @Node.Child private PyObjectIsTrueNode isTrueNode;
        /**
         * Reference field for the shared long writer, whose state sits in bits 12-16 of state_1_.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLongNode_field1_;
        /**
         * Shared by u_set, U_set and Z_set. Each of them checks it for null before use.
         *
         * This child is used by u_set, U_set and Z_set. Whichever of them specializes first
         * creates it, and the others reuse it.
         */
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        /**
         * Shared by u_set and U_set only. Z_set takes a CopyToByteArrayNode in its own data node
         * instead.
         */
        @Node.Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode;
        /**
         * Each cache holds the children of one specialization. It stays null until that case is
         * first taken, so cases that are never used allocate nothing.
         *
         * Each cache field stays null until its specialization is first activated. A null cache
         * with the bit set makes execute fall through to respecialization.
         *
         * Setter kinds that need inlined helper nodes get their own data node, created on first
         * use. Null means that kind has not been specialized yet.
         */
        @Node.Child private D_setData d_set_cache;
        @Node.Child private D_set_swData d_set_sw_cache;
        @Node.Child private F_setData f_set_cache;
        @Node.Child private F_set_swData f_set_sw_cache;
        @Node.Child private O_setData o_set_cache;
        @Node.Child private C_setData c_set_cache;
        @Node.Child private U_set0Data u_set0_cache;
        @Node.Child private U_set1Data u_set1_cache;
        @Node.Child private S_setData s_set_cache;
        @Node.Child private Z_set0Data z_set0_cache;
        @Node.Child private Z_set1Data z_set1_cache;
        @Node.Child private P_setData p_set_cache;

        /**
         * A new node has both state words at zero and every cache null, so its first call always
         * specializes.
         */
        private SetFuncNodeGen() {
        }

        /**
         * Data node for c_set: its state word uses bits 0-29 and its four reference fields serve
         * the byte-array reader and the byte writer.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class C_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int c_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_getBytes__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_getBytes__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_getBytes__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_writeByteNode__field1_;

            C_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Data node for s_set: a 10-bit state word and four reference fields, two each for the
         * bytes conversion and the byte writer.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class S_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int s_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_getBytes__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_getBytes__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_writeBytesNode__field2_;

            S_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Data node for z_set: a 14-bit state word, three reference fields for the inlined
         * helpers, and the buffer library as a plain child.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Z_set0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int z_set0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_longCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_pointerFromLongNode__field1_;
            /**
             * This library child is not inlined, so it has no bits in z_set0_state_0_. It is
             * package-private and is not accessed by name through the lookup.
             *
             * This child is not inlined, so it is an ordinary cached child read by name and needs
             * no accessor.
             */
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            /**
             * Placed after bufferLib_, but it belongs to the pointer writer whose state sits at
             * bits 10-12.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_writePointerNode__field1_;

            Z_set0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Data node for P_set: eight state bits and two reference fields.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class P_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int p_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_set_pointerFromLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_set_writePointerNode__field1_;

            P_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        // True when no active specialization covers the given field setter.
        private boolean fallbackGuard_(final int state_0, final FFIType.FieldSet fieldSet, final Pointer pointer, final Object value, final int offset) {
            // Returns false as soon as fieldSet belongs to a group whose bit is still clear,
            // because that group can still be specialized. Example: state 0x200001 with fieldSet
            // h_set passes this first test, since bit 0x1 is set, then fails the next one, so
            // execute respecializes and adds 0x2 instead of calling error.
            if ((state_0 & 0x1) == 0 /* is-not Set(b_set, B_set) */ && ((fieldSet == FFIType.FieldSet.b_set) || (fieldSet == FFIType.FieldSet.B_set))) {
                return false;
            }
            if ((state_0 & 0x2) == 0 /* is-not Set(h_set, H_set) */ && ((fieldSet == FFIType.FieldSet.h_set) || (fieldSet == FFIType.FieldSet.H_set))) {
                return false;
            }
            if ((state_0 & 0x4) == 0 /* is-not Set(h_set_sw, H_set_sw) */ && ((fieldSet == FFIType.FieldSet.h_set_sw) || (fieldSet == FFIType.FieldSet.H_set_sw))) {
                return false;
            }
            if ((state_0 & 0x8) == 0 /* is-not Set(i_set, I_set) */ && ((fieldSet == FFIType.FieldSet.i_set) || (fieldSet == FFIType.FieldSet.I_set))) {
                return false;
            }
            if ((state_0 & 0x10) == 0 /* is-not Set(i_set_sw, I_set_sw) */ && ((fieldSet == FFIType.FieldSet.i_set_sw) || (fieldSet == FFIType.FieldSet.I_set_sw))) {
                return false;
            }
            // vBOOL_set and bool_set are separate flags even though they share one child, so each
            // needs its own test.
            if ((state_0 & 0x20) == 0 /* is-not Specialization(vBOOL_set) */ && (fieldSet == FFIType.FieldSet.vBOOL_set)) {
                return false;
            }
            if ((state_0 & 0x40) == 0 /* is-not Specialization(bool_set) */ && (fieldSet == FFIType.FieldSet.bool_set)) {
                return false;
            }
            if ((state_0 & 0x80) == 0 /* is-not Set(l_set, L_set) */ && ((fieldSet == FFIType.FieldSet.l_set) || (fieldSet == FFIType.FieldSet.L_set))) {
                return false;
            }
            if ((state_0 & 0x100) == 0 /* is-not Set(l_set_sw, L_set_sw) */ && ((fieldSet == FFIType.FieldSet.l_set_sw) || (fieldSet == FFIType.FieldSet.L_set_sw))) {
                return false;
            }
            // d_set and g_set form one group, like the paired upper- and lower-case kinds above.
            if ((state_0 & 0x200) == 0 /* is-not Set(d_set, g_set) */ && ((fieldSet == FFIType.FieldSet.d_set) || (fieldSet == FFIType.FieldSet.g_set))) {
                return false;
            }
            if ((state_0 & 0x400) == 0 /* is-not Specialization(d_set_sw) */ && (fieldSet == FFIType.FieldSet.d_set_sw)) {
                return false;
            }
            if ((state_0 & 0x800) == 0 /* is-not Specialization(f_set) */ && (fieldSet == FFIType.FieldSet.f_set)) {
                return false;
            }
            if ((state_0 & 0x1000) == 0 /* is-not Specialization(f_set_sw) */ && (fieldSet == FFIType.FieldSet.f_set_sw)) {
                return false;
            }
            if ((state_0 & 0x2000) == 0 /* is-not Specialization(O_set) */ && (fieldSet == FFIType.FieldSet.O_set)) {
                return false;
            }
            if ((state_0 & 0x4000) == 0 /* is-not Specialization(c_set) */ && (fieldSet == FFIType.FieldSet.c_set)) {
                return false;
            }
            if ((state_0 & 0x8000) == 0 /* is-not Specialization(u_set) */ && (fieldSet == FFIType.FieldSet.u_set)) {
                return false;
            }
            if ((state_0 & 0x10000) == 0 /* is-not Specialization(U_set) */ && (fieldSet == FFIType.FieldSet.U_set)) {
                return false;
            }
            if ((state_0 & 0x20000) == 0 /* is-not Specialization(s_set) */ && (fieldSet == FFIType.FieldSet.s_set)) {
                return false;
            }
            if ((state_0 & 0x40000) == 0 /* is-not Specialization(z_set) */ && (fieldSet == FFIType.FieldSet.z_set)) {
                return false;
            }
            if ((state_0 & 0x80000) == 0 /* is-not Specialization(Z_set) */ && (fieldSet == FFIType.FieldSet.Z_set)) {
                return false;
            }
            if ((state_0 & 0x100000) == 0 /* is-not Specialization(P_set) */ && (fieldSet == FFIType.FieldSet.P_set)) {
                return false;
            }
            // Reached only when every test above either has its bit set or does not match
            // fieldSet. Example: a fieldSet outside all 21 groups returns true here on any state
            // word, so the error case takes it.
            return true;
        }

        @Override
        Object execute(VirtualFrame frame, FFIType.FieldSet fieldSet, Pointer pointer, Object value, int offset) {
            // One read of the compilation-final word; all the tests below use this snapshot.
            int state_0 = state_0_;
            // The mask leaves out bits 22-28, which belong to the shared long converter. A word
            // holding only those bits does not count as active.
            if ((state_0 & 0x3fffff) != 0 /* is-active any specialization or the error fallback */) {
                // The tests run in flag order, bit 0x1 first. Each one needs both its bit and a
                // matching fieldSet, so a node that has met several kinds still picks the right
                // one per call.
                if ((state_0 & 0x1) != 0 /* is-active Set(b_set, B_set) */ && ((fieldSet == FFIType.FieldSet.b_set) || (fieldSet == FFIType.FieldSet.B_set))) {
                    Node inliningTarget__ = this;
                    // Groups without a data node pass this node as the inlining target, since
                    // their helpers keep their state in state_0_ and state_1_.
                    return b_set(frame, fieldSet, pointer, value, offset, inliningTarget__, INLINED_AS_LONG_NODE, INLINED_WRITE_BYTE_NODE);
                }
                if ((state_0 & 0x2) != 0 /* is-active Set(h_set, H_set) */ && ((fieldSet == FFIType.FieldSet.h_set) || (fieldSet == FFIType.FieldSet.H_set))) {
                    Node inliningTarget__1 = this;
                    return h_set(frame, fieldSet, pointer, value, offset, inliningTarget__1, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
                }
                if ((state_0 & 0x4) != 0 /* is-active Set(h_set_sw, H_set_sw) */ && ((fieldSet == FFIType.FieldSet.h_set_sw) || (fieldSet == FFIType.FieldSet.H_set_sw))) {
                    Node inliningTarget__2 = this;
                    return h_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__2, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
                }
                if ((state_0 & 0x8) != 0 /* is-active Set(i_set, I_set) */ && ((fieldSet == FFIType.FieldSet.i_set) || (fieldSet == FFIType.FieldSet.I_set))) {
                    Node inliningTarget__3 = this;
                    return i_set(frame, fieldSet, pointer, value, offset, inliningTarget__3, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
                }
                if ((state_0 & 0x10) != 0 /* is-active Set(i_set_sw, I_set_sw) */ && ((fieldSet == FFIType.FieldSet.i_set_sw) || (fieldSet == FFIType.FieldSet.I_set_sw))) {
                    Node inliningTarget__4 = this;
                    return i_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__4, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
                }
                if ((state_0 & 0x20) != 0 /* is-active Specialization(vBOOL_set) */ && (fieldSet == FFIType.FieldSet.vBOOL_set)) {
                    // The shared child is read each time. Whichever of vBOOL_set and bool_set
                    // specialized first created it, so this case may run with a child created by
                    // the other.
                    PyObjectIsTrueNode isTrueNode_ = this.isTrueNode;
                    if (isTrueNode_ != null) {
                        Node inliningTarget__5 = this;
                        return vBOOL_set(frame, fieldSet, pointer, value, offset, inliningTarget__5, isTrueNode_, INLINED_WRITE_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x40) != 0 /* is-active Specialization(bool_set) */ && (fieldSet == FFIType.FieldSet.bool_set)) {
                    PyObjectIsTrueNode isTrueNode_1 = this.isTrueNode;
                    if (isTrueNode_1 != null) {
                        Node inliningTarget__6 = this;
                        // bool_set pairs the truth test with the shared byte writer, while
                        // vBOOL_set uses the short writer.
                        return bool_set(frame, fieldSet, pointer, value, offset, inliningTarget__6, isTrueNode_1, INLINED_WRITE_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x80) != 0 /* is-active Set(l_set, L_set) */ && ((fieldSet == FFIType.FieldSet.l_set) || (fieldSet == FFIType.FieldSet.L_set))) {
                    Node inliningTarget__7 = this;
                    return l_set(frame, fieldSet, pointer, value, offset, inliningTarget__7, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
                }
                if ((state_0 & 0x100) != 0 /* is-active Set(l_set_sw, L_set_sw) */ && ((fieldSet == FFIType.FieldSet.l_set_sw) || (fieldSet == FFIType.FieldSet.L_set_sw))) {
                    Node inliningTarget__8 = this;
                    return l_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__8, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
                }
                if ((state_0 & 0x200) != 0 /* is-active Set(d_set, g_set) */ && ((fieldSet == FFIType.FieldSet.d_set) || (fieldSet == FFIType.FieldSet.g_set))) {
                    // The data node's helpers keep their state in the data node, so the data node,
                    // not this, is the inlining target.
                    D_setData s9_ = this.d_set_cache;
                    if (s9_ != null) {
                        Node inliningTarget__9 = s9_;
                        return d_set(frame, fieldSet, pointer, value, offset, inliningTarget__9, INLINED_D_SET_AS_DOUBLE_NODE_, INLINED_D_SET_WRITE_LONG_NODE_);
                    }
                }
                if ((state_0 & 0x400) != 0 /* is-active Specialization(d_set_sw) */ && (fieldSet == FFIType.FieldSet.d_set_sw)) {
                    D_set_swData s10_ = this.d_set_sw_cache;
                    if (s10_ != null) {
                        Node inliningTarget__10 = s10_;
                        return d_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__10, INLINED_D_SET_SW_AS_DOUBLE_NODE_, INLINED_D_SET_SW_WRITE_LONG_NODE_);
                    }
                }
                if ((state_0 & 0x800) != 0 /* is-active Specialization(f_set) */ && (fieldSet == FFIType.FieldSet.f_set)) {
                    F_setData s11_ = this.f_set_cache;
                    if (s11_ != null) {
                        Node inliningTarget__11 = s11_;
                        return f_set(frame, fieldSet, pointer, value, offset, inliningTarget__11, INLINED_F_SET_AS_DOUBLE_NODE_, INLINED_F_SET_WRITE_INT_NODE_);
                    }
                }
                if ((state_0 & 0x1000) != 0 /* is-active Specialization(f_set_sw) */ && (fieldSet == FFIType.FieldSet.f_set_sw)) {
                    F_set_swData s12_ = this.f_set_sw_cache;
                    if (s12_ != null) {
                        Node inliningTarget__12 = s12_;
                        return f_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__12, INLINED_F_SET_SW_AS_DOUBLE_NODE_, INLINED_F_SET_SW_WRITE_INT_NODE_);
                    }
                }
                if ((state_0 & 0x2000) != 0 /* is-active Specialization(O_set) */ && (fieldSet == FFIType.FieldSet.O_set)) {
                    O_setData s13_ = this.o_set_cache;
                    if (s13_ != null) {
                        Node inliningTarget__13 = s13_;
                        // O_set takes no frame, unlike the integer, boolean and float groups
                        // above.
                        return O_set(fieldSet, pointer, value, offset, inliningTarget__13, INLINED_O_SET_WRITE_POINTER_NODE_);
                    }
                }
                if ((state_0 & 0x4000) != 0 /* is-active Specialization(c_set) */ && (fieldSet == FFIType.FieldSet.c_set)) {
                    C_setData s14_ = this.c_set_cache;
                    if (s14_ != null) {
                        Node inliningTarget__14 = s14_;
                        return c_set(fieldSet, pointer, value, offset, inliningTarget__14, INLINED_C_SET_GET_BYTES_, INLINED_C_SET_WRITE_BYTE_NODE_, INLINED_C_SET_RAISE_NODE_);
                    }
                }
                // u_set needs three things to be present: its data node and the two shared string
                // children. Any of them missing sends the call to the slow path.
                if ((state_0 & 0x8000) != 0 /* is-active Specialization(u_set) */ && (fieldSet == FFIType.FieldSet.u_set)) {
                    U_set0Data s15_ = this.u_set0_cache;
                    if (s15_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                        if (switchEncodingNode_ != null) {
                            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_ = this.getInternalByteArrayNode;
                            if (getInternalByteArrayNode_ != null) {
                                Node inliningTarget__15 = s15_;
                                return u_set(fieldSet, pointer, value, offset, inliningTarget__15, INLINED_U_SET0_TO_STRING_, switchEncodingNode_, getInternalByteArrayNode_, INLINED_U_SET0_WRITE_BYTES_NODE_, INLINED_U_SET0_RAISE_NODE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0x10000) != 0 /* is-active Specialization(U_set) */ && (fieldSet == FFIType.FieldSet.U_set)) {
                    U_set1Data s16_ = this.u_set1_cache;
                    if (s16_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode_1 = this.switchEncodingNode;
                        if (switchEncodingNode_1 != null) {
                            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_1 = this.getInternalByteArrayNode;
                            if (getInternalByteArrayNode_1 != null) {
                                Node inliningTarget__16 = s16_;
                                return U_set(fieldSet, pointer, value, offset, inliningTarget__16, INLINED_U_SET1_TO_STRING_, switchEncodingNode_1, getInternalByteArrayNode_1, INLINED_U_SET1_WRITE_BYTES_NODE_, INLINED_U_SET1_RAISE_NODE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0x20000) != 0 /* is-active Specialization(s_set) */ && (fieldSet == FFIType.FieldSet.s_set)) {
                    S_setData s17_ = this.s_set_cache;
                    if (s17_ != null) {
                        Node inliningTarget__17 = s17_;
                        return s_set(fieldSet, pointer, value, offset, inliningTarget__17, INLINED_S_SET_GET_BYTES_, INLINED_S_SET_WRITE_BYTES_NODE_, INLINED_S_SET_RAISE_NODE_);
                    }
                }
                if ((state_0 & 0x40000) != 0 /* is-active Specialization(z_set) */ && (fieldSet == FFIType.FieldSet.z_set)) {
                    Z_set0Data s18_ = this.z_set0_cache;
                    if (s18_ != null) {
                        Node inliningTarget__18 = s18_;
                        // z_set passes the buffer library straight from its data node; that child
                        // is not inlined and has no bits in the state word.
                        return z_set(fieldSet, pointer, value, offset, inliningTarget__18, INLINED_Z_SET0_LONG_CHECK_NODE_, INLINED_Z_SET0_POINTER_FROM_LONG_NODE_, s18_.bufferLib_, INLINED_Z_SET0_WRITE_POINTER_NODE_, INLINED_Z_SET0_RAISE_NODE_);
                    }
                }
                if ((state_0 & 0x80000) != 0 /* is-active Specialization(Z_set) */ && (fieldSet == FFIType.FieldSet.Z_set)) {
                    Z_set1Data s19_ = this.z_set1_cache;
                    if (s19_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode_2 = this.switchEncodingNode;
                        if (switchEncodingNode_2 != null) {
                            Node inliningTarget__19 = s19_;
                            // The context is fetched through the data node on each call and passed
                            // to Z_set; it is not stored.
                            PythonContext context__ = PythonContext.get(s19_);
                            // Z_set reads copyToByteArrayNode_ from its data node without a null
                            // check; the slow path stores it before it publishes the data node.
                            return Z_set(fieldSet, pointer, value, offset, inliningTarget__19, context__, INLINED_Z_SET1_TO_STRING_, INLINED_Z_SET1_LONG_CHECK_NODE_, INLINED_Z_SET1_POINTER_FROM_LONG_NODE_, switchEncodingNode_2, s19_.copyToByteArrayNode_, INLINED_Z_SET1_WRITE_POINTER_NODE_, INLINED_Z_SET1_RAISE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0x100000) != 0 /* is-active Specialization(P_set) */ && (fieldSet == FFIType.FieldSet.P_set)) {
                    P_setData s20_ = this.p_set_cache;
                    if (s20_ != null) {
                        Node inliningTarget__20 = s20_;
                        return P_set(fieldSet, pointer, value, offset, inliningTarget__20, INLINED_P_SET_POINTER_FROM_LONG_NODE_, INLINED_P_SET_WRITE_POINTER_NODE_);
                    }
                }
                // The error case is tried last, and only when fallbackGuard_ confirms that no
                // group could still claim fieldSet.
                if ((state_0 & 0x200000) != 0 /* is-active error fallback */) {
                    Node inliningTarget__21 = this;
                    if (fallbackGuard_(state_0, fieldSet, pointer, value, offset)) {
                        return error(frame, fieldSet, pointer, value, offset, inliningTarget__21);
                    }
                }
            }
            // Reached on a fresh node, for a kind not yet seen, or when a required child is
            // missing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, fieldSet, pointer, value, offset);
        }

        // Picks the setter for the given field kind and records the choice in the state bits.
        private Object executeAndSpecialize(VirtualFrame frameValue, FFIType.FieldSet arg0Value,
                        Pointer arg1Value, Object arg2Value, int arg3Value) {
            // Tests the kinds in the same order as execute and takes the first match. Example:
            // fieldSet H_set on a fresh node skips the b/B test, matches the h/H group, sets 0x2
            // and calls h_set with the shared long converter and short writer.
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg0Value == FFIType.FieldSet.b_set || arg0Value == FFIType.FieldSet.B_set) {
                inliningTarget__ = this;
                // The compound assignment updates the local; the next line writes it to the field.
                // Both end up equal.
                state_0 = state_0 |= 0x00000001;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.b_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_AS_LONG_NODE, INLINED_WRITE_BYTE_NODE);
            }
            Node inliningTarget__1 = null;
            if (arg0Value == FFIType.FieldSet.h_set || arg0Value == FFIType.FieldSet.H_set) {
                inliningTarget__1 = this;
                state_0 = state_0 |= 0x00000002;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.h_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
            }
            Node inliningTarget__2 = null;
            if (arg0Value == FFIType.FieldSet.h_set_sw || arg0Value == FFIType.FieldSet.H_set_sw) {
                inliningTarget__2 = this;
                state_0 = state_0 |= 0x00000004;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.h_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
            }
            Node inliningTarget__3 = null;
            if (arg0Value == FFIType.FieldSet.i_set || arg0Value == FFIType.FieldSet.I_set) {
                inliningTarget__3 = this;
                state_0 = state_0 |= 0x00000008;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.i_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__3, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
            }
            Node inliningTarget__4 = null;
            if (arg0Value == FFIType.FieldSet.i_set_sw || arg0Value == FFIType.FieldSet.I_set_sw) {
                inliningTarget__4 = this;
                state_0 = state_0 |= 0x00000010;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.i_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__4, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
            }
            Node inliningTarget__5 = null;
            if (arg0Value == FFIType.FieldSet.vBOOL_set) {
                inliningTarget__5 = this;
                // If bool_set already created the shared truth-test child, it is reused here
                // rather than replaced.
                PyObjectIsTrueNode isTrueNode__shared = this.isTrueNode;
                PyObjectIsTrueNode isTrueNode_;
                if (isTrueNode__shared != null) {
                    isTrueNode_ = isTrueNode__shared;
                } else {
                    isTrueNode_ = this.insert(PyObjectIsTrueNode.create());
                    if (isTrueNode_ == null) {
                        // A null result would look like an uncreated child to the fast path, so it
                        // is rejected with an exception.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence and store run only if the field is still null; a child stored earlier
                // by the other case is left in place.
                if (this.isTrueNode == null) {
                    VarHandle.storeStoreFence();
                    this.isTrueNode = isTrueNode_;
                }
                state_0 = state_0 |= 0x00000020;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.vBOOL_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__5, isTrueNode_, INLINED_WRITE_SHORT_NODE);
            }
            Node inliningTarget__6 = null;
            if (arg0Value == FFIType.FieldSet.bool_set) {
                inliningTarget__6 = this;
                PyObjectIsTrueNode isTrueNode_1_shared = this.isTrueNode;
                PyObjectIsTrueNode isTrueNode_1;
                if (isTrueNode_1_shared != null) {
                    isTrueNode_1 = isTrueNode_1_shared;
                } else {
                    isTrueNode_1 = this.insert(PyObjectIsTrueNode.create());
                    if (isTrueNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.isTrueNode == null) {
                    VarHandle.storeStoreFence();
                    this.isTrueNode = isTrueNode_1;
                }
                state_0 = state_0 |= 0x00000040;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.bool_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__6, isTrueNode_1, INLINED_WRITE_BYTE_NODE);
            }
            Node inliningTarget__7 = null;
            if (arg0Value == FFIType.FieldSet.l_set || arg0Value == FFIType.FieldSet.L_set) {
                inliningTarget__7 = this;
                state_0 = state_0 |= 0x00000080;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.l_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__7, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
            }
            Node inliningTarget__8 = null;
            if (arg0Value == FFIType.FieldSet.l_set_sw || arg0Value == FFIType.FieldSet.L_set_sw) {
                inliningTarget__8 = this;
                state_0 = state_0 |= 0x00000100;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.l_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__8, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
            }
            Node inliningTarget__9 = null;
            if (arg0Value == FFIType.FieldSet.d_set || arg0Value == FFIType.FieldSet.g_set) {
                // A fresh data node is inserted each time this branch runs. Once 0x200 and the
                // cache are set, execute handles d_set and g_set itself, so this branch is not
                // reached again for them.
                D_setData s9_ = this.insert(new D_setData());
                // The data node is the inlining target, so the converter and writer state land in
                // D_setData's fields.
                inliningTarget__9 = s9_;
                // Orders the data node's construction before the cache write that publishes it.
                VarHandle.storeStoreFence();
                this.d_set_cache = s9_;
                // The flag is set after the cache is stored, so a reader that sees 0x200 also
                // finds the data node.
                state_0 = state_0 |= 0x00000200;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.d_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__9, INLINED_D_SET_AS_DOUBLE_NODE_, INLINED_D_SET_WRITE_LONG_NODE_);
            }
            Node inliningTarget__10 = null;
            if (arg0Value == FFIType.FieldSet.d_set_sw) {
                D_set_swData s10_ = this.insert(new D_set_swData());
                inliningTarget__10 = s10_;
                VarHandle.storeStoreFence();
                this.d_set_sw_cache = s10_;
                state_0 = state_0 |= 0x00000400;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.d_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__10, INLINED_D_SET_SW_AS_DOUBLE_NODE_, INLINED_D_SET_SW_WRITE_LONG_NODE_);
            }
            Node inliningTarget__11 = null;
            if (arg0Value == FFIType.FieldSet.f_set) {
                F_setData s11_ = this.insert(new F_setData());
                inliningTarget__11 = s11_;
                VarHandle.storeStoreFence();
                this.f_set_cache = s11_;
                state_0 = state_0 |= 0x00000800;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.f_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__11, INLINED_F_SET_AS_DOUBLE_NODE_, INLINED_F_SET_WRITE_INT_NODE_);
            }
            Node inliningTarget__12 = null;
            if (arg0Value == FFIType.FieldSet.f_set_sw) {
                F_set_swData s12_ = this.insert(new F_set_swData());
                inliningTarget__12 = s12_;
                VarHandle.storeStoreFence();
                this.f_set_sw_cache = s12_;
                state_0 = state_0 |= 0x00001000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.f_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__12, INLINED_F_SET_SW_AS_DOUBLE_NODE_, INLINED_F_SET_SW_WRITE_INT_NODE_);
            }
            Node inliningTarget__13 = null;
            if (arg0Value == FFIType.FieldSet.O_set) {
                O_setData s13_ = this.insert(new O_setData());
                inliningTarget__13 = s13_;
                VarHandle.storeStoreFence();
                this.o_set_cache = s13_;
                state_0 = state_0 |= 0x00002000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.O_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__13, INLINED_O_SET_WRITE_POINTER_NODE_);
            }
            Node inliningTarget__14 = null;
            if (arg0Value == FFIType.FieldSet.c_set) {
                C_setData s14_ = this.insert(new C_setData());
                inliningTarget__14 = s14_;
                VarHandle.storeStoreFence();
                this.c_set_cache = s14_;
                state_0 = state_0 |= 0x00004000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.c_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__14, INLINED_C_SET_GET_BYTES_, INLINED_C_SET_WRITE_BYTE_NODE_, INLINED_C_SET_RAISE_NODE_);
            }
            Node inliningTarget__15 = null;
            if (arg0Value == FFIType.FieldSet.u_set) {
                U_set0Data s15_ = this.insert(new U_set0Data());
                inliningTarget__15 = s15_;
                // Reuses the shared encoding child if U_set or Z_set created it first; otherwise a
                // new one is created and inserted.
                TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode_;
                if (switchEncodingNode__shared != null) {
                    switchEncodingNode_ = switchEncodingNode__shared;
                } else {
                    switchEncodingNode_ = s15_.insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stored only if the shared field is still empty, so the first child created stays
                // in use for all three cases.
                if (this.switchEncodingNode == null) {
                    this.switchEncodingNode = switchEncodingNode_;
                }
                // Same reuse rule for the byte-array child, which only u_set and U_set share.
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__shared = this.getInternalByteArrayNode;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
                if (getInternalByteArrayNode__shared != null) {
                    getInternalByteArrayNode_ = getInternalByteArrayNode__shared;
                } else {
                    getInternalByteArrayNode_ = s15_.insert(TruffleString.GetInternalByteArrayNode.create());
                    if (getInternalByteArrayNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getInternalByteArrayNode == null) {
                    this.getInternalByteArrayNode = getInternalByteArrayNode_;
                }
                // The fence orders every write above before the cache store that publishes the
                // data node.
                VarHandle.storeStoreFence();
                this.u_set0_cache = s15_;
                state_0 = state_0 |= 0x00008000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.u_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__15, INLINED_U_SET0_TO_STRING_, switchEncodingNode_, getInternalByteArrayNode_, INLINED_U_SET0_WRITE_BYTES_NODE_, INLINED_U_SET0_RAISE_NODE_);
            }
            Node inliningTarget__16 = null;
            if (arg0Value == FFIType.FieldSet.U_set) {
                U_set1Data s16_ = this.insert(new U_set1Data());
                inliningTarget__16 = s16_;
                TruffleString.SwitchEncodingNode switchEncodingNode_1_shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode_1;
                if (switchEncodingNode_1_shared != null) {
                    switchEncodingNode_1 = switchEncodingNode_1_shared;
                } else {
                    switchEncodingNode_1 = s16_.insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEncodingNode == null) {
                    this.switchEncodingNode = switchEncodingNode_1;
                }
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_1_shared = this.getInternalByteArrayNode;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_1;
                if (getInternalByteArrayNode_1_shared != null) {
                    getInternalByteArrayNode_1 = getInternalByteArrayNode_1_shared;
                } else {
                    getInternalByteArrayNode_1 = s16_.insert(TruffleString.GetInternalByteArrayNode.create());
                    if (getInternalByteArrayNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getInternalByteArrayNode == null) {
                    this.getInternalByteArrayNode = getInternalByteArrayNode_1;
                }
                VarHandle.storeStoreFence();
                this.u_set1_cache = s16_;
                state_0 = state_0 |= 0x00010000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.U_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__16, INLINED_U_SET1_TO_STRING_, switchEncodingNode_1, getInternalByteArrayNode_1, INLINED_U_SET1_WRITE_BYTES_NODE_, INLINED_U_SET1_RAISE_NODE_);
            }
            Node inliningTarget__17 = null;
            if (arg0Value == FFIType.FieldSet.s_set) {
                S_setData s17_ = this.insert(new S_setData());
                inliningTarget__17 = s17_;
                VarHandle.storeStoreFence();
                this.s_set_cache = s17_;
                state_0 = state_0 |= 0x00020000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.s_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__17, INLINED_S_SET_GET_BYTES_, INLINED_S_SET_WRITE_BYTES_NODE_, INLINED_S_SET_RAISE_NODE_);
            }
            Node inliningTarget__18 = null;
            if (arg0Value == FFIType.FieldSet.z_set) {
                Z_set0Data s18_ = this.insert(new Z_set0Data());
                inliningTarget__18 = s18_;
                // createDispatched(1) builds a dispatched library with a cache limit of one,
                // adopted under the z_set data node.
                PythonBufferAccessLibrary bufferLib__ = s18_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                // A null library would be read as not created, so it is rejected here.
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Stored on the data node before the fence, so it is visible whenever the
                // published cache is.
                s18_.bufferLib_ = bufferLib__;
                VarHandle.storeStoreFence();
                this.z_set0_cache = s18_;
                state_0 = state_0 |= 0x00040000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.z_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__18, INLINED_Z_SET0_LONG_CHECK_NODE_, INLINED_Z_SET0_POINTER_FROM_LONG_NODE_, bufferLib__, INLINED_Z_SET0_WRITE_POINTER_NODE_, INLINED_Z_SET0_RAISE_NODE_);
            }
            PythonContext context__ = null;
            Node inliningTarget__19 = null;
            if (arg0Value == FFIType.FieldSet.Z_set) {
                Z_set1Data s19_ = this.insert(new Z_set1Data());
                inliningTarget__19 = s19_;
                // The context is looked up through the new data node; execute repeats the lookup
                // on each later call.
                context__ = PythonContext.get(s19_);
                TruffleString.SwitchEncodingNode switchEncodingNode_2_shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode_2;
                if (switchEncodingNode_2_shared != null) {
                    switchEncodingNode_2 = switchEncodingNode_2_shared;
                } else {
                    switchEncodingNode_2 = s19_.insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEncodingNode == null) {
                    this.switchEncodingNode = switchEncodingNode_2;
                }
                // This child is Z_set's own and is not shared, unlike the encoding child.
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = s19_.insert(TruffleString.CopyToByteArrayNode.create());
                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s19_.copyToByteArrayNode_ = copyToByteArrayNode__;
                VarHandle.storeStoreFence();
                this.z_set1_cache = s19_;
                state_0 = state_0 |= 0x00080000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.Z_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__19, context__, INLINED_Z_SET1_TO_STRING_, INLINED_Z_SET1_LONG_CHECK_NODE_, INLINED_Z_SET1_POINTER_FROM_LONG_NODE_, switchEncodingNode_2, copyToByteArrayNode__, INLINED_Z_SET1_WRITE_POINTER_NODE_, INLINED_Z_SET1_RAISE_NODE_);
            }
            Node inliningTarget__20 = null;
            if (arg0Value == FFIType.FieldSet.P_set) {
                P_setData s20_ = this.insert(new P_setData());
                inliningTarget__20 = s20_;
                VarHandle.storeStoreFence();
                this.p_set_cache = s20_;
                state_0 = state_0 |= 0x00100000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.P_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__20, INLINED_P_SET_POINTER_FROM_LONG_NODE_, INLINED_P_SET_WRITE_POINTER_NODE_);
            }
            // Any fieldSet that matched none of the groups lands here. 0x200000 is set, and later
            // calls with such a kind pass fallbackGuard_ and go straight to error.
            Node inliningTarget__21 = null;
            inliningTarget__21 = this;
            state_0 = state_0 |= 0x00200000;
            this.state_0_ = state_0;
            return CFieldBuiltins.SetFuncNode.error(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__21);
        }

        /**
         * Each call returns a new node with both state words at zero and every cache null.
         */
        @NeverDefault
        public static CFieldBuiltins.SetFuncNode create() {
            return new SetFuncNodeGen();
        }

        /**
         * Always returns the same shared instance.
         */
        @NeverDefault
        public static CFieldBuiltins.SetFuncNode getUncached() {
            return UNCACHED;
        }

        /**
         * Data node for Z_set: a 22-bit state word, bits 0-21, for five inlined helpers, plus a
         * plain CopyToByteArrayNode child read directly by name.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Z_set1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int z_set1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_toString__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_longCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_pointerFromLongNode__field1_;
            /**
             * Package-private plain child, set in executeAndSpecialize and read in execute without
             * going through an updater.
             */
            @Node.Child TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_writePointerNode__field1_;

            Z_set1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node for u_set: a 15-bit state word and five reference fields for the string cast
         * and the byte writer.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class U_set0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int u_set0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_toString__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_writeBytesNode__field2_;

            U_set0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node for U_set, with the same layout as U_set0Data in a separate word.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class U_set1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int u_set1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_toString__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_writeBytesNode__field2_;

            U_set1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }


        /**
         * Keeps no state: it tests the kinds in the same order as the cached node on every call
         * and passes uncached helpers, creating nothing.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Uncached extends CFieldBuiltins.SetFuncNode implements UnadoptableNode {

            // Dispatches on the setter kind; paired kinds share one specialization.
            @Override
            Object execute(VirtualFrame frameValue, FFIType.FieldSet typeValue, Pointer pointerValue, Object objValue, int sizeValue) {
                {
                    // Paired kinds such as b_set and B_set reach the same method; the method
                    // receives the kind itself and can tell them apart.
                    if (typeValue == FFIType.FieldSet.b_set || typeValue == FFIType.FieldSet.B_set) {
                        return b_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.h_set || typeValue == FFIType.FieldSet.H_set) {
                        return h_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteShortNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.h_set_sw || typeValue == FFIType.FieldSet.H_set_sw) {
                        return h_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteShortNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.i_set || typeValue == FFIType.FieldSet.I_set) {
                        return i_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.i_set_sw || typeValue == FFIType.FieldSet.I_set_sw) {
                        return i_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.vBOOL_set) {
                        return vBOOL_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyObjectIsTrueNode.getUncached(), PointerNodesFactory.WriteShortNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.bool_set) {
                        return bool_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyObjectIsTrueNode.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.l_set || typeValue == FFIType.FieldSet.L_set) {
                        return l_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.l_set_sw || typeValue == FFIType.FieldSet.L_set_sw) {
                        return l_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.d_set || typeValue == FFIType.FieldSet.g_set) {
                        return d_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.d_set_sw) {
                        return d_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.f_set) {
                        return f_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.f_set_sw) {
                        return f_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.O_set) {
                        return O_set(typeValue, pointerValue, objValue, sizeValue, this, PointerNodesFactory.WritePointerNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.c_set) {
                        return c_set(typeValue, pointerValue, objValue, sizeValue, this, SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.u_set) {
                        return u_set(typeValue, pointerValue, objValue, sizeValue, this, CastToTruffleStringNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.GetInternalByteArrayNode.getUncached(), PointerNodesFactory.WriteBytesNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.U_set) {
                        return U_set(typeValue, pointerValue, objValue, sizeValue, this, CastToTruffleStringNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.GetInternalByteArrayNode.getUncached(), PointerNodesFactory.WriteBytesNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.s_set) {
                        return s_set(typeValue, pointerValue, objValue, sizeValue, this, BytesNodesFactory.ToBytesWithoutFrameNodeGen.getUncached(), PointerNodesFactory.WriteBytesNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.z_set) {
                        // The buffer library comes from the factory's getUncached rather than a
                        // dispatched cached instance.
                        return z_set(typeValue, pointerValue, objValue, sizeValue, this, PyLongCheckNode.getUncached(), PointerNodesFactory.PointerFromLongNodeGen.getUncached(), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.Z_set) {
                        // The context is looked up through this node on each call.
                        return Z_set(typeValue, pointerValue, objValue, sizeValue, this, PythonContext.get(this), CastToTruffleStringNode.getUncached(), PyLongCheckNode.getUncached(), PointerNodesFactory.PointerFromLongNodeGen.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.P_set) {
                        return P_set(typeValue, pointerValue, objValue, sizeValue, this, PointerNodesFactory.PointerFromLongNodeGen.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached());
                    }
                    // Any kind in no group goes to error, the same outcome as the cached fallback
                    // but without recording anything.
                    return error(frameValue, typeValue, pointerValue, objValue, sizeValue, this);
                }
            }
        }
    }

    /**
     * Reads a field value at a pointer by getter kind. There are 28 separate cases, one per kind,
     * with no pairing and no error fallback: an unknown kind throws
     * UnsupportedSpecializationException. Most helpers are shared and inlined into three state
     * words; only O_get and P_get get their own data nodes.
     */
    @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
    protected static final class GetFuncNodeGen extends CFieldBuiltins.GetFuncNode {

        /**
         * Holds the o_get specialization's inlined state and children in their own node, so the
         * main node carries no fields for it until that path is taken.
         *
         * Holds the state word and inlined child state for O_get only. DenyReplace keeps it from
         * being swapped out by a node replace, which the field updaters addressing it depend on.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class O_getData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Compiled code treats this as a constant. Every write must invalidate that code,
             * which the inlined nodes handle when they change their bits.
             *
             * This word also carries the raise node's bit at offset 8, so any new bit for the read
             * nodes has to avoid that position.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int o_get_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node o_get_readPointerNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node o_get_readPythonObject__field1_;

            /**
             * A new data node has its state word at zero and null reference fields; its inlined
             * helpers fill them in on use.
             */
            O_getData() {}

            /**
             * Gives a lookup with access to this class's private fields. The StateField and
             * ReferenceField factories above need it to reach them by name.
             *
             * Gives the field updaters access to this class's private fields. Without it they
             * could not read or write the inlined node state.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Same layout purpose as O_getData, for the p_get specialization.
         *
         * Holds the state and inlined child nodes for P_get only. The pointer-value node keeps its
         * state across three fields here.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class P_getData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Bits 0-5 belong to the pointer reader and bits 6-13 to the pointer-value node.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int p_get_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_readPointerNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_getPointerValueAsObjectNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_getPointerValueAsObjectNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_getPointerValueAsObjectNode__field3_;

            P_getData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        // Inlined nodes keep their state in bit ranges of the state fields below.
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The shared short reader sits at bits 28-31 of state_0_, the four top bits above the 28
         * specialization flags. execute masks with 0xfffffff so these bits never count as an
         * active case. It serves vBOOL_get, h_get, h_get_sw, H_get and H_get_sw.
         */
        private static final PointerNodes.ReadShortNode INLINED_READ_SHORT_NODE = PointerNodesFactory.ReadShortNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadShortNode.class, GetFuncNodeGen.STATE_0_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readShortNode_field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * state_1_ layout: byte reader bits 0-5, int reader 6-9, long reader 10-13, bytes reader
         * 14-20, wide-length node 21-26. The byte reader serves bool_get, b_get, B_get and c_get.
         */
        private static final PointerNodes.ReadByteNode INLINED_READ_BYTE_NODE = PointerNodesFactory.ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode_field2_", Node.class)));
        /**
         * The int reader serves i_get, i_get_sw, I_get, I_get_sw and f_get.
         */
        private static final PointerNodes.ReadIntNode INLINED_READ_INT_NODE = PointerNodesFactory.ReadIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadIntNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readIntNode_field1_", Node.class)));
        /**
         * The long reader serves l_get, l_get_sw, L_get, L_get_sw and d_get.
         */
        private static final PointerNodes.ReadLongNode INLINED_READ_LONG_NODE = PointerNodesFactory.ReadLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadLongNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(10, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readLongNode_field1_", Node.class)));
        /**
         * The bytes reader serves d_get_sw, f_get_sw, u_get, U_get, s_get, z_get and Z_get, the
         * most shared helper here.
         */
        private static final PointerNodes.ReadBytesNode INLINED_READ_BYTES_NODE = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(14, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesNode_field2_", Node.class)));
        /**
         * Used by U_get and Z_get; bits 27-31 of state_1_ stay free.
         */
        private static final PointerNodes.WCsLenNode INLINED_W_CS_LEN_NODE = PointerNodesFactory.WCsLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WCsLenNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(21, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode_field2_", Node.class)));
        /**
         * state_2_ layout: string-length node bits 0-5, used by s_get and z_get, and pointer
         * reader bits 6-11, used by z_get and Z_get.
         */
        private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final PointerNodes.StrLenNode INLINED_STR_LEN_NODE = PointerNodesFactory.StrLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.StrLenNode.class, GetFuncNodeGen.STATE_2_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode_field2_", Node.class)));
        private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class, GetFuncNodeGen.STATE_2_UPDATER.subUpdater(6, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointerNode_field1_", Node.class)));
        /**
         * O_getData layout: pointer reader bits 0-5, Python object reader bits 6-7, raise node bit
         * 8.
         */
        private static final InlineSupport.StateField O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER = InlineSupport.StateField.create(O_getData.lookup_(), "o_get_state_0_");
        private static final PointerNodes.ReadPointerNode INLINED_O_GET_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class, GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(O_getData.lookup_(), "o_get_readPointerNode__field1_", Node.class)));
        private static final PointerNodes.ReadPythonObject INLINED_O_GET_READ_PYTHON_OBJECT_ = PointerNodesFactory.ReadPythonObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPythonObject.class, GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(O_getData.lookup_(), "o_get_readPythonObject__field1_", Node.class)));
        private static final PRaiseNode INLINED_O_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(8, 1)));
        /**
         * P_getData has its own pointer reader, apart from the shared one at bits 6-11 of
         * state_2_.
         */
        private static final InlineSupport.StateField P_GET_GET_FUNC_NODE_P_GET_STATE_0_UPDATER = InlineSupport.StateField.create(P_getData.lookup_(), "p_get_state_0_");
        private static final PointerNodes.ReadPointerNode INLINED_P_GET_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class, GetFuncNodeGen.P_GET_GET_FUNC_NODE_P_GET_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_readPointerNode__field1_", Node.class)));
        /**
         * The pointer-value node takes eight bits, 6-13, and three reference fields.
         */
        private static final PointerNodes.GetPointerValueAsObjectNode INLINED_P_GET_GET_POINTER_VALUE_AS_OBJECT_NODE_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class, GetFuncNodeGen.P_GET_GET_FUNC_NODE_P_GET_STATE_0_UPDATER.subUpdater(6, 8), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_getPointerValueAsObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_getPointerValueAsObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_getPointerValueAsObjectNode__field3_", Node.class)));
        /**
         * Shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Annotated CompilationFinal, so a state change is only picked up after deoptimisation,
         * never read freshly by compiled code.
         *
         * Bits 0 to 27 each enable one specialization, in the order checked by execute. The field
         * is compilation-final, so compiled code treats it as a constant, and any change must
         * first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Written only by the byte, int, long, bytes and wide-length readers through
         * STATE_1_UPDATER.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        /**
         * Written only by the string-length node and the shared pointer reader.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readShortNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readByteNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readByteNode_field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readIntNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readLongNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readBytesNode_field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesNode_field2_;
        /**
         * Shared by u_get, U_get and Z_get. Whichever of them specializes first creates it; the
         * others reuse it.
         */
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
        /**
         * Shared by the same three cases as fromByteArrayNode, under the same rule.
         */
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readPointerNode_field1_;
        /**
         * O_get's data node; null until that case is first met.
         */
        @Node.Child private O_getData o_get_cache;
        @Node.Child private P_getData p_get_cache;

        private GetFuncNodeGen() {
        }

        /**
         * The argument named size is passed through unchanged to each getter; the uncached variant
         * names the same slot offset.
         */
        @Override
        Object execute(FFIType.FieldGet type, Pointer ptr, int size) {
            int state_0 = state_0_;
            // The mask covers the 28 flag bits, 0x1 through 0x8000000, and leaves out the short
            // reader's bits 28-31.
            if ((state_0 & 0xfffffff) != 0 /* is-active call(FieldGet, Pointer, int) */) {
                if ((state_0 & 0x00000001) != 0 /* is-state_0 vBOOL_get(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    // Unlike the setter node, the bit is tested first and the kind second, in
                    // nested ifs; the outcome is the same.
                    if (type == FFIType.FieldGet.vBOOL_get) {
                        Node inliningTarget__ = (this);
                        return vBOOL_get(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000002) != 0 /* is-state_0 bool_get(FieldGet, Pointer, int, Node, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.bool_get) {
                        Node inliningTarget__1 = (this);
                        return bool_get(type, ptr, size, inliningTarget__1, INLINED_READ_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x00000004) != 0 /* is-state_0 b_get(FieldGet, Pointer, int, Node, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.b_get) {
                        Node inliningTarget__2 = (this);
                        return b_get(type, ptr, size, inliningTarget__2, INLINED_READ_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x00000008) != 0 /* is-state_0 B_get(FieldGet, Pointer, int, Node, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.B_get) {
                        Node inliningTarget__3 = (this);
                        return B_get(type, ptr, size, inliningTarget__3, INLINED_READ_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x00000010) != 0 /* is-state_0 h_get(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.h_get) {
                        Node inliningTarget__4 = (this);
                        return h_get(type, ptr, size, inliningTarget__4, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000020) != 0 /* is-state_0 h_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.h_get_sw) {
                        Node inliningTarget__5 = (this);
                        return h_get_sw(type, ptr, size, inliningTarget__5, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000040) != 0 /* is-state_0 H_get(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.H_get) {
                        Node inliningTarget__6 = (this);
                        return H_get(type, ptr, size, inliningTarget__6, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000080) != 0 /* is-state_0 H_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.H_get_sw) {
                        Node inliningTarget__7 = (this);
                        return H_get_sw(type, ptr, size, inliningTarget__7, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000100) != 0 /* is-state_0 i_get(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.i_get) {
                        Node inliningTarget__8 = (this);
                        return i_get(type, ptr, size, inliningTarget__8, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00000200) != 0 /* is-state_0 i_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.i_get_sw) {
                        Node inliningTarget__9 = (this);
                        return i_get_sw(type, ptr, size, inliningTarget__9, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00000400) != 0 /* is-state_0 I_get(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.I_get) {
                        Node inliningTarget__10 = (this);
                        return I_get(type, ptr, size, inliningTarget__10, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00000800) != 0 /* is-state_0 I_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.I_get_sw) {
                        Node inliningTarget__11 = (this);
                        return I_get_sw(type, ptr, size, inliningTarget__11, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00001000) != 0 /* is-state_0 l_get(FieldGet, Pointer, int, Node, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.l_get) {
                        Node inliningTarget__12 = (this);
                        return l_get(type, ptr, size, inliningTarget__12, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00002000) != 0 /* is-state_0 l_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.l_get_sw) {
                        Node inliningTarget__13 = (this);
                        return l_get_sw(type, ptr, size, inliningTarget__13, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00004000) != 0 /* is-state_0 L_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.L_get) {
                        Node inliningTarget__14 = (this);
                        // The language is looked up on each call, not stored; the long getters
                        // without _sw in their names take it only for the L variants.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return L_get(type, ptr, size, inliningTarget__14, language__, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00008000) != 0 /* is-state_0 L_get_sw(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.L_get_sw) {
                        Node inliningTarget__15 = (this);
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        return L_get_sw(type, ptr, size, inliningTarget__15, language__1, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00010000) != 0 /* is-state_0 d_get(FieldGet, Pointer, int, Node, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.d_get) {
                        Node inliningTarget__16 = (this);
                        return d_get(type, ptr, size, inliningTarget__16, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00020000) != 0 /* is-state_0 d_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.d_get_sw) {
                        Node inliningTarget__17 = (this);
                        return d_get_sw(type, ptr, size, inliningTarget__17, INLINED_READ_BYTES_NODE);
                    }
                }
                if ((state_0 & 0x00040000) != 0 /* is-state_0 f_get(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.f_get) {
                        Node inliningTarget__18 = (this);
                        return f_get(type, ptr, size, inliningTarget__18, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00080000) != 0 /* is-state_0 f_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.f_get_sw) {
                        Node inliningTarget__19 = (this);
                        return f_get_sw(type, ptr, size, inliningTarget__19, INLINED_READ_BYTES_NODE);
                    }
                }
                if ((state_0 & 0x00100000) != 0 /* is-state_0 O_get(FieldGet, Pointer, int, Node, PointerNodes.ReadPointerNode, PointerNodes.ReadPythonObject, PRaiseNode) */) {
                    // O_get also needs its data node; a null cache sends the call to the slow path
                    // even with the flag set.
                    O_getData s20_ = this.o_get_cache;
                    if (s20_ != null) {
                        if (type == FFIType.FieldGet.O_get) {
                            Node inliningTarget__20 = (s20_);
                            return O_get(type, ptr, size, inliningTarget__20, INLINED_O_GET_READ_POINTER_NODE_, INLINED_O_GET_READ_PYTHON_OBJECT_, INLINED_O_GET_RAISE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0x00200000) != 0 /* is-state_0 c_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.c_get) {
                        Node inliningTarget__21 = (this);
                        PythonLanguage language__2 = PythonLanguage.get(this);
                        return c_get(type, ptr, size, inliningTarget__21, language__2, INLINED_READ_BYTE_NODE);
                    }
                }
                // u_get runs only when both shared string children are present, besides its flag.
                if ((state_0 & 0x00400000) != 0 /* is-state_0 u_get(FieldGet, Pointer, int, Node, PointerNodes.ReadBytesNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = this.fromByteArrayNode;
                    if (fromByteArrayNode_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode;
                        if (switchEncodingNode__ != null) {
                            if (type == FFIType.FieldGet.u_get) {
                                Node inliningTarget__22 = (this);
                                return u_get(type, ptr, size, inliningTarget__22, INLINED_READ_BYTES_NODE, fromByteArrayNode_, switchEncodingNode__);
                            }
                        }
                    }
                }
                if ((state_0 & 0x00800000) != 0 /* is-state_0 U_get(FieldGet, Pointer, int, Node, PointerNodes.WCsLenNode, PointerNodes.ReadBytesNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_1 = this.fromByteArrayNode;
                    if (fromByteArrayNode_1 != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__1 = this.switchEncodingNode;
                        if (switchEncodingNode__1 != null) {
                            if (type == FFIType.FieldGet.U_get) {
                                Node inliningTarget__23 = (this);
                                return U_get(type, ptr, size, inliningTarget__23, INLINED_W_CS_LEN_NODE, INLINED_READ_BYTES_NODE, fromByteArrayNode_1, switchEncodingNode__1);
                            }
                        }
                    }
                }
                if ((state_0 & 0x01000000) != 0 /* is-state_0 s_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.StrLenNode, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.s_get) {
                        Node inliningTarget__24 = (this);
                        PythonLanguage language__3 = PythonLanguage.get(this);
                        return s_get(type, ptr, size, inliningTarget__24, language__3, INLINED_STR_LEN_NODE, INLINED_READ_BYTES_NODE);
                    }
                }
                if ((state_0 & 0x02000000) != 0 /* is-state_0 z_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadPointerNode, PointerNodes.StrLenNode, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.z_get) {
                        Node inliningTarget__25 = (this);
                        PythonLanguage language__4 = PythonLanguage.get(this);
                        return z_get(type, ptr, size, inliningTarget__25, language__4, INLINED_READ_POINTER_NODE, INLINED_STR_LEN_NODE, INLINED_READ_BYTES_NODE);
                    }
                }
                if ((state_0 & 0x04000000) != 0 /* is-state_0 Z_get(FieldGet, Pointer, int, Node, PointerNodes.ReadPointerNode, PointerNodes.WCsLenNode, PointerNodes.ReadBytesNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_2 = this.fromByteArrayNode;
                    if (fromByteArrayNode_2 != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__2 = this.switchEncodingNode;
                        if (switchEncodingNode__2 != null) {
                            if (type == FFIType.FieldGet.Z_get) {
                                Node inliningTarget__26 = (this);
                                return Z_get(type, ptr, size, inliningTarget__26, INLINED_READ_POINTER_NODE, INLINED_W_CS_LEN_NODE, INLINED_READ_BYTES_NODE, fromByteArrayNode_2, switchEncodingNode__2);
                            }
                        }
                    }
                }
                if ((state_0 & 0x08000000) != 0 /* is-state_0 P_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadPointerNode, PointerNodes.GetPointerValueAsObjectNode) */) {
                    P_getData s27_ = this.p_get_cache;
                    if (s27_ != null) {
                        if (type == FFIType.FieldGet.P_get) {
                            Node inliningTarget__27 = (s27_);
                            // P_get looks up the language through its data node rather than this
                            // node.
                            PythonLanguage language__5 = PythonLanguage.get(s27_);
                            return P_get(type, ptr, size, inliningTarget__27, language__5, INLINED_P_GET_READ_POINTER_NODE_, INLINED_P_GET_GET_POINTER_VALUE_AS_OBJECT_NODE_);
                        }
                    }
                }
            }
            // Reached on a fresh node, for a kind not yet seen, or when a required child is
            // missing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(type, ptr, size);
        }

        /**
         * Tests the kinds in the same order as execute. Example: type d_get_sw on a fresh node
         * passes 17 tests, sets 0x20000 and calls d_get_sw with the shared bytes reader.
         */
        private Object executeAndSpecialize(FFIType.FieldGet type, Pointer ptr, int size) {
            int state_0 = this.state_0_;
            if (type == FFIType.FieldGet.vBOOL_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000001 /* add state_0 vBOOL_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return vBOOL_get(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
            }
            if (type == FFIType.FieldGet.bool_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000002 /* add state_0 bool_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return bool_get(type, ptr, size, inliningTarget__, INLINED_READ_BYTE_NODE);
            }
            if (type == FFIType.FieldGet.b_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000004 /* add state_0 b_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return b_get(type, ptr, size, inliningTarget__, INLINED_READ_BYTE_NODE);
            }
            if (type == FFIType.FieldGet.B_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000008 /* add state_0 B_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return B_get(type, ptr, size, inliningTarget__, INLINED_READ_BYTE_NODE);
            }
            if (type == FFIType.FieldGet.h_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000010 /* add state_0 h_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return h_get(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
            }
            if (type == FFIType.FieldGet.h_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000020 /* add state_0 h_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return h_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
            }
            if (type == FFIType.FieldGet.H_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000040 /* add state_0 H_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return H_get(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
            }
            if (type == FFIType.FieldGet.H_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000080 /* add state_0 H_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return H_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
            }
            if (type == FFIType.FieldGet.i_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000100 /* add state_0 i_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return i_get(type, ptr, size, inliningTarget__, INLINED_READ_INT_NODE);
            }
            if (type == FFIType.FieldGet.i_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000200 /* add state_0 i_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return i_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_INT_NODE);
            }
            if (type == FFIType.FieldGet.I_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000400 /* add state_0 I_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return I_get(type, ptr, size, inliningTarget__, INLINED_READ_INT_NODE);
            }
            if (type == FFIType.FieldGet.I_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00000800 /* add state_0 I_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return I_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_INT_NODE);
            }
            if (type == FFIType.FieldGet.l_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00001000 /* add state_0 l_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return l_get(type, ptr, size, inliningTarget__, INLINED_READ_LONG_NODE);
            }
            if (type == FFIType.FieldGet.l_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00002000 /* add state_0 l_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return l_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_LONG_NODE);
            }
            if (type == FFIType.FieldGet.L_get) {
                Node inliningTarget__ = (this);
                PythonLanguage language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x00004000 /* add state_0 L_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return L_get(type, ptr, size, inliningTarget__, language__, INLINED_READ_LONG_NODE);
            }
            if (type == FFIType.FieldGet.L_get_sw) {
                Node inliningTarget__ = (this);
                PythonLanguage language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x00008000 /* add state_0 L_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return L_get_sw(type, ptr, size, inliningTarget__, language__, INLINED_READ_LONG_NODE);
            }
            if (type == FFIType.FieldGet.d_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00010000 /* add state_0 d_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return d_get(type, ptr, size, inliningTarget__, INLINED_READ_LONG_NODE);
            }
            if (type == FFIType.FieldGet.d_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00020000 /* add state_0 d_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return d_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_BYTES_NODE);
            }
            if (type == FFIType.FieldGet.f_get) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00040000 /* add state_0 f_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return f_get(type, ptr, size, inliningTarget__, INLINED_READ_INT_NODE);
            }
            if (type == FFIType.FieldGet.f_get_sw) {
                Node inliningTarget__ = (this);
                state_0 = state_0 | 0x00080000 /* add state_0 f_get_sw(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return f_get_sw(type, ptr, size, inliningTarget__, INLINED_READ_BYTES_NODE);
            }
            if (type == FFIType.FieldGet.O_get) {
                // A fresh O_getData is inserted under this node; its helpers keep their state in
                // it.
                O_getData s20_ = this.insert(new O_getData());
                Node inliningTarget__ = (s20_);
                // Orders the data node's construction before the cache write that publishes it.
                VarHandle.storeStoreFence();
                this.o_get_cache = s20_;
                state_0 = state_0 | 0x00100000 /* add state_0 O_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return O_get(type, ptr, size, inliningTarget__, INLINED_O_GET_READ_POINTER_NODE_, INLINED_O_GET_READ_PYTHON_OBJECT_, INLINED_O_GET_RAISE_NODE_);
            }
            if (type == FFIType.FieldGet.c_get) {
                Node inliningTarget__ = (this);
                PythonLanguage language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x00200000 /* add state_0 c_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return c_get(type, ptr, size, inliningTarget__, language__, INLINED_READ_BYTE_NODE);
            }
            if (type == FFIType.FieldGet.u_get) {
                Node inliningTarget__ = (this);
                TruffleString.FromByteArrayNode fromByteArrayNode_;
                // Reuses the shared child if U_get or Z_get created it first.
                TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                if (fromByteArrayNode__shared != null) {
                    fromByteArrayNode_ = fromByteArrayNode__shared;
                } else {
                    fromByteArrayNode_ = this.insert((TruffleString.FromByteArrayNode.create()));
                    Objects.requireNonNull(fromByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                if (this.fromByteArrayNode == null) {
                    // The fence and store happen only on first publication; later cases keep the
                    // existing child.
                    VarHandle.storeStoreFence();
                    this.fromByteArrayNode = fromByteArrayNode_;
                }
                TruffleString.SwitchEncodingNode switchEncodingNode__;
                TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                if (switchEncodingNode__shared != null) {
                    switchEncodingNode__ = switchEncodingNode__shared;
                } else {
                    switchEncodingNode__ = this.insert((TruffleString.SwitchEncodingNode.create()));
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                if (this.switchEncodingNode == null) {
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode = switchEncodingNode__;
                }
                // The flag follows the shared children, so a reader that sees 0x400000 finds both
                // in place.
                state_0 = state_0 | 0x00400000 /* add state_0 u_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return u_get(type, ptr, size, inliningTarget__, INLINED_READ_BYTES_NODE, fromByteArrayNode_, switchEncodingNode__);
            }
            if (type == FFIType.FieldGet.U_get) {
                Node inliningTarget__ = (this);
                TruffleString.FromByteArrayNode fromByteArrayNode_;
                TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                if (fromByteArrayNode__shared != null) {
                    fromByteArrayNode_ = fromByteArrayNode__shared;
                } else {
                    fromByteArrayNode_ = this.insert((TruffleString.FromByteArrayNode.create()));
                    Objects.requireNonNull(fromByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                if (this.fromByteArrayNode == null) {
                    VarHandle.storeStoreFence();
                    this.fromByteArrayNode = fromByteArrayNode_;
                }
                TruffleString.SwitchEncodingNode switchEncodingNode__;
                TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                if (switchEncodingNode__shared != null) {
                    switchEncodingNode__ = switchEncodingNode__shared;
                } else {
                    switchEncodingNode__ = this.insert((TruffleString.SwitchEncodingNode.create()));
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                if (this.switchEncodingNode == null) {
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode = switchEncodingNode__;
                }
                state_0 = state_0 | 0x00800000 /* add state_0 U_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return U_get(type, ptr, size, inliningTarget__, INLINED_W_CS_LEN_NODE, INLINED_READ_BYTES_NODE, fromByteArrayNode_, switchEncodingNode__);
            }
            if (type == FFIType.FieldGet.s_get) {
                Node inliningTarget__ = (this);
                PythonLanguage language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x01000000 /* add state_0 s_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return s_get(type, ptr, size, inliningTarget__, language__, INLINED_STR_LEN_NODE, INLINED_READ_BYTES_NODE);
            }
            if (type == FFIType.FieldGet.z_get) {
                Node inliningTarget__ = (this);
                PythonLanguage language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x02000000 /* add state_0 z_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return z_get(type, ptr, size, inliningTarget__, language__, INLINED_READ_POINTER_NODE, INLINED_STR_LEN_NODE, INLINED_READ_BYTES_NODE);
            }
            if (type == FFIType.FieldGet.Z_get) {
                Node inliningTarget__ = (this);
                TruffleString.FromByteArrayNode fromByteArrayNode_;
                TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                if (fromByteArrayNode__shared != null) {
                    fromByteArrayNode_ = fromByteArrayNode__shared;
                } else {
                    fromByteArrayNode_ = this.insert((TruffleString.FromByteArrayNode.create()));
                    Objects.requireNonNull(fromByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                if (this.fromByteArrayNode == null) {
                    VarHandle.storeStoreFence();
                    this.fromByteArrayNode = fromByteArrayNode_;
                }
                TruffleString.SwitchEncodingNode switchEncodingNode__;
                TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                if (switchEncodingNode__shared != null) {
                    switchEncodingNode__ = switchEncodingNode__shared;
                } else {
                    switchEncodingNode__ = this.insert((TruffleString.SwitchEncodingNode.create()));
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                if (this.switchEncodingNode == null) {
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode = switchEncodingNode__;
                }
                state_0 = state_0 | 0x04000000 /* add state_0 Z_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return Z_get(type, ptr, size, inliningTarget__, INLINED_READ_POINTER_NODE, INLINED_W_CS_LEN_NODE, INLINED_READ_BYTES_NODE, fromByteArrayNode_, switchEncodingNode__);
            }
            if (type == FFIType.FieldGet.P_get) {
                // P_get's data node is inserted, its language looked up through it, then published
                // behind the fence.
                P_getData s27_ = this.insert(new P_getData());
                Node inliningTarget__ = (s27_);
                PythonLanguage language__ = PythonLanguage.get(s27_);
                VarHandle.storeStoreFence();
                this.p_get_cache = s27_;
                state_0 = state_0 | 0x08000000 /* add state_0 P_get(FieldGet, Pointer, int) */;
                this.state_0_ = state_0;
                return P_get(type, ptr, size, inliningTarget__, language__, INLINED_P_GET_READ_POINTER_NODE_, INLINED_P_GET_GET_POINTER_VALUE_AS_OBJECT_NODE_);
            }
            // No kind matched: unlike the setter node there is no fallback case, so this call
            // throws and nothing is recorded.
            throw newUnsupportedSpecializationException3LLI(this, type, ptr, size);
        }

        /**
         * Kept behind a TruffleBoundary so building the exception stays out of compiled code; both
         * the cached and uncached paths use it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLI(Node thisNode_, Object arg0Value, Object arg1Value, int arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Each call returns a new node with all three state words at zero.
         */
        @NeverDefault
        public static CFieldBuiltins.GetFuncNode create() {
            return new GetFuncNodeGen();
        }

        @NeverDefault
        public static CFieldBuiltins.GetFuncNode getUncached() {
            return UNCACHED;
        }


        /**
         * Stateless reader used by getUncached. It shares one instance across callers, so
         * DenyReplace and UnadoptableNode keep it out of every tree.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class Uncached extends CFieldBuiltins.GetFuncNode implements UnadoptableNode {

            /**
             * The whole method sits behind a TruffleBoundary, so its long chain of kind tests is
             * never compiled inline into a caller.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(FieldGet getter, Pointer pointer, int offset) {
                if (getter == FieldGet.vBOOL_get) {
                    return vBOOL_get(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.bool_get) {
                    return bool_get(getter, pointer, offset, this, ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.b_get) {
                    return b_get(getter, pointer, offset, this, ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.B_get) {
                    return B_get(getter, pointer, offset, this, ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.h_get) {
                    return h_get(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.h_get_sw) {
                    return h_get_sw(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.H_get) {
                    return H_get(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.H_get_sw) {
                    return H_get_sw(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.i_get) {
                    return i_get(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.i_get_sw) {
                    return i_get_sw(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.I_get) {
                    return I_get(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.I_get_sw) {
                    return I_get_sw(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.l_get) {
                    return l_get(getter, pointer, offset, this, ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.l_get_sw) {
                    return l_get_sw(getter, pointer, offset, this, ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.L_get) {
                    // The language is looked up through this node on each call, as in the other
                    // getters that need it.
                    return L_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.L_get_sw) {
                    return L_get_sw(getter, pointer, offset, this, PythonLanguage.get(this), ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.d_get) {
                    return d_get(getter, pointer, offset, this, ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.d_get_sw) {
                    return d_get_sw(getter, pointer, offset, this, ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.f_get) {
                    return f_get(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.f_get_sw) {
                    return f_get_sw(getter, pointer, offset, this, ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.O_get) {
                    return O_get(getter, pointer, offset, this, ReadPointerNodeGen.getUncached(), ReadPythonObjectNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                if (getter == FieldGet.c_get) {
                    return c_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.u_get) {
                    return u_get(getter, pointer, offset, this, ReadBytesNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (getter == FieldGet.U_get) {
                    return U_get(getter, pointer, offset, this, WCsLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (getter == FieldGet.s_get) {
                    return s_get(getter, pointer, offset, this, PythonLanguage.get(this), StrLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.z_get) {
                    return z_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadPointerNodeGen.getUncached(), StrLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.Z_get) {
                    return Z_get(getter, pointer, offset, this, ReadPointerNodeGen.getUncached(), WCsLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached(), FromByteArrayNode.getUncached(),
                                    SwitchEncodingNode.getUncached());
                }
                if (getter == FieldGet.P_get) {
                    return P_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadPointerNodeGen.getUncached(), GetPointerValueAsObjectNodeGen.getUncached());
                }
                // Same outcome as the cached node for an unknown kind: an
                // UnsupportedSpecializationException built behind the boundary.
                throw GetFuncNodeGen.newUnsupportedSpecializationException3LLI(this, getter, pointer, offset);
            }
        }
    }

}
