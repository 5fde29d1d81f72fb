package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Resolved once and shared by every Tell cache that creates a dispatched interop library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            /**
             * Resolved through TellData's lookup so that inlined nodes can reach its private
             * fields. The state therefore lives in each TellData instance, not in this node.
             */
            private static final InlineSupport.StateField TELL_TELL_NODE_TELL_STATE_0_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_0_");
            private static final InlineSupport.StateField TELL_TELL_NODE_TELL_STATE_3_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_3_");
            /**
             * The inlined size node keeps its state in bits 12 to 24 of tell_state_3_ (offset 12,
             * width 13) and its child nodes in five TellData fields. A change in those widths must
             * not overlap bits already used in that word.
             */
            private static final PyObjectSizeNode INLINED_TELL_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, TELL_TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(12, 13), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field5_", Node.class)));
            /**
             * The inlined raise node needs a single state bit: bit 31 of tell_state_0_.
             */
            private static final PRaiseNode INLINED_TELL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TELL_TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(31, 1)));

            /**
             * Bit set of activated cases: 0b1 InitCheck, 0b10 AttachedCheck, 0b100 Error, 0b1000
             * GetPos, 0b10000 DidntMove, 0b100000 Tell. Bits are only ever added. Compiled code
             * treats the value as a constant, so every change must go through the invalidation
             * before executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private GetPosData getPos_cache;
            @Child private DidntMoveData didntMove_cache;
            @Child private TellData tell_cache;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero means no case has run yet, so every check is skipped and the call goes
                // straight to specialization.
                if (state_0 != 0 /* represent whether all of the following checks can match*/) {
                    if ((arg0Value instanceof PTextIO)) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active InitCheck(PTextIO) */ && !arg0Value_.isOK()) {
                            // The error cases have no data node and hold no inlined state, so this
                            // node serves as the target.
                            Node inliningTarget__ = this;
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                        }
                        // isOK() is repeated so this case never overlaps the InitCheck case, even
                        // when the 0b1 bit is inactive.
                        if ((state_0 & 0b10) != 0 /* is-active AttachedCheck(PTextIO) */ && (arg0Value_.isOK() && arg0Value_.isDetached())) {
                            Node inliningTarget__1 = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                        }
                        // GetPos, DidntMove and Tell re-test isSeekable and isTelling. If this bit
                        // is inactive, a non-seekable stream then fails all three and falls
                        // through to specialization, which activates Error.
                        if ((state_0 & 0b100) != 0 /* is-active Error(PTextIO) */ && (!arg0Value_.isSeekable() || !arg0Value_.isTelling())) {
                            Node inliningTarget__2 = this;
                            return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, inliningTarget__2);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active GetPos(PTextIO) */) {
                            GetPosData s3_ = this.getPos_cache;
                            // The null check covers a state bit seen before the cache it guards.
                            // The guard is evaluated again here because an active bit only shows
                            // this case was used once; it does not cover this receiver.
                            if ((s3_ != null) && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                                // Inlined nodes read and write fields of the node passed as
                                // inliningTarget. It must be the data node holding those fields,
                                // not this.
                                Node inliningTarget__3 = s3_;
                                return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, inliningTarget__3, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active DidntMove(PTextIO) */) {
                            DidntMoveData s4_ = this.didntMove_cache;
                            if ((s4_ != null) && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                Node inliningTarget__4 = s4_;
                                return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, inliningTarget__4, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_);
                            }
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active Tell(PTextIO) */) {
                            TellData s5_ = this.tell_cache;
                            if ((s5_ != null) && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                Node inliningTarget__5 = s5_;
                                // Resolved from the cached node, which is adopted and therefore
                                // attached to a language.
                                PythonLanguage language__ = PythonLanguage.get(s5_);
                                return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__5, language__, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, s5_.codePointLengthNode_, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, s5_.isString_, INLINED_TELL_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old bits is
                // discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries the cases in the same order as the fast path. The first match enables its bit
             * permanently and handles this call. If the argument is not a PTextIO, or isOpen is
             * false for an attached, seekable, telling stream, nothing matches and the call
             * throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((arg0Value instanceof PTextIO)) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__;
                    if (!arg0Value_.isOK()) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active InitCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active AttachedCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__);
                    }
                    if (!arg0Value_.isSeekable() || !arg0Value_.isTelling()) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active Error(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                    // The three read cases are mutually exclusive: GetPos when there is no decoder
                    // snapshot, DidntMove when there is a snapshot but no decoded characters were
                    // consumed, Tell when both hold.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                        // insert adopts the node into this tree, which lets the inlined nodes that
                        // store state in its fields find a parent.
                        GetPosData s3_ = (GetPosData) super.insert(new GetPosData());
                        inliningTarget__ = s3_;
                        // Makes the fully built GetPosData visible before the cache reference and
                        // state bit that point to it, so a thread on the fast path never sees a
                        // half-initialised node.
                        VarHandle.storeStoreFence();
                        this.getPos_cache = s3_;
                        this.state_0_ = state_0 = state_0 | 0b1000 /* add-active GetPos(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        DidntMoveData s4_ = (DidntMoveData) super.insert(new DidntMoveData());
                        inliningTarget__ = s4_;
                        VarHandle.storeStoreFence();
                        this.didntMove_cache = s4_;
                        this.state_0_ = state_0 = state_0 | 0b10000 /* add-active DidntMove(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, inliningTarget__, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_);
                    }
                    // Stays null unless the Tell case matches. It is only passed on inside that
                    // branch.
                    PythonLanguage language__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        TellData s5_ = (TellData) super.insert(new TellData());
                        inliningTarget__ = s5_;
                        language__ = PythonLanguage.get(s5_);
                        TruffleString.CodePointLengthNode codePointLengthNode__ = (s5_.insert((TruffleString.CodePointLengthNode.create())));
                        // A null cache would be taken as "not yet initialised" on the fast path,
                        // so a null factory result is rejected here instead of failing later.
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.codePointLengthNode_ = codePointLengthNode__;
                        // A dispatched library caches up to 2 receiver types before it falls back
                        // to a generic lookup.
                        InteropLibrary isString__ = (s5_.insert((INTEROP_LIBRARY_.createDispatched(2))));
                        Objects.requireNonNull(isString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.isString_ = isString__;
                        // Orders the stores of codePointLengthNode_ and isString_ before
                        // publishing tell_cache, so a concurrent reader of the cache sees both
                        // fields set.
                        VarHandle.storeStoreFence();
                        this.tell_cache = s5_;
                        this.state_0_ = state_0 = state_0 | 0b100000 /* add-active Tell(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__, language__, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, codePointLengthNode__, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, isString__, INLINED_TELL_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            @DenyReplace
            private static final class GetPosData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the nodes inlined into this holder. They are only accessed through
                 * InlineSupport updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getPos_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_writeFlushNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field11_;

                GetPosData() {
                }

                /**
                 * Gives InlineSupport access to the private fields for its field handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Same layout as GetPosData, plus one field for the inlined as-long node used by the
             * DidntMove case.
             */
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            @DenyReplace
            private static final class DidntMoveData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int didntMove_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_writeFlushNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_asLongNode__field1_;

                DidntMoveData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
