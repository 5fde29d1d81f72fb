package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory for the inlined and uncached forms of the encoding error handler nodes. An inlined node
 * keeps no state of its own: every bit and child lives in fields of the owning node, passed in as
 * thisValue.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.CallEncodingErrorHandlerNode.class)
    public static final class CallEncodingErrorHandlerNodeGen {

        private static final CallEncodingErrorHandlerNodeGen.Uncached UNCACHED = new CallEncodingErrorHandlerNodeGen.Uncached();

        @NeverDefault
        public static ErrorHandlers.CallEncodingErrorHandlerNode getUncached() {
            return UNCACHED;
        }

        /**
         * The order of RequiredFields fixes the index each field gets in Inlined's constructor.
         * That is 2 state fields of 31 and 26 bits, then 13 Node references. Reordering either
         * side breaks the mapping.
         */
        @NeverDefault
        public static ErrorHandlers.CallEncodingErrorHandlerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CallEncodingErrorHandlerNodeGen.Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.CallEncodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.CallEncodingErrorHandlerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field1_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field2_;
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field2_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field3_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field4_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field5_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field6_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field7_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field8_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field9_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field10_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final CodecsRegistry.PyCodecLookupErrorNode lookupErrorNode_;
            private final UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode makeEncodeExceptionNode_;
            private final ErrorHandlers.ParseEncodingErrorHandlerResultNode parseResultNode_;
            private final PRaiseNode raiseNode_;

            /**
             * Field indices follow inline(): 0 and 1 are state, 2-3 belong to
             * makeEncodeExceptionNode, 4 is callNode, 5-13 belong to parseResultNode and 14 is
             * codePointLengthNode.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.CallEncodingErrorHandlerNode.class);
                this.state_0_ = target.getState(0, 31);
                this.state_1_ = target.getState(1, 26);
                this.makeEncodeExceptionNode__field1_ = target.getReference(2, Node.class);
                this.makeEncodeExceptionNode__field2_ = target.getReference(3, Node.class);
                this.callNode_ = target.getReference(4, CallNode.class);
                this.parseResultNode__field2_ = target.getReference(5, Node.class);
                this.parseResultNode__field3_ = target.getReference(6, Node.class);
                this.parseResultNode__field4_ = target.getReference(7, Node.class);
                this.parseResultNode__field5_ = target.getReference(8, Node.class);
                this.parseResultNode__field6_ = target.getReference(9, Node.class);
                this.parseResultNode__field7_ = target.getReference(10, Node.class);
                this.parseResultNode__field8_ = target.getReference(11, Node.class);
                this.parseResultNode__field9_ = target.getReference(12, Node.class);
                this.parseResultNode__field10_ = target.getReference(13, Node.class);
                this.codePointLengthNode_ = target.getReference(14, TruffleString.CodePointLengthNode.class);
                // state_0_ is split without overlap. Bit 0 marks the single specialization active,
                // bits 1-3 go to lookupErrorNode, 4-6 to makeEncodeExceptionNode, 7-29 to
                // parseResultNode and bit 30 to raiseNode. That fills all 31 bits, so a child
                // needing more state must move bits or take a wider field.
                this.lookupErrorNode_ = CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, this.state_0_.subUpdater(1, 3)));
                this.makeEncodeExceptionNode_ = UnicodeEncodeErrorBuiltinsFactory.MakeEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class, this.state_0_.subUpdater(4, 3), this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_));
                // parseResultNode needs more state than state_0_ has left. It gets 23 bits here
                // plus all 26 bits of state_1_, 49 in total.
                this.parseResultNode_ = ParseEncodingErrorHandlerResultNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class, this.state_0_.subUpdater(7, 23), this.state_1_.subUpdater(0, 26), this.parseResultNode__field2_, this.parseResultNode__field3_, this.parseResultNode__field4_, this.parseResultNode__field5_, this.parseResultNode__field6_, this.parseResultNode__field7_, this.parseResultNode__field8_, this.parseResultNode__field9_, this.parseResultNode__field10_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(30, 1)));
            }

            @Override
            public ErrorHandlers.EncodingErrorHandlerResult execute(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value) {
                // The fast path needs bit 0 set and both cached children present. If either is
                // missing, it falls through to specialization instead of passing null to doIt.
                int state0 = this.state_0_.get(thisValue);
                if ((state0 & 0b1) != 0) {
                    CallNode callNodeValue__ = this.callNode_.get(thisValue);
                    if (callNodeValue__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNodeValue__ = this.codePointLengthNode_.get(thisValue);
                        if (codePointLengthNodeValue__ != null) {
                            assert InlineSupport.validate(thisValue, this.state_0_, this.state_0_, this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_, this.state_0_, this.state_1_, this.parseResultNode__field2_, this.parseResultNode__field3_, this.parseResultNode__field4_, this.parseResultNode__field5_, this.parseResultNode__field6_, this.parseResultNode__field7_, this.parseResultNode__field8_, this.parseResultNode__field9_, this.parseResultNode__field10_, this.state_0_);
                            return ErrorHandlers.CallEncodingErrorHandlerNode.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, this.lookupErrorNode_, this.makeEncodeExceptionNode_, callNodeValue__, this.parseResultNode_, codePointLengthNodeValue__, this.raiseNode_);
                        }
                    }
                }
                // Specializing changes this node's state, so compiled code that assumed the old
                // state is invalidated before it runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Creates and caches the CallNode and CodePointLengthNode, sets bit 0, then runs doIt.
             * It runs only in the interpreter.
             */
            private ErrorHandlers.EncodingErrorHandlerResult executeAndSpecialize(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value) {
                int state0 = this.state_0_.get(thisValue);
                // Inlined is unadoptable, so cached children are inserted under thisValue, the
                // owner that holds the reference fields.
                CallNode callNodeValue__ = thisValue.insert(CallNode.create());
                // These caches must never hold null, because null in the reference field means not
                // yet initialized.
                Objects.requireNonNull(callNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new child's construction visible before the reference is
                // published. Another thread that reads a non-null field then sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.callNode_.set(thisValue, callNodeValue__);
                TruffleString.CodePointLengthNode codePointLengthNodeValue__ = thisValue.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(thisValue, codePointLengthNodeValue__);
                // The state bit is written only after both references are stored. A reader that
                // sees bit 0 set therefore finds both fields filled, apart from the null checks in
                // execute.
                state0 |= 0b1;
                this.state_0_.set(thisValue, state0);
                assert InlineSupport.validate(thisValue, this.state_0_, this.state_0_, this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_, this.state_0_, this.state_1_, this.parseResultNode__field2_, this.parseResultNode__field3_, this.parseResultNode__field4_, this.parseResultNode__field5_, this.parseResultNode__field6_, this.parseResultNode__field7_, this.parseResultNode__field8_, this.parseResultNode__field9_, this.parseResultNode__field10_, this.state_0_);
                return ErrorHandlers.CallEncodingErrorHandlerNode.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, this.lookupErrorNode_, this.makeEncodeExceptionNode_, callNodeValue__, this.parseResultNode_, codePointLengthNodeValue__, this.raiseNode_);
            }
        }

        @GeneratedBy(ErrorHandlers.CallEncodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.CallEncodingErrorHandlerNode implements UnadoptableNode {

            @Override
            public ErrorHandlers.EncodingErrorHandlerResult execute(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value) {
                // This path is meant to be interpreted; reaching it from compiled code invalidates
                // that code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return ErrorHandlers.CallEncodingErrorHandlerNode.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, CodecsRegistryFactory.PyCodecLookupErrorNodeGen.getUncached(), UnicodeEncodeErrorBuiltinsFactory.MakeEncodeExceptionNodeGen.getUncached(), CallNode.getUncached(), ParseEncodingErrorHandlerResultNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(), PRaiseNode.getUncached());
            }
        }

    }
    /**
     * Factory for the inlined RaiseEncodeException, which has one unconditional path and so no
     * specialization bit.
     */
    @GeneratedBy(ErrorHandlers.RaiseEncodeException.class)
    static final class RaiseEncodeExceptionNodeGen {

        /**
         * Fields are 3 state bits and 2 Node references, all handed on to makeEncodeExceptionNode.
         */
        @NeverDefault
        public static ErrorHandlers.RaiseEncodeException inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new RaiseEncodeExceptionNodeGen.Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.RaiseEncodeException.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.RaiseEncodeException implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field1_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field2_;
            private final UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode makeEncodeExceptionNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.RaiseEncodeException.class);
                this.state_0_ = target.getState(0, 3);
                this.makeEncodeExceptionNode__field1_ = target.getReference(1, Node.class);
                this.makeEncodeExceptionNode__field2_ = target.getReference(2, Node.class);
                // makeEncodeExceptionNode takes all 3 state bits (0-2), since this node keeps no
                // state of its own.
                this.makeEncodeExceptionNode_ = UnicodeEncodeErrorBuiltinsFactory.MakeEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class, this.state_0_.subUpdater(0, 3), this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_));
            }

            /**
             * No guard or specialization step here: doIt is always called directly with the
             * inlined child.
             */
            @Override
            void execute(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, int arg2Value, int arg3Value, TruffleString arg4Value) {
                assert InlineSupport.validate(thisValue, this.state_0_, this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_);
                ErrorHandlers.RaiseEncodeException.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this.makeEncodeExceptionNode_);
            }
        }

    }
}
