package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.FixEncoderStateNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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

    @GeneratedBy(FixEncoderStateNode.class)
    protected static final class FixEncoderStateNodeGen {

        private static final StateField FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER;

        static {
            FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER = InlineSupport.StateField.create(FixEncoderStateData.lookup_(), "fixEncoderState_state_0_");
        }

        /**
         * The tell call node takes bits 0 to 9 of fixEncoderState_state_0_ and eleven child slots.
         * The setstate node below takes bits 10 to 19 of the same int, so the two ranges must not
         * overlap.
         */
        private static final PyObjectCallMethodObjArgs INLINED_FIX_ENCODER_STATE_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field1_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field2_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field3_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field4_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field5_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field6_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field7_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field8_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field9_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field10_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field11_", Node.class)));

        private static final PyObjectCallMethodObjArgs INLINED_FIX_ENCODER_STATE_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER.subUpdater(10, 10), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field1_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field2_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field3_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field4_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field5_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field6_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field7_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field8_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field9_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field10_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field11_", Node.class)));

        private static final StateField FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_1_UPDATER;

        static {
            FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_1_UPDATER = InlineSupport.StateField.create(FixEncoderStateData.lookup_(), "fixEncoderState_state_1_");
        }

        /**
         * The equality node uses 15 bits of its own int, fixEncoderState_state_1_, and two child
         * slots. It does not share bits with the two call nodes.
         */
        private static final PyObjectRichCompareBool INLINED_FIX_ENCODER_STATE_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class, FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_1_UPDATER.subUpdater(0, 15), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_eqNode__field1_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_eqNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * The exception is built behind a boundary so that its construction stays out of compiled
         * code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }

        @NeverDefault
        public static FixEncoderStateNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static FixEncoderStateNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(FixEncoderStateNode.class)
        @DenyReplace
        private static final class Inlined extends FixEncoderStateNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FixEncoderStateData> fixEncoderState_cache;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(FixEncoderStateNode.class);
                // These are the two bits read by execute; bit 0 is 0b1 and bit 1 is 0b10.
                this.state_0_ = inlineTarget.getState(0, 2);
                this.fixEncoderState_cache = inlineTarget.getReference(1, FixEncoderStateData.class);
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PTextIO self) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) /* is-active */ {
                    // Bit 0b1 marks the "nothing" case as active. It applies when the stream is
                    // not seekable or has no encoder, which is the exact complement of the guard
                    // for bit 0b10, so at most one branch can match a given self.
                    if ((state_0 & 0b1) != 0 && (!(self.isSeekable()) || !(self.hasEncoder()))) {
                        nothing(self);
                        return;
                    }
                    if ((state_0 & 0b10) != 0) {
                        FixEncoderStateData s1_ = fixEncoderState_cache.get(inliningTarget);
                        if (s1_ != null) {
                            if ((self.isSeekable()) && (self.hasEncoder())) {
                                fixEncoderState(frameValue, s1_, self, INLINED_FIX_ENCODER_STATE_CALL_METHOD_TELL_, INLINED_FIX_ENCODER_STATE_CALL_METHOD_SET_STATE_, INLINED_FIX_ENCODER_STATE_EQ_NODE_);
                                return;
                            }

                        }
                    }
                }
                // Falling through means no active specialization matched this self, or the cache
                // was still null. Compiled code is invalidated so that the state change made next
                // is seen when it is recompiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, self);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PTextIO self) {
                int state_0 = state_0_.get(inliningTarget);
                // Both specializations guard on the same condition, so the inner repeat of the
                // test always holds here and the throw below is never reached.
                if ((self.isSeekable()) && (self.hasEncoder())) {
                    if ((self.isSeekable()) && (self.hasEncoder())) {
                        // The data node is inserted into inliningTarget's tree so that the inlined
                        // tell, setstate and equality nodes get a parent. They keep their state in
                        // this node's fields, not in the caller's.
                        FixEncoderStateData s1_ = inliningTarget.insert(new FixEncoderStateData());
                        // The fence orders the store of the new data node before it is published
                        // through the cache field, so a reader that sees the 0b10 bit and a
                        // non-null cache never sees a half-built node.
                        VarHandle.storeStoreFence();
                        fixEncoderState_cache.set(inliningTarget, s1_);
                        // The cache is published before bit 0b10 is set; execute checks the bit
                        // first and still tolerates a null cache by falling back to
                        // executeAndSpecialize.
                        state_0 = state_0 | 0b10;
                        state_0_.set(inliningTarget, state_0);
                        fixEncoderState(frameValue, s1_, self, INLINED_FIX_ENCODER_STATE_CALL_METHOD_TELL_, INLINED_FIX_ENCODER_STATE_CALL_METHOD_SET_STATE_, INLINED_FIX_ENCODER_STATE_EQ_NODE_);
                        return;
                    }
                    // This is unreachable, because it needs the outer test to pass and the
                    // identical inner test to fail.
                    throw FixEncoderStateNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, self);
                } else {
                    // Once set, bit 0b1 stays set. A later seekable stream with an encoder adds
                    // 0b10 beside it rather than replacing it.
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    nothing(self);
                    return;
                }
            }

        }
        @GeneratedBy(FixEncoderStateNode.class)
        @DenyReplace
        private static final class FixEncoderStateData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fixEncoderState_state_0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fixEncoderState_state_1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field2_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field3_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field4_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field5_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field6_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field7_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field8_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field9_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field10_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field11_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field2_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field3_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field4_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field5_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field6_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field7_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field8_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field9_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field10_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field11_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_eqNode__field1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_eqNode__field2_;

            FixEncoderStateData() {
            }

            /**
             * The lookup must come from inside this class so that the InlineSupport field
             * factories can reach its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(FixEncoderStateNode.class)
        @DenyReplace
        private static final class Uncached extends FixEncoderStateNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PTextIO self) {
                // The uncached path does not specialize. This call only keeps any compiled caller
                // from treating the path as fast.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if ((self.isSeekable()) && (self.hasEncoder())) {
                    if ((self.isSeekable()) && (self.hasEncoder())) {
                        // inliningTarget is passed in the data-node position, because with no
                        // cache there is no FixEncoderStateData to use.
                        fixEncoderState(frameValue, inliningTarget, self, PyObjectCallMethodObjArgs.getUncached(), PyObjectCallMethodObjArgs.getUncached(), PyObjectRichCompareBool.getUncached());
                        return;
                    }
                    throw FixEncoderStateNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, self);
                } else {
                    nothing(self);
                    return;
                }
            }

        }
    }
}
