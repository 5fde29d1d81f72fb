/*
 * Turns an object into a TruffleString by its runtime type: TruffleString, PString and PBytes each
 * have their own handler, and any other object goes to doPathLike with an inlined PyOSFSPathNode
 * and a second decoder node. The adapting node keeps a bitmask of enabled cases in state. execute
 * tries only the enabled cases and their cached helpers, and anything else falls to
 * executeAndSpecialize, which installs the helpers, sets the bit and handles the call. The
 * TruffleString, PString and PBytes handlers all share one ByteIndexOfCodePointNode field. The
 * Uncached singleton does the same dispatch with no caches or state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeFSDecoderNode.class)
@SuppressWarnings("unused")
public final class PyUnicodeFSDecoderNodeGen extends PyUnicodeFSDecoderNode {

    /**
     * The PStringData.pString_state_0_ int is the state word of the inlined
     * CastToTruffleStringNode below, which gets bits 0 to 7 of it through subUpdater(0, 8).
     */
    private static final InlineSupport.StateField PSTRING_PY_UNICODE_FS_DECODER_NODE_P_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(PStringData.lookup_(), "pString_state_0_");
    /**
     * One static inlined cast node serves every instance, because its state and child nodes live
     * in the three fields and the int of whichever PStringData node is passed beside it.
     */
    private static final CastToTruffleStringNode INLINED_P_STRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PSTRING_PY_UNICODE_FS_DECODER_NODE_P_STRING_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_cast__field1_", Node.class), InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_cast__field2_", Node.class), InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_cast__field3_", Node.class)));
    private static final InlineSupport.StateField FALLBACK_PY_UNICODE_FS_DECODER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Same pattern for the fallback case: PyOSFSPathNode keeps bits 0 to 3 of
     * FallbackData.fallback_state_0_ and one child in fallback_fspathNode__field1_.
     */
    private static final PyOSFSPathNode INLINED_FALLBACK_FSPATH_NODE_ = PyOSFSPathNodeGen.inline(InlineSupport.InlineTarget.create(PyOSFSPathNode.class, FALLBACK_PY_UNICODE_FS_DECODER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fspathNode__field1_", Node.class)));
    /**
     * Gives volatile reads and compare-and-set on bytes0_cache, so the single cached library entry
     * can be installed without a lock.
     */
    static final InlineSupport.ReferenceField<PyUnicodeFSDecoderNodeGen.Bytes0Data> BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", PyUnicodeFSDecoderNodeGen.Bytes0Data.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Bit 0b1 is the TruffleString case, 0b10 PString, 0b100 PBytes with a cached library, 0b1000
     * PBytes with an uncached library, and 0b10000 the path-like fallback. Zero means nothing is
     * specialized yet.
     */
    @CompilationFinal private int state;
    /**
     * One node shared by the TruffleString, PString and both PBytes cases. It is set once by
     * whichever case specializes first and is never cleared, which is why every fast path checks
     * it for null.
     */
    @Child private TruffleString.ByteIndexOfCodePointNode byteIndexOfCP;
    @Child private PyUnicodeFSDecoderNodeGen.PStringData pString_cache;
    @Child @UnsafeAccessedField private PyUnicodeFSDecoderNodeGen.Bytes0Data bytes0_cache;
    @Child private PyUnicodeFSDecoderNodeGen.Bytes1Data bytes1_cache;
    @Child private PyUnicodeFSDecoderNodeGen.FallbackData fallback_cache;

    private PyUnicodeFSDecoderNodeGen() {
    }

    @Override
    public TruffleString execute(Frame frameValue, Object obj) {
        int state = this.state;
        if (state != 0) {
            if ((state & 0b1) != 0  && obj instanceof TruffleString) {
                TruffleString objCast0 = (TruffleString) obj;
                TruffleString.ByteIndexOfCodePointNode byteIndexOfCP0 = this.byteIndexOfCP;
                if (byteIndexOfCP0 != null) {
                    return doString(objCast0, byteIndexOfCP0);
                }
            }
            if ((state & 0b10) != 0 /* is-active doPString(PString, Node, CastToTruffleStringNode, ByteIndexOfCodePointNode)*/ && obj instanceof PString) {
                PString objCast1 = (PString) obj;
                PStringData s1_ = this.pString_cache;
                if (s1_ != null) {
                    TruffleString.ByteIndexOfCodePointNode byteIndexOfCP1 = this.byteIndexOfCP;
                    if (byteIndexOfCP1 != null) {
                        Node inlined_node = s1_;
                        return PyUnicodeFSDecoderNode.doPString(objCast1, inlined_node, INLINED_P_STRING_CAST_, byteIndexOfCP1);
                    }
                }
            }
            // 0b1100 covers both PBytes modes, so the type test is done once before choosing
            // between the cached-library and uncached-library forms.
            if ((state & 0b1100) != 0 /* is-active doBytes(PBytes, PythonBufferAccessLibrary, FromByteArrayNode, SwitchEncodingNode, ByteIndexOfCodePointNode)*/ && obj instanceof PBytes) {
                PBytes objCast3 = (PBytes) obj;
                if ((state & 0b100) != 0 /* is-active doBytes(PBytes, PythonBufferAccessLibrary, FromByteArrayNode, SwitchEncodingNode, ByteIndexOfCodePointNode) */) {
                    Bytes0Data s3_ = this.bytes0_cache;
                    if (s3_ != null) {
                        TruffleString.ByteIndexOfCodePointNode byteIndexOfCP = this.byteIndexOfCP;
                        // The cached library serves only receivers it accepts. A PBytes it rejects
                        // skips to the uncached form if that is enabled, or else reaches
                        // executeAndSpecialize.
                        if (byteIndexOfCP != null && s3_.bufferLib_.accepts(objCast3)) {
                            return doBytes(objCast3, s3_.bufferLib_, s3_.fromByteArrayNode_, s3_.switchEncodingNode_, byteIndexOfCP);
                        }
                    }
                }
                if ((state & 0b1000) != 0 /* is-active doBytes(PBytes, PythonBufferAccessLibrary, FromByteArrayNode, SwitchEncodingNode, ByteIndexOfCodePointNode)*/) {
                    Bytes1Data s5_ = this.bytes1_cache;
                    if (s5_ != null) {
                        TruffleString.ByteIndexOfCodePointNode byteIndexOfCP = this.byteIndexOfCP;
                        if (byteIndexOfCP != null) {
                            return bytes1Boundary(state, s5_, objCast3, byteIndexOfCP);
                        }
                    }
                }
            }
            if ((state & 0b10000) != 0 /* is-active doPathLike(VirtualFrame, Object, Node, PyOSFSPathNode, PyUnicodeFSDecoderNode)*/) {
                FallbackData s6_ = this.fallback_cache;
                if (s6_ != null) {
                    // Keeps the fallback from taking a TruffleString, PString or PBytes whose own
                    // case is not yet enabled, so such an object goes to specialization and not to
                    // doPathLike.
                    if (fallbackGuard(state, obj)) {
                        Node inlined_node = s6_;
                        // The frame is cast to VirtualFrame, so callers reaching this case must
                        // pass a VirtualFrame or the cast throws.
                        return PyUnicodeFSDecoderNode.doPathLike((VirtualFrame) frameValue, obj, inlined_node, INLINED_FALLBACK_FSPATH_NODE_, s6_.recursive_);
                    }
                }
            }
        }
        // Compiled code assumed the old state, so it is invalidated before state and children
        // change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, obj);
    }

    /**
     * Kept out of compiled code because a new uncached library is looked up on every call.
     */
    @TruffleBoundary
    private TruffleString bytes1Boundary(int state, PyUnicodeFSDecoderNodeGen.Bytes1Data s5_, PBytes obj, TruffleString.ByteIndexOfCodePointNode byteIndexOfCP) {
        {
            // Makes this node the current encapsulating node for the duration of the uncached
            // library call. The finally block puts the previous one back even if doBytes throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                PythonBufferAccessLibrary bufferLibUncached = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(obj);
                return doBytes(obj, bufferLibUncached, s5_.fromByteArrayNode_, s5_.switchEncodingNode_, byteIndexOfCP);
            } finally {
                encapsulating_.set(encapsulating);
            }
        }
    }

    /**
     * Picks the first matching case by the same type order as execute, installs its cached nodes,
     * publishes them, sets its state bit and then runs it. The object's own type decides the case,
     * not state, except that an enabled uncached PBytes mode stops a cached library from being
     * added again.
     */
    private TruffleString executeAndSpecialize(Frame frameValue, Object obj) {
        int state = this.state;
        if (obj instanceof TruffleString) {
            TruffleString objCast0 = (TruffleString) obj;
            TruffleString.ByteIndexOfCodePointNode byteIndexOfCP_shared2__;
            {
                byteIndexOfCP_shared2__ = this.byteIndexOfCP;
                if (byteIndexOfCP_shared2__ == null) {
                    // insert adopts the new node as a child of this node. The null check guards
                    // the rule that null in the shared field means uninitialized.
                    byteIndexOfCP_shared2__ = (TruffleString.ByteIndexOfCodePointNode) this.insert((TruffleString.ByteIndexOfCodePointNode.create()));
                    if (byteIndexOfCP_shared2__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
            }
            if (byteIndexOfCP == null) {
                // The fence makes the child's stores visible before the field that publishes it,
                // so a thread reading byteIndexOfCP without a lock never sees a half-built node.
                VarHandle.storeStoreFence();
                this.byteIndexOfCP = byteIndexOfCP_shared2__;
            }
            state |= 0b1;
            this.state = state;
            return doString(objCast0, byteIndexOfCP_shared2__);
        }
        // Declared here so the PString and fallback cases can both hold their data node in it,
        // since the data node is also the inlined node passed to the helper.
        Node inlined_node = null;
        if (obj instanceof PString) {
            PString objCast1 = (PString) obj;
            inlined_node = this.insert(new PyUnicodeFSDecoderNodeGen.PStringData());
            PyUnicodeFSDecoderNodeGen.PStringData s1_ = (PyUnicodeFSDecoderNodeGen.PStringData) inlined_node;
            TruffleString.ByteIndexOfCodePointNode byteIndexOfCP_shared2__1;
            {
                byteIndexOfCP_shared2__1 = this.byteIndexOfCP;
                if (byteIndexOfCP_shared2__1 == null) {
                    // A shared node created here is adopted by the new PStringData and not by this
                    // node, and it is stored in the shared field only if that field is still null.
                    byteIndexOfCP_shared2__1 = (TruffleString.ByteIndexOfCodePointNode) s1_.insert((TruffleString.ByteIndexOfCodePointNode.create()));
                    if (byteIndexOfCP_shared2__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
            }
            if (byteIndexOfCP == null) {
                this.byteIndexOfCP = byteIndexOfCP_shared2__1;
            }
            // One fence covers both the shared-field store above and the pString_cache store that
            // publishes s1_ with its inlined cast fields.
            VarHandle.storeStoreFence();
            this.pString_cache = s1_;
            state |= 0b10;
            this.state = state;
            {
                Node inlined_node1 = s1_;
                return PyUnicodeFSDecoderNode.doPString(objCast1, inlined_node1, INLINED_P_STRING_CAST_, byteIndexOfCP_shared2__1);
            }
        }
        if (obj instanceof PBytes) {
            PBytes objCast3 = (PBytes) obj;
            // Once the uncached mode (0b1000) is on, it handles every PBytes, so no cached entry
            // is tried or added again.
            if ((state & 0b1000) == 0) {
                // lock-free installation of the single cached buffer-library entry
                while (true) {
                    int bytes0_cache_count = 0;
                    // Reads the current entry with a volatile read. That same value is what the
                    // compare-and-set below expects, so a concurrent change makes the loop run
                    // again.
                    PyUnicodeFSDecoderNodeGen.Bytes0Data current = (PyUnicodeFSDecoderNodeGen.Bytes0Data) BYTES0_CACHE_UPDATER.getVolatile(this);
                    PyUnicodeFSDecoderNodeGen.Bytes0Data next_ = current;
                    if (next_ != null) {
                        TruffleString.ByteIndexOfCodePointNode byteIndexOfCP1 = this.byteIndexOfCP;
                        // An existing entry that does not accept this object counts toward the
                        // limit and is dropped from consideration.
                        if (byteIndexOfCP1 == null || !next_.bufferLib_.accepts(objCast3)) {
                            bytes0_cache_count++;
                            next_ = null;
                        }
                    }
                    // The limit is one entry. A fresh entry is made only when none exists, so a
                    // rejecting entry leads to the break and then the uncached mode.
                    if (next_ == null && bytes0_cache_count < (1)) {
                        next_ = this.insert(new PyUnicodeFSDecoderNodeGen.Bytes0Data());
                        next_.bufferLib_ = next_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(objCast3));
                        Objects.requireNonNull(next_.bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        next_.fromByteArrayNode_ = next_.insert(TruffleString.FromByteArrayNode.create());
                        Objects.requireNonNull(next_.fromByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        next_.switchEncodingNode_ = next_.insert(TruffleString.SwitchEncodingNode.create());
                        Objects.requireNonNull(next_.switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        TruffleString.ByteIndexOfCodePointNode byteIndexOfCP_shared3__;
                        {
                            byteIndexOfCP_shared3__ = this.byteIndexOfCP;
                            if (byteIndexOfCP_shared3__ == null) {
                                byteIndexOfCP_shared3__ = (TruffleString.ByteIndexOfCodePointNode) next_.insert((TruffleString.ByteIndexOfCodePointNode.create()));
                                if (byteIndexOfCP_shared3__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                        }
                        if (byteIndexOfCP == null) {
                            this.byteIndexOfCP = byteIndexOfCP_shared3__;
                        }
                        // If another thread replaced bytes0_cache since it was read, this entry is
                        // thrown away and the loop starts over with the new value.
                        if (!BYTES0_CACHE_UPDATER.compareAndSet(this, current, next_)) {
                            continue;
                        }
                        state |= 0b100;
                        this.state = state;
                    }
                    if (next_ != null) {
                        // Reached both when an existing entry accepted the object and when a new
                        // entry was just installed.
                        return doBytes(objCast3, next_.bufferLib_, next_.fromByteArrayNode_, next_.switchEncodingNode_, this.byteIndexOfCP);
                    }
                    // Only reached when an entry exists that rejects this object, so control falls
                    // through to install the uncached mode.
                    break;
                }
            }
            Bytes1Data s5_ = null;
            PythonBufferAccessLibrary bufferLibUncached = null;
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(this);
                try {
                    // The uncached PBytes mode stores only the two string nodes. The buffer
                    // library is looked up uncached on each call instead, which lets it handle any
                    // PBytes.
                    s5_ = this.insert(new PyUnicodeFSDecoderNodeGen.Bytes1Data());
                    bufferLibUncached = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(objCast3);
                    s5_.fromByteArrayNode_ = s5_.insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(s5_.fromByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.switchEncodingNode_ = s5_.insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(s5_.switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    TruffleString.ByteIndexOfCodePointNode byteIndexOfCP_shared3__1;
                    {
                        byteIndexOfCP_shared3__1 = this.byteIndexOfCP;
                        if (byteIndexOfCP_shared3__1 == null) {
                            byteIndexOfCP_shared3__1 = (TruffleString.ByteIndexOfCodePointNode) s5_.insert((TruffleString.ByteIndexOfCodePointNode.create()));
                            if (byteIndexOfCP_shared3__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                    }
                    if (byteIndexOfCP == null) {
                        this.byteIndexOfCP = byteIndexOfCP_shared3__1;
                    }
                    VarHandle.storeStoreFence();
                    this.bytes1_cache = s5_;
                    this.bytes0_cache = null;
                    // Clearing 0b100 with mask 0xfffffffb and setting 0b1000 swaps the cached mode
                    // for the uncached one. For example, state 0b101 (TruffleString plus cached
                    // PBytes) becomes 0b1001 after a PBytes the cached library rejects.
                    state = (state & 0xfffffffb) | 0b1000;
                    this.state = state;
                    return doBytes(objCast3, bufferLibUncached, s5_.fromByteArrayNode_, s5_.switchEncodingNode_, byteIndexOfCP_shared3__1);
                } finally {
                    encapsulating_.set(encapsulating);
                }
            }
        }
        {
            // Any object that is not a TruffleString, PString or PBytes ends here. FallbackData
            // holds the inlined fspath node's fields and a separate decoder.
            inlined_node = this.insert(new PyUnicodeFSDecoderNodeGen.FallbackData());
            PyUnicodeFSDecoderNodeGen.FallbackData s6_ = (PyUnicodeFSDecoderNodeGen.FallbackData) inlined_node;
            // A new adapting decoder of this same class, owned by the fallback data node and
            // passed to doPathLike.
            s6_.recursive_ = s6_.insert(create());
            Objects.requireNonNull(s6_.recursive_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_cache = s6_;
            state |= 0b10000;
            this.state = state;
            {
                Node inlined_node3 = inlined_node;
                return PyUnicodeFSDecoderNode.doPathLike((VirtualFrame) frameValue, obj, inlined_node3, INLINED_FALLBACK_FSPATH_NODE_, s6_.recursive_);
            }
        }
    }

    /**
     * Returns false only for an object of one of the three handled types whose own case is off.
     * The PBytes test looks at 0b1000 alone, so a PBytes rejected by an enabled cached library
     * also returns false and goes to specialization.
     */
    private boolean fallbackGuard(int state, Object obj) {
        if ((state & 0b1) == 0 /* is-not doString(TruffleString, ByteIndexOfCodePointNode) */ && obj instanceof TruffleString) {
            return false;
        }
        if ((state & 0b10) == 0 /* is-not doPString(PString, Node, CastToTruffleStringNode, ByteIndexOfCodePointNode) */ && obj instanceof PString) {
            return false;
        }
        if ((state & 0b1000) == 0 /* is-not doBytes(PBytes, PythonBufferAccessLibrary, FromByteArrayNode, SwitchEncodingNode, ByteIndexOfCodePointNode) */ && obj instanceof PBytes) {
            return false;
        }
        return true;
    }

    @NeverDefault
    public static PyUnicodeFSDecoderNode create() {
        return new PyUnicodeFSDecoderNodeGen();
    }

    @NeverDefault
    public static PyUnicodeFSDecoderNode getUncached() {
        return PyUnicodeFSDecoderNodeGen.Uncached.INSTANCE;
    }

    @DenyReplace
    @GeneratedBy(PyUnicodeFSDecoderNode.class)
    private static final class PStringData extends Node implements SpecializationDataNode {

        @Child @UnsafeAccessedField private Node pString_cast__field1_;
        @Child @UnsafeAccessedField private Node pString_cast__field2_;
        @Child @UnsafeAccessedField private Node pString_cast__field3_;
        @CompilationFinal @UnsafeAccessedField private int pString_state_0_;

        /**
         * Gives InlineSupport access to this class's private fields so the static updaters can
         * read and write them.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    @DenyReplace
    @GeneratedBy(PyUnicodeFSDecoderNode.class)
    private static final class Bytes0Data extends Node implements SpecializationDataNode {

        @Child PythonBufferAccessLibrary bufferLib_;
        @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
        @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

    }
    @DenyReplace
    @GeneratedBy(PyUnicodeFSDecoderNode.class)
    private static final class Bytes1Data extends Node implements SpecializationDataNode {

        @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
        @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

    }
    @DenyReplace
    @GeneratedBy(PyUnicodeFSDecoderNode.class)
    private static final class FallbackData extends Node implements SpecializationDataNode {

        @Child @UnsafeAccessedField private Node fallback_fspathNode__field1_;
        @Child PyUnicodeFSDecoderNode recursive_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    @DenyReplace
    @GeneratedBy(PyUnicodeFSDecoderNode.class)
    private static final class Uncached extends PyUnicodeFSDecoderNode implements UnadoptableNode {

        static final PyUnicodeFSDecoderNodeGen.Uncached INSTANCE = new PyUnicodeFSDecoderNodeGen.Uncached();

        @Override
        public TruffleString execute(Frame frameValue, Object obj) {
            {
                if (obj instanceof TruffleString) {
                    TruffleString objCast0 = (TruffleString) obj;
                    return doString(objCast0, TruffleString.ByteIndexOfCodePointNode.getUncached());
                }
                if (obj instanceof PString) {
                    PString objCast1 = (PString) obj;
                    return PyUnicodeFSDecoderNode.doPString(objCast1, this, CastToTruffleStringNode.getUncached(), TruffleString.ByteIndexOfCodePointNode.getUncached());
                }
                if (obj instanceof PBytes) {
                    PBytes objCast3 = (PBytes) obj;
                    return doBytes(objCast3, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(objCast3), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.ByteIndexOfCodePointNode.getUncached());
                }
                return PyUnicodeFSDecoderNode.doPathLike((VirtualFrame) frameValue, obj, this, PyOSFSPathNodeGen.getUncached(), PyUnicodeFSDecoderNodeGen.getUncached());
            }
        }
    }
}
