package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.ClosedNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.FinalizingNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.NameNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.WriteThroughNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds the node factories for four TextIOWrapper builtins. Each factory keeps one shared instance
 * and builds nodes only through its no-argument create().
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(WriteThroughNode.class)
    static final class WriteThroughNodeFactory implements NodeFactory<WriteThroughNode> {

        private WriteThroughNodeFactory() {
        }

        @Override
        public Class<WriteThroughNode> getNodeClass() {
            return WriteThroughNode.class;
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
        public WriteThroughNode createNode(Object... arguments) {
            // Only an empty argument list is accepted, matching the single empty node signature.
            // Any other count throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final WriteThroughNodeFactory WRITE_THROUGH_NODE_FACTORY_INSTANCE = new WriteThroughNodeFactory();

        @GeneratedBy(WriteThroughNode.class)
        static final class WriteThroughNodeGen extends WriteThroughNode {

            /**
             * Bit 0 is set once a PTextIO receiver has been handled. While it is zero, execute
             * always goes through executeAndSpecialize.
             */
            @CompilationFinal private int state_0_;

            private WriteThroughNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // A non-PTextIO receiver also falls through, and executeAndSpecialize then throws
                // without caching anything.
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    return WriteThroughNode.writeThrough(selfValue_);
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before the
                // state changes. Otherwise it would keep running on the old constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return WriteThroughNode.writeThrough(selfValue_);
                }
                // Reached for any receiver that is not a PTextIO, including null.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.WriteThroughNode
         */
        @NeverDefault
        public static WriteThroughNode create() {
            return new WriteThroughNodeGen();
        }

        static NodeFactory<WriteThroughNode> getInstance() {
            return WRITE_THROUGH_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<FinalizingNode> getNodeClass() {
            return FinalizingNode.class;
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
        public FinalizingNode createNode(Object... arguments) {
            // As with WriteThroughNodeFactory, any non-empty argument list is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        @GeneratedBy(FinalizingNode.class)
        static final class FinalizingNodeGen extends FinalizingNode {

            /**
             * A single bit is used here. It is zero until the first PTextIO call.
             */
            @CompilationFinal private int state_0_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    return FinalizingNode.finalizing(selfValue_);
                }
                // Invalidation must come before executeAndSpecialize writes state_0_, which is
                // compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return FinalizingNode.finalizing(selfValue_);
                }
                // Thrown for any non-PTextIO receiver. The state is left unchanged, so the next
                // call specializes again.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.FinalizingNode
         */
        @NeverDefault
        public static FinalizingNode create() {
            return new FinalizingNodeGen();
        }

        static NodeFactory<FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(NameNode.class)
    static final class NameNodeFactory implements NodeFactory<NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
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
        public NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @GeneratedBy(NameNode.class)
        static final class NameNodeGen extends NameNode {

            /**
             * This one int holds both this node's case bits and the inlined attribute lookup's
             * state. The lookup gets two bits starting at bit 3 (bits 3 and 4), so the case bits 0
             * to 2 must stay below that.
             */
            private static final StateField STATE_0_NameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The field names passed as strings must match the fields declared below. Renaming one
             * breaks the reflective lookup when the class is initialized.
             */
            private static final PyObjectGetAttr INLINED_NAME_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_NameNode_UPDATER.subUpdater(3, 2),
                            ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field2_", Node.class)));

            /**
             * Bit 0b1 marks the init error case, 0b10 the detached error case and 0b100 the
             * attribute read. Bits 3 and 4 belong to the inlined lookup.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node name_getAttr__field1_;
            @Child @UnsafeAccessedField private Node name_getAttr__field2_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The 0b111 mask ignores the lookup's bits, so lookup state alone never enables
                // this path.
                if ((state_0 & 0b111) != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    if ((state_0 & 0b1) != 0 && !(selfValue_.isOK())) {
                        // The inlined lookup keeps its state in this node's fields, so this node
                        // is passed as the target.
                        Node inliningTarget__ = this;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    // isOK() is tested again so this case never overlaps the init error case. A
                    // receiver that is both not OK and detached gets the init error.
                    if ((state_0 & 0b10) != 0 && (selfValue_.isOK()) && selfValue_.isDetached()) {
                        Node inliningTarget__ = this;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    // A receiver whose condition holds but whose bit is not yet set falls through
                    // and is specialized below.
                    if ((state_0 & 0b100) != 0 && AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        Node inliningTarget__ = this;
                        return NameNode.name(frameValue, selfValue_, inliningTarget__, INLINED_NAME_GET_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    Node inliningTarget__ = null;
                    // Order matters: init error first, then detached, then the attribute read. The
                    // first matching case sets its bit and returns, so each call adds at most one
                    // bit.
                    if (!(selfValue_.isOK())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    // Reset before each guard so only the taken case sees a non-null target.
                    inliningTarget__ = null;
                    if ((selfValue_.isOK()) && selfValue_.isDetached()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    inliningTarget__ = null;
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return NameNode.name(frameValue, selfValue_, inliningTarget__, INLINED_NAME_GET_ATTR_);
                    }
                }
                // Reached for a non-PTextIO receiver, including null. It is also reached for a
                // PTextIO that is OK and not detached but fails checkAttached.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.NameNode
         */
        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<ClosedNode> getNodeClass() {
            return ClosedNode.class;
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
        public ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        @GeneratedBy(ClosedNode.class)
        static final class ClosedNodeGen extends ClosedNode {

            /**
             * The same layout as in NameNodeGen applies: bits 0 to 2 are cases and bits 3 and 4
             * are the inlined lookup's.
             */
            private static final StateField STATE_0_ClosedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * These string field names must match the declared fields below.
             */
            private static final PyObjectGetAttr INLINED_CLOSED_LOOKUP_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ClosedNode_UPDATER.subUpdater(3, 2),
                            ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field2_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Only bits 0 to 2 count here, so lookup state alone never enables this path.
                if ((state_0 & 0b111) != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    if ((state_0 & 0b1) != 0 && !(selfValue_.isOK())) {
                        Node inliningTarget__ = this;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    // Repeating isOK() keeps this case disjoint from the init error case above.
                    if ((state_0 & 0b10) != 0 && (selfValue_.isOK()) && selfValue_.isDetached()) {
                        Node inliningTarget__ = this;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    // With the bit set but checkAttached false, control falls to
                    // executeAndSpecialize, which may throw.
                    if ((state_0 & 0b100) != 0 && AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        Node inliningTarget__ = this;
                        return ClosedNode.closed(frameValue, selfValue_, inliningTarget__, INLINED_CLOSED_LOOKUP_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    Node inliningTarget__ = null;
                    // The checks run in the same order as in execute, so both paths choose the
                    // same case for the same receiver.
                    if (!(selfValue_.isOK())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    inliningTarget__ = null;
                    if ((selfValue_.isOK()) && selfValue_.isDetached()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    inliningTarget__ = null;
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return ClosedNode.closed(frameValue, selfValue_, inliningTarget__, INLINED_CLOSED_LOOKUP_ATTR_);
                    }
                }
                // Any non-PTextIO receiver ends here, as does a PTextIO that passes none of the
                // three guards.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.ClosedNode
         */
        @NeverDefault
        public static ClosedNode create() {
            return new ClosedNodeGen();
        }

        static NodeFactory<ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

    }

}
