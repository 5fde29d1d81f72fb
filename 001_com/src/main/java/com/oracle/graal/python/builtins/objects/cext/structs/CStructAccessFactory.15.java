package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CStructAccess.WritePointerNode.class)
    public static final class WritePointerNodeGen extends CStructAccess.WritePointerNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined coerce node keeps its state in bits 4 to 7 of state_0_ (subUpdater(4, 4)) and
         * its child in coerceToLongNode_field1_; the bits of this node must stay below bit 4.
         */
        private static final CExtCommonNodes.CoerceNativePointerToLongNode INLINED_COERCE_TO_LONG_NODE = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class,
                                        STATE_0_UPDATER.subUpdater(4, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "coerceToLongNode_field1_", Node.class)));
        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writePointer0_cache", WritePointer0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node coerceToLongNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        @Node.Child private WriteManagedData writeManaged_cache;

        private WritePointerNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object arg0Value, long arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // State bits: 0b1 writeLong, 0b10 cached writePointer list, 0b100 uncached
            // writePointer, 0b1000 writeManaged; bits 4 to 7 belong to the inlined coerce node. A
            // state of zero means nothing is specialized yet and goes straight to specialization.
            if ((state_0 & 0b1111) != 0 /* is-active writeLong(long, long, Object, Node, CoerceNativePointerToLongNode) || writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */) {
                // A boxed Long always goes to writeLong; the other specializations guard on
                // !isLong, so no value matches both.
                if ((state_0 & 0b1) != 0 /* is-active writeLong(long, long, Object, Node, CoerceNativePointerToLongNode) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    Node inliningTarget__ = this;
                    writeLong(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_COERCE_TO_LONG_NODE);
                    return;
                }
                if ((state_0 & 0b1110) != 0 /* is-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */) {
                        for (WritePointer0Data s1_ = writePointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            // Each entry's library must accept the receiver; a receiver that is
                            // not a pointer, or that no cached library accepts, misses the whole
                            // list.
                            if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                                Node inliningTarget__1 = this;
                                writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__1, s1_.lib_, INLINED_COERCE_TO_LONG_NODE);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */) {
                        // The uncached library is used under this node as encapsulating node, so
                        // that nodes it reaches see this node as their location; the previous node
                        // is restored even on exceptions.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(arg0Value))) {
                                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                                if (lib__.isPointer(arg0Value)) {
                                    // Runs behind a TruffleBoundary so the uncached library call
                                    // is not partially evaluated into compiled code.
                                    writePointer1Boundary(state_0, arg0Value, arg1Value, arg2Value);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */) {
                        WriteManagedData s3_ = writeManaged_cache;
                        if (s3_ != null) {
                            // writeManaged is the fallback for non-Long values that are not
                            // pointers; the guard is checked again each call because the library
                            // is shared between receivers.
                            if ((!(PGuards.isLong(arg0Value))) && (!s3_.lib_.isPointer(arg0Value))) {
                                writeManaged(arg0Value, arg1Value, arg2Value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // A value no active specialization takes invalidates compiled code and goes back to
            // specialization in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state_0, Object arg0Value, long arg1Value, Object arg2Value) {
            Node inliningTarget__1 = this;
            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
            writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__1, lib__, INLINED_COERCE_TO_LONG_NODE);
        }

        private void executeAndSpecialize(Object arg0Value, long arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Long values always take writeLong, before any library is created for them.
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active writeLong(long, long, Object, Node, CoerceNativePointerToLongNode) */;
                state_0_ = state_0;
                writeLong(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_COERCE_TO_LONG_NODE);
                return;
            }
            Node inliningTarget__1 = null;
            // Once the uncached pointer variant (0b100) is active, the cached variant is never
            // grown again, which keeps the specialization from flipping back.
            if ((state_0 & 0b100) == 0 /* is-not-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */) {
                while (true) {
                    int count1_ = 0;
                    WritePointer0Data s1_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data s1_original = s1_;
                    for (; s1_ != null; s1_ = s1_.next_) {
                        if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                            inliningTarget__1 = this;
                            break;
                        }
                        count1_++;
                    }
                    // A new entry is added only when the scan found no match; the Long check keeps
                    // Long values out even when they reach here.
                    if (s1_ == null && !(PGuards.isLong(arg0Value))) {
                        InteropLibrary lib__ = (InteropLibrary) insert((InteropLibrary) (INTEROP_LIBRARY_.create(arg0Value)));
                        if (lib__.isPointer((arg0Value))) {
                            // At most three receiver-specific libraries are cached; a fourth
                            // pointer-like receiver falls through to the uncached writePointer
                            // variant below.
                            if (count1_ < (3)) {
                                s1_ = (insert(new WritePointer0Data(s1_original)));
                                inliningTarget__1 = this;
                                Objects.requireNonNull(s1_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lib_ = lib__;
                                // The cached list is grown by compare-and-set on the head; if
                                // another thread changed the head meanwhile, the loop restarts and
                                // rescans, so no entry is lost and no duplicate entry is added for
                                // the same receiver.
                                if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    // A match found in the scan, or a freshly added entry, is used right away;
                    // otherwise the value moves on to the uncached and managed variants.
                    if (s1_ != null) {
                        writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__1, s1_.lib_, INLINED_COERCE_TO_LONG_NODE);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib__ = null;
            InteropLibrary lib__1 = null;
            Node inliningTarget__11 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(arg0Value))) {
                    lib__1 = INTEROP_LIBRARY_.getUncached();
                    if (lib__1.isPointer(arg0Value)) {
                        inliningTarget__11 = this;
                        // Switching to the uncached pointer variant drops the cached list and
                        // clears bit 0b10, so pointer values are then handled only through bit
                        // 0b100 and never by both variants.
                        writePointer0_cache = null;
                        state_0 = state_0 & 0xfffffffd /* remove-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */;
                        state_0 = state_0 | 0b100 /* add-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */;
                        state_0_ = state_0;
                        writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__11, lib__1, INLINED_COERCE_TO_LONG_NODE);
                        return;
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                // Dispatched library with a limit of 3 for the managed case, which unlike the
                // pointer case keeps a single shared entry rather than one per receiver.
                lib__ = (InteropLibrary) insert((InteropLibrary) (INTEROP_LIBRARY_.createDispatched(3)));
                if (!(lib__.isPointer((arg0Value)))) {
                    WriteManagedData s3_ = insert(new WriteManagedData());
                    Objects.requireNonNull(s3_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib__;
                    CExtNodes.PCallCapiFunction call__ = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call__;
                    // Publishes the fully initialized lib_ and call_ before the cache field
                    // becomes visible, so a thread that reads writeManaged_cache after the state
                    // bit is set never sees a half-built entry.
                    VarHandle.storeStoreFence();
                    writeManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state_0;
                    writeManaged(arg0Value, arg1Value, arg2Value, lib__, s3_.call_);
                    return;
                }
            }
            // Reached by a pointer-like value after the cached list is full while the uncached
            // variant fails, or by a non-pointer value whose dispatched library claims it is a
            // pointer.
            throw new UnsupportedSpecializationException(this, null, (arg0Value), (arg1Value), (arg2Value));
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJL(Node thisNode_, Object arg0Value, long arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static CStructAccess.WritePointerNode create() {
            return new WritePointerNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WritePointerNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.WritePointerNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Entries form a singly linked list, newest first, each holding a library that
             * accepted one receiver.
             */
            @Node.Child WritePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WritePointerNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        @GeneratedBy(CStructAccess.WritePointerNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WritePointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object arg0Value, long arg1Value, Object arg2Value) {
                // Same order as the specialized node: Long, then pointer, then managed, with only
                // uncached libraries and nodes, so no state or caches are kept.
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    writeLong(arg0Value_, arg1Value, arg2Value, this, CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                if (!(PGuards.isLong(arg0Value)) && INTEROP_LIBRARY_.getUncached((arg0Value)).isPointer((arg0Value))) {
                    writePointer(arg0Value, arg1Value, arg2Value, this, INTEROP_LIBRARY_.getUncached((arg0Value)), CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                if (!(PGuards.isLong(arg0Value))) {
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                    if (!(lib__.isPointer((arg0Value)))) {
                        writeManaged(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                        return;
                    }
                }
                throw newUnsupportedSpecializationException3LJL(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}
