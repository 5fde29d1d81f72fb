package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

/**
 * Generated factory for the parse-encoding-error-handler result node, which selects a tuple or
 * other-argument path and builds its inlined or uncached node instances.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class)
    static final class ParseEncodingErrorHandlerResultNodeGen {

        /**
         * A single shared instance serves every uncached caller. It keeps no state, so sharing it
         * is possible, and it cannot be adopted into a tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ErrorHandlers.ParseEncodingErrorHandlerResultNode getUncached() {
            return UNCACHED;
        }

        /**
         * The required fields must be declared in the same order as the indices read in the
         * constructor. That is two state fields of 23 and 26 bits, then nine node references at
         * indices 2 to 10.
         */
        @NeverDefault
        public static ErrorHandlers.ParseEncodingErrorHandlerResultNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.ParseEncodingErrorHandlerResultNode implements UnadoptableNode {

            /**
             * State bits hold the following: bit 0 marks doTuple active and bit 1 marks doOther
             * active. Bits 2 to 10 belong to the length node, 11 to 13 to the unicode check, 14 to
             * 16 to the bytes check, 17 to 21 to the size conversion and 22 to the raise node.
             * That uses 23 bits.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * All 26 bits of this second state word belong to the inlined object-array node. Those
             * bits did not fit next to the 23 already used in the first word.
             */
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> tuple_lenNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_lenNode__field2_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field2_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field3_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field4_;
            private final InlineSupport.ReferenceField<Node> tuple_asSizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_pyUnicodeCheckNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_pyBytesCheckNode__field1_;
            private final SequenceNodes.LenNode tuple_lenNode_;
            private final SequenceNodes.GetObjectArrayNode tuple_getObjectArrayNode_;
            private final PyNumberAsSizeNode tuple_asSizeNode_;
            private final PyUnicodeCheckNode tuple_pyUnicodeCheckNode_;
            private final PyBytesCheckNode tuple_pyBytesCheckNode_;
            private final PRaiseNode tuple_raiseNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class);
                this.state_0_ = inlineTarget.getState(0, 23);
                this.state_1_ = inlineTarget.getState(1, 26);
                this.tuple_lenNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.tuple_lenNode__field2_ = inlineTarget.getReference(3, Node.class);
                this.tuple_getObjectArrayNode__field1_ = inlineTarget.getReference(4, Node.class);
                this.tuple_getObjectArrayNode__field2_ = inlineTarget.getReference(5, Node.class);
                this.tuple_getObjectArrayNode__field3_ = inlineTarget.getReference(6, Node.class);
                this.tuple_getObjectArrayNode__field4_ = inlineTarget.getReference(7, Node.class);
                this.tuple_asSizeNode__field1_ = inlineTarget.getReference(8, Node.class);
                this.tuple_pyUnicodeCheckNode__field1_ = inlineTarget.getReference(9, Node.class);
                this.tuple_pyBytesCheckNode__field1_ = inlineTarget.getReference(10, Node.class);
                // Each inlined child gets its own disjoint slice of the host's state bits.
                // Overlapping slices would let one child's specialization corrupt another's, so
                // offsets and widths must stay in step with the bit layout above.
                this.tuple_lenNode_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, state_0_.subUpdater(2, 9), tuple_lenNode__field1_, tuple_lenNode__field2_));
                this.tuple_getObjectArrayNode_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(
                                InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, state_1_.subUpdater(0, 26), tuple_getObjectArrayNode__field1_, tuple_getObjectArrayNode__field2_,
                                                tuple_getObjectArrayNode__field3_, tuple_getObjectArrayNode__field4_));
                this.tuple_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                state_0_.subUpdater(17, 5), tuple_asSizeNode__field1_));
                this.tuple_pyUnicodeCheckNode_ = PyUnicodeCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, state_0_.subUpdater(11, 3), tuple_pyUnicodeCheckNode__field1_));
                this.tuple_pyBytesCheckNode_ = PyBytesCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyBytesCheckNode.class, state_0_.subUpdater(14, 3), tuple_pyBytesCheckNode__field1_));
                this.tuple_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(22, 1)));
            }

            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                // a tuple goes to doTuple unless that specialization is already active
                if (((state_0 & 0b1)) == 0 && arg1Value instanceof PTuple) {
                    return false;
                }
                return true;
            }

            @Override
            ErrorHandlers.EncodingErrorHandlerResult execute(Frame frameValue, Node arg0Value, Object arg1Value) {
                // The state lives in the host node passed as arg0Value, not in this object. A
                // caller must therefore always pass the same host node that owns the inlined
                // fields.
                int state_0 = state_0_.get(arg0Value);
                // If neither bit 0 nor bit 1 is set, nothing has specialized yet and the call
                // falls through to specialization.
                if ((state_0 & 0b11) != 0 /* is-active doTuple(Node, PTuple, LenNode, GetObjectArrayNode, PyNumberAsSizeNode, PyUnicodeCheckNode, PyBytesCheckNode, PRaiseNode) || doOther(Node, Object) */) {
                    // doTuple is tried before doOther. A tuple arriving while only doOther is
                    // active must not be handled by doOther.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doTuple(Node, PTuple, LenNode, GetObjectArrayNode, PyNumberAsSizeNode, PyUnicodeCheckNode, PyBytesCheckNode, PRaiseNode) */ && arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // This assertion only checks that the inlined fields really belong to
                        // arg0Value.
                        assert InlineSupport.validate(arg0Value, state_0_, tuple_lenNode__field1_, tuple_lenNode__field2_, state_1_, tuple_getObjectArrayNode__field1_,
                                        tuple_getObjectArrayNode__field2_, tuple_getObjectArrayNode__field3_, tuple_getObjectArrayNode__field4_, state_0_, tuple_asSizeNode__field1_, state_0_,
                                        tuple_pyUnicodeCheckNode__field1_, state_0_, tuple_pyBytesCheckNode__field1_, state_0_);
                        return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doTuple((VirtualFrame) frameValue, arg0Value, arg1Value_, this.tuple_lenNode_, this.tuple_getObjectArrayNode_, this.tuple_asSizeNode_,
                                        this.tuple_pyUnicodeCheckNode_, this.tuple_pyBytesCheckNode_, this.tuple_raiseNode_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Node, Object) */) {
                        // doOther acts as a fallback, so it must still refuse a tuple. Otherwise a
                        // tuple seen after only non-tuples would never reach doTuple.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                // Reaching here means the specialization set must change. Compiled code is
                // invalidated before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private ErrorHandlers.EncodingErrorHandlerResult executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value) {
                // The state is re-read here rather than passed in, because it may have changed
                // since execute read it.
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // The active bit is stored before doTuple runs. Later calls then take the fast
                    // path even if doTuple raises.
                    state_0 = state_0 | 0b1 /* add-state_0 doTuple(Node, PTuple, LenNode, GetObjectArrayNode, PyNumberAsSizeNode, PyUnicodeCheckNode, PyBytesCheckNode, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, tuple_lenNode__field1_, tuple_lenNode__field2_, state_1_, tuple_getObjectArrayNode__field1_,
                                    tuple_getObjectArrayNode__field2_, tuple_getObjectArrayNode__field3_, tuple_getObjectArrayNode__field4_, state_0_, tuple_asSizeNode__field1_, state_0_,
                                    tuple_pyUnicodeCheckNode__field1_, state_0_, tuple_pyBytesCheckNode__field1_, state_0_);
                    return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doTuple((VirtualFrame) frameValue, arg0Value, arg1Value_, this.tuple_lenNode_, this.tuple_getObjectArrayNode_, this.tuple_asSizeNode_,
                                    this.tuple_pyUnicodeCheckNode_, this.tuple_pyBytesCheckNode_, this.tuple_raiseNode_);
                }
                // Any non-tuple value ends here. Both bits may end up set, for example after a
                // tuple followed by a string, and execute then dispatches on the argument's type
                // each call.
                state_0 = state_0 | 0b10 /* add-state_0 doOther(Node, Object) */;
                state_0_.set(arg0Value, state_0);
                return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }
        }

        @GeneratedBy(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.ParseEncodingErrorHandlerResultNode implements UnadoptableNode {

            @Override
            ErrorHandlers.EncodingErrorHandlerResult execute(Frame frameValue, Node arg0Value, Object arg1Value) {
                // The uncached node has no state to specialize, so every call checks the
                // argument's type directly. It uses uncached helper nodes in place of the inlined
                // children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // The frame is cast to VirtualFrame exactly as in the cached path, so callers
                    // pass the same kind of frame here.
                    return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doTuple((VirtualFrame) frameValue, arg0Value, arg1Value_, SequenceNodesFactory.LenNodeGen.getUncached(),
                                    SequenceNodesFactory.GetObjectArrayNodeGen.getUncached(), PyNumberAsSizeNode.getUncached(),
                                    PyUnicodeCheckNodeGen.getUncached(), PyBytesCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }
        }
    }
}
