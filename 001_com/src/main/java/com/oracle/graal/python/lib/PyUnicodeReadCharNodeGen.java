/*
 * Provides two implementations of PyUnicodeReadCharNode, and both read a code point at an index by
 * delegating to PyUnicodeReadCharNode.doGeneric. One is an uncached singleton; the other is an
 * inlined variant whose state and child nodes live in fields of the node it is inlined into. The
 * inlined variant keeps a 10-bit state word: bit 0 marks doGeneric as active, bits 1–8 belong to
 * the inlined CastToTruffleStringNode and bit 9 to the inlined PRaiseNode. On the first call it
 * creates the two TruffleString nodes, stores them and sets bit 0. Later calls read the nodes back
 * and go straight to doGeneric.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeReadCharNode.class)
public final class PyUnicodeReadCharNodeGen {

    /**
     * One instance serves every caller of getUncached; it holds no per-call state.
     */
    private static final PyUnicodeReadCharNodeGen.Uncached UNCACHED = new PyUnicodeReadCharNodeGen.Uncached();

    @NeverDefault
    public static PyUnicodeReadCharNode getUncached() {
        return PyUnicodeReadCharNodeGen.UNCACHED;
    }

    /**
     * The target must supply one 10-bit state field followed by five Node reference fields, in the
     * order the Inlined constructor reads them (index 0 for state, 1 to 5 for references).
     */
    @NeverDefault
    public static PyUnicodeReadCharNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new PyUnicodeReadCharNodeGen.Inlined(target);
    }

    @GeneratedBy(PyUnicodeReadCharNode.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeReadCharNode implements UnadoptableNode {

        /**
         * Per-target state word; the value itself lives on the inliningTarget passed to execute,
         * not on this object.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * These three slots are owned by the inlined cast node and are passed to it unchanged.
         */
        private final InlineSupport.ReferenceField<Node> castToStringNode__field1_;
        private final InlineSupport.ReferenceField<Node> castToStringNode__field2_;
        private final InlineSupport.ReferenceField<Node> castToStringNode__field3_;
        /**
         * Null until the first call reaches executeAndSpecialize.
         */
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
        private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
        private final CastToTruffleStringNode castToStringNode_;
        private final PRaiseNode raiseNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyUnicodeReadCharNode.class);
            this.state_0_ = target.getState(0, 10);
            this.castToStringNode__field1_ = target.getReference(1, Node.class);
            this.castToStringNode__field2_ = target.getReference(2, Node.class);
            this.castToStringNode__field3_ = target.getReference(3, Node.class);
            this.codePointLengthNode_ = target.getReference(4, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNode_ = target.getReference(5, TruffleString.CodePointAtIndexNode.class);
            // subUpdater(1, 8) gives the cast node bits 1 to 8, leaving bit 0 for this node's own
            // active flag.
            this.castToStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, this.state_0_.subUpdater(1, 8), this.castToStringNode__field1_, this.castToStringNode__field2_, this.castToStringNode__field3_));
            // Bit 9 goes to the raise node, so 1 + 8 + 1 = 10 bits, matching the width the inline
            // method demands.
            this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(9, 1)));
        }

        @Override
        public int execute(Node inliningTarget, Object string, long index) {
            // Fast path: the active bit is checked first, then each cached node is checked for
            // null. If either is missing, control falls through to specialization.
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, Object, long, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode) */) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(inliningTarget);
                if (codePointLengthNode__ != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_.get(inliningTarget);
                    if (codePointAtIndexNode__ != null) {
                        // Only runs with assertions on; it checks that the state and reference
                        // fields belong to inliningTarget.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.castToStringNode__field1_, this.castToStringNode__field2_, this.castToStringNode__field3_, this.state_0_);
                        return PyUnicodeReadCharNode.doGeneric(inliningTarget, string, index, castToStringNode_, codePointLengthNode__, codePointAtIndexNode__, raiseNode_);
                    }
                }
            }
            // Invalidates any compiled code built on the old state, so it is recompiled once the
            // state word changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, string, index);
        }

        private int executeAndSpecialize(Node inliningTarget, Object string, long index) {
            int state_0 = this.state_0_.get(inliningTarget);
            // insert adopts the new node under inliningTarget so it becomes part of that node's
            // tree.
            TruffleString.CodePointLengthNode codePointLengthNode__ = inliningTarget.insert(TruffleString.CodePointLengthNode.create());
            // Null must never be cached here, because execute treats null as "not yet created" and
            // would respecialize on every call.
            Objects.requireNonNull(codePointLengthNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built node visible before its reference is published to
            // other threads.
            VarHandle.storeStoreFence();
            this.codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = inliningTarget.insert(TruffleString.CodePointAtIndexNode.create());
            Objects.requireNonNull(codePointAtIndexNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNode__);
            // Bit 0 is set only after both nodes are stored, so a fast-path reader that sees the
            // bit finds them present.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Node, Object, long, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode) */;
            this.state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, this.state_0_, this.castToStringNode__field1_, this.castToStringNode__field2_, this.castToStringNode__field3_, this.state_0_);
            // The first call is answered with the freshly created nodes rather than re-entering
            // execute.
            return PyUnicodeReadCharNode.doGeneric(inliningTarget, string, index, castToStringNode_, codePointLengthNode__, codePointAtIndexNode__, raiseNode_);
        }
    }

    @GeneratedBy(PyUnicodeReadCharNode.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeReadCharNode implements UnadoptableNode {

        /**
         * The boundary keeps this path out of partial evaluation. Every helper is its uncached
         * singleton, so no node state is kept between calls.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public int execute(Node inliningTarget, Object string, long index) {
            return PyUnicodeReadCharNode.doGeneric(inliningTarget, string, index, CastToTruffleStringNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached(), PRaiseNode.getUncached());
        }
    }
}
