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

@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    /**
     * Resolved once, when the class is loaded, and shared by every node here.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Each entry is a shared singleton; the list is immutable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                CFieldBuiltinsFactory.OffsetNodeFactory.getInstance(),
                CFieldBuiltinsFactory.SizeNodeFactory.getInstance(),
                CFieldBuiltinsFactory.DescrSetFactory.getInstance(),
                CFieldBuiltinsFactory.GetNodeFactory.getInstance(),
                CFieldBuiltinsFactory.ReprNodeFactory.getInstance());
    }

    @GeneratedBy(CFieldBuiltins.OffsetNode.class)
    static final class OffsetNodeFactory implements NodeFactory<CFieldBuiltins.OffsetNode> {

        private static final OffsetNodeFactory OFFSET_NODE_FACTORY_INSTANCE = new OffsetNodeFactory();

        private OffsetNodeFactory() {
        }

        @Override
        public Class<CFieldBuiltins.OffsetNode> getNodeClass() {
            return CFieldBuiltins.OffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one operand, the descriptor itself.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.OffsetNode createNode(Object... arguments) {
            // Only the empty signature listed by getNodeSignatures is accepted. Passing any
            // argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CFieldBuiltins.OffsetNode> getInstance() {
            return OFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CFieldBuiltins.OffsetNode create() {
            return new OffsetNodeGen();
        }

        @GeneratedBy(CFieldBuiltins.OffsetNode.class)
        static final class OffsetNodeGen extends CFieldBuiltins.OffsetNode {

            /**
             * This stays 0 until the first call with a CFieldObject, then holds bit 0 for good.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private OffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object o) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (o instanceof CFieldObject cfield) {
                        return doit(cfield);
                    }
                }
                // The state field is compilation-final, so compiled code has to be left before it
                // changes. Otherwise that code would keep running on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(o);
            }

            private Object executeAndSpecialize(Object o) {
                int state_0 = state_0_;
                if (o instanceof CFieldObject cfield) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(cfield);
                }
                // Only a CFieldObject receiver is supported. Anything else raises without setting
                // the state bit.
                throw new UnsupportedSpecializationException(this, null, o);
            }
        }
    }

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
            // There is one operand, the descriptor itself.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.SizeNode createNode(Object... arguments) {
            // Only the empty signature listed by getNodeSignatures is accepted. Passing any
            // argument is rejected.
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

        @GeneratedBy(CFieldBuiltins.SizeNode.class)
        static final class SizeNodeGen extends CFieldBuiltins.SizeNode {

            /**
             * This stays 0 until the first call with a CFieldObject, then holds bit 0 for good.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object o) {
                int state_0 = state_0_;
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
                if (o instanceof CFieldObject cfield) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(cfield);
                }
                throw new UnsupportedSpecializationException(this, null, o);
            }
        }
    }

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
            // There are three operands: the descriptor, the instance and the value. The value may
            // be the no-value marker for a delete.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.DescrSet createNode(Object... arguments) {
            // Only the empty signature listed by getNodeSignatures is accepted. Passing any
            // argument is rejected.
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

        @GeneratedBy(CFieldBuiltins.DescrSet.class)
        public static final class DescrSetNodeGen extends CFieldBuiltins.DescrSet {

            /**
             * Every inlined helper shares state_0_. Bits 0 and 1 record which setter paths have
             * run, subUpdater(2, 17) gives the type check bits 2 to 18, and subUpdater(19, 1)
             * gives the raise node bit 19. Widening any slice means moving the offsets after it so
             * no two helpers overlap.
             */
            private static final InlineSupport.StateField STATE_0_DescrSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CtypesNodes.PyTypeCheck INLINED_IT0_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_DescrSet_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_pyTypeCheck__field3_", Node.class)));
            private static final PRaiseNode INLINED_IT0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DescrSet_UPDATER.subUpdater(19, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_pyTypeCheck__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_pyTypeCheck__field3_;
            @Node.Child private CDataTypeBuiltins.PyCDataSetNode it0_cDataSetNode_;

            private DescrSetNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object o, Object instance, Object value) {
                int state_0 = state_0_;
                // Either bit means at least one setter path has run. Which path applies depends
                // only on whether value is the no-value marker, so a delete and an assignment can
                // both be active at once.
                if ((state_0 & 0b11) != 0) {
                    if (o instanceof CFieldObject cfield) {
                        if ((state_0 & 0b1) != 0) {
                            CDataTypeBuiltins.PyCDataSetNode cDataSetNode__ = this.it0_cDataSetNode_;
                            if (cDataSetNode__ != null) {
                                if (!PGuards.isNoValue(value)) {
                                    // Inlined helpers keep their state in this node's fields, so
                                    // they get this node as their target rather than being
                                    // separate children.
                                    Node inliningTarget__ = this;
                                    CFieldBuiltins.DescrSet.doit(frameValue, cfield, instance, value, inliningTarget__, INLINED_IT0_PY_TYPE_CHECK_, cDataSetNode__, INLINED_IT0_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            if (PGuards.isNoValue(value)) {
                                Node inliningTarget__ = this;
                                CFieldBuiltins.DescrSet.doit(cfield, instance, value, inliningTarget__);
                                return;
                            }
                        }
                    }
                }
                // Reached on the first call, on a receiver that is not a CFieldObject, or when the
                // value form seen has not been specialized yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, o, instance, value);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Object o, Object instance, Object value) {
                int state_0 = state_0_;
                if (o instanceof CFieldObject cfield) {
                    // This stays null unless the receiver and the value form match a path, so an
                    // unmatched call reaches the exception with no target set.
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget__ = this;
                        CDataTypeBuiltins.PyCDataSetNode cDataSetNode__ = this.insert((CDataTypeBuiltinsFactory.PyCDataSetNodeGen.create()));
                        // Null is how the fast path tells that the child is not yet set up, so the
                        // cache may never hold null.
                        cDataSetNode__ = Objects.requireNonNull(cDataSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the writes that built the new child visible before the
                        // child itself is published. The state bit is set only after the field, so
                        // a reader that sees bit 0 also sees the child. The fast path still checks
                        // for null.
                        VarHandle.storeStoreFence();
                        this.it0_cDataSetNode_ = cDataSetNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        CFieldBuiltins.DescrSet.doit(frameValue, cfield, instance, value, inliningTarget__, INLINED_IT0_PY_TYPE_CHECK_, cDataSetNode__, INLINED_IT0_RAISE_NODE_);
                        return;
                    }
                    Node inliningTarget__1 = null;
                    if (PGuards.isNoValue(value)) {
                        inliningTarget__1 = this;
                        // The no-value path needs no cached child, so setting its bit is all it
                        // needs before running.
                        this.state_0_ = state_0 = state_0 | 0b10;
                        CFieldBuiltins.DescrSet.doit(cfield, instance, value, inliningTarget__1);
                        return;
                    }
                }
                // Only CFieldObject receivers are accepted. Any other receiver raises here and
                // leaves the state unchanged.
                throw new UnsupportedSpecializationException(this, null, o, instance, value);
            }
        }
    }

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
            // There are three operands: the descriptor, the instance and the owner.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CFieldBuiltins.GetNode createNode(Object... arguments) {
            // Only the empty signature listed by getNodeSignatures is accepted. Passing any
            // argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared stateless instance, which can be used where no node tree is
         * available.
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

        @GeneratedBy(CFieldBuiltins.GetNode.class)
        static final class GetNodeGen extends CFieldBuiltins.GetNode {

            /**
             * One int holds all the state. Bit 0 marks the single specialization, the profile
             * takes bits 1-2, the cdata getter bits 3-4, the type check bits 5-21 (5 + 17 = 22)
             * and the raise node bit 22.
             */
            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_INST_IS_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetNode_UPDATER.subUpdater(1, 2)));
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_PY_CDATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, STATE_0_GetNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field2_", Node.class)));
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_GetNode_UPDATER.subUpdater(5, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetNode_UPDATER.subUpdater(22, 1)));

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Holds the specialization bit and the packed state of every inlined helper. It is
             * read and written through the updaters above.
             */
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
                // Only bit 0 decides the path; the higher bits belong to the inlined helpers.
                if ((state_0 & 0b1) != 0) {
                    if (o instanceof CFieldObject cfield) {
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
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return CFieldBuiltins.GetNode.doit(cfield, instance, owner, inliningTarget__, INLINED_INST_IS_NO_VALUE_PROFILE_, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, o, instance, owner);
            }

            /**
             * This is kept behind a boundary so that building the exception and its argument array
             * is not compiled into callers.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object o, Object instance, Object owner) {
                return new UnsupportedSpecializationException(thisNode_, null, o, instance, owner);
            }

            @GeneratedBy(CFieldBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends CFieldBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object o, Object instance, Object owner) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (o instanceof CFieldObject cfield) {
                        return CFieldBuiltins.GetNode.doit(cfield, instance, owner, this, InlinedConditionProfile.getUncached(), CDataTypeBuiltinsFactory.PyCDataGetNodeGen.getUncached(), CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, o, instance, owner);
                }
            }
        }
    }

}
