package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Resolved once and shared, so the library lookup is not repeated for each node.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);


    @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekNode> {

        @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
        static final class SeekNodeGen extends TextIOWrapperBuiltins.SeekNode {

            /**
             * Bit-packed state for inlined nodes lives in SeekData.seek_state_0_, not in this
             * node. It is reached through SeekData's own lookup because the field is private
             * there.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_0_");
            /**
             * The condition profile owns bits 0-1 of seek_state_0_ and the raise node owns bit 29.
             * Every inlined node sharing this field needs a disjoint bit range, or their states
             * would overwrite each other.
             */
            private static final InlinedConditionProfile INLINED_SEEK_OVERFLOW_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PRaiseNode INLINED_SEEK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(29, 1)));

            /**
             * Bit 0b1 means the seek specialization is active, 0b10 means initError and 0b100
             * means attachError. A value of 0 means nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This stays null until the seek specialization is first taken. After that it holds
             * the cached children for every later call.
             */
            @Node.Child private SeekData seek_cache;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* Only if specialized */ {
                    if ((arg0Value instanceof PTextIO)) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            if ((arg2Value instanceof Integer)) {
                                int arg2Value_ = (int) arg2Value;
                                SeekData s0_ = seek_cache;
                                if (s0_ != null) {
                                    // The attachment guard is re-evaluated on every call, not only
                                    // when specializing. A stream that fails it falls through to
                                    // the error specializations.
                                    if (TextIOWrapperBuiltins.SeekNode.checkAttached(arg0Value_)) {
                                        return TextIOWrapperBuiltins.SeekNode.seek(frameValue, arg0Value_, arg1Value, arg2Value_, s0_, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_LONG_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, s0_.checkClosedNode_, s0_.decodeNode_, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, s0_.codePointLengthNode_, s0_.bufferLib_, INLINED_SEEK_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0) {
                            if ((state_0 & 0b10) != 0) {
                                // The init error is checked before the attach error. A detached
                                // stream that is also not OK reports the init error.
                                if (!arg0Value_.isOK()) {
                                    return TextIOWrapperBuiltins.SeekNode.initError(arg0Value_, arg1Value, arg2Value, this);
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                if (arg0Value_.isOK()) {
                                    if (arg0Value_.isDetached()) {
                                        return TextIOWrapperBuiltins.SeekNode.attachError(arg0Value_, arg1Value, arg2Value, this);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched these arguments. state_0_ is compilation-final,
                // so compiled code that assumed the current bits must be invalidated before
                // executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PTextIO)) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // Inlined nodes used by seek keep their state and children in SeekData fields,
                    // so s0_ serves as their inlining target. The error specializations below use
                    // this node instead, because they cache nothing.
                    Node inliningTarget__ = null;
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        // The seek specialization is tried first and needs an Integer third
                        // argument. Streams that fail this guard drop to the error cases below.
                        if (TextIOWrapperBuiltins.SeekNode.checkAttached(arg0Value_)) {
                            // insert adopts the new node as a child of this node. Its own children
                            // are then adopted by s0_ through s0_.insert.
                            SeekData s0_ = insert(new SeekData());
                            inliningTarget__ = s0_;
                            TextIOWrapperNodes.CheckClosedNode checkClosedNode__ = null;
                            checkClosedNode__ = (s0_.insert(TextIOWrapperNodesFactory.CheckClosedNodeGen.create()));
                            // A null here would look the same as an unset cache, so the
                            // initializer must never return the default value. The same rule holds
                            // for the three checks below.
                            Objects.requireNonNull(checkClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.checkClosedNode_ = checkClosedNode__;
                            TextIOWrapperNodes.DecodeNode decodeNode__ = null;
                            decodeNode__ = (s0_.insert(TextIOWrapperNodesFactory.DecodeNodeGen.create()));
                            Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.decodeNode_ = decodeNode__;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = null;
                            codePointLengthNode__ = (s0_.insert(TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.codePointLengthNode_ = codePointLengthNode__;
                            PythonBufferAccessLibrary bufferLib__ = null;
                            // A dispatched library with limit 1 caches one receiver type and then
                            // goes generic.
                            bufferLib__ = (s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib_ = bufferLib__;
                            // The fence makes every child field stored into s0_ above visible
                            // before seek_cache is published. The fast path reads seek_cache and
                            // then uses its children without further checks, so they must be set
                            // by the time it sees a non-null cache.
                            VarHandle.storeStoreFence();
                            // The cache is stored before the state bit is set. A reader that sees
                            // bit 0b1 but still finds seek_cache null falls through to
                            // respecialization rather than using a half-built cache.
                            seek_cache = s0_;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.SeekNode.seek(frameValue, arg0Value_, arg1Value, arg2Value_, s0_, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_LONG_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, checkClosedNode__, decodeNode__, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, codePointLengthNode__, bufferLib__, INLINED_SEEK_RAISE_NODE_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    // The state bit is recorded before returning, so the next call with a non-OK
                    // stream takes the fast path.
                    if (!arg0Value_.isOK()) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekNode.initError(arg0Value_, arg1Value, arg2Value, inliningTarget__1);
                    }
                    Node inliningTarget__2 = null;
                    if (arg0Value_.isOK()) {
                        // This is reached only for OK streams, which keeps the two error
                        // specializations mutually exclusive.
                        if (arg0Value_.isDetached()) {
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.SeekNode.attachError(arg0Value_, arg1Value, arg2Value, inliningTarget__2);
                        }
                    }
                }
                // This is reached only by a non-PTextIO first argument, or by an OK, attached
                // stream whose third argument is not an Integer or that fails checkAttached.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holds all cached state for the seek specialization. Many inlined nodes are packed
             * into its int state fields and generic child fields, which are accessed by name
             * rather than directly.
             */
            @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
            @DenyReplace
            private static final class SeekData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Inlined nodes share these ints as bit ranges assigned by subUpdater offsets.
                 * Changing the ranges requires the offsets to stay disjoint within each field.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_2_;
                /**
                 * These generic child slots are typed only as Node and are reached through
                 * reference-field handles. Renaming one breaks the name-based lookup.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_toLong__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_longNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_longNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field2_;
                @Node.Child TextIOWrapperNodes.CheckClosedNode checkClosedNode_;
                @Node.Child TextIOWrapperNodes.DecodeNode decodeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field2_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                SeekData() {
                }

                /**
                 * Gives the StateField and ReferenceField handles access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        /**
         * The factory is stateless, so a single shared instance serves every caller.
         */
        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TellNode> getNodeClass() {
            return TextIOWrapperBuiltins.TellNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public TextIOWrapperBuiltins.TellNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature
            // returned by getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TellNode create() {
            return new TextIOWrapperBuiltinsFactory.TellNodeFactory.TellNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            private static final InlineSupport.StateField GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER = InlineSupport.StateField.create(GetPosData.lookup_(), "getPos_state_0_");
            /**
             * The write-flush node owns bits 0-1 of getPos_state_0_ plus one child field. Its bits
             * must not overlap the flush call below.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_GET_POS_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_writeFlushNode__field1_", Node.class)));
            /**
             * The flush call owns the 10 bits starting at 2, that is bits 2 to 11, plus eleven
             * child fields. The names must match the declared fields exactly, because they are
             * resolved by string through the lookup.
             */
            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field11_", Node.class)));
        }
    }
}
