package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    /**
     * The buffer library factory is resolved once and shared by the cached and uncached paths.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Generated implementation of {@link PointerNodes.WriteBytesNode}, which writes bytes into the
     * storage of a pointer, dispatching on the kind of storage.
     */
    @GeneratedBy(PointerNodes.WriteBytesNode.class)
    public static final class WriteBytesNodeGen {

        /**
         * Updater for the int field inside PointerArrayData that holds the inlined
         * PointerArrayToBytesNode state.
         */
        private static final InlineSupport.StateField POINTER_ARRAY_WRITE_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(PointerArrayData.lookup_(), "pointerArray_state_0_");
        /**
         * The inlined PointerArrayToBytesNode keeps its state in bits 0 to 7 of
         * pointerArray_state_0_ and its children in the three reference fields, all inside each
         * PointerArrayData. It has no fields of its own.
         */
        private static final PointerNodes.PointerArrayToBytesNode INLINED_POINTER_ARRAY_TO_BYTES_NODE_ = PointerArrayToBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerArrayToBytesNode.class, POINTER_ARRAY_WRITE_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(), "pointerArray_toBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(), "pointerArray_toBytesNode__field2_", Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(), "pointerArray_toBytesNode__field3_", Node.class)));
        /**
         * One shared instance serves every uncached caller; it holds no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The target must supply 6 state bits and two Node reference fields, in that order.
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
         * Building the exception stays out of compiled code. The values array lists the passed
         * node first, followed by the execute arguments in order.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLLILII(Node node, Object arg0, Object arg1, Object arg2, int arg3, Object arg4, int arg5, int arg6) {
            return new UnsupportedSpecializationException(node, null, new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6});
        }

        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class Inlined extends PointerNodes.WriteBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<MemoryView0Data> memoryView0_cache;
            private final InlineSupport.ReferenceField<PointerArrayData> pointerArray_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WriteBytesNode.class);
                // Bits 0 to 5 hold the active flags: 0b1 bytes, 0b10 zero, 0b100 cached memory
                // view, 0b1000 uncached memory view, 0b10000 native memory, 0b100000 pointer
                // array. This matches the six state bits that inline() requires.
                this.state_0_ = target.getState(0, 6);
                // Reference indexes 1 and 2 follow the order of the reference fields that inline()
                // requires.
                this.memoryView0_cache = target.getReference(1, MemoryView0Data.class);
                this.pointerArray_cache = target.getReference(2, PointerArrayData.class);
            }

            @Override
            protected void execute(Node node, Pointer.MemoryBlock arg1, Pointer.Storage arg2, int arg3, byte[] arg4, int arg5, int arg6) {
                int state_0 = state_0_.get(node);
                // A zero state means no specialization has run yet, so the call goes straight to
                // executeAndSpecialize.
                if (state_0 != 0) {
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
                        // The null check covers a reader that sees the state bit before it sees
                        // the cache field.
                        PointerArrayData s5_ = pointerArray_cache.get(node);
                        if (s5_ != null) {
                            doPointerArray(s5_, arg1, arg2_, arg3, arg4, arg5, arg6, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // Specializing changes the state bits that compiled code depends on, so compiled
                // code is invalidated before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, arg1, arg2, arg3, arg4, arg5, arg6);
            }

            @CompilerDirectives.TruffleBoundary
            private void memoryView1Boundary(int state_0, Node node, Pointer.MemoryBlock arg1, Pointer.MemoryViewStorage arg2_, int arg3, byte[] arg4, int arg5, int arg6) {
                // While the uncached library runs, the encapsulating node points at this node so
                // that library calls have a location. The finally block restores the previous node
                // even when the write throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(node);
                try {
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2_.memoryView);
                    doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, bufferLib);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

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
                    // Once the uncached library is active, the cached library is never tried again
                    // for this node.
                    if ((state_0 & 0b1000) == 0 /* is-not-active doMemoryView with uncached library */) {
                        // Retries when another thread replaced the cache concurrently.
                        while (true) {
                            int count2_ = 0;
                            MemoryView0Data s2_ = memoryView0_cache.getVolatile(node);
                            MemoryView0Data s2_original = s2_;
                            if (s2_ != null && !s2_.bufferLib_.accepts(arg2_.memoryView)) {
                                count2_++;
                                s2_ = null;
                            }
                            // Only one cached library instance is ever kept. Once it rejects a
                            // memory view, count2_ is 1, no second cache is made, and the code
                            // falls through to the uncached library.
                            if (s2_ == null && count2_ < 1) {
                                s2_ = node.insert(new MemoryView0Data());
                                PythonBufferAccessLibrary bufferLib__ = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg2_.memoryView));
                                // A null library would look the same as an empty cache on the next
                                // lookup, so null is rejected here.
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib__;
                                // The compare-and-set fails when another thread replaced the cache
                                // since it was read; the loop then starts over with the new value,
                                // so two threads never both install a cached library.
                                if (!memoryView0_cache.compareAndSet(node, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active doMemoryView with cached library */;
                                state_0_.set(node, state_0);
                            }
                            if (s2_ != null) {
                                doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, s2_.bufferLib_);
                                return;
                            }
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(node);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2_.memoryView);
                        // Moving to the uncached library drops the cached instance and clears bit
                        // 0b100 in the same step. With bit 0b1000 set, later specializations skip
                        // the cached attempt entirely.
                        memoryView0_cache.set(node, null);
                        state_0 = state_0 & 0xfffffffb /* remove-active doMemoryView with cached library */;
                        state_0 = state_0 | 0b1000 /* add-active doMemoryView with uncached library */;
                        state_0_.set(node, state_0);
                        doMemoryView(arg1, arg2_, arg3, arg4, arg5, arg6, bufferLib);
                        return;
                    } finally {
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
                    PointerArrayData s5_ = node.insert((new PointerArrayData()));
                    // The fence makes the fields of the new data node visible before the node is
                    // published, so a thread that reads a non-null cache never sees it half built.
                    VarHandle.storeStoreFence();
                    pointerArray_cache.set(node, s5_);
                    state_0 = state_0 | 0b100000 /* add-active doPointerArray */;
                    state_0_.set(node, state_0);
                    doPointerArray(s5_, arg1, arg2_, arg3, arg4, arg5, arg6, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                    return;
                }
                // Reached only when the storage is none of the five handled kinds.
                throw newUnsupportedSpecializationException7LLLILII(this, node, arg1, arg2, arg3, arg4, arg5, arg6);
            }

        }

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
                    // The uncached path passes the caller node where the cached path passes the
                    // PointerArrayData, and it uses the uncached conversion node, which needs no
                    // inline state.
                    doPointerArray(node, arg1, arg2_, arg3, arg4, arg5, arg6, PointerArrayToBytesNodeGen.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException7LLLILII(this, node, arg1, arg2, arg3, arg4, arg5, arg6);
            }

        }

        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class MemoryView0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PythonBufferAccessLibrary bufferLib_;

            MemoryView0Data() {
            }

        }

        @DenyReplace
        @GeneratedBy(PointerNodes.WriteBytesNode.class)
        private static final class PointerArrayData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field3_;
            /**
             * Holds the inlined child node's state bits. It is compilation-final, so compiled code
             * treats it as a constant and is invalidated when it changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pointerArray_state_0_;

            PointerArrayData() {
            }

            /**
             * Gives InlineSupport access to the private fields of this class when the field
             * updaters are created.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }
}
