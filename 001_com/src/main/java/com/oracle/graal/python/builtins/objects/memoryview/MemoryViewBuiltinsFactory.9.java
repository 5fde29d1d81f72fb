package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.CContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.FContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.NDimNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ReadonlyNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SuboffsetsNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds node factories for the memoryview attribute getters. Each getter has one PMemoryView
 * specialization and keeps its state in one int per node.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.SuboffsetsNode.class)
    public static final class SuboffsetsNodeFactory implements NodeFactory<SuboffsetsNode> {

        /**
         * The factory has no state, so a single shared instance is handed out by getInstance.
         */
        private static final SuboffsetsNodeFactory SUBOFFSETS_NODE_FACTORY_INSTANCE = new SuboffsetsNodeFactory();

        private SuboffsetsNodeFactory() {
        }

        public static NodeFactory<SuboffsetsNode> getInstance() {
            return SUBOFFSETS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh, unadopted node with all state bits clear. Sharing one node
         * between call sites would also share its specialization state.
         */
        @NeverDefault
        public static SuboffsetsNode create() {
            return new SuboffsetsNodeFactory.SuboffsetsNodeGen();
        }

        @Override
        public Class<SuboffsetsNode> getNodeClass() {
            return SuboffsetsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature lists one Node-typed child, while execute itself takes the
            // receiver as a plain Object argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuboffsetsNode createNode(Object... arguments) {
            // Only an empty argument list is accepted, matching the single empty signature in
            // getNodeSignatures. Passing anything else throws instead of being ignored.
            if (arguments.length == 0) {
                return SuboffsetsNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Specialized node for the memoryview suboffsets getter. It accepts only PMemoryView
         * receivers and delegates to SuboffsetsNode.get together with an inlined condition profile
         * and an inlined raise node.
         */
        @GeneratedBy(SuboffsetsNode.class)
        public static final class SuboffsetsNodeGen extends SuboffsetsNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Builds an updater for state_0_ through a method-handle lookup, so inlined nodes can
             * read and write their bits of this field directly. Any rename of state_0_ must also
             * change the string.
             */
            private static final InlineSupport.StateField STATE_0_SuboffsetsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The state word is shared with the inlined nodes. Bit 0 belongs to this node's own
             * specialization, bits 1 and 2 to the null-check condition profile, and bit 3 to the
             * inlined raise node. Changing a bit range here without moving the others would make
             * two users overwrite each other's bits.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SuboffsetsNode_UPDATER.subUpdater(1, 2)));
            /**
             * The raise node takes one bit starting at bit 3, directly after the profile's two
             * bits at 1 and 2, so the ranges do not overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SuboffsetsNode_UPDATER.subUpdater(3, 1)));

            private SuboffsetsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ records that the PMemoryView specialization is active; it is
                // set only in executeAndSpecialize. Until a PMemoryView has reached this node
                // once, every call falls through to the slow path, even with a PMemoryView
                // argument.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PythonLanguage, InlinedConditionProfile, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    // The language is looked up on every call instead of being cached in a field.
                    // Fast path and slow path pass identical arguments, so they behave the same
                    // way.
                    return SuboffsetsNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Deoptimizes compiled code before the state word is changed, so code compiled
                // under the old state is never run with the new one. The field is
                // @CompilationFinal, so compiled code treats its current value as constant and has
                // to be invalidated before the specialization set grows.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path, reached only from the interpreter after invalidation. It marks the
             * specialization active and then performs the same call as the fast path, so the first
             * call returns the same result as later calls.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Writes the local copy and the field together. A second specialization added
                    // later would read the updated local rather than the stale field value.
                    state_0 = state_0_ = state_0 | 0b1;
                    return SuboffsetsNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Any argument that is not a PMemoryView ends here, including null, because
                // instanceof is false for null. The null in the exception is the node-arguments
                // slot, not the rejected value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ReadonlyNode.class)
    public static final class ReadonlyNodeFactory implements NodeFactory<ReadonlyNode> {

        private static final ReadonlyNodeFactory READONLY_NODE_FACTORY_INSTANCE = new ReadonlyNodeFactory();

        private ReadonlyNodeFactory() {
        }

        public static NodeFactory<ReadonlyNode> getInstance() {
            return READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadonlyNode create() {
            return new ReadonlyNodeFactory.ReadonlyNodeGen();
        }

        @Override
        public Class<ReadonlyNode> getNodeClass() {
            return ReadonlyNode.class;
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
        public ReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ReadonlyNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Specialized node for the memoryview readonly getter. It accepts only PMemoryView
         * receivers and delegates to ReadonlyNode.get.
         */
        @GeneratedBy(ReadonlyNode.class)
        public static final class ReadonlyNodeGen extends ReadonlyNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_ReadonlyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Only bit 0 is used for the specialization, so the raise node's single bit sits at
             * bit 1. The same layout is used in each node below that has no profile.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadonlyNode_UPDATER.subUpdater(1, 1)));

            private ReadonlyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return ReadonlyNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared as boolean while execute returns Object, so the result is boxed on the slow
             * path. The same holds for the other boolean-returning nodes in this file.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return ReadonlyNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.NDimNode.class)
    public static final class NDimNodeFactory implements NodeFactory<NDimNode> {

        private static final NDimNodeFactory NDIM_NODE_FACTORY_INSTANCE = new NDimNodeFactory();

        private NDimNodeFactory() {
        }

        public static NodeFactory<NDimNode> getInstance() {
            return NDIM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NDimNode create() {
            return new NDimNodeFactory.NDimNodeGen();
        }

        @Override
        public Class<NDimNode> getNodeClass() {
            return NDimNode.class;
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
        public NDimNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return NDimNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Specialized node for the memoryview ndim getter. It accepts only PMemoryView receivers
         * and delegates to NDimNode.get.
         */
        @GeneratedBy(NDimNode.class)
        public static final class NDimNodeGen extends NDimNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_NDimNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NDimNode_UPDATER.subUpdater(1, 1)));

            private NDimNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return NDimNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns int, so the dimension count is boxed to Integer when it passes back through
             * execute.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return NDimNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.CContiguousNode.class)
    public static final class CContiguousNodeFactory implements NodeFactory<CContiguousNode> {

        private static final CContiguousNodeFactory CCONTIGUOUS_NODE_FACTORY_INSTANCE = new CContiguousNodeFactory();

        private CContiguousNodeFactory() {
        }

        public static NodeFactory<CContiguousNode> getInstance() {
            return CCONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CContiguousNode create() {
            return new CContiguousNodeFactory.CContiguousNodeGen();
        }

        @Override
        public Class<CContiguousNode> getNodeClass() {
            return CContiguousNode.class;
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
        public CContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return CContiguousNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Specialized node for the c_contiguous getter. It uses the same single-specialization
         * state layout as ReadonlyNodeGen.
         */
        @GeneratedBy(CContiguousNode.class)
        public static final class CContiguousNodeGen extends CContiguousNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_CContiguousNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CContiguousNode_UPDATER.subUpdater(1, 1)));

            private CContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return CContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return CContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.FContiguousNode.class)
    public static final class FContiguousNodeFactory implements NodeFactory<FContiguousNode> {

        private static final FContiguousNodeFactory FCONTIGUOUS_NODE_FACTORY_INSTANCE = new FContiguousNodeFactory();

        private FContiguousNodeFactory() {
        }

        public static NodeFactory<FContiguousNode> getInstance() {
            return FCONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FContiguousNode create() {
            return new FContiguousNodeFactory.FContiguousNodeGen();
        }

        @Override
        public Class<FContiguousNode> getNodeClass() {
            return FContiguousNode.class;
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
        public FContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return FContiguousNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Specialized node for the f_contiguous getter. It uses the same single-specialization
         * state layout as ReadonlyNodeGen.
         */
        @GeneratedBy(FContiguousNode.class)
        public static final class FContiguousNodeGen extends FContiguousNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_FContiguousNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FContiguousNode_UPDATER.subUpdater(1, 1)));

            private FContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return FContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return FContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ContiguousNode.class)
    public static final class ContiguousNodeFactory implements NodeFactory<ContiguousNode> {

        private static final ContiguousNodeFactory CONTIGUOUS_NODE_FACTORY_INSTANCE = new ContiguousNodeFactory();

        private ContiguousNodeFactory() {
        }

        public static NodeFactory<ContiguousNode> getInstance() {
            return CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContiguousNode create() {
            return new ContiguousNodeFactory.ContiguousNodeGen();
        }

        @Override
        public Class<ContiguousNode> getNodeClass() {
            return ContiguousNode.class;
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
        public ContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ContiguousNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Specialized node for the contiguous getter. It uses the same single-specialization state
         * layout as ReadonlyNodeGen.
         */
        @GeneratedBy(ContiguousNode.class)
        public static final class ContiguousNodeGen extends ContiguousNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_ContiguousNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ContiguousNode_UPDATER.subUpdater(1, 1)));

            private ContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return ContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return ContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
