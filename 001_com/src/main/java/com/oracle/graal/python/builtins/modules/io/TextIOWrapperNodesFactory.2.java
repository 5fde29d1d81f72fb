package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltinsFactory;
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
import java.util.Objects;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(TextIOWrapperNodes.ChangeEncodingNode.class)
    protected static final class ChangeEncodingNodeGen {
            private static final InlineSupport.StateField CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER = InlineSupport.StateField.create(ChangeEncodingData.lookup_(), "changeEncoding_state_0_");
            /**
             * Bits 0 to 10 of changeEncoding_state_0_ hold the inlined string conversion's state;
             * a change in that node's bit count means shifting every later sub-range in this int.
             */
            private static final IONodes.ToTruffleStringNode INLINED_CHANGE_ENCODING_AS_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_asString__field1_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_asString__field2_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_asString__field3_", Node.class)));
            /**
             * The decoder node's 13 bits start at 11, right after the string conversion's 11; its
             * 13 reference fields must match the field names declared in ChangeEncodingData
             * exactly, since they are looked up by name.
             */
            private static final TextIOWrapperNodes.SetDecoderNode INLINED_CHANGE_ENCODING_SET_DECODER_NODE_ = SetDecoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetDecoderNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field1_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field2_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field3_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field4_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field5_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field6_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field7_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field8_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field9_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field10_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field11_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field12_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field13_", Node.class)));
            private static final InlineSupport.StateField CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_1_UPDATER = InlineSupport.StateField.create(ChangeEncodingData.lookup_(), "changeEncoding_state_1_");
            /**
             * The encoder node needs 13 state bits and 13 reference fields; with 24 bits already
             * used in changeEncoding_state_0_, it is placed at bit 0 of the second state int
             * rather than overflowing the first.
             */
            private static final TextIOWrapperNodes.SetEncoderNode INLINED_CHANGE_ENCODING_SET_ENCODER_NODE_ = SetEncoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetEncoderNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_1_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field1_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field2_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field3_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field4_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field5_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field6_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field7_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field8_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field9_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field10_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field11_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field12_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field13_", Node.class)));
            /**
             * The fix-encoder-state node takes bits 24 and 25 of changeEncoding_state_0_, after
             * the 11 bits for asString (0 to 10) and the 13 bits for the decoder node (11 to 23),
             * so the three ranges never overlap within one int.
             */
            private static final TextIOWrapperNodes.FixEncoderStateNode INLINED_CHANGE_ENCODING_FIX_ENCODER_STATE_NODE_ = FixEncoderStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.FixEncoderStateNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER.subUpdater(24, 2), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_fixEncoderStateNode__field1_", Node.class)));

            /**
             * The caller must supply 2 state bits (one per specialization) and one reference slot
             * for the lazily created ChangeEncodingData.
             */
            @NeverDefault
            public static TextIOWrapperNodes.ChangeEncodingNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(TextIOWrapperNodes.ChangeEncodingNode.class)
            @DenyReplace
            private static final class Inlined extends TextIOWrapperNodes.ChangeEncodingNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<ChangeEncodingData> changeEncoding_cache;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.ChangeEncodingNode.class);
                    // Bit 0 marks the nothing specialization as active and bit 1 the
                    // changeEncoding specialization; both may be set at once after different
                    // calls.
                    this.state_0_ = target.getState(0, 2);
                    this.changeEncoding_cache = target.getReference(1, ChangeEncodingData.class);
                }

                @Override
                public void execute(VirtualFrame frameValue,Node nodeValue,PTextIO textIOValue,Object encodingValue,Object errorsValue,boolean writeNewlineValue) {
                    int state_0 = state_0_.get(nodeValue);
                    // A zero state means no specialization has run yet, so the first call always
                    // drops into executeAndSpecialize.
                    if (state_0 != 0 /* is-active */) {
                        // The guard is re-checked on every call because the active bit only says
                        // the case was seen once, not that these arguments match it.
                        if ((state_0 & 0b1) != 0 /* is-active nothing */ && isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                            nothing(textIOValue, encodingValue, errorsValue, writeNewlineValue);
                            return;
                        }
                        if ((state_0 & 0b10) != 0 /* is-active changeEncoding */) {
                            ChangeEncodingData s1_ = changeEncoding_cache.get(nodeValue);
                            // The null check covers a thread that sees the active bit before the
                            // cache store.
                            if (s1_ != null && !isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                                changeEncoding(frameValue, s1_, textIOValue, encodingValue, errorsValue, writeNewlineValue, INLINED_CHANGE_ENCODING_AS_STRING_, s1_.lookupTextEncoding_, INLINED_CHANGE_ENCODING_SET_DECODER_NODE_, INLINED_CHANGE_ENCODING_SET_ENCODER_NODE_, INLINED_CHANGE_ENCODING_FIX_ENCODER_STATE_NODE_);
                                return;
                            }
                        }
                    }
                    // Reaching here means the arguments fit no active case; compiled code built on
                    // the old state is thrown away before the state grows.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frameValue, nodeValue, textIOValue, encodingValue, errorsValue, writeNewlineValue);
                }

                private void executeAndSpecialize(VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue, Object encodingValue, Object errorsValue, boolean writeNewlineValue) {
                    int state_0 = state_0_.get(nodeValue);
                    // The two guards are exact opposites, so one of the two branches always
                    // returns and the exception at the end cannot be reached for valid input.
                    if (isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                        state_0 = state_0 | 0b1 /* add-active nothing */;
                        state_0_.set(nodeValue, state_0);
                        nothing(textIOValue, encodingValue, errorsValue, writeNewlineValue);
                        return;
                    }
                    if (!isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                        // The data node is created only the first time a real change is needed, so
                        // wrappers that are only ever asked to keep their settings carry no codec
                        // lookup nodes.
                        ChangeEncodingData s1_ = nodeValue.insert(new ChangeEncodingData());
                        CodecsTruffleModuleBuiltins.LookupTextEncoding lookupTextEncoding__ = s1_.insert(CodecsTruffleModuleBuiltinsFactory.LookupTextEncodingNodeGen.create());
                        // The lookup factory must never return null; a null here would leave a
                        // cached case that fails on every later fast-path call.
                        Objects.requireNonNull(lookupTextEncoding__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.lookupTextEncoding_ = lookupTextEncoding__;
                        // The fence makes the fully built cache node, including its lookup child,
                        // visible before the cache reference is published, so a reader that sees a
                        // non-null cache never sees an empty lookupTextEncoding_.
                        VarHandle.storeStoreFence();
                        changeEncoding_cache.set(nodeValue, s1_);
                        // The active bit is set only after the cache is stored; the fast path
                        // checks the bit and then also checks the cache for null, so the order
                        // keeps a half-published state from being used.
                        state_0 = state_0 | 0b10 /* add-active changeEncoding */;
                        state_0_.set(nodeValue, state_0);
                        changeEncoding(frameValue, s1_, textIOValue, encodingValue, errorsValue, writeNewlineValue, INLINED_CHANGE_ENCODING_AS_STRING_, lookupTextEncoding__, INLINED_CHANGE_ENCODING_SET_DECODER_NODE_, INLINED_CHANGE_ENCODING_SET_ENCODER_NODE_, INLINED_CHANGE_ENCODING_FIX_ENCODER_STATE_NODE_);
                        return;
                    }
                    throw new UnsupportedSpecializationException(this, null, nodeValue, textIOValue, encodingValue, errorsValue, writeNewlineValue);
                }

            }
            /**
             * Holds all child nodes and state ints of the changeEncoding case; the inlined helpers
             * reach these fields by name through lookup_(), so renaming or dropping one breaks
             * their static setup.
             */
            @GeneratedBy(TextIOWrapperNodes.ChangeEncodingNode.class)
            @DenyReplace
            private static final class ChangeEncodingData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The state ints are compilation-final: compiled code treats them as constants,
                 * and a change must go through invalidation, as done before executeAndSpecialize.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int changeEncoding_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int changeEncoding_state_1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_asString__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_asString__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_asString__field3_;
                @Child CodecsTruffleModuleBuiltins.LookupTextEncoding lookupTextEncoding_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field3_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field4_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field5_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field6_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field7_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field8_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field9_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field10_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field11_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field12_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field13_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field3_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field4_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field5_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field6_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field7_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field8_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field9_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field10_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field11_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field12_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field13_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_fixEncoderStateNode__field1_;

                ChangeEncodingData() {
                }

                /**
                 * Gives InlineSupport access to the private fields of this class so its field
                 * descriptors can be built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
    }
}
