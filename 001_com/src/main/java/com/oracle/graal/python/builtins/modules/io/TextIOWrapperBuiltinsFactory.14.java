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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {
    @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
    static final class LineBufferingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> {
        /**
         * One shared instance is enough because the factory holds no state of its own.
         */
        private static final LineBufferingNodeFactory LINE_BUFFERING_NODE_FACTORY_INSTANCE = new LineBufferingNodeFactory();

        private LineBufferingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.LineBufferingNode> getNodeClass() {
            return TextIOWrapperBuiltins.LineBufferingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.LineBufferingNode createNode(Object... constructorArguments) {
            // The node takes no constructor arguments. Any non-empty array is rejected rather than
            // ignored.
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> getInstance() {
            return LINE_BUFFERING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.LineBufferingNode create() {
            return new LineBufferingNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
        static final class LineBufferingNodeGen extends TextIOWrapperBuiltins.LineBufferingNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private LineBufferingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfBoxing) {
                int state = this.state_0_;
                // Any nonzero state means the only case, a PTextIO self, has been taken once.
                // Other types still fall through to specialization.
                if (state != 0 /* is-active Specialized([self]) */ && selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(self);
                }
                // state_0_ is compilation-final, so it may only change in the interpreter. Leaving
                // compiled code first discards any code built on the old state before a new bit is
                // set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfBoxing);
            }

            private Object executeAndSpecialize(Object selfBoxing) {
                int state = this.state_0_;
                // Only PTextIO is accepted. Anything else ends in
                // UnsupportedSpecializationException, and the state stays unchanged.
                if (selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    // Setting the bit before the call lets later calls take the fast path even if
                    // this call throws.
                    state = state | 0b1 /* add-active Specialized([self]) */;
                    this.state_0_ = state;

                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfBoxing);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
    static final class BufferNodeFactory implements NodeFactory<TextIOWrapperBuiltins.BufferNode> {
        private static final BufferNodeFactory BUFFER_NODE_FACTORY_INSTANCE = new BufferNodeFactory();

        private BufferNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.BufferNode> getNodeClass() {
            return TextIOWrapperBuiltins.BufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.BufferNode createNode(Object... constructorArguments) {
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.BufferNode> getInstance() {
            return BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.BufferNode create() {
            return new BufferNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
        static final class BufferNodeGen extends TextIOWrapperBuiltins.BufferNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private BufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfBoxing) {
                int state = this.state_0_;
                // The same single-case pattern as the line-buffering node applies, with buffer as
                // the only operation.
                if (state != 0 /* is-active Specialized([self]) */ && selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    return TextIOWrapperBuiltins.BufferNode.buffer(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfBoxing);
            }

            private Object executeAndSpecialize(Object selfBoxing) {
                int state = this.state_0_;
                if (selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    state = state | 0b1 /* add-active Specialized([self]) */;
                    this.state_0_ = state;

                    return TextIOWrapperBuiltins.BufferNode.buffer(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfBoxing);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
    static final class EncodingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.EncodingNode> {
        private static final EncodingNodeFactory ENCODING_NODE_FACTORY_INSTANCE = new EncodingNodeFactory();

        private EncodingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.EncodingNode> getNodeClass() {
            return TextIOWrapperBuiltins.EncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.EncodingNode createNode(Object... constructorArguments) {
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.EncodingNode> getInstance() {
            return ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.EncodingNode create() {
            return new EncodingNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
        static final class EncodingNodeGen extends TextIOWrapperBuiltins.EncodingNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private EncodingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfBoxing) {
                int state = this.state_0_;
                // The same single-case pattern applies, with doit as the only operation.
                if (state != 0 /* is-active Specialized([self]) */ && selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    return TextIOWrapperBuiltins.EncodingNode.doit(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfBoxing);
            }

            /**
             * This returns TruffleString, which narrows the Object type of execute, because doit's
             * result is passed straight through.
             */
            private TruffleString executeAndSpecialize(Object selfBoxing) {
                int state = this.state_0_;
                if (selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    state = state | 0b1 /* add-active Specialized([self]) */;
                    this.state_0_ = state;

                    return TextIOWrapperBuiltins.EncodingNode.doit(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfBoxing);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TruncateNode> {
        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TruncateNode> getNodeClass() {
            return TextIOWrapperBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, one for self and one for the positional arguments, match the two
            // arguments of executeWithoutClinic.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.TruncateNode createNode(Object... constructorArguments) {
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TruncateNode create() {
            return new TruncateNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends TextIOWrapperBuiltins.TruncateNode {
            private static final InlineSupport.StateField TRUNCATE_TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER = InlineSupport.StateField.create(TruncateData.lookup_(), "truncate_state_0_");
            /**
             * The flush call owns bits 0 to 9 of truncate_state_0_, and the truncate call below
             * owns bits 10 to 19. The two ranges must not overlap, or each call would overwrite
             * the other's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE_TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field1_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field2_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field3_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field4_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field5_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field6_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field7_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field8_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field9_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field10_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field11_", Node.class)));
            /**
             * This starts at bit 10, right where the flush call's ten bits end. Widening either
             * range means shifting this offset to match.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE_TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(10, 10),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field1_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field2_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field3_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field4_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field5_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field6_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field7_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field8_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field9_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field10_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field11_", Node.class)));

            /**
             * Bit 0b1 means the init error has been seen, 0b10 the detach error, 0b100 the normal
             * truncate. Bits are only ever added here, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TruncateData truncate_cache;

            private TruncateNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfArgument, Object posArgsArgument) {
                int state = this.state_0_;
                if (state != 0 /* is-active Specialized([self]) */ && selfArgument instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfArgument;
                    // The init check runs before the attached check, so an object that is not OK
                    // always gets the init error and never the detach error.
                    if ((state & 0b1) != 0 /* is-active InitCheck(self) */ && !(self.isOK())) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self, posArgsArgument, inliningTarget);
                    }
                    // isOK is tested again so this branch only ever fires for an object that
                    // passed the init check.
                    if ((state & 0b10) != 0 /* is-active AttachedCheck(self) */ && (self.isOK()) && (self.isDetached())) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self, posArgsArgument, inliningTarget1);
                    }
                    if ((state & 0b100) != 0 /* is-active Specialized([self], posArgs) */) {
                        TruncateData s2_ = truncate_cache;
                        // The cache is read once into a local so a concurrent change cannot give
                        // different values within one call. When it is null, the call falls
                        // through to specialization.
                        if (s2_ != null) {
                            // A detached object fails this test and goes on to
                            // executeAndSpecialize. There it takes the detach branch and sets bit
                            // 0b10.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self)) {
                                // Calls to other nodes use the cache node as their target, because
                                // their fields live in TruncateData and not in this node.
                                Node inliningTarget = s2_;
                                return TextIOWrapperBuiltins.TruncateNode.truncate(frameValue, self, posArgsArgument, inliningTarget, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                            }

                        }
                    }
                }
                // Two things reach this point: a case no active bit covers, and a missing cache.
                // Both go back to the interpreter and are re-examined from the first check.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfArgument, posArgsArgument);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfArgument, Object posArgsArgument) {
                int state = this.state_0_;
                if (selfArgument instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfArgument;
                    // inliningTarget is set only inside the branch that uses it and reset before
                    // the next check, so each error helper gets this node.
                    Node inliningTarget = null;
                    if (!(self.isOK())) {
                        inliningTarget = this;
                        state = state | 0b1 /* add-active InitCheck(self) */;
                        this.state_0_ = state;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self, posArgsArgument, inliningTarget);
                    }
                    inliningTarget = null;
                    if ((self.isOK()) && (self.isDetached())) {
                        inliningTarget = this;
                        state = state | 0b10 /* add-active AttachedCheck(self) */;
                        this.state_0_ = state;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self, posArgsArgument, inliningTarget);
                    }
                    inliningTarget = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self)) {
                        // insert adopts the new node as a child of this one before it is stored.
                        // The calls to other nodes reach their fields through this parent.
                        TruncateData s2_ = insert(new TruncateData());
                        // The fence makes every write done while building the cache node visible
                        // before the node is published in truncate_cache. The fast path reads that
                        // field without locking, so without the fence it could see a cache whose
                        // fields are not yet set.
                        VarHandle.storeStoreFence();
                        // The cache is stored before its state bit is set, so once bit 0b100 is
                        // seen the cache is normally already there. The null test on the fast path
                        // still guards it.
                        this.truncate_cache = s2_;
                        state = state | 0b100 /* add-active Specialized([self], posArgs) */;
                        this.state_0_ = state;
                        return TextIOWrapperBuiltins.TruncateNode.truncate(frameValue, self, posArgsArgument, s2_, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                    }
                }
                // This is reached for a self that is not a PTextIO. An attached, OK object always
                // matches one of the three branches above.
                throw new UnsupportedSpecializationException(this, null, selfArgument, posArgsArgument);
            }

            @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class TruncateData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * This lookup is made inside TruncateData so the field descriptors above can reach
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * This one int holds the state bits of both calls to other nodes, split by the
                 * updaters above. Its eleven child fields per call are reached by name through
                 * InlineSupport, so renaming any field breaks the lookups above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int truncate_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field11_;

                TruncateData() {
                }
            }
        }
    }
}
