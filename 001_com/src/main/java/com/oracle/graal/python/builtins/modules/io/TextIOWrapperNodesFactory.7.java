package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(TextIOWrapperNodes.DecoderResetNode.class)
    protected static final class DecoderResetNodeGen {
        private static final InlineSupport.StateField RESET_DECODER_RESET_NODE_RESET_STATE_0_UPDATER = InlineSupport.StateField.create(ResetData.lookup_(), "reset_state_0_");

        /**
         * The call-method node keeps its own state in bits 0..9 of reset_state_0_ inside
         * ResetData, not in the caller's 2-bit state. Its eleven child references map to the
         * eleven reset_callMethod__field fields. Changing the sub-updater width or the field count
         * breaks this mapping.
         */
        private static final PyObjectCallMethodObjArgs INLINED_RESET_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RESET_DECODER_RESET_NODE_RESET_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field11_", Node.class)));

        /**
         * The host must provide 2 state bits, one bit per specialization (0b1 nothing, 0b10
         * reset), and one Node reference slot that holds the lazily created ResetData.
         */
        @NeverDefault
        public static TextIOWrapperNodes.DecoderResetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * The node shares its state and children with the host node through InlineTarget fields,
         * so it must be neither replaced nor adopted. The nodeValue argument passed to each method
         * identifies the actual storage.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderResetNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.DecoderResetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ResetData> reset_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.DecoderResetNode.class);
                // Index 0 is the state field and index 1 the reference field, in the order of the
                // RequiredFields declaration on inline.
                this.state_0_ = target.getState(0, 2);
                this.reset_cache = target.getReference(1, ResetData.class);
            }

            @Override
            public void execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue) {
                int state_0 = state_0_.get(nodeValue);
                // A state of zero means no specialization has run yet, so the first call always
                // falls through to executeAndSpecialize.
                if ((state_0 != 0 /* is not empty */)) {
                    // Both bits can be set on the same node once it has seen wrappers with and
                    // without a decoder. Each guard is checked again on every call, so the active
                    // branch is chosen per wrapper.
                    if ((state_0 & 0b1) != 0 /* is-active nothing */ && !textIOValue.hasDecoder()) {
                        nothing(textIOValue);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active reset */) {
                        ResetData s1_ = reset_cache.get(nodeValue);
                        // A null cache can only be seen while another thread is still publishing.
                        // Falling through then respecializes instead of dereferencing null.
                        if (s1_ != null && textIOValue.hasDecoder()) {
                            reset(frameValue, s1_, textIOValue, INLINED_RESET_CALL_METHOD_);
                            return;
                        }
                    }
                }
                // A guard miss invalidates compiled code, because the next step may add a new
                // state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, nodeValue, textIOValue);
            }

            /**
             * Specializations only accumulate: bits are ORed in and never cleared. Each call runs
             * the chosen specialization after recording it.
             */
            private void executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue) {
                int state_0 = state_0_.get(nodeValue);
                if (!textIOValue.hasDecoder()) {
                    state_0 = state_0 | 0b1; /* add-active nothing */
                    state_0_.set(nodeValue, state_0);
                    nothing(textIOValue);
                    return;
                }
                // This test is always true when reached, because the branch above returned for the
                // no-decoder case. The exception below is therefore unreachable for this node.
                if (textIOValue.hasDecoder()) {
                    // insert adopts ResetData under nodeValue, so its children share the host's
                    // parent chain. This node itself is unadoptable and holds no children.
                    ResetData s1_ = nodeValue.insert(new ResetData());
                    // The fence orders the child's initialization before its publication through
                    // reset_cache, so a thread that sees the cache reference also sees a fully
                    // built ResetData.
                    VarHandle.storeStoreFence();
                    // The cache is written before the active bit is set below, so the fast path
                    // never sees bit 0b10 while reset_cache is still null. The null check in
                    // execute covers a racing reader anyway.
                    reset_cache.set(nodeValue, s1_);
                    state_0 = state_0 | 0b10; /* add-active reset */
                    state_0_.set(nodeValue, state_0);
                    reset(frameValue, s1_, textIOValue, INLINED_RESET_CALL_METHOD_);
                    return;
                }
                // This is reached only when no guard matched. The two guards here are
                // complementary, so that cannot happen.
                throw new UnsupportedSpecializationException(this, null, nodeValue, textIOValue);
            }

        }

        /**
         * The data node for the reset specialization. It is created only the first time a wrapper
         * with a decoder is seen, so nodes that only meet decoder-less wrappers never allocate the
         * call-method children.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderResetNode.class)
        @DenyReplace
        private static final class ResetData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This holds the inlined call-method node's state bits. It is compilation-final
             * because changes only happen during specialization, after an invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reset_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field11_;

            ResetData() {
            }

            /**
             * The lookup lets the static field and state descriptors reach these private fields by
             * name. Renaming a field requires changing the matching string above.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
    protected static final class EncoderResetNodeGen {
        private static final InlineSupport.StateField ENCODER_RESET_START_ENCODER_RESET_NODE_ENCODER_RESET_START_STATE_0_UPDATER = InlineSupport.StateField.create(EncoderResetStartData.lookup_(), "encoderResetStart_state_0_");

        /**
         * The start-of-stream reset call keeps its state in bits 0..9 of
         * encoderResetStart_state_0_ and its children in the eleven
         * encoderResetStart_callMethodReset fields, all inside EncoderResetStartData.
         */
        private static final PyObjectCallMethodObjArgs INLINED_ENCODER_RESET_START_CALL_METHOD_RESET_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ENCODER_RESET_START_ENCODER_RESET_NODE_ENCODER_RESET_START_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field1_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field2_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field3_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field4_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field5_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field6_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field7_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field8_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field9_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field10_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field11_", Node.class)));

        private static final InlineSupport.StateField ENCODER_RESET_NOT_START_ENCODER_RESET_NODE_ENCODER_RESET_NOT_START_STATE_0_UPDATER = InlineSupport.StateField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_state_0_");

        /**
         * The not-start call keeps its state in bits 0..9 of encoderResetNotStart_state_0_ in
         * EncoderResetNotStartData. It is kept apart from the start call so that each
         * specialization owns its own inlined call state.
         */
        private static final PyObjectCallMethodObjArgs INLINED_ENCODER_RESET_NOT_START_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ENCODER_RESET_NOT_START_ENCODER_RESET_NODE_ENCODER_RESET_NOT_START_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field11_", Node.class)));

        /**
         * The host must provide 2 state bits (0b1 start, 0b10 not start) and two reference slots,
         * one for each specialization's data node. Their order must match the getReference indices
         * 1 and 2 in the constructor.
         */
        @NeverDefault
        public static TextIOWrapperNodes.EncoderResetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * This inlined form stores no state of its own. All of its state lives in fields of the
         * node passed as nodeValue.
         */
        @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.EncoderResetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<EncoderResetStartData> encoderResetStart_cache;
            private final InlineSupport.ReferenceField<EncoderResetNotStartData> encoderResetNotStart_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.EncoderResetNode.class);
                this.state_0_ = target.getState(0, 2);
                this.encoderResetStart_cache = target.getReference(1, EncoderResetStartData.class);
                this.encoderResetNotStart_cache = target.getReference(2, EncoderResetNotStartData.class);
            }

            @Override
            public void execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue, boolean startOfStream) {
                int state_0 = state_0_.get(nodeValue);
                // Zero means the node has not yet seen either value of startOfStream.
                if ((state_0 != 0 /* is not empty */)) {
                    // Each branch is guarded by the boolean flag, so a node used both at and after
                    // the start of the stream keeps both bits set and dispatches on the flag.
                    if ((state_0 & 0b1) != 0 /* is-active encoderResetStart */) {
                        EncoderResetStartData s0_ = encoderResetStart_cache.get(nodeValue);
                        if (s0_ != null && startOfStream) {
                            encoderResetStart(frameValue, s0_, textIOValue, startOfStream, INLINED_ENCODER_RESET_START_CALL_METHOD_RESET_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active encoderResetNotStart */) {
                        EncoderResetNotStartData s1_ = encoderResetNotStart_cache.get(nodeValue);
                        // A null cache falls through to respecialization instead of calling with
                        // missing data.
                        if (s1_ != null && !startOfStream) {
                            encoderResetNotStart(frameValue, s1_, textIOValue, startOfStream, INLINED_ENCODER_RESET_NOT_START_CALL_METHOD_SET_STATE_);
                            return;
                        }
                    }
                }
                // Reaching here means the needed specialization is not yet active, so compiled
                // code based on the old state is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, nodeValue, textIOValue, startOfStream);
            }

            private void executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue, boolean startOfStream) {
                int state_0 = state_0_.get(nodeValue);
                // Exactly one of this branch and the next matches any boolean value, so the
                // exception at the end is never thrown.
                if (startOfStream) {
                    EncoderResetStartData s0_ = nodeValue.insert(new EncoderResetStartData());
                    // The fence makes the new data node's fields visible before
                    // encoderResetStart_cache publishes it to a concurrent reader of the fast
                    // path.
                    VarHandle.storeStoreFence();
                    encoderResetStart_cache.set(nodeValue, s0_);
                    state_0 = state_0 | 0b1; /* add-active encoderResetStart */
                    state_0_.set(nodeValue, state_0);
                    encoderResetStart(frameValue, s0_, textIOValue, startOfStream, INLINED_ENCODER_RESET_START_CALL_METHOD_RESET_);
                    return;
                }
                if (!startOfStream) {
                    EncoderResetNotStartData s1_ = nodeValue.insert(new EncoderResetNotStartData());
                    // The fence orders construction of the data node before the cache write, as in
                    // the start-of-stream branch.
                    VarHandle.storeStoreFence();
                    encoderResetNotStart_cache.set(nodeValue, s1_);
                    state_0 = state_0 | 0b10; /* add-active encoderResetNotStart */
                    state_0_.set(nodeValue, state_0);
                    encoderResetNotStart(frameValue, s1_, textIOValue, startOfStream, INLINED_ENCODER_RESET_NOT_START_CALL_METHOD_SET_STATE_);
                    return;
                }
                // This is unreachable because the two startOfStream guards together cover both
                // boolean values.
                throw new UnsupportedSpecializationException(this, null, nodeValue, textIOValue, startOfStream);
            }

        }

        /**
         * The data node for a reset at the start of the stream. It holds the inlined call node
         * that the start specialization uses.
         */
        @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
        @DenyReplace
        private static final class EncoderResetStartData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encoderResetStart_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field11_;

            EncoderResetStartData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * The data node for a reset away from the start of the stream. It holds the inlined call
         * node that the not-start specialization uses.
         */
        @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
        @DenyReplace
        private static final class EncoderResetNotStartData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encoderResetNotStart_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field11_;

            EncoderResetNotStartData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
}
