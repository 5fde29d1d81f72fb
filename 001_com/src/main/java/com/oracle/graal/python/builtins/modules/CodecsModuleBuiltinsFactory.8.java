package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(CodecsModuleBuiltins.DecodeNode.class)
    public static final class DecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.DecodeNode> {

        /**
         * A single stateless factory instance serves every caller.
         */
        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        private DecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.DecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three entries match the three execute arguments after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.DecodeNode createNode(Object... arguments) {
            // This node takes no construction arguments, so any non-empty array is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CodecsModuleBuiltins.DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * The result is never null, which lets callers cache it without a default-value check.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.DecodeNode create() {
            return new DecodeNodeGen();
        }

        /**
         * Specialized decode node. It has one specialization whose guard requires TruffleString
         * for both the second and third arguments.
         */
        @GeneratedBy(CodecsModuleBuiltins.DecodeNode.class)
        public static final class DecodeNodeGen extends CodecsModuleBuiltins.DecodeNode {

            /**
             * Bit 0 means the decode specialization is active. Bits 1 to 26 are shared state of
             * the inlined type check, tuple profile and raise node, as laid out in the updaters
             * below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private SequenceStorageNodes.GetItemNode getItemNode_;
            @Node.Child private SequenceStorageNodes.GetItemNode getResultItemNode_;
            /**
             * All 32 bits belong to the inlined lookup node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field10_;
            @Node.Child private CallBinaryMethodNode callEncoderNode_;
            /**
             * Only bits 0 to 12 are used, by the inlined size node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field4_;

            private DecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    // This is the fast path, taken only when the specialization was already chosen
                    // and the second and third arguments are TruffleStrings. Anything else goes to
                    // specialization.
                    if ((state_0 & 0x00000001) != 0 && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (arg2Value instanceof TruffleString) {
                            TruffleString arg2Value_ = (TruffleString) arg2Value;
                            SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                            // These null checks stay even when bit 0 is set. They guard against a
                            // thread that observes the flag before the child writes, and any null
                            // falls through to respecialization.
                            if (getItemNode__ != null) {
                                SequenceStorageNodes.GetItemNode getResultItemNode__ = this.getResultItemNode_;
                                if (getResultItemNode__ != null) {
                                    CallBinaryMethodNode callEncoderNode__ = this.callEncoderNode_;
                                    if (callEncoderNode__ != null) {
                                        // The inlined nodes keep their state in this node's
                                        // fields. For that reason they must be handed this
                                        // instance as their target, never another node.
                                        Node inliningTarget = this;
                                        return CodecsModuleBuiltins.DecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Specializing writes compilation-final fields, so compiled code that assumed the
                // old state must be deoptimized first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * This method builds and caches the three children, sets bit 0, and then decodes. It
             * is reached on first use or when the fast path's guards fail.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        inliningTarget = this;
                        // insert adopts the new node as a child of this node before it is cached.
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.insert((SequenceStorageNodes.GetItemNode.create()));
                        // Creating a GetItemNode must never yield null, because null is the marker
                        // for "not yet initialized" on the fast path.
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node fully visible before its reference is
                        // published. Without it, another thread could read the field and see a
                        // partly built child.
                        VarHandle.storeStoreFence();
                        this.getItemNode_ = getItemNode__;
                        SequenceStorageNodes.GetItemNode getResultItemNode__ = this.insert((SequenceStorageNodes.GetItemNode.create()));
                        Objects.requireNonNull(getResultItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getResultItemNode_ = getResultItemNode__;
                        CallBinaryMethodNode callEncoderNode__ = this.insert((CallBinaryMethodNode.create()));
                        Objects.requireNonNull(callEncoderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callEncoderNode_ = callEncoderNode__;
                        state_0 = state_0 | 0x00000001;
                        // The flag is written only after all three children are stored. A reader
                        // that sees bit 0 set will therefore find them non-null.
                        state_0_ = state_0;
                        return CodecsModuleBuiltins.DecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                // Raised when the second or third argument is not a TruffleString, because no
                // specialization covers other types.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Each inlined node below is static and shared across all instances. Its mutable state
             * lives only in the per-instance fields it is given through these updaters.
             */
            private static final InlineSupport.StateField STATE_1_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined lookup node uses all 32 bits of state_1_, so no other node may take bits
             * from that field. Its ten child references live in lookupNode__field1_ through
             * lookupNode__field10_.
             */
            private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_DecodeNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
            private static final InlineSupport.StateField STATE_2_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined size node uses bits 0 to 12 of state_2_ and the five sizeNode__ fields.
             * The remaining bits of state_2_ are free.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_2_DecodeNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 to 23 of state_0_ belong to the inlined type check. Bit 0 is excluded because
             * it is the specialization's active flag; shifting this range down to 0 would let the
             * type check overwrite that flag.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, STATE_0_DecodeNode_UPDATER.subUpdater(1, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field4_", Node.class)));
            /**
             * Bits 24 and 25 of state_0_ hold the tuple condition profile. This range must not
             * overlap the type check's bits 1 to 23 or the raise node's bit 26.
             */
            private static final InlinedConditionProfile INLINED_IS_TUPLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DecodeNode_UPDATER.subUpdater(24, 2)));
            /**
             * Bit 26 of state_0_ belongs to the inlined raise node. This makes 27 bits of state_0_
             * used in all, which leaves room below 32.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(26, 1)));
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF8EncodeNode.class)
    static final class UTF8EncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF8EncodeNode> {

        private static final UTF8EncodeNodeFactory UT_F8ENCODE_NODE_FACTORY_INSTANCE = new UTF8EncodeNodeFactory();

        private UTF8EncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF8EncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF8EncodeNode.class;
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
        public CodecsModuleBuiltins.UTF8EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CodecsModuleBuiltins.UTF8EncodeNode> getInstance() {
            return UT_F8ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF8EncodeNode create() {
            return new UTF8EncodeNodeGen();
        }

        /**
         * Encode node with one unguarded specialization. Any pair of arguments activates it, so it
         * never throws UnsupportedSpecializationException.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF8EncodeNode.class)
        static final class UTF8EncodeNodeGen extends CodecsModuleBuiltins.UTF8EncodeNode {

            /**
             * Only bit 0 is ever set. It marks that the encoder child has been cached.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF8EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // Because only bit 0 is used, a nonzero state means the specialization is
                    // active.
                    if (state_0 != 0) {
                        CodecsModuleBuiltins.CodecsEncodeNode encoder__ = this.encode_;
                        // A null encoder means the child was not yet seen as published, so
                        // execution falls back to specialization.
                        if (encoder__ != null) {
                            return encode(frameValue, arg0Value, arg1Value, encoder__);
                        }
                    }
                }
                // Deoptimizes before mutating the compilation-final state and child fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encoder__ = this.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the encoder only after it is fully constructed, so the fast path never
                // sees it half built.
                VarHandle.storeStoreFence();
                this.encode_ = encoder__;
                // The flag is set after the child is stored, so a nonzero state always implies a
                // cached encoder.
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, encoder__);
            }
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF8DecodeNode.class)
    static final class UTF8DecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF8DecodeNode> {

        private static final UTF8DecodeNodeFactory UT_F8DECODE_NODE_FACTORY_INSTANCE = new UTF8DecodeNodeFactory();

        private UTF8DecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF8DecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF8DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF8DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CodecsModuleBuiltins.UTF8DecodeNode> getInstance() {
            return UT_F8DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF8DecodeNode create() {
            return new UTF8DecodeNodeGen();
        }

        /**
         * Three-argument counterpart of UTF8EncodeNodeGen. It caches a CodecsDecodeNode and has no
         * type guard.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF8DecodeNode.class)
        static final class UTF8DecodeNodeGen extends CodecsModuleBuiltins.UTF8DecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF8DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        CodecsModuleBuiltins.CodecsDecodeNode decoder__ = this.decode_;
                        if (decoder__ != null) {
                            // The cached decoder child is passed to the inherited method encode.
                            return encode(frameValue, arg0Value, arg1Value, arg2Value, decoder__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decoder__ = this.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the decoder child only after it is fully constructed.
                VarHandle.storeStoreFence();
                this.decode_ = decoder__;
                // Bit 0 is set after the child store, so a nonzero state always implies a cached
                // decoder.
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decoder__);
            }
        }
    }
}
