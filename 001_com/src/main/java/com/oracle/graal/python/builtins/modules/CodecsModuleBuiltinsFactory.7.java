package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.EncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.PyCodecLookupNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

//@formatter:off
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(CodecsModuleBuiltins.EncodeNode.class)
    public static final class EncodeNodeFactory implements NodeFactory<EncodeNode> {

        /**
         * Stateless singleton shared by all callers. The private constructor keeps it the only
         * instance.
         */
        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory();

        private EncodeNodeFactory() {
        }

        @Override
        public Class<EncodeNode> getNodeClass() {
            return EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry for each of the three arguments that executeWithoutClinic takes
            // after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public EncodeNode createNode(Object... arguments) {
            // Only the empty signature declared by getNodeSignatures is accepted. Any argument is
            // rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EncodeNode create() {
            return new EncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.EncodeNode.class)
        public static final class EncodeNodeGen extends EncodeNode {

            private static final InlineSupport.StateField STATE_1_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The lookup node needs the whole of state_1_ (bits 0..31) plus ten reference fields,
             * so it cannot share an int with the other inlined nodes.
             */
            private static final PyCodecLookupNode INLINED_LOOKUP_NODE_ = PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(PyCodecLookupNode.class, STATE_1_EncodeNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
            private static final InlineSupport.StateField STATE_2_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The size node uses bits 0..12 of state_2_ and five reference fields. Bits 13..31
             * stay free.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_2_EncodeNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final InlineSupport.StateField STATE_0_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_0_ is shared: bit 0 is the encode active bit, bits 1..23 hold the type check,
             * bits 24..25 the is-tuple profile and bit 26 the raise node. That is 1 + 23 + 2 + 1 =
             * 27 bits used, so no ranges overlap.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, STATE_0_EncodeNode_UPDATER.subUpdater(1, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field4_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_TUPLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EncodeNode_UPDATER.subUpdater(24, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_EncodeNode_UPDATER.subUpdater(26, 1)));

            /**
             * Compiled code folds these state words as constants. Any write to them must come
             * after transferToInterpreterAndInvalidate, as executeAndSpecialize does.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_2_;

            /**
             * The two GetItemNode instances are kept separate so that each one profiles only its
             * own call site.
             */
            @Child
            private GetItemNode getItemNode_;
            @Child
            private GetItemNode getResultItemNode_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field1_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field2_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field3_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field4_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field5_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field6_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field7_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field8_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field9_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field10_;
            @Child
            private CallBinaryMethodNode callEncoderNode_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field1_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field2_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field3_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field4_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field5_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field1_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field2_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field3_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field4_;

            private EncodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Bit 0 is the only specialization. Both string arguments must be TruffleString on
                // every call, or execution falls back to specializing again.
                if ((state_0 & 0x0000001) != 0 /* is-active encode(VirtualFrame, Object, TruffleString, TruffleString, Node, SequenceStorageNodes.GetItemNode, SequenceStorageNodes.GetItemNode, PyCodecLookupNode, CallBinaryMethodNode, PyObjectSizeNode, PyObjectTypeCheck, InlinedConditionProfile, PRaiseNode) */
                        && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            SequenceStorageNodes.GetItemNode getResultItemNode__ = this.getResultItemNode_;
                            if (getResultItemNode__ != null) {
                                CallBinaryMethodNode callEncoderNode__ = this.callEncoderNode_;
                                if (callEncoderNode__ != null) {
                                    // Inlined nodes keep their state in this node's fields. They
                                    // find it through the inlining target, so it has to be this
                                    // instance.
                                    Node inliningTarget__ = this;
                                    return encode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget__, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Specializing rewrites this node's state and children, which compiled code treats
                // as constants. Compiled code must therefore be invalidated before anything is
                // changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The inlining target stays null unless both string arguments match.
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        inliningTarget__ = this;
                        // Re-entering this path, for example after a stale read, inserts fresh
                        // children and replaces any cached ones.
                        GetItemNode getItemNode__ = insert(GetItemNode.create());
                        // A null cache would be taken as "not yet initialized" by the fast path
                        // and would cause endless respecialization, so null is rejected here.
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence keeps the new node's construction from being reordered after
                        // its publication in the field. The fast path reads this field without a
                        // lock, so another thread that sees it non-null must also see a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.getItemNode_ = getItemNode__;
                        GetItemNode getResultItemNode__ = insert(GetItemNode.create());
                        Objects.requireNonNull(getResultItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getResultItemNode_ = getResultItemNode__;
                        CallBinaryMethodNode callEncoderNode__ = insert(CallBinaryMethodNode.create());
                        Objects.requireNonNull(callEncoderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callEncoderNode_ = callEncoderNode__;
                        // The active bit is set only after all three cached children are stored.
                        // The fast path checks both this bit and each field for null, so a thread
                        // that sees the bit before a field falls through to this method instead of
                        // using a null child.
                        state_0 = state_0 | 0x00000001;
                        state_0_ = state_0;
                        return encode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget__, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                // There is no generic fallback. If the second or third argument is not a
                // TruffleString, the call fails here, whatever the first argument is.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

}
//@formatter:on
