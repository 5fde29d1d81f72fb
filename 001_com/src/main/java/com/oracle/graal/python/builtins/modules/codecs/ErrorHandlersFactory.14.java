package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    /**
     * Builds the surrogate-escape handler node; its extra cache data is kept in Fallback0Data.
     */
    @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
    static final class SurrogateEscapeErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.SurrogateEscapeErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
        static final class SurrogateEscapeErrorHandlerNodeGen extends ErrorHandlers.SurrogateEscapeErrorHandlerNode {

            /**
             * Holds the state word and four child node fields used by an inlined type check.
             */
            @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                    super();
                }

                /**
                 * Lets field accessors reach this class's private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Inlined form of GetStandardEncodingNode; its caches are stored in fields owned by the host
     * node.
     */
    @GeneratedBy(ErrorHandlers.GetStandardEncodingNode.class)
    static final class GetStandardEncodingNodeGen {

        /**
         * The host must provide one state bit and four node references, in this order. The
         * constructor reads them back by the same indices 0 to 4.
         */
        @NeverDefault
        public static ErrorHandlers.GetStandardEncodingNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.GetStandardEncodingNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.GetStandardEncodingNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.GetCodeRangeNode> getCodeRangeNode_;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode_;
            private final InlineSupport.ReferenceField<TruffleString.CopyToByteArrayNode> copyToByteArrayNode_;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.GetStandardEncodingNode.class);
                // One bit is enough, since the only state recorded is whether doIt has been set
                // up.
                this.state_0_ = target.getState(0, 1);
                this.getCodeRangeNode_ = target.getReference(1, TruffleString.GetCodeRangeNode.class);
                this.switchEncodingNode_ = target.getReference(2, TruffleString.SwitchEncodingNode.class);
                this.copyToByteArrayNode_ = target.getReference(3, TruffleString.CopyToByteArrayNode.class);
                this.equalNode_ = target.getReference(4, TruffleString.EqualNode.class);
            }

            @Override
            ErrorHandlers.StandardEncoding execute(Node arg0Value, TruffleString arg1Value) {
                // State and caches are read through the host node passed in. This object holds
                // only field accessors and stores nothing itself.
                int state_0 = state_0_.get(arg0Value);
                // There is only one specialization. With its bit clear, or any cache still null,
                // the call goes on to specialize.
                if ((state_0 & 0b1) != 0 /* is-active doIt(TruffleString, GetCodeRangeNode, SwitchEncodingNode, CopyToByteArrayNode, EqualNode) */) {
                    TruffleString.GetCodeRangeNode getCodeRangeNode__ = this.getCodeRangeNode_.get(arg0Value);
                    if (getCodeRangeNode__ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_.get(arg0Value);
                        if (switchEncodingNode__ != null) {
                            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_.get(arg0Value);
                            if (copyToByteArrayNode__ != null) {
                                TruffleString.EqualNode equalNode__ = this.equalNode_.get(arg0Value);
                                if (equalNode__ != null) {
                                    return ErrorHandlers.GetStandardEncodingNode.doIt(arg1Value, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, equalNode__);
                                }
                            }
                        }
                    }
                }
                // Reaching this point changes the cache or state, so compiled code that assumed
                // the old state is dropped before it is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private ErrorHandlers.StandardEncoding executeAndSpecialize(Node arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                TruffleString.GetCodeRangeNode getCodeRangeNode__ = arg0Value.insert(TruffleString.GetCodeRangeNode.create());
                // A null here could not be told apart from an empty cache. execute would then keep
                // respecializing, so null is rejected outright.
                Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the adopted node fully visible before its reference is
                // published, so another thread reading the field never sees a half-built node.
                VarHandle.storeStoreFence();
                this.getCodeRangeNode_.set(arg0Value, getCodeRangeNode__);
                TruffleString.SwitchEncodingNode switchEncodingNode__ = arg0Value.insert(TruffleString.SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_.set(arg0Value, switchEncodingNode__);
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = arg0Value.insert(TruffleString.CopyToByteArrayNode.create());
                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.copyToByteArrayNode_.set(arg0Value, copyToByteArrayNode__);
                TruffleString.EqualNode equalNode__ = arg0Value.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.equalNode_.set(arg0Value, equalNode__);
                // The bit is set only after all four caches are stored. execute also null-checks
                // each one, so a cache that is still missing sends the call back here.
                state_0 = state_0 | 0b1 /* add doIt(TruffleString, GetCodeRangeNode, SwitchEncodingNode, CopyToByteArrayNode, EqualNode) */;
                this.state_0_.set(arg0Value, state_0);
                return ErrorHandlers.GetStandardEncodingNode.doIt(arg1Value, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, equalNode__);
            }

        }
    }

    /**
     * Inlined and uncached forms of ParseDecodingErrorHandlerResultNode, which splits a handler
     * result into tuple and non-tuple cases.
     */
    @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
    static final class ParseDecodingErrorHandlerResultNodeGen {

        /**
         * These accessors are static and shared by every caller. Per-call state lives in the
         * TupleData node that doTuple receives as the inline target, so each cache keeps its own
         * bits.
         */
        private static final InlineSupport.StateField TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_0_");
        /**
         * Bits 0-8 of tuple_state_0_ go to the length node, 9-19 to the string cast, 20-24 to the
         * size conversion and bit 25 to the raise node, so 9 + 11 + 5 + 1 = 26 of the 32 bits are
         * used. Any ranges added here must stay clear of these.
         */
        private static final SequenceNodes.LenNode INLINED_TUPLE_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_lenNode__field2_", Node.class)));
        private static final InlineSupport.StateField TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_1_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_1_");
        /**
         * The object-array node needs 26 state bits of its own, more than the 6 left in
         * tuple_state_0_, so it gets the separate tuple_state_1_ field.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_TUPLE_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field4_", Node.class)));
        private static final StringNodes.CastToTruffleStringCheckedNode INLINED_TUPLE_CAST_TO_TRUFFLE_STRING_CHECKED_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(9, 11), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_castToTruffleStringCheckedNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_castToTruffleStringCheckedNode__field2_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_castToTruffleStringCheckedNode__field3_", Node.class)));
        private static final PyNumberAsSizeNode INLINED_TUPLE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(20, 5), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_asSizeNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_TUPLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(25, 1)));
        /**
         * The uncached node holds no state, so a single instance serves every caller.
         */
        private static final ParseDecodingErrorHandlerResultNodeGen.Uncached UNCACHED = new ParseDecodingErrorHandlerResultNodeGen.Uncached();

        /**
         * The host provides two state bits, bit 0 for doTuple and bit 1 for doOther, and one
         * reference that holds the TupleData cache.
         */
        @NeverDefault
        public static ErrorHandlers.ParseDecodingErrorHandlerResultNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static ErrorHandlers.ParseDecodingErrorHandlerResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.ParseDecodingErrorHandlerResultNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TupleData> tuple_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class);
                // Index 0 is the two-bit state and index 1 the TupleData reference, matching the
                // order of the required fields above.
                this.state_0_ = target.getState(0, 2);
                this.tuple_cache = target.getReference(1, TupleData.class);
            }

            /**
             * When doTuple is active, any tuple was already sent down that branch. The guard only
             * has to keep tuples out of doOther before doTuple has been enabled.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if (((state_0 & 0b1)) == 0 /* is-not-active doTuple(VirtualFrame, TupleData, PTuple, LenNode, GetObjectArrayNode, CastToTruffleStringCheckedNode, PyNumberAsSizeNode, PRaiseNode) */) {
                    if (arg1Value instanceof PTuple) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // A zero state means nothing has been specialized yet, so every check is skipped.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doTuple(VirtualFrame, TupleData, PTuple, LenNode, GetObjectArrayNode, CastToTruffleStringCheckedNode, PyNumberAsSizeNode, PRaiseNode) */ && arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        TupleData s0_ = tuple_cache.get(arg0Value);
                        if (s0_ != null) {
                            return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doTuple(frameValue, s0_, arg1Value_, INLINED_TUPLE_LEN_NODE_, INLINED_TUPLE_GET_OBJECT_ARRAY_NODE_, INLINED_TUPLE_CAST_TO_TRUFFLE_STRING_CHECKED_NODE_, INLINED_TUPLE_AS_SIZE_NODE_, INLINED_TUPLE_RAISE_NODE_);
                        }
                    }
                    // doTuple and doOther can both be active at once. Tuples are tried first, and
                    // everything else falls through to doOther.
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Node, Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private ErrorHandlers.DecodingErrorHandlerResult executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // insert adopts TupleData under the host node, so the child nodes it carries
                    // have a parent. The fence then orders that before the cache reference is set,
                    // and the cache reference before the state bit.
                    TupleData s0_ = arg0Value.insert(new TupleData());
                    VarHandle.storeStoreFence();
                    this.tuple_cache.set(arg0Value, s0_);
                    state_0 = state_0 | 0b1 /* add doTuple(VirtualFrame, TupleData, PTuple, LenNode, GetObjectArrayNode, CastToTruffleStringCheckedNode, PyNumberAsSizeNode, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doTuple(frameValue, s0_, arg1Value_, INLINED_TUPLE_LEN_NODE_, INLINED_TUPLE_GET_OBJECT_ARRAY_NODE_, INLINED_TUPLE_CAST_TO_TRUFFLE_STRING_CHECKED_NODE_, INLINED_TUPLE_AS_SIZE_NODE_, INLINED_TUPLE_RAISE_NODE_);
                }
                // Any non-tuple input, null included, enables doOther. That is recorded with no
                // extra cache.
                state_0 = state_0 | 0b10 /* add doOther(Node, Object) */;
                state_0_.set(arg0Value, state_0);
                return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }

        }

        /**
         * Holds the state words and child node fields that the helpers inlined into doTuple read
         * through the static accessors above.
         */
        @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class TupleData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_lenNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_lenNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_castToTruffleStringCheckedNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_castToTruffleStringCheckedNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_castToTruffleStringCheckedNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_asSizeNode__field1_;

            TupleData() {
                super();
            }

            /**
             * Gives those static accessors access to this class's private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.ParseDecodingErrorHandlerResultNode implements UnadoptableNode {

            @Override
            ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                // Leaves compiled code on every call, so the uncached path only ever runs in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // With no cache, the host node itself is passed where the cached path passes
                    // TupleData. Each helper is its uncached form, so no state is kept between
                    // calls.
                    return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doTuple(frameValue, arg0Value, arg1Value_, SequenceNodesFactory.LenNodeGen.getUncached(), SequenceNodesFactory.GetObjectArrayNodeGen.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), PyNumberAsSizeNode.getUncached(), PRaiseNode.getUncached());
                }
                return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }

        }

    }

}
