/*
 * Supplies the concrete node classes behind the abstract error-callback, encode-error,
 * decode-error and encode nodes declared in MultibyteCodecUtil. Each class has a single
 * specialization: on first execution it leaves compiled code, creates its cached helper nodes,
 * publishes them, sets bit 0 of its state word and then calls the matching MultibyteCodecUtil
 * routine (callErrorCallback, encerror, decerror or encode). Later executions see the bit and the
 * non-null helpers and go straight to that routine. Helper nodes that are inlined keep their state
 * in bit ranges of the host's int state words, and their child nodes in the host's reference
 * fields. The encode-error node embeds an inlined encode node, and that encode node creates its
 * own encode-error node only when it first runs.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistryFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNodeGen;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node implementations. Callers obtain instances through the static create or
 * inline methods; the constructors are private.
 */
@GeneratedBy(MultibyteCodecUtil.class)
public final class MultibyteCodecUtilFactory {

    /**
     * Calls an error handler for a codec. It comes in two forms: this class owns its state and
     * children as real fields, and the nested Inlined form keeps the same data in fields of a host
     * node.
     */
    @GeneratedBy(MultibyteCodecUtil.CallErrorCallbackNode.class)
    static final class CallErrorCallbackNodeGen extends MultibyteCodecUtil.CallErrorCallbackNode {

