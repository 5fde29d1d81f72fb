/*
 * Provides the two node classes that the C-API codec builtins PyCodec_Encoder and PyCodec_Decoder
 * use to run their behaviour. Each node accepts only a TruffleString argument and passes it to the
 * inherited get method, together with this node and two shared inlined helper nodes. Bit 0 of
 * state_0_ records that the TruffleString case has been activated. The first call takes the slow
 * path, sets that bit and then runs get. Later calls with a TruffleString take the fast path, and
 * an argument of any other type raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Holder class only: it exposes nothing itself and just nests the encoder and decoder node
 * classes, each of which is built through its own static create factory.
 */
@GeneratedBy(PythonCextCodecBuiltins.class)
public final class PythonCextCodecBuiltinsFactory {

    /**
     * Concrete PyCodec_Encoder node; the decoder class below has the same layout and control flow.
     */
    @GeneratedBy(PythonCextCodecBuiltins.PyCodec_Encoder.class)
    static final class PyCodec_EncoderNodeGen extends PythonCextCodecBuiltins.PyCodec_Encoder {

        /**
         * Field handle over state_1_, which is given over entirely to the inlined lookup node.
         */
        private static final InlineSupport.StateField STATE_1_PyCodec_Encoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * A single static lookup-node instance is shared by every encoder node. Its per-node state
         * lives in bits 0 to 31 of each instance's state_1_ and in the ten lookupNode__field
         * reference fields, and it is resolved through the inliningTarget that is passed in.
         */
        private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = CodecsModuleBuiltinsFactory.PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_PyCodec_Encoder_UPDATER.subUpdater(0, 32),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
        /**
         * Field handle over state_0_, whose bit 0 is this node's own activation flag.
         */
        private static final InlineSupport.StateField STATE_0_PyCodec_Encoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined item getter takes its state from state_0_ starting at bit 1, so it never
         * overwrites the activation flag in bit 0.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_PyCodec_Encoder_UPDATER.subUpdater(1, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class)));

        /**
         * Bit 0 set means the TruffleString case is active, and the higher bits belong to the item
         * getter. The field is compilation-final, so compiled code treats its value as a constant
         * until the node is invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * All of its bits are owned by the inlined lookup node; this class never reads the field
         * directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * These ten child slots, reached only through the lookup node's reference-field handles,
         * store that node's children inside this node.
         */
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
        /**
         * These two child slots hold the children of the inlined item getter.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field2_;

        private PyCodec_EncoderNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active TruffleString */ && arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                // The inlined helpers locate their state through this node, so this node must be
                // passed as the inlining target.
                Node inliningTarget = this;
                return get(arg0_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // Leaving compiled code here drops any compiled version that assumed the old state, so
            // the state change made next is seen on recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Slow path, run in the interpreter. For example, with state_0_ at 0, a first call with a
         * TruffleString sets state_0_ to 1 and then returns get's result, so the next call uses
         * the fast path.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                inliningTarget = this;
                // The bit is stored before get runs, so a call that is in progress already counts
                // as specialized even if get throws.
                state_0 = state_0_ = state_0 | 0b1; /* add-active TruffleString */;
                return get(arg0_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // Any argument that is not a TruffleString, including null, fails here and leaves
            // state_0_ unchanged.
            throw new UnsupportedSpecializationException(this, null, ((Object) arg0));
        }

        /**
         * Each call returns a fresh node with every state bit clear and every child slot empty;
         * the annotation records that the result is never null.
         */
        @NeverDefault
        public static PythonCextCodecBuiltins.PyCodec_Encoder create() {
            return new PyCodec_EncoderNodeGen();
        }
    }

    /**
     * Concrete PyCodec_Decoder node, built the same way as the encoder node. Its own lookup and
     * item-getter instances are bound to this class's fields.
     */
    @GeneratedBy(PythonCextCodecBuiltins.PyCodec_Decoder.class)
    static final class PyCodec_DecoderNodeGen extends PythonCextCodecBuiltins.PyCodec_Decoder {

        /**
         * Handle over state_1_, all 32 bits of which belong to the decoder's inlined lookup node.
         */
        private static final InlineSupport.StateField STATE_1_PyCodec_Decoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = CodecsModuleBuiltinsFactory.PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_PyCodec_Decoder_UPDATER.subUpdater(0, 32),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
        private static final InlineSupport.StateField STATE_0_PyCodec_Decoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Its item-getter state begins at bit 1 of state_0_, which keeps bit 0 free for the
         * decoder's activation flag.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_PyCodec_Decoder_UPDATER.subUpdater(1, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class)));

        /**
         * Bit 0 marks the TruffleString case as active, and bits from 1 upward are owned by the
         * item getter.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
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
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field2_;

        private PyCodec_DecoderNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active TruffleString */ && arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                Node inliningTarget = this;
                return get(arg0_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Interpreter-only path: for a TruffleString it sets bit 0 and calls get.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                inliningTarget = this;
                // Because the flag is set before get, a failure inside get does not undo the
                // specialization.
                state_0 = state_0_ = state_0 | 0b1; /* add-active TruffleString */;
                return get(arg0_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // Non-TruffleString arguments, null included, are rejected without any change to the
            // state.
            throw new UnsupportedSpecializationException(this, null, ((Object) arg0));
        }

        /**
         * Returns a new decoder node whose state and child slots start empty.
         */
        @NeverDefault
        public static PythonCextCodecBuiltins.PyCodec_Decoder create() {
            return new PyCodec_DecoderNodeGen();
        }
    }
}
