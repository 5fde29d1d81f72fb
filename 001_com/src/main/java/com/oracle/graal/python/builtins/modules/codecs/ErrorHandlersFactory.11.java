package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.ErrorHandlerBaseNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.SurrogateEscapeErrorHandlerNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.SurrogatePassErrorHandlerNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.FromCodePointNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Library factories are resolved once per class load and shared by every node this factory builds;
 * each node later derives its own dispatched instances from them.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
    static final class SurrogatePassErrorHandlerNodeFactory implements NodeFactory<SurrogatePassErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
        static final class SurrogatePassErrorHandlerNodeGen extends SurrogatePassErrorHandlerNode {

            /**
             * The string names the field that holds the cached encode data and must match its
             * declared name exactly, or resolving the field fails when this class is initialized.
             * The same holds for the two updaters below.
             */
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            static final InlineSupport.ReferenceField<DecodeData> DECODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode_cache", DecodeData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
            /**
             * Bit set of specializations activated so far: 0x1 encode, 0x2 decode, 0x4 fallback0.
             * Compiled code treats it as a constant, so it is only written after the matching
             * cache has been published.
             */
            @CompilationFinal private int state_0_;

            /**
             * Picks the first specialization whose guard accepts the argument, in order encode,
             * decode, fallback0, and installs its cache on first use. If an exception passes both
             * the encode and decode guards, it always goes to encode. Throws when nothing applies.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    EncodeData s0_ = null;
                    // Retry loop. The cache is read once, a replacement is built from that
                    // snapshot, and it is published with a compare-and-set. A concurrent install
                    // makes the loop start over from a fresh read.
                    encodeBoundary_: while (true) {
                        int count0_ = 0;
                        EncodeData s0_original = s0_ = ENCODE_CACHE_UPDATER.getVolatile(this);
                        if (s0_ != null) {
                            // The data node doubles as the inlining target, so the inlined
                            // type-check keeps its state inside the cache it is guarding.
                            inliningTarget__ = s0_;
                            if ((ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_))) {
                                language__ = PythonLanguage.get(s0_);
                            } else {
                                // At most one encode cache per node. When the installed one
                                // rejects the argument, count0_ reaches 1, no second cache is
                                // built, and control falls through to decode.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            s0_ = insert(new EncodeData());
                            inliningTarget__ = s0_;
                            // The guard is evaluated against the fresh, unpublished data node,
                            // because the inlined check needs a target to store into. On rejection
                            // that node is discarded and the field stays unchanged.
                            if ((!(ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)))) {
                                s0_ = null;
                                break encodeBoundary_;
                            }
                            language__ = PythonLanguage.get(s0_);
                            CodePointAtIndexNode codePointAtIndexNode__ = s0_.insert(CodePointAtIndexNode.create());
                            // Cached values must never be null. A null here fails at once instead
                            // of surfacing later as a missing child.
                            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                            // Compares against s0_original, not null, so a cache installed by
                            // another thread since the read is never overwritten.
                            if (!(ENCODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_))) {
                                continue encodeBoundary_;
                            }
                            // The state bit is set only after a successful publish, so any reader
                            // that sees the bit also finds the cache.
                            state_0 = state_0 | 0x00000001 /* add SPECIALIZED encode */;
                            state_0_ = state_0;
                        }
                        break encodeBoundary_;
                    }
                    if (s0_ != null) {
                        return doEncode(arg0Value_, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, INLINED_ENCODE_GET_ENCODING_NODE_, INLINED_ENCODE_GET_STANDARD_ENCODING_NODE_, s0_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                    }
                    DecodeData s1_ = null;
                    decodeBoundary_: while (true) {
                        int count1_ = 0;
                        // Same single-entry, compare-and-set scheme as encode, applied to the
                        // decode cache.
                        DecodeData s1_original = s1_ = DECODE_CACHE_UPDATER.getVolatile(this);
                        if (s1_ != null) {
                            inliningTarget__ = s1_;
                            if ((ErrorHandlerBaseNode.isDecode(inliningTarget__, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_))) {
                                language__ = PythonLanguage.get(s1_);
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ == null && count1_ < 1) {
                            s1_ = insert(new DecodeData());
                            inliningTarget__ = s1_;
                            if ((!(ErrorHandlerBaseNode.isDecode(inliningTarget__, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)))) {
                                s1_ = null;
                                break decodeBoundary_;
                            }
                            language__ = PythonLanguage.get(s1_);
                            // Not a node, so it is stored as a compilation-final field rather than
                            // adopted as a child.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            // Each buffer library dispatches over at most 3 receiver types before
                            // it turns generic.
                            PythonBufferAcquireLibrary acquireLib__ = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary accessLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.accessLib_ = accessLib__;
                            FromCodePointNode fromCodePointNode__ = s1_.insert(FromCodePointNode.create());
                            Objects.requireNonNull(fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.fromCodePointNode_ = fromCodePointNode__;
                            // Every child is attached before publishing, so other threads never
                            // see a partly filled decode cache.
                            if (!(DECODE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                continue decodeBoundary_;
                            }
                            state_0 = state_0 | 0x00000002 /* add SPECIALIZED decode */;
                            state_0_ = state_0;
                        }
                        break decodeBoundary_;
                    }
                    if (s1_ != null) {
                        return doDecode(frameValue, arg0Value_, inliningTarget__, language__, s1_.indirectCallData_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_, INLINED_DECODE_GET_ENCODING_NODE_, INLINED_DECODE_GET_STANDARD_ENCODING_NODE_, s1_.acquireLib_, s1_.accessLib_, s1_.fromCodePointNode_, INLINED_DECODE_RAISE_NODE_);
                    }
                }
                {
                    Node inliningTarget__ = null;
                    Fallback0Data s2_ = null;
                    fallback0Boundary_: while (true) {
                        int count2_ = 0;
                        Fallback0Data s2_original = s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                        if (s2_ != null) {
                            inliningTarget__ = s2_;
                            // The guard is inverted: fallback0 accepts only arguments that are
                            // neither encode nor decode. If the cached entry meets one that is, no
                            // replacement is built and the call ends in the exception below.
                            if ((ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ == null && count2_ < 1) {
                            s2_ = insert(new Fallback0Data());
                            inliningTarget__ = s2_;
                            // Checked on the fresh node for the same reason as encode. An argument
                            // that is encode or decode but was still not handled above leaves s2_
                            // null.
                            if ((ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                                s2_ = null;
                                break fallback0Boundary_;
                            }
                            if (!(FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_))) {
                                continue fallback0Boundary_;
                            }
                            state_0 = state_0 | 0x00000004 /* add SPECIALIZED fallback0 */;
                            state_0_ = state_0;
                        }
                        break fallback0Boundary_;
                    }
                    if (s2_ != null) {
                        return doFallback(arg0Value, inliningTarget__, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                    }
                }
                // The null stands for the supplied child nodes; only the argument value is
                // reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the state and children used only by the encode specialization. DenyReplace
             * stops Node.replace from swapping it out, which would detach the caches that point to
             * it.
             */
            @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State words and child slots for the inlined nodes. They are read and written
                 * through field handles, not directly, so their names, types and number must not
                 * change on their own.
                 */
                @CompilationFinal @UnsafeAccessedField private int encode_state_0_;
                @CompilationFinal @UnsafeAccessedField private int encode_state_1_;
                @CompilationFinal @UnsafeAccessedField private int encode_state_2_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field3_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field4_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field5_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field6_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field5_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field6_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field4_;
                /**
                 * Adopted as a child before the data node is published, so it always has this data
                 * node as parent.
                 */
                @Child CodePointAtIndexNode codePointAtIndexNode_;

                EncodeData() {
                }

                /**
                 * Gives field access from inside this class, where the private inlined-state
                 * fields are visible.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * Decode counterpart of EncodeData. Besides the inlined slots it also holds the buffer
             * libraries, the code point builder and the indirect call data that doDecode needs.
             */
            @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Five state words against three for encode, because the inlined decode nodes keep
                 * more state. Extra getStartNode and getEndNode slots follow for the same reason.
                 */
                @CompilationFinal @UnsafeAccessedField private int decode_state_0_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_1_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_2_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_3_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_4_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field3_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field4_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field5_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field6_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field7_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field8_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field9_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field10_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field5_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field6_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field7_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field8_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field9_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field10_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field4_;
                @Child PythonBufferAcquireLibrary acquireLib_;
                @Child PythonBufferAccessLibrary accessLib_;
                @Child FromCodePointNode fromCodePointNode_;

                DecodeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * Holds only the inlined type-check storage that the fallback guard and doFallback
             * use. This specialization has no other cached values.
             */
            @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fallback0_state_0_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
    static final class SurrogateEscapeErrorHandlerNodeFactory implements NodeFactory<SurrogateEscapeErrorHandlerNode> {

        /**
         * Single shared instance. The private constructor keeps it the only one.
         */
        private static final SurrogateEscapeErrorHandlerNodeFactory SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new SurrogateEscapeErrorHandlerNodeFactory();

        private SurrogateEscapeErrorHandlerNodeFactory() {
        }

        @Override
        public Class<SurrogateEscapeErrorHandlerNode> getNodeClass() {
            return SurrogateEscapeErrorHandlerNode.class;
        }

    }
}
