package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.FindLineEndingNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfStringNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(FindLineEndingNode.class)
    public static final class FindLineEndingNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(FindLineEndingNode.class)
        @DenyReplace
        private static final class Inlined extends FindLineEndingNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CodePointLengthNode> codePointLengthNode;
            private final ReferenceField<IndexOfCodePointNode> indexOfCodePointNode;
            private final ReferenceField<IndexOfStringNode> nonUniversal_indexOfStringNode_;
            private final ReferenceField<CodePointAtIndexNode> nonUniversal_codePointAtIndexNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FindLineEndingNode.class);
                // Three state bits, one per specialization: 0b1 doTranslated, 0b10 doUniversal,
                // 0b100 doNonUniversal. Reference slots 1 and 2 are shared by all three
                // specializations, while slots 3 and 4 are used only by doNonUniversal.
                this.state_0_ = target.getState(0, 3);
                this.codePointLengthNode = target.getReference(1, CodePointLengthNode.class);
                this.indexOfCodePointNode = target.getReference(2, IndexOfCodePointNode.class);
                this.nonUniversal_indexOfStringNode_ = target.getReference(3, IndexOfStringNode.class);
                this.nonUniversal_codePointAtIndexNode_ = target.getReference(4, CodePointAtIndexNode.class);
            }

            @Override
            public int execute(Node node, PTextIOBase textIO, TruffleString text, int start, int[] offsets) {
                int state_0 = state_0_.get(node);
                // State zero means nothing has been specialized yet, so every read of the cached
                // nodes is skipped and control falls through to executeAndSpecialize.
                if ((state_0 != 0)) {
                    if ((state_0 & 0b1) != 0 /* is-active doTranslated(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode.get(node);
                        // A null reference can be seen while another thread is still specializing.
                        // That case is treated as a miss and falls through to executeAndSpecialize
                        // rather than calling with a null node.
                        if (codePointLengthNode__ != null) {
                            IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode.get(node);
                            if (indexOfCodePointNode__ != null) {
                                if (textIO.isReadTranslate()) {
                                    return FindLineEndingNode.doTranslated(textIO, text, start, offsets, codePointLengthNode__, indexOfCodePointNode__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */) {
                        CodePointLengthNode codePointLengthNode1__ = this.codePointLengthNode.get(node);
                        if (codePointLengthNode1__ != null) {
                            IndexOfCodePointNode indexOfCodePointNode1__ = this.indexOfCodePointNode.get(node);
                            if (indexOfCodePointNode1__ != null) {
                                if (!textIO.isReadTranslate() && textIO.isReadUniversal()) {
                                    return FindLineEndingNode.doUniversal(textIO, text, start, offsets, codePointLengthNode1__, indexOfCodePointNode1__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doNonUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfStringNode, IndexOfCodePointNode, CodePointAtIndexNode) */) {
                        CodePointLengthNode codePointLengthNode2__ = this.codePointLengthNode.get(node);
                        if (codePointLengthNode2__ != null) {
                            IndexOfStringNode indexOfStringNode__ = this.nonUniversal_indexOfStringNode_.get(node);
                            if (indexOfStringNode__ != null) {
                                IndexOfCodePointNode indexOfCodePointNode1__ = this.indexOfCodePointNode.get(node);
                                if (indexOfCodePointNode1__ != null) {
                                    CodePointAtIndexNode codePointAtIndexNode__ = this.nonUniversal_codePointAtIndexNode_.get(node);
                                    if (codePointAtIndexNode__ != null) {
                                        if (!textIO.isReadTranslate() && !textIO.isReadUniversal()) {
                                            return FindLineEndingNode.doNonUniversal(textIO, text, start, offsets, codePointLengthNode2__, indexOfStringNode__, indexOfCodePointNode1__, codePointAtIndexNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization matched these flags. Compiled
                // code is invalidated so the new state bit is picked up on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, textIO, text, start, offsets);
            }

            /**
             * Slow path: picks the specialization matching the current flags, creates any missing
             * cached nodes, sets that specialization's state bit and runs it. Bits from earlier
             * calls are kept, so several specializations can be active at once.
             */
            private int executeAndSpecialize(Node node, PTextIOBase textIO, TruffleString text, int start, int[] offsets) {
                int state_0 = state_0_.get(node);
                // The three guards split on isReadTranslate and isReadUniversal and together cover
                // every combination. Translate wins regardless of universal, so the order of these
                // branches must match the fast path in execute.
                if (textIO.isReadTranslate()) {
                    CodePointLengthNode codePointLengthNode__shared = codePointLengthNode.get(node);
                    CodePointLengthNode codePointLengthNode__;
                    if (codePointLengthNode__shared != null) {
                        codePointLengthNode__ = codePointLengthNode__shared;
                    } else {
                        // A null from create would be indistinguishable from the uninitialized
                        // slot, so it is rejected rather than stored.
                        codePointLengthNode__ = node.insert(CodePointLengthNode.create());
                        if (codePointLengthNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (codePointLengthNode.get(node) == null) {
                        // Fence before publishing so that a thread reading the non-null reference
                        // sees a fully constructed, adopted node. The null re-check keeps a node
                        // already shared by another specialization from being overwritten.
                        VarHandle.storeStoreFence();
                        codePointLengthNode.set(node, codePointLengthNode__);
                    }
                    IndexOfCodePointNode indexOfCodePointNode__shared = indexOfCodePointNode.get(node);
                    IndexOfCodePointNode indexOfCodePointNode__;
                    if (indexOfCodePointNode__shared != null) {
                        indexOfCodePointNode__ = indexOfCodePointNode__shared;
                    } else {
                        indexOfCodePointNode__ = node.insert(IndexOfCodePointNode.create());
                        if (indexOfCodePointNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indexOfCodePointNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        indexOfCodePointNode.set(node, indexOfCodePointNode__);
                    }
                    state_0 |= 0b1 /* add-active doTranslated(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */;
                    // The state bit is written only after all of its cached nodes are published.
                    // This way the fast path never finds an active bit whose nodes are missing,
                    // except through the null checks it already makes.
                    state_0_.set(node, state_0);
                    return FindLineEndingNode.doTranslated(textIO, text, start, offsets, codePointLengthNode__, indexOfCodePointNode__);
                }
                if (!textIO.isReadTranslate() && textIO.isReadUniversal()) {
                    CodePointLengthNode codePointLengthNode1__shared = codePointLengthNode.get(node);
                    CodePointLengthNode codePointLengthNode1__;
                    if (codePointLengthNode1__shared != null) {
                        codePointLengthNode1__ = codePointLengthNode1__shared;
                    } else {
                        codePointLengthNode1__ = node.insert(CodePointLengthNode.create());
                        if (codePointLengthNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (codePointLengthNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        codePointLengthNode.set(node, codePointLengthNode1__);
                    }
                    IndexOfCodePointNode indexOfCodePointNode1__shared = indexOfCodePointNode.get(node);
                    IndexOfCodePointNode indexOfCodePointNode1__;
                    if (indexOfCodePointNode1__shared != null) {
                        indexOfCodePointNode1__ = indexOfCodePointNode1__shared;
                    } else {
                        indexOfCodePointNode1__ = node.insert(IndexOfCodePointNode.create());
                        if (indexOfCodePointNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indexOfCodePointNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        indexOfCodePointNode.set(node, indexOfCodePointNode1__);
                    }
                    state_0 |= 0b10 /* add-active doUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */;
                    state_0_.set(node, state_0);
                    return FindLineEndingNode.doUniversal(textIO, text, start, offsets, codePointLengthNode1__, indexOfCodePointNode1__);
                }
                if (!textIO.isReadTranslate() && !textIO.isReadUniversal()) {
                    CodePointLengthNode codePointLengthNode2__shared = codePointLengthNode.get(node);
                    CodePointLengthNode codePointLengthNode2__;
                    if (codePointLengthNode2__shared != null) {
                        codePointLengthNode2__ = codePointLengthNode2__shared;
                    } else {
                        codePointLengthNode2__ = node.insert(CodePointLengthNode.create());
                        if (codePointLengthNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (codePointLengthNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        codePointLengthNode.set(node, codePointLengthNode2__);
                    }
                    // These nodes belong only to doNonUniversal, so they are always created fresh
                    // here instead of being reused from a shared slot. Null is rejected for the
                    // same reason as for the shared nodes.
                    IndexOfStringNode indexOfStringNode__ = node.insert(IndexOfStringNode.create());
                    Objects.requireNonNull(indexOfStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    nonUniversal_indexOfStringNode_.set(node, indexOfStringNode__);
                    IndexOfCodePointNode indexOfCodePointNode2__shared = indexOfCodePointNode.get(node);
                    IndexOfCodePointNode indexOfCodePointNode2__;
                    if (indexOfCodePointNode2__shared != null) {
                        indexOfCodePointNode2__ = indexOfCodePointNode2__shared;
                    } else {
                        indexOfCodePointNode2__ = node.insert(IndexOfCodePointNode.create());
                        if (indexOfCodePointNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indexOfCodePointNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        indexOfCodePointNode.set(node, indexOfCodePointNode2__);
                    }
                    CodePointAtIndexNode codePointAtIndexNode__ = node.insert(CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    nonUniversal_codePointAtIndexNode_.set(node, codePointAtIndexNode__);
                    state_0 |= 0b100 /* add-active doNonUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfStringNode, IndexOfCodePointNode, CodePointAtIndexNode) */;
                    state_0_.set(node, state_0);
                    return FindLineEndingNode.doNonUniversal(textIO, text, start, offsets, codePointLengthNode2__, indexOfStringNode__, indexOfCodePointNode2__, codePointAtIndexNode__);
                }
                // Unreachable for any boolean combination of the two flags, since the three guards
                // above cover all four cases.
                throw FindLineEndingNodeGen.newUnsupportedSpecializationException5LLLIL(this, node, textIO, text, start, offsets);
            }

        }

        @GeneratedBy(FindLineEndingNode.class)
        @DenyReplace
        private static final class Uncached extends FindLineEndingNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public int execute(Node node, PTextIOBase textIO, TruffleString text, int start, int[] offsets) {
                if (textIO.isReadTranslate()) {
                    return FindLineEndingNode.doTranslated(textIO, text, start, offsets, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached());
                }
                if (!textIO.isReadTranslate() && textIO.isReadUniversal()) {
                    return FindLineEndingNode.doUniversal(textIO, text, start, offsets, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached());
                }
                if (!textIO.isReadTranslate() && !textIO.isReadUniversal()) {
                    return FindLineEndingNode.doNonUniversal(textIO, text, start, offsets, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfStringNode.getUncached(),
                                    TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                }
                throw FindLineEndingNodeGen.newUnsupportedSpecializationException5LLLIL(this, node, textIO, text, start, offsets);
            }

        }

        @NeverDefault
        public static FindLineEndingNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must provide 3 state bits and 4 node reference fields, in the order read by
         * the Inlined constructor.
         */
        @NeverDefault
        public static FindLineEndingNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Kept behind a boundary so that building the exception stays out of compiled code. The
         * null argument stands for the absence of a child-node array.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLLIL(Node thisNode, Object node,
                        Object textIO, Object text, int start, Object offsets) {
            return new UnsupportedSpecializationException(thisNode, null, node, textIO, text, start, offsets);
        }

    }

}
