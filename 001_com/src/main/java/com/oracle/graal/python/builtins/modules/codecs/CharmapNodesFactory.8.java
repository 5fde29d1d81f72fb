package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory holder for the charmap codec nodes. The two library factories below are resolved once
 * per class load and shared by every node instance created here.
 */
@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * Resolved once so that each cached specialization can create a library specialized to its own
     * buffer object without a new lookup.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Buffer access library factory. Instances are created with a dispatch limit of 3 and shared
     * across all specializations through the bufferLib field.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Decode node with three families of specializations, each with a cached form and an uncached
     * form. The mapping is None (latin-1 path), a builtin string, or any other object. Bits in
     * state_0_: 0b1 means latin-1 cached, 0b10 latin-1 uncached, 0b100 string mapping cached,
     * 0b1000 string mapping uncached, 0b10000 generic mapping cached, 0b100000 generic mapping
     * uncached.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * These updaters give atomic getVolatile and compareAndSet access to the cache-list heads.
         * Racing specializing threads then never lose an entry silently, and a failed CAS makes
         * the loser start over.
         */
        static final InlineSupport.ReferenceField<DecodeLatin10Data> DECODE_LATIN10_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeLatin10_cache", DecodeLatin10Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping0Data> DECODE_STRING_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping0_cache", DecodeStringMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping1Data> DECODE_STRING_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping1_cache", DecodeStringMapping1Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping0Data> DECODE_GENERIC_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping0_cache", DecodeGenericMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping1Data> DECODE_GENERIC_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping1_cache", DecodeGenericMapping1Data.class);

        /**
         * Specialization bit set. Compiled code treats it as constant, so any change to it has to
         * invalidate that code. Cached and uncached bits of the same family are never set together
         * after the uncached form has been chosen.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared across all specializations. It is assigned only while it is still null, so the
         * first initializer wins and later ones reuse that instance.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        /**
         * Shared buffer access library, dispatched with limit 3. Like the other shared children,
         * it is written once and then reused by every specialization.
         */
        @Child private PythonBufferAccessLibrary bufferLib;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Child private TruffleStringBuilder.ToStringNode toStringNode;

        /**
         * Head of a linked list of per-buffer-type latin-1 entries, at most 3 long. It is set to
         * null when the uncached latin-1 form takes over.
         */
        @Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        /**
         * Children used only by the uncached latin-1 form. They are published after a store-store
         * fence so that readers never see them half built.
         */
        @Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        /**
         * Head of the cached string-mapping list. It is cleared once the uncached string-mapping
         * form has been installed.
         */
        @Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        /**
         * Head of the cached generic-mapping list. It is cleared once the uncached generic-mapping
         * form has been installed.
         */
        @Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;

        /**
         * One cached latin-1 entry. It holds a buffer acquire library that accepts one kind of
         * data object, plus its own string conversion nodes. Entries are chained through next_ and
         * prepended, so the newest entry is the head.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The older list head at the time this entry was created, or null for the first entry.
             */
            @Child DecodeLatin10Data next_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            /**
             * The new entry takes the current head as its successor. The compareAndSet on the head
             * is what actually publishes it.
             */
            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Slow path. It picks or creates a specialization for these arguments, updates state_0_,
         * and runs the chosen one. The families are tried in a fixed order: None mapping, builtin
         * string mapping, then generic mapping. Within each family the cached form comes before
         * the uncached one. If no guard matches, UnsupportedSpecializationException is thrown.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object dataValue, TruffleString errorsValue, Object mappingValue) {
            // This local copy collects the new bits. It is written back to state_0_ only after the
            // matching cache head has been published successfully.
            int state_0 = state_0_;
            // A None mapping always goes down the latin-1 family. Later families never see a PNone
            // here, and the generic guard excludes it explicitly.
            if (mappingValue instanceof PNone) {
                PNone mappingValue_ = (PNone) mappingValue;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                // The cached lists are searched only until the uncached latin-1 form has been
                // chosen. After that, every call uses the uncached path below.
                if ((state_0 & 0b10) == 0) {
                    // Outer retry loop. A failed compareAndSet re-reads the head and scans the
                    // list again from the start.
                    l1: while (true) {
                        // Counts the entries that were checked and did not match. Once it reaches
                        // 3, no new cached entry is added and control falls through to the
                        // uncached form.
                        int count0_ = 0;
                        // A volatile read, so that entries published by another thread are seen in
                        // full.
                        DecodeLatin10Data s0_ = DECODE_LATIN10_CACHE_UPDATER.getVolatile(this);
                        DecodeLatin10Data s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                IndirectCallData indirectCallData_ = indirectCallData;
                                PythonBufferAccessLibrary bufferLib_;
                                // An entry is usable only after the shared children exist and its
                                // acquire library accepts this data object. Otherwise the scan
                                // moves on to the next entry.
                                if (indirectCallData_ == null || (bufferLib_ = bufferLib) == null || !s0_.bufferAcquireLib_.accepts(dataValue)) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                // The inlining target is the entry itself, so inlined state is
                                // attributed to this entry's node.
                                inliningTarget__ = s0_;
                                context__ = PythonContext.get(s0_);
                            }
                            // No entry matched and fewer than 3 exist, so a new entry is added.
                            // With 3 entries already present, s0_ stays null and the uncached form
                            // is used instead.
                            if (s0_ == null && count0_ < 3) {
                                // The entry is adopted into the tree before its children are
                                // inserted under it, because children need an adopted parent.
                                s0_ = insert(new DecodeLatin10Data(s0_original));
                                inliningTarget__ = s0_;
                                context__ = PythonContext.get(s0_);
                                // The shared call data is reused if some other specialization
                                // already created it. Otherwise it is created with the new entry
                                // as its owner.
                                IndirectCallData indirectCallData__shared = indirectCallData;
                                IndirectCallData indirectCallData_;
                                if (indirectCallData__shared != null) {
                                    indirectCallData_ = indirectCallData__shared;
                                } else {
                                    indirectCallData_ = IndirectCallData.createFor(s0_);
                                    // A null here would look the same as the uninitialized state
                                    // of the shared field, so it is rejected.
                                    if (indirectCallData_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_;
                                }
                                // Creates an acquire library specialized to the type of this data
                                // object. Later calls reuse this entry only while accepts()
                                // returns true for their data.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                // This cache must not be null, because a null value is reserved to
                                // mean the entry was not initialized.
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_;
                                if (bufferLib__shared != null) {
                                    bufferLib_ = bufferLib__shared;
                                } else {
                                    // Dispatched library with a limit of 3, so one shared instance
                                    // can serve several buffer types.
                                    bufferLib_ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_;
                                }
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.switchEncodingNode_ = switchEncodingNode__;
                                // Publishes the new entry as the list head. If another thread
                                // changed the head in the meantime, this entry is discarded and
                                // the whole search runs again.
                                if (!DECODE_LATIN10_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    // another thread changed the cache; start over
                                    continue l1;
                                }
                                // Marks latin-1 cached as active. This happens only after a
                                // successful publication, so the bit never points at an empty
                                // list.
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                            // Either an existing entry matched or a new one was just added. In
                            // both cases latin-1 decoding runs with that entry's libraries.
                            if (s0_ != null) {
                                return decodeLatin1(frameValue, dataValue, errorsValue, mappingValue_, inliningTarget__, context__, indirectCallData, s0_.bufferAcquireLib_, bufferLib, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                            }
                            // Reached only when the list is full at 3 entries and none matched.
                            break l1;
                        }
                    }
                }
                // fall back to the uncached buffer acquire library
                PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                // Uncached latin-1 form. It handles any data object through the uncached acquire
                // library, so it has no per-type limit.
                PythonContext context__1 = null;
                Node inliningTarget__1 = null;
                // The current encapsulating node is set to this node while uncached libraries run,
                // so they have a location to report from. The finally block restores the previous
                // value, even when an exception is thrown.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // The context is looked up from this node, because no per-entry node exists in
                    // this form.
                    context__1 = PythonContext.get(this);
                    IndirectCallData indirectCallData__shared = indirectCallData;
                    IndirectCallData indirectCallData_;
                    if (indirectCallData__shared != null) {
                        indirectCallData_ = indirectCallData__shared;
                    } else {
                        indirectCallData_ = IndirectCallData.createFor(this);
                        if (indirectCallData_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indirectCallData == null) {
                        // The fence orders the construction of the call data before its
                        // publication in the field, so that unsynchronized readers do not see it
                        // half built.
                        VarHandle.storeStoreFence();
                        indirectCallData = indirectCallData_;
                    }
                    // The uncached library accepts any receiver. That is why this path needs no
                    // accepts() check and no entry list.
                    bufferAcquireLib__ = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLib__shared = bufferLib;
                    PythonBufferAccessLibrary bufferLib_;
                    if (bufferLib__shared != null) {
                        bufferLib_ = bufferLib__shared;
                    } else {
                        // The node inserts the shared access library directly under itself here,
                        // because this form has no entry node.
                        bufferLib_ = insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (bufferLib == null) {
                        // Same fence-before-publish rule as for the call data above.
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each child node is fenced before it is stored, because these fields are read
                    // without locking.
                    VarHandle.storeStoreFence();
                    decodeLatin11_fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    decodeLatin11_switchEncodingNode_ = switchEncodingNode__;
                    // The cached latin-1 entries are dropped. Together with the bit changes below,
                    // this makes the uncached form the only latin-1 specialization from now on.
                    decodeLatin10_cache = null;
                    // Bit 0b1 is cleared and bit 0b10 is set in a single store, so the cached and
                    // uncached latin-1 forms are never both active.
                    state_0 &= ~0b1;
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    // The local values are passed, not fields, so this call uses exactly the
                    // instances that were just prepared.
                    return decodeLatin1(frameValue, dataValue, errorsValue, mappingValue_, inliningTarget__1, context__1, indirectCallData_, bufferAcquireLib__, bufferLib_, fromByteArrayNode__, switchEncodingNode__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // From here on the mapping is known not to be PNone.
            Node inliningTarget__1 = null;
            // The cached string-mapping entries are searched only until the uncached
            // string-mapping form has taken over.
            if ((state_0 & 0b1000) == 0) {
                l3: while (true) {
                    // Counts the entries that did not match. The limit of 3 is checked only when a
                    // new entry is about to be added.
                    int count2_ = 0;
                    DecodeStringMapping0Data s2_ = DECODE_STRING_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping0Data s2_original = s2_;
                    while (true) {
                        // Breaking out of l5 means the current entry matched. Falling through the
                        // guards moves on to the next entry.
                        l5: {
                            if (s2_ != null) {
                                IndirectCallData indirectCallData_1 = indirectCallData;
                                // An entry can match only after every shared child needed by
                                // string decoding has been set. If one is still null, the entry is
                                // skipped.
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = toStringNode;
                                                        if (toStringNode_ != null) {
                                                            // Two checks are needed: the acquire library must
                                                            // accept the data, and the mapping must be a builtin
                                                            // string. The string test is made with this entry as
                                                            // the inlining target.
                                                            if (s2_.bufferAcquireLib_.accepts(dataValue)) {
                                                                inliningTarget__1 = s2_;
                                                                if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__1, mappingValue)) {
                                                                    break l5;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count2_++;
                                s2_ = s2_.next_;
                                continue;
                            }
                        }
                        // No entry matched. A candidate node is inserted first, because the
                        // builtin-string guard needs a node to run as its inlining target.
                        if (s2_ == null) {
                            s2_ = insert(new DecodeStringMapping0Data(s2_original));
                            inliningTarget__1 = s2_;
                            // If the mapping is not a builtin string, or 3 entries already exist,
                            // the candidate is discarded and s2_ becomes null. The count check
                            // comes after the guard, so the guard runs even when the list is full.
                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__1, mappingValue) && count2_ < 3) {
                                // The shared children are initialized below in a fixed order. Each
                                // is created only if it is still null and is owned by the new
                                // entry when that entry created it.
                                IndirectCallData indirectCallData_1_shared = indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s2_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_1;
                                }
                                // Creates an acquire library specialized to this data object's
                                // type. The entry is reused only for data it accepts.
                                PythonBufferAcquireLibrary bufferAcquireLib__1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                Objects.requireNonNull(bufferAcquireLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferAcquireLib_ = bufferAcquireLib__1;
                                PythonBufferAccessLibrary bufferLib_1_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_1;
                                }
                                // String-walking nodes, shared with the generic-mapping family.
                                // They are written once and reused from then on.
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s2_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s2_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s2_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s2_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // Publishes the entry. A lost race discards it and restarts the
                                // search at l3.
                                if (!DECODE_STRING_MAPPING0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue l3;
                                }
                                // The cached string-mapping bit is set only after the entry has
                                // been published.
                                state_0 |= 0b100;
                                state_0_ = state_0;
                            } else {
                                // The guard failed or the list is full. The string-mapping
                                // uncached form is tried next, and after it the generic family.
                                s2_ = null;
                            }
                        }
                        // Decodes with this entry's acquire library. The shared children are read
                        // from the fields, which are non-null by now.
                        if (s2_ != null) {
                            return decodeStringMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__1, indirectCallData, s2_.bufferAcquireLib_, bufferLib, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                        }
                        // Reached when the cached string form does not apply. Control continues to
                        // the uncached string form.
                        break l3;
                    }
                }
            }
            // Uncached string-mapping form. It is tried on every pass that reaches this point,
            // because it is not gated by a state bit.
            PythonBufferAcquireLibrary bufferAcquireLib__1 = null;
            Node inliningTarget__11 = null;
            // Encapsulating node set for the uncached libraries. It is restored in finally.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                l6: while (true) {
                    // Counts the string-mapping uncached entries that did not match. It limits how
                    // many are added, in the same way as the cached lists.
                    int count3_ = 0;
                    DecodeStringMapping1Data s3_ = DECODE_STRING_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping1Data s3_original = s3_;
                    while (true) {
                        l8: {
                            // Existing uncached entries match on the builtin-string guard alone.
                            // No accepts() check is needed, because the uncached library handles
                            // any data.
                            if (s3_ != null) {
                                IndirectCallData indirectCallData_1 = indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = toStringNode;
                                                        if (toStringNode_ != null) {
                                                            inliningTarget__11 = s3_;
                                                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__11, mappingValue)) {
                                                                // The uncached acquire library is fetched per call.
                                                                // It is never stored in the entry.
                                                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break l8;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count3_++;
                                s3_ = s3_.next_;
                                continue;
                            }
                        }
                        // A candidate entry is inserted so the guard has an inlining target. It is
                        // kept only if the guard holds and fewer than 3 entries exist.
                        if (s3_ == null) {
                            s3_ = insert(new DecodeStringMapping1Data(s3_original));
                            inliningTarget__11 = s3_;
                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__11, mappingValue) && count3_ < 3) {
                                IndirectCallData indirectCallData_1_shared = indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s3_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_1;
                                }
                                // No per-type acquire library is created here. The uncached one
                                // serves all data objects.
                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_1_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s3_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_1;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s3_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s3_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s3_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s3_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s3_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // Publishes the entry. A failed CAS restarts at l6.
                                if (!DECODE_STRING_MAPPING1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    continue l6;
                                }
                                // the uncached variant replaces the cached one
                                decodeStringMapping0_cache = null;
                                state_0 &= ~0b100;
                                state_0 |= 0b1000;
                                state_0_ = state_0;
                            } else {
                                // The mapping is not a builtin string, or the list is full. The
                                // generic family is tried next.
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            // Runs with the uncached acquire library, which was taken either from
                            // the matching entry's branch or from the new-entry branch.
                            return decodeStringMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__11, indirectCallData, bufferAcquireLib__1, bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
                        }
                        break l6;
                    }
                }
            } finally {
                // The previous encapsulating node is restored even when decoding throws.
                encapsulating_.set(prev_);
            }
            // The generic family covers any mapping that is neither a builtin string nor PNone.
            Node inliningTarget__2 = null;
            // The cached generic entries are searched only until the uncached generic form has
            // been chosen.
            if ((state_0 & 0b100000) == 0) {
                l9: while (true) {
                    int count4_ = 0;
                    DecodeGenericMapping0Data s4_ = DECODE_GENERIC_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping0Data s4_original = s4_;
                    while (true) {
                        l11: {
                            if (s4_ != null) {
                                IndirectCallData indirectCallData_2 = indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                                                        if (toStringNode_1 != null) {
                                                            // Three checks must hold: the acquire library
                                                            // accepts the data, the mapping is not a builtin
                                                            // string, and the mapping is not None. The None
                                                            // check matters because this guard runs
                                                            // independently of the branch at the top.
                                                            if (s4_.bufferAcquireLib_.accepts(dataValue)) {
                                                                inliningTarget__2 = s4_;
                                                                if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__2, mappingValue) && !PGuards.isPNone(mappingValue)) {
                                                                    break l11;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count4_++;
                                s4_ = s4_.next_;
                                continue;
                            }
                        }
                        // The candidate is inserted first so the guard can run. It is discarded if
                        // the guard fails or 3 entries already exist.
                        if (s4_ == null) {
                            s4_ = insert(new DecodeGenericMapping0Data(s4_original));
                            inliningTarget__2 = s4_;
                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__2, mappingValue) && !PGuards.isPNone(mappingValue) && count4_ < 3) {
                                IndirectCallData indirectCallData_2_shared = indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s4_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_2;
                                }
                                // Per-type acquire library for this generic-mapping entry.
                                PythonBufferAcquireLibrary bufferAcquireLib__2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                Objects.requireNonNull(bufferAcquireLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s4_.bufferAcquireLib_ = bufferAcquireLib__2;
                                PythonBufferAccessLibrary bufferLib_2_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s4_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s4_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s4_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s4_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // Publishes the generic entry. A lost race restarts at l9.
                                if (!DECODE_GENERIC_MAPPING0_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                    continue l9;
                                }
                                // The cached generic bit is set only after the entry has been
                                // published.
                                state_0 |= 0b10000;
                                state_0_ = state_0;
                            } else {
                                // The guard failed or the list is full. Control falls to the
                                // uncached generic form.
                                s4_ = null;
                            }
                        }
                        if (s4_ != null) {
                            // Generic decoding also uses the inlined item-lookup, integer, string
                            // and error nodes that belong to this specialization.
                            return decodeGenericMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__2, indirectCallData, s4_.bufferAcquireLib_, bufferLib, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                        }
                        break l9;
                    }
                }
            }
            // Uncached generic form. It is the last specialization tried before failure.
            PythonBufferAcquireLibrary bufferAcquireLib__2 = null;
            Node inliningTarget__21 = null;
            // Separate encapsulating reference for this block. It is restored in finally.
            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating_1.set(this);
            try {
                l12: while (true) {
                    int count5_ = 0;
                    DecodeGenericMapping1Data s5_ = DECODE_GENERIC_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping1Data s5_original = s5_;
                    while (true) {
                        l14: {
                            if (s5_ != null) {
                                IndirectCallData indirectCallData_2 = indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                                                        if (toStringNode_1 != null) {
                                                            inliningTarget__21 = s5_;
                                                            // Same mapping guard as the cached generic form, but
                                                            // with no accepts() check, because the uncached
                                                            // library handles any data.
                                                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__21, mappingValue) && !PGuards.isPNone(mappingValue)) {
                                                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break l14;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count5_++;
                                s5_ = s5_.next_;
                                continue;
                            }
                        }
                        // The candidate entry is kept only if the guard holds and fewer than 3
                        // uncached generic entries exist.
                        if (s5_ == null) {
                            s5_ = insert(new DecodeGenericMapping1Data(s5_original));
                            inliningTarget__21 = s5_;
                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__21, mappingValue) && !PGuards.isPNone(mappingValue) && count5_ < 3) {
                                IndirectCallData indirectCallData_2_shared = indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s5_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_2;
                                }
                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_2_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s5_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s5_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s5_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s5_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s5_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s5_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // Publishes the entry. A failed CAS restarts at l12.
                                if (!DECODE_GENERIC_MAPPING1_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                    continue l12;
                                }
                                // the uncached variant replaces the cached one
                                decodeGenericMapping0_cache = null;
                                state_0 &= ~0b10000;
                                state_0 |= 0b100000;
                                state_0_ = state_0;
                            } else {
                                // No generic form applies. The specialization has failed.
                                s5_ = null;
                            }
                        }
                        if (s5_ != null) {
                            return decodeGenericMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__21, indirectCallData, bufferAcquireLib__2, bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
                        }
                        break l12;
                    }
                }
            } finally {
                // The previous encapsulating node is restored before the failure is reported.
                encapsulating_1.set(prev_1);
            }
            // Reached when the mapping matches no family, or when every list involved is full and
            // nothing matched. The original arguments are reported in the exception.
            throw new UnsupportedSpecializationException(this, null, dataValue, errorsValue, mappingValue);
        }

    }

}
