package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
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
 * Factories for the TextIOWrapper builtin nodes that take part in specialization. Each nested
 * factory is a stateless singleton whose nodes specialize on their first calls.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadlineNode> {

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadlineNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadlineNode createNode(Object... args) {
            // Only the no-argument signature exists, matching getNodeSignatures; any argument
            // count other than zero is rejected.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends TextIOWrapperBuiltins.ReadlineNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private TextIOWrapperNodes.ReadlineNode readline_readlineNode_;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object limitValue) {
                int state = state_0_;
                // State 0 means nothing has specialized yet, so the first call always goes through
                // executeAndSpecialize.
                if (state != 0) {
                    if (selfValue instanceof PTextIO selfValue_) {
                        if ((state & 0b11) != 0) {
                            // The guards run in the same order as in executeAndSpecialize, so an
                            // object that is not OK reports the init error before the detached
                            // error is considered.
                            if ((state & 0b1) != 0 && (!(selfValue_.isOK()))) {
                                return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, limitValue, this);
                            }
                            // isOK() is tested again because bit 0b10 can be set while bit 0b1 is
                            // clear. A non-OK object must not reach attachError.
                            if ((state & 0b10) != 0 && (selfValue_.isOK() && selfValue_.isDetached())) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, limitValue, this);
                            }
                        }
                        // Only an Integer limit matches. Any other limit type falls through and
                        // ends in UnsupportedSpecializationException.
                        if ((state & 0b100) != 0 && limitValue instanceof Integer) {
                            int limitValue_ = (int) limitValue;
                            TextIOWrapperNodes.ReadlineNode readlineNode = readline_readlineNode_;
                            // The null check covers a reader that sees bit 0b100 but not yet the
                            // stored child node.
                            if (readlineNode != null && TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_)) {
                                if (isOpen(frameValue, selfValue_)) {
                                    return TextIOWrapperBuiltins.ReadlineNode.readline(frameValue, selfValue_, limitValue_, readlineNode);
                                }
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is invalidated because state_0_ may change
                // below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, limitValue);
            }

            /**
             * Records each case that is taken in state_0_ and runs it. The error cases cache
             * nothing and return at once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object limitValue) {
                int state = state_0_;
                if (selfValue instanceof PTextIO selfValue_) {
                    if (!(selfValue_.isOK())) {
                        state_0_ = state = state | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, limitValue, this);
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        state_0_ = state = state | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, limitValue, this);
                    }
                    if (limitValue instanceof Integer) {
                        int limitValue_ = (int) limitValue;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_)) {
                            // If isOpen is false, or the object is not attached, no case matches
                            // and the call throws.
                            if (isOpen(frameValue, selfValue_)) {
                                TextIOWrapperNodes.ReadlineNode readlineNode = insert(TextIOWrapperNodesFactory.ReadlineNodeGen.create());
                                Objects.requireNonNull(readlineNode,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence makes the inserted child fully visible before it is
                                // published in the field and before the state bit that enables the
                                // fast path is set.
                                VarHandle.storeStoreFence();
                                this.readline_readlineNode_ = readlineNode;
                                state_0_ = state = state | 0b100;
                                return TextIOWrapperBuiltins.ReadlineNode.readline(frameValue, selfValue_, limitValue_, readlineNode);
                            }
                        }
                    }
                }
                // Reached for a self that is not a PTextIO, for a limit that is not an Integer, or
                // when the attached and open guards fail.
                throw new UnsupportedSpecializationException(this, null, selfValue, limitValue);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FlushNode> getNodeClass() {
            return TextIOWrapperBuiltins.FlushNode.class;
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
        public TextIOWrapperBuiltins.FlushNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
        static final class FlushNodeGen extends TextIOWrapperBuiltins.FlushNode {

            /**
             * One int in FlushData, flush_state_0_, holds the state of both inlined nodes. The
             * field name given as a string must match the declared field.
             */
            private static final InlineSupport.StateField FLUSH_FLUSH_NODE_FLUSH_STATE_0_UPDATER = InlineSupport.StateField.create(FlushData.lookup_(), "flush_state_0_");
            /**
             * WriteFlushNode owns bits 0 to 1 of flush_state_0_. This range must not overlap the
             * one given to the call-method node.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_FLUSH_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, FlushNodeGen.FLUSH_FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_writeFlushNode__field1_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs owns 10 bits starting at bit 2, through bit 11, plus
             * eleven child node slots. The slot names must match the fields in FlushData in number
             * and spelling.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FLUSH_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, FlushNodeGen.FLUSH_FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field11_", Node.class)));
            /**
             * Bits in state_0_: 0b1 means the init error, 0b10 the detached error, and 0b100 that
             * flush_cache is in place.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private FlushData flush_cache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state = state_0_;
                if (state != 0) {
                    if (selfValue instanceof PTextIO selfValue_) {
                        // The checks follow the same order as executeAndSpecialize. isOK() is
                        // repeated in the detached check because bit 0b10 alone does not imply the
                        // object is OK.
                        if ((state & 0b1) != 0 && (!(selfValue_.isOK()))) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, this);
                        }
                        if ((state & 0b10) != 0 && (selfValue_.isOK() && selfValue_.isDetached())) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, this);
                        }
                        {
                            FlushData flush_cache = this.flush_cache;
                            // The null check covers a reader that sees the state bit before the
                            // cache field.
                            if ((state & 0b100) != 0 && flush_cache != null) {
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                                    if (isOpen(frameValue, selfValue_)) {
                                        return TextIOWrapperBuiltins.FlushNode.flush(frameValue, selfValue_, flush_cache, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Error cases only set their bit and return. The flush case creates the FlushData
             * holder once and stores it as a child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state = state_0_;
                if (selfValue instanceof PTextIO selfValue_) {
                    if (!(selfValue_.isOK())) {
                        state_0_ = state = state | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, this);
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        state_0_ = state = state | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, this);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        if (isOpen(frameValue, selfValue_)) {
                            {
                                FlushData flush_cache = insert(new FlushData());
                                // The fence publishes the new FlushData before its field and state
                                // bit become visible to the fast path.
                                VarHandle.storeStoreFence();
                                this.flush_cache = flush_cache;
                                state_0_ = state = state | 0b100;
                                return TextIOWrapperBuiltins.FlushNode.flush(frameValue, selfValue_, flush_cache, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Reached when self is not a PTextIO, or when it is attached but isOpen fails.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
            @DenyReplace
            private static final class FlushData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int flush_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_writeFlushNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field11_;

                FlushData() {
                }

                /**
                 * Gives InlineSupport access to the private fields of this class when the updaters
                 * are built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

    }

}
