/*
 * Provides two implementations of the encoding-name normalizing node, and both delegate to
 * CharsetMapping.NormalizeEncodingNameNode.normalize with four string helper nodes: a code-point
 * iterator creator, an iterator step, a builder append and a builder-to-string. The inlined
 * variant keeps its one state bit and the four helper references in fields that the host node
 * reserves through an InlineTarget. On each call it checks that bit and all four references. On
 * any miss it leaves compiled code, creates and adopts the helpers, publishes them, sets the bit
 * and then normalizes. The uncached variant is one shared instance that passes the helpers'
 * uncached forms.
 */
package com.oracle.graal.python.util;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.VarHandle;
import java.util.Objects;

// CheckStyle: start generated code
@GeneratedBy(CharsetMapping.class)
public final class CharsetMappingFactory {
    @GeneratedBy(CharsetMapping.NormalizeEncodingNameNode.class)
    public static final class NormalizeEncodingNameNodeGen {

        /**
         * The single instance returned by getUncached; Uncached holds no fields, so every caller
         * can share it.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CharsetMapping.NormalizeEncodingNameNode getUncached() {
            return UNCACHED;
        }

        /**
         * The RequiredField annotations define the slots the host must reserve, in order: one
         * state bit at index 0 and four Node references at indices 1 to 4. The Inlined constructor
         * reads the slots by those same indices, so a change to the count or order here must be
         * mirrored there.
         */
        @NeverDefault
        public static CharsetMapping.NormalizeEncodingNameNode inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharsetMapping.NormalizeEncodingNameNode.class)
        @DenyReplace
        private static final class Inlined extends CharsetMapping.NormalizeEncodingNameNode implements UnadoptableNode {

            /**
             * Bit 0 is set once all four helper references have been stored; zero means none have
             * been installed yet.
             */
            private final StateField state_;
            private final ReferenceField<TruffleString.CreateCodePointIteratorNode> createCodePointIteratorNode__;
            private final ReferenceField<TruffleStringIterator.NextNode> nextNode__;
            private final ReferenceField<TruffleStringBuilder.AppendCodePointNode> appendCodePointNode__;
            private final ReferenceField<TruffleStringBuilder.ToStringNode> toStringNode__;

            private Inlined(InlineTarget target) {
                // Fails when the InlineTarget was declared for a class that this node type cannot
                // be assigned to.
                assert target.getTargetClass().isAssignableFrom(CharsetMapping.NormalizeEncodingNameNode.class);
                this.state_ = target.getState(0, 1);
                this.createCodePointIteratorNode__ = target.getReference(1, TruffleString.CreateCodePointIteratorNode.class);
                this.nextNode__ = target.getReference(2, TruffleStringIterator.NextNode.class);
                this.appendCodePointNode__ = target.getReference(3, TruffleStringBuilder.AppendCodePointNode.class);
                this.toStringNode__ = target.getReference(4, TruffleStringBuilder.ToStringNode.class);
            }

            @Override
            public TruffleString execute(Node inliningTarget, TruffleString s) {
                // Fast path: the bit alone is not trusted, and every reference is null-checked
                // too. A slot read as null falls through to specialization instead of passing null
                // helpers to normalize.
                int state_0 = state_.get(inliningTarget);
                if (state_0 != 0 /* is-active execute(Node, TruffleString) */) {
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode__.get(inliningTarget);
                    if (createCodePointIteratorNode__ != null) {
                        TruffleStringIterator.NextNode nextNode__ = this.nextNode__.get(inliningTarget);
                        if (nextNode__ != null) {
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode__.get(inliningTarget);
                            if (appendCodePointNode__ != null) {
                                TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode__.get(inliningTarget);
                                if (toStringNode__ != null) {
                                    return CharsetMapping.NormalizeEncodingNameNode.normalize(s, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, toStringNode__);
                                }
                            }
                        }
                    }
                }
                // Any miss deoptimizes the current compiled code, so installing the helpers
                // happens in the interpreter and later compilation sees the filled slots.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, s);
            }

            private TruffleString executeAndSpecialize(Node inliningTarget, TruffleString s) {
                int state_0 = state_.get(inliningTarget);
                // insert adopts the new helper as a child of inliningTarget, giving it a parent in
                // the node tree. A null helper would look like an empty slot to the fast path, so
                // the null check stops a loop of repeated specialization.
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = (TruffleString.CreateCodePointIteratorNode) inliningTarget.insert((TruffleString.CreateCodePointIteratorNode.create()));
                Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the helper's construction writes before the reference store, so
                // a thread that reads the slot sees a fully built node.
                VarHandle.storeStoreFence();
                this.createCodePointIteratorNode__.set(inliningTarget, createCodePointIteratorNode__);
                TruffleStringIterator.NextNode nextNode__ = (TruffleStringIterator.NextNode) inliningTarget.insert((TruffleStringIterator.NextNode.create()));
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nextNode__.set(inliningTarget, nextNode__);
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = (TruffleStringBuilder.AppendCodePointNode) inliningTarget.insert((TruffleStringBuilder.AppendCodePointNode.create()));
                Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendCodePointNode__.set(inliningTarget, appendCodePointNode__);
                TruffleStringBuilder.ToStringNode toStringNode__ = (TruffleStringBuilder.ToStringNode) inliningTarget.insert((TruffleStringBuilder.ToStringNode.create()));
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode__.set(inliningTarget, toStringNode__);
                // The bit is set only after all four slots are filled. Reaching this path again
                // replaces any helpers already stored with fresh ones.
                state_0 = state_0 | 0b1 /* add-active execute(Node, TruffleString) */;
                state_.set(inliningTarget, state_0);
                return CharsetMapping.NormalizeEncodingNameNode.normalize(s, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, toStringNode__);
            }

        }

        @GeneratedBy(CharsetMapping.NormalizeEncodingNameNode.class)
        @DenyReplace
        private static final class Uncached extends CharsetMapping.NormalizeEncodingNameNode implements UnadoptableNode {

            /**
             * The boundary keeps this call out of partial evaluation. inliningTarget is ignored
             * because uncached helpers need no parent node.
             */
            @TruffleBoundary
            @Override
            public TruffleString execute(Node inliningTarget, TruffleString s) {
                return CharsetMapping.NormalizeEncodingNameNode.normalize(s, TruffleString.CreateCodePointIteratorNode.getUncached(), TruffleStringIterator.NextNode.getUncached(), TruffleStringBuilder.AppendCodePointNode.getUncached(), TruffleStringBuilder.ToStringNode.getUncached());
            }

        }

    }

}
// CheckStyle: end
