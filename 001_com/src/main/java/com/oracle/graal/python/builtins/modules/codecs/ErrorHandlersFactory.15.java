package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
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
 * Holds the inlined and uncached variants of ErrorHandlers.CallDecodingErrorHandlerNode. Both
 * variants only gather the helper nodes and pass them to CallDecodingErrorHandlerNode.doIt.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.CallDecodingErrorHandlerNode.class)
    public static final class CallDecodingErrorHandlerNodeGen {

        @GeneratedBy(ErrorHandlers.CallDecodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.CallDecodingErrorHandlerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> makeDecodeExceptionNode__field1_;
            private final InlineSupport.ReferenceField<Node> makeDecodeExceptionNode__field2_;
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field3_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field3_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field5_;

            private final CodecsRegistry.PyCodecLookupErrorNode lookupErrorNode_;
            private final UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode makeDecodeExceptionNode_;
            private final ErrorHandlers.ParseDecodingErrorHandlerResultNode parseResultNode_;
            private final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode getObjectNode_;
            private final PyObjectSizeNode sizeNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // The target's fields must be declared for this node type or one of its
                // supertypes. Otherwise the state and reference slots would not belong to this
                // node.
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.CallDecodingErrorHandlerNode.class);
                // State 0 is split as follows: bit 0 marks the cached CallNode, bits 1-3
                // lookupError, 4-6 makeDecodeException, 7-8 parseResult, 9-26 getObject and bit 27
                // raise. That is 1+3+3+2+18+1 = 28 bits, which matches the width requested here.
                this.state_0_ = (InlineSupport.StateField) target.getState(0, 28);
                // State 1 holds only the 13 bits of sizeNode, bits 0-12, because they do not fit
                // in the 28-bit first word.
                this.state_1_ = (InlineSupport.StateField) target.getState(1, 13);
                // Reference indices 2 to 14 must follow the order of the RequiredField list in
                // inline(). A shift would hand a child node another child's slot.
                this.makeDecodeExceptionNode__field1_ = (InlineSupport.ReferenceField<Node>) target.getReference(2, Node.class);
                this.makeDecodeExceptionNode__field2_ = (InlineSupport.ReferenceField<Node>) target.getReference(3, Node.class);
                this.callNode_ = (InlineSupport.ReferenceField<CallNode>) target.getReference(4, CallNode.class);
                this.parseResultNode__field1_ = (InlineSupport.ReferenceField<Node>) target.getReference(5, Node.class);
                this.getObjectNode__field1_ = (InlineSupport.ReferenceField<Node>) target.getReference(6, Node.class);
                this.getObjectNode__field2_ = (InlineSupport.ReferenceField<Node>) target.getReference(7, Node.class);
                this.getObjectNode__field3_ = (InlineSupport.ReferenceField<Node>) target.getReference(8, Node.class);
                this.getObjectNode__field4_ = (InlineSupport.ReferenceField<Node>) target.getReference(9, Node.class);
                this.sizeNode__field1_ = (InlineSupport.ReferenceField<Node>) target.getReference(10, Node.class);
                this.sizeNode__field2_ = (InlineSupport.ReferenceField<Node>) target.getReference(11, Node.class);
                this.sizeNode__field3_ = (InlineSupport.ReferenceField<Node>) target.getReference(12, Node.class);
                this.sizeNode__field4_ = (InlineSupport.ReferenceField<Node>) target.getReference(13, Node.class);
                this.sizeNode__field5_ = (InlineSupport.ReferenceField<Node>) target.getReference(14, Node.class);
                // Each child gets its own disjoint sub-range of the state word. Overlapping ranges
                // would let one child's specialization bits overwrite another's.
                this.lookupErrorNode_ = ((CodecsRegistry.PyCodecLookupErrorNode) (CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, this.state_0_.subUpdater(1, 3)))));
                this.makeDecodeExceptionNode_ = ((UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode) (UnicodeDecodeErrorBuiltinsFactory.MakeDecodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class, this.state_0_.subUpdater(4, 3), this.makeDecodeExceptionNode__field1_, this.makeDecodeExceptionNode__field2_))));
                this.parseResultNode_ = ((ErrorHandlers.ParseDecodingErrorHandlerResultNode) (ParseDecodingErrorHandlerResultNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class, this.state_0_.subUpdater(7, 2), this.parseResultNode__field1_))));
                this.getObjectNode_ = ((UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode) (UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class, this.state_0_.subUpdater(9, 18), this.getObjectNode__field1_, this.getObjectNode__field2_, this.getObjectNode__field3_, this.getObjectNode__field4_))));
                this.sizeNode_ = ((PyObjectSizeNode) (PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, this.state_1_.subUpdater(0, 13), this.sizeNode__field1_, this.sizeNode__field2_, this.sizeNode__field3_, this.sizeNode__field4_, this.sizeNode__field5_))));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(27, 1)));
            }

            @Override
            public ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node maybeUnboundBaseNode, ErrorHandlers.ErrorHandlerCache cache, TruffleString encoding, TruffleString errors, Object data, int index, int start, TruffleString problemEncoding) {
                int state_0 = state_0_.get(maybeUnboundBaseNode);
                // bit 0 is set once the call node has been cached
                if ((state_0 & 0b1) != 0) {
                    CallNode callNode__ = (this.callNode_.get(maybeUnboundBaseNode));
                    // If the bit is set but the reference still reads null, the call falls through
                    // and specializes again rather than passing null to doIt.
                    if (callNode__ != null) {
                        // Checks, with assertions enabled, that the base node really carries every
                        // field handle used here.
                        assert InlineSupport.validate(maybeUnboundBaseNode, state_0_, state_0_, makeDecodeExceptionNode__field1_, makeDecodeExceptionNode__field2_, state_0_, parseResultNode__field1_, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_1_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_, state_0_);
                        return ErrorHandlers.CallDecodingErrorHandlerNode.doIt(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding, this.lookupErrorNode_, this.makeDecodeExceptionNode_, callNode__, this.parseResultNode_, this.getObjectNode_, this.sizeNode_, this.raiseNode_);
                    }
                }
                {
                    // Reaching this point changes the node's state, so any compiled code that
                    // assumed the old state is dropped. This happens only until bit 0 has been set
                    // for this base node.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding);
                }
            }

            private ErrorHandlers.DecodingErrorHandlerResult executeAndSpecialize(VirtualFrame frameValue, Node maybeUnboundBaseNode, ErrorHandlers.ErrorHandlerCache cache, TruffleString encoding, TruffleString errors, Object data, int index, int start, TruffleString problemEncoding) {
                int state_0 = state_0_.get(maybeUnboundBaseNode);
                // insert adopts the new CallNode as a child of the base node, so it takes part in
                // that node's tree.
                CallNode callNode__ = maybeUnboundBaseNode.insert((CallNode.create()));
                // A null reference is what marks the cache as empty. CallNode.create therefore
                // must not return null.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the adopted CallNode fully visible before its reference is
                // stored. The reference is stored before bit 0 is set, so a reader that sees the
                // bit also finds a usable node.
                VarHandle.storeStoreFence();
                this.callNode_.set(maybeUnboundBaseNode, callNode__);
                state_0 = state_0 | 0b1;
                state_0_.set(maybeUnboundBaseNode, state_0);
                assert InlineSupport.validate(maybeUnboundBaseNode, state_0_, state_0_, makeDecodeExceptionNode__field1_, makeDecodeExceptionNode__field2_, state_0_, parseResultNode__field1_, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_1_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_, state_0_);
                return ErrorHandlers.CallDecodingErrorHandlerNode.doIt(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding, this.lookupErrorNode_, this.makeDecodeExceptionNode_, callNode__, this.parseResultNode_, this.getObjectNode_, this.sizeNode_, this.raiseNode_);
            }

        }
        /**
         * Keeps no state, which is why one shared instance (UNCACHED) serves every caller.
         */
        @GeneratedBy(ErrorHandlers.CallDecodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.CallDecodingErrorHandlerNode implements UnadoptableNode {

            @Override
            public ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node maybeUnboundBaseNode, ErrorHandlers.ErrorHandlerCache cache, TruffleString encoding, TruffleString errors, Object data, int index, int start, TruffleString problemEncoding) {
                {
                    // The uncached path always runs in the interpreter, so every call leaves
                    // compiled code first.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // Each helper is the shared uncached variant, so nothing here is specialized
                    // or cached between calls.
                    return ErrorHandlers.CallDecodingErrorHandlerNode.doIt(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding, CodecsRegistryFactory.PyCodecLookupErrorNodeGen.getUncached(), UnicodeDecodeErrorBuiltinsFactory.MakeDecodeExceptionNodeGen.getUncached(), CallNode.getUncached(), ErrorHandlersFactory.ParseDecodingErrorHandlerResultNodeGen.getUncached(), UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.getUncached(), PyObjectSizeNode.getUncached(), PRaiseNode.getUncached());
                }
            }

        }
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The caller must supply fields in exactly this order: a 28-bit state, a 13-bit state,
         * then 13 Node references. These map to the indices 0 to 14 read in the Inlined
         * constructor.
         */
        @NeverDefault
        public static ErrorHandlers.CallDecodingErrorHandlerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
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
            // Returns a fresh Inlined on every call, and never null.
            return new Inlined(target);
        }

        @NeverDefault
        public static ErrorHandlers.CallDecodingErrorHandlerNode getUncached() {
            return UNCACHED;
        }

    }
}
