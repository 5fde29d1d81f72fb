package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ByteArrayStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.LongPointerStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryBlock;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryViewStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.NullStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ObjectPointerStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.PointerArrayStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.PythonObjectStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.Storage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ZeroStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.AbstractGetPointerValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.FreeNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.GetPointerValueAsLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.PointerFromLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory for PointerNodes. Each node has a state-driven inlined form that specializes on first
 * use, and a stateless uncached form for callers without a node tree.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    /**
     * Library factories are resolved once and shared by all nodes below.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(GetPointerValueAsLongNode.class)
    public static final class GetPointerValueAsLongNodeGen extends GetPointerValueAsLongNode {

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
                    // Pointer-array entries are resolved recursively through the shared uncached
                    // instance of this same node.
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
                // Every storage kind listed above is handled. Any other Storage subtype is
                // rejected here.
                throw PointerNodesFactory.GetPointerValueAsLongNodeGen.newUnsupportedSpecializationException4LLLI(this, inliningTarget, block, storage, offset);
            }
        }
    }

    @GeneratedBy(FreeNode.class)
    public static final class FreeNodeGen {

        /**
         * Uncached nodes hold no state and cannot be adopted or replaced, so one instance is
         * shared by all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FreeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static FreeNode inline(@RequiredField(bits = 3, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(FreeNode.class)
        @DenyReplace
        private static final class Inlined extends FreeNode implements UnadoptableNode {

            private final StateField state_;

            private Inlined(InlineTarget target) {
                // The host node must be a FreeNode so that its state field can be used here.
                assert target.getTargetClass().isAssignableFrom(FreeNode.class);
                this.state_ = target.getState(0, 3);
            }

            /**
             * doNothing is the fallback for any storage that neither doNativeMemory nor
             * doObjectPointer accepts. A storage kind whose case is not yet active must
             * respecialize rather than be silently ignored.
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
                int state_0 = state_.get(inliningTarget);
                // A state of 0 means no case has run yet, so the first call always takes the slow
                // path.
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
                    if ((state_0 & 0b100) != 0 /* is-state_0 doNothing(Storage, int) */ && fallbackGuard_(state_0, inliningTarget, storage, offset)) {
                        doNothing(storage, offset);
                        return;
                    }
                }
                // Changing the specialization state invalidates compiled code. Control must leave
                // compiled code before the state is updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, storage, offset);
            }

            private void executeAndSpecialize(Node inliningTarget, Storage storage, int offset) {
                // The type checks run in the same order as in execute. The first match sets its
                // bit, so the state only ever gains bits and cases are never removed.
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
                // Anything else, including storages that own no memory, is recorded as doNothing,
                // so freeing such a storage has no effect.
                state_0 = state_0 | 0b100 /* add-state_0 doNothing(Storage, int) */;
                state_.set(inliningTarget, state_0);
                doNothing(storage, offset);
            }
        }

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

    @GeneratedBy(PointerFromLongNode.class)
    public static final class PointerFromLongNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerFromLongNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static PointerFromLongNode inline(@RequiredFields({@RequiredField(bits = 5, value = StateField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerFromLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerFromLongNode implements UnadoptableNode {

            private final StateField state_;
            private final ReferenceField<InteropLibrary> genericLib_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerFromLongNode.class);
                this.state_ = target.getState(0, 5);
                this.genericLib_ = target.getReference(1, InteropLibrary.class);
            }

            @Override
            public Pointer execute(Node inliningTarget, Object obj) {
                int state_0 = state_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doNativeVoidPtr(PythonNativeVoidPtr) */ && obj instanceof PythonNativeVoidPtr) {
                        PythonNativeVoidPtr nativeVoidPtr = (PythonNativeVoidPtr) obj;
                        return PointerFromLongNode.doNativeVoidPtr(nativeVoidPtr);
                    }
                    // Booleans are accepted as pointer values and get their own case. They are
                    // separate Java types from Long, so the order of these two checks does not
                    // change the result.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBool(Node, boolean) */ && obj instanceof Boolean) {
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
                    // doGeneric is the last case. It is reached only by objects that match none of
                    // the specific types above.
                    if ((state_0 & 0b10000) != 0 /* is-state_0 doGeneric(Node, Object, InteropLibrary) */) {
                        InteropLibrary lib = this.genericLib_.get(inliningTarget);
                        // A set doGeneric bit alone is not enough. The library reference may not
                        // be visible yet, so a null here falls through to the slow path.
                        if (lib != null) {
                            return PointerFromLongNode.doGeneric(inliningTarget, obj, lib);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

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
                // The catch-all case caches one dispatched interop library, adopted under the
                // inlining target. A limit of 1 caches a single receiver kind before the library
                // goes generic.
                InteropLibrary lib = inliningTarget.insert((PointerNodesFactory.INTEROP_LIBRARY_.createDispatched(1)));
                // A null cache value means "not yet initialized" to the check at 246. The cache
                // initializer therefore must never yield null.
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the creation and adoption of the library before the field store
                // that publishes it. The fast path still null-checks the field at 246, because
                // another thread may see the doGeneric bit before the library; in that case it
                // respecializes instead of using a null library.
                VarHandle.storeStoreFence();
                this.genericLib_.set(inliningTarget, lib);
                state_0 = state_0 | 0b10000 /* add-state_0 doGeneric(Node, Object, InteropLibrary) */;
                state_.set(inliningTarget, state_0);
                return PointerFromLongNode.doGeneric(inliningTarget, obj, lib);
            }
        }

        @GeneratedBy(PointerFromLongNode.class)
        @DenyReplace
        private static final class Uncached extends PointerFromLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Pointer execute(Node inliningTarget, Object obj) {
                // The checks follow the same order as the inlined node, so cached and uncached
                // execution choose the same case for any input.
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
                // Without a cache, the generic case uses the shared uncached interop library on
                // every call.
                return PointerFromLongNode.doGeneric(inliningTarget, obj, PointerNodesFactory.INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    @GeneratedBy(ReadPointerNode.class)
    public static final class ReadPointerNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ReadPointerNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ReadPointerNode inline(@RequiredFields({@RequiredField(bits = 6, value = StateField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ReadPointerNode.class)
        @DenyReplace
        private static final class Inlined extends ReadPointerNode implements UnadoptableNode {

            private final StateField state_;
            private final ReferenceField<Node> fallbackReadLongNode__field1_;
            private final ReadLongNode fallbackReadLongNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadPointerNode.class);
                this.state_ = target.getState(0, 6);
                this.fallbackReadLongNode__field1_ = target.getReference(1, Node.class);
                // The inlined ReadLongNode shares this node's state word. Bits 0-1 belong to
                // ReadPointerNode and bits 2-5 to ReadLongNode, which is why the state is 6 bits
                // (2 + 4). Both nodes share the same reference slot.
                this.fallbackReadLongNode_ = ReadLongNodeGen.inline(InlineTarget.create(ReadLongNode.class, state_.subUpdater(2, 4), fallbackReadLongNode__field1_));
            }

            /**
             * This decides whether doOther may handle the input. It must not take a
             * PointerArrayStorage at an 8-aligned offset while doPointerArray is still
             * unspecialized, because that input belongs to doPointerArray. For example, offset 16
             * goes to doPointerArray and offset 12 goes to doOther.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                if (((state & 0b1)) == 0) {
                    if (storage instanceof PointerArrayStorage) {
                        // Pointer arrays are read directly only at offsets that are multiples of
                        // 8. Any other offset goes through the long-read path.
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
                // Only bits 0-1 are masked because bits 2-5 belong to the inlined ReadLongNode. A
                // plain "state != 0" test could pass even when no case of this node is active.
                if ((state_0 & 0b11) != 0 /* is-active doPointerArray(MemoryBlock, PointerArrayStorage, int) || fallbackGuard_(int, Node, MemoryBlock, Storage, int) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doPointerArray(MemoryBlock, PointerArrayStorage, int) */ && storage instanceof PointerArrayStorage) {
                        PointerArrayStorage pointerArrayStorage = (PointerArrayStorage) storage;
                        if (PointerNodes.isMultipleOf8(offset)) {
                            return ReadPointerNode.doPointerArray(block, pointerArrayStorage, offset);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Node, MemoryBlock, Storage, int, ReadLongNode) */ && fallbackGuard_(state_0, inliningTarget, block, storage, offset)) {
                        // This checks that the shared state and reference fields really belong to
                        // this inlining target before the inlined ReadLongNode uses them.
                        assert InlineSupport.validate(inliningTarget, state_, fallbackReadLongNode__field1_);
                        return ReadPointerNode.doOther(inliningTarget, block, storage, offset, fallbackReadLongNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, block, storage, offset);
            }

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

        @GeneratedBy(ReadPointerNode.class)
        @DenyReplace
        private static final class Uncached extends ReadPointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Pointer execute(Node inliningTarget, MemoryBlock block, Storage storage, int offset) {
                // The same alignment rule as the inlined form applies: only 8-aligned offsets into
                // pointer arrays are read directly.
                if (storage instanceof PointerArrayStorage) {
                    PointerArrayStorage pointerArrayStorage = (PointerArrayStorage) storage;
                    if (PointerNodes.isMultipleOf8(offset)) {
                        return ReadPointerNode.doPointerArray(block, pointerArrayStorage, offset);
                    }
                }
                // All other reads use the uncached ReadLongNode instead of an inlined one.
                return ReadPointerNode.doOther(inliningTarget, block, storage, offset, ReadLongNodeGen.getUncached());
            }
        }
    }
}
