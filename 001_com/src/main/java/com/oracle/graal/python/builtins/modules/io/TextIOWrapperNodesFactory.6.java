package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(TextIOWrapperNodes.DecodeNode.class)
    protected static final class DecodeNodeGen extends TextIOWrapperNodes.DecodeNode {
        /**
         * The field name string must match state_0_ exactly, since access goes through a handle
         * looked up by name.
         */
        private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 to 10 of state_0_ belong to the cast node, and bits 11 to 20 to the decode call.
         * The two ranges must not overlap because they share one int.
         */
        private static final StringNodes.CastToTruffleStringCheckedNode INLINED_CAST_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field3_", Node.class)));
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DecodeNode_UPDATER.subUpdater(11, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field11_", Node.class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castNode__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field4_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field5_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field6_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field7_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field8_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field9_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field10_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field11_;

        private DecodeNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frame, Object data, Object errors, boolean finalFlag) {
            Node inliningTarget = this;
            // Only the generic path exists. Both inlined helpers keep their state in this node's
            // fields, so this node is passed as the inlining target.
            return TextIOWrapperNodes.DecodeNode.decodeGeneric(frame, data, errors, finalFlag, inliningTarget, INLINED_CAST_NODE_, INLINED_CALL_METHOD_DECODE_);
        }

        /**
         * Every call returns a new, unadopted node, and it is never null.
         */
        @NeverDefault
        public static TextIOWrapperNodes.DecodeNode create() {
            return new DecodeNodeGen();
        }
    }

    @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
    protected static final class DecoderSetStateNodeGen {
        private static final InlineSupport.StateField AT_INIT_DECODER_SET_STATE_NODE_AT_INIT_STATE_0_UPDATER = InlineSupport.StateField.create(AtInitData.lookup_(), "atInit_state_0_");
        private static final InlineSupport.StateField DECODER_SETSTATE_DECODER_SET_STATE_NODE_DECODER_SETSTATE_STATE_0_UPDATER = InlineSupport.StateField.create(DecoderSetstateData.lookup_(), "decoderSetstate_state_0_");
        /**
         * Each specialization's inlined call gets bits 0 to 9 of its own data node's state. That
         * is why both calls can start at offset 0.
         */
        private static final PyObjectCallMethodObjArgs INLINED_AT_INIT_CALL_METHOD_RESET_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, AT_INIT_DECODER_SET_STATE_NODE_AT_INIT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field1_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field2_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field3_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field4_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field5_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field6_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field7_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field8_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field9_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field10_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field11_", Node.class)));
        private static final PyObjectCallMethodObjArgs INLINED_DECODER_SETSTATE_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, DECODER_SETSTATE_DECODER_SET_STATE_NODE_DECODER_SETSTATE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field11_", Node.class)));

        /**
         * Holds the adopted child slots for the inlined reset call. It is only allocated once a
         * decoder and an at-init cookie have been seen together.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
        @DenyReplace
        private static final class AtInitData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int atInit_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field11_;

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            AtInitData() {
            }
        }

        /**
         * Holds the adopted child slots for the inlined setstate call. It is only allocated once a
         * decoder and a cookie that is not at init have been seen together.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
        @DenyReplace
        private static final class DecoderSetstateData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int decoderSetstate_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field11_;

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            DecoderSetstateData() {
            }
        }

        /**
         * Builds the inlined form of DecoderSetStateNode. The caller supplies 3 state bits, one
         * per specialization, and two Node reference slots. Those slots hold the lazily created
         * AtInitData and DecoderSetstateData.
         */
        @NeverDefault
        public static TextIOWrapperNodes.DecoderSetStateNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.DecoderSetStateNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<AtInitData> atInit_cache;
            private final InlineSupport.ReferenceField<DecoderSetstateData> decoderSetstate_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.DecoderSetStateNode.class);
                // The state bits, then reference slot 1, then reference slot 2 must follow the
                // order declared in the RequiredFields annotation on inline().
                this.state_0_ = target.getState(0, 3);
                this.atInit_cache = target.getReference(1, AtInitData.class);
                this.decoderSetstate_cache = target.getReference(2, DecoderSetstateData.class);
            }

            @Override
            public void execute(VirtualFrame frame, Node node, PTextIO textIO, PTextIO.CookieType cookie) {
                int state_0 = state_0_.get(node);
                // A zero state means no specialization is active yet, so the first call always
                // falls through to executeAndSpecialize.
                if (state_0 != 0) {
                    // Bit 0b1 covers the case with no decoder. That case is checked first, so the
                    // two decoder cases below always see textIO.hasDecoder() true.
                    if ((state_0 & 0b1) != 0 && !textIO.hasDecoder()) {
                        TextIOWrapperNodes.DecoderSetStateNode.nothing(textIO, cookie);
                        return;
                    }
                    if ((state_0 & 0b10) != 0) {
                        AtInitData atInitData = atInit_cache.get(node);
                        // A set bit alone is not trusted. The cache is read through an inlined
                        // reference field, and the null check keeps a missing data node from being
                        // used.
                        if (atInitData != null) {
                            if (textIO.hasDecoder() && TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                                TextIOWrapperNodes.DecoderSetStateNode.atInit(frame, atInitData, textIO, cookie, INLINED_AT_INIT_CALL_METHOD_RESET_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        DecoderSetstateData decoderSetstateData = decoderSetstate_cache.get(node);
                        if (decoderSetstateData != null) {
                            if (textIO.hasDecoder() && !TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                                // The language comes from the data node, not from the inlined
                                // node. Inlined implements UnadoptableNode and is never adopted
                                // into the tree itself.
                                PythonLanguage language = PythonLanguage.get(decoderSetstateData);
                                TextIOWrapperNodes.DecoderSetStateNode.decoderSetstate(frame, decoderSetstateData, textIO, cookie, language, INLINED_DECODER_SETSTATE_CALL_METHOD_SET_STATE_);
                                return;
                            }
                        }
                    }
                }
                // Reaching here means no active specialization's guard matched. Leaving compiled
                // code drops the current machine code, so the state bits set below take effect
                // when it is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, node, textIO, cookie);
            }

            private void executeAndSpecialize(VirtualFrame frame, Node node, PTextIO textIO, PTextIO.CookieType cookie) {
                int state_0 = state_0_.get(node);
                // Specializations are tried in a fixed order: no decoder, then a cookie that is at
                // init, then any other cookie. The three guards do not overlap, so exactly one
                // applies per call.
                if (!textIO.hasDecoder()) {
                    // Bits accumulate and are never cleared. A site that has seen several cases
                    // keeps every matching path in the fast check above.
                    state_0 = state_0 | 0b1;
                    state_0_.set(node, state_0);
                    TextIOWrapperNodes.DecoderSetStateNode.nothing(textIO, cookie);
                    return;
                }
                if (textIO.hasDecoder() && TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                    AtInitData atInitData = node.insert(new AtInitData());
                    // The data node must be fully built and adopted before the cache field is set.
                    // Otherwise a reader that sees bit 0b10 could load a partly built node.
                    VarHandle.storeStoreFence();
                    this.atInit_cache.set(node, atInitData);
                    state_0 = state_0 | 0b10;
                    state_0_.set(node, state_0);
                    TextIOWrapperNodes.DecoderSetStateNode.atInit(frame, atInitData, textIO, cookie, INLINED_AT_INIT_CALL_METHOD_RESET_);
                    return;
                }
                PythonLanguage language = null;
                if (textIO.hasDecoder() && !TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                    DecoderSetstateData decoderSetstateData = node.insert(new DecoderSetstateData());
                    language = PythonLanguage.get(decoderSetstateData);
                    // Same ordering as the at-init case: publish the data node only after it is
                    // built and the language has been read from it. Bit 0b100 is set only after
                    // that.
                    VarHandle.storeStoreFence();
                    this.decoderSetstate_cache.set(node, decoderSetstateData);
                    state_0 = state_0 | 0b100;
                    state_0_.set(node, state_0);
                    TextIOWrapperNodes.DecoderSetStateNode.decoderSetstate(frame, decoderSetstateData, textIO, cookie, language, INLINED_DECODER_SETSTATE_CALL_METHOD_SET_STATE_);
                    return;
                }
                // This cannot be reached, because the three guards above cover every combination
                // of hasDecoder and isAtInit. It stays as the required fallback.
                throw new UnsupportedSpecializationException(this, null, node, textIO, cookie);
            }
        }
    }
}
