package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Node factories for the ErrorHandlers nodes. Each node keeps a bit set of active specializations,
 * and each specialization's cached nodes live in a separate data node.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {
    /**
     * The library factories are resolved once per class. The decode path creates dispatched
     * library instances from them.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
    static final class SurrogateEscapeErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.SurrogateEscapeErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
        static final class SurrogateEscapeErrorHandlerNodeGen extends ErrorHandlers.SurrogateEscapeErrorHandlerNode {

            /**
             * These updaters find the cache fields by name through a method-handle lookup.
             * Renaming a field without changing its string here fails when the class is
             * initialized.
             */
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            static final InlineSupport.ReferenceField<DecodeData> DECODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode_cache", DecodeData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache",
                            Fallback0Data.class);

            /**
             * Bit 0b1 is doEncode, 0b10 is doDecode and 0b100 is doFallback. Compiled code treats
             * this field as a constant, so any change to it must first invalidate that code. A
             * value of zero means nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private EncodeData encode_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private DecodeData decode_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            /**
             * Fast path. It tries only the specializations already active, in the order encode,
             * decode, fallback. Any miss goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Encode and decode both need a PBaseException. Fallback has no type test, so
                    // any other argument can still reach it.
                    if ((state_0 & 0b11) != 0 /* is-active doEncode || doDecode */ && arg0Value instanceof PBaseException arg0Value_) {
                        if ((state_0 & 0b1) != 0 /* is-active doEncode */) {
                            EncodeData s0_ = encode_cache;
                            // A set bit does not by itself mean the cache is published, because
                            // the bit is written after the compare-and-set. The null check covers
                            // that gap.
                            if (s0_ != null) {
                                Node inliningTarget__ = s0_;
                                // The guard runs with the data node as the inlining target. The
                                // inlined type check keeps its state in that node's fields, so
                                // each specialization has its own copy.
                                if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                    PythonLanguage language__ = PythonLanguage.get(s0_);
                                    return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doEncode(arg0Value_, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_,
                                                    INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doDecode */) {
                            DecodeData s1_ = decode_cache;
                            if (s1_ != null) {
                                Node inliningTarget__1 = s1_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__1, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doDecode(frameValue, arg0Value_, inliningTarget__1, language__1, s1_.indirectCallData_,
                                                    INLINED_DECODE_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_,
                                                    s1_.acquireLib_,
                                                    s1_.accessLib_,
                                                    s1_.appendCodePointNode_, s1_.toStringNode_, INLINED_DECODE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doFallback */) {
                        Fallback0Data s2_ = fallback0_cache;
                        if (s2_ != null) {
                            Node inliningTarget__2 = s2_;
                            // Fallback accepts exactly the arguments that are neither an encode
                            // nor a decode case. This keeps it from shadowing the two
                            // specializations above.
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doFallback(arg0Value, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                            }
                        }
                    }
                }
                // The state bits are compilation-final. Compiled code must be dropped before
                // specializing, or it would go on using the old bit set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path. It installs at most one cache per specialization and runs the first one
             * whose guard accepts the argument.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    {
                        PythonLanguage language__ = null;
                        Node inliningTarget__ = null;
                        EncodeData s0_;
                        // This is a retry loop for concurrent specialization. If another thread
                        // publishes a cache between the read and the compare-and-set, the loop
                        // runs again and reuses that cache.
                        while (true) {
                            int count0_ = 0;
                            // A volatile read sees a cache fully built by another thread before
                            // its compare-and-set published it.
                            s0_ = ENCODE_CACHE_UPDATER.getVolatile(this);
                            EncodeData s0_original = s0_;
                            if (s0_ != null) {
                                inliningTarget__ = s0_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                    language__ = PythonLanguage.get(s0_);
                                } else {
                                    // The one allowed cache exists but rejects this argument. With
                                    // a limit of 1 no second instance is created, and control
                                    // falls through to decode.
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            if (s0_ != null || count0_ >= (1)) {
                                break;
                            }
                            // The data node is adopted before the guard runs, because the guard's
                            // inlined state must live in it.
                            s0_ = this.insert(new EncodeData());
                            inliningTarget__ = s0_;
                            // If the fresh node rejects the argument, it is dropped without being
                            // published in the field or the state bits.
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                s0_ = null;
                                break;
                            }
                            language__ = PythonLanguage.get(s0_);
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s0_.insert(TruffleString.CodePointAtIndexNode.create());
                            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                            // Publishing succeeds only if the field still holds the value read at
                            // the top of the loop, which is null for a first install. The state
                            // bit is set only after that.
                            if (ENCODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doEncode */;
                                break;
                            }
                        }
                        // A null here means encode does not apply, so decode is tried next with
                        // the same argument.
                        if (s0_ != null) {
                            return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doEncode(arg0Value_, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_,
                                            INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                        }
                    }
                    {
                        PythonLanguage language__1 = null;
                        Node inliningTarget__1 = null;
                        DecodeData s1_;
                        while (true) {
                            int count1_ = 0;
                            s1_ = DECODE_CACHE_UPDATER.getVolatile(this);
                            DecodeData s1_original = s1_;
                            if (s1_ != null) {
                                inliningTarget__1 = s1_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__1, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                    language__1 = PythonLanguage.get(s1_);
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                            if (s1_ != null || count1_ >= (1)) {
                                break;
                            }
                            s1_ = this.insert(new DecodeData());
                            inliningTarget__1 = s1_;
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__1, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                s1_ = null;
                                break;
                            }
                            language__1 = PythonLanguage.get(s1_);
                            // Decode passes the frame and an IndirectCallData to its
                            // specialization, while encode does neither.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            // Dispatched libraries cache up to 3 receiver types and then switch to
                            // an uncached dispatch.
                            PythonBufferAcquireLibrary acquireLib__ = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary accessLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.accessLib_ = accessLib__;
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = s1_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                            Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.appendCodePointNode_ = appendCodePointNode__;
                            TruffleStringBuilder.ToStringNode toStringNode__ = s1_.insert(TruffleStringBuilder.ToStringNode.create());
                            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.toStringNode_ = toStringNode__;
                            // The data node is fully filled before this compare-and-set. The fast
                            // path never sees a published decode cache with null children.
                            if (DECODE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doDecode */;
                                break;
                            }
                        }
                        if (s1_ != null) {
                            return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doDecode(frameValue, arg0Value_, inliningTarget__1, language__1, s1_.indirectCallData_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_,
                                            INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_, s1_.acquireLib_, s1_.accessLib_, s1_.appendCodePointNode_, s1_.toStringNode_,
                                            INLINED_DECODE_RAISE_NODE_);
                        }
                    }
                }
                {
                    // Fallback runs for every argument, PBaseException or not, that neither encode
                    // nor decode took.
                    Node inliningTarget__2 = null;
                    Fallback0Data s2_;
                    while (true) {
                        int count2_ = 0;
                        s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                        Fallback0Data s2_original = s2_;
                        if (s2_ != null) {
                            inliningTarget__2 = s2_;
                            // Here the guard is inverted, so an existing fallback cache counts as
                            // a miss only for encode or decode arguments.
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ != null || count2_ >= (1)) {
                            break;
                        }
                        s2_ = this.insert(new Fallback0Data());
                        inliningTarget__2 = s2_;
                        // The fresh node is dropped when the argument is an encode or decode case,
                        // because fallback must not handle those.
                        if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            s2_ = null;
                            break;
                        }
                        if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doFallback */;
                            break;
                        }
                    }
                    if (s2_ != null) {
                        return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doFallback(arg0Value, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                    }
                }
                // Reached only when no specialization accepted the argument and none could be
                // installed for it. The exception carries the argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * These are the per-specialization cached children for doEncode. Replacement through
             * Node.replace is denied, because the parent reads this node through a compare-and-set
             * field.
             */
            @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These ints and the Node fields below hold the state and children of the nodes
                 * inlined into doEncode. They are reached by field name, so names and count must
                 * match what the inlined nodes expect.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field6_;
                /**
                 * This code-point node is the only cached child of doEncode that is not inlined.
                 * It is set before the compare-and-set publishes this data node.
                 */
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

                EncodeData() {
                }

                /**
                 * This gives the private lookup that inlined-node field descriptors need to reach
                 * this class's private fields.
                 */
                private static final MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * These are the per-specialization cached children for doDecode. Like EncodeData, they
             * cannot be replaced once published.
             */
            @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_3_;
                /**
                 * The indirect-call data is compilation-final rather than a child, because it is a
                 * plain value and not a node. It is set once before publication.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field10_;
                /**
                 * The buffer libraries and the string-builder nodes are created once in the slow
                 * path and then read without synchronization on the fast path.
                 */
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary accessLib_;
                @Node.Child TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;

                DecodeData() {
                }

                /**
                 * This plays the same role as EncodeData.lookup_, for the decode state fields.
                 */
                private static final MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
