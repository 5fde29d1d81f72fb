package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
    public static final class GetPointerValueAsLongNodeGen extends PointerNodes.GetPointerValueAsLongNode {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PointerNodes.GetPointerValueAsLongNode pointerArray_toNativeNode_;
        @Node.Child private MemoryViewData memoryView_cache;
        @Node.Child private PythonObjectData pythonObject_cache;

        /**
         * This groups the memory-view caches under one adopted child, so they are inserted,
         * adopted and published together.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class MemoryViewData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary ilib_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            MemoryViewData() {
            }
        }

        /**
         * This groups the caches for the Python-object path under one adopted child, published
         * with a single field write.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class PythonObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CApiTransitions.PythonToNativeNode toNativeNode_;
            @Node.Child InteropLibrary lib_;

            PythonObjectData() {
            }
        }

        /**
         * Each storage kind that is seen ORs its bit into state. Bits are never cleared, so the
         * node only widens to cover more storage kinds. Checks run in the order below and the
         * first matching type wins. A null storage matches no instanceof and ends in
         * UnsupportedSpecializationException.
         */
        private long executeAndSpecialize(Node node, Pointer.MemoryBlock memoryBlock, Pointer.Storage storage, int offset) {
            int state = state_0_;
            if (storage instanceof Pointer.NullStorage s0) {
                state = state | 0b1 /* is-active NullStorage(NullStorage) */;
                state_0_ = state;
                // The non-inlined node passes itself as the node argument. The node parameter is
                // used only in the exception.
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
                    // Pointer arrays convert each element through a nested instance of this same
                    // node. Each parent PointerArray specialization owns exactly one such child.
                    toNativeNode = (insert(GetPointerValueAsLongNodeGen.create()));
                    // A null result would look like a cache that was never initialized, and the
                    // fast path would keep respecializing. Every cache initializer here must
                    // return a non-null value.
                    Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so a
                    // thread that reads the field without a lock never sees a partly built node.
                    // The state bit is set only after this write.
                    VarHandle.storeStoreFence();
                    this.pointerArray_toNativeNode_ = toNativeNode;
                }
                state = state | 0b10000 /* is-active PointerArray(PointerArrayStorage, GetPointerValueAsLongNode) */;
                state_0_ = state;
                return PointerNodes.AbstractGetPointerValueNode.doPointerArray(this, memoryBlock, s4, offset, toNativeNode);
            }
            if (storage instanceof Pointer.MemoryViewStorage s5) {
                MemoryViewData s5_ = insert(new MemoryViewData());
                InteropLibrary interopLib_;
                PythonBufferAccessLibrary bufferLib_;
                {
                    // A dispatched library with limit 1 caches one receiver type inline.
                    interopLib_ = s5_.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(interopLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.ilib_ = (interopLib_);
                    bufferLib_ = s5_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.bufferLib_ = (bufferLib_);
                }
                // The fence ensures a thread that reads memoryView_cache also sees ilib_ and
                // bufferLib_ already set. Without it, the fast path could pass null libraries to
                // doMemoryView.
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
                // The two caches are written into the holder first and published with one
                // reference write. Readers therefore see both caches or neither.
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
            // This is reached only for a storage type not listed above, or a null storage.
            throw new UnsupportedSpecializationException(this, null, node, memoryBlock, storage, offset);
        }

        /**
         * The boundary keeps the construction of the exception and its argument array out of
         * compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLI(Node thisNode_, Object node, Object memoryBlock, Object storage, int offset) {
            return new UnsupportedSpecializationException(thisNode_, null, node, memoryBlock, storage, offset);
        }

        /**
         * Each call returns a new cached instance. A node that uses it must adopt it, for example
         * through insert.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsLongNode create() {
            return new GetPointerValueAsLongNodeGen();
        }

        @NeverDefault
        public static PointerNodes.GetPointerValueAsLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * The layout must match the Inlined constructor. It needs 8 state bits, one per
         * specialization from 0b1 to 0b10000000, then three references at indices 1 to 3, in the
         * order pointerArray, memoryView and pythonObject.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * All mutable state lives in fields of the node passed to execute, through the
         * InlineSupport accessors, not in this object. One Inlined instance can therefore serve
         * many host nodes, and it is never adopted into a tree itself.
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
                // The state occupies bits 0 to 7 of the target's state field, enough for the eight
                // specialization bits used below.
                this.state_0_ = target.getState(0, 8);
                this.pointerArray_toNativeNode_ = target.getReference(1, PointerNodes.GetPointerValueAsLongNode.class);
                this.memoryView_cache = target.getReference(2, MemoryViewData.class);
                this.pythonObject_cache = target.getReference(3, PythonObjectData.class);
            }

            @Override
            protected long execute(Node node, Pointer.MemoryBlock memoryBlock, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                // A state of 0 means nothing has been specialized yet, so every call goes straight
                // to specialization.
                if (state != 0 /* is-not Uninitialized */) {
                    // Both the state bit and the runtime type must match. A storage kind that has
                    // not been seen before skips all branches and triggers specialization.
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
                        // The state bit may become visible before the reference, because no fence
                        // separates the two writes. A null cache falls through to respecialization
                        // instead of passing null on.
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
                // Specializing changes state that compiled code depends on, so the compiled code
                // is invalidated and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, memoryBlock, storage, offset);
            }

            private long executeAndSpecialize(Node node, Pointer.MemoryBlock memoryBlock, Pointer.Storage storage, int offset) {
                // The state is read again here. It may have changed since the fast-path read, and
                // OR-ing onto the current value keeps specializations that were already added.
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
                        // The child is inserted under the host node, because this inlined object
                        // cannot adopt children itself.
                        toNativeNode = (node.insert(GetPointerValueAsLongNodeGen.create()));
                        Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.pointerArray_toNativeNode_.set(node, toNativeNode);
                    }
                    state = state | 0b10000 /* is-active PointerArray(PointerArrayStorage, GetPointerValueAsLongNode) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, memoryBlock, s4, offset, toNativeNode);
                }
                if (storage instanceof Pointer.MemoryViewStorage s5) {
                    // The holder is adopted by the host node. Its libraries are then inserted
                    // under the holder so they share its parent chain.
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
                // The host node is passed along for the message, and the exception is built
                // outside compiled code.
                throw GetPointerValueAsLongNodeGen.newUnsupportedSpecializationException4LLLI(this, node, memoryBlock, storage, offset);
            }

        }
    }
}
