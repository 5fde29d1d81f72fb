package com.oracle.graal.python.builtins.modules.ctypes.memory;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    @GeneratedBy(PointerNodes.WritePointerNode.class)
    public static final class WritePointerNodeGen {

        private static final InlineSupport.StateField FALLBACK_WRITE_POINTER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * These shared static inlined nodes keep no state of their own. Their state and children
         * live in the FallbackData fields named here, so each call site's FallbackData holds
         * separate caches. The state bits 0..4 belong to WriteLongNode and bits 5..7 to
         * GetPointerValueAsLongNode, and the two ranges must not overlap.
         */
        private static final PointerNodes.WriteLongNode INLINED_FALLBACK_WRITE_LONG_NODE_ = WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                WritePointerNodeGen.FALLBACK_WRITE_POINTER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeLongNode__field1_",
                Node.class)));
        private static final PointerNodes.GetPointerValueAsLongNode INLINED_FALLBACK_TO_NATIVE_NODE_ = GetPointerValueAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsLongNode.class,
                WritePointerNodeGen.FALLBACK_WRITE_POINTER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 8),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toNativeNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toNativeNode__field2_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toNativeNode__field3_",
                Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WritePointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 3 state bits are bit 0 for doPointerArray, bit 1 for doZero and bit 2 for doOther.
         * The one reference field holds the lazily created FallbackData. The host must supply both
         * fields, because the returned instance is shared and keeps nothing itself.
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
                // The bit count must match bits = 3 in the RequiredField of inline().
                this.state_0_ = target.getState(0, 3);
                this.fallback_cache = target.getReference(1, WritePointerNodeGen.FallbackData.class);
            }

            /**
             * This guard keeps doOther from taking inputs that a not-yet-active earlier
             * specialization would accept. Example: a PointerArrayStorage at offset 16 with bit 0
             * clear returns false, so execution respecializes to doPointerArray instead of being
             * absorbed by doOther. A misaligned offset such as 12 still returns true.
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
                int state_0 = this.state_0_.get(inliningTarget);
                // A zero state means no specialization has run yet, so every first call goes
                // through executeAndSpecialize.
                if ((state_0 != 0)) {
                    if ((state_0 & 0b1) != 0 /* is-active doPointerArray(MemoryBlock, PointerArrayStorage, int, Pointer) */ && storage instanceof Pointer.PointerArrayStorage pointerArrayStorage_ && PointerNodes.isMultipleOf8(offset)) {
                        PointerNodes.WritePointerNode.doPointerArray(memory, pointerArrayStorage_, offset, value);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doZero(MemoryBlock, ZeroStorage, int, Pointer) */ && storage instanceof Pointer.ZeroStorage zeroStorage_) {
                        PointerNodes.WritePointerNode.doZero(memory, zeroStorage_, offset, value);
                        return;
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther(FallbackData, MemoryBlock, Storage, int, Pointer, $node, $node) */) {
                        FallbackData fallback_cache_value = this.fallback_cache.get(inliningTarget);
                        // The cache is re-read and null-checked because another thread may have
                        // set the state bit. The cache it publishes may not be visible here yet,
                        // so on null this falls through to specialization.
                        if (fallback_cache_value != null && fallbackGuard_(state_0, inliningTarget, memory, storage, offset, value)) {
                            PointerNodes.WritePointerNode.doOther(fallback_cache_value, memory, storage, offset, value, INLINED_FALLBACK_WRITE_LONG_NODE_, INLINED_FALLBACK_TO_NATIVE_NODE_);
                            return;
                        }
                    }
                }
                // Reaching this point means compiled code made assumptions that no longer hold.
                // The code is deoptimized before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, memory, storage, offset, value);
            }

            /**
             * State bits are only ever added, never cleared. A site that has seen several storage
             * kinds keeps checking all of them in order.
             */
            private void executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset, Pointer value) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Only offsets that are multiples of 8 use the pointer-array path. Example: offset
                // 8 qualifies, while offset 4 falls through to doZero or doOther.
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
                // The FallbackData is inserted under inliningTarget so its children are adopted
                // into the AST. It must be adopted before the inlined nodes use it as their
                // target.
                WritePointerNodeGen.FallbackData fallback_cache_value = inliningTarget.insert(new WritePointerNodeGen.FallbackData());
                // The fence makes the FallbackData's fields visible to other threads before the
                // reference to it is published in fallback_cache. Without it, a thread could see
                // the cache but not a fully set-up node.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, fallback_cache_value);
                // The state bit is set only after the cache is published, so a reader that sees
                // bit 2 can still find a null cache but never a half-built one.
                state_0 = state_0 | 0b100 /* add-active doOther(FallbackData, MemoryBlock, Storage, int, Pointer, $node, $node) */;
                this.state_0_.set(inliningTarget, state_0);
                PointerNodes.WritePointerNode.doOther(fallback_cache_value, memory, storage, offset, value, INLINED_FALLBACK_WRITE_LONG_NODE_, INLINED_FALLBACK_TO_NATIVE_NODE_);
            }
        }

        @GeneratedBy(PointerNodes.WritePointerNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This field is the combined state word of the inlined children. It is accessed
             * through the updaters, never directly.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int fallback_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_writeLongNode__field1_;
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

            /**
             * This gives InlineSupport access to the private fields declared in this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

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
                // Without a FallbackData, inliningTarget serves as the node argument, and the
                // uncached child nodes are passed in.
                PointerNodes.WritePointerNode.doOther(inliningTarget, memory, storage, offset, value, WriteLongNodeGen.getUncached(), GetPointerValueAsLongNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(PointerNodes.ReadPythonObject.class)
    public static final class ReadPythonObjectNodeGen {

        private static final InlineSupport.StateField FALLBACK_READ_PYTHON_OBJECT_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        private static final PointerNodes.GetPointerValueAsObjectNode INLINED_FALLBACK_GET_POINTER_VALUE_AS_OBJECT_NODE_ = GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class,
                ReadPythonObjectNodeGen.FALLBACK_READ_PYTHON_OBJECT_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                "fallback_getPointerValueAsObjectNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                "fallback_getPointerValueAsObjectNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                "fallback_getPointerValueAsObjectNode__field3_", Node.class)));
        /**
         * ResolvePointerNode uses fallback state bits 8..18, after the 8 bits of
         * GetPointerValueAsObjectNode. That is 19 bits of the int in total. Field2 is a
         * CompilationFinal Object, not a child node.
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
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.ReadPythonObject getUncached() {
            return UNCACHED;
        }

        /**
         * The 2 state bits are bit 0 for doPythonObject and bit 1 for doGeneric. The reference
         * field holds the FallbackData, which is created the first time doGeneric is needed.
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
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, ReadPythonObjectNodeGen.FallbackData.class);
            }

            /**
             * This guard returns false only for a PythonObjectStorage at offset 0 while
             * doPythonObject is inactive. Such a call then specializes rather than running
             * doGeneric. Any other storage or offset is handled by doGeneric.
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
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 != 0)) {
                    // Only offset 0 of a PythonObjectStorage reads the stored object directly.
                    // Every other case resolves a pointer value through doGeneric.
                    if ((state_0 & 0b1) != 0 /* is-active doPythonObject(MemoryBlock, PythonObjectStorage, int) */ && storage instanceof Pointer.PythonObjectStorage pyObjectStorage_ && offset == 0) {
                        return PointerNodes.ReadPythonObject.doPythonObject(memory, pyObjectStorage_, offset);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(FallbackData, MemoryBlock, Storage, int, $node, $node, $node) */) {
                        FallbackData fallback_cache_value = this.fallback_cache.get(inliningTarget);
                        if (fallback_cache_value != null && fallbackGuard_(state_0, inliningTarget, memory, storage, offset)) {
                            // The FallbackData is passed as the inlining target, so the inlined
                            // nodes read their state from its fields.
                            return PointerNodes.ReadPythonObject.doGeneric(fallback_cache_value, memory, storage, offset, INLINED_FALLBACK_GET_POINTER_VALUE_AS_OBJECT_NODE_, INLINED_FALLBACK_RESOLVE_HANDLE_NODE_, fallback_cache_value.nativeToPythonNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, memory, storage, offset);
            }

            private Object executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.PythonObjectStorage pyObjectStorage_ && offset == 0) {
                    state_0 = state_0 | 0b1 /* add-active doPythonObject(MemoryBlock, PythonObjectStorage, int) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return PointerNodes.ReadPythonObject.doPythonObject(memory, pyObjectStorage_, offset);
                }
                FallbackData fallback_cache_value = inliningTarget.insert(new FallbackData());
                CApiTransitions.NativeToPythonNode nativeToPythonNode_ = fallback_cache_value.insert(CApiTransitions.NativeToPythonNode.create());
                // The cache is declared never-default, so a null from create() is rejected here
                // rather than stored.
                Objects.requireNonNull(nativeToPythonNode_,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache_value.nativeToPythonNode_ = nativeToPythonNode_;
                // This fence orders the nativeToPythonNode_ store before the cache is published. A
                // thread that reads a non-null fallback_cache then always sees its child set.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, fallback_cache_value);
                state_0 = state_0 | 0b10 /* add-active doGeneric(FallbackData, MemoryBlock, Storage, int, $node, $node, $node) */;
                this.state_0_.set(inliningTarget, state_0);
                return PointerNodes.ReadPythonObject.doGeneric(fallback_cache_value, memory, storage, offset, INLINED_FALLBACK_GET_POINTER_VALUE_AS_OBJECT_NODE_, INLINED_FALLBACK_RESOLVE_HANDLE_NODE_, nativeToPythonNode_);
            }
        }

        @GeneratedBy(PointerNodes.ReadPythonObject.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int fallback_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_getPointerValueAsObjectNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_getPointerValueAsObjectNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_getPointerValueAsObjectNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node fallback_resolveHandleNode__field1_;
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
             * This node is a normal, non-inlined child, so it is stored and adopted on its own.
             */
            @Node.Child CApiTransitions.NativeToPythonNode nativeToPythonNode_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(PointerNodes.ReadPythonObject.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadPythonObject implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(Node inliningTarget, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if (storage instanceof Pointer.PythonObjectStorage pyObjectStorage_ && offset == 0) {
                    return PointerNodes.ReadPythonObject.doPythonObject(memory, pyObjectStorage_, offset);
                }
                // The uncached children are used because no per-site caches exist here.
                return PointerNodes.ReadPythonObject.doGeneric(inliningTarget, memory, storage, offset, GetPointerValueAsObjectNodeGen.getUncached(), CExtNodesFactory.ResolvePointerNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached());
            }
        }
    }
}
