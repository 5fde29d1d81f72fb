package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.CloseNode;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<CloseNode> {

        /**
         * One shared factory instance; the constructor is private so getInstance is the only way
         * to obtain it.
         */
        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();
        private CloseNodeFactory() {
        }

        @Override
        public Class<CloseNode> getNodeClass() {
            return CloseNode.class;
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
        public CloseNode createNode(java.lang.Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CloseNode create() {
            // Never returns null, as @NeverDefault declares.
            return new CloseNodeGen();
        }

        @GeneratedBy(CloseNode.class)
        static final class CloseNodeGen extends CloseNode {

            private static final InlineSupport.StateField CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER = InlineSupport.StateField.create(CloseData.lookup_(), "close_state_0_");
            /**
             * The three inlined call-method nodes split close_state_0_ into 10-bit slices at
             * offsets 0, 10 and 20, which is 30 of its 32 bits. Each also needs 11 Node fields in
             * CloseData. The field name strings must match the declarations in CloseData exactly,
             * or this static initialiser fails.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field1_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field2_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field3_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field4_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field5_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field6_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field7_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field8_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field9_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field10_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field1_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field2_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field3_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field4_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field5_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field6_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field7_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field8_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field9_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field10_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field11_", Node.class)));
            private static final InlineSupport.StateField CLOSE_CLOSE_NODE_CLOSE_STATE_1_UPDATER = InlineSupport.StateField.create(CloseData.lookup_(), "close_state_1_");
            /**
             * Only 2 bits of close_state_0_ are left after the three 10-bit slices, fewer than the
             * 4 bits this node needs. Its state therefore lives in close_state_1_, starting at bit
             * 0.
             */
            private static final PyErrChainExceptions INLINED_CLOSE_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, CLOSE_CLOSE_NODE_CLOSE_STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_chainExceptions__field1_", Node.class)));

            /**
             * Bit 0b1 marks InitCheck as active, 0b10 marks AttachedCheck and 0b100 marks Close.
             * Bits are only ever ORed in, never cleared. A value of 0 means nothing has run yet.
             */
            @CompilationFinal private int state_0_;
            @Child private CloseData close_cache;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object textIO) {
                // state_0_ is read once into a local so every test below sees the same bits.
                int state_0 = state_0_;
                java.lang.Object textIO__ = (java.lang.Object) textIO;
                // Any argument that is not a PTextIO goes to the slow path, which throws
                // UnsupportedSpecializationException for it.
                if ((state_0 == 0 || !(textIO__ instanceof PTextIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, textIO);
                } else {
                    PTextIO textIO1_ = (PTextIO) textIO__;
                    // The checks run in the same order as in executeAndSpecialize: an
                    // uninitialised object reports the init error before any detached or close
                    // handling.
                    if ((state_0 & 0b1) != 0 /* is-active InitCheck(PTextIO) */ && !textIO1_.isOK()) {
                        Node inliningTarget = this /* Inlined inliningTarget */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(textIO1_, inliningTarget);
                    }
                    // isOK() is repeated so the detach error is raised only for an initialised
                    // object. If InitCheck is not yet active and the object is not OK, control
                    // falls to the slow path, which activates InitCheck.
                    if ((state_0 & 0b10) != 0 /* is-active AttachedCheck(PTextIO) */ && textIO1_.isOK() && textIO1_.isDetached()) {
                        Node inliningTarget1 = this /* Inlined inliningTarget */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(textIO1_, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Close(frame, PTextIO, Node, ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */) {
                        CloseData s3_ = this.close_cache;
                        // A set Close bit alone is not relied on; a null cache falls through to
                        // the slow path.
                        if (s3_ != null) {
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(textIO1_)) {
                                {
                                    // The inlined nodes keep their state in CloseData fields, so
                                    // the inlining target must be the CloseData instance that
                                    // holds them, not this node.
                                    Node inliningTarget2 = s3_;
                                    return close(frame, textIO1_, inliningTarget2, s3_.closedNode_, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, s3_.isTrueNode_, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                                }
                            }
                        }
                    }
                    // Reached when no active case matches the current state of the object, for
                    // example a detached stream while only Close is active. The slow path then
                    // activates the matching case.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, textIO);
                }
            }

            /**
             * Decides which case applies, records it in state_0_ and runs it. The first matching
             * check wins: init error, then detached error, then close.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object textIO) {
                int state_0 = state_0_;
                java.lang.Object textIO__ = (java.lang.Object) textIO;
                if (textIO__ instanceof PTextIO) {
                    PTextIO textIO1_ = (PTextIO) textIO__;
                    // The inlining target is assigned only in the branch that uses it; the error
                    // helpers need no cached state, so this node serves as the target.
                    Node inliningTarget = null;
                    if (!textIO1_.isOK()) {
                        inliningTarget = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active InitCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(textIO1_, inliningTarget);
                    }
                    Node inliningTarget1 = null;
                    if (textIO1_.isOK() && textIO1_.isDetached()) {
                        inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active AttachedCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(textIO1_, inliningTarget1);
                    }
                    Node inliningTarget2 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(textIO1_)) {
                        {
                            // insert adopts the new CloseData as a child of this node before it is
                            // filled, so nodes inserted under s3_ get a parent chain.
                            CloseData s3_ = this.insert(new CloseData());
                            inliningTarget2 = s3_;
                            TextIOWrapperBuiltins.ClosedNode closedNode__ = (s3_.insert(TextIOWrapperBuiltinsFactory.ClosedNodeFactory.create()));
                            // A null from ClosedNodeFactory.create() is rejected at once, because
                            // a null cached child would break the fast path later.
                            Objects.requireNonNull(closedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.closedNode_ = closedNode__;
                            PyObjectIsTrueNode isTrueNode__ = (s3_.insert(PyObjectIsTrueNode.create()));
                            Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.isTrueNode_ = isTrueNode__;
                            // The fence makes the child nodes stored into s3_ visible to other
                            // threads before close_cache publishes s3_. Without it, another thread
                            // could see close_cache set but its closedNode_ or isTrueNode_ still
                            // null.
                            VarHandle.storeStoreFence();
                            this.close_cache = s3_;
                            // The Close bit is set only after close_cache is assigned. So a fast
                            // path that sees bit 0b100 finds a cache that is already filled.
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active Close(frame, PTextIO, Node, ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */;
                            return close(frame, textIO1_, inliningTarget2, closedNode__, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, isTrueNode__, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                        }
                    }
                }
                // Reached for a non-PTextIO argument, or for a PTextIO that fails checkAttached
                // after passing the two error checks.
                throw new UnsupportedSpecializationException(this, null, textIO);
            }

            @GeneratedBy(CloseNode.class)
            @DenyReplace
            private static final class CloseData extends Node implements SpecializationDataNode {

                /**
                 * close_state_0_ carries three 10-bit slices, one for each inlined call-method
                 * node (flush, dealloc warn, close).
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int close_state_0_;
                /**
                 * Only bits 0 to 3 are used, by the inlined chain-exceptions node.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int close_state_1_;
                @Child TextIOWrapperBuiltins.ClosedNode closedNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field11_;
                @Child PyObjectIsTrueNode isTrueNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_chainExceptions__field1_;

                CloseData() {
                }

                /**
                 * Gives the StateField and ReferenceField handles in CloseNodeGen access to the
                 * private fields of this class.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
