package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Factories for memory view builtin nodes (among them item size, byte count, object, format,
 * shape and strides). Each factory creates its node and provides the generated specialized
 * execution logic.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
    public static final class ItemSizeNodeFactory implements NodeFactory<MemoryViewBuiltins.ItemSizeNode> {

        /**
         * One shared stateless factory instance; getInstance always returns this same object.
         */
        private static final ItemSizeNodeFactory ITEM_SIZE_NODE_FACTORY_INSTANCE = new ItemSizeNodeFactory();

        private ItemSizeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ItemSizeNode> getNodeClass() {
            return MemoryViewBuiltins.ItemSizeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no child types, since the node takes its value through execute
            // rather than from child nodes.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.ItemSizeNode createNode(Object... arguments) {
            // The node has no constructor arguments; any argument means a caller built the wrong
            // node and is rejected instead of being ignored.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.ItemSizeNode> getInstance() {
            return ITEM_SIZE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, which lets the DSL store the result in a cached field without a null
         * check meaning "uninitialized".
         */
        @NeverDefault
        public static MemoryViewBuiltins.ItemSizeNode create() {
            return new ItemSizeNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
        public static final class ItemSizeNodeGen extends MemoryViewBuiltins.ItemSizeNode {

            /**
             * The state word is shared: bit 0 marks the PMemoryView specialization active and
             * higher bits are handed to inlined nodes through sub-updaters, so their ranges must
             * never overlap bit 0 or each other.
             */
            private static final InlineSupport.StateField STATE_0_ItemSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node keeps its own state in bit 1 of state_0_, one bit wide;
             * widening it or moving it would collide with any other inlined node that is given the
             * following bits.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ItemSizeNode_UPDATER.subUpdater(1, 1)));

            /**
             * Compilation-final, so compiled code folds the bits it reads; every write must happen
             * after invalidating, as executeAndSpecialize does, or compiled code keeps a stale
             * fast path.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ItemSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Fast path only while bit 0 is set and the argument is still a PMemoryView; any
                // other argument falls through to the slow path, which throws for it.
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.ItemSizeNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Leaving compiled code here is required because the next step may change
                // state_0_, which compiled code assumed constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // The bit is set before the call, so if get raises a Python error the
                    // specialization still stays active and the next call takes the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.ItemSizeNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // No other specialization exists, so anything that is not a PMemoryView, null
                // included, ends here rather than being converted.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
    public static final class NBytesNodeFactory implements NodeFactory<MemoryViewBuiltins.NBytesNode> {

        private static final NBytesNodeFactory NBYTES_NODE_FACTORY_INSTANCE = new NBytesNodeFactory();

        private NBytesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.NBytesNode> getNodeClass() {
            return MemoryViewBuiltins.NBytesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.NBytesNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.NBytesNode> getInstance() {
            return NBYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.NBytesNode create() {
            return new NBytesNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
        public static final class NBytesNodeGen extends MemoryViewBuiltins.NBytesNode {

            private static final InlineSupport.StateField STATE_0_NBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as the item size node: bit 0 for the specialization, bit 1 for the
             * inlined raise node.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NBytesNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private NBytesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // Activated before calling get, so an exception from get does not undo the
                    // specialization.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
    public static final class ObjNodeFactory implements NodeFactory<MemoryViewBuiltins.ObjNode> {

        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();

        private ObjNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ObjNode> getNodeClass() {
            return MemoryViewBuiltins.ObjNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.ObjNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ObjNode create() {
            return new ObjNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
        public static final class ObjNodeGen extends MemoryViewBuiltins.ObjNode {

            private static final InlineSupport.StateField STATE_0_ObjNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node occupies bit 1 of the shared state word, next to the activation bit
             * 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ObjNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // The activation bit is written only here, on the interpreter path, after
                    // execute has invalidated compiled code.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
    public static final class FormatNodeFactory implements NodeFactory<MemoryViewBuiltins.FormatNode> {

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

        private FormatNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.FormatNode> getNodeClass() {
            return MemoryViewBuiltins.FormatNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.FormatNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.FormatNode create() {
            return new FormatNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
        public static final class FormatNodeGen extends MemoryViewBuiltins.FormatNode {

            private static final InlineSupport.StateField STATE_0_FormatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 activates the specialization and bit 1 belongs to the inlined raise node.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FormatNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private FormatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
    public static final class ShapeNodeFactory implements NodeFactory<MemoryViewBuiltins.ShapeNode> {

        private static final ShapeNodeFactory SHAPE_NODE_FACTORY_INSTANCE = new ShapeNodeFactory();

        private ShapeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ShapeNode> getNodeClass() {
            return MemoryViewBuiltins.ShapeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.ShapeNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.ShapeNode> getInstance() {
            return SHAPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ShapeNode create() {
            return new ShapeNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
        public static final class ShapeNodeGen extends MemoryViewBuiltins.ShapeNode {

            private static final InlineSupport.StateField STATE_0_ShapeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The null profile gets two bits, 1 and 2, of the shared state word; the raise node
             * therefore starts at bit 3. Growing the profile's width means shifting the raise
             * node's offset too.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ShapeNode_UPDATER.subUpdater(1, 2)));
            /**
             * Offset 3 follows the profile's two bits at 1 and 2; the activation bit stays at 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ShapeNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ShapeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    // The language is looked up on every fast-path call instead of being cached in
                    // a field, so this node holds no per-language state.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // Looked up before the state bit is set, so a failure in the lookup leaves the
                    // specialization inactive.
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
    public static final class StridesNodeFactory implements NodeFactory<MemoryViewBuiltins.StridesNode> {

        private static final StridesNodeFactory STRIDES_NODE_FACTORY_INSTANCE = new StridesNodeFactory();

        private StridesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.StridesNode> getNodeClass() {
            return MemoryViewBuiltins.StridesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.StridesNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.StridesNode> getInstance() {
            return STRIDES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.StridesNode create() {
            return new StridesNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
        public static final class StridesNodeGen extends MemoryViewBuiltins.StridesNode {

            private static final InlineSupport.StateField STATE_0_StridesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as the shape node: bit 0 activation, bits 1 and 2 for the null profile,
             * bit 3 for the raise node.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_StridesNode_UPDATER.subUpdater(1, 2)));
            /**
             * Offset 3 must stay beyond the profile's range of bits 1 to 2.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_StridesNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private StridesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    // Fetched per call from this node rather than stored, so the fast path needs
                    // no extra cached field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    language__ = PythonLanguage.get(this);
                    // Set only after the language lookup succeeds, and before get runs, so an
                    // exception from get still leaves the fast path enabled.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
