package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.util.CharsetMapping;
import com.oracle.graal.python.util.CharsetMappingFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(CodecsModuleBuiltins.CodecsLookupNode.class)
    static final class CodecsLookupNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsLookupNode> {

        /**
         * One stateless factory instance is shared.
         */
        private static final CodecsLookupNodeFactory CODECS_LOOKUP_NODE_FACTORY_INSTANCE = new CodecsLookupNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.CodecsLookupNode.class)
        static final class CodecsLookupNodeGen extends CodecsModuleBuiltins.CodecsLookupNode {

            private static final InlineSupport.StateField STATE_0_CodecsLookupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The normalize node is given bit 1 of state_0_ and the four
             * normalizeEncodingNameNode__field fields. The strings must match the field names
             * exactly, because they are resolved through MethodHandles.lookup when the class
             * initializes.
             */
            private static final CharsetMapping.NormalizeEncodingNameNode INLINED_NORMALIZE_ENCODING_NAME_NODE_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class, STATE_0_CodecsLookupNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * These four children exist only to hold the inlined normalize node's state. Renaming
             * them breaks the lookup in INLINED_NORMALIZE_ENCODING_NAME_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field4_;

            private CodecsLookupNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, because bit 1 of the same field belongs to the inlined
                // normalize node. A non-zero test would wrongly treat its bit as this flag.
                if ((state_0 & 0b1) != 0 /* is-active lookup(TruffleString, Node, NormalizeEncodingNameNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    // The node itself is the inlining target, so the inlined normalize node keeps
                    // its state in this node's fields.
                    Node inliningTarget__ = this;
                    return CodecsModuleBuiltins.CodecsLookupNode.lookup(arg0Value_, inliningTarget__, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
                }
                // The state field is compilation-final, so compiled code must be invalidated
                // before the slow path changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // This is reached on first use, and also when the argument is not a TruffleString.
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active lookup(TruffleString, Node, NormalizeEncodingNameNode) */;
                    state_0_ = state_0;
                    return CodecsModuleBuiltins.CodecsLookupNode.lookup(arg0Value_, inliningTarget__, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
                }
                // TruffleString is the only supported argument type. Any other value, including
                // null, fails instanceof and ends up here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private CodecsLookupNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsLookupNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsLookupNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with a single argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsLookupNode createNode(Object... arguments) {
            // Only the argument-free signature is supported, matching the single empty list in
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.CodecsLookupNode> getInstance() {
            return CODECS_LOOKUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsLookupNode create() {
            return new CodecsLookupNodeGen();
        }

    }

    @GeneratedBy(CodecsModuleBuiltins.LookupNode.class)
    static final class LookupNodeFactory implements NodeFactory<CodecsModuleBuiltins.LookupNode> {

        /**
         * One stateless factory instance is shared.
         */
        private static final LookupNodeFactory LOOKUP_NODE_FACTORY_INSTANCE = new LookupNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.LookupNode.class)
        static final class LookupNodeGen extends CodecsModuleBuiltins.LookupNode {

            private static final InlineSupport.StateField STATE_1_LookupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * PyCodecLookupNode needs all 32 state bits, so it gets the separate state_1_ field.
             * This node's own flag therefore lives in state_0_.
             */
            private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_ = PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_LookupNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field10_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field10_;

            private LookupNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A plain non-zero test is enough here because state_0_ holds nothing but this one
                // flag. All of the inlined lookup's bits are in state_1_.
                if (state_0 != 0 /* is-active lookup(VirtualFrame, TruffleString, Node, PyCodecLookupNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return CodecsModuleBuiltins.LookupNode.lookup(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, TruffleString, Node, PyCodecLookupNode) */;
                    state_0_ = state_0;
                    return CodecsModuleBuiltins.LookupNode.lookup(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_);
                }
                // Non-TruffleString arguments, null included, have no specialization and are
                // rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private LookupNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.LookupNode> getNodeClass() {
            return CodecsModuleBuiltins.LookupNode.class;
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
        public CodecsModuleBuiltins.LookupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.LookupNode> getInstance() {
            return LOOKUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.LookupNode create() {
            return new LookupNodeGen();
        }

    }

    @GeneratedBy(CodecsModuleBuiltins.PyCodecLookupNode.class)
    public static final class PyCodecLookupNodeGen {

        @GeneratedBy(CodecsModuleBuiltins.PyCodecLookupNode.class)
        @DenyReplace
        private static final class Inlined extends CodecsModuleBuiltins.PyCodecLookupNode implements UnadoptableNode {

            /**
             * These fields are accessors into the host node's storage, not per-call data. One
             * Inlined instance therefore serves every host, and all state is read through
             * arg0Value.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallUnaryMethodNode> callNode_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field2_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field3_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field4_;
            private final InlineSupport.ReferenceField<PyObjectSizeNode> sizeNode_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field1_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field2_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field3_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field4_;
            private final PyObjectTypeCheck typeCheck_;
            private final InlinedConditionProfile hasSearchPathProfile_;
            private final InlinedConditionProfile hasTruffleEncodingProfile_;
            private final InlinedConditionProfile isTupleProfile_;
            private final CharsetMapping.NormalizeEncodingNameNode normalizeEncodingNameNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodecsModuleBuiltins.PyCodecLookupNode.class);
                // The 32-bit state is split among the inlined helpers and must stay fully packed:
                // bit 0 is this node's own active flag, bits 1-23 (23 bits) go to typeCheck_, bits
                // 24-25, 26-27 and 28-29 go to the three condition profiles, bit 30 to the
                // normalize node and bit 31 to the raise node. That is 1 + 23 + 3*2 + 1 + 1 = 32,
                // so widening any slice means moving another.
                this.state_0_ = target.getState(0, 32);
                // Reference indices 1-10 must follow the order of the RequiredField annotations on
                // inline(), with index 0 being the state field. Swapping two indices would make
                // the helpers read another helper's node.
                this.callNode_ = target.getReference(1, CallUnaryMethodNode.class);
                this.typeCheck__field1_ = target.getReference(2, Node.class);
                this.typeCheck__field2_ = target.getReference(3, Node.class);
                this.typeCheck__field3_ = target.getReference(4, Node.class);
                this.typeCheck__field4_ = target.getReference(5, Node.class);
                this.sizeNode_ = target.getReference(6, PyObjectSizeNode.class);
                this.normalizeEncodingNameNode__field1_ = target.getReference(7, Node.class);
                this.normalizeEncodingNameNode__field2_ = target.getReference(8, Node.class);
                this.normalizeEncodingNameNode__field3_ = target.getReference(9, Node.class);
                this.normalizeEncodingNameNode__field4_ = target.getReference(10, Node.class);
                this.typeCheck_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, state_0_.subUpdater(1, 23), typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_));
                this.hasSearchPathProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(24, 2)));
                this.hasTruffleEncodingProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(26, 2)));
                this.isTupleProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(28, 2)));
                this.normalizeEncodingNameNode_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class, state_0_.subUpdater(30, 1), normalizeEncodingNameNode__field1_, normalizeEncodingNameNode__field2_, normalizeEncodingNameNode__field3_, normalizeEncodingNameNode__field4_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(31, 1)));
            }

            @Override
            public PTuple execute(Frame frameValue, Node arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Node, TruffleString, CallUnaryMethodNode, PyObjectTypeCheck, PyObjectSizeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, NormalizeEncodingNameNode, PRaiseNode) */) {
                    CallUnaryMethodNode callNode__ = callNode_.get(arg0Value);
                    // Even with the active bit set, a null child sends the call to the slow path,
                    // which creates and stores the child again.
                    if (callNode__ != null) {
                        PyObjectSizeNode sizeNode__ = sizeNode_.get(arg0Value);
                        if (sizeNode__ != null) {
                            // Checks, with assertions enabled, that every accessor really belongs
                            // to the node passed as arg0Value.
                            assert InlineSupport.validate(arg0Value, state_0_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_, state_0_, state_0_, state_0_, state_0_, normalizeEncodingNameNode__field1_, normalizeEncodingNameNode__field2_, normalizeEncodingNameNode__field3_, normalizeEncodingNameNode__field4_, state_0_);
                            // The frame passed in is always treated as a VirtualFrame by the
                            // lookup.
                            return CodecsModuleBuiltins.PyCodecLookupNode.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, callNode__, typeCheck_, sizeNode__, hasSearchPathProfile_, hasTruffleEncodingProfile_, isTupleProfile_, normalizeEncodingNameNode_, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PTuple executeAndSpecialize(Frame frameValue, Node arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // Children are adopted by arg0Value, the inlining target, because this object is
                // unadoptable and may be shared.
                CallUnaryMethodNode callNode__ = arg0Value.insert((CallUnaryMethodNode.create()));
                // create() must never return null here. A null would be read as "not yet
                // initialized" and would cause the node to be specialized again on every call.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's construction visible before its reference is
                // published, so another thread that reads callNode_ never sees a half-built node.
                VarHandle.storeStoreFence();
                callNode_.set(arg0Value, callNode__);
                PyObjectSizeNode sizeNode__ = arg0Value.insert((PyObjectSizeNode.create()));
                Objects.requireNonNull(sizeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                sizeNode_.set(arg0Value, sizeNode__);
                // The active bit is set only after both cached children are stored, so a reader
                // that sees bit 0 set also finds the children present. The null checks on the fast
                // path still cover a racing reader.
                state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Node, TruffleString, CallUnaryMethodNode, PyObjectTypeCheck, PyObjectSizeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, NormalizeEncodingNameNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_, state_0_, state_0_, state_0_, state_0_, normalizeEncodingNameNode__field1_, normalizeEncodingNameNode__field2_, normalizeEncodingNameNode__field3_, normalizeEncodingNameNode__field4_, state_0_);
                return CodecsModuleBuiltins.PyCodecLookupNode.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, callNode__, typeCheck_, sizeNode__, hasSearchPathProfile_, hasTruffleEncodingProfile_, isTupleProfile_, normalizeEncodingNameNode_, raiseNode_);
            }

        }

        @GeneratedBy(CodecsModuleBuiltins.PyCodecLookupNode.class)
        @DenyReplace
        private static final class Uncached extends CodecsModuleBuiltins.PyCodecLookupNode implements UnadoptableNode {

            @Override
            public PTuple execute(Frame frameValue, Node arg0Value, TruffleString arg1Value) {
                // The uncached variant always runs in the interpreter and creates no state. Every
                // helper is passed in its uncached form instead.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return CodecsModuleBuiltins.PyCodecLookupNode.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, CallUnaryMethodNode.getUncached(), PyObjectTypeCheckNodeGen.getUncached(), PyObjectSizeNode.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), CharsetMappingFactory.NormalizeEncodingNameNodeGen.getUncached(), PRaiseNode.getUncached());
            }

        }

        /**
         * One shared uncached instance is enough because it holds no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodecsModuleBuiltins.PyCodecLookupNode getUncached() {
            return UNCACHED;
        }

        /**
         * Callers must supply exactly one 32-bit state field and ten Node reference fields, in the
         * order that the constructor indexes them.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.PyCodecLookupNode inline(@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

    }
}
