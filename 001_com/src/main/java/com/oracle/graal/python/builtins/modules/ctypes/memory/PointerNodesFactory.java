/*
 * Supplies the node classes behind pointer memory access: reading and writing bytes, shorts, ints,
 * longs, pointers and Python objects, copying between storages, computing string lengths, freeing,
 * building pointers from values, and turning stored values into objects or longs. Every node has
 * an Inlined form and an Uncached form. The Inlined form records the specializations it has chosen
 * as bits in a state field owned by the calling node, and those bits only accumulate. The Uncached
 * form tests the storage class on every call behind a TruffleBoundary. Wider reads and writes hand
 * uncommon storage kinds to the byte-range nodes, embedding them through slices of a holder
 * object's state field.
 */
package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ByteArrayStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.LongPointerStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryBlock;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryViewStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.Storage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ZeroStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadByteNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadShortNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteByteNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteShortNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.NullStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ObjectPointerStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.PointerArrayStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.PythonObjectStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.AbstractGetPointerValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.FreeNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.GetPointerValueAsLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.PointerFromLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;

/**
 * Generated factory for the pointer read nodes; this section holds the byte and short read nodes
 * with their inlined, uncached and fallback variants.
 *
 * Factory holding the inline and uncached variants of the PointerNodes read nodes.
 *
 * Factory holding the specialized node classes for the byte and short write nodes in PointerNodes.
 *
 * Generated node implementations for the memory copy, C string length and wide string length
 * operations.
 *
 * Holds the node classes for the PointerNodes operations. Both nodes choose an implementation from
 * the runtime class of the storage argument. The eight storage classes map to eight state bits,
 * from bit 0 for NullStorage to bit 7 for ObjectPointerStorage.
 *
 * Factory for PointerNodes. Each node has a state-driven inlined form that specializes on first
 * use, and a stateless uncached form for callers without a node tree.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    /**
     * The library factory is resolved once and shared by the cached and uncached paths of both
     * nodes.
     *
     * The buffer library factory is resolved once and shared by the cached and uncached paths.
     *
     * Resolved once and shared by every cached and uncached node below.
     *
     * Library factories are resolved once and shared by all nodes below.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_
            = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Resolved once for the interop library and shared like the buffer factory above. Cached
     * specializations call createDispatched(1), which returns a library that dispatches on its
     * receiver and keeps room for one specialized receiver type. Uncached paths call getUncached()
     * instead. The users in this class are the two GetPointerValue nodes and the generic case of
     * PointerFromLongNode.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_
            = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Reads a byte range from a pointer's storage into a Java byte array. It chooses among six
     * storage kinds: zero, byte array, memory view, null, pointer array and native (long pointer)
     * memory. Any other class ends in UnsupportedSpecializationException. The seven state bits,
     * from the lowest, are 1 zero, 2 bytes, 4 memory view with cached library, 8 memory view with
     * uncached library, 16 null, 32 pointer array and 64 native memory. Memory views need two bits
     * because the cached library is bound to one view and is given up once a different view is
     * rejected.
     */
    @GeneratedBy(PointerNodes.ReadBytesNode.class)
    public static final class ReadBytesNodeGen {

        /**
         * Describes the int field pointerArray_state_0_ inside PointerArrayData. The embedded
         * PointerArrayToBytesNode takes all 8 of its bits through subUpdater(0, 8). As a result,
         * that node's specialization state lives in the per-site PointerArrayData holder and not
         * in the state field of the node that calls ReadBytesNode.
         */
        private static final InlineSupport.StateField POINTER_ARRAY_READ_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(PointerArrayData.lookup_(), "pointerArray_state_0_");

        /**
         * One shared inlined PointerArrayToBytesNode that keeps no per-site data of its own. Its
         * state and its three child references are fields of whichever PointerArrayData it is
         * given as inlining target, and doPointerArray is handed that holder, s5_, as its first
         * argument. The three field names must stay in the order 1, 2, 3, because
         * PointerArrayToBytesNodeGen.Inlined reads its references by those indices.
         */
        private static final PointerNodes.PointerArrayToBytesNode INLINED_POINTER_ARRAY_TO_BYTES_NODE_ = PointerArrayToBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerArrayToBytesNode.class, POINTER_ARRAY_READ_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(),
                "pointerArray_toBytesNode__field1_",
                Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(),
                        "pointerArray_toBytesNode__field2_",
                        Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(),
                                "pointerArray_toBytesNode__field3_",
                                Node.class)));

        /**
         * Stateless instance shared by every uncached caller; getUncached hands out this same
         * object each time.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the exception for a storage class that matches no method. The TruffleBoundary
         * keeps the allocation and varargs packing out of compiled code, so the fast path carries
         * only a call. The values are forwarded in call order after the reporting node, with null
         * for the array of child nodes.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLILLII(
                Node node,
                Object nodeValue,
                Object bytesValue,
                int offsetValue,
                Object blockValue,
                Object storageValue,
                int startValue,
                int lengthValue) {
            return new UnsupportedSpecializationException(node, null, nodeValue,
                    bytesValue,
                    offsetValue,
                    blockValue,
                    storageValue,
                    startValue,
                    lengthValue);
        }

        /**
         * Returns the shared stateless form for callers without a node tree of their own, such as
         * the uncached ReadByteNode, the uncached ReadShortNode and the uncached MemcpyNode.
         */
        @NeverDefault
        public static PointerNodes.ReadBytesNode getUncached() {
            return UNCACHED;
        }

        /**
         * Binds a new inlined node to caller-owned fields: at least 7 state bits and two Node
         * references, which become memoryView0_cache and pointerArray_cache in that order. The
         * returned object keeps only field descriptors, and all mutable data stays in the node
         * passed to execute. That is why one instance, such as the shared constants in the
         * fallback holders, can serve many call sites.
         */
        @NeverDefault
        public static PointerNodes.ReadBytesNode inline(
                @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Fast path of the inlined form. Bits are only ever OR'd into the state, with one
         * exception: moving to the uncached memory-view path clears bit 4 and empties
         * memoryView0_cache in the same step.
         */
        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadBytesNode implements UnadoptableNode {

            /**
             * Accessor for the 7-bit state in the caller's field; each bit's meaning is listed on
             * ReadBytesNodeGen.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Holds at most one MemoryView0Data, whose library is bound to the first memory view
             * seen. The slot is null while empty and becomes null again after the switch to the
             * uncached memory-view path.
             */
            private final InlineSupport.ReferenceField<MemoryView0Data> memoryView0_cache;
            /**
             * Set once, on the first PointerArrayStorage. The holder it points to carries both the
             * state and the children of the embedded PointerArrayToBytesNode.
             */
            private final InlineSupport.ReferenceField<PointerArrayData> pointerArray_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // Under assertions, rejects a target built for an unrelated node type. Index 0 is
                // the state field, and indices 1 and 2 are the reference fields in the order
                // inline() declares them.
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadBytesNode.class);
                this.state_0_ = target.getState(0, 7);
                this.memoryView0_cache = target.getReference(1, MemoryView0Data.class);
                this.pointerArray_cache = target.getReference(2, PointerArrayData.class);
            }

            @Override
            protected void execute(Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.Storage storage,
                    int start,
                    int length) {
                // A state of zero means no specialization has run yet, so every check below is
                // skipped and the call goes straight to the slow path.
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-active */) {
                    // Each branch needs both its bit and a matching storage class. A matching
                    // class whose bit is still clear falls through, so the slow path can add the
                    // bit. Example: state 0b10 with a ZeroStorage skips this branch, specializes,
                    // and leaves the state at 0b11.
                    if ((state_0 & 0b1) != 0 /* is-active ZERO */ && storage instanceof Pointer.ZeroStorage s7_) {
                        PointerNodes.ReadBytesNode.doZero(bytes, offset, block, s7_, start, length);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active BYTES */ && storage instanceof Pointer.ByteArrayStorage s7_) {
                        PointerNodes.ReadBytesNode.doBytes(bytes, offset, block, s7_, start, length);
                        return;
                    }
                    // The mask 0b1100 admits a memory view if either memory-view bit is set. The
                    // cached library is tried first, and only used if it accepts this particular
                    // view.
                    if ((state_0 & 0b1100) != 0 /* is-active cached or uncached MEMORYVIEW */ && storage instanceof Pointer.MemoryViewStorage s7_) {
                        if ((state_0 & 0b100) != 0 /* is-active cached MEMORYVIEW */) {
                            MemoryView0Data s0_ = memoryView0_cache.get(node);
                            // The cached entry can be null even with bit 4 set, for example while
                            // another path is replacing it. The check then falls through instead
                            // of failing.
                            if (s0_ != null) {
                                if (s0_.bufferLib_.accepts(s7_.memoryView)) {
                                    PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, s0_.bufferLib_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active uncached MEMORYVIEW */) {
                            // In the normal sequence bit 4 has been cleared by the time bit 8 is
                            // set. From then on every memory view reaches this uncached call,
                            // including one the old cached library would have accepted.
                            memoryView1Boundary(state_0, node, bytes, offset, block, s7_, start, length);
                            return;
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active NULL */ && storage instanceof Pointer.NullStorage s7_) {
                        PointerNodes.ReadBytesNode.doNull(bytes, offset, block, s7_, start, length);
                        return;
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active ARRAY */ && storage instanceof Pointer.PointerArrayStorage s7_) {
                        // Reads the holder published by the slow path. A null value means the
                        // publication has not been observed yet, and the call falls through to
                        // specialization.
                        PointerArrayData s5_ = pointerArray_cache.get(node);
                        if (s5_ != null) {
                            PointerNodes.ReadBytesNode.doPointerArray(s5_, bytes, offset, block, s7_, start, length, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                            return;
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active LONG */ && storage instanceof Pointer.LongPointerStorage s7_) {
                        // Native memory is the only case here whose method also takes the caller's
                        // node; the other direct methods in this dispatch are static and take no
                        // node.
                        PointerNodes.ReadBytesNode.doNativeMemory(node, bytes, offset, block, s7_, start, length);
                        return;
                    }
                }
                // No active specialization matched. Any compiled code that relied on the current
                // state is invalidated before the slow path changes that state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, bytes, offset, block, storage, start, length);
                return;
            }

            /**
             * Copies from a memory view using a buffer library looked up for that view on every
             * call; the TruffleBoundary keeps the uncached library out of compiled code. While the
             * copy runs, the caller's node is installed as encapsulating node so the library can
             * report a location. The finally block restores the previous node even when the copy
             * throws.
             */
            @CompilerDirectives.TruffleBoundary
            private void memoryView1Boundary(int state_0,
                    Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.MemoryViewStorage s7_,
                    int start,
                    int length) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(node);
                try {
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s7_.memoryView);
                    PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, bufferLib);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Slow path. It tests storage classes in the same order as execute, ORs in the bit of
             * the first match, writes the state back and then performs the copy. Example: with
             * state 0b10 and a NullStorage, the state becomes 0b10010 and doNull runs, so the next
             * NullStorage takes the fast path.
             */
            private void executeAndSpecialize(Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.Storage storage,
                    int start,
                    int length) {
                // Read again instead of taken from execute, so bits stored since that read are
                // kept when new ones are OR'd in.
                int state_0 = state_0_.get(node);
                if (storage instanceof Pointer.ZeroStorage s7_) {
                    // The state is written before the operation runs, so the chosen specialization
                    // stays recorded even if the copy throws.
                    state_0 = state_0 | 0b1 /* add-active ZERO */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doZero(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.ByteArrayStorage s7_) {
                    state_0 = state_0 | 0b10 /* add-active BYTES */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doBytes(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.MemoryViewStorage s7_) {
                    // The cached path is tried only while bit 8 is clear. Once the uncached form
                    // is active, every later memory view goes straight to it.
                    if ((state_0 & 0b1000) == 0 /* is-not-active uncached MEMORYVIEW */) {
                        // Left only by return or break. The continue below restarts the loop when
                        // compareAndSet loses to a concurrent update of the cache slot.
                        while (true) {
                            // Counts cached entries that reject this view. With a limit of one
                            // entry, a single rejection means no new entry may be made, and the
                            // code moves on to the uncached form.
                            int count0_ = 0;
                            // A volatile read, paired with the compareAndSet below, so an entry
                            // published by another thread is seen together with its library field.
                            MemoryView0Data s0_ = memoryView0_cache.getVolatile(node);
                            MemoryView0Data s0_original_ = s0_;
                            if (s0_ != null) {
                                // Example: the entry was created for view A and view B arrives.
                                // accepts returns false, so s0_ becomes null and count0_ becomes
                                // 1.
                                if (!s0_.bufferLib_.accepts(s7_.memoryView)) {
                                    s0_ = null;
                                    count0_++;
                                }
                            }
                            // True only for an empty slot with no rejection. Example: the first
                            // memory view ever seen finds null with count0_ at 0 and builds the
                            // entry.
                            if (s0_ == null && count0_ < 1) {
                                // insert adopts the holder under the caller's node, so the library
                                // inserted into it next becomes part of the node tree.
                                s0_ = node.insert(new MemoryView0Data());
                                // create returns a cached library specialized for this memory
                                // view. Later views reuse it only while accepts returns true.
                                PythonBufferAccessLibrary bufferLib = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(s7_.memoryView)));
                                // The holder must never carry a null library, because the fast
                                // path calls accepts on it after checking only the holder for
                                // null.
                                Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib;
                                // Publishes only if the slot still holds the value read at the top
                                // of the loop. On failure the freshly built holder is discarded
                                // and the loop restarts with a new read.
                                if (!memoryView0_cache.compareAndSet(node, s0_original_, s0_)) {
                                    continue;
                                }
                                // Bit 4 is set only after the holder is published, so a fast path
                                // that sees the bit normally also finds a non-null entry.
                                state_0 = state_0 | 0b100 /* add-active cached MEMORYVIEW */;
                                state_0_.set(node, state_0);
                            }
                            // s0_ is null here only when the single entry rejected this view. The
                            // break then leads into the uncached block below.
                            if (s0_ != null) {
                                PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, s0_.bufferLib_);
                                return;
                            }
                            // fall through
                            break;
                        }
                    }
                    {
                        // Reached in two cases: bit 8 was already set, or the cached entry
                        // rejected this view. Either way the library is looked up for this call
                        // alone.
                        PythonBufferAccessLibrary bufferLib = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(node);
                        try {
                            bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s7_.memoryView);
                            // Drops the cached entry and swaps bit 4 for bit 8, so later views
                            // skip the cache. Example: state 0b110 becomes (0b110 & 0xfffffffb) |
                            // 0b1000 = 0b1010, which keeps the byte-array bit.
                            memoryView0_cache.set(node, null);
                            state_0 = state_0 & 0xfffffffb /* remove-active cached MEMORYVIEW */;
                            state_0 = state_0 | 0b1000 /* add-active uncached MEMORYVIEW */;
                            state_0_.set(node, state_0);
                            PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, bufferLib);
                        } finally {
                            // Restores the encapsulating node on every exit, including an
                            // exception thrown by doMemoryView.
                            encapsulating_.set(prev_);
                        }
                        return;
                    }
                }
                if (storage instanceof Pointer.NullStorage s7_) {
                    state_0 = state_0 | 0b10000 /* add-active NULL */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doNull(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.PointerArrayStorage s7_) {
                    // One holder per call site, inserted as a child of the caller's node. The
                    // embedded PointerArrayToBytesNode keeps its state and children inside it.
                    PointerArrayData s5_ = node.insert(new PointerArrayData());
                    // Orders the writes that built the holder before the write that publishes it.
                    // Without this fence, a fast path on another thread could see a half-built
                    // object through pointerArray_cache.
                    VarHandle.storeStoreFence();
                    pointerArray_cache.set(node, s5_);
                    state_0 = state_0 | 0b100000 /* add-active ARRAY */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doPointerArray(s5_, bytes, offset, block, s7_, start, length, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                    return;
                }
                if (storage instanceof Pointer.LongPointerStorage s7_) {
                    state_0 = state_0 | 0b1000000 /* add-active LONG */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doNativeMemory(node, bytes, offset, block, s7_, start, length);
                    return;
                }
                // Reached only for a storage class outside the six kinds tested above.
                throw newUnsupportedSpecializationException7LLILLII(this, node, bytes, offset, block, storage, start, length);
            }
        }

        /**
         * Per-site holder for the pointer-array case. Its fields are reached only through the
         * StateField and ReferenceField descriptors created from lookup_, which is what the
         * UnsafeAccessedField marks declare.
         */
        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class PointerArrayData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The 8 state bits of the embedded PointerArrayToBytesNode. CompilationFinal lets
             * compiled code treat the value as a constant, so changes go through a slow path that
             * invalidates first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pointerArray_state_0_;
            /**
             * Reference slots 1 to 3 of the embedded node's inline target; that node decides what
             * it stores in each.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field3_;

            PointerArrayData() {
            }

            /**
             * The lookup must be created inside this class, because only a lookup from the
             * declaring class grants access to its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * The single cache entry for the cached memory-view path; its library is tied to the view
         * that created it.
         */
        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class MemoryView0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * A child field, so the library is adopted into the node tree and can be compiled
             * along with it.
             */
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            MemoryView0Data() {
            }

        }

        /**
         * Handles any supported storage in one call without state. Its order of checks matches the
         * inlined slow path, so for every storage class both forms pick the same method.
         */
        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadBytesNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.Storage storage,
                    int start,
                    int length) {
                if (storage instanceof Pointer.ZeroStorage s7_) {
                    PointerNodes.ReadBytesNode.doZero(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.ByteArrayStorage s7_) {
                    PointerNodes.ReadBytesNode.doBytes(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.MemoryViewStorage s7_) {
                    // A library is looked up for each call; nothing is kept between calls.
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s7_.memoryView);
                    PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, bufferLib);
                    return;
                }
                if (storage instanceof Pointer.NullStorage s7_) {
                    PointerNodes.ReadBytesNode.doNull(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.PointerArrayStorage s7_) {
                    // The caller's node takes the place of the holder s5_ used by the inlined
                    // form, since the uncached converter has no per-site fields.
                    PointerNodes.ReadBytesNode.doPointerArray(node, bytes, offset, block, s7_, start, length, PointerArrayToBytesNodeGen.getUncached());
                    return;
                }
                if (storage instanceof Pointer.LongPointerStorage s7_) {
                    PointerNodes.ReadBytesNode.doNativeMemory(node, bytes, offset, block, s7_, start, length);
                    return;
                }
                // Same exception as in the inlined form, reported against this uncached node.
                throw newUnsupportedSpecializationException7LLILLII(this, node, bytes, offset, block, storage, start, length);
            }
        }
    }

    /**
     * Reads one byte at index from a pointer's storage. Byte arrays, zero storage, memory views
     * and native memory have direct methods. Any other storage is handed to doOther together with
     * an embedded ReadBytesNode, so this node has no unsupported case of its own.
     */
    @GeneratedBy(PointerNodes.ReadByteNode.class)
    public static final class ReadByteNodeGen {
        /**
         * Describes the int field of FallbackData that holds the embedded ReadBytesNode's state.
         */
        private static final StateField FALLBACK_READ_BYTE_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared inlined ReadBytesNode for doOther. It gets 7 bits of FallbackData's state through
         * subUpdater(0, 7) and two reference fields. ReadBytesNodeGen.Inlined reads references 1
         * and 2, for its memory-view entry and its pointer-array holder, so exactly two are
         * supplied.
         */
        private static final ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, FALLBACK_READ_BYTE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));
        /**
         * Stateless shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault()
        public static ReadByteNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 6 state bits, one per listed specialization, and two Node references, which become
         * memoryView0_cache and fallback_cache in that order.
         */
        @NeverDefault()
        public static ReadByteNode inline(@RequiredFields({@RequiredField(bits = 6, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class Inlined extends ReadByteNode implements UnadoptableNode {
            // state bits: 1 bytes, 2 zero, 4 cached memoryview, 8 uncached memoryview, 16 native memory, 32 fallback
            private final StateField state_0_;
            /**
             * Holds the single memory-view cache entry of this node, using this class's own
             * MemoryView0Data type.
             */
            private final ReferenceField<MemoryView0Data> memoryView0_cache;
            /**
             * Set when the fallback is first used. The holder carries the embedded ReadBytesNode's
             * state and children.
             */
            private final ReferenceField<FallbackData> fallback_cache;

            /**
             * Under assertions, rejects a target declared for another node type.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadByteNode.class);
                this.state_0_ = target.getState(0, 6);
                this.memoryView0_cache = target.getReference(1, MemoryView0Data.class);
                this.fallback_cache = target.getReference(2, FallbackData.class);
            }

            /**
             * Decides whether doOther may take this storage. It returns false for any storage
             * class whose direct method is not yet active, so a first byte-array read still
             * specializes doBytes instead of being absorbed by the fallback. Example: state
             * 0b100000 with a ByteArrayStorage gives false; the slow path then sets bit 1, and
             * later byte-array reads use doBytes.
             */
            private boolean fallbackGuard_(int __state, Node node, MemoryBlock block, Storage storage, int index) {
                if ((__state & 0b1) == 0b0 && storage instanceof ByteArrayStorage) {
                    return false;
                }
                if ((__state & 0b10) == 0b0 && storage instanceof ZeroStorage) {
                    return false;
                }
                // For memory views only bit 8 counts. With just bit 4 set, a view rejected by the
                // cached library is refused here as well, reaches the slow path, and that path
                // switches to the uncached library.
                if ((__state & 0b1000) == 0b0 && storage instanceof MemoryViewStorage) {
                    return false;
                }
                if ((__state & 0b10000) == 0b0 && storage instanceof LongPointerStorage) {
                    return false;
                }
                // Storages of any other class, such as a pointer array, always pass once bit 32 is
                // active.
                return true;
            }

            @Override
            protected byte execute(Node node, MemoryBlock block, Storage storage, int index) {
                // Each branch below needs its own bit and a matching class. A set bit for some
                // other class does not stop the next check from running.
                int __state = state_0_.get(node);
                if (__state != 0) {
                    // Example: state 0b1 with a ByteArrayStorage returns through doBytes without
                    // touching any cache.
                    if ((__state & 0b1) != 0 && storage instanceof ByteArrayStorage s0_) {
                        return ReadByteNode.doBytes(block, s0_, index);
                    }
                    if ((__state & 0b10) != 0 && storage instanceof ZeroStorage s1_) {
                        return ReadByteNode.doZero(block, s1_, index);
                    }
                    // The mask 0b1100 lets either memory-view bit admit the storage, and the
                    // cached library is tried before the uncached one.
                    if ((__state & 0b1100) != 0 && storage instanceof MemoryViewStorage s2_) {
                        if ((__state & 0b100) != 0) {
                            MemoryView0Data s2_cache = this.memoryView0_cache.get(node);
                            // Requires both a published entry and a library that accepts this
                            // view; otherwise the uncached bit decides.
                            if (s2_cache != null && s2_cache.bufferLib_.accepts(s2_.memoryView)) {
                                return ReadByteNode.doMemoryView(block, s2_, index, s2_cache.bufferLib_);
                            }
                        }
                        if ((__state & 0b1000) != 0) {
                            // Taken only when bit 8 is set. The library is then looked up again
                            // for every view.
                            return memoryView1Boundary(__state, node, block, s2_, index);
                        }
                    }
                    if ((__state & 0b10000) != 0 && storage instanceof LongPointerStorage s4_) {
                        return ReadByteNode.doNativeMemory(node, block, s4_, index);
                    }
                    // The fallback runs only if its holder is visible and the guard agrees;
                    // otherwise the call specializes.
                    if ((__state & 0b100000) != 0) {
                        FallbackData s5_cache = this.fallback_cache.get(node);
                        if (s5_cache != null && fallbackGuard_(__state, node, block, storage, index)) {
                            return ReadByteNode.doOther(s5_cache, block, storage, index, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                // Nothing matched. Compiled code that relied on the current state is invalidated
                // before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, block, storage, index);
            }

            /**
             * Returns the byte read from a memory view through a library looked up for that view
             * on each call. The caller's node is installed as encapsulating node for the duration
             * and restored in the finally block, even when the read throws.
             */
            @TruffleBoundary()
            private byte memoryView1Boundary(int _state, Node node, MemoryBlock block, MemoryViewStorage s2_, int index) {
                EncapsulatingNodeReference encapsulating1_ = EncapsulatingNodeReference.getCurrent();
                Node prev1_ = encapsulating1_.set(node);
                try {
                    var bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s2_.memoryView);
                    return ReadByteNode.doMemoryView(block, s2_, index, bufferLib);
                } finally {
                    encapsulating1_.set(prev1_);
                }
            }

            /**
             * Slow path. It checks bytes, zero storage, memory view and native memory in that
             * order and then falls back. There is no unsupported case, because every remaining
             * storage goes to doOther. Example: a first call with a PointerArrayStorage builds
             * FallbackData, sets the state to 0b100000 and reads through the embedded
             * ReadBytesNode.
             */
            private byte executeAndSpecialize(Node node, MemoryBlock block, Storage storage, int index) {
                int __state = state_0_.get(node);
                if (storage instanceof ByteArrayStorage s0_) {
                    __state |= 0b1;
                    state_0_.set(node, __state);
                    return ReadByteNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    __state |= 0b10;
                    state_0_.set(node, __state);
                    return ReadByteNode.doZero(block, s1_, index);
                }
                if (storage instanceof MemoryViewStorage s2_) {
                    // The cached library is attempted only while the uncached form is inactive.
                    if ((__state & 0b1000) == 0b0) {
                        while (true) {
                            // Counts entries that reject this view, against a limit of one entry.
                            int memoryView0_count8_ = 0;
                            MemoryView0Data s2_cache = this.memoryView0_cache.getVolatile(node);
                            MemoryView0Data s2_cache_ = s2_cache;
                            // Example: an entry built for view A meets view B. accepts returns
                            // false, the counter becomes 1, and no second entry is built.
                            if (s2_cache != null && !s2_cache.bufferLib_.accepts(s2_.memoryView)) {
                                memoryView0_count8_++;
                                s2_cache = null;
                            }
                            // Only an empty slot with no rejection creates an entry.
                            if (s2_cache == null && memoryView0_count8_ < (1)) {
                                s2_cache = node.insert(new MemoryView0Data());
                                var bufferLib = s2_cache.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(s2_.memoryView));
                                Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_cache.bufferLib_ = bufferLib;
                                // Fails only when the slot changed after the volatile read. The
                                // new holder is dropped and the loop reads again.
                                if (!this.memoryView0_cache.compareAndSet(node, s2_cache_, s2_cache)) {
                                    continue;
                                }
                                // Set after publication, so a reader that sees bit 4 finds the
                                // entry.
                                __state |= 0b100;
                                state_0_.set(node, __state);
                            }
                            if (s2_cache != null) {
                                return ReadByteNode.doMemoryView(block, s2_, index, s2_cache.bufferLib_);
                            }
                            break;
                        }
                    }
                    // switch from the cached library to the uncached one
                    PythonBufferAccessLibrary bufferLib = null;
                    EncapsulatingNodeReference encapsulating1_ = EncapsulatingNodeReference.getCurrent();
                    Node prev1_ = encapsulating1_.set(node);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s2_.memoryView);
                        // Empties the slot and replaces bit 4 with bit 8. Example: state 0b101
                        // (bytes and cached view) becomes 0b1001.
                        this.memoryView0_cache.set(node, null);
                        __state = (__state & 0xfffffffb);
                        __state |= 0b1000;
                        state_0_.set(node, __state);
                        return ReadByteNode.doMemoryView(block, s2_, index, bufferLib);
                    } finally {
                        encapsulating1_.set(prev1_);
                    }
                }
                if (storage instanceof LongPointerStorage s4_) {
                    __state |= 0b10000;
                    state_0_.set(node, __state);
                    return ReadByteNode.doNativeMemory(node, block, s4_, index);
                }
                {
                    // Builds the holder for the embedded ReadBytesNode's fields and inserts it as
                    // a child of the caller's node.
                    FallbackData s5_cache = node.insert(new FallbackData());
                    // Makes the holder's construction visible before the reference to it, so a
                    // fast-path reader never sees an unfinished holder.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, s5_cache);
                    __state |= 0b100000;
                    state_0_.set(node, __state);
                    // doOther is given the holder, whose fields are the ones the shared embedded
                    // ReadBytesNode reads and writes.
                    return ReadByteNode.doOther(s5_cache, block, storage, index, INLINED_FALLBACK_READ_);
                }
            }
        }

        /**
         * Same dispatch without state. Memory views get a newly looked-up library on each call.
         * Anything else reads through the uncached ReadBytesNode, with the caller's node in place
         * of a holder.
         */
        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class Uncached extends ReadByteNode implements UnadoptableNode {
            @Override
            @TruffleBoundary()
            protected byte execute(Node node, MemoryBlock block, Storage storage, int index) {
                if (storage instanceof ByteArrayStorage s0_) {
                    return ReadByteNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    return ReadByteNode.doZero(block, s1_, index);
                }
                if (storage instanceof MemoryViewStorage s2_) {
                    return ReadByteNode.doMemoryView(block, s2_, index, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s2_.memoryView));
                }
                if (storage instanceof LongPointerStorage s4_) {
                    return ReadByteNode.doNativeMemory(node, block, s4_, index);
                }
                return ReadByteNode.doOther(node, block, storage, index, ReadBytesNodeGen.getUncached());
            }
        }

        /**
         * Cache entry type for this node's memory-view path.
         */
        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class MemoryView0Data extends Node implements SpecializationDataNode {
            /**
             * Library bound to the view that created the entry, adopted as a child.
             */
            @Child PythonBufferAccessLibrary bufferLib_;

            MemoryView0Data() {
            }
        }

        /**
         * Holder for the fallback path; all of its fields belong to the embedded ReadBytesNode.
         */
        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * The embedded node's 7 state bits, written through
             * FALLBACK_READ_BYTE_NODE_FALLBACK_STATE_0_UPDATER.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            /**
             * Reference slots 1 and 2 of the embedded node: its memory-view cache entry and its
             * pointer-array holder.
             */
            @Child @UnsafeAccessedField private Node fallback_read__field1_;
            @Child @UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            /**
             * The lookup is taken inside this class so the private fields above can be reached.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Reads a short at index from a pointer's storage. Only byte arrays, zero storage and native
     * memory have direct methods. Memory views and every other storage go to doOther with an
     * embedded ReadBytesNode, so no storage class is unsupported.
     */
    @GeneratedBy(PointerNodes.ReadShortNode.class)
    public static final class ReadShortNodeGen {
        /**
         * Describes the int field of this class's FallbackData that serves as the embedded
         * reader's state.
         */
        private static final StateField FALLBACK_READ_SHORT_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared inlined ReadBytesNode for the fallback. It has the same layout as in
         * ReadByteNodeGen, 7 bits from bit 0 and reference slots 1 and 2, but over this class's
         * FallbackData.
         */
        private static final ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, FALLBACK_READ_SHORT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault()
        public static ReadShortNode getUncached() {
            return UNCACHED;
        }

        /**
         * Only 4 state bits and one reference are needed, because this node has no memory-view
         * cache of its own.
         */
        @NeverDefault()
        public static ReadShortNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadShortNode.class)
        @DenyReplace()
        private static final class Inlined extends ReadShortNode implements UnadoptableNode {
            // state bits: 1 bytes, 2 zero, 4 native memory, 8 fallback
            private final StateField state_0_;
            /**
             * Set when the fallback is first used, and null until then.
             */
            private final ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadShortNode.class);
                // 4 bits at index 0 and the fallback holder at index 1; both must match the fields
                // declared by inline().
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Refuses a byte array, zero storage or native memory whose bit is still clear, so
             * each of those gets its direct method the first time it is seen. Example: state
             * 0b1000 with a LongPointerStorage gives false, and the slow path then sets bit 4.
             */
            private boolean fallbackGuard_(int __state, Node node, MemoryBlock block, Storage storage, int index) {
                if ((__state & 0b1) == 0b0 && storage instanceof ByteArrayStorage) {
                    return false;
                }
                if ((__state & 0b10) == 0b0 && storage instanceof ZeroStorage) {
                    return false;
                }
                if ((__state & 0b100) == 0b0 && storage instanceof LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected short execute(Node node, MemoryBlock block, Storage storage, int index) {
                // All four bits are read at once; zero goes straight to the slow path.
                int __state = state_0_.get(node);
                if (__state != 0) {
                    if ((__state & 0b1) != 0 && storage instanceof ByteArrayStorage s0_) {
                        return ReadShortNode.doBytes(block, s0_, index);
                    }
                    if ((__state & 0b10) != 0 && storage instanceof ZeroStorage s1_) {
                        return ReadShortNode.doZero(block, s1_, index);
                    }
                    if ((__state & 0b100) != 0 && storage instanceof LongPointerStorage s2_) {
                        return ReadShortNode.doNativeMemory(node, block, s2_, index);
                    }
                    // The fallback needs its holder published and the guard satisfied.
                    if ((__state & 0b1000) != 0) {
                        FallbackData s3_cache = this.fallback_cache.get(node);
                        if (s3_cache != null && fallbackGuard_(__state, node, block, storage, index)) {
                            return ReadShortNode.doOther(s3_cache, block, storage, index, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, block, storage, index);
            }

            /**
             * Slow path in the order byte array, zero storage, native memory, fallback. Example: a
             * MemoryViewStorage on an empty state builds FallbackData and leaves the state at
             * 0b1000.
             */
            private short executeAndSpecialize(Node node, MemoryBlock block, Storage storage, int index) {
                int __state = state_0_.get(node);
                if (storage instanceof ByteArrayStorage s0_) {
                    __state |= 0b1;
                    state_0_.set(node, __state);
                    return ReadShortNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    __state |= 0b10;
                    state_0_.set(node, __state);
                    return ReadShortNode.doZero(block, s1_, index);
                }
                if (storage instanceof LongPointerStorage s2_) {
                    __state |= 0b100;
                    state_0_.set(node, __state);
                    return ReadShortNode.doNativeMemory(node, block, s2_, index);
                }
                {
                    // One holder per call site, adopted under the caller's node and published
                    // after a store-store fence.
                    FallbackData s3_cache = node.insert(new FallbackData());
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, s3_cache);
                    __state |= 0b1000;
                    state_0_.set(node, __state);
                    // The holder stands in for the node when the shared embedded reader runs.
                    return ReadShortNode.doOther(s3_cache, block, storage, index, INLINED_FALLBACK_READ_);
                }
            }
        }

        /**
         * Stateless form. The fallback gets the uncached ReadBytesNode and the caller's node in
         * place of a holder.
         */
        @GeneratedBy(PointerNodes.ReadShortNode.class)
        @DenyReplace()
        private static final class Uncached extends ReadShortNode implements UnadoptableNode {
            @Override
            @TruffleBoundary()
            protected short execute(Node node, MemoryBlock block, Storage storage, int index) {
                if (storage instanceof ByteArrayStorage s0_) {
                    return ReadShortNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    return ReadShortNode.doZero(block, s1_, index);
                }
                if (storage instanceof LongPointerStorage s2_) {
                    return ReadShortNode.doNativeMemory(node, block, s2_, index);
                }
                return ReadShortNode.doOther(node, block, storage, index, ReadBytesNodeGen.getUncached());
            }
        }

        /**
         * Fields read and written only by the embedded ReadBytesNode.
         */
        @GeneratedBy(PointerNodes.ReadShortNode.class)
        @DenyReplace()
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * State of the embedded reader: 7 bits starting at bit 0.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            /**
             * Reference slots 1 and 2 of the embedded reader.
             */
            @Child @UnsafeAccessedField private Node fallback_read__field1_;
            @Child @UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }


    /**
     * Reads a 32-bit int at offset, with the same scheme as ReadShortNodeGen: bit 1 byte array, 2
     * zero storage, 4 native memory and 8 fallback. The fallback reads through an embedded
     * ReadBytesNode kept in FallbackData.
     */
    @GeneratedBy(PointerNodes.ReadIntNode.class)
    public static final class ReadIntNodeGen {

        /**
         * Descriptor for the embedded reader's state within FallbackData.
         */
        private static final InlineSupport.StateField FALLBACK_READ_INT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared embedded reader using bits 0 to 6 of FallbackData's state and two reference
         * slots.
         */
        private static final PointerNodes.ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, FALLBACK_READ_INT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));

        /**
         * Stateless instance returned by getUncached.
         */
        private static final ReadIntNodeGen.Uncached UNCACHED = new ReadIntNodeGen.Uncached();

        @NeverDefault
        public static PointerNodes.ReadIntNode getUncached() {
            return ReadIntNodeGen.UNCACHED;
        }

        /**
         * 4 own bits and one reference, for the fallback holder.
         */
        @NeverDefault
        public static PointerNodes.ReadIntNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new ReadIntNodeGen.Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadIntNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadIntNode implements UnadoptableNode {

            /**
             * Caller-owned 4-bit state.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Caller-owned reference to the fallback holder.
             */
            private final InlineSupport.ReferenceField<ReadIntNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadIntNode.class);
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, ReadIntNodeGen.FallbackData.class);
            }

            /**
             * Returns false for a byte array, zero storage or native memory whose bit is not yet
             * set, so the fallback never takes a storage that has a direct method. Example: state
             * 0b1001 (bytes and fallback) with a ZeroStorage gives false, and the slow path adds
             * bit 2.
             */
            private boolean fallbackGuard_(int state, Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if ((state & 0b1) == 0b0 /* is-not byte[] */ && storage instanceof Pointer.ByteArrayStorage) {
                    return false;
                }
                if ((state & 0b10) == 0b0 /* is-not ZeroStorage */ && storage instanceof Pointer.ZeroStorage) {
                    return false;
                }
                if ((state & 0b100) == 0b0 /* is-not LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected int execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                // State of the calling node, read through the descriptor.
                int state = state_0_.get(node);
                if (state != 0 /* is-not uninitialized */) {
                    // Example: with state 0b101, a ByteArrayStorage goes to doBytes and a
                    // LongPointerStorage to doNativeMemory, the only one of the three that needs
                    // the node.
                    if ((state & 0b1) != 0 /* is byte[] */ && storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                        return PointerNodes.ReadIntNode.doBytes(memory, byteArrayStorage, offset);
                    }
                    if ((state & 0b10) != 0 /* is ZeroStorage */ && storage instanceof Pointer.ZeroStorage zeroStorage) {
                        return PointerNodes.ReadIntNode.doZero(memory, zeroStorage, offset);
                    }
                    if ((state & 0b100) != 0 /* is LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                        return PointerNodes.ReadIntNode.doNativeMemory(node, memory, longPointerStorage, offset);
                    }
                    if ((state & 0b1000) != 0 /* is fallback */) {
                        ReadIntNodeGen.FallbackData fallbackData = fallback_cache.get(node);
                        // A null holder means the fallback is not yet visible, and the call
                        // specializes.
                        if (fallbackData != null && fallbackGuard_(state, node, memory, storage, offset)) {
                            return PointerNodes.ReadIntNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                // Nothing matched: invalidate before the slow path edits the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, memory, storage, offset);
            }

            /**
             * Slow path. Any storage that is not a byte array, zero storage or native memory ends
             * in the fallback, so no exception is thrown. Example: a MemoryViewStorage on state 0
             * leaves the state at 0b1000.
             */
            private int executeAndSpecialize(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    state = state | 0b1 /* add-active byte[] */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadIntNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    state = state | 0b10 /* add-active ZeroStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadIntNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    state = state | 0b100 /* add-active LongPointerStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadIntNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                // A new holder each time this branch is reached, adopted under the caller's node.
                ReadIntNodeGen.FallbackData fallbackData = node.insert(new ReadIntNodeGen.FallbackData());
                // Fence before publication, so the fast path's null check never sees an unfinished
                // holder.
                VarHandle.storeStoreFence();
                fallback_cache.set(node, fallbackData);
                state = state | 0b1000 /* add-active fallback */;
                state_0_.set(node, state);
                return PointerNodes.ReadIntNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
            }
        }

        /**
         * Same choices without state. doOther gets the uncached ReadBytesNode, with the caller's
         * node in place of a holder.
         */
        @GeneratedBy(PointerNodes.ReadIntNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadIntNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    return PointerNodes.ReadIntNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    return PointerNodes.ReadIntNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    return PointerNodes.ReadIntNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                return PointerNodes.ReadIntNode.doOther(node, memory, storage, offset, ReadBytesNodeGen.getUncached());
            }
        }

        /**
         * Holds the embedded reader's state and its two child slots.
         */
        @GeneratedBy(PointerNodes.ReadIntNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * 7 bits used, starting at bit 0.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Reads a 64-bit long at offset with the same four-bit scheme as ReadIntNodeGen: 1 byte array,
     * 2 zero, 4 native memory and 8 fallback through an embedded ReadBytesNode. ReadPointerNodeGen
     * embeds this node for its own fallback.
     */
    @GeneratedBy(PointerNodes.ReadLongNode.class)
    public static final class ReadLongNodeGen {

        /**
         * Descriptor for the embedded reader's state in FallbackData.
         */
        private static final InlineSupport.StateField FALLBACK_READ_LONG_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared embedded reader over FallbackData, using state bits 0 to 6 and reference slots 1
         * and 2.
         */
        private static final PointerNodes.ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, FALLBACK_READ_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));

        private static final ReadLongNodeGen.Uncached UNCACHED = new ReadLongNodeGen.Uncached();

        @NeverDefault
        public static PointerNodes.ReadLongNode getUncached() {
            return ReadLongNodeGen.UNCACHED;
        }

        /**
         * 4 bits and one reference. ReadPointerNodeGen supplies exactly these by giving this node
         * bits 2 to 5 of its own state and one reference field.
         */
        @NeverDefault
        public static PointerNodes.ReadLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new ReadLongNodeGen.Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadLongNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadLongNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadLongNode.class);
                // 4 bits at index 0 and the fallback holder at index 1.
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, ReadLongNodeGen.FallbackData.class);
            }

            /**
             * Refuses the three directly handled storage classes while their bits are clear.
             * Example: state 0b1000 with a ByteArrayStorage gives false; the slow path adds bit 1
             * and later byte-array reads skip the fallback.
             */
            private boolean fallbackGuard_(int state, Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if ((state & 0b1) == 0b0 /* is-not byte[] */ && storage instanceof Pointer.ByteArrayStorage) {
                    return false;
                }
                if ((state & 0b10) == 0b0 /* is-not ZeroStorage */ && storage instanceof Pointer.ZeroStorage) {
                    return false;
                }
                if ((state & 0b100) == 0b0 /* is-not LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected long execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                // When embedded in ReadPointerNode, this read sees that node's bits 2 to 5 through
                // the sub-updater, so bit 0 here is bit 2 there.
                int state = state_0_.get(node);
                if (state != 0 /* is-not uninitialized */) {
                    if ((state & 0b1) != 0 /* is byte[] */ && storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                        return PointerNodes.ReadLongNode.doBytes(memory, byteArrayStorage, offset);
                    }
                    if ((state & 0b10) != 0 /* is ZeroStorage */ && storage instanceof Pointer.ZeroStorage zeroStorage) {
                        return PointerNodes.ReadLongNode.doZero(memory, zeroStorage, offset);
                    }
                    if ((state & 0b100) != 0 /* is LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                        return PointerNodes.ReadLongNode.doNativeMemory(node, memory, longPointerStorage, offset);
                    }
                    // Fallback taken only with a published holder and a passing guard.
                    if ((state & 0b1000) != 0 /* is fallback */) {
                        ReadLongNodeGen.FallbackData fallbackData = fallback_cache.get(node);
                        if (fallbackData != null && fallbackGuard_(state, node, memory, storage, offset)) {
                            return PointerNodes.ReadLongNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, memory, storage, offset);
            }

            /**
             * Slow path in the order byte array, zero, native memory, fallback. Example: a first
             * PointerArrayStorage builds FallbackData and leaves the state at 0b1000; a following
             * ByteArrayStorage then makes it 0b1001.
             */
            private long executeAndSpecialize(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    state = state | 0b1 /* add-active byte[] */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadLongNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    state = state | 0b10 /* add-active ZeroStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadLongNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    state = state | 0b100 /* add-active LongPointerStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadLongNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                // A new holder for the fallback, adopted under the caller's node.
                ReadLongNodeGen.FallbackData fallbackData = node.insert(new ReadLongNodeGen.FallbackData());
                // Orders construction before publication of the holder.
                VarHandle.storeStoreFence();
                fallback_cache.set(node, fallbackData);
                state = state | 0b1000 /* add-active fallback */;
                state_0_.set(node, state);
                return PointerNodes.ReadLongNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
            }
        }

        /**
         * Stateless form. The fallback reads through the uncached ReadBytesNode with the caller's
         * node.
         */
        @GeneratedBy(PointerNodes.ReadLongNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected long execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    return PointerNodes.ReadLongNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    return PointerNodes.ReadLongNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    return PointerNodes.ReadLongNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                return PointerNodes.ReadLongNode.doOther(node, memory, storage, offset, ReadBytesNodeGen.getUncached());
            }
        }

        /**
         * Holder whose fields belong to the embedded ReadBytesNode.
         */
        @GeneratedBy(PointerNodes.ReadLongNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The embedded reader's 7 state bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Reference slots 1 and 2 of the embedded reader.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Generated implementation of {@link PointerNodes.WriteBytesNode}, which writes bytes into the
     * storage of a pointer, dispatching on the kind of storage.
     */
    @GeneratedBy(PointerNodes.WriteBytesNode.class)
    public static final class WriteBytesNodeGen {

        /**
         * Descriptor for pointerArray_state_0_ in this class's PointerArrayData, which stores the
         * embedded PointerArrayToBytesNode's state.
         */
        private static final InlineSupport.StateField POINTER_ARRAY_WRITE_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(PointerArrayData.lookup_(), "pointerArray_state_0_");
        /**
         * Shared embedded PointerArrayToBytesNode over all 8 bits of the holder's state and its
         * three reference slots. doPointerArray receives the holder s5_, whose fields this node
         * uses.
         */
        private static final PointerNodes.PointerArrayToBytesNode INLINED_POINTER_ARRAY_TO_BYTES_NODE_ = PointerArrayToBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerArrayToBytesNode.class, POINTER_ARRAY_WRITE_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(), "pointerArray_toBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(), "pointerArray_toBytesNode__field2_", Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(), "pointerArray_toBytesNode__field3_", Node.class)));
        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Needs 6 bits and two Node references. They are declared with repeated RequiredField
         * annotations instead of a RequiredFields container, which means the same thing.
         */
        @NeverDefault
        public static PointerNodes.WriteBytesNode inline(@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static PointerNodes.WriteBytesNode getUncached() {
            return UNCACHED;
        }

        /**
         * Packs the seven values into an explicit array, with the same effect as the varargs form
         * used elsewhere. The TruffleBoundary keeps the allocation out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLLILII(Node node, Object arg0, Object arg1, Object arg2, int arg3, Object arg4, int arg5, int arg6) {
            return new UnsupportedSpecializationException(node, null, new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6});
        }

        /**
         * Inlined write fast path. The bits, from the lowest, are 1 byte array, 2 zero, 4 memory
         * view with cached library, 8 memory view with uncached library, 16 native memory and 32
         * pointer array. The arguments after the node are block, storage, an int, a byte array and
         * two more ints, named arg1 to arg6.
         */
        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class Inlined extends PointerNodes.WriteBytesNode implements UnadoptableNode {

            /**
             * Caller-owned 6-bit state.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Single cached memory-view entry; null when empty or after the switch to the uncached
             * library.
             */
            private final InlineSupport.ReferenceField<MemoryView0Data> memoryView0_cache;
            /**
             * Holder for the embedded converter, set on the first pointer-array write.
             */
            private final InlineSupport.ReferenceField<PointerArrayData> pointerArray_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WriteBytesNode.class);
                // 6 bits at index 0; indices 1 and 2 are the memory-view entry and the
                // pointer-array holder.
                this.state_0_ = target.getState(0, 6);
                this.memoryView0_cache = target.getReference(1, MemoryView0Data.class);
                this.pointerArray_cache = target.getReference(2, PointerArrayData.class);
            }

            @Override
            protected void execute(Node node, Pointer.MemoryBlock arg1, Pointer.Storage arg2, int arg3, byte[] arg4, int arg5, int arg6) {
                // Zero means nothing has been specialized yet.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    // Explicit casts follow each instanceof, with the same effect as the pattern
                    // variables used by the read nodes.
                    if ((state_0 & 0b1) != 0 /* is-active doBytes */ && arg2 instanceof Pointer.ByteArrayStorage) {
                        Pointer.ByteArrayStorage arg2_ = (Pointer.ByteArrayStorage) arg2;
                        doBytes(arg1, arg2_, arg3, arg4, arg5, arg6);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doZero */ && arg2 instanceof Pointer.ZeroStorage) {
                        Pointer.ZeroStorage arg2_ = (Pointer.ZeroStorage) arg2;
                        doZero(arg1, arg2_, arg3, arg4, arg5, arg6);
                        return;
                    }
                    // Either memory-view bit admits the storage. The cached entry is used only
                    // when its library accepts this view.
                    if ((state_0 & 0b1100) != 0 /* is-active doMemoryView with cached or uncached library */ && arg2 instanceof Pointer.MemoryViewStorage) {
                        Pointer.MemoryViewStorage arg2_ = (Pointer.MemoryViewStorage) arg2;
                        if ((state_0 & 0b100) != 0 /* is-active doMemoryView with cached library */) {
                            MemoryView0Data s2_ = memoryView0_cache.get(node);
                            if (s2_ != null) {
                                if ((s2_.bufferLib_.accepts(arg2_.memoryView))) {
                                    doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, s2_.bufferLib_);
                                    return;
                                }
                            }
                        }
                        // With bit 8 set, the library is looked up per call inside
                        // memoryView1Boundary.
                        if ((state_0 & 0b1000) != 0 /* is-active doMemoryView with uncached library */) {
                            memoryView1Boundary(state_0, node, arg1, arg2_, arg3, arg4, arg5, arg6);
                            return;
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doNativeMemory */ && arg2 instanceof Pointer.LongPointerStorage) {
                        Pointer.LongPointerStorage arg2_ = (Pointer.LongPointerStorage) arg2;
                        doNativeMemory(node, arg1, arg2_, arg3, arg4, arg5, arg6);
                        return;
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active doPointerArray */ && arg2 instanceof Pointer.PointerArrayStorage) {
                        Pointer.PointerArrayStorage arg2_ = (Pointer.PointerArrayStorage) arg2;
                        PointerArrayData s5_ = pointerArray_cache.get(node);
                        // The holder must be visible before use; a null value sends the call to
                        // the slow path.
                        if (s5_ != null) {
                            doPointerArray(s5_, arg1, arg2_, arg3, arg4, arg5, arg6, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // Nothing matched: invalidate compiled code, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, arg1, arg2, arg3, arg4, arg5, arg6);
            }

            /**
             * Performs the memory-view write with a library looked up for the view on each call.
             * The caller's node is the encapsulating node while it runs, and the previous one is
             * put back afterwards, including after an exception.
             */
            @CompilerDirectives.TruffleBoundary
            private void memoryView1Boundary(int state_0, Node node, Pointer.MemoryBlock arg1, Pointer.MemoryViewStorage arg2_, int arg3, byte[] arg4, int arg5, int arg6) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(node);
                try {
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2_.memoryView);
                    doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, bufferLib);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Slow path as an else-if chain in the order byte array, zero, memory view, native
             * memory, pointer array. NullStorage has no branch, so a write to it ends in
             * UnsupportedSpecializationException. Example: a PointerArrayStorage on state 0b1
             * builds PointerArrayData and leaves the state at 0b100001.
             */
            private void executeAndSpecialize(Node node, Pointer.MemoryBlock arg1, Pointer.Storage arg2, int arg3, byte[] arg4, int arg5, int arg6) {
                int state_0 = state_0_.get(node);
                if (arg2 instanceof Pointer.ByteArrayStorage) {
                    Pointer.ByteArrayStorage arg2_ = (Pointer.ByteArrayStorage) arg2;
                    state_0 = state_0 | 0b1 /* add-active doBytes */;
                    state_0_.set(node, state_0);
                    doBytes(arg1, arg2_, arg3, arg4, arg5, arg6);
                    return;
                } else if (arg2 instanceof Pointer.ZeroStorage) {
                    Pointer.ZeroStorage arg2_ = (Pointer.ZeroStorage) arg2;
                    state_0 = state_0 | 0b10 /* add-active doZero */;
                    state_0_.set(node, state_0);
                    doZero(arg1, arg2_, arg3, arg4, arg5, arg6);
                    return;
                } else if (arg2 instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage arg2_ = (Pointer.MemoryViewStorage) arg2;
                    // Cached attempt only while bit 8 is clear.
                    if ((state_0 & 0b1000) == 0 /* is-not-active doMemoryView with uncached library */) {
                        // Retries when another thread replaced the cache concurrently.
                        while (true) {
                            // Counts rejecting entries against a limit of one.
                            int count2_ = 0;
                            MemoryView0Data s2_ = memoryView0_cache.getVolatile(node);
                            MemoryView0Data s2_original = s2_;
                            // Example: an entry built for view A meets a write to view B. accepts
                            // is false, count2_ becomes 1, and control goes to the uncached block.
                            if (s2_ != null && !s2_.bufferLib_.accepts(arg2_.memoryView)) {
                                count2_++;
                                s2_ = null;
                            }
                            // Creates an entry only for an empty slot with no rejection.
                            if (s2_ == null && count2_ < 1) {
                                s2_ = node.insert(new MemoryView0Data());
                                // Cached library bound to this view.
                                PythonBufferAccessLibrary bufferLib__ = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg2_.memoryView));
                                // A null library would break the fast path's unchecked accepts
                                // call, so it is rejected here.
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib__;
                                // Publishes only if the slot is unchanged since the volatile read;
                                // otherwise the loop retries.
                                if (!memoryView0_cache.compareAndSet(node, s2_original, s2_)) {
                                    continue;
                                }
                                // Bit 4 set only after the entry is published.
                                state_0 = state_0 | 0b100 /* add-active doMemoryView with cached library */;
                                state_0_.set(node, state_0);
                            }
                            if (s2_ != null) {
                                doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, s2_.bufferLib_);
                                return;
                            }
                            // Reached with s2_ null only after a rejection; falls through to the
                            // uncached block.
                            break;
                        }
                    }
                    // Start of the uncached switch. It is reached when bit 8 was already set or
                    // when the single entry rejected this view.
                    PythonBufferAccessLibrary bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(node);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2_.memoryView);
                        // Empties the slot and trades bit 4 for bit 8. Example: 0b10100 (cached
                        // view and native memory) becomes 0b11000.
                        memoryView0_cache.set(node, null);
                        state_0 = state_0 & 0xfffffffb /* remove-active doMemoryView with cached library */;
                        state_0 = state_0 | 0b1000 /* add-active doMemoryView with uncached library */;
                        state_0_.set(node, state_0);
                        doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, bufferLib);
                        return;
                    } finally {
                        // Restores the previous encapsulating node on every exit.
                        encapsulating_.set(prev_);
                    }
                } else if (arg2 instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage arg2_ = (Pointer.LongPointerStorage) arg2;
                    state_0 = state_0 | 0b10000 /* add-active doNativeMemory */;
                    state_0_.set(node, state_0);
                    doNativeMemory(node, arg1, arg2_, arg3, arg4, arg5, arg6);
                    return;
                } else if (arg2 instanceof Pointer.PointerArrayStorage) {
                    Pointer.PointerArrayStorage arg2_ = (Pointer.PointerArrayStorage) arg2;
                    // One holder per call site, adopted under the caller's node.
                    PointerArrayData s5_ = node.insert((new PointerArrayData()));
                    // Fence so the holder's fields are visible before the reference to it.
                    VarHandle.storeStoreFence();
                    pointerArray_cache.set(node, s5_);
                    state_0 = state_0 | 0b100000 /* add-active doPointerArray */;
                    state_0_.set(node, state_0);
                    doPointerArray(s5_, arg1, arg2_, arg3, arg4, arg5, arg6, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                    return;
                }
                // Reached only for storages outside the five kinds above, such as a NullStorage.
                throw newUnsupportedSpecializationException7LLLILII(this, node, arg1, arg2, arg3, arg4, arg5, arg6);
            }

        }

        /**
         * Same order as the inlined slow path, without state. Memory views get a library per call,
         * and pointer arrays get the uncached converter with the caller's node as holder.
         */
        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class Uncached extends PointerNodes.WriteBytesNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, Pointer.MemoryBlock arg1, Pointer.Storage arg2, int arg3, byte[] arg4, int arg5, int arg6) {
                if (arg2 instanceof Pointer.ByteArrayStorage) {
                    Pointer.ByteArrayStorage arg2_ = (Pointer.ByteArrayStorage) arg2;
                    doBytes(arg1, arg2_, arg3, arg4, arg5, arg6);
                    return;
                }
                if (arg2 instanceof Pointer.ZeroStorage) {
                    Pointer.ZeroStorage arg2_ = (Pointer.ZeroStorage) arg2;
                    doZero(arg1, arg2_, arg3, arg4, arg5, arg6);
                    return;
                }
                if (arg2 instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage arg2_ = (Pointer.MemoryViewStorage) arg2;
                    // The library is looked up inline for this one write.
                    doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2_.memoryView));
                    return;
                }
                if (arg2 instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage arg2_ = (Pointer.LongPointerStorage) arg2;
                    doNativeMemory(node, arg1, arg2_, arg3, arg4, arg5, arg6);
                    return;
                }
                if (arg2 instanceof Pointer.PointerArrayStorage) {
                    Pointer.PointerArrayStorage arg2_ = (Pointer.PointerArrayStorage) arg2;
                    doPointerArray(node, arg1, arg2_, arg3, arg4, arg5, arg6, PointerArrayToBytesNodeGen.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException7LLLILII(this, node, arg1, arg2, arg3, arg4, arg5, arg6);
            }

        }

        /**
         * Cache entry holding the single cached buffer library for writes.
         */
        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class MemoryView0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Library bound to the view that created the entry.
             */
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            MemoryView0Data() {
            }

        }

        /**
         * Holder for the pointer-array write, carrying the embedded converter's state and
         * children. Declaration order does not matter, because each field is found by name.
         */
        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class PointerArrayData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field3_;
            /**
             * The embedded converter's 8 state bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pointerArray_state_0_;

            PointerArrayData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }


    /**
     * Writes one byte. Byte arrays, zero storage and native memory have direct methods, and any
     * other storage goes to doOther with an embedded WriteBytesNode. Bits: 1 byte array, 2 zero, 4
     * native memory, 8 fallback.
     */
    @GeneratedBy(PointerNodes.WriteByteNode.class)
    public static final class WriteByteNodeGen {

        /**
         * UNCACHED is declared further down, but static fields are assigned during class
         * initialization, which completes before this method can run and return it.
         */
        @NeverDefault
        public static WriteByteNode getUncached() {
            return UNCACHED;
        }

        /**
         * Describes the int field in FallbackData that holds the embedded writer's state.
         */
        private static final InlineSupport.StateField FALLBACK_WRITE_BYTE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared embedded WriteBytesNode using 6 bits from bit 0 of FallbackData's state and two
         * reference slots, for its memory-view entry and its pointer-array holder.
         */
        private static final WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(WriteBytesNode.class, FALLBACK_WRITE_BYTE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_", Node.class)));

        /**
         * 4 bits and one reference, for the fallback holder.
         */
        @NeverDefault
        public static WriteByteNode inline(@RequiredFields({@RequiredField(bits = 4, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new WriteByteNodeGen.Inlined(target);
        }

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new WriteByteNodeGen.Uncached();

        @GeneratedBy(PointerNodes.WriteByteNode.class)
        @DenyReplace
        private static final class Inlined extends WriteByteNode implements UnadoptableNode {

            /**
             * Caller-owned 4-bit state.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Caller-owned reference to the fallback holder.
             */
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(WriteByteNode.class);
                // 4 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Refuses a byte array, zero storage or native memory whose bit is still clear, so
             * each gets its direct method on first use. The byte being written plays no part in
             * the decision.
             */
            private boolean fallbackGuard_(int state, Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                if ((state & 0b1) == 0 /* is-not ByteArrayStorage(storage) */) {
                    if (storage instanceof Pointer.ByteArrayStorage) {
                        return false;
                    }
                }
                if ((state & 0b10) == 0 /* is-not ZeroStorage(storage) */) {
                    if (storage instanceof Pointer.ZeroStorage) {
                        return false;
                    }
                }
                if ((state & 0b100) == 0 /* is-not LongPointerStorage(storage) */) {
                    if (storage instanceof Pointer.LongPointerStorage) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                // State of the calling node; zero skips every check.
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-active ByteArrayStorage(storage) || ZeroStorage(storage) || LongPointerStorage(storage) || Fallback(storage, offset, value) */) {
                    if ((state_0 & 0b1) != 0 /* is-active ByteArrayStorage(storage) */ && storage instanceof Pointer.ByteArrayStorage s) {
                        {
                            WriteByteNode.doBytes(memory, s, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ZeroStorage(storage) */ && storage instanceof Pointer.ZeroStorage s1) {
                        {
                            WriteByteNode.doZero(memory, s1, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active LongPointerStorage(storage) */ && storage instanceof Pointer.LongPointerStorage s2) {
                        {
                            WriteByteNode.doNativeMemory(node, memory, s2, offset, value);
                            return;
                        }
                    }
                    // The fallback needs a visible holder and a passing guard.
                    if ((state_0 & 0b1000) != 0 /* is-active Fallback(storage, offset, value) */) {
                        FallbackData s4 = fallback_cache.get(node);
                        if (s4 != null) {
                            if (fallbackGuard_(state_0, node, memory, storage, offset, value)) {
                                WriteByteNode.doOther(s4, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                                return;
                            }
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, memory, storage, offset, value);
            }

            /**
             * Slow path: byte array, zero, native memory, then fallback, so no storage is
             * unsupported. Example: a MemoryViewStorage on state 0 creates the holder and sets
             * 0b1000; the embedded writer then picks its own memory-view path within the holder's
             * state.
             */
            private void executeAndSpecialize(Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                int state_0 = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    state_0 = state_0 | 0b1 /* add-active ByteArrayStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteByteNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    state_0 = state_0 | 0b10 /* add-active ZeroStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteByteNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    state_0 = state_0 | 0b100 /* add-active LongPointerStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteByteNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                {
                    // A new holder, adopted under the caller's node.
                    FallbackData fallback0 = node.insert(new FallbackData());
                    // Fence before publishing the holder.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, fallback0);
                    state_0 = state_0 | 0b1000 /* add-active Fallback(storage, offset, value) */;
                    state_0_.set(node, state_0);
                    // The holder is handed to doOther; its fields are the ones the shared embedded
                    // writer uses.
                    WriteByteNode.doOther(fallback0, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                    return;
                }
            }

        }

        /**
         * Fields of the embedded writer: 6 state bits and reference slots 1 and 2.
         */
        @GeneratedBy(PointerNodes.WriteByteNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * The embedded writer's 6 state bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Slots for the embedded writer's memory-view entry and pointer-array holder.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless form. doOther receives the caller's node and the uncached WriteBytesNode.
         */
        @GeneratedBy(PointerNodes.WriteByteNode.class)
        @DenyReplace
        private static final class Uncached extends WriteByteNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    {
                        WriteByteNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    {
                        WriteByteNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    {
                        WriteByteNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                WriteByteNode.doOther(node, memory, storage, offset, value, WriteBytesNodeGen.getUncached());
            }

        }
    }

    /**
     * Writes a short with the same scheme as WriteByteNodeGen: bits 1 byte array, 2 zero, 4 native
     * memory and 8 fallback through an embedded WriteBytesNode.
     */
    @GeneratedBy(PointerNodes.WriteShortNode.class)
    public static final class WriteShortNodeGen {

        /**
         * Returns the stateless instance declared below.
         */
        @NeverDefault
        public static WriteShortNode getUncached() {
            return UNCACHED;
        }

        /**
         * Describes the int field in FallbackData used as the embedded writer's state.
         */
        private static final InlineSupport.StateField FALLBACK_WRITE_SHORT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared embedded writer using 6 bits from bit 0 and two reference slots of this class's
         * FallbackData.
         */
        private static final WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(WriteBytesNode.class, FALLBACK_WRITE_SHORT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_", Node.class)));

        /**
         * 4 bits and one reference.
         */
        @NeverDefault
        public static WriteShortNode inline(@RequiredFields({@RequiredField(bits = 4, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new WriteShortNodeGen.Inlined(target);
        }

        /**
         * Stateless instance for uncached callers.
         */
        private static final Uncached UNCACHED = new WriteShortNodeGen.Uncached();

        @GeneratedBy(PointerNodes.WriteShortNode.class)
        @DenyReplace
        private static final class Inlined extends WriteShortNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(WriteShortNode.class);
                // 4 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Same refusal rule as for bytes. Example: state 0b1000 with a ZeroStorage gives
             * false, and the slow path adds bit 2.
             */
            private boolean fallbackGuard_(int state, Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                if ((state & 0b1) == 0 /* is-not ByteArrayStorage(storage) */) {
                    if (storage instanceof Pointer.ByteArrayStorage) {
                        return false;
                    }
                }
                if ((state & 0b10) == 0 /* is-not ZeroStorage(storage) */) {
                    if (storage instanceof Pointer.ZeroStorage) {
                        return false;
                    }
                }
                if ((state & 0b100) == 0 /* is-not LongPointerStorage(storage) */) {
                    if (storage instanceof Pointer.LongPointerStorage) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                // Zero skips all checks and specializes.
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-active ByteArrayStorage(storage) || ZeroStorage(storage) || LongPointerStorage(storage) || Fallback(storage, offset, value) */) {
                    if ((state_0 & 0b1) != 0 /* is-active ByteArrayStorage(storage) */ && storage instanceof Pointer.ByteArrayStorage s) {
                        {
                            WriteShortNode.doBytes(memory, s, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ZeroStorage(storage) */ && storage instanceof Pointer.ZeroStorage s1) {
                        {
                            WriteShortNode.doZero(memory, s1, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active LongPointerStorage(storage) */ && storage instanceof Pointer.LongPointerStorage s2) {
                        {
                            WriteShortNode.doNativeMemory(node, memory, s2, offset, value);
                            return;
                        }
                    }
                    // Fallback used only with a visible holder and a passing guard.
                    if ((state_0 & 0b1000) != 0 /* is-active Fallback(storage, offset, value) */) {
                        FallbackData s4 = fallback_cache.get(node);
                        if (s4 != null) {
                            if (fallbackGuard_(state_0, node, memory, storage, offset, value)) {
                                WriteShortNode.doOther(s4, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                                return;
                            }
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, memory, storage, offset, value);
            }

            /**
             * Slow path in the order byte array, zero, native memory, fallback; every storage ends
             * somewhere.
             */
            private void executeAndSpecialize(Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                int state_0 = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    state_0 = state_0 | 0b1 /* add-active ByteArrayStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteShortNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    state_0 = state_0 | 0b10 /* add-active ZeroStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteShortNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    state_0 = state_0 | 0b100 /* add-active LongPointerStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteShortNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                {
                    // Holder for the embedded writer, adopted under the caller's node.
                    FallbackData fallback0 = node.insert(new FallbackData());
                    // Fence before publication.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, fallback0);
                    state_0 = state_0 | 0b1000 /* add-active Fallback(storage, offset, value) */;
                    state_0_.set(node, state_0);
                    // doOther runs the shared writer against this holder's fields.
                    WriteShortNode.doOther(fallback0, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                    return;
                }
            }

        }

        /**
         * Fields owned by the embedded WriteBytesNode.
         */
        @GeneratedBy(PointerNodes.WriteShortNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * The embedded writer's 6 state bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless form using the uncached WriteBytesNode for the fallback.
         */
        @GeneratedBy(PointerNodes.WriteShortNode.class)
        @DenyReplace
        private static final class Uncached extends WriteShortNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    {
                        WriteShortNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    {
                        WriteShortNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    {
                        WriteShortNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                WriteShortNode.doOther(node, memory, storage, offset, value, WriteBytesNodeGen.getUncached());
            }

        }
    }


    /**
     * Writes an int. Byte arrays, zero storage and native memory are handled directly, and
     * everything else goes through doOther with an embedded WriteBytesNode. The bits are 0x1, 0x2,
     * 0x4 and 0x8 in that order, written here in hex.
     */
    @GeneratedBy(PointerNodes.WriteIntNode.class)
    public static final class WriteIntNodeGen {
        /**
         * Describes the int field in FallbackData used as the embedded writer's state.
         */
        private static final InlineSupport.StateField FALLBACK_WRITE_INT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * Shared embedded writer using 6 bits from bit 0 and two reference slots of FallbackData.
         */
        private static final PointerNodes.WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class,
                WriteIntNodeGen.FALLBACK_WRITE_INT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_",
                Node.class)));
        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WriteIntNode getUncached() {
            return UNCACHED;
        }

        /**
         * 4 bits and one reference.
         */
        @NeverDefault
        public static PointerNodes.WriteIntNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stateless form written as nested if/else, in the same order as the inlined slow path.
         */
        @GeneratedBy(PointerNodes.WriteIntNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WriteIntNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                if (storage instanceof Pointer.ByteArrayStorage) {
                    PointerNodes.WriteIntNode.doBytes(mem, (Pointer.ByteArrayStorage) storage, offset, value);
                } else {
                    if (storage instanceof Pointer.ZeroStorage) {
                        PointerNodes.WriteIntNode.doZero(mem, (Pointer.ZeroStorage) storage, offset, value);
                    } else {
                        if (storage instanceof Pointer.LongPointerStorage) {
                            PointerNodes.WriteIntNode.doNativeMemory(inliningTarget, mem, (Pointer.LongPointerStorage) storage, offset, value);
                        } else {
                            // Anything else uses the uncached WriteBytesNode with the caller's
                            // node.
                            PointerNodes.WriteIntNode.doOther(inliningTarget, mem, storage, offset, value, WriteBytesNodeGen.getUncached());
                        }
                    }
                }
            }
        }

        /**
         * Inlined form keeping its bits in the caller's state field.
         */
        @GeneratedBy(PointerNodes.WriteIntNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WriteIntNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WriteIntNode.class);
                // 4 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Returns false for a directly handled storage whose bit is still clear. Example:
             * state 0x8 with a ByteArrayStorage gives false, and the slow path then adds 0x1.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                if ((state & 0x1) == 0 /* is-inactive doBytes(MemoryBlock, ByteArrayStorage, int, int) */ && (storage instanceof Pointer.ByteArrayStorage)) {
                    return false;
                }
                if ((state & 0x2) == 0 /* is-inactive doZero(MemoryBlock, ZeroStorage, int, int) */ && (storage instanceof Pointer.ZeroStorage)) {
                    return false;
                }
                if ((state & 0x4) == 0 /* is-inactive doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, int) */ && (storage instanceof Pointer.LongPointerStorage)) {
                    return false;
                }
                return true;
            }

            @Override
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                // State of the calling node.
                int state = this.state_0_.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0x1) != 0 /* is-active doBytes(MemoryBlock, ByteArrayStorage, int, int) */ && storage instanceof Pointer.ByteArrayStorage s0) {
                        PointerNodes.WriteIntNode.doBytes(mem, s0, offset, value);
                        return;
                    }
                    if ((state & 0x2) != 0 /* is-active doZero(MemoryBlock, ZeroStorage, int, int) */ && storage instanceof Pointer.ZeroStorage s1) {
                        PointerNodes.WriteIntNode.doZero(mem, s1, offset, value);
                        return;
                    }
                    if ((state & 0x4) != 0 /* is-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, int) */ && storage instanceof Pointer.LongPointerStorage s2) {
                        PointerNodes.WriteIntNode.doNativeMemory(inliningTarget, mem, s2, offset, value);
                        return;
                    }
                    // Fallback used with a visible holder and a passing guard.
                    if ((state & 0x8) != 0 /* is-active doOther(Node, MemoryBlock, Storage, int, int, WriteBytesNode) */) {
                        WriteIntNodeGen.FallbackData fallback_ = this.fallback_cache.get(inliningTarget);
                        if (fallback_ != null && fallbackGuard_(state, inliningTarget, mem, storage, offset, value)) {
                            PointerNodes.WriteIntNode.doOther(fallback_, mem, storage, offset, value, WriteIntNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, mem, storage, offset, value);
            }

            /**
             * Slow path as an else-if chain whose final else always runs the fallback, so no
             * exception is thrown. Example: a MemoryViewStorage on state 0 ends with state 0x8.
             */
            private void executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                int state = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.ByteArrayStorage s0) {
                    state = state | 0x1 /* add-active doBytes(MemoryBlock, ByteArrayStorage, int, int) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doBytes(mem, s0, offset, value);
                    return;
                } else if (storage instanceof Pointer.ZeroStorage s1) {
                    state = state | 0x2 /* add-active doZero(MemoryBlock, ZeroStorage, int, int) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doZero(mem, s1, offset, value);
                    return;
                } else if (storage instanceof Pointer.LongPointerStorage s2) {
                    state = state | 0x4 /* add-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, int) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doNativeMemory(inliningTarget, mem, s2, offset, value);
                    return;
                } else {
                    // New holder, adopted under the caller's node.
                    WriteIntNodeGen.FallbackData fallback_ = inliningTarget.insert(new WriteIntNodeGen.FallbackData());
                    // Fence before publication.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(inliningTarget, fallback_);
                    state = state | 0x8 /* add-active doOther(Node, MemoryBlock, Storage, int, int, WriteBytesNode) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doOther(fallback_, mem, storage, offset, value, WriteIntNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                }
            }
        }

        /**
         * Fields owned by the embedded WriteBytesNode.
         */
        @GeneratedBy(PointerNodes.WriteIntNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Writes a long. Besides byte arrays, zero storage and native memory, a pointer array has a
     * direct method, but only for value 0 at an offset accepted by isMultipleOf8. All other cases
     * go to doOther with an embedded WriteBytesNode. Bits: 0x1 bytes, 0x2 zero, 0x4 pointer array,
     * 0x8 native memory, 0x10 fallback.
     */
    @GeneratedBy(PointerNodes.WriteLongNode.class)
    public static final class WriteLongNodeGen {
        /**
         * Describes the int field in FallbackData used as the embedded writer's state.
         */
        private static final InlineSupport.StateField FALLBACK_WRITE_LONG_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * Shared embedded writer using 6 bits from bit 0 and two reference slots.
         */
        private static final PointerNodes.WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class,
                WriteLongNodeGen.FALLBACK_WRITE_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_",
                Node.class)));
        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WriteLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * 5 bits and one reference. WritePointerNodeGen embeds this node with exactly bits 0 to 4
         * of its fallback state and one reference.
         */
        @NeverDefault
        public static PointerNodes.WriteLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stateless form written as nested if/else, in the inlined slow path's order.
         */
        @GeneratedBy(PointerNodes.WriteLongNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WriteLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                if (storage instanceof Pointer.ByteArrayStorage) {
                    PointerNodes.WriteLongNode.doBytes(mem, (Pointer.ByteArrayStorage) storage, offset, value);
                } else {
                    if (storage instanceof Pointer.ZeroStorage) {
                        PointerNodes.WriteLongNode.doZero(mem, (Pointer.ZeroStorage) storage, offset, value);
                    } else {
                        // Example: writing value 0 to a PointerArrayStorage at an offset accepted
                        // by isMultipleOf8 uses doPointerArray. Writing value 7 at the same place
                        // fails the value test and goes on to the later checks, ending in doOther.
                        if (storage instanceof Pointer.PointerArrayStorage && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                            PointerNodes.WriteLongNode.doPointerArray(mem, (Pointer.PointerArrayStorage) storage, offset, value);
                        } else {
                            if (storage instanceof Pointer.LongPointerStorage) {
                                PointerNodes.WriteLongNode.doNativeMemory(inliningTarget, mem, (Pointer.LongPointerStorage) storage, offset, value);
                            } else {
                                PointerNodes.WriteLongNode.doOther(inliningTarget, mem, storage, offset, value, WriteBytesNodeGen.getUncached());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Inlined form with 5 caller-owned bits.
         */
        @GeneratedBy(PointerNodes.WriteLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WriteLongNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WriteLongNode.class);
                // 5 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 5);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Refuses a storage whose direct method could apply but whose bit is still clear.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                if ((state & 0x1) == 0 /* is-inactive doBytes(MemoryBlock, ByteArrayStorage, int, long) */ && (storage instanceof Pointer.ByteArrayStorage)) {
                    return false;
                }
                if ((state & 0x2) == 0 /* is-inactive doZero(MemoryBlock, ZeroStorage, int, long) */ && (storage instanceof Pointer.ZeroStorage)) {
                    return false;
                }
                // A pointer array is refused only when the doPointerArray guard also holds. With a
                // nonzero value it can never use that method, so the fallback may take it straight
                // away.
                if ((state & 0x4) == 0 /* is-inactive doPointerArray(MemoryBlock, PointerArrayStorage, int, long) */ && (storage instanceof Pointer.PointerArrayStorage) && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                    return false;
                }
                if ((state & 0x8) == 0 /* is-inactive doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, long) */ && (storage instanceof Pointer.LongPointerStorage)) {
                    return false;
                }
                return true;
            }

            @Override
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                // State of the calling node.
                int state = this.state_0_.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0x1) != 0 /* is-active doBytes(MemoryBlock, ByteArrayStorage, int, long) */ && storage instanceof Pointer.ByteArrayStorage s0) {
                        PointerNodes.WriteLongNode.doBytes(mem, s0, offset, value);
                        return;
                    }
                    if ((state & 0x2) != 0 /* is-active doZero(MemoryBlock, ZeroStorage, int, long) */ && storage instanceof Pointer.ZeroStorage s1) {
                        PointerNodes.WriteLongNode.doZero(mem, s1, offset, value);
                        return;
                    }
                    // The bit alone is not enough: the value and offset tests are checked again on
                    // every call, since they vary per call.
                    if ((state & 0x4) != 0 /* is-active doPointerArray(MemoryBlock, PointerArrayStorage, int, long) */ && storage instanceof Pointer.PointerArrayStorage s2 && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                        PointerNodes.WriteLongNode.doPointerArray(mem, s2, offset, value);
                        return;
                    }
                    if ((state & 0x8) != 0 /* is-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, long) */ && storage instanceof Pointer.LongPointerStorage s3) {
                        PointerNodes.WriteLongNode.doNativeMemory(inliningTarget, mem, s3, offset, value);
                        return;
                    }
                    // Fallback used with a visible holder and a passing guard.
                    if ((state & 0x10) != 0 /* is-active doOther(Node, MemoryBlock, Storage, int, long, WriteBytesNode) */) {
                        WriteLongNodeGen.FallbackData fallback_ = this.fallback_cache.get(inliningTarget);
                        if (fallback_ != null && fallbackGuard_(state, inliningTarget, mem, storage, offset, value)) {
                            PointerNodes.WriteLongNode.doOther(fallback_, mem, storage, offset, value, WriteLongNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, mem, storage, offset, value);
            }

            /**
             * Slow path in the order byte array, zero, pointer array with guard, native memory,
             * fallback. Example: value 3 into a PointerArrayStorage fails the guard, so the
             * fallback is created and the state gains 0x10.
             */
            private void executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                int state = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.ByteArrayStorage s0) {
                    state = state | 0x1 /* add-active doBytes(MemoryBlock, ByteArrayStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doBytes(mem, s0, offset, value);
                    return;
                } else if (storage instanceof Pointer.ZeroStorage s1) {
                    state = state | 0x2 /* add-active doZero(MemoryBlock, ZeroStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doZero(mem, s1, offset, value);
                    return;
                } else if (storage instanceof Pointer.PointerArrayStorage s2 && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                    state = state | 0x4 /* add-active doPointerArray(MemoryBlock, PointerArrayStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doPointerArray(mem, s2, offset, value);
                    return;
                } else if (storage instanceof Pointer.LongPointerStorage s3) {
                    state = state | 0x8 /* add-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doNativeMemory(inliningTarget, mem, s3, offset, value);
                    return;
                } else {
                    // New holder, adopted under the caller's node.
                    WriteLongNodeGen.FallbackData fallback_ = inliningTarget.insert(new WriteLongNodeGen.FallbackData());
                    // Fence before publication.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(inliningTarget, fallback_);
                    state = state | 0x10 /* add-active doOther(Node, MemoryBlock, Storage, int, long, WriteBytesNode) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doOther(fallback_, mem, storage, offset, value, WriteLongNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                }
            }
        }

        /**
         * Fields owned by the embedded WriteBytesNode.
         */
        @GeneratedBy(PointerNodes.WriteLongNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }


    /**
     * Copies length bytes from one block, storage and offset to another. Byte array to byte array
     * is direct. Pointer array to pointer array and zero to pointer array are direct only when
     * length and both offsets pass isMultipleOf8. Everything else reads through an embedded
     * ReadBytesNode and writes through an embedded WriteBytesNode. Bits: 1 bytes pair, 2 pointer
     * pair, 4 zero to pointer, 8 fallback.
     */
    @GeneratedBy(PointerNodes.MemcpyNode.class)
    public static final class MemcpyNodeGen {

        /**
         * Describes the single int field in FallbackData shared by both embedded nodes.
         */
        private static final InlineSupport.StateField FALLBACK_MEMCPY_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * The embedded reader takes bits 0 to 6 of FallbackData's state.
         */
        private static final PointerNodes.ReadBytesNode INLINED_FALLBACK_READ_BYTES_NODE_ = ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, MemcpyNodeGen.FALLBACK_MEMCPY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_readBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_readBytesNode__field2_", Node.class)));
        /**
         * The embedded writer takes 6 bits starting at bit 7, that is bits 7 to 12. The two
         * embedded nodes therefore never overwrite each other's state.
         */
        private static final PointerNodes.WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, MemcpyNodeGen.FALLBACK_MEMCPY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_", Node.class)));
        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.MemcpyNode getUncached() {
            return UNCACHED;
        }

        /**
         * 4 bits and one reference, for the fallback holder.
         */
        @NeverDefault
        public static PointerNodes.MemcpyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.MemcpyNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.MemcpyNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.MemcpyNode.class);
                // 4 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Refuses pairs that a direct method could take while its bit is clear.
             */
            private boolean fallbackGuard_(int state_, Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                if ((state_ & 0b1) == 0 /* is-not doBytesBytes(MemoryBlock, ByteArrayStorage, int, MemoryBlock, ByteArrayStorage, int, int) */ && srcStorage instanceof Pointer.ByteArrayStorage && dstStorage instanceof Pointer.ByteArrayStorage) {
                    return false;
                }
                // Only a pointer-array destination can match the two remaining direct methods, so
                // their checks are skipped for any other destination.
                if (dstStorage instanceof Pointer.PointerArrayStorage) {
                    // Example: a pointer-array pair whose length and offsets all pass
                    // isMultipleOf8 is refused while bit 2 is clear. If the length fails that
                    // test, doPointerPointer cannot apply and the fallback may copy it.
                    if ((state_ & 0b10) == 0 /* is-not doPointerPointer(MemoryBlock, PointerArrayStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.PointerArrayStorage && PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset)) {
                        return false;
                    }
                    if ((state_ & 0b100) == 0 /* is-not doZeroPointer(MemoryBlock, ZeroStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.ZeroStorage && PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                // State of the calling node.
                int state_ = state_0_.get(node);
                if (state_ != 0 /* is-active doBytesBytes || doPointerPointer || doZeroPointer || doOther */) {
                    // Both storages must be byte arrays; a byte-array source with any other
                    // destination falls through.
                    if ((state_ & 0b1) != 0 /* is-active doBytesBytes(MemoryBlock, ByteArrayStorage, int, MemoryBlock, ByteArrayStorage, int, int) */ && srcStorage instanceof Pointer.ByteArrayStorage srcBytes && dstStorage instanceof Pointer.ByteArrayStorage dstBytes) {
                        PointerNodes.MemcpyNode.doBytesBytes(srcBlock, srcBytes, srcOffset, dstBlock, dstBytes, dstOffset, length);
                        return;
                    }
                    // The mask 0b110 skips both pointer-destination checks at once when neither
                    // bit is active.
                    if ((state_ & 0b110) != 0 /* is-active doPointerPointer || doZeroPointer */ && dstStorage instanceof Pointer.PointerArrayStorage dstPointers) {
                        if ((state_ & 0b10) != 0 /* is-active doPointerPointer(MemoryBlock, PointerArrayStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.PointerArrayStorage srcPointers && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                            PointerNodes.MemcpyNode.doPointerPointer(srcBlock, srcPointers, srcOffset, dstBlock, dstPointers, dstOffset, length);
                            return;
                        }
                        if ((state_ & 0b100) != 0 /* is-active doZeroPointer(MemoryBlock, ZeroStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.ZeroStorage srcZero && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                            PointerNodes.MemcpyNode.doZeroPointer(srcBlock, srcZero, srcOffset, dstBlock, dstPointers, dstOffset, length);
                            return;
                        }
                    }
                    // Fallback used with a visible holder and a passing guard.
                    if ((state_ & 0b1000) != 0 /* is-active doOther */) {
                        FallbackData fallbackData = this.fallback_cache.get(node);
                        if (fallbackData != null && fallbackGuard_(state_, node, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length)) {
                            PointerNodes.MemcpyNode.doOther(fallbackData, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length, MemcpyNodeGen.INLINED_FALLBACK_READ_BYTES_NODE_, MemcpyNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length);
            }

            /**
             * Slow path in the order byte pair, pointer pair, zero to pointer, fallback; no pair
             * is unsupported. Example: a byte-array source with a pointer-array destination
             * creates the holder and sets 0b1000.
             */
            private void executeAndSpecialize(Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                int state_ = state_0_.get(node);
                if (srcStorage instanceof Pointer.ByteArrayStorage srcBytes && dstStorage instanceof Pointer.ByteArrayStorage dstBytes) {
                    state_ = state_ | 0b1 /* add-active doBytesBytes(MemoryBlock, ByteArrayStorage, int, MemoryBlock, ByteArrayStorage, int, int) */;
                    state_0_.set(node, state_);
                    PointerNodes.MemcpyNode.doBytesBytes(srcBlock, srcBytes, srcOffset, dstBlock, dstBytes, dstOffset, length);
                    return;
                }
                if (dstStorage instanceof Pointer.PointerArrayStorage dstPointers) {
                    if (srcStorage instanceof Pointer.PointerArrayStorage srcPointers && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        state_ = state_ | 0b10 /* add-active doPointerPointer(MemoryBlock, PointerArrayStorage, int, MemoryBlock, PointerArrayStorage, int, int) */;
                        state_0_.set(node, state_);
                        PointerNodes.MemcpyNode.doPointerPointer(srcBlock, srcPointers, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                    if (srcStorage instanceof Pointer.ZeroStorage srcZero && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        state_ = state_ | 0b100 /* add-active doZeroPointer(MemoryBlock, ZeroStorage, int, MemoryBlock, PointerArrayStorage, int, int) */;
                        state_0_.set(node, state_);
                        PointerNodes.MemcpyNode.doZeroPointer(srcBlock, srcZero, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                }
                // Holder for both embedded nodes, adopted under the caller's node.
                FallbackData fallbackData = node.insert(new FallbackData());
                // Fence before publication.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(node, fallbackData);
                state_ = state_ | 0b1000 /* add-active doOther */;
                state_0_.set(node, state_);
                // Both embedded nodes read and write their fields in this same holder.
                PointerNodes.MemcpyNode.doOther(fallbackData, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length, MemcpyNodeGen.INLINED_FALLBACK_READ_BYTES_NODE_, MemcpyNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
            }
        }

        /**
         * Holder shared by the embedded reader and writer.
         */
        @GeneratedBy(PointerNodes.MemcpyNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * 13 bits in use: 0 to 6 for the reader and 7 to 12 for the writer.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Reference slots 1 and 2 of the embedded reader.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_readBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_readBytesNode__field2_;
            /**
             * Reference slots 1 and 2 of the embedded writer.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless form in the same order. The fallback gets the uncached reader and writer and
         * the caller's node.
         */
        @GeneratedBy(PointerNodes.MemcpyNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.MemcpyNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                if (srcStorage instanceof Pointer.ByteArrayStorage srcBytes && dstStorage instanceof Pointer.ByteArrayStorage dstBytes) {
                    PointerNodes.MemcpyNode.doBytesBytes(srcBlock, srcBytes, srcOffset, dstBlock, dstBytes, dstOffset, length);
                    return;
                }
                if (dstStorage instanceof Pointer.PointerArrayStorage dstPointers) {
                    if (srcStorage instanceof Pointer.PointerArrayStorage srcPointers && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        PointerNodes.MemcpyNode.doPointerPointer(srcBlock, srcPointers, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                    if (srcStorage instanceof Pointer.ZeroStorage srcZero && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        PointerNodes.MemcpyNode.doZeroPointer(srcBlock, srcZero, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                }
                PointerNodes.MemcpyNode.doOther(node, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length, ReadBytesNodeGen.getUncached(), WriteBytesNodeGen.getUncached());
            }
        }

    }

    /**
     * Computes a length from a storage, starting at offset and bounded by the maxlen argument,
     * through doOther and an embedded ReadByteNode. It has a single method and no state bits of
     * its own.
     */
    @GeneratedBy(PointerNodes.StrLenNode.class)
    public static final class StrLenNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.StrLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requests 6 state bits and two references, exactly what the embedded ReadByteNode needs,
         * since this node keeps nothing itself.
         */
        @NeverDefault
        public static PointerNodes.StrLenNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.StrLenNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.StrLenNode implements UnadoptableNode {

            /**
             * Caller's state field, passed whole to the embedded reader.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field1_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field2_;
            /**
             * Built once per Inlined instance over this instance's fields.
             */
            private final PointerNodes.ReadByteNode readByteNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.StrLenNode.class);
                // 6 bits at index 0, and the reader's two references at indices 1 and 2.
                this.state_0_ = target.getState(0, 6);
                this.readByteNode__field1_ = target.getReference(1, Node.class);
                this.readByteNode__field2_ = target.getReference(2, Node.class);
                // The embedded ReadByteNode uses the full 6-bit range and both reference fields,
                // in the order that ReadByteNodeGen.inline expects.
                this.readByteNode_ = ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, state_0_.subUpdater(0, 6), readByteNode__field1_, readByteNode__field2_));
            }

            @Override
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                // Under assertions only, checks that node really owns the fields this instance was
                // built for; no state is changed.
                assert InlineSupport.validate(node, state_0_, readByteNode__field1_, readByteNode__field2_);
                return PointerNodes.StrLenNode.doOther(node, block, storage, offset, maxlen, readByteNode_);
            }
        }

        @GeneratedBy(PointerNodes.StrLenNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.StrLenNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                // Uses the uncached ReadByteNode, which holds no state.
                return PointerNodes.StrLenNode.doOther(node, block, storage, offset, maxlen, ReadByteNodeGen.getUncached());
            }
        }

    }

    /**
     * Computes a length from a storage, starting at offset and bounded by maxlen, through doOther
     * and an embedded ReadByteNode, laid out exactly like StrLenNodeGen.
     */
    @GeneratedBy(PointerNodes.WCsLenNode.class)
    public static final class WCsLenNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WCsLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * 6 bits and two references, all handed to the embedded ReadByteNode.
         */
        @NeverDefault
        public static PointerNodes.WCsLenNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.WCsLenNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WCsLenNode implements UnadoptableNode {

            /**
             * Caller's state, owned entirely by the embedded reader.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field1_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field2_;
            private final PointerNodes.ReadByteNode readByteNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WCsLenNode.class);
                this.state_0_ = target.getState(0, 6);
                this.readByteNode__field1_ = target.getReference(1, Node.class);
                this.readByteNode__field2_ = target.getReference(2, Node.class);
                // Embedded reader over bits 0 to 5 and both reference fields.
                this.readByteNode_ = ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, state_0_.subUpdater(0, 6), readByteNode__field1_, readByteNode__field2_));
            }

            @Override
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                // Assertion-only check that node owns these fields.
                assert InlineSupport.validate(node, state_0_, readByteNode__field1_, readByteNode__field2_);
                return PointerNodes.WCsLenNode.doOther(node, block, storage, offset, maxlen, readByteNode_);
            }
        }

        @GeneratedBy(PointerNodes.WCsLenNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WCsLenNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                // Uncached reader; nothing is cached between calls.
                return PointerNodes.WCsLenNode.doOther(node, block, storage, offset, maxlen, ReadByteNodeGen.getUncached());
            }
        }

    }

    /**
     * Turns the value stored at an index into a Java object, depending on the storage kind. Null,
     * native pointer, byte array, zero storage and object pointer need no cached data. A pointer
     * array uses a separate cached GetPointerValueAsLongNode, and memory views and Python objects
     * keep their libraries or conversion node in a holder created on first use.
     */
    @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
    public static final class GetPointerValueAsObjectNodeGen {

        /**
         * Holder for the Python-object case: a conversion node and an interop library, both
         * adopted as children.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class PythonObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Node used by doPythonObject, created with PythonToNativeNode.create().
             */
            @Child CApiTransitions.PythonToNativeNode toNativeNode_;
            /**
             * Dispatched interop library with a limit of one.
             */
            @Child InteropLibrary lib_;

            PythonObjectData() {
            }
        }

        /**
         * Holder for the memory-view case: an interop library and a buffer library, both
         * dispatched with a limit of one.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class MemoryViewData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary ilib_;
            @Child PythonBufferAccessLibrary bufferLib_;

            MemoryViewData() {
            }
        }

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Inlined form whose state and three references live in the caller.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.GetPointerValueAsObjectNode implements UnadoptableNode {

            /**
             * Caller-owned 8-bit state.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Holds a full GetPointerValueAsLongNode created with create(), not an inlined one,
             * inserted under the caller's node.
             */
            private final InlineSupport.ReferenceField<PointerNodes.GetPointerValueAsLongNode> pointerArray_toNativeNode_;
            /**
             * Holder of the two memory-view libraries.
             */
            private final InlineSupport.ReferenceField<MemoryViewData> memoryView_cache;
            /**
             * Holder of the Python-object conversion node and library.
             */
            private final InlineSupport.ReferenceField<PythonObjectData> pythonObject_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.GetPointerValueAsObjectNode.class);
                // 8 bits at index 0; indices 1 to 3 are the pointer-array converter, the
                // memory-view holder and the Python-object holder.
                this.state_0_ = target.getState(0, 8);
                this.pointerArray_toNativeNode_ = target.getReference(1, PointerNodes.GetPointerValueAsLongNode.class);
                this.memoryView_cache = target.getReference(2, MemoryViewData.class);
                this.pythonObject_cache = target.getReference(3, PythonObjectData.class);
            }

            @Override
            protected Object execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int index) {
                // State of the calling node; zero skips all checks.
                int state = state_0_.get(node);
                if (state != 0) {
                    // The first four cases need no cached data, only a class match and their bit.
                    if ((state & 0b1) != 0 /* is-active doNull(MemoryBlock, NullStorage, int) */ && storage instanceof Pointer.NullStorage) {
                        Pointer.NullStorage storageCasted = (Pointer.NullStorage) storage;
                        return PointerNodes.AbstractGetPointerValueNode.doNull(block, storageCasted, index);
                    }
                    if ((state & 0b10) != 0 /* is-active doNativePointer(MemoryBlock, LongPointerStorage, int) */ && storage instanceof Pointer.LongPointerStorage) {
                        Pointer.LongPointerStorage storageCasted = (Pointer.LongPointerStorage) storage;
                        return PointerNodes.AbstractGetPointerValueNode.doNativePointer(block, storageCasted, index);
                    }
                    if ((state & 0b100) != 0 /* is-active doBytes(Node, MemoryBlock, ByteArrayStorage, int) */ && storage instanceof Pointer.ByteArrayStorage) {
                        Pointer.ByteArrayStorage storageCasted = (Pointer.ByteArrayStorage) storage;
                        return PointerNodes.AbstractGetPointerValueNode.doBytes(node, block, storageCasted, index);
                    }
                    if ((state & 0b1000) != 0 /* is-active doZero(Node, MemoryBlock, ZeroStorage, int) */ && storage instanceof Pointer.ZeroStorage) {
                        Pointer.ZeroStorage storageCasted = (Pointer.ZeroStorage) storage;
                        return PointerNodes.AbstractGetPointerValueNode.doZero(node, block, storageCasted, index);
                    }
                    // Pointer arrays need the converter in reference slot 1; a null slot falls
                    // through to specialization.
                    if ((state & 0b10000) != 0 /* is-active doPointerArray(Node, MemoryBlock, PointerArrayStorage, int, GetPointerValueAsLongNode) */ && storage instanceof Pointer.PointerArrayStorage) {
                        Pointer.PointerArrayStorage storageCasted = (Pointer.PointerArrayStorage) storage;
                        PointerNodes.GetPointerValueAsLongNode toNativeNode__ = this.pointerArray_toNativeNode_.get(node);
                        if (toNativeNode__ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, block, storageCasted, index, toNativeNode__);
                        }
                    }
                    if ((state & 0b100000) != 0 /* is-active doMemoryView(Node, MemoryBlock, MemoryViewStorage, int, InteropLibrary, PythonBufferAccessLibrary) */ && storage instanceof Pointer.MemoryViewStorage) {
                        Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
                        // Both libraries come from one holder, so they are published together.
                        MemoryViewData s5_ = this.memoryView_cache.get(node);
                        if (s5_ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, block, storageCasted, index, s5_.ilib_, s5_.bufferLib_);
                        }
                    }
                    if ((state & 0b1000000) != 0 /* is-active doPythonObject(Node, MemoryBlock, PythonObjectStorage, int, PythonToNativeNode, InteropLibrary) */ && storage instanceof Pointer.PythonObjectStorage) {
                        Pointer.PythonObjectStorage storageCasted = (Pointer.PythonObjectStorage) storage;
                        // The conversion node and library come from one holder.
                        PythonObjectData s4_ = this.pythonObject_cache.get(node);
                        if (s4_ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doPythonObject(node, block, storageCasted, index, s4_.toNativeNode_, s4_.lib_);
                        }
                    }
                    if ((state & 0b10000000) != 0 /* is-active doObjectPointer(Node, MemoryBlock, ObjectPointerStorage, int) */ && storage instanceof Pointer.ObjectPointerStorage) {
                        Pointer.ObjectPointerStorage storageCasted = (Pointer.ObjectPointerStorage) storage;
                        return PointerNodes.GetPointerValueAsObjectNode.doObjectPointer(node, block, storageCasted, index);
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, block, storage, index);
            }

            /**
             * Slow path. It checks the eight classes in the same order as execute, builds any
             * cached data the chosen case needs, publishes it after a fence, then sets the bit.
             * Example: a first call with PythonObjectStorage fills a PythonObjectData, publishes
             * it and sets 0b1000000.
             */
            private Object executeAndSpecialize(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int index) {
                int state = state_0_.get(node);
                if (storage instanceof Pointer.NullStorage) {
                    Pointer.NullStorage storageCasted = (Pointer.NullStorage) storage;
                    state = state | 0b1 /* add-active PointerNodes.AbstractGetPointerValueNode.doNull(MemoryBlock, NullStorage, int) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doNull(block, storageCasted, index);
                }
                if (storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage storageCasted = (Pointer.LongPointerStorage) storage;
                    state = state | 0b10 /* add-active PointerNodes.AbstractGetPointerValueNode.doNativePointer(MemoryBlock, LongPointerStorage, int) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doNativePointer(block, storageCasted, index);
                }
                if (storage instanceof Pointer.ByteArrayStorage) {
                    Pointer.ByteArrayStorage storageCasted = (Pointer.ByteArrayStorage) storage;
                    state = state | 0b100 /* add-active PointerNodes.AbstractGetPointerValueNode.doBytes(Node, MemoryBlock, ByteArrayStorage, int) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doBytes(node, block, storageCasted, index);
                }
                if (storage instanceof Pointer.ZeroStorage) {
                    Pointer.ZeroStorage storageCasted = (Pointer.ZeroStorage) storage;
                    state = state | 0b1000 /* add-active PointerNodes.AbstractGetPointerValueNode.doZero(Node, MemoryBlock, ZeroStorage, int) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doZero(node, block, storageCasted, index);
                }
                if (storage instanceof Pointer.PointerArrayStorage) {
                    Pointer.PointerArrayStorage storageCasted = (Pointer.PointerArrayStorage) storage;
                    // A separate adoptable node with its own fields, inserted under the caller's
                    // node, rather than an inlined one.
                    PointerNodes.GetPointerValueAsLongNode toNativeNode__ = node.insert(GetPointerValueAsLongNodeGen.create());
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence so the converter is fully built before the slot exposes it.
                    VarHandle.storeStoreFence();
                    this.pointerArray_toNativeNode_.set(node, toNativeNode__);
                    state = state | 0b10000 /* add-active PointerNodes.AbstractGetPointerValueNode.doPointerArray(Node, MemoryBlock, PointerArrayStorage, int, GetPointerValueAsLongNode) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, block, storageCasted, index, toNativeNode__);
                }
                if (storage instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
                    // Holder for the two libraries, adopted under the caller's node.
                    MemoryViewData s5_ = node.insert(new MemoryViewData());
                    // Dispatched library with a limit of one, so it specializes on the first
                    // receiver type and dispatches for others.
                    InteropLibrary interopLib__ = s5_.insert(PointerNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(interopLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.ilib_ = interopLib__;
                    PythonBufferAccessLibrary bufferLib__ = s5_.insert(PointerNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.bufferLib_ = bufferLib__;
                    // Both children are set before the holder is published.
                    VarHandle.storeStoreFence();
                    this.memoryView_cache.set(node, s5_);
                    state = state | 0b100000 /* add-active PointerNodes.AbstractGetPointerValueNode.doMemoryView(Node, MemoryBlock, MemoryViewStorage, int, InteropLibrary, PythonBufferAccessLibrary) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, block, storageCasted, index, interopLib__, bufferLib__);
                }
                if (storage instanceof Pointer.PythonObjectStorage) {
                    Pointer.PythonObjectStorage storageCasted = (Pointer.PythonObjectStorage) storage;
                    // Holder adopted under the caller's node.
                    PythonObjectData s4_ = node.insert(new PythonObjectData());
                    // Cached conversion node stored as a child of the holder.
                    CApiTransitions.PythonToNativeNode toNativeNode__ = s4_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.toNativeNode_ = toNativeNode__;
                    InteropLibrary lib__ = s4_.insert(PointerNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.lib_ = lib__;
                    // Fence after both children are set, before publication.
                    VarHandle.storeStoreFence();
                    this.pythonObject_cache.set(node, s4_);
                    state = state | 0b1000000 /* add-active PointerNodes.AbstractGetPointerValueNode.doPythonObject(Node, MemoryBlock, PythonObjectStorage, int, PythonToNativeNode, InteropLibrary) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doPythonObject(node, block, storageCasted, index, toNativeNode__, lib__);
                }
                if (storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage storageCasted = (Pointer.ObjectPointerStorage) storage;
                    state = state | 0b10000000 /* add-active PointerNodes.GetPointerValueAsObjectNode.doObjectPointer(Node, MemoryBlock, ObjectPointerStorage, int) */;
                    state_0_.set(node, state);
                    return PointerNodes.GetPointerValueAsObjectNode.doObjectPointer(node, block, storageCasted, index);
                }
                // Reached only for a storage class outside the eight handled kinds.
                throw GetPointerValueAsObjectNodeGen.newUnsupportedSpecializationException4LLLI(this, node, block, storage, index);
            }
        }

        /**
         * Stateless form in the same order. The pointer-array case uses the uncached
         * GetPointerValueAsLongNode, and the libraries come from getUncached() without a receiver.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.GetPointerValueAsObjectNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            protected Object execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int index) {
                if (storage instanceof Pointer.NullStorage) {
                    Pointer.NullStorage storageCasted = (Pointer.NullStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doNull(block, storageCasted, index);
                }
                if (storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage storageCasted = (Pointer.LongPointerStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doNativePointer(block, storageCasted, index);
                }
                if (storage instanceof Pointer.ByteArrayStorage) {
                    Pointer.ByteArrayStorage storageCasted = (Pointer.ByteArrayStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doBytes(node, block, storageCasted, index);
                }
                if (storage instanceof Pointer.ZeroStorage) {
                    Pointer.ZeroStorage storageCasted = (Pointer.ZeroStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doZero(node, block, storageCasted, index);
                }
                if (storage instanceof Pointer.PointerArrayStorage) {
                    Pointer.PointerArrayStorage storageCasted = (Pointer.PointerArrayStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, block, storageCasted, index, GetPointerValueAsLongNodeGen.getUncached());
                }
                if (storage instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
                    // Receiver-less uncached libraries, which dispatch on each call.
                    return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, block, storageCasted, index, PointerNodesFactory.INTEROP_LIBRARY_.getUncached(), PointerNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                }
                if (storage instanceof Pointer.PythonObjectStorage) {
                    Pointer.PythonObjectStorage storageCasted = (Pointer.PythonObjectStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doPythonObject(node, block, storageCasted, index, CApiTransitions.PythonToNativeNode.getUncached(), PointerNodesFactory.INTEROP_LIBRARY_.getUncached());
                }
                if (storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage storageCasted = (Pointer.ObjectPointerStorage) storage;
                    return PointerNodes.GetPointerValueAsObjectNode.doObjectPointer(node, block, storageCasted, index);
                }
                // Same exception as the inlined form.
                throw GetPointerValueAsObjectNodeGen.newUnsupportedSpecializationException4LLLI(this, node, block, storage, index);
            }
        }

        /**
         * Builds the unsupported-storage exception behind a TruffleBoundary, keeping the
         * allocation out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLI(Node thisNode_, Object node, Object block, Object storage, int index) {
            return new UnsupportedSpecializationException(thisNode_, null, node, block, storage, index);
        }

        /**
         * Gets the uncached version of {@link PointerNodes.GetPointerValueAsObjectNode}.
         *
         * @return the uncached version of {@link PointerNodes.GetPointerValueAsObjectNode}.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsObjectNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates the inlined version of {@link PointerNodes.GetPointerValueAsObjectNode} with
         * given {@link InlineSupport.InlineTarget}.
         *
         * @return the inlined version of {@link PointerNodes.GetPointerValueAsObjectNode}.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Unlike the other classes here, this one is itself a node subclass. create() yields an
     * instance that keeps its state and caches in its own fields, while inline() and getUncached()
     * provide the usual two forms. Its eight specializations return a long and follow the same
     * storage order as GetPointerValueAsObjectNode.
     */
    @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
    public static final class GetPointerValueAsLongNodeGen extends PointerNodes.GetPointerValueAsLongNode {

        /**
         * Holder for the memory-view case: interop and buffer libraries.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class MemoryViewData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary ilib_;
            @Child PythonBufferAccessLibrary bufferLib_;

            MemoryViewData() {
            }
        }

        /**
         * Holder for the Python-object case: a conversion node and an interop library.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class PythonObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CApiTransitions.PythonToNativeNode toNativeNode_;
            @Child InteropLibrary lib_;

            PythonObjectData() {
            }
        }

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Compiled code folds this field as a constant, which is why execute calls
         * transferToInterpreterAndInvalidate before executeAndSpecialize writes it.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        /**
         * Nested converter for pointer arrays, another instance of this same class.
         */
        @Child
        private PointerNodes.GetPointerValueAsLongNode pointerArray_toNativeNode_;
        /**
         * Set once, on the first memory view.
         */
        @Child
        private MemoryViewData memoryView_cache;
        /**
         * Set once, on the first Python object.
         */
        @Child
        private PythonObjectData pythonObject_cache;

        /**
         * Instances come only from create().
         */
        private GetPointerValueAsLongNodeGen() {
        }

        @Override
        protected long execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int index) {
            // This instance owns its state, so it is read as a plain field.
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doNull(MemoryBlock, NullStorage, int) */ && storage instanceof Pointer.NullStorage) {
                    Pointer.NullStorage storageCasted = (Pointer.NullStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doNull(block, storageCasted, index);
                }
                if ((state & 0b10) != 0 /* is-active doNativePointer(MemoryBlock, LongPointerStorage, int) */ && storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage storageCasted = (Pointer.LongPointerStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doNativePointer(block, storageCasted, index);
                }
                if ((state & 0b100) != 0 /* is-active doBytes(Node, MemoryBlock, ByteArrayStorage, int) */ && storage instanceof Pointer.ByteArrayStorage) {
                    Pointer.ByteArrayStorage storageCasted = (Pointer.ByteArrayStorage) storage;
                    // Passes this as the node, since this instance owns the caches; the node
                    // parameter is only forwarded to executeAndSpecialize.
                    return PointerNodes.AbstractGetPointerValueNode.doBytes(this, block, storageCasted, index);
                }
                if ((state & 0b1000) != 0 /* is-active doZero(Node, MemoryBlock, ZeroStorage, int) */ && storage instanceof Pointer.ZeroStorage) {
                    Pointer.ZeroStorage storageCasted = (Pointer.ZeroStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doZero(this, block, storageCasted, index);
                }
                if ((state & 0b10000) != 0 /* is-active doPointerArray(Node, MemoryBlock, PointerArrayStorage, int, GetPointerValueAsLongNode) */ && storage instanceof Pointer.PointerArrayStorage) {
                    Pointer.PointerArrayStorage storageCasted = (Pointer.PointerArrayStorage) storage;
                    PointerNodes.GetPointerValueAsLongNode toNativeNode__ = this.pointerArray_toNativeNode_;
                    // A null converter means publication has not been observed; the call
                    // specializes.
                    if (toNativeNode__ != null) {
                        return PointerNodes.AbstractGetPointerValueNode.doPointerArray(this, block, storageCasted, index, toNativeNode__);
                    }
                }
                if ((state & 0b100000) != 0 /* is-active doMemoryView(Node, MemoryBlock, MemoryViewStorage, int, InteropLibrary, PythonBufferAccessLibrary) */ && storage instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
                    MemoryViewData s5_ = this.memoryView_cache;
                    if (s5_ != null) {
                        return PointerNodes.AbstractGetPointerValueNode.doMemoryView(this, block, storageCasted, index, s5_.ilib_, s5_.bufferLib_);
                    }
                }
                if ((state & 0b1000000) != 0 /* is-active doPythonObject(Node, MemoryBlock, PythonObjectStorage, int, PythonToNativeNode, InteropLibrary) */ && storage instanceof Pointer.PythonObjectStorage) {
                    Pointer.PythonObjectStorage storageCasted = (Pointer.PythonObjectStorage) storage;
                    PythonObjectData s4_ = this.pythonObject_cache;
                    if (s4_ != null) {
                        return PointerNodes.AbstractGetPointerValueNode.doPythonObject(this, block, storageCasted, index, s4_.toNativeNode_, s4_.lib_);
                    }
                }
                if ((state & 0b10000000) != 0 /* is-active doObjectPointer(Node, MemoryBlock, ObjectPointerStorage, int) */ && storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage storageCasted = (Pointer.ObjectPointerStorage) storage;
                    return PointerNodes.GetPointerValueAsLongNode.doObjectPointer(this, block, storageCasted, index);
                }
            }
            // Nothing matched: invalidate, then specialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, block, storage, index);
        }

        /**
         * Slow path writing this instance's own fields. Example: a first LongPointerStorage sets
         * state 0b10 and returns doNativePointer's value.
         */
        private long executeAndSpecialize(Node node, Pointer.MemoryBlock memoryBlock, Pointer.Storage storage, int offset) {
            int state = state_0_;
            if (storage instanceof Pointer.NullStorage s0) {
                state = state | 0b1 /* is-active NullStorage(NullStorage) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doNull(memoryBlock, s0, offset);
            }
            if (storage instanceof Pointer.LongPointerStorage s1) {
                state = state | 0b10 /* is-active NativePointer(LongPointerStorage) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doNativePointer(memoryBlock, s1, offset);
            }
            if (storage instanceof Pointer.ByteArrayStorage s2) {
                state = state | 0b100 /* is-active Bytes(ByteArrayStorage) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doBytes(this, memoryBlock, s2, offset);
            }
            if (storage instanceof Pointer.ZeroStorage s3) {
                state = state | 0b1000 /* is-active Zero(ZeroStorage) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doZero(this, memoryBlock, s3, offset);
            }
            if (storage instanceof Pointer.PointerArrayStorage s4) {
                PointerNodes.GetPointerValueAsLongNode toNativeNode;
                {
                    // Inserts a further instance of this class as a child; it specializes
                    // independently of this one.
                    toNativeNode = (insert(GetPointerValueAsLongNodeGen.create()));
                    Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before the field exposes the converter.
                    VarHandle.storeStoreFence();
                    this.pointerArray_toNativeNode_ = toNativeNode;
                }
                state = state | 0b10000 /* is-active PointerArray(PointerArrayStorage, GetPointerValueAsLongNode) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doPointerArray(this, memoryBlock, s4, offset, toNativeNode);
            }
            if (storage instanceof Pointer.MemoryViewStorage s5) {
                // Holder adopted as this node's child.
                MemoryViewData s5_ = insert(new MemoryViewData());
                InteropLibrary interopLib_;
                PythonBufferAccessLibrary bufferLib_;
                {
                    interopLib_ = s5_.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(interopLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.ilib_ = (interopLib_);
                    bufferLib_ = s5_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.bufferLib_ = (bufferLib_);
                }
                // Fence after both libraries are set.
                VarHandle.storeStoreFence();
                this.memoryView_cache = s5_;
                state = state | 0b100000 /* is-active MemoryView(MemoryViewStorage, InteropLibrary, PythonBufferAccessLibrary) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doMemoryView(this, memoryBlock, s5, offset, interopLib_, bufferLib_);
            }
            if (storage instanceof Pointer.PythonObjectStorage s6) {
                PythonObjectData s6_ = insert(new PythonObjectData());
                final CApiTransitions.PythonToNativeNode toNativeNode_;
                InteropLibrary lib_;
                {
                    toNativeNode_ = (s6_.insert(CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.toNativeNode_ = (toNativeNode_);
                    lib_ = s6_.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.lib_ = (lib_);
                }
                // Fence after both children are set.
                VarHandle.storeStoreFence();
                this.pythonObject_cache = s6_;
                state = state | 0b1000000 /* is-active PythonObject(PythonObjectStorage, PythonToNativeNode, InteropLibrary) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doPythonObject(this, memoryBlock, s6, offset, toNativeNode_, lib_);
            }
            if (storage instanceof Pointer.ObjectPointerStorage s7) {
                state = state | 0b10000000 /* is-active doObjectPointer(ObjectPointerStorage) */;
                state_0_ = state;
                return PointerNodes.GetPointerValueAsLongNode.doObjectPointer(this, memoryBlock, s7, offset);
            }
            throw new UnsupportedSpecializationException(this, null, node, memoryBlock, storage, offset);
        }

        /**
         * Builds the unsupported-storage exception behind a TruffleBoundary.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLI(Node thisNode_, Object node, Object memoryBlock, Object storage, int offset) {
            return new UnsupportedSpecializationException(thisNode_, null, node, memoryBlock, storage, offset);
        }

        /**
         * Returns a new adoptable node with empty state, used wherever a cached converter child is
         * needed.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsLongNode create() {
            return new GetPointerValueAsLongNodeGen();
        }

        /**
         * Shared stateless instance.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * 8 bits and three references, in the order converter, memory-view holder, Python-object
         * holder.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of the same dispatch, with state in caller-owned fields.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.GetPointerValueAsLongNode  implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PointerNodes.GetPointerValueAsLongNode> pointerArray_toNativeNode_;
            private final InlineSupport.ReferenceField<MemoryViewData> memoryView_cache;
            private final InlineSupport.ReferenceField<PythonObjectData> pythonObject_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.GetPointerValueAsLongNode.class);
                // 8 bits at index 0 and three references at indices 1 to 3.
                this.state_0_ = target.getState(0, 8);
                this.pointerArray_toNativeNode_ = target.getReference(1, PointerNodes.GetPointerValueAsLongNode.class);
                this.memoryView_cache = target.getReference(2, MemoryViewData.class);
                this.pythonObject_cache = target.getReference(3, PythonObjectData.class);
            }

            @Override
            protected long execute(Node node, Pointer.MemoryBlock memoryBlock, Pointer.Storage storage, int offset) {
                // State of the calling node.
                int state = state_0_.get(node);
                if (state != 0 /* is-not Uninitialized */) {
                    if ((state & 0b1) != 0 /* is-active NullStorage(NullStorage) */ && storage instanceof Pointer.NullStorage s0) {
                        return PointerNodes.AbstractGetPointerValueNode.doNull(memoryBlock, s0, offset);
                    }
                    if ((state & 0b10) != 0 /* is-active NativePointer(LongPointerStorage) */ && storage instanceof Pointer.LongPointerStorage s1) {
                        return PointerNodes.AbstractGetPointerValueNode.doNativePointer(memoryBlock, s1, offset);
                    }
                    if ((state & 0b100) != 0 /* is-active Bytes(ByteArrayStorage) */ && storage instanceof Pointer.ByteArrayStorage s2) {
                        return PointerNodes.AbstractGetPointerValueNode.doBytes(node, memoryBlock, s2, offset);
                    }
                    if ((state & 0b1000) != 0 /* is-active Zero(ZeroStorage) */ && storage instanceof Pointer.ZeroStorage s3) {
                        return PointerNodes.AbstractGetPointerValueNode.doZero(node, memoryBlock, s3, offset);
                    }
                    if ((state & 0b10000) != 0 /* is-active PointerArray(PointerArrayStorage, GetPointerValueAsLongNode) */ && storage instanceof Pointer.PointerArrayStorage s4) {
                        PointerNodes.GetPointerValueAsLongNode toNativeNode = this.pointerArray_toNativeNode_.get(node);
                        if (toNativeNode != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, memoryBlock, s4, offset, toNativeNode);
                        }
                    }
                    if ((state & 0b100000) != 0 /* is-active MemoryView(MemoryViewStorage, InteropLibrary, PythonBufferAccessLibrary) */ && storage instanceof Pointer.MemoryViewStorage s5) {
                        MemoryViewData s5_ = this.memoryView_cache.get(node);
                        if (s5_ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, memoryBlock, s5, offset, s5_.ilib_, s5_.bufferLib_);
                        }
                    }
                    if ((state & 0b1000000) != 0 /* is-active PythonObject(PythonObjectStorage, PythonToNativeNode, InteropLibrary) */ && storage instanceof Pointer.PythonObjectStorage s6) {
                        PythonObjectData s6_ = this.pythonObject_cache.get(node);
                        if (s6_ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doPythonObject(node, memoryBlock, s6, offset, s6_.toNativeNode_, s6_.lib_);
                        }
                    }
                    if ((state & 0b10000000) != 0 /* is-active doObjectPointer(ObjectPointerStorage) */ && storage instanceof Pointer.ObjectPointerStorage s7) {
                        return PointerNodes.GetPointerValueAsLongNode.doObjectPointer(node, memoryBlock, s7, offset);
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, memoryBlock, storage, offset);
            }

            /**
             * Slow path. Unlike the self-owned form, everything is inserted under node and written
             * through the field descriptors.
             */
            private long executeAndSpecialize(Node node, Pointer.MemoryBlock memoryBlock, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                if (storage instanceof Pointer.NullStorage s0) {
                    state = state | 0b1 /* is-active NullStorage(NullStorage) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doNull(memoryBlock, s0, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage s1) {
                    state = state | 0b10 /* is-active NativePointer(LongPointerStorage) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doNativePointer(memoryBlock, s1, offset);
                }
                if (storage instanceof Pointer.ByteArrayStorage s2) {
                    state = state | 0b100 /* is-active Bytes(ByteArrayStorage) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doBytes(node, memoryBlock, s2, offset);
                }
                if (storage instanceof Pointer.ZeroStorage s3) {
                    state = state | 0b1000 /* is-active Zero(ZeroStorage) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doZero(node, memoryBlock, s3, offset);
                }
                if (storage instanceof Pointer.PointerArrayStorage s4) {
                    PointerNodes.GetPointerValueAsLongNode toNativeNode;
                    {
                        // The nested converter is inserted under the caller's node.
                        toNativeNode = (node.insert(GetPointerValueAsLongNodeGen.create()));
                        Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publication.
                        VarHandle.storeStoreFence();
                        this.pointerArray_toNativeNode_.set(node, toNativeNode);
                    }
                    state = state | 0b10000 /* is-active PointerArray(PointerArrayStorage, GetPointerValueAsLongNode) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, memoryBlock, s4, offset, toNativeNode);
                }
                if (storage instanceof Pointer.MemoryViewStorage s5) {
                    MemoryViewData s5_ = node.insert(new MemoryViewData());
                    InteropLibrary interopLib_;
                    PythonBufferAccessLibrary bufferLib_;
                    {
                        interopLib_ = s5_.insert(INTEROP_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(interopLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.ilib_ = (interopLib_);
                        bufferLib_ = s5_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.bufferLib_ = (bufferLib_);
                    }
                    // Fence after both libraries are set.
                    VarHandle.storeStoreFence();
                    this.memoryView_cache.set(node, s5_);
                    state = state | 0b100000 /* is-active MemoryView(MemoryViewStorage, InteropLibrary, PythonBufferAccessLibrary) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, memoryBlock, s5, offset, interopLib_, bufferLib_);
                }
                if (storage instanceof Pointer.PythonObjectStorage s6) {
                    PythonObjectData s6_ = node.insert(new PythonObjectData());
                    final CApiTransitions.PythonToNativeNode toNativeNode_;
                    InteropLibrary lib_;
                    {
                        toNativeNode_ = (s6_.insert(CApiTransitions.PythonToNativeNode.create()));
                        Objects.requireNonNull(toNativeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s6_.toNativeNode_ = (toNativeNode_);
                        lib_ = s6_.insert(INTEROP_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s6_.lib_ = (lib_);
                    }
                    // Fence after both children are set.
                    VarHandle.storeStoreFence();
                    this.pythonObject_cache.set(node, s6_);
                    state = state | 0b1000000 /* is-active PythonObject(PythonObjectStorage, PythonToNativeNode, InteropLibrary) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doPythonObject(node, memoryBlock, s6, offset, toNativeNode_, lib_);
                }
                if (storage instanceof Pointer.ObjectPointerStorage s7) {
                    state = state | 0b10000000 /* is-active doObjectPointer(ObjectPointerStorage) */;
                    state_0_.set(node, state);
                    return PointerNodes.GetPointerValueAsLongNode.doObjectPointer(node, memoryBlock, s7, offset);
                }
                // Reached only for a storage class outside the eight cases.
                throw GetPointerValueAsLongNodeGen.newUnsupportedSpecializationException4LLLI(this, node, memoryBlock, storage, offset);
            }

        }
    

        /**
         * Stateless form with casts in place of pattern variables and the same order as the other
         * forms.
         */
        @GeneratedBy(GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class Uncached extends GetPointerValueAsLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected long execute(Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                if (storage instanceof NullStorage) {
                    return AbstractGetPointerValueNode.doNull(block, ((NullStorage) storage), offset);
                }
                if (storage instanceof LongPointerStorage) {
                    return AbstractGetPointerValueNode.doNativePointer(block, ((LongPointerStorage) storage), offset);
                }
                if (storage instanceof ByteArrayStorage) {
                    return AbstractGetPointerValueNode.doBytes(inliningTarget, block, ((ByteArrayStorage) storage), offset);
                }
                if (storage instanceof ZeroStorage) {
                    return AbstractGetPointerValueNode.doZero(inliningTarget, block, ((ZeroStorage) storage), offset);
                }
                if (storage instanceof PointerArrayStorage) {
                    // Pointer arrays convert through the uncached instance of this same class.
                    return AbstractGetPointerValueNode.doPointerArray(inliningTarget, block, ((PointerArrayStorage) storage), offset, PointerNodesFactory.GetPointerValueAsLongNodeGen.getUncached());
                }
                if (storage instanceof MemoryViewStorage) {
                    return AbstractGetPointerValueNode.doMemoryView(inliningTarget, block, ((MemoryViewStorage) storage), offset, PointerNodesFactory.INTEROP_LIBRARY_.getUncached(),
                                    PointerNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                }
                if (storage instanceof PythonObjectStorage) {
                    return AbstractGetPointerValueNode.doPythonObject(inliningTarget, block, ((PythonObjectStorage) storage), offset, CApiTransitions.PythonToNativeNode.getUncached(),
                                    PointerNodesFactory.INTEROP_LIBRARY_.getUncached());
                }
                if (storage instanceof ObjectPointerStorage) {
                    return GetPointerValueAsLongNode.doObjectPointer(inliningTarget, block, ((ObjectPointerStorage) storage), offset);
                }
                throw PointerNodesFactory.GetPointerValueAsLongNodeGen.newUnsupportedSpecializationException4LLLI(this, inliningTarget, block, storage, offset);
            }
        }
    }

    /**
     * Dispatches a free request on the storage kind. Native memory and object pointers have their
     * own methods, and any other storage goes to doNothing, so no storage is unsupported. Bits: 1
     * native memory, 2 object pointer, 4 other.
     */
    @GeneratedBy(FreeNode.class)
    public static final class FreeNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FreeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs only a 3-bit state and no references, since none of its methods keeps cached data.
         */
        @NeverDefault
        public static FreeNode inline(@RequiredField(bits = 3, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(FreeNode.class)
        @DenyReplace
        private static final class Inlined extends FreeNode implements UnadoptableNode {

            /**
             * Caller-owned 3-bit state.
             */
            private final StateField state_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FreeNode.class);
                this.state_ = target.getState(0, 3);
            }

            /**
             * Refuses native memory or an object pointer while its bit is clear, so neither is
             * silently sent to doNothing. Example: state 0b100 with a LongPointerStorage gives
             * false, and the slow path adds bit 1.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Storage storage, int offset) {
                if (((state & 0b1)) == 0) {
                    if (storage instanceof LongPointerStorage) {
                        return false;
                    }
                }
                if (((state & 0b10)) == 0) {
                    if (storage instanceof ObjectPointerStorage) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            void execute(Node inliningTarget, Storage storage, int offset) {
                // State of the calling node.
                int state_0 = state_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doNativeMemory(Node, LongPointerStorage, int) */ && storage instanceof LongPointerStorage) {
                        LongPointerStorage longPointerStorage = (LongPointerStorage) storage;
                        doNativeMemory(inliningTarget, longPointerStorage, offset);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doObjectPointer(ObjectPointerStorage, int) */ && storage instanceof ObjectPointerStorage) {
                        ObjectPointerStorage objectPointerStorage = (ObjectPointerStorage) storage;
                        doObjectPointer(objectPointerStorage, offset);
                        return;
                    }
                    // doNothing runs only with its bit set and a passing guard.
                    if ((state_0 & 0b100) != 0 /* is-state_0 doNothing(Storage, int) */ && fallbackGuard_(state_0, inliningTarget, storage, offset)) {
                        doNothing(storage, offset);
                        return;
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, storage, offset);
            }

            /**
             * Slow path: native memory, object pointer, then everything else. Example: a
             * ByteArrayStorage on state 0 sets 0b100 and calls doNothing.
             */
            private void executeAndSpecialize(Node inliningTarget, Storage storage, int offset) {
                int state_0 = state_.get(inliningTarget);
                if (storage instanceof LongPointerStorage) {
                    LongPointerStorage longPointerStorage = (LongPointerStorage) storage;
                    state_0 = state_0 | 0b1 /* add-state_0 doNativeMemory(Node, LongPointerStorage, int) */;
                    state_.set(inliningTarget, state_0);
                    doNativeMemory(inliningTarget, longPointerStorage, offset);
                    return;
                }
                if (storage instanceof ObjectPointerStorage) {
                    ObjectPointerStorage objectPointerStorage = (ObjectPointerStorage) storage;
                    state_0 = state_0 | 0b10 /* add-state_0 doObjectPointer(ObjectPointerStorage, int) */;
                    state_.set(inliningTarget, state_0);
                    doObjectPointer(objectPointerStorage, offset);
                    return;
                }
                state_0 = state_0 | 0b100 /* add-state_0 doNothing(Storage, int) */;
                state_.set(inliningTarget, state_0);
                doNothing(storage, offset);
            }
        }

        /**
         * Stateless form in the same order.
         */
        @GeneratedBy(FreeNode.class)
        @DenyReplace
        private static final class Uncached extends FreeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Node inliningTarget, Storage storage, int offset) {
                if (storage instanceof LongPointerStorage) {
                    LongPointerStorage longPointerStorage = (LongPointerStorage) storage;
                    doNativeMemory(inliningTarget, longPointerStorage, offset);
                    return;
                }
                if (storage instanceof ObjectPointerStorage) {
                    ObjectPointerStorage objectPointerStorage = (ObjectPointerStorage) storage;
                    doObjectPointer(objectPointerStorage, offset);
                    return;
                }
                doNothing(storage, offset);
            }
        }
    }

    /**
     * Builds a Pointer from a value. PythonNativeVoidPtr, Boolean, Long and PInt each have a
     * direct method, and any other object goes to doGeneric with a cached interop library. Bits: 1
     * void pointer, 2 boolean, 4 long, 8 PInt, 16 generic.
     */
    @GeneratedBy(PointerFromLongNode.class)
    public static final class PointerFromLongNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerFromLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * 5 bits and one reference, for the generic case's library.
         */
        @NeverDefault
        public static PointerFromLongNode inline(@RequiredFields({@RequiredField(bits = 5, value = StateField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerFromLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerFromLongNode implements UnadoptableNode {

            private final StateField state_;
            /**
             * Caller-owned slot for the dispatched interop library used by doGeneric; null until
             * the generic case is first seen.
             */
            private final ReferenceField<InteropLibrary> genericLib_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerFromLongNode.class);
                // 5 bits at index 0 and the library at index 1.
                this.state_ = target.getState(0, 5);
                this.genericLib_ = target.getReference(1, InteropLibrary.class);
            }

            @Override
            public Pointer execute(Node inliningTarget, Object obj) {
                // State of the calling node.
                int state_0 = state_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doNativeVoidPtr(PythonNativeVoidPtr) */ && obj instanceof PythonNativeVoidPtr) {
                        PythonNativeVoidPtr nativeVoidPtr = (PythonNativeVoidPtr) obj;
                        return PointerFromLongNode.doNativeVoidPtr(nativeVoidPtr);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBool(Node, boolean) */ && obj instanceof Boolean) {
                        // Unboxing cast, guarded by the instanceof check.
                        boolean b = (boolean) obj;
                        return PointerFromLongNode.doBool(inliningTarget, b);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 doLong(Node, long) */ && obj instanceof Long) {
                        long l = (long) obj;
                        return PointerFromLongNode.doLong(inliningTarget, l);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doPInt(Node, PInt) */ && obj instanceof PInt) {
                        PInt pInt = (PInt) obj;
                        return PointerFromLongNode.doPInt(inliningTarget, pInt);
                    }
                    // The generic case has no guard excluding the other types. Example: with only
                    // bit 16 set, a Long skips doLong because bit 4 is clear and is handled by
                    // doGeneric.
                    if ((state_0 & 0b10000) != 0 /* is-state_0 doGeneric(Node, Object, InteropLibrary) */) {
                        InteropLibrary lib = this.genericLib_.get(inliningTarget);
                        if (lib != null) {
                            return PointerFromLongNode.doGeneric(inliningTarget, obj, lib);
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            /**
             * Slow path in the order void pointer, Boolean, Long, PInt, generic; no value is
             * unsupported.
             */
            private Pointer executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_.get(inliningTarget);
                if (obj instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr nativeVoidPtr = (PythonNativeVoidPtr) obj;
                    state_0 = state_0 | 0b1 /* add-state_0 doNativeVoidPtr(PythonNativeVoidPtr) */;
                    state_.set(inliningTarget, state_0);
                    return PointerFromLongNode.doNativeVoidPtr(nativeVoidPtr);
                }
                if (obj instanceof Boolean) {
                    boolean b = (boolean) obj;
                    state_0 = state_0 | 0b10 /* add-state_0 doBool(Node, boolean) */;
                    state_.set(inliningTarget, state_0);
                    return PointerFromLongNode.doBool(inliningTarget, b);
                }
                if (obj instanceof Long) {
                    long l = (long) obj;
                    state_0 = state_0 | 0b100 /* add-state_0 doLong(Node, long) */;
                    state_.set(inliningTarget, state_0);
                    return PointerFromLongNode.doLong(inliningTarget, l);
                }
                if (obj instanceof PInt) {
                    PInt pInt = (PInt) obj;
                    state_0 = state_0 | 0b1000 /* add-state_0 doPInt(Node, PInt) */;
                    state_.set(inliningTarget, state_0);
                    return PointerFromLongNode.doPInt(inliningTarget, pInt);
                }
                // Inserted directly under the caller's node, with no holder, since the generic
                // case needs just this one cached value.
                InteropLibrary lib = inliningTarget.insert((PointerNodesFactory.INTEROP_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before the slot exposes the library.
                VarHandle.storeStoreFence();
                this.genericLib_.set(inliningTarget, lib);
                state_0 = state_0 | 0b10000 /* add-state_0 doGeneric(Node, Object, InteropLibrary) */;
                state_.set(inliningTarget, state_0);
                return PointerFromLongNode.doGeneric(inliningTarget, obj, lib);
            }
        }

        /**
         * Stateless form in the same order; the generic case uses the receiver-less uncached
         * interop library.
         */
        @GeneratedBy(PointerFromLongNode.class)
        @DenyReplace
        private static final class Uncached extends PointerFromLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Pointer execute(Node inliningTarget, Object obj) {
                if (obj instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr nativeVoidPtr = (PythonNativeVoidPtr) obj;
                    return PointerFromLongNode.doNativeVoidPtr(nativeVoidPtr);
                }
                if (obj instanceof Boolean) {
                    boolean b = (boolean) obj;
                    return PointerFromLongNode.doBool(inliningTarget, b);
                }
                if (obj instanceof Long) {
                    long l = (long) obj;
                    return PointerFromLongNode.doLong(inliningTarget, l);
                }
                if (obj instanceof PInt) {
                    PInt pInt = (PInt) obj;
                    return PointerFromLongNode.doPInt(inliningTarget, pInt);
                }
                return PointerFromLongNode.doGeneric(inliningTarget, obj, PointerNodesFactory.INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    /**
     * Reads a Pointer. A PointerArrayStorage at an offset accepted by isMultipleOf8 is read
     * directly; everything else goes to doOther with an embedded ReadLongNode. Bits 0 and 1 are
     * this node's own (1 pointer array, 2 other), and bits 2 to 5 belong to the embedded
     * ReadLongNode.
     */
    @GeneratedBy(ReadPointerNode.class)
    public static final class ReadPointerNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ReadPointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * 6 bits and one reference, covering this node's two bits plus the embedded reader's four
         * bits and its fallback reference.
         */
        @NeverDefault
        public static ReadPointerNode inline(@RequiredFields({@RequiredField(bits = 6, value = StateField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ReadPointerNode.class)
        @DenyReplace
        private static final class Inlined extends ReadPointerNode implements UnadoptableNode {

            /**
             * Caller-owned 6-bit state shared with the embedded reader.
             */
            private final StateField state_;
            /**
             * Reference used as the embedded reader's fallback holder slot.
             */
            private final ReferenceField<Node> fallbackReadLongNode__field1_;
            private final ReadLongNode fallbackReadLongNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadPointerNode.class);
                this.state_ = target.getState(0, 6);
                this.fallbackReadLongNode__field1_ = target.getReference(1, Node.class);
                // The embedded ReadLongNode gets bits 2 to 5 and the single reference, so this
                // node's bits 0 and 1 stay its own.
                this.fallbackReadLongNode_ = ReadLongNodeGen.inline(InlineTarget.create(ReadLongNode.class, state_.subUpdater(2, 4), fallbackReadLongNode__field1_));
            }

            /**
             * Refuses a pointer array at an accepted offset while bit 1 is clear. At any other
             * offset doPointerArray cannot apply, so the fallback may take it.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                if (((state & 0b1)) == 0) {
                    if (storage instanceof PointerArrayStorage) {
                        if (PointerNodes.isMultipleOf8(offset)) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            protected Pointer execute(Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                int state_0 = state_.get(inliningTarget);
                // The mask 0b11 tests only this node's own bits. Bits 2 to 5 may be set by the
                // embedded reader and must not count as an active specialization here.
                if ((state_0 & 0b11) != 0 /* is-active doPointerArray(MemoryBlock, PointerArrayStorage, int) || fallbackGuard_(int, Node, MemoryBlock, Storage, int) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doPointerArray(MemoryBlock, PointerArrayStorage, int) */ && storage instanceof PointerArrayStorage) {
                        PointerArrayStorage pointerArrayStorage = (PointerArrayStorage) storage;
                        // A pointer array whose offset fails isMultipleOf8 falls through to the
                        // fallback check even with bit 1 set.
                        if (PointerNodes.isMultipleOf8(offset)) {
                            return ReadPointerNode.doPointerArray(block, pointerArrayStorage, offset);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Node, MemoryBlock, Storage, int, ReadLongNode) */ && fallbackGuard_(state_0, inliningTarget, block, storage, offset)) {
                        // Assertion-only check that the caller owns the fields the embedded reader
                        // uses.
                        assert InlineSupport.validate(inliningTarget, state_, fallbackReadLongNode__field1_);
                        return ReadPointerNode.doOther(inliningTarget, block, storage, offset, fallbackReadLongNode_);
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, block, storage, offset);
            }

            /**
             * Slow path. A pointer array at an accepted offset sets bit 1; anything else sets bit
             * 2 and reads through the embedded ReadLongNode.
             */
            private Pointer executeAndSpecialize(Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                int state_0 = state_.get(inliningTarget);
                if (storage instanceof PointerArrayStorage) {
                    PointerArrayStorage pointerArrayStorage = (PointerArrayStorage) storage;
                    if (PointerNodes.isMultipleOf8(offset)) {
                        state_0 = state_0 | 0b1 /* add-state_0 doPointerArray(MemoryBlock, PointerArrayStorage, int) */;
                        state_.set(inliningTarget, state_0);
                        return ReadPointerNode.doPointerArray(block, pointerArrayStorage, offset);
                    }
                }
                state_0 = state_0 | 0b10 /* add-state_0 doOther(Node, MemoryBlock, Storage, int, ReadLongNode) */;
                state_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_, fallbackReadLongNode__field1_);
                return ReadPointerNode.doOther(inliningTarget, block, storage, offset, fallbackReadLongNode_);
            }
        }

        /**
         * Stateless form using the uncached ReadLongNode for the fallback.
         */
        @GeneratedBy(ReadPointerNode.class)
        @DenyReplace
        private static final class Uncached extends ReadPointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Pointer execute(Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                if (storage instanceof PointerArrayStorage) {
                    PointerArrayStorage pointerArrayStorage = (PointerArrayStorage) storage;
                    if (PointerNodes.isMultipleOf8(offset)) {
                        return ReadPointerNode.doPointerArray(block, pointerArrayStorage, offset);
                    }
                }
                return ReadPointerNode.doOther(inliningTarget, block, storage, offset, ReadLongNodeGen.getUncached());
            }
        }
    }


    /**
     * Writes a Pointer. Pointer arrays at offsets accepted by isMultipleOf8, and zero storage, are
     * handled directly. Otherwise doOther receives an embedded WriteLongNode and an embedded
     * GetPointerValueAsLongNode. Bits: 1 pointer array, 2 zero, 4 other.
     */
    @GeneratedBy(PointerNodes.WritePointerNode.class)
    public static final class WritePointerNodeGen {

        /**
         * Describes the single int field in FallbackData shared by both embedded nodes.
         */
        private static final InlineSupport.StateField FALLBACK_WRITE_POINTER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * The embedded WriteLongNode takes bits 0 to 4 and one reference slot.
         */
        private static final PointerNodes.WriteLongNode INLINED_FALLBACK_WRITE_LONG_NODE_ = WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                WritePointerNodeGen.FALLBACK_WRITE_POINTER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeLongNode__field1_",
                Node.class)));
        /**
         * The embedded GetPointerValueAsLongNode takes 8 bits starting at bit 5, that is bits 5 to
         * 12, and three reference slots, so it never touches the writer's bits.
         */
        private static final PointerNodes.GetPointerValueAsLongNode INLINED_FALLBACK_TO_NATIVE_NODE_ = GetPointerValueAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsLongNode.class,
                WritePointerNodeGen.FALLBACK_WRITE_POINTER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 8),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toNativeNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toNativeNode__field2_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toNativeNode__field3_",
                Node.class)));
        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WritePointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * 3 bits and one reference, for the fallback holder.
         */
        @NeverDefault
        public static PointerNodes.WritePointerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new WritePointerNodeGen.Inlined(target);
        }

        @GeneratedBy(PointerNodes.WritePointerNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WritePointerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<WritePointerNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WritePointerNode.class);
                // 3 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 3);
                this.fallback_cache = target.getReference(1, WritePointerNodeGen.FallbackData.class);
            }

            /**
             * Refuses a pointer array at an accepted offset, or a zero storage, while its bit is
             * clear.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset, Pointer value) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPointerArray(MemoryBlock, PointerArrayStorage, int, Pointer) */) {
                    if (storage instanceof Pointer.PointerArrayStorage pointerArrayStorage_) {
                        if (PointerNodes.isMultipleOf8(offset)) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not-active doZero(MemoryBlock, ZeroStorage, int, Pointer) */) {
                    if (storage instanceof Pointer.ZeroStorage zeroStorage_) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset, Pointer value) {
                // State of the calling node.
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 != 0)) {
                    if ((state_0 & 0b1) != 0 /* is-active doPointerArray(MemoryBlock, PointerArrayStorage, int, Pointer) */ && storage instanceof Pointer.PointerArrayStorage pointerArrayStorage_ && PointerNodes.isMultipleOf8(offset)) {
                        PointerNodes.WritePointerNode.doPointerArray(memory, pointerArrayStorage_, offset, value);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doZero(MemoryBlock, ZeroStorage, int, Pointer) */ && storage instanceof Pointer.ZeroStorage zeroStorage_) {
                        PointerNodes.WritePointerNode.doZero(memory, zeroStorage_, offset, value);
                        return;
                    }
                    // Fallback used with a visible holder and a passing guard.
                    if ((state_0 & 0b100) != 0 /* is-active doOther(FallbackData, MemoryBlock, Storage, int, Pointer, $node, $node) */) {
                        FallbackData fallback_cache_value = this.fallback_cache.get(inliningTarget);
                        if (fallback_cache_value != null && fallbackGuard_(state_0, inliningTarget, memory, storage, offset, value)) {
                            PointerNodes.WritePointerNode.doOther(fallback_cache_value, memory, storage, offset, value, INLINED_FALLBACK_WRITE_LONG_NODE_, INLINED_FALLBACK_TO_NATIVE_NODE_);
                            return;
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, memory, storage, offset, value);
            }

            /**
             * Slow path in the order pointer array at an accepted offset, zero storage, fallback.
             * Example: a pointer array at an offset that fails isMultipleOf8 builds the holder and
             * sets 0b100.
             */
            private void executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset, Pointer value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.PointerArrayStorage pointerArrayStorage_ && PointerNodes.isMultipleOf8(offset)) {
                    state_0 = state_0 | 0b1 /* add-active doPointerArray(MemoryBlock, PointerArrayStorage, int, Pointer) */;
                    this.state_0_.set(inliningTarget, state_0);
                    PointerNodes.WritePointerNode.doPointerArray(memory, pointerArrayStorage_, offset, value);
                    return;
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage_) {
                    state_0 = state_0 | 0b10 /* add-active doZero(MemoryBlock, ZeroStorage, int, Pointer) */;
                    this.state_0_.set(inliningTarget, state_0);
                    PointerNodes.WritePointerNode.doZero(memory, zeroStorage_, offset, value);
                    return;
                }
                // Holder for both embedded nodes, adopted under the caller's node.
                WritePointerNodeGen.FallbackData fallback_cache_value = inliningTarget.insert(new WritePointerNodeGen.FallbackData());
                // Fence before publication.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, fallback_cache_value);
                state_0 = state_0 | 0b100 /* add-active doOther(FallbackData, MemoryBlock, Storage, int, Pointer, $node, $node) */;
                this.state_0_.set(inliningTarget, state_0);
                PointerNodes.WritePointerNode.doOther(fallback_cache_value, memory, storage, offset, value, INLINED_FALLBACK_WRITE_LONG_NODE_, INLINED_FALLBACK_TO_NATIVE_NODE_);
            }
        }

        /**
         * Fields of the two embedded nodes: 13 state bits and four reference slots.
         */
        @GeneratedBy(PointerNodes.WritePointerNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 4 for the writer and 5 to 12 for the converter.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int fallback_state_0_;
            /**
             * The writer's single reference slot.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_writeLongNode__field1_;
            /**
             * The converter's reference slots 1 to 3.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_toNativeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_toNativeNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_toNativeNode__field3_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless form using the uncached WriteLongNode and the uncached
         * GetPointerValueAsLongNode.
         */
        @GeneratedBy(PointerNodes.WritePointerNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WritePointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset, Pointer value) {
                if (storage instanceof Pointer.PointerArrayStorage pointerArrayStorage_ && PointerNodes.isMultipleOf8(offset)) {
                    PointerNodes.WritePointerNode.doPointerArray(memory, pointerArrayStorage_, offset, value);
                    return;
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage_) {
                    PointerNodes.WritePointerNode.doZero(memory, zeroStorage_, offset, value);
                    return;
                }
                PointerNodes.WritePointerNode.doOther(inliningTarget, memory, storage, offset, value, WriteLongNodeGen.getUncached(), GetPointerValueAsLongNodeGen.getUncached());
            }
        }
    }

    /**
     * Reads a Python object. A PythonObjectStorage at offset 0 goes to doPythonObject; everything
     * else goes to doGeneric with an embedded GetPointerValueAsObjectNode, an embedded
     * ResolvePointerNode and a cached NativeToPythonNode. Bits: 1 Python object, 2 generic.
     */
    @GeneratedBy(PointerNodes.ReadPythonObject.class)
    public static final class ReadPythonObjectNodeGen {

        /**
         * Describes the int field in FallbackData shared by both embedded nodes.
         */
        private static final InlineSupport.StateField FALLBACK_READ_PYTHON_OBJECT_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * The embedded GetPointerValueAsObjectNode takes bits 0 to 7 and three reference slots.
         */
        private static final PointerNodes.GetPointerValueAsObjectNode INLINED_FALLBACK_GET_POINTER_VALUE_AS_OBJECT_NODE_ = GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class,
                ReadPythonObjectNodeGen.FALLBACK_READ_PYTHON_OBJECT_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                "fallback_getPointerValueAsObjectNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                "fallback_getPointerValueAsObjectNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                "fallback_getPointerValueAsObjectNode__field3_", Node.class)));
        /**
         * The embedded ResolvePointerNode takes 19 bits starting at bit 8, that is bits 8 to 26,
         * and eleven reference slots, the second of which is typed Object.
         */
        private static final CExtNodes.ResolvePointerNode INLINED_FALLBACK_RESOLVE_HANDLE_NODE_ = CExtNodesFactory.ResolvePointerNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.ResolvePointerNode.class,
                ReadPythonObjectNodeGen.FALLBACK_READ_PYTHON_OBJECT_FALLBACK_STATE_0_UPDATER.subUpdater(8, 19),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field2_",
                Object.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field3_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field4_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field5_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field6_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field7_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field8_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field9_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field10_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_resolveHandleNode__field11_",
                Node.class)));
        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.ReadPythonObject getUncached() {
            return UNCACHED;
        }

        /**
         * 2 bits and one reference, for the fallback holder.
         */
        @NeverDefault
        public static PointerNodes.ReadPythonObject inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new ReadPythonObjectNodeGen.Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadPythonObject.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadPythonObject implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadPythonObjectNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadPythonObject.class);
                // 2 bits at index 0 and the holder at index 1.
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, ReadPythonObjectNodeGen.FallbackData.class);
            }

            /**
             * Refuses a PythonObjectStorage at offset 0 while bit 1 is clear. At any other offset
             * doPythonObject cannot apply. Example: offset 8 passes the guard and uses doGeneric.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPythonObject(MemoryBlock, PythonObjectStorage, int) */) {
                    if (storage instanceof Pointer.PythonObjectStorage pyObjectStorage_) {
                        if (offset == 0) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            protected Object execute(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                // State of the calling node.
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 != 0)) {
                    // The offset test is repeated on each call, since the bit only records that
                    // the case was once chosen.
                    if ((state_0 & 0b1) != 0 /* is-active doPythonObject(MemoryBlock, PythonObjectStorage, int) */ && storage instanceof Pointer.PythonObjectStorage pyObjectStorage_ && offset == 0) {
                        return PointerNodes.ReadPythonObject.doPythonObject(memory, pyObjectStorage_, offset);
                    }
                    // Generic path used with a visible holder and a passing guard.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(FallbackData, MemoryBlock, Storage, int, $node, $node, $node) */) {
                        FallbackData fallback_cache_value = this.fallback_cache.get(inliningTarget);
                        if (fallback_cache_value != null && fallbackGuard_(state_0, inliningTarget, memory, storage, offset)) {
                            return PointerNodes.ReadPythonObject.doGeneric(fallback_cache_value, memory, storage, offset, INLINED_FALLBACK_GET_POINTER_VALUE_AS_OBJECT_NODE_, INLINED_FALLBACK_RESOLVE_HANDLE_NODE_, fallback_cache_value.nativeToPythonNode_);
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, memory, storage, offset);
            }

            /**
             * Slow path: offset 0 on a Python-object storage sets bit 1, and anything else builds
             * the holder and sets bit 2.
             */
            private Object executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.PythonObjectStorage pyObjectStorage_ && offset == 0) {
                    state_0 = state_0 | 0b1 /* add-active doPythonObject(MemoryBlock, PythonObjectStorage, int) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return PointerNodes.ReadPythonObject.doPythonObject(memory, pyObjectStorage_, offset);
                }
                // Holder adopted under the caller's node.
                FallbackData fallback_cache_value = inliningTarget.insert(new FallbackData());
                // NativeToPythonNode is a plain cached child of the holder, not inlined, so it is
                // created and stored before the holder is published.
                CApiTransitions.NativeToPythonNode nativeToPythonNode_ = fallback_cache_value.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(nativeToPythonNode_,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache_value.nativeToPythonNode_ = nativeToPythonNode_;
                // Fence after the child is stored, before publication.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, fallback_cache_value);
                state_0 = state_0 | 0b10 /* add-active doGeneric(FallbackData, MemoryBlock, Storage, int, $node, $node, $node) */;
                this.state_0_.set(inliningTarget, state_0);
                return PointerNodes.ReadPythonObject.doGeneric(fallback_cache_value, memory, storage, offset, INLINED_FALLBACK_GET_POINTER_VALUE_AS_OBJECT_NODE_, INLINED_FALLBACK_RESOLVE_HANDLE_NODE_, nativeToPythonNode_);
            }
        }

        /**
         * Fields for both embedded nodes plus the cached conversion node.
         */
        @GeneratedBy(PointerNodes.ReadPythonObject.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 7 for the object converter and 8 to 26 for the pointer resolver.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int fallback_state_0_;
            /**
             * Reference slots 1 to 3 of the embedded GetPointerValueAsObjectNode.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_getPointerValueAsObjectNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_getPointerValueAsObjectNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_getPointerValueAsObjectNode__field3_;
            /**
             * Reference slots 1 to 11 of the embedded ResolvePointerNode begin here.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field1_;
            /**
             * A non-node slot of the embedded ResolvePointerNode. As CompilationFinal, compiled
             * code treats its value as constant.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private Object fallback_resolveHandleNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field11_;
            /**
             * Plain child outside any inline target, set before the holder is published.
             */
            @Node.Child CApiTransitions.NativeToPythonNode nativeToPythonNode_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless form using uncached versions of all three helper nodes.
         */
        @GeneratedBy(PointerNodes.ReadPythonObject.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadPythonObject implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if (storage instanceof Pointer.PythonObjectStorage pyObjectStorage_ && offset == 0) {
                    return PointerNodes.ReadPythonObject.doPythonObject(memory, pyObjectStorage_, offset);
                }
                return PointerNodes.ReadPythonObject.doGeneric(inliningTarget, memory, storage, offset, GetPointerValueAsObjectNodeGen.getUncached(), CExtNodesFactory.ResolvePointerNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached());
            }
        }
    }


    /**
     * Converts a PointerArrayStorage into a ByteArrayStorage through convert and a
     * GetPointerValueAsLongNode. It has no specializations of its own, so its whole 8-bit state
     * and its three references belong to the embedded converter.
     */
    @GeneratedBy(PointerNodes.PointerArrayToBytesNode.class)
    static final class PointerArrayToBytesNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * 8 bits and three references, passed through unchanged to the embedded converter.
         */
        @NeverDefault
        public static PointerNodes.PointerArrayToBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static PointerNodes.PointerArrayToBytesNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(PointerNodes.PointerArrayToBytesNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.PointerArrayToBytesNode implements UnadoptableNode {

            /**
             * Uses the uncached converter, so nothing is kept between calls.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Pointer.ByteArrayStorage execute(Node inliningTarget, Pointer.MemoryBlock memoryBlock, Pointer.PointerArrayStorage arrayStorage) {
                return PointerNodes.PointerArrayToBytesNode.convert(inliningTarget, memoryBlock, arrayStorage, GetPointerValueAsLongNodeGen.getUncached());
            }
        }

        @GeneratedBy(PointerNodes.PointerArrayToBytesNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.PointerArrayToBytesNode implements UnadoptableNode {

            /**
             * Caller-owned state, owned entirely by the embedded converter.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> toNativeNode__field1_;
            private final InlineSupport.ReferenceField<Node> toNativeNode__field2_;
            private final InlineSupport.ReferenceField<Node> toNativeNode__field3_;
            /**
             * Embedded converter built once per Inlined instance.
             */
            private final PointerNodes.GetPointerValueAsLongNode toNativeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.PointerArrayToBytesNode.class);
                this.state_0_ = target.getState(0, 8);
                this.toNativeNode__field1_ = target.getReference(1, Node.class);
                this.toNativeNode__field2_ = target.getReference(2, Node.class);
                this.toNativeNode__field3_ = target.getReference(3, Node.class);
                // The converter uses all 8 bits and the three reference fields in order.
                this.toNativeNode_ = GetPointerValueAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsLongNode.class, state_0_.subUpdater(0, 8), toNativeNode__field1_, toNativeNode__field2_, toNativeNode__field3_));
            }

            @Override
            Pointer.ByteArrayStorage execute(Node inliningTarget, Pointer.MemoryBlock memoryBlock, Pointer.PointerArrayStorage arrayStorage) {
                // Assertion-only check that the caller owns these fields.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.toNativeNode__field1_, this.toNativeNode__field2_, this.toNativeNode__field3_);
                return PointerNodes.PointerArrayToBytesNode.convert(inliningTarget, memoryBlock, arrayStorage, this.toNativeNode_);
            }
        }
    }

    /**
     * Answers a boolean from the storage kind. LongPointerStorage and ObjectPointerStorage have
     * dedicated methods, and everything else goes to doOther. Bits: 1 long pointer, 2 object
     * pointer, 4 other.
     */
    @GeneratedBy(PointerNodes.PointerIsNativeNode.class)
    public static final class PointerIsNativeNodeGen {

        /**
         * Stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.PointerIsNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs a 3-bit state and no references, since no case keeps cached data.
         */
        @NeverDefault
        public static PointerNodes.PointerIsNativeNode inline(@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.PointerIsNativeNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.PointerIsNativeNode implements UnadoptableNode {

            /**
             * Caller-owned 3-bit state.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.PointerIsNativeNode.class);
                this.state_0_ = target.getState(0, 3);
            }

            /**
             * Refuses the two dedicated classes while their bits are clear. Example: state 0b100
             * with an ObjectPointerStorage gives false, and the slow path adds 0b10.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Pointer.Storage storage) {
                if (((state_0 & 0b1)) == 0 /* is-not LongPointerStorage(storage) */ && storage instanceof Pointer.LongPointerStorage) {
                    return false;
                }
                if (((state_0 & 0b10)) == 0 /* is-not ObjectPointerStorage(storage) */ && storage instanceof Pointer.ObjectPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(Node inliningTarget, Pointer.Storage storage) {
                // State of the calling node.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active doLongPointer || doObjectPointer || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doLongPointer */) {
                        if (storage instanceof Pointer.LongPointerStorage) {
                            Pointer.LongPointerStorage longStorage = (Pointer.LongPointerStorage) storage;
                            return PointerNodes.PointerIsNativeNode.doLongPointer(longStorage);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doObjectPointer */) {
                        if (storage instanceof Pointer.ObjectPointerStorage) {
                            Pointer.ObjectPointerStorage objectStorage = (Pointer.ObjectPointerStorage) storage;
                            return PointerNodes.PointerIsNativeNode.doObjectPointer(objectStorage);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther */) {
                        if (fallbackGuard_(state_0, inliningTarget, storage)) {
                            return PointerNodes.PointerIsNativeNode.doOther(storage);
                        }
                    }
                }
                // Nothing matched: invalidate, then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, storage);
            }

            /**
             * Slow path: long pointer, object pointer, else other; no storage is unsupported.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Pointer.Storage storage) {
                int state_0 = state_0_.get(inliningTarget);
                if (storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage longStorage = (Pointer.LongPointerStorage) storage;
                    state_0 = state_0 | 0b1 /* add-active doLongPointer */;
                    state_0_.set(inliningTarget, state_0);
                    return PointerNodes.PointerIsNativeNode.doLongPointer(longStorage);
                } else if (storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage objectStorage = (Pointer.ObjectPointerStorage) storage;
                    state_0 = state_0 | 0b10 /* add-active doObjectPointer */;
                    state_0_.set(inliningTarget, state_0);
                    return PointerNodes.PointerIsNativeNode.doObjectPointer(objectStorage);
                } else {
                    state_0 = state_0 | 0b100 /* add-active doOther */;
                    state_0_.set(inliningTarget, state_0);
                    return PointerNodes.PointerIsNativeNode.doOther(storage);
                }
            }

        }

        /**
         * Stateless form in the same order.
         */
        @GeneratedBy(PointerNodes.PointerIsNativeNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.PointerIsNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node inliningTarget, Pointer.Storage storage) {
                if (storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage longStorage = (Pointer.LongPointerStorage) storage;
                    return PointerNodes.PointerIsNativeNode.doLongPointer(longStorage);
                } else if (storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage objectStorage = (Pointer.ObjectPointerStorage) storage;
                    return PointerNodes.PointerIsNativeNode.doObjectPointer(objectStorage);
                } else {
                    return PointerNodes.PointerIsNativeNode.doOther(storage);
                }
            }
        }
    }

}
