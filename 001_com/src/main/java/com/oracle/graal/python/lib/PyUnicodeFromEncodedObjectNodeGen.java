/*
 * Turns an encoded Python object into text by picking one of four cases and handing it to a static
 * method of PyUnicodeFromEncodedObject: bytes objects, TruffleString values, PString wrappers, and
 * any other object that is neither bytes nor string, which is read through the buffer protocol.
 * The inlined form keeps a 10-bit state word in its host node, where bits 0–4 mark the active
 * cases, bits 5–6 hold the bytes empty-string profile and bits 7–9 hold the bytes decode node.
 * execute tests the active bits in order and, on a miss, calls executeAndSpecialize, which sets
 * the bit for the case it takes. Buffer objects first get up to three library-specific Buffer0Data
 * entries. After that, a single Buffer1Data entry using an uncached acquire library replaces the
 * whole chain.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeFromEncodedObject.class)
public final class PyUnicodeFromEncodedObjectNodeGen {

    /**
     * State updater over each Buffer0Data's own buffer0_state_0_ word. The static profile and
     * decode nodes below are shared by every entry, and they read per-entry state because doBuffer
     * receives the entry itself as its inlining target.
     */
    private static final InlineSupport.StateField BUFFER0_PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER0_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
    /**
     * The empty-string profile takes bits 0–1 of the entry's state word.
     */
    private static final InlinedConditionProfile INLINED_BUFFER0_EMPTY_STRING_PROFILE_ = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFER0_PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER0_STATE_0_UPDATER.subUpdater(0, 2)));
    /**
     * The decode node takes bits 2–4 of the entry's state word plus the entry's two Node reference
     * fields.
     */
    private static final PyUnicodeDecode INLINED_BUFFER0_DECODE_ = PyUnicodeDecodeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyUnicodeDecode.class, BUFFER0_PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER0_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_decode__field1_", Node.class), InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_decode__field2_", Node.class)));
    /**
     * Same layout as the Buffer0Data updater, but over the single Buffer1Data entry.
     */
    private static final InlineSupport.StateField BUFFER1_PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER1_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer1Data.lookup_(), "buffer1_state_0_");
    private static final InlinedConditionProfile INLINED_BUFFER1_EMPTY_STRING_PROFILE_ = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFER1_PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER1_STATE_0_UPDATER.subUpdater(0, 2)));
    private static final PyUnicodeDecode INLINED_BUFFER1_DECODE_ = PyUnicodeDecodeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyUnicodeDecode.class, BUFFER1_PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER1_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_decode__field1_", Node.class), InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_decode__field2_", Node.class)));

    /**
     * The one shared stateless instance handed out by getUncached.
     */
    private static final PyUnicodeFromEncodedObjectNodeGen.Uncached UNCACHED = new PyUnicodeFromEncodedObjectNodeGen.Uncached();
    /**
     * Resolved once. create(value) builds a library bound to one receiver kind, while getUncached
     * serves any receiver.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * One cache entry for the buffer case, guarded by whatever its acquire library accepts.
     * Entries form a singly linked list with the newest at the head.
     */
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Points to the head that existed when this entry was made, so new entries are prepended.
         */
        @Node.Child Buffer0Data next_;
        /**
         * Backing word for the profile and decode state described by the static updater;
         * CompilationFinal lets compiled code treat it as constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallNode_;
        /**
         * Bound to the receiver seen when the entry was created; its accepts() is the entry's
         * guard in both execute and executeAndSpecialize.
         */
        @Child PythonBufferAcquireLibrary bufferAcquireLib_;
        @Child @InlineSupport.UnsafeAccessedField private Node buffer0_decode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node buffer0_decode__field2_;
        /**
         * Access library that dispatches over at most 3 receiver kinds.
         */
        @Child PythonBufferAccessLibrary bufferLib_;

        Buffer0Data(PyUnicodeFromEncodedObjectNodeGen.Buffer0Data next_) {
            this.next_ = next_;
        }

        /**
         * Gives the InlineSupport field descriptors access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Single fallback entry for buffer objects. It has no acquire library field and no next_ link,
     * because the acquire library is fetched uncached on every call.
     */
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Buffer1Data extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer1_state_0_;
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node buffer1_decode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node buffer1_decode__field2_;
        @Child PythonBufferAccessLibrary bufferLib_;

        Buffer1Data() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Used where no specialized node exists. It keeps no state and looks up uncached profiles,
     * decode nodes and libraries on every call.
     */
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeFromEncodedObject implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object value, Object errors, Object encoding) {
            // The uncached node checks the same type order as the cached path, bytes before strings
            // before generic buffers.
            if (value instanceof PBytes) {
                PBytes value1_ = (PBytes) value;
                return PyUnicodeFromEncodedObject.doBytes((VirtualFrame) frameValue, inliningTarget, value1_, errors, encoding, InlinedConditionProfile.getUncached(), PyUnicodeDecodeNodeGen.getUncached());
            }
            if (value instanceof TruffleString) {
                TruffleString value2_ = (TruffleString) value;
                return PyUnicodeFromEncodedObject.doString((VirtualFrame) frameValue, value2_, errors, encoding, this);
            }
            if (value instanceof PString) {
                PString value3_ = (PString) value;
                return PyUnicodeFromEncodedObject.doPString((VirtualFrame) frameValue, value3_, errors, encoding, this);
            }
            // Same guard the cached buffer path uses, so all three paths agree on which objects go
            // to doBuffer.
            if (!PGuards.isPBytes(value) && !PGuards.isString(value)) {
                // The acquire library is looked up uncached for this particular value, while the
                // access library is the generic uncached one.
                return PyUnicodeFromEncodedObject.doBuffer((VirtualFrame) frameValue, inliningTarget, value, errors, encoding, PythonLanguage.get(this), IndirectCallData.getUncached(), InlinedConditionProfile.getUncached(), PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(value), PyUnicodeDecodeNodeGen.getUncached(), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }
            // Reached only when value fails every guard above; the exception carries this node and
            // the three arguments.
            throw newUnsupportedSpecializationException4(this, inliningTarget, value, errors, encoding);
        }
    }

    /**
     * Holds only field descriptors; the real state and cache heads live in the host node passed as
     * inliningTarget. That is why every method takes the host as a parameter.
     */
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeFromEncodedObject implements UnadoptableNode {

        private final com.oracle.truffle.api.dsl.InlineSupport.StateField state_0_;
        private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<Node> bytes_decode__field1_;
        private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<Node> bytes_decode__field2_;
        private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<PyUnicodeFromEncodedObjectNodeGen.Buffer0Data> buffer0_cache;
        private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<PyUnicodeFromEncodedObjectNodeGen.Buffer1Data> buffer1_cache;
        private final InlinedConditionProfile bytes_emptyStringProfile_;
        private final PyUnicodeDecode bytes_decode_;

        /**
         * Field indices must match the order required by inline(): 0 is the 10-bit state, 1–2 back
         * the bytes decode node, 3 is the Buffer0Data chain head and 4 is the Buffer1Data entry.
         */
        private Inlined(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget inlineTarget0) {
            assert inlineTarget0.getTargetClass().isAssignableFrom(PyUnicodeFromEncodedObject.class);
            this.state_0_ = inlineTarget0.getState(0, 10);
            this.bytes_decode__field1_ = inlineTarget0.getReference(1, Node.class);
            this.bytes_decode__field2_ = inlineTarget0.getReference(2, Node.class);
            this.buffer0_cache = inlineTarget0.getReference(3, PyUnicodeFromEncodedObjectNodeGen.Buffer0Data.class);
            this.buffer1_cache = inlineTarget0.getReference(4, PyUnicodeFromEncodedObjectNodeGen.Buffer1Data.class);
            // Bits 5–6 of the host's state word.
            this.bytes_emptyStringProfile_ = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
            // Bits 7–9 of the state word plus reference fields 1 and 2.
            this.bytes_decode_ = PyUnicodeDecodeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyUnicodeDecode.class, state_0_.subUpdater(7, 3), bytes_decode__field1_, bytes_decode__field2_));
        }

        @Override
        @ExplodeLoop
        public Object execute(Frame frameValue, Node inliningTarget, Object value, Object errors, Object encoding) {
            // Read once; every test below uses this snapshot.
            int state_0 = state_0_.get(inliningTarget);
            // Bits 0–4 together cover all cases, so a fresh host with state 0 goes straight to
            // executeAndSpecialize.
            if ((state_0 & 0b11111) != 0 /* is-active PyUnicodeFromEncodedObject.doBytes(VirtualFrame, Node, PBytes, Object, Object, InlinedConditionProfile, PyUnicodeDecode) || PyUnicodeFromEncodedObject.doString(VirtualFrame, TruffleString, Object, Object, Node) || PyUnicodeFromEncodedObject.doPString(VirtualFrame, PString, Object, Object, Node) || PyUnicodeFromEncodedObject.doBuffer(VirtualFrame, Node, Object, Object, Object, PythonLanguage, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary) */) {
                // Each branch needs both its active bit and a matching type. For example, a host
                // that has only seen bytes falls through on its first TruffleString;
                // executeAndSpecialize then sets bit 1, and both cases stay fast from then on.
                if ((state_0 & 0b1) != 0 /* is-active PyUnicodeFromEncodedObject.doBytes(VirtualFrame, Node, PBytes, Object, Object, InlinedConditionProfile, PyUnicodeDecode) */ && value instanceof PBytes) {
                    PBytes value1_ = (PBytes) value;
                    // Assertion that the host really carries the fields this instance was built
                    // for.
                    assert com.oracle.truffle.api.dsl.InlineSupport.validate(inliningTarget, state_0_, state_0_, bytes_decode__field1_, bytes_decode__field2_);
                    return PyUnicodeFromEncodedObject.doBytes((VirtualFrame) frameValue, inliningTarget, value1_, errors, encoding, bytes_emptyStringProfile_, bytes_decode_);
                }
                if ((state_0 & 0b10) != 0 /* is-active PyUnicodeFromEncodedObject.doString(VirtualFrame, TruffleString, Object, Object, Node) */ && value instanceof TruffleString) {
                    TruffleString value2_ = (TruffleString) value;
                    // doString receives the host node itself as its node argument.
                    Node inliningTarget1__ = inliningTarget;
                    return PyUnicodeFromEncodedObject.doString((VirtualFrame) frameValue, value2_, errors, encoding, inliningTarget1__);
                }
                if ((state_0 & 0b100) != 0 /* is-active PyUnicodeFromEncodedObject.doPString(VirtualFrame, PString, Object, Object, Node) */ && value instanceof PString) {
                    PString value3_ = (PString) value;
                    Node inliningTarget2__ = inliningTarget;
                    return PyUnicodeFromEncodedObject.doPString((VirtualFrame) frameValue, value3_, errors, encoding, inliningTarget2__);
                }
                // Bits 3 and 4 mark the two buffer modes; executeAndSpecialize never leaves both
                // set together.
                if ((state_0 & 0b11000) != 0 /* is-active PyUnicodeFromEncodedObject.doBuffer(VirtualFrame, Node, Object, Object, Object, PythonLanguage, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary), cached or uncached acquire library */) {
                    if ((state_0 & 0b1000) != 0 /* is-active doBuffer with cached acquire library */) {
                        // Walks the chain from its head. ExplodeLoop unrolls it in compiled code,
                        // which is feasible because the chain holds at most three entries.
                        for (Buffer0Data s2__ = this.buffer0_cache.get(inliningTarget); s2__ != null; s2__ = s2__.next_) {
                            // Library acceptance alone is not enough; bytes and strings are
                            // excluded so they never reach doBuffer.
                            if (s2__.bufferAcquireLib_.accepts(value) && !PGuards.isPBytes(value) && !PGuards.isString(value)) {
                                PythonLanguage language__ = PythonLanguage.get(s2__);
                                // The entry is passed as the inlining target so the shared static
                                // profile and decode nodes use that entry's own state bits.
                                return PyUnicodeFromEncodedObject.doBuffer((VirtualFrame) frameValue, s2__, value, errors, encoding, language__, s2__.indirectCallNode_, INLINED_BUFFER0_EMPTY_STRING_PROFILE_, s2__.bufferAcquireLib_, INLINED_BUFFER0_DECODE_, s2__.bufferLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuffer with uncached acquire library */) {
                        PyUnicodeFromEncodedObjectNodeGen.Buffer1Data s3__ = this.buffer1_cache.get(inliningTarget);
                        // The fallback entry has no receiver guard, so any non-bytes, non-string
                        // object that reaches here is handled by it.
                        if (s3__ != null && !PGuards.isPBytes(value) && !PGuards.isString(value)) {
                            // The frame is materialized because it must outlive this call when
                            // passed across the boundary.
                            return buffer1Boundary(state_0, frameValue.materialize(), s3__, inliningTarget, value, errors, encoding);
                        }
                    }
                }
            }
            // Compiled code is invalidated before any state changes, so recompilation sees the new
            // bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, value, errors, encoding);
        }

        /**
         * Kept out of compiled code because the uncached acquire library dispatches dynamically.
         * The host is set as the encapsulating node for the duration of the call and restored in
         * finally, even when doBuffer throws.
         */
        @CompilerDirectives.TruffleBoundary
        private Object buffer1Boundary(final int state_0, final MaterializedFrame frameValue, final PyUnicodeFromEncodedObjectNodeGen.Buffer1Data s3__shared, final Node inliningTarget, final Object value, final Object errors, final Object encoding) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(inliningTarget);
            try {
                PythonLanguage language__ = PythonLanguage.get(s3__shared);
                // Fetched afresh on each call, since Buffer1Data stores no acquire library.
                PythonBufferAcquireLibrary bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return PyUnicodeFromEncodedObject.doBuffer(frameValue, s3__shared, value, errors, encoding, language__, s3__shared.indirectCallNode_, INLINED_BUFFER1_EMPTY_STRING_PROFILE_, bufferAcquireLib, INLINED_BUFFER1_DECODE_, s3__shared.bufferLib_);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Repeats the fast path's type order, records the bit for the case it picks, and runs that
         * case. Bits are only ever added, except bit 3, which is cleared when bit 4 is set.
         */
        @SuppressWarnings("static-method")
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object value, Object errors, Object encoding) {
            int state_0 = state_0_.get(inliningTarget);
            if (value instanceof PBytes) {
                PBytes value1_ = (PBytes) value;
                state_0 = state_0 | 0b1 /* add-active PyUnicodeFromEncodedObject.doBytes(VirtualFrame, Node, PBytes, Object, Object, InlinedConditionProfile, PyUnicodeDecode) */;
                // State is written before the call, so the case stays active even if the call
                // throws.
                state_0_.set(inliningTarget, state_0);
                assert com.oracle.truffle.api.dsl.InlineSupport.validate(inliningTarget, state_0_, state_0_, bytes_decode__field1_, bytes_decode__field2_);
                return PyUnicodeFromEncodedObject.doBytes((VirtualFrame) frameValue, inliningTarget, value1_, errors, encoding, bytes_emptyStringProfile_, bytes_decode_);
            }
            Node inliningTarget1__ = null;
            if (value instanceof TruffleString) {
                TruffleString value2_ = (TruffleString) value;
                inliningTarget1__ = inliningTarget;
                state_0 = state_0 | 0b10 /* add-active PyUnicodeFromEncodedObject.doString(VirtualFrame, TruffleString, Object, Object, Node) */;
                state_0_.set(inliningTarget, state_0);
                return PyUnicodeFromEncodedObject.doString((VirtualFrame) frameValue, value2_, errors, encoding, inliningTarget1__);
            }
            Node inliningTarget2__ = null;
            if (value instanceof PString) {
                PString value3_ = (PString) value;
                inliningTarget2__ = inliningTarget;
                state_0 = state_0 | 0b100 /* add-active PyUnicodeFromEncodedObject.doPString(VirtualFrame, PString, Object, Object, Node) */;
                state_0_.set(inliningTarget, state_0);
                return PyUnicodeFromEncodedObject.doPString((VirtualFrame) frameValue, value3_, errors, encoding, inliningTarget2__);
            }
            PythonLanguage language__ = null;
            // Once uncached buffer mode (bit 4) is on, the cached chain is skipped and not
            // rebuilt.
            if ((state_0 & 0b10000) == 0 /* is-not doBuffer with uncached acquire library */) {
                // Loops again only when the compareAndSet below loses a race; every other path
                // leaves by return or break.
                while (true) {
                    int count4_ = 0;
                    // Volatile read so entries published by other threads are seen.
                    PyUnicodeFromEncodedObjectNodeGen.Buffer0Data s2_ = this.buffer0_cache.getVolatile(inliningTarget);
                    // Kept both as the expected value for compareAndSet and as next_ of any new
                    // entry.
                    PyUnicodeFromEncodedObjectNodeGen.Buffer0Data s2__original = s2_;
                    // Uses the same guard as the fast path. count4_ ends as the number of entries
                    // passed when no entry matches.
                    while (s2_ != null) {
                        if (s2_.bufferAcquireLib_.accepts(value) && !PGuards.isPBytes(value) && !PGuards.isString(value)) {
                            language__ = PythonLanguage.get(s2_);
                            break;
                        }
                        count4_++;
                        s2_ = s2_.next_;
                    }
                    if (s2_ == null) {
                        if (!PGuards.isPBytes(value) && !PGuards.isString(value)) {
                            // Caps the chain at three entries. For example, with three entries for
                            // three receiver kinds count4_ reaches 3, a fourth kind gets no entry,
                            // s2_ stays null, and control moves on to the uncached buffer path.
                            if (count4_ < (3)) {
                                // The new entry is adopted by the host and links to the old head.
                                s2_ = inliningTarget.insert(new PyUnicodeFromEncodedObjectNodeGen.Buffer0Data(s2__original));
                                language__ = PythonLanguage.get(s2_);
                                IndirectCallData indirectCallNode__ = IndirectCallData.createFor(s2_);
                                Objects.requireNonNull(indirectCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.indirectCallNode_ = indirectCallNode__;
                                // Library bound to this value, so later values of the same kind
                                // pass accepts().
                                PythonBufferAcquireLibrary bufferAcquireLib = (s2_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(value))));
                                Objects.requireNonNull(bufferAcquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferAcquireLib_ = bufferAcquireLib;
                                PythonBufferAccessLibrary bufferLib = (s2_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                                Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib;
                                // Publishes the entry only if the head is unchanged, then sets bit
                                // 3.
                                if (this.buffer0_cache.compareAndSet(inliningTarget, s2__original, s2_)) {
                                    state_0 = state_0 | 0b1000 /* add-active doBuffer with cached acquire library */;
                                    state_0_.set(inliningTarget, state_0);
                                } else {
                                    // another thread changed the cache list, retry from its new head
                                    continue;
                                }
                            }
                        }
                    }
                    // Non-null here means either a matching entry was found or a new one was just
                    // installed.
                    if (s2_ != null) {
                        return PyUnicodeFromEncodedObject.doBuffer((VirtualFrame) frameValue, s2_, value, errors, encoding, language__, s2_.indirectCallNode_, INLINED_BUFFER0_EMPTY_STRING_PROFILE_, s2_.bufferAcquireLib_, INLINED_BUFFER0_DECODE_, s2_.bufferLib_);
                    }
                    // Reached when value is bytes or string, or when the chain is full and nothing
                    // matched.
                    break;
                }
            }
            PythonBufferAcquireLibrary bufferAcquireLib_ = null;
            PythonLanguage language2__ = null;
            {
                PyUnicodeFromEncodedObjectNodeGen.Buffer1Data s3_ = null;
                // The host is the encapsulating node while the entry is built and first run, and
                // is restored in finally.
                EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                Node prev__ = encapsulating__.set(inliningTarget);
                try {
                    if (!PGuards.isPBytes(value) && !PGuards.isString(value)) {
                        s3_ = inliningTarget.insert(new PyUnicodeFromEncodedObjectNodeGen.Buffer1Data());
                        language2__ = PythonLanguage.get(s3_);
                        IndirectCallData indirectCallNode__ = IndirectCallData.createFor(s3_);
                        Objects.requireNonNull(indirectCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.indirectCallNode_ = indirectCallNode__;
                        // Not stored in the entry; buffer1Boundary looks it up again on later
                        // calls.
                        bufferAcquireLib_ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib = (s3_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.bufferLib_ = bufferLib;
                        // Orders the writes to the entry's fields before its publication, so
                        // another thread reading buffer1_cache sees a fully built entry.
                        VarHandle.storeStoreFence();
                        this.buffer1_cache.set(inliningTarget, s3_);
                        // Drops the cached chain. Mask 0xfffffff7 clears bit 3 and bit 4 is set,
                        // so the fast path uses only Buffer1Data from now on.
                        this.buffer0_cache.set(inliningTarget, null);
                        state_0 = (state_0 & 0xfffffff7 /* remove-active doBuffer with cached acquire library */) | 0b10000 /* add-active doBuffer with uncached acquire library */;
                        state_0_.set(inliningTarget, state_0);
                        // The first call runs directly with the uncached library rather than
                        // through buffer1Boundary.
                        return PyUnicodeFromEncodedObject.doBuffer((VirtualFrame) frameValue, s3_, value, errors, encoding, language2__, s3_.indirectCallNode_, INLINED_BUFFER1_EMPTY_STRING_PROFILE_, bufferAcquireLib_, INLINED_BUFFER1_DECODE_, s3_.bufferLib_);
                    }
                } finally {
                    encapsulating__.set(prev__);
                }
            }
            // Reached when value is bytes or string but matched none of the three instanceof
            // checks above.
            throw newUnsupportedSpecializationException4(this, inliningTarget, value, errors, encoding);
        }
    }

    /**
     * Builds the exception outside compiled code. It passes null for the child-node array, and the
     * value list holds the atNode argument followed by the three call arguments.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4(final Node node, final Object atNode, final Object value, final Object errors, final Object encoding) {
        return new UnsupportedSpecializationException(node, null, atNode, value, errors, encoding);
    }

    @NeverDefault
    public static PyUnicodeFromEncodedObject getUncached() {
        return PyUnicodeFromEncodedObjectNodeGen.UNCACHED;
    }

    /**
     * The host must declare one 10-bit state field and four Node reference fields, in the order
     * the Inlined constructor reads them by index.
     */
    @NeverDefault
    public static PyUnicodeFromEncodedObject inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 10) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
        return new PyUnicodeFromEncodedObjectNodeGen.Inlined(inlineTarget);
    }

}
