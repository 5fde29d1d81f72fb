package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(TextIOWrapperNodes.SetDecoderNode.class)
    protected static final class SetDecoderNodeGen {

        /**
         * One shared instance is enough because Uncached has no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TextIOWrapperNodes.SetDecoderNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TextIOWrapperNodes.SetDecoderNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TextIOWrapperNodes.SetDecoderNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.SetDecoderNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode> makeIncrementalcodecNode_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field2_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field3_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field4_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field5_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field6_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field7_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field8_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field9_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field10_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field11_;
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            private final InlinedConditionProfile isTrueProfile_;
            private final PyObjectCallMethodObjArgs callMethodReadable_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.SetDecoderNode.class);
                // Index 0 is the state field of 13 bits: 1 active bit, 2 profile bits and 10 bits
                // for the call node, 1 + 2 + 10 = 13.
                this.state_0_ = target.getState(0, 13);
                this.makeIncrementalcodecNode_ = target.getReference(1, CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode.class);
                this.callMethodReadable__field1_ = target.getReference(2, Node.class);
                this.callMethodReadable__field2_ = target.getReference(3, Node.class);
                this.callMethodReadable__field3_ = target.getReference(4, Node.class);
                this.callMethodReadable__field4_ = target.getReference(5, Node.class);
                this.callMethodReadable__field5_ = target.getReference(6, Node.class);
                this.callMethodReadable__field6_ = target.getReference(7, Node.class);
                this.callMethodReadable__field7_ = target.getReference(8, Node.class);
                this.callMethodReadable__field8_ = target.getReference(9, Node.class);
                this.callMethodReadable__field9_ = target.getReference(10, Node.class);
                this.callMethodReadable__field10_ = target.getReference(11, Node.class);
                this.callMethodReadable__field11_ = target.getReference(12, Node.class);
                this.isTrueNode_ = target.getReference(13, PyObjectIsTrueNode.class);
                // Bit 0 of the 13-bit state is the setDecoder active flag; bits 1 and 2 belong to
                // the condition profile and bits 3 to 12 to the inlined method-call node, so the
                // three ranges must not overlap.
                this.isTrueProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                // The inlined call node gets 10 state bits starting at bit 3 and the eleven
                // reference fields at indices 2 to 12; changing its field count means changing the
                // RequiredFields list and these indices together.
                this.callMethodReadable_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(3, 10), callMethodReadable__field1_, callMethodReadable__field2_, callMethodReadable__field3_, callMethodReadable__field4_, callMethodReadable__field5_, callMethodReadable__field6_, callMethodReadable__field7_, callMethodReadable__field8_, callMethodReadable__field9_, callMethodReadable__field10_, callMethodReadable__field11_));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object decoder, TruffleString errors) {
                // The state is read from the inlining target, because this Inlined instance is
                // shared and holds only field accessors, not the values.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* setDecoder is active */) {
                    CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = makeIncrementalcodecNode_.get(inliningTarget);
                    // The state bit alone is not enough: a reader may see the bit before the field
                    // store, so a null field falls back to specialization instead of being passed
                    // on.
                    if (make_incrementalcodec__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, decoder, errors);
                        return;
                    }
                    PyObjectIsTrueNode is_true__field1 = isTrueNode_.get(inliningTarget);
                    if (is_true__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, decoder, errors);
                        return;
                    }
                    // Only checked with assertions on; it confirms the fields belong to this
                    // inlining target.
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodReadable__field1_, callMethodReadable__field2_, callMethodReadable__field3_, callMethodReadable__field4_, callMethodReadable__field5_, callMethodReadable__field6_, callMethodReadable__field7_, callMethodReadable__field8_, callMethodReadable__field9_, callMethodReadable__field10_, callMethodReadable__field11_);
                    TextIOWrapperNodes.SetDecoderNode.setDecoder((VirtualFrame) frame, inliningTarget, self, decoder, errors, make_incrementalcodec__field1, isTrueProfile_, this.callMethodReadable_, is_true__field1);
                    return;
                } else {
                    // No specialization is active yet, so compiled code is invalidated before the
                    // first specialization is installed.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frame, inliningTarget, self, decoder, errors);
                    return;
                }
            }

            // Creates the cached nodes, stores them in the inlined fields and marks setDecoder active.
            private void executeAndSpecialize(Frame frame, Node inliningTarget, PTextIO self, Object decoder, TruffleString errors) {
                int state_0 = state_0_.get(inliningTarget);
                CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = inliningTarget.insert(CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.create());
                Objects.requireNonNull(make_incrementalcodec__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's own initialization before its publication, so a
                // thread that reads the field non-null on the fast path never sees a partly built
                // node.
                VarHandle.storeStoreFence();
                makeIncrementalcodecNode_.set(inliningTarget, make_incrementalcodec__field1);
                PyObjectIsTrueNode isTrueNode__field1 = inliningTarget.insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(isTrueNode__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering rule as above: the node must be fully constructed before another
                // thread can load it through the inlined field.
                VarHandle.storeStoreFence();
                isTrueNode_.set(inliningTarget, isTrueNode__field1);
                // The active bit is set only after both cached nodes are stored, so execute never
                // takes the fast path while either field is still null.
                state_0 |= 0b1 /* setDecoder becomes active */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodReadable__field1_, callMethodReadable__field2_, callMethodReadable__field3_, callMethodReadable__field4_, callMethodReadable__field5_, callMethodReadable__field6_, callMethodReadable__field7_, callMethodReadable__field8_, callMethodReadable__field9_, callMethodReadable__field10_, callMethodReadable__field11_);
                TextIOWrapperNodes.SetDecoderNode.setDecoder((VirtualFrame) frame, inliningTarget, self, decoder, errors, make_incrementalcodec__field1, isTrueProfile_, this.callMethodReadable_, isTrueNode__field1);
            }
        }

        @GeneratedBy(TextIOWrapperNodes.SetDecoderNode.class)
        @DenyReplace
        private static final class Uncached extends TextIOWrapperNodes.SetDecoderNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object decoder, TruffleString errors) {
                // The uncached variant uses the shared uncached helpers on every call and never
                // specializes, so it keeps no state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                TextIOWrapperNodes.SetDecoderNode.setDecoder((VirtualFrame) frame, inliningTarget, self, decoder, errors, CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.getUncached(), InlinedConditionProfile.getUncached(), PyObjectCallMethodObjArgs.getUncached(), PyObjectIsTrueNode.getUncached());
            }
        }
    }

    @GeneratedBy(TextIOWrapperNodes.SetEncoderNode.class)
    protected static final class SetEncoderNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TextIOWrapperNodes.SetEncoderNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TextIOWrapperNodes.SetEncoderNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TextIOWrapperNodes.SetEncoderNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.SetEncoderNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode> makeIncrementalcodecNode_;
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field2_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field3_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field4_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field5_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field6_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field7_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field8_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field9_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field10_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field11_;
            private final InlinedConditionProfile isTrueProfile_;
            private final PyObjectCallMethodObjArgs callMethodWritable_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.SetEncoderNode.class);
                // 13 bits in all: 1 active bit, 2 profile bits and 10 call-node bits.
                this.state_0_ = target.getState(0, 13);
                this.makeIncrementalcodecNode_ = target.getReference(1, CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode.class);
                // The truth-test node is at index 2 in this layout, before the call-node
                // references.
                this.isTrueNode_ = target.getReference(2, PyObjectIsTrueNode.class);
                this.callMethodWritable__field1_ = target.getReference(3, Node.class);
                this.callMethodWritable__field2_ = target.getReference(4, Node.class);
                this.callMethodWritable__field3_ = target.getReference(5, Node.class);
                this.callMethodWritable__field4_ = target.getReference(6, Node.class);
                this.callMethodWritable__field5_ = target.getReference(7, Node.class);
                this.callMethodWritable__field6_ = target.getReference(8, Node.class);
                this.callMethodWritable__field7_ = target.getReference(9, Node.class);
                this.callMethodWritable__field8_ = target.getReference(10, Node.class);
                this.callMethodWritable__field9_ = target.getReference(11, Node.class);
                this.callMethodWritable__field10_ = target.getReference(12, Node.class);
                this.callMethodWritable__field11_ = target.getReference(13, Node.class);
                // Bit 0 is the setEncoder active flag; bits 1 and 2 go to the profile and bits 3
                // to 12 to the inlined call node.
                this.isTrueProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                // The eleven call-node references are at indices 3 to 13 here, after the codec
                // node at 1 and the truth node at 2, unlike the decoder layout.
                this.callMethodWritable_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(3, 10), callMethodWritable__field1_, callMethodWritable__field2_, callMethodWritable__field3_, callMethodWritable__field4_, callMethodWritable__field5_, callMethodWritable__field6_, callMethodWritable__field7_, callMethodWritable__field8_, callMethodWritable__field9_, callMethodWritable__field10_, callMethodWritable__field11_));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object encoder, TruffleString errors) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* setEncoder is active */) {
                    CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = makeIncrementalcodecNode_.get(inliningTarget);
                    // A set bit with a null field can be seen across threads, so the null check
                    // stays and falls back to specialization.
                    if (make_incrementalcodec__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, encoder, errors);
                        return;
                    }
                    PyObjectIsTrueNode is_true__field1 = isTrueNode_.get(inliningTarget);
                    if (is_true__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, encoder, errors);
                        return;
                    }
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodWritable__field1_, callMethodWritable__field2_, callMethodWritable__field3_, callMethodWritable__field4_, callMethodWritable__field5_, callMethodWritable__field6_, callMethodWritable__field7_, callMethodWritable__field8_, callMethodWritable__field9_, callMethodWritable__field10_, callMethodWritable__field11_);
                    TextIOWrapperNodes.SetEncoderNode.setEncoder((VirtualFrame) frame, inliningTarget, self, encoder, errors, make_incrementalcodec__field1, isTrueProfile_, is_true__field1, this.callMethodWritable_);
                    return;
                } else {
                    // First call: nothing specialized yet, so compiled code is invalidated before
                    // the nodes are created.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frame, inliningTarget, self, encoder, errors);
                    return;
                }
            }

            // Creates the cached nodes, stores them in the inlined fields and marks setEncoder active.
            private void executeAndSpecialize(Frame frame, Node inliningTarget, PTextIO self, Object encoder, TruffleString errors) {
                int state_0 = state_0_.get(inliningTarget);
                // Inserted under the inlining target so the host node adopts it.
                CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = inliningTarget.insert(CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.create());
                Objects.requireNonNull(make_incrementalcodec__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the node's construction visible before the reference is
                // published to other threads.
                VarHandle.storeStoreFence();
                makeIncrementalcodecNode_.set(inliningTarget, make_incrementalcodec__field1);
                PyObjectIsTrueNode isTrueNode__field1 = inliningTarget.insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(isTrueNode__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same publication rule for the truth-test node.
                VarHandle.storeStoreFence();
                isTrueNode_.set(inliningTarget, isTrueNode__field1);
                // Set only after both nodes are stored, so the fast path never reads a null field
                // once the bit is seen along with the stores.
                state_0 |= 0b1 /* setEncoder becomes active */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodWritable__field1_, callMethodWritable__field2_, callMethodWritable__field3_, callMethodWritable__field4_, callMethodWritable__field5_, callMethodWritable__field6_, callMethodWritable__field7_, callMethodWritable__field8_, callMethodWritable__field9_, callMethodWritable__field10_, callMethodWritable__field11_);
                TextIOWrapperNodes.SetEncoderNode.setEncoder((VirtualFrame) frame, inliningTarget, self, encoder, errors, make_incrementalcodec__field1, isTrueProfile_, isTrueNode__field1, this.callMethodWritable_);
            }
        }

        @GeneratedBy(TextIOWrapperNodes.SetEncoderNode.class)
        @DenyReplace
        private static final class Uncached extends TextIOWrapperNodes.SetEncoderNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object encoder, TruffleString errors) {
                // Never specializes; the uncached helper nodes are passed on each call.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                TextIOWrapperNodes.SetEncoderNode.setEncoder((VirtualFrame) frame, inliningTarget, self, encoder, errors, CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.getUncached(), InlinedConditionProfile.getUncached(), PyObjectIsTrueNode.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }
        }
    }
}
