package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Node factories for the memory view builtins, with their generated node
 * classes and specialization state.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
    public static final class ToReadonlyNodeFactory implements NodeFactory<MemoryViewBuiltins.ToReadonlyNode> {

        private static final ToReadonlyNodeFactory TO_READONLY_NODE_FACTORY_INSTANCE = new ToReadonlyNodeFactory();

        private ToReadonlyNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ToReadonlyNode> getNodeClass() {
            return MemoryViewBuiltins.ToReadonlyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public MemoryViewBuiltins.ToReadonlyNode createNode(Object... arguments) {
            // This factory only supports the zero-argument signature. Any arguments are rejected
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.ToReadonlyNode> getInstance() {
            return TO_READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToReadonlyNode create() {
            return new ToReadonlyNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
        public static final class ToReadonlyNodeGen extends MemoryViewBuiltins.ToReadonlyNode {

            private static final StateField STATE_0_ToReadonlyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the toreadonly specialization as active, so the inlined
             * raise node takes bit 1.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_ToReadonlyNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private ToReadonlyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active toreadonly(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.ToReadonlyNode.toreadonly(arg0Value_, language__, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Any miss, a non-memoryview argument or a cleared state bit, deoptimizes before
                // specializing so compiled code never contains the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PMemoryView executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    language__ = PythonLanguage.get(this);
                    inliningTarget__ = this;
                    // The state bit is set before the builtin is called. If the call raises, the
                    // specialization stays active anyway.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active toreadonly(PMemoryView) */;
                    return MemoryViewBuiltins.ToReadonlyNode.toreadonly(arg0Value_, language__, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.CastNode.class)
    public static final class CastNodeFactory implements NodeFactory<MemoryViewBuiltins.CastNode> {

        private static final CastNodeFactory CAST_NODE_FACTORY_INSTANCE = new CastNodeFactory();

        private CastNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.CastNode> getNodeClass() {
            return MemoryViewBuiltins.CastNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public MemoryViewBuiltins.CastNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.CastNode> getInstance() {
            return CAST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.CastNode create() {
            return new CastNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.CastNode.class)
        public static final class CastNodeGen extends MemoryViewBuiltins.CastNode {

            private static final StateField STATE_0_CastNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node for the PNone case uses bit 3 of state_0_, above the three
             * specialization bits 0b111. Adding a specialization bit would collide with it.
             */
            private static final PRaiseNode INLINED_CAST0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CastNode_UPDATER.subUpdater(3, 1)));
            private static final StateField CAST1_CAST_NODE_CAST1_STATE_0_UPDATER = StateField.create(Cast1Data.lookup_(), "cast1_state_0_");
            /**
             * Bits 0 to 6 of cast1_state_0_ belong to the sequence storage node, bits 7 to 16 to
             * the scalar getter, bits 17 to 21 to the size conversion and bit 22 to the raise
             * node. Slices must not overlap, so changing one width means shifting the later
             * offsets.
             */
            private static final GetSequenceStorageNode INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineTarget.create(
                            GetSequenceStorageNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(Cast1Data.lookup_(), "cast1_getSequenceStorageNode__field1_", Node.class)));
            private static final GetItemScalarNode INLINED_CAST1_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(
                            GetItemScalarNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(7, 10), ReferenceField.create(Cast1Data.lookup_(), "cast1_getItemScalarNode__field1_", Node.class),
                            ReferenceField.create(Cast1Data.lookup_(), "cast1_getItemScalarNode__field2_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_CAST1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(
                            PyNumberAsSizeNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(17, 5), ReferenceField.create(Cast1Data.lookup_(), "cast1_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_CAST1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(22, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private CodePointLengthNode lengthNode;
            @Child private CodePointAtIndexNode atIndexNode;
            @Child private Cast1Data cast1_cache;

            private CastNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // The three low bits stand for cast with PNone (0b1), cast with tuple or list
                // (0b10) and the error case (0b100). If none is set, or the receiver is not a
                // PMemoryView, control falls through to specialization.
                if ((state_0 & 0b111) != 0 /* is-active cast(PNone) || cast(tuple or list) || error */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active cast(PNone) */ && arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            CodePointLengthNode lengthNode_ = this.lengthNode;
                            // The shared string nodes may be null until a specialization has
                            // created them. A null here sends the call to the slow path instead of
                            // failing.
                            if (lengthNode_ != null) {
                                CodePointAtIndexNode atIndexNode_ = this.atIndexNode;
                                if (atIndexNode_ != null) {
                                    Node inliningTarget__ = this;
                                    return MemoryViewBuiltins.CastNode.cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, lengthNode_, atIndexNode_, INLINED_CAST0_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0 /* is-active cast(tuple or list) || error */) {
                            if ((state_0 & 0b10) != 0 /* is-active cast(tuple or list) */) {
                                Cast1Data s1_ = this.cast1_cache;
                                if (s1_ != null) {
                                    CodePointLengthNode lengthNode_1 = this.lengthNode;
                                    if (lengthNode_1 != null) {
                                        CodePointAtIndexNode atIndexNode_1 = this.atIndexNode;
                                        if (atIndexNode_1 != null && (PGuards.isPTuple(arg2Value) || PGuards.isList(arg2Value))) {
                                            // The inlined nodes of this specialization keep their
                                            // state in Cast1Data fields. The inlining target must
                                            // therefore be s1_, not this node, or the updaters
                                            // would address the wrong object.
                                            Node inliningTarget__1 = s1_;
                                            return MemoryViewBuiltins.CastNode.cast(frameValue, arg0Value_, arg1Value_, arg2Value,
                                                            inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode_1, atIndexNode_1, INLINED_CAST1_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            // The error case takes every third argument that is neither a tuple, a
                            // list nor PNone. The three guards are disjoint, so at most one
                            // specialization matches a given call.
                            if ((state_0 & 0b100) != 0 /* is-active error */ && !PGuards.isPTuple(arg2Value) && !PGuards.isList(arg2Value) && !PGuards.isPNone(arg2Value)) {
                                Node inliningTarget__2 = this;
                                return MemoryViewBuiltins.CastNode.error(arg0Value_, arg1Value_, arg2Value, inliningTarget__2);
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the arguments.
                // Compiled code is invalidated and the slow path may activate a new one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Specializations are tried in order: PNone, then tuple or list, then the error case.
             * Each one sets its state bit before it runs the builtin. Anything left over,
             * including a receiver that is not a memory view or a format that is not a
             * TruffleString, ends in UnsupportedSpecializationException.
             */
            private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        Node inliningTarget__ = null;
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            inliningTarget__ = this;
                            CodePointLengthNode lengthNode__shared = this.lengthNode;
                            CodePointLengthNode lengthNode_;
                            if (lengthNode__shared != null) {
                                lengthNode_ = lengthNode__shared;
                            } else {
                                // The string nodes are shared between the PNone and the
                                // tuple-or-list specializations. Whichever one activates first
                                // creates them and the other reuses them.
                                lengthNode_ = this.insert(CodePointLengthNode.create());
                                if (lengthNode_ == null) {
                                    // The null value is reserved to mean not yet initialized, so a
                                    // cached initializer that returns null cannot be told apart
                                    // from a missing node.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lengthNode == null) {
                                // The fence makes the node's fields visible before the node itself
                                // is published in the shared field. Another thread that reads a
                                // non-null lengthNode then never sees a partly built node.
                                VarHandle.storeStoreFence();
                                this.lengthNode = lengthNode_;
                            }
                            CodePointAtIndexNode atIndexNode__shared = this.atIndexNode;
                            CodePointAtIndexNode atIndexNode_;
                            if (atIndexNode__shared != null) {
                                atIndexNode_ = atIndexNode__shared;
                            } else {
                                atIndexNode_ = this.insert(CodePointAtIndexNode.create());
                                if (atIndexNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                VarHandle.storeStoreFence();
                                this.atIndexNode = atIndexNode_;
                            }
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active cast(PNone) */;
                            return MemoryViewBuiltins.CastNode.cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, lengthNode_, atIndexNode_, INLINED_CAST0_RAISE_NODE_);
                        }
                        Node inliningTarget__1 = null;
                        if (PGuards.isPTuple(arg2Value) || PGuards.isList(arg2Value)) {
                            // A fresh Cast1Data is made on each pass through here. That happens
                            // only while the tuple-or-list bit is clear, so once bit 0b10 is set
                            // the fast path keeps using the cached instance.
                            Cast1Data s1_ = this.insert(new Cast1Data());
                            inliningTarget__1 = s1_;
                            CodePointLengthNode lengthNode_1_shared = this.lengthNode;
                            CodePointLengthNode lengthNode_1;
                            if (lengthNode_1_shared != null) {
                                lengthNode_1 = lengthNode_1_shared;
                            } else {
                                // If lengthNode was still unset, the new node is adopted by s1_,
                                // not by this node. It is then also stored in the shared
                                // lengthNode field so later PNone calls reuse it. The fence before
                                // cast1_cache is what publishes it.
                                lengthNode_1 = s1_.insert(CodePointLengthNode.create());
                                if (lengthNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // No fence here because the single storeStoreFence before cast1_cache
                            // is published covers these stores as well.
                            if (this.lengthNode == null) {
                                this.lengthNode = lengthNode_1;
                            }
                            CodePointAtIndexNode atIndexNode_1_shared = this.atIndexNode;
                            CodePointAtIndexNode atIndexNode_1;
                            if (atIndexNode_1_shared != null) {
                                atIndexNode_1 = atIndexNode_1_shared;
                            } else {
                                atIndexNode_1 = s1_.insert(CodePointAtIndexNode.create());
                                if (atIndexNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                this.atIndexNode = atIndexNode_1;
                            }
                            // One fence covers every store made above. The shared nodes and the
                            // Cast1Data children are all visible before cast1_cache is published.
                            // The fast path reads cast1_cache first and only then trusts its
                            // contents.
                            VarHandle.storeStoreFence();
                            this.cast1_cache = s1_;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active cast(tuple or list) */;
                            return MemoryViewBuiltins.CastNode.cast(frameValue, arg0Value_, arg1Value_, arg2Value,
                                            inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode_1, atIndexNode_1, INLINED_CAST1_RAISE_NODE_);
                        }
                        Node inliningTarget__2 = null;
                        // The guard repeats the fast-path guard for the error case, so a value
                        // that passed neither earlier branch lands here only when it is not a
                        // tuple, list or PNone.
                        if (!PGuards.isPTuple(arg2Value) && !PGuards.isList(arg2Value) && !PGuards.isPNone(arg2Value)) {
                            inliningTarget__2 = this;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active error */;
                            return MemoryViewBuiltins.CastNode.error(arg0Value_, arg1Value_, arg2Value, inliningTarget__2);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(MemoryViewBuiltins.CastNode.class)
            @DenyReplace
            private static final class Cast1Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int cast1_state_0_;
                @Child @UnsafeAccessedField private Node cast1_getSequenceStorageNode__field1_;
                @Child @UnsafeAccessedField private Node cast1_getItemScalarNode__field1_;
                @Child @UnsafeAccessedField private Node cast1_getItemScalarNode__field2_;
                @Child @UnsafeAccessedField private Node cast1_asSizeNode__field1_;

                Cast1Data() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<MemoryViewBuiltins.LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.LenNode> getNodeClass() {
            return MemoryViewBuiltins.LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public MemoryViewBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public MemoryViewBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<MemoryViewBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static MemoryViewBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(MemoryViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends MemoryViewBuiltins.LenNode {

            private static final StateField STATE_0_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks len as active. The condition profile takes bits 1 and 2 and the raise
             * node takes bit 3.
             */
            private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_LenNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_LenNode_UPDATER.subUpdater(3, 1)));

            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active len(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.LenNode.len(arg0Value_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active len(PMemoryView) */;
                    return MemoryViewBuiltins.LenNode.len(arg0Value_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * The exception is built behind a TruffleBoundary so that its construction is never
             * partially evaluated.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * The uncached variant is shared by all callers and cannot be adopted into a tree. It
             * passes the uncached profile and raise node instead of inlined ones and keeps no
             * state.
             */
            @GeneratedBy(MemoryViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends MemoryViewBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    // The uncached node is not meant for compiled code, so any compiled caller is
                    // deoptimized on entry.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PMemoryView) {
                        PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                        return MemoryViewBuiltins.LenNode.len(arg0Value_, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }

    }

}
