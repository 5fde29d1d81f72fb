/*
 * Turns a Python string, given as a PString or a TruffleString, into a PBytes using the caller's
 * element size and byte order, by dispatching to the matching UnicodeAsWideCharNode.doUnicode
 * variant. Two node forms are offered. The shared uncached singleton tests the argument type on
 * every call. The inlined variant keeps its specialization bits and its materialize helper in
 * fields owned by the host node. Any other argument type ends in an
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.nio.ByteOrder;

@GeneratedBy(UnicodeObjectNodes.class)
public final class UnicodeObjectNodesFactory {

    @GeneratedBy(UnicodeObjectNodes.UnicodeAsWideCharNode.class)
    public static final class UnicodeAsWideCharNodeGen {

        /**
         * Kept behind a TruffleBoundary so building the exception stays out of compiled code. The
         * node and the four execute arguments are recorded, with the inlining target passed as the
         * first value.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object arg0Value, Object arg1Value, long arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(node, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Keeps no state: each call re-tests the argument type and uses the uncached
         * StringMaterializeNode for the PString case.
         */
        @DenyReplace
        @GeneratedBy(UnicodeObjectNodes.UnicodeAsWideCharNode.class)
        private static final class Uncached extends UnicodeObjectNodes.UnicodeAsWideCharNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PBytes execute(Node inliningTarget, Object obj, long elementSize, ByteOrder byteOrder) {
                // PString is tested first because only that route needs the materialize helper. A
                // TruffleString takes the second route directly.
                if ((obj instanceof PString)) {
                    {
                        PString obj_ = (PString) obj;
                        return UnicodeObjectNodes.UnicodeAsWideCharNode.doUnicode(inliningTarget, obj_, elementSize, byteOrder, StringNodesFactory.StringMaterializeNodeGen.getUncached());
                    }
                }
                if ((obj instanceof TruffleString)) {
                    {
                        TruffleString obj_2 = (TruffleString) obj;
                        return UnicodeObjectNodes.UnicodeAsWideCharNode.doUnicode(obj_2, elementSize, byteOrder);
                    }
                }
                throw newUnsupportedSpecializationException(this, inliningTarget, obj, elementSize, byteOrder);
            }
        }

        /**
         * Keeps all of its state outside itself, in the host's fields described by the
         * InlineTarget, so one instance can serve many hosts as long as each call passes its own
         * host as `inliningTarget`.
         */
        @GeneratedBy(UnicodeObjectNodes.UnicodeAsWideCharNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeObjectNodes.UnicodeAsWideCharNode implements UnadoptableNode {

            /**
             * The 5-bit state holds two flags. Bit 0 marks the PString case as active and bit 1
             * marks the TruffleString case. Bits 2 to 4 (subUpdater(2, 3)) belong to the inlined
             * materialize node.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> materializeString0_node_;
            private final StringNodes.StringMaterializeNode materializeString0_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(UnicodeObjectNodes.UnicodeAsWideCharNode.class);
                // Takes the first required field as the 5-bit state and the second as the Node
                // slot used by the materialize helper, matching the RequiredFields declared on
                // `inline`.
                this.state_0_ = inlineTarget.getState(0, 5);
                this.materializeString0_node_ = inlineTarget.getReference(1, Node.class);
                this.materializeString0_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, state_0_.subUpdater(2, 3), materializeString0_node_));
            }

            @Override
            public PBytes execute(Node inliningTarget, Object obj, long elementSize, ByteOrder byteOrder) {
                int state_0 = state_0_.get(inliningTarget);
                // For example, after one PString call the state is 0b01. A later TruffleString
                // call fails the first test and finds bit 1 clear, so it goes to
                // executeAndSpecialize, which leaves the state at 0b11. From then on both cases
                // stay on the fast path.
                if ((state_0 & 0b11) != 0 /* is-active doUnicode(Node, PString, long, ByteOrder, StringMaterializeNode) || doUnicode(TruffleString, long, ByteOrder) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doUnicode(Node, PString, long, ByteOrder, StringMaterializeNode) */ && (obj instanceof PString)) {
                        PString obj_ = (PString) obj;
                        // Checks in assertions that this host really owns the state and reference
                        // fields before the inlined helper touches them.
                        assert InlineSupport.validate(inliningTarget, state_0_, materializeString0_node_);
                        return UnicodeObjectNodes.UnicodeAsWideCharNode.doUnicode(inliningTarget, obj_, elementSize, byteOrder, materializeString0_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doUnicode(TruffleString, long, ByteOrder) */ && (obj instanceof TruffleString)) {
                        TruffleString obj_1 = (TruffleString) obj;
                        return UnicodeObjectNodes.UnicodeAsWideCharNode.doUnicode(obj_1, elementSize, byteOrder);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj, elementSize, byteOrder);
            }

            /**
             * Re-reads the state, adds the bit for the matching case and writes it back before
             * running that case, so the next call with the same type takes the fast path. The
             * flags are only ever added and never cleared.
             */
            private PBytes executeAndSpecialize(Node inliningTarget, Object obj, long elementSize, ByteOrder byteOrder) {
                int state_0 = state_0_.get(inliningTarget);
                if ((obj instanceof PString)) {
                    {
                        PString obj_ = (PString) obj;
                        state_0 = state_0 | 0b1 /* add-active doUnicode(Node, PString, long, ByteOrder, StringMaterializeNode) */;
                        state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, materializeString0_node_);
                        return UnicodeObjectNodes.UnicodeAsWideCharNode.doUnicode(inliningTarget, obj_, elementSize, byteOrder, materializeString0_);
                    }
                }
                if ((obj instanceof TruffleString)) {
                    {
                        TruffleString obj_2 = (TruffleString) obj;
                        state_0 = state_0 | 0b10 /* add-active doUnicode(TruffleString, long, ByteOrder) */;
                        state_0_.set(inliningTarget, state_0);
                        return UnicodeObjectNodes.UnicodeAsWideCharNode.doUnicode(obj_2, elementSize, byteOrder);
                    }
                }
                // Neither string type matched, so no flag is set and the call fails with the
                // arguments recorded.
                throw newUnsupportedSpecializationException(this, inliningTarget, obj, elementSize, byteOrder);
            }
        }

        @NeverDefault
        public static UnicodeObjectNodes.UnicodeAsWideCharNode getUncached() {
            return UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.UNCACHED;
        }

        /**
         * The caller must provide one 5-bit state field and one Node reference field, in that
         * order, as read by the Inlined constructor.
         */
        @NeverDefault
        public static UnicodeObjectNodes.UnicodeAsWideCharNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * A single shared instance serves every uncached caller. This works because Uncached holds
         * no fields.
         */
        private static final Uncached UNCACHED = new Uncached();
    }
}