        /**
         * Packs this node's own bit 0 and the state bits of both inlined helpers into the single
         * int field state_0_.
         */
        private static final InlineSupport.StateField STATE_0_CallErrorCallbackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The string cast helper uses bits 1 to 8 of state_0_ and keeps its three child nodes in
         * the castToStringNode__field fields below.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_CallErrorCallbackNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
        /**
         * The error-handler lookup helper uses bits 9 to 11, so the whole layout needs 1 + 8 + 3 =
         * 12 bits. This matches the 12 bits that inline() asks a host to provide.
         */
        private static final CodecsRegistry.PyCodecLookupErrorNode INLINED_LOOKUP_ERROR_NODE_ = CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, STATE_0_CallErrorCallbackNode_UPDATER.subUpdater(9, 3)));

        /**
         * Bit 0 means the single specialization has been set up. It is compilation-final, so
         * compiled code treats the value read at compile time as a constant, and any change has to
         * go through the interpreter.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * These three reference slots are written only by the inlined cast helper through the
         * updaters above; the slot names tie them to INLINED_CAST_TO_STRING_NODE_.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
        /**
         * Created lazily on the first execution and never replaced afterwards.
         */
        @Child private CallNode callNode_;

        /**
         * Private, so create() is the only way to get a standalone instance.
         */
        private CallErrorCallbackNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frameValue, Node nodeValue, Object treeValue, Object errorsValue) {
            // Reads the state once into a local so the bit test and the later call see the same
            // value.
            int state_0 = state_0_;
            // Both checks are required. The bit alone is not enough, because callNode_ is read
            // separately and the fast path must not run with a null call node.
            if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Node, Object, Object) */  && callNode_ != null) {
                return callErrorCallback(frameValue, this, treeValue, errorsValue, INLINED_CAST_TO_STRING_NODE_, INLINED_LOOKUP_ERROR_NODE_, callNode_);
            }
            // Falls back to the interpreter and discards compiled code, because specializing
            // changes compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, nodeValue, treeValue, errorsValue);
        }

        /**
         * Runs once per node in normal use. It builds the call node, records it, marks the
         * specialization active and performs the call itself, so the first invocation still
         * returns a real result.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node nodeValue, Object treeValue, Object errorsValue) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this node before it is stored.
            CallNode callNode__ = insert(CallNode.create());
            // The cache is declared never-default, so a null here is treated as a broken
            // initializer rather than as an uninitialized cache.
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes sure the writes that build the call node become visible before the field
            // assignment below. That way, a thread that sees a non-null callNode_ also sees it
            // fully built.
            VarHandle.storeStoreFence();
            callNode_ = callNode__;
            // The active bit is set only after callNode_ is assigned. Even so, the fast path still
            // checks for null, so reading the two fields in another order cannot skip
            // initialization.
            state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Node, Object, Object) */;
            state_0_ = state_0;
            // Uses the local reference instead of re-reading the field.
            return callErrorCallback(frameValue, this, treeValue, errorsValue, INLINED_CAST_TO_STRING_NODE_, INLINED_LOOKUP_ERROR_NODE_, callNode__);
        }

        @NeverDefault
        public static MultibyteCodecUtil.CallErrorCallbackNode create() {
            return new CallErrorCallbackNodeGen();
        }

        /**
         * A host must provide 12 state bits and four Node reference slots: three for the cast
         * helper's children and one for the call node, in that order. The Inlined constructor
         * reads them as reference indexes 1 to 4.
         */
        @NeverDefault
        public static MultibyteCodecUtil.CallErrorCallbackNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * This form holds no node state of its own. Every read and write goes through the field
         * descriptors into the host node passed as nodeValue, so a single Inlined instance can
         * serve many hosts. It cannot be adopted or replaced in a tree.
         */
        @GeneratedBy(MultibyteCodecUtil.CallErrorCallbackNode.class)
        @DenyReplace
        private static final class Inlined extends MultibyteCodecUtil.CallErrorCallbackNode implements UnadoptableNode {

            /**
             * Descriptor for the host's 12-bit state range. Bit 0 inside it is the active flag,
             * exactly as in the standalone class.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field2_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field3_;
            /**
             * Slot for the lazily created call node inside the host. It is index 4, after the cast
             * helper's three slots.
             */
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final CastToTruffleStringNode castToStringNode_;
            private final CodecsRegistry.PyCodecLookupErrorNode lookupErrorNode_;

            /**
             * The assertion checks that the host actually reserved fields for this node type
             * before the descriptors are taken.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MultibyteCodecUtil.CallErrorCallbackNode.class);
                // Takes the first 12 bits of the target state. The sub-updaters below take their
                // ranges relative to this slice, not to the host's whole int.
                this.state_0_ = target.getState(0, 12);
                this.castToStringNode__field1_ = target.getReference(1, Node.class);
                this.castToStringNode__field2_ = target.getReference(2, Node.class);
                this.castToStringNode__field3_ = target.getReference(3, Node.class);
                this.callNode_ = target.getReference(4, CallNode.class);
                // Rebuilds the same cast helper layout as the standalone class (bits 1 to 8 plus
                // three slots), but rooted in the host's fields.
                this.castToStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_));
                // The lookup helper takes bits 9 to 11 of the same 12-bit slice.
                this.lookupErrorNode_ = CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, state_0_.subUpdater(9, 3)));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node nodeValue, Object treeValue, Object errorsValue) {
                // State and call node are both read from the host instance, because this object
                // may be shared by several hosts.
                int state_0 = state_0_.get(nodeValue);
                CallNode callNode__ = callNode_.get(nodeValue);
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Node, Object, Object) */  && callNode__ != null) {
                    // Checks only when assertions are on that the descriptors still match
                    // nodeValue's fields.
                    assert InlineSupport.validate(nodeValue, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                    // Passes nodeValue, not this, as the inlining target, so the helpers resolve
                    // their state in the correct host.
                    return callErrorCallback(frameValue, nodeValue, treeValue, errorsValue, this.castToStringNode_, this.lookupErrorNode_, callNode__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nodeValue, treeValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node nodeValue, Object treeValue, Object errorsValue) {
                int state_0 = state_0_.get(nodeValue);
                // The call node is adopted by the host, since this unadoptable object cannot own
                // children.
                CallNode callNode__ = nodeValue.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The fence above orders the node's construction before this store into the host's
                // slot.
                this.callNode_.set(nodeValue, callNode__);
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Node, Object, Object) */;
                // The active bit goes into the host's state only after the slot has been written.
                state_0_.set(nodeValue, state_0);
                assert InlineSupport.validate(nodeValue, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                return callErrorCallback(frameValue, nodeValue, treeValue, errorsValue, this.castToStringNode_, this.lookupErrorNode_, callNode__);
            }
        }
    }

    /**
     * Handles an encoding error through a set of cached and inlined helpers that are all passed to
     * encerror. This form is only standalone; other nodes reach it through create().
     */
    @GeneratedBy(MultibyteCodecUtil.EncodeErrorNode.class)
    static final class EncodeErrorNodeGen extends MultibyteCodecUtil.EncodeErrorNode {

        /**
         * state_0_ holds bit 0 plus four inlined helpers. Their widths are 1 + 15 + 3 + 8 + 5 = 32
         * bits, which fills the int completely, so the remaining helpers go into state_1_.
         */
        private static final InlineSupport.StateField STATE_0_EncodeErrorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The internal array helper uses bits 1 to 15 of state_0_ and the three getArray__ slots.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_0_EncodeErrorNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_EncodeErrorNode_UPDATER.subUpdater(16, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * The TruffleString cast helper uses bits 19 to 26 and the three toTString__ slots.
         */
        private static final CastToTruffleStringNode INLINED_TO_TSTRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_EncodeErrorNode_UPDATER.subUpdater(19, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTString__field3_", Node.class)));
        /**
         * The long check uses bits 27 to 31, the top five bits of state_0_.
         */
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_EncodeErrorNode_UPDATER.subUpdater(27, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));

        /**
         * Second state word for helpers that did not fit in state_0_. Bit 0 of this word is not an
         * active flag; the only active flag is in state_0_.
         */
        private static final InlineSupport.StateField STATE_1_EncodeErrorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The bytes check uses bits 0 to 2 and the int conversion helper uses bits 3 to 11 of
         * state_1_.
         */
        private static final PyBytesCheckNode INLINED_BYTES_CHECK_NODE_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, STATE_1_EncodeErrorNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesCheckNode__field1_", Node.class)));
        private static final PyLongAsIntNode INLINED_AS_SIZE_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_1_EncodeErrorNode_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
        /**
         * Embeds the error-callback node through its inline() form. Its 12-bit slice is bits 12 to
         * 23, and it gets four reference slots, the last of which holds that node's call node.
         */
        private static final MultibyteCodecUtil.CallErrorCallbackNode INLINED_CALL_ERROR_CALLBACK_NODE_ = CallErrorCallbackNodeGen.inline(InlineSupport.InlineTarget.create(MultibyteCodecUtil.CallErrorCallbackNode.class, STATE_1_EncodeErrorNode_UPDATER.subUpdater(12, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field4_", Node.class)));
        /**
         * The embedded encode node takes bits 24 and 25 and a single slot, encodeNode__field1_,
         * which will hold the encode-error node it creates when it first runs. Nothing is built
         * eagerly, so constructing this node does not construct another encode-error node.
         */
        private static final MultibyteCodecUtil.EncodeNode INLINED_ENCODE_NODE_ = EncodeNodeGen.inline(InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class, STATE_1_EncodeErrorNode_UPDATER.subUpdater(24, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNode__field1_", Node.class)));
        /**
         * The raise helper needs one bit, 26. That brings state_1_ to 3 + 9 + 12 + 2 + 1 = 27 used
         * bits.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_EncodeErrorNode_UPDATER.subUpdater(26, 1)));

        /**
         * Bit 0 here marks the specialization active. The rest of the word belongs to the inlined
         * helpers listed above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * The three plain cached children (attrNode_, codePointLengthNode_, toBytesNode_) stay
         * null until the first execution creates them together.
         */
        @Child private BaseExceptionAttrNode attrNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTString__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTString__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTString__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field4_;
        @Child private BytesNodes.ToBytesNode toBytesNode_;
        /**
         * Written by the inlined encode node, not by this class. It ends up holding a nested
         * encode-error node that is created on demand.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node encodeNode__field1_;

        private EncodeErrorNodeGen() {
        }

        @Override
        int execute(VirtualFrame frameValue, MultibyteCodec codecValue, MultibyteCodecState stateValue, MultibyteEncodeBuffer buffer, Object datain, int inpos) {
            Node inliningTarget;
            PythonLanguage language;
            int state_0 = state_0_;
            // The fast path requires the active bit and all three lazily created children. If any
            // of them is missing, the node specializes again.
            if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, MultibyteCodec, MultibyteCodecState, MultibyteEncodeBuffer, Object, int) */  && attrNode_ != null && codePointLengthNode_ != null && toBytesNode_ != null) {
                // This node is both the node being run and the host for every inlined helper, so
                // it is passed as the inlining target.
                inliningTarget = this;
                // The language is looked up on each call instead of being cached in a field.
                language = PythonLanguage.get(this);
                return encerror(frameValue, codecValue, stateValue, buffer, datain, inpos, inliningTarget, language, attrNode_, INLINED_GET_ARRAY_, INLINED_UNICODE_CHECK_NODE_, codePointLengthNode_, INLINED_TO_TSTRING_, INLINED_LONG_CHECK_NODE_, INLINED_BYTES_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_CALL_ERROR_CALLBACK_NODE_, toBytesNode_, INLINED_ENCODE_NODE_, INLINED_RAISE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, codecValue, stateValue, buffer, datain, inpos);
        }

        /**
         * Creates all three cached children in sequence, each followed by a fence before its field
         * store. It sets the active bit last and then runs encerror with the local references.
         */
        private int executeAndSpecialize(VirtualFrame frameValue, MultibyteCodec codecValue, MultibyteCodecState stateValue, MultibyteEncodeBuffer buffer, Object datain, int inpos) {
            Node inliningTarget;
            PythonLanguage language;
            int state_0 = state_0_;
            inliningTarget = this;
            language = PythonLanguage.get(this);
            // Each child is adopted through insert before being published.
            BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
            Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            attrNode_ = attrNode__;
            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointLengthNode_ = codePointLengthNode__;
            BytesNodes.ToBytesNode toBytesNode__ = insert(BytesNodes.ToBytesNode.create());
            Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            toBytesNode_ = toBytesNode__;
            // The active bit is set only after all three fields are populated. Together with the
            // null checks on the fast path, this prevents a call with a missing child.
            state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, MultibyteCodec, MultibyteCodecState, MultibyteEncodeBuffer, Object, int) */;
            state_0_ = state_0;
            return encerror(frameValue, codecValue, stateValue, buffer, datain, inpos, inliningTarget, language, attrNode__, INLINED_GET_ARRAY_, INLINED_UNICODE_CHECK_NODE_, codePointLengthNode__, INLINED_TO_TSTRING_, INLINED_LONG_CHECK_NODE_, INLINED_BYTES_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_CALL_ERROR_CALLBACK_NODE_, toBytesNode__, INLINED_ENCODE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static MultibyteCodecUtil.EncodeErrorNode create() {
            return new EncodeErrorNodeGen();
        }
    }

    /**
     * Handles a decoding error. It has the same shape as the encode-error node but uses fewer
     * helpers, and it returns nothing; decerror is called only for its effects.
     */
    @GeneratedBy(MultibyteCodecUtil.DecodeErrorNode.class)
    static final class DecodeErrorNodeGen extends MultibyteCodecUtil.DecodeErrorNode {

        private static final InlineSupport.StateField STATE_0_DecodeErrorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The internal array helper again uses bits 1 to 15 of state_0_, after the active bit.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_0_DecodeErrorNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_DecodeErrorNode_UPDATER.subUpdater(16, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * The long check uses bits 19 to 23.
         */
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_DecodeErrorNode_UPDATER.subUpdater(19, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));

        private static final InlineSupport.StateField STATE_1_DecodeErrorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The int conversion helper starts at bit 0 of state_1_ and uses nine bits.
         */
        private static final PyLongAsIntNode INLINED_AS_SIZE_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_1_DecodeErrorNode_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
        /**
         * The error-callback node uses bits 9 to 20 of state_1_, so that word uses 9 + 12 = 21
         * bits.
         */
        private static final MultibyteCodecUtil.CallErrorCallbackNode INLINED_CALL_ERROR_CALLBACK_NODE_ = CallErrorCallbackNodeGen.inline(InlineSupport.InlineTarget.create(MultibyteCodecUtil.CallErrorCallbackNode.class, STATE_1_DecodeErrorNode_UPDATER.subUpdater(9, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field4_", Node.class)));
        /**
         * Unlike the encode side, the raise helper stays in state_0_ at bit 24. That word
         * therefore uses 1 + 15 + 3 + 5 + 1 = 25 bits.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecodeErrorNode_UPDATER.subUpdater(24, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child private BaseExceptionAttrNode attrNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
        /**
         * Cached Java string cast, created on first execution together with attrNode_.
         */
        @Child private CastToJavaStringNode toString_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callErrorCallbackNode__field4_;

        private DecodeErrorNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, MultibyteCodec codecValue, MultibyteDecodeBuffer buffer, TruffleString datain, int inpos) {
            Node inliningTarget;
            PythonLanguage language;
            int state_0 = state_0_;
            // Only two cached children need to be present here, attrNode_ and toString_.
            if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, MultibyteCodec, MultibyteDecodeBuffer, TruffleString, int) */  && attrNode_ != null && toString_ != null) {
                inliningTarget = this;
                language = PythonLanguage.get(this);
                decerror(frameValue, codecValue, buffer, datain, inpos, inliningTarget, language, attrNode_, INLINED_GET_ARRAY_, INLINED_UNICODE_CHECK_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_AS_SIZE_NODE_, toString_, INLINED_CALL_ERROR_CALLBACK_NODE_, INLINED_RAISE_NODE_);
                // Explicit return so the fast path does not fall through into specialization.
                return;
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, codecValue, buffer, datain, inpos);
        }

        /**
         * One-time setup. It creates and publishes attrNode_ and then toString_, sets the active
         * bit and performs the first decerror call.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, MultibyteCodec codecValue, MultibyteDecodeBuffer buffer, TruffleString datain, int inpos) {
            Node inliningTarget;
            PythonLanguage language;
            int state_0 = state_0_;
            inliningTarget = this;
            language = PythonLanguage.get(this);
            BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
            Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            attrNode_ = attrNode__;
            // The same fence-then-store order as attrNode_ applies, so each field is complete
            // before the active bit appears.
            CastToJavaStringNode toString__ = insert(CastToJavaStringNodeGen.create());
            Objects.requireNonNull(toString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            toString_ = toString__;
            state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, MultibyteCodec, MultibyteDecodeBuffer, TruffleString, int) */;
            state_0_ = state_0;
            // Uses the freshly created locals, matching the fast path's argument order.
            decerror(frameValue, codecValue, buffer, datain, inpos, inliningTarget, language, attrNode__, INLINED_GET_ARRAY_, INLINED_UNICODE_CHECK_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_AS_SIZE_NODE_, toString__, INLINED_CALL_ERROR_CALLBACK_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static MultibyteCodecUtil.DecodeErrorNode create() {
            return new DecodeErrorNodeGen();
        }
    }

    /**
     * The encode node exists only in inlined form, with no standalone instance. Its state and its
     * single child always live in a host node, such as EncodeErrorNodeGen through
     * encodeNode__field1_.
     */
    @GeneratedBy(MultibyteCodecUtil.EncodeNode.class)
    static final class EncodeNodeGen {

        /**
         * A host must supply 2 state bits (bit 0 active, bit 1 raise helper) and one Node slot for
         * the lazily created encode-error node.
         */
        @NeverDefault
        public static MultibyteCodecUtil.EncodeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(MultibyteCodecUtil.EncodeNode.class)
        @DenyReplace
        private static final class Inlined extends MultibyteCodecUtil.EncodeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Slot in the host that holds this node's own encode-error node. It stays null until
             * first use.
             */
            private final InlineSupport.ReferenceField<MultibyteCodecUtil.EncodeErrorNode> encodeErrorNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MultibyteCodecUtil.EncodeNode.class);
                // Takes bits 0 and 1 of the host-provided slice.
                this.state_0_ = target.getState(0, 2);
                this.encodeErrorNode_ = target.getReference(1, MultibyteCodecUtil.EncodeErrorNode.class);
                // The raise helper needs one bit and is placed at bit 1, directly after the active
                // flag.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            PBytes execute(VirtualFrame frame, Node inliningTarget, MultibyteCodec codec, MultibyteCodecState state, MultibyteEncodeBuffer buf, Object object, int length) {
                int state_0 = state_0_.get(inliningTarget);
                MultibyteCodecUtil.EncodeErrorNode encodeErrorNode__ = encodeErrorNode_.get(inliningTarget);
                // Both the active bit in the host and a non-null encode-error node are required
                // before the fast path can skip setup.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Node, MultibyteCodec, MultibyteCodecState, MultibyteEncodeBuffer, Object, int) */  && encodeErrorNode__ != null) {
                    assert InlineSupport.validate(inliningTarget, state_0_);
                    return encode(frame, inliningTarget, codec, state, buf, object, length, encodeErrorNode__, this.raiseNode_);
                }
                // Leaving compiled code is required because the host's compilation-final state is
                // about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, codec, state, buf, object, length);
            }

            private PBytes executeAndSpecialize(VirtualFrame frame, Node inliningTarget, MultibyteCodec codec, MultibyteCodecState state, MultibyteEncodeBuffer buf, Object object, int length) {
                int state_0 = state_0_.get(inliningTarget);
                // The new encode-error node is adopted by the host node. It is created here, on
                // first execution, rather than when the host is built. This keeps the cycle in
                // which encode-error embeds encode and encode creates encode-error from being
                // built eagerly.
                MultibyteCodecUtil.EncodeErrorNode encodeErrorNode__ = inliningTarget.insert(EncodeErrorNodeGen.create());
                Objects.requireNonNull(encodeErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Stored into the host's slot only after the fence above, so readers never see a
                // partly built node.
                this.encodeErrorNode_.set(inliningTarget, encodeErrorNode__);
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Node, MultibyteCodec, MultibyteCodecState, MultibyteEncodeBuffer, Object, int) */;
                // The active bit is written after the slot, which matches the order used by the
                // other nodes in this file.
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_);
                // Completes the first call with the new node, so the specializing call returns the
                // same kind of result as later calls.
                return encode(frame, inliningTarget, codec, state, buf, object, length, encodeErrorNode__, this.raiseNode_);
            }
        }
    }
}
