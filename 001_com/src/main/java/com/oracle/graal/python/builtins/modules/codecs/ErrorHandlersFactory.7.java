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

import java.lang.invoke.MethodHandles;
import java.util.Objects;

// Generated node factories for the codec error handlers.
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    /**
     * Resolved once per class and shared by every node built here, so the library lookup is not
     * repeated per node.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
    static final class BackslashReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.BackslashReplaceErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
        static final class BackslashReplaceErrorHandlerNodeGen extends ErrorHandlers.BackslashReplaceErrorHandlerNode {

            /**
             * The string names the field this updater reads and writes atomically; renaming that
             * field means changing the string here too.
             */
            static final InlineSupport.ReferenceField<DecodeExceptionData> DECODE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeException_cache",
                            DecodeExceptionData.class);
            static final InlineSupport.ReferenceField<EncodeOrTranslateExceptionData> ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "encodeOrTranslateException_cache", EncodeOrTranslateExceptionData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache",
                            Fallback0Data.class);

            /**
             * Bit set of installed specializations: 1 decode, 2 encode/translate, 4 fallback.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            // Shared between the decode and the encode/translate specializations.
            @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
            @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;

            /**
             * Picks and installs the first specialization whose guard accepts the value, in the
             * order decode, encode/translate, fallback, and then runs it. Each specialization
             * keeps at most one cache instance, so a guard that fails on an existing cache moves
             * on to the next specialization instead of making a second one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object exceptionValue) {
                int state_0 = state_0_;
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exception = (PBaseException) exceptionValue;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    DecodeExceptionData s0_;
                    while (true) {
                        int count0_ = 0;
                        // Volatile read, so a cache published by another thread through
                        // compareAndSet is seen with all its fields already set.
                        s0_ = DECODE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        DecodeExceptionData s0_original = s0_;
                        // An existing cache is reused only if both shared nodes are set and the
                        // decode guard holds for this exception.
                        if (s0_ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                            if (fromByteArrayNode_ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    inliningTarget__ = s0_;
                                    if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__, exception, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                        language__ = PythonLanguage.get(s0_);
                                    } else {
                                        // The count marks a failed guard on an existing cache, so
                                        // the loop stops below instead of building a second
                                        // instance.
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // Stop on a hit, or after a rejected existing cache; in both cases no new
                        // cache is built.
                        if (s0_ != null || count0_ >= 1) {
                            break;
                        }
                        // The cache node is inserted before the guard runs because the guard's
                        // inlined type check keeps its state in this node's fields, which is why
                        // it also serves as the inlining target.
                        s0_ = insert(new DecodeExceptionData());
                        inliningTarget__ = s0_;
                        // A fresh cache that fails the guard is dropped, and control moves on to
                        // the encode/translate specialization.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__, exception, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                            s0_ = null;
                            break;
                        }
                        language__ = PythonLanguage.get(s0_);
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                        // Null is reserved for "not yet initialized", so a cache initializer must
                        // never yield it.
                        Objects.requireNonNull(indirectCallData__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.indirectCallData_ = indirectCallData__;
                        // A dispatched library caches up to 3 receiver types before switching to
                        // its generic path.
                        PythonBufferAcquireLibrary acquireLib__ = s0_.insert(ErrorHandlersFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(acquireLib__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.acquireLib_ = acquireLib__;
                        PythonBufferAccessLibrary accessLib__ = s0_.insert(ErrorHandlersFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(accessLib__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.accessLib_ = accessLib__;
                        // The two shared nodes are reused when either specialization has already
                        // created them. Otherwise they are created here and become the shared
                        // ones.
                        TruffleString.FromByteArrayNode fromByteArrayNode__shared = fromByteArrayNode;
                        TruffleString.FromByteArrayNode fromByteArrayNode_;
                        if (fromByteArrayNode__shared != null) {
                            fromByteArrayNode_ = fromByteArrayNode__shared;
                        } else {
                            fromByteArrayNode_ = s0_.insert(TruffleString.FromByteArrayNode.create());
                            if (fromByteArrayNode_ == null) {
                                // A null shared field means "uninitialized", so a null from the
                                // initializer cannot be stored.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Assigned only while still unset, so the first instance created stays the
                        // one both specializations use.
                        if (fromByteArrayNode == null) {
                            fromByteArrayNode = fromByteArrayNode_;
                        }
                        TruffleString.SwitchEncodingNode switchEncodingNode__shared = switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode_;
                        if (switchEncodingNode__shared != null) {
                            switchEncodingNode_ = switchEncodingNode__shared;
                        } else {
                            switchEncodingNode_ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            switchEncodingNode = switchEncodingNode_;
                        }
                        // Publishes the cache only if the field still holds what was read at the
                        // top of the loop. If another thread won the race, the loop runs again and
                        // checks that thread's cache.
                        if (DECODE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            // The local copy keeps bits set earlier in this call, so later writes
                            // do not clear them.
                            state_0 |= 1;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s0_ != null) {
                        // The shared nodes are read from the fields rather than the locals, so the
                        // call uses the instances that were actually published.
                        return ErrorHandlers.BackslashReplaceErrorHandlerNode.doDecodeException(frameValue, exception, inliningTarget__, language__, s0_.indirectCallData_,
                                        INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_EXCEPTION_GET_OBJECT_NODE_, INLINED_DECODE_EXCEPTION_GET_START_NODE_,
                                        INLINED_DECODE_EXCEPTION_GET_END_NODE_, s0_.acquireLib_, s0_.accessLib_, fromByteArrayNode, switchEncodingNode);
                    }
                    // Reached when the exception is not a decode exception; the same
                    // install-or-reuse steps follow for encode/translate.
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    EncodeOrTranslateExceptionData s1_;
                    while (true) {
                        int count1_ = 0;
                        s1_ = ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        EncodeOrTranslateExceptionData s1_original = s1_;
                        if (s1_ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode_1 = fromByteArrayNode;
                            if (fromByteArrayNode_1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                                if (switchEncodingNode_1 != null) {
                                    inliningTarget__1 = s1_;
                                    // The same rule as for decode: an existing cache is reused
                                    // only if the shared nodes are set and the encode/translate
                                    // guard holds.
                                    if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget__1, exception, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                        language__1 = PythonLanguage.get(s1_);
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        // Stop on a hit or on a rejected existing cache, as in the decode branch.
                        if (s1_ != null || count1_ >= 1) {
                            break;
                        }
                        s1_ = insert(new EncodeOrTranslateExceptionData());
                        inliningTarget__1 = s1_;
                        // A fresh cache that fails the encode/translate guard is dropped, and
                        // control moves on to the fallback.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget__1, exception, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                            s1_ = null;
                            break;
                        }
                        language__1 = PythonLanguage.get(s1_);
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert(TruffleString.CodePointAtIndexNode.create());
                        Objects.requireNonNull(codePointAtIndexNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.FromByteArrayNode fromByteArrayNode_1_shared = fromByteArrayNode;
                        TruffleString.FromByteArrayNode fromByteArrayNode_1;
                        if (fromByteArrayNode_1_shared != null) {
                            fromByteArrayNode_1 = fromByteArrayNode_1_shared;
                        } else {
                            // Created here only when the decode branch has not set it yet;
                            // afterwards both branches share one instance.
                            fromByteArrayNode_1 = s1_.insert(TruffleString.FromByteArrayNode.create());
                            if (fromByteArrayNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (fromByteArrayNode == null) {
                            fromByteArrayNode = fromByteArrayNode_1;
                        }
                        TruffleString.SwitchEncodingNode switchEncodingNode_1_shared = switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode_1;
                        if (switchEncodingNode_1_shared != null) {
                            switchEncodingNode_1 = switchEncodingNode_1_shared;
                        } else {
                            switchEncodingNode_1 = s1_.insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            switchEncodingNode = switchEncodingNode_1;
                        }
                        // Publish-or-retry, as for decode; bit 2 is set only after a successful
                        // publish.
                        if (ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            state_0 |= 2;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s1_ != null) {
                        return ErrorHandlers.BackslashReplaceErrorHandlerNode.doEncodeOrTranslateException(exception, inliningTarget__1, language__1,
                                        INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_OBJECT_NODE_,
                                        INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_, s1_.codePointAtIndexNode_,
                                        fromByteArrayNode, switchEncodingNode);
                    }
                }
                // Reached for values that are not PBaseException, and for exceptions that neither
                // guard above accepted.
                Node inliningTarget__2 = null;
                Fallback0Data s2_;
                while (true) {
                    int count2_ = 0;
                    s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    Fallback0Data s2_original = s2_;
                    if (s2_ != null) {
                        inliningTarget__2 = s2_;
                        // The fallback applies only when isNeither holds, so an exception of a
                        // handled kind never reaches doFallback.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget__2, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    s2_ = insert(new Fallback0Data());
                    inliningTarget__2 = s2_;
                    if (!ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget__2, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                        s2_ = null;
                        break;
                    }
                    // Publish-or-retry, as in the other branches; bit 4 marks the fallback as
                    // installed.
                    if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 |= 4;
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s2_ != null) {
                    return ErrorHandlers.BackslashReplaceErrorHandlerNode.doFallback(exceptionValue, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                }
                // No guard accepted the value, so it is reported as having no matching
                // specialization.
                throw new UnsupportedSpecializationException(this, null, exceptionValue);
            }

            /**
             * Cache node for the decode specialization. It holds the state and child slots of its
             * inlined nodes and is their inlining target. It cannot be replaced because those
             * nodes keep their state in its fields.
             */
            @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State words of the inlined type check, object, start and end nodes. They are
                 * written by unsafe field access and are compilation-final, so changes must
                 * invalidate compiled code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_3_;

                /**
                 * Set once, before the cache is published, and constant after that.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Child slots owned by the inlined nodes and reached through unsafe access by
                 * field name. Their names and types must stay as declared.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field10_;
                /**
                 * Dispatched libraries used to acquire and read the buffer of the exception's
                 * object.
                 */
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary accessLib_;

                DecodeExceptionData() {
                }

                /**
                 * A lookup made inside this class, which gives inlined field descriptors access to
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
}
