/*
 * Provides the specializing node implementations behind PyLongFromUnicodeObject and its nested
 * GenericIntParserNode, each in cached and uncached form, plus an inlined form for the outer node.
 * Each cached or inlined node starts with no helper nodes. Its first execute call leaves compiled
 * code, creates and inserts the helpers, sets bit 0 of its state word and runs the single
 * specialization. Later calls take the fast path while that bit is set and the helpers are
 * non-null. The uncached forms pass uncached helpers to the same specialization methods behind a
 * TruffleBoundary, and the outer doString receives a GenericIntParserNode as one of its arguments.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached, adoptable form: all specialization state lives in this instance's own fields, and it
 * passes itself as the inlining target to doString.
 */
@GeneratedBy(PyLongFromUnicodeObject.class)
@SuppressWarnings("javadoc")
public final class PyLongFromUnicodeObjectNodeGen extends PyLongFromUnicodeObject {

    /**
     * Updater over state_0_. Bit 0 marks doString active, bits 1 to 8 belong to the inlined cast
     * node and bits 9 to 10 to the condition profile, so the three users never overwrite each
     * other's bits.
     */
    @SuppressWarnings("hiding")
    private static final InlineSupport.StateField STATE_0_PyLongFromUnicodeObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Cast helper that keeps its state in bits 1 to 8 of state_0_ and its child nodes in the three
     * cast__field references of whichever instance is passed as inlining target; it holds no
     * per-instance data itself, so one static copy serves every instance.
     */
    @SuppressWarnings("unused")
    private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyLongFromUnicodeObject_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));
    /**
     * Condition profile stored in the two bits 9 to 10 of state_0_, shared statically for the same
     * reason as the cast helper.
     */
    @SuppressWarnings("unused")
    private static final InlinedConditionProfile INLINED_INT_OR_LONG_RESULT_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyLongFromUnicodeObject_UPDATER.subUpdater(9, 2)));
    /**
     * Single stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compilation-final, so compiled code treats the bits as constants; any change must be
     * preceded by invalidation, which is why specialization first transfers to the interpreter.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Storage owned by the inlined cast helper, written only through its reference fields.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node cast__field3_;
    /**
     * Null until the first specialization; set together with genericParser_ before the active bit
     * is set.
     */
    @Child private TruffleString.ParseLongNode parseLongNode_;
    @Child private PyLongFromUnicodeObject.GenericIntParserNode genericParser_;

    private PyLongFromUnicodeObjectNodeGen() {
    }

    /**
     * Fast path requires the active bit and both helpers, so a state where the bit is visible but
     * a helper is not yet published falls through to specialization instead of passing null.
     */
    @Override
    public Object execute(Node inliningTarget, Object x, int base, byte[] data, int length) {
        int state_0 = state_0_;
        if ((state_0 & 0b1) != 0 /* is-active doString */ && parseLongNode_ != null && genericParser_ != null) {
            return doString(this, x, base, data, length, INLINED_CAST_, parseLongNode_, INLINED_INT_OR_LONG_RESULT_, genericParser_);
        }
        // Discards compiled code that assumed the old state before the state word is modified.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, x, base, data, length);
    }

    /**
     * Installs both helpers, then marks doString active. A repeated call replaces the helpers with
     * fresh nodes rather than reusing the old ones.
     */
    private Object executeAndSpecialize(Node inliningTarget, Object x, int base, byte[] data, int length) {
        int state_0 = state_0_;
        TruffleString.ParseLongNode parseLongNode__;
        // insert adopts the new node as a child of this node so it joins the tree before it is
        // used.
        parseLongNode__ = insert(TruffleString.ParseLongNode.create());
        // Guards the rule that a cache initializer never yields null, since a null here would be
        // indistinguishable from the not-yet-specialized state.
        Objects.requireNonNull(parseLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the new node's construction writes before the store that publishes it, so another
        // thread reading the field does not see a partly built node.
        VarHandle.storeStoreFence();
        parseLongNode_ = parseLongNode__;
        PyLongFromUnicodeObject.GenericIntParserNode genericParser__;
        genericParser__ = insert(GenericIntParserNodeGen.create());
        Objects.requireNonNull(genericParser__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        genericParser_ = genericParser__;
        // Set only after both helper fields are written, matching the checks on the fast path.
        state_0 = state_0 | 0b1 /* add-active doString */;
        state_0_ = state_0;
        // Uses the local copies just created instead of rereading the fields.
        return doString(this, x, base, data, length, INLINED_CAST_, parseLongNode__, INLINED_INT_OR_LONG_RESULT_, genericParser__);
    }

    @NeverDefault
    public static PyLongFromUnicodeObject create() {
        return new PyLongFromUnicodeObjectNodeGen();
    }

    @NeverDefault
    public static PyLongFromUnicodeObject getUncached() {
        return UNCACHED;
    }

    /**
     * Needs 11 state bits (1 for the active flag, 8 for cast, 2 for the profile) and five node
     * references in this order: three for cast, then parseLongNode, then genericParser, matching
     * the indices read in the Inlined constructor.
     */
    @NeverDefault
    public static PyLongFromUnicodeObject inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyLongFromUnicodeObject.class)
    @DenyReplace
    private static final class Inlined extends PyLongFromUnicodeObject implements UnadoptableNode {

        @SuppressWarnings("hiding") private final InlineSupport.StateField state_0_;
        @SuppressWarnings("hiding") private final InlineSupport.ReferenceField<Node> cast__field1_;
        @SuppressWarnings("hiding") private final InlineSupport.ReferenceField<Node> cast__field2_;
        @SuppressWarnings("hiding") private final InlineSupport.ReferenceField<Node> cast__field3_;
        @SuppressWarnings("hiding") private final InlineSupport.ReferenceField<TruffleString.ParseLongNode> parseLongNode_;
        @SuppressWarnings("hiding") private final InlineSupport.ReferenceField<PyLongFromUnicodeObject.GenericIntParserNode> genericParser_;
        private final CastToTruffleStringNode cast_;
        private final InlinedConditionProfile intOrLongResult_;

        /**
         * Index 0 is the state field and indices 1 to 5 are the references, in the order declared
         * by the RequiredFields of inline.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyLongFromUnicodeObject.class);
            this.state_0_ = target.getState(0, 11);
            this.cast__field1_ = target.getReference(1, Node.class);
            this.cast__field2_ = target.getReference(2, Node.class);
            this.cast__field3_ = target.getReference(3, Node.class);
            this.parseLongNode_ = target.getReference(4, TruffleString.ParseLongNode.class);
            this.genericParser_ = target.getReference(5, PyLongFromUnicodeObject.GenericIntParserNode.class);
            // Carves the same bit ranges out of the host's state as the cached form does, so both
            // forms share one layout.
            this.cast_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), cast__field1_, cast__field2_, cast__field3_));
            this.intOrLongResult_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(9, 2)));
        }

        @Override
        public Object execute(Node inliningTarget, Object x, int base, byte[] data, int length) {
            // Every read goes through the host node, so the inlined node itself stays stateless.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doString */ && parseLongNode_.get(inliningTarget) != null && genericParser_.get(inliningTarget) != null) {
                // Checks that the field handles belong to the host passed in; only effective with
                // assertions enabled.
                assert InlineSupport.validate(inliningTarget, state_0_, cast__field1_, cast__field2_, cast__field3_, state_0_);
                return doString(inliningTarget, x, base, data, length, cast_, parseLongNode_.get(inliningTarget), intOrLongResult_, genericParser_.get(inliningTarget));
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x, base, data, length);
        }

        private Object executeAndSpecialize(Node inliningTarget, Object x, int base, byte[] data, int length) {
            int state_0 = state_0_.get(inliningTarget);
            TruffleString.ParseLongNode parseLongNode__;
            // Children are adopted by the host node, since the inlined node cannot adopt them
            // itself.
            parseLongNode__ = inliningTarget.insert(TruffleString.ParseLongNode.create());
            Objects.requireNonNull(parseLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            parseLongNode_.set(inliningTarget, parseLongNode__);
            PyLongFromUnicodeObject.GenericIntParserNode genericParser__;
            genericParser__ = inliningTarget.insert(GenericIntParserNodeGen.create());
            Objects.requireNonNull(genericParser__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            genericParser_.set(inliningTarget, genericParser__);
            state_0 = state_0 | 0b1 /* add-active doString */;
            state_0_.set(inliningTarget, state_0);
            // Validates again after the state has changed, before the specialization runs on the
            // updated fields.
            assert InlineSupport.validate(inliningTarget, state_0_, cast__field1_, cast__field2_, cast__field3_, state_0_);
            return doString(inliningTarget, x, base, data, length, cast_, parseLongNode__, intOrLongResult_, genericParser__);
        }

    }

    @GeneratedBy(PyLongFromUnicodeObject.class)
    @DenyReplace
    private static final class Uncached extends PyLongFromUnicodeObject implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        public Object execute(Node inliningTarget, Object x, int base, byte[] data, int length) {
            // The inlining target is passed through unchanged, and each helper is its own uncached
            // variant, so no state is read or written.
            return doString(inliningTarget, x, base, data, length, CastToTruffleStringNode.getUncached(), TruffleString.ParseLongNode.getUncached(), InlinedConditionProfile.getUncached(), GenericIntParserNodeGen.getUncached());
        }

    }

    @GeneratedBy(PyLongFromUnicodeObject.GenericIntParserNode.class)
    static final class GenericIntParserNodeGen extends PyLongFromUnicodeObject.GenericIntParserNode {

        /**
         * state_0_ holds bit 0 for doGeneric active, bits 1 to 3 for the three branch profiles and
         * bit 4 for the raise node.
         */
        private static final InlineSupport.StateField STATE_0_GenericIntParserNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_1_ is given over to the inlined bytes-repr node, which needs 28 bits and so gets a
         * word of its own.
         */
        private static final InlineSupport.StateField STATE_1_GenericIntParserNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * One bit per branch profile records whether the branch was ever taken.
         */
        @SuppressWarnings("unused")
        private static final InlinedBranchProfile INLINED_INVALID_BASE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GenericIntParserNode_UPDATER.subUpdater(1, 1)));
        @SuppressWarnings("unused")
        private static final InlinedBranchProfile INLINED_NOT_SIMPLE_DECIMAL_LITERAL_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GenericIntParserNode_UPDATER.subUpdater(2, 1)));
        @SuppressWarnings("unused")
        private static final InlinedBranchProfile INLINED_INVALID_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GenericIntParserNode_UPDATER.subUpdater(3, 1)));
        @SuppressWarnings("unused")
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GenericIntParserNode_UPDATER.subUpdater(4, 1)));
        /**
         * Keeps bits 0 to 27 of state_1_ and six node references on the host, sized to that node's
         * inline requirements.
         */
        @SuppressWarnings("unused")
        private static final BytesNodes.BytesReprNode INLINED_BYTES_REPR_NODE_ = BytesNodesFactory.BytesReprNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.BytesReprNode.class, STATE_1_GenericIntParserNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesReprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesReprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesReprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesReprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesReprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesReprNode__field6_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Both state words are compilation-final, so changing either one needs invalidation first.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Only these two helpers are cached as plain children; the others are inlined into this
         * node's fields.
         */
        @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
        @Child private StringNodes.StringReprNode stringReprNode_;
        /**
         * Storage owned by the inlined bytes-repr node and accessed only through its reference
         * fields.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node bytesReprNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesReprNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesReprNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesReprNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesReprNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesReprNode__field6_;

        private GenericIntParserNodeGen() {
        }

        /**
         * The fast path tests only the plain child fields because the inlined helpers are static
         * and hold their state in this node's fields.
         */
        @Override
        public Object execute(TruffleString literal, int base, byte[] data, int length) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(TruffleString, int, byte[], int, Node, ToJavaStringNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode, StringReprNode, BytesReprNode) */ && toJavaStringNode_ != null && stringReprNode_ != null) {
                Node inliningTarget = this;
                return doGeneric(literal, base, data, length, inliningTarget, toJavaStringNode_, INLINED_INVALID_BASE_PROFILE_, INLINED_NOT_SIMPLE_DECIMAL_LITERAL_PROFILE_, INLINED_INVALID_VALUE_PROFILE_, INLINED_RAISE_NODE_, stringReprNode_, INLINED_BYTES_REPR_NODE_);
            }
            // Leaves compiled code before the state word changes, as in the outer node.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(literal, base, data, length);
        }

        private Object executeAndSpecialize(TruffleString literal, int base, byte[] data, int length) {
            int state_0 = state_0_;
            // The inlining target is always this node here, because the nested class is only used
            // in cached or uncached form.
            Node inliningTarget = null;
            inliningTarget = this;
            TruffleString.ToJavaStringNode toJavaStringNode__;
            // Adopted as a child, then null-checked and fenced before publication, as in the outer
            // node's specialization.
            toJavaStringNode__ = insert(TruffleString.ToJavaStringNode.create());
            Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            toJavaStringNode_ = toJavaStringNode__;
            StringNodes.StringReprNode stringReprNode__;
            stringReprNode__ = insert(StringNodesFactory.StringReprNodeGen.create());
            Objects.requireNonNull(stringReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            stringReprNode_ = stringReprNode__;
            // Set after both child fields are stored, so a reader that sees the bit also finds
            // non-null helpers.
            state_0 = state_0 | 0b1 /* add-active doGeneric(TruffleString, int, byte[], int, Node, ToJavaStringNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode, StringReprNode, BytesReprNode) */;
            state_0_ = state_0;
            // Runs with the freshly created helpers rather than rereading the fields.
            return doGeneric(literal, base, data, length, inliningTarget, toJavaStringNode__, INLINED_INVALID_BASE_PROFILE_, INLINED_NOT_SIMPLE_DECIMAL_LITERAL_PROFILE_, INLINED_INVALID_VALUE_PROFILE_, INLINED_RAISE_NODE_, stringReprNode__, INLINED_BYTES_REPR_NODE_);
        }

        /**
         * Creates an inactive (uninitialized) {@link PyLongFromUnicodeObject.GenericIntParserNode} instance.
         */
        @NeverDefault
        public static PyLongFromUnicodeObject.GenericIntParserNode create() {
            return new GenericIntParserNodeGen();
        }

        /**
         * Returns the cached uncached {@link PyLongFromUnicodeObject.GenericIntParserNode} instance.
         */
        @NeverDefault
        public static PyLongFromUnicodeObject.GenericIntParserNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(PyLongFromUnicodeObject.GenericIntParserNode.class)
        @DenyReplace
        private static final class Uncached extends PyLongFromUnicodeObject.GenericIntParserNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(TruffleString literal, int base, byte[] data, int length) {
                // Passes itself as the inlining target. The uncached profiles record nothing, and
                // every helper works without stored state.
                return doGeneric(literal, base, data, length, this, TruffleString.ToJavaStringNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), PRaiseNode.getUncached(), StringNodes.StringReprNode.getUncached(), BytesNodesFactory.BytesReprNodeGen.getUncached());
            }

        }

    }

}
