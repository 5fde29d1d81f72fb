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

/**
 * Holds the node classes for the PointerNodes operations. Both nodes choose an implementation from
 * the runtime class of the storage argument. The eight storage classes map to eight state bits,
 * from bit 0 for NullStorage to bit 7 for ObjectPointerStorage.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    /**
     * Resolved once and shared by every cached and uncached node below.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
    public static final class GetPointerValueAsObjectNodeGen {

        /**
         * Groups the two children of doPythonObject so that one reference field publishes both
         * together. The fast path reads the children only after it has seen this node as non-null.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class PythonObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CApiTransitions.PythonToNativeNode toNativeNode_;
            @Child InteropLibrary lib_;

            PythonObjectData() {
            }
        }

        /**
         * Same role as PythonObjectData, for the two doMemoryView children.
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class MemoryViewData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary ilib_;
            @Child PythonBufferAccessLibrary bufferLib_;

            MemoryViewData() {
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Keeps no state of its own. Each field is a handle into the node passed as the first
         * execute argument, so that argument must be the owner whose fields were reserved through
         * inline().
         */
        @GeneratedBy(PointerNodes.GetPointerValueAsObjectNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.GetPointerValueAsObjectNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PointerNodes.GetPointerValueAsLongNode> pointerArray_toNativeNode_;
            private final InlineSupport.ReferenceField<MemoryViewData> memoryView_cache;
            private final InlineSupport.ReferenceField<PythonObjectData> pythonObject_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.GetPointerValueAsObjectNode.class);
                // Eight bits, one per specialization. Indices 0 to 3 must follow the order of the
                // RequiredField entries on inline(); reordering one side alone makes the node read
                // the wrong slots.
                this.state_0_ = target.getState(0, 8);
                this.pointerArray_toNativeNode_ = target.getReference(1, PointerNodes.GetPointerValueAsLongNode.class);
                this.memoryView_cache = target.getReference(2, MemoryViewData.class);
                this.pythonObject_cache = target.getReference(3, PythonObjectData.class);
            }

            @Override
            protected Object execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int index) {
                // Bits are only ever ORed in, so zero means no call has specialized yet and every
                // test below can be skipped.
                int state = state_0_.get(node);
                if (state != 0) {
                    // Storage classes are tested in a fixed order, and the first active match
                    // wins.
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
                    if ((state & 0b10000) != 0 /* is-active doPointerArray(Node, MemoryBlock, PointerArrayStorage, int, GetPointerValueAsLongNode) */ && storage instanceof Pointer.PointerArrayStorage) {
                        Pointer.PointerArrayStorage storageCasted = (Pointer.PointerArrayStorage) storage;
                        // The state bit and this child are written without a lock, so a reader can
                        // see the bit before the child. A null falls through to respecialization
                        // instead of passing null on.
                        PointerNodes.GetPointerValueAsLongNode toNativeNode__ = this.pointerArray_toNativeNode_.get(node);
                        if (toNativeNode__ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, block, storageCasted, index, toNativeNode__);
                        }
                    }
                    if ((state & 0b100000) != 0 /* is-active doMemoryView(Node, MemoryBlock, MemoryViewStorage, int, InteropLibrary, PythonBufferAccessLibrary) */ && storage instanceof Pointer.MemoryViewStorage) {
                        Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
                        // Same null check as for the pointer-array child.
                        MemoryViewData s5_ = this.memoryView_cache.get(node);
                        if (s5_ != null) {
                            return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, block, storageCasted, index, s5_.ilib_, s5_.bufferLib_);
                        }
                    }
                    if ((state & 0b1000000) != 0 /* is-active doPythonObject(Node, MemoryBlock, PythonObjectStorage, int, PythonToNativeNode, InteropLibrary) */ && storage instanceof Pointer.PythonObjectStorage) {
                        Pointer.PythonObjectStorage storageCasted = (Pointer.PythonObjectStorage) storage;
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
                // The state is about to change, so compiled code that relied on the old bits is
                // invalidated first and specialization runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, block, storage, index);
            }

            /**
             * Tests the same classes in the same order as execute, activates the first match and
             * runs it. A class whose bit was already set, but whose cache read as null, gets fresh
             * children here that replace the field.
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
                    // The child is adopted under the owning node because this inlined node cannot
                    // be adopted.
                    PointerNodes.GetPointerValueAsLongNode toNativeNode__ = node.insert(GetPointerValueAsLongNodeGen.create());
                    // A null child would be indistinguishable from "not yet initialized" in the
                    // fast path, so it is rejected.
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the fully built child visible to other threads before its reference is
                    // published, because the fast path reads it without a lock.
                    VarHandle.storeStoreFence();
                    this.pointerArray_toNativeNode_.set(node, toNativeNode__);
                    state = state | 0b10000 /* add-active PointerNodes.AbstractGetPointerValueNode.doPointerArray(Node, MemoryBlock, PointerArrayStorage, int, GetPointerValueAsLongNode) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, block, storageCasted, index, toNativeNode__);
                }
                if (storage instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
                    // The data node is adopted under the owner, and its libraries are then adopted
                    // under the data node, so all of them sit in the owner's tree.
                    MemoryViewData s5_ = node.insert(new MemoryViewData());
                    // A dispatched library with limit 1 caches one receiver class; any further
                    // classes go through generic dispatch.
                    InteropLibrary interopLib__ = s5_.insert(PointerNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(interopLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.ilib_ = interopLib__;
                    PythonBufferAccessLibrary bufferLib__ = s5_.insert(PointerNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.bufferLib_ = bufferLib__;
                    // Both library fields are written before this fence, so a thread that sees
                    // memoryView_cache also sees ilib_ and bufferLib_ set.
                    VarHandle.storeStoreFence();
                    this.memoryView_cache.set(node, s5_);
                    state = state | 0b100000 /* add-active PointerNodes.AbstractGetPointerValueNode.doMemoryView(Node, MemoryBlock, MemoryViewStorage, int, InteropLibrary, PythonBufferAccessLibrary) */;
                    state_0_.set(node, state);
                    return PointerNodes.AbstractGetPointerValueNode.doMemoryView(node, block, storageCasted, index, interopLib__, bufferLib__);
                }
                if (storage instanceof Pointer.PythonObjectStorage) {
                    Pointer.PythonObjectStorage storageCasted = (Pointer.PythonObjectStorage) storage;
                    PythonObjectData s4_ = node.insert(new PythonObjectData());
                    CApiTransitions.PythonToNativeNode toNativeNode__ = s4_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.toNativeNode_ = toNativeNode__;
                    InteropLibrary lib__ = s4_.insert(PointerNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.lib_ = lib__;
                    // Same publication order as for MemoryViewData: fill both children, fence,
                    // then publish the reference.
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
                // Reached only when storage is none of the eight classes. That includes null,
                // since instanceof is false for null.
                throw GetPointerValueAsObjectNodeGen.newUnsupportedSpecializationException4LLLI(this, node, block, storage, index);
            }
        }

        /**
         * Form for callers without a cached node. It has no state and no cached children, and it
         * uses uncached libraries on every call. The boundary keeps this chain of type tests out
         * of compiled callers.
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
                    // The shared uncached GetPointerValueAsLongNode takes the place of the cached
                    // child.
                    return PointerNodes.AbstractGetPointerValueNode.doPointerArray(node, block, storageCasted, index, GetPointerValueAsLongNodeGen.getUncached());
                }
                if (storage instanceof Pointer.MemoryViewStorage) {
                    Pointer.MemoryViewStorage storageCasted = (Pointer.MemoryViewStorage) storage;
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
                throw GetPointerValueAsObjectNodeGen.newUnsupportedSpecializationException4LLLI(this, node, block, storage, index);
            }
        }

        /**
         * Behind a boundary so that building the exception stays out of compiled fast paths.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLI(Node thisNode_, Object node, Object block, Object storage, int index) {
            // No suggested child nodes are given; the four arguments are reported as the values
            // that matched no specialization.
            return new UnsupportedSpecializationException(thisNode_, null, node, block, storage, index);
        }

        /**
         * Gets the uncached version of {@link PointerNodes.GetPointerValueAsObjectNode}.
         *
         * @return the uncached version of {@link PointerNodes.GetPointerValueAsObjectNode}.
         */
        @NeverDefault
        public static PointerNodes.GetPointerValueAsObjectNode getUncached() {
            // One shared instance serves every caller, which works because it keeps no per-call
            // state.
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
            // Each call creates a new set of handles over the target's fields. The target must
            // supply the four fields listed above, in that order.
            return new Inlined(target);
        }
    }

    /**
     * Cached, non-inlined form. Its state and caches are fields of this node, and this node is
     * passed to the specializations as their node argument.
     */
    @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
    public static final class GetPointerValueAsLongNodeGen extends PointerNodes.GetPointerValueAsLongNode {

        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class MemoryViewData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary ilib_;
            @Child PythonBufferAccessLibrary bufferLib_;

            MemoryViewData() {
            }
        }

        @GeneratedBy(PointerNodes.GetPointerValueAsLongNode.class)
        @DenyReplace
        private static final class PythonObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CApiTransitions.PythonToNativeNode toNativeNode_;
            @Child InteropLibrary lib_;

            PythonObjectData() {
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        /**
         * Compiled code treats the state as a constant, so every change to it must be preceded by
         * invalidation, as done before respecializing.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Child
        private PointerNodes.GetPointerValueAsLongNode pointerArray_toNativeNode_;
        @Child
        private MemoryViewData memoryView_cache;
        @Child
        private PythonObjectData pythonObject_cache;

        private GetPointerValueAsLongNodeGen() {
        }

        @Override
        protected long execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int index) {
            // As in the inlined form, zero means nothing has specialized yet.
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
                    // Specializations receive this node instead of the node argument because this
                    // node owns its cached children.
                    return PointerNodes.AbstractGetPointerValueNode.doBytes(this, block, storageCasted, index);
                }
                if ((state & 0b1000) != 0 /* is-active doZero(Node, MemoryBlock, ZeroStorage, int) */ && storage instanceof Pointer.ZeroStorage) {
                    Pointer.ZeroStorage storageCasted = (Pointer.ZeroStorage) storage;
                    return PointerNodes.AbstractGetPointerValueNode.doZero(this, block, storageCasted, index);
                }
                if ((state & 0b10000) != 0 /* is-active doPointerArray(Node, MemoryBlock, PointerArrayStorage, int, GetPointerValueAsLongNode) */ && storage instanceof Pointer.PointerArrayStorage) {
                    Pointer.PointerArrayStorage storageCasted = (Pointer.PointerArrayStorage) storage;
                    PointerNodes.GetPointerValueAsLongNode toNativeNode__ = this.pointerArray_toNativeNode_;
                    // Guards against seeing the state bit before the child, the same as in the
                    // inlined path.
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
            // Invalidates compiled code that relied on the old state before specializing in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, block, storage, index);
        }
    }
}
