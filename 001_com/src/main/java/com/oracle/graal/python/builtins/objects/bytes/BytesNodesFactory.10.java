package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesReprNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetBytesStorage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalByteArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalByteArrayNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendCodePointNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.BytesReprNode.class)
    public static final class BytesReprNodeGen {

        /**
         * This is a single shared instance because the uncached node holds no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BytesReprNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static     BytesReprNode inline(
                        @RequiredField(value = StateField.class, bits = 28) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesReprNode.class)
        @DenyReplace
        private static final class Inlined extends BytesReprNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> getBytesStorage__field1_;
            private final ReferenceField<Node> getBytes__field1_;
            private final ReferenceField<Node> getBytes__field2_;
            private final ReferenceField<Node> getBytes__field3_;
            private final ReferenceField<AppendCodePointNode> appendCodePointNode_;
            private final ReferenceField<ToStringNode> toStringNode_;
            private final     GetBytesStorage getBytesStorage_;
            private final     GetInternalByteArrayNode getBytes_;

            private   Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesReprNode.class);
                // The state and reference indices must match the order of the RequiredField
                // annotations on inline, with state first and then six node references.
                this.state_0_ = target.getState(0, 28);
                this.getBytesStorage__field1_ = target.getReference(1, Node.class);
                this.getBytes__field1_ = target.getReference(2, Node.class);
                this.getBytes__field2_ = target.getReference(3, Node.class);
                this.getBytes__field3_ = target.getReference(4, Node.class);
                this.appendCodePointNode_ = target.getReference(5, AppendCodePointNode.class);
                this.toStringNode_ = target.getReference(6, ToStringNode.class);
                // State bits 1 to 2 belong to the inlined storage node and bits 3 to 27 to the
                // byte array node, and bit 0 is kept for this node, which accounts for all 28 bits
                // requested in the inline signature.
                this.getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineTarget.create(GetBytesStorage.class, state_0_.subUpdater(1, 2), getBytesStorage__field1_));
                this.getBytes_ = GetInternalByteArrayNodeGen.inline(InlineTarget.create(GetInternalByteArrayNode.class, state_0_.subUpdater(3, 25), getBytes__field1_, getBytes__field2_, getBytes__field3_));
            }

            @Override
            public     TruffleString execute(Node inliningTarget, Object bytes) {
                int state_0 = state_0_.get(inliningTarget);
                // bit 0 marks the repr specialization as active
                if ((state_0 & 0b1) != 0) {
                    AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_.get(inliningTarget);
                    if (appendCodePointNode__ != null) {
                        ToStringNode toStringNode__ = this.toStringNode_.get(inliningTarget);
                        if (toStringNode__ != null) {
                            // The validation assert checks that the inline fields really belong to
                            // inliningTarget, which catches a node being called with the wrong
                            // host.
                            assert (InlineSupport.validate(inliningTarget, this.state_0_, this.getBytesStorage__field1_, this.state_0_, this.getBytes__field1_, this.getBytes__field2_, this.getBytes__field3_));
                            return BytesReprNode.repr(inliningTarget, bytes, getBytesStorage_, getBytes_, appendCodePointNode__, toStringNode__);
                        }
                    }
                }
                // Reaching this point in compiled code means a specialization is still missing, so
                // the compiled code is invalidated and the interpreter installs the cached nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bytes);
            }

            private     TruffleString executeAndSpecialize(Node inliningTarget, Object bytes) {
                // The state is reread here instead of being passed in, so bits written by the
                // inlined child nodes since the fast path read are kept when bit 0 is or-ed in.
                int state_0 = this.state_0_.get(inliningTarget);
                AppendCodePointNode appendCodePointNode__ = inliningTarget.insert((AppendCodePointNode.create()));
                // Both cache initializers must yield non-null nodes, because null is how the fast
                // path tells that a cache is uninitialized.
                Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child node's construction before its publication, so
                // another thread that reads the field and sees a non-null node also sees it fully
                // initialized.
                VarHandle.storeStoreFence();
                this.appendCodePointNode_.set(inliningTarget, appendCodePointNode__);
                ToStringNode toStringNode__ = inliningTarget.insert((ToStringNode.create()));
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_.set(inliningTarget, toStringNode__);
                // Bit 0 is set only after both cached nodes are stored, so the fast path never
                // sees the flag with a null cache, and it still checks each field for null and
                // falls back here if one is missing.
                state_0 = state_0 | 0b1;
                this.state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, this.state_0_, this.getBytesStorage__field1_, this.state_0_, this.getBytes__field1_, this.getBytes__field2_, this.getBytes__field3_));
                return BytesReprNode.repr(inliningTarget, bytes, getBytesStorage_, getBytes_, appendCodePointNode__, toStringNode__);
            }

        }

        @GeneratedBy(BytesReprNode.class)
        @DenyReplace
        private static final class Uncached extends BytesReprNode implements UnadoptableNode {

            /**
             * The uncached variant runs behind a boundary and uses the uncached forms of every
             * helper, so it needs no adopted parent and can be shared as one static instance.
             */
            @TruffleBoundary
            @Override
            public TruffleString execute(Node inliningTarget, Object bytes) {
                return BytesReprNode.repr(inliningTarget, bytes, GetBytesStorageNodeGen.getUncached(), GetInternalByteArrayNodeGen.getUncached(), AppendCodePointNode.getUncached(), ToStringNode.getUncached());
            }

        }

    }

}
