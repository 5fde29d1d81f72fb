/*
 * Provides an inlinable AppendBytesNode whose state lives in fields of the node it is inlined
 * into, read and written through inliningTarget. The execute method picks one of two modes. In the
 * first, a linked list of at most three entries each holds a buffer-acquire library specialized
 * for one kind of array. In the second, the uncached acquire library runs behind a Truffle
 * boundary. Both modes share one buffer-access library, created once with a dispatch limit of 3,
 * and both end in appendBytes. A 2-bit state records which mode is active: 0b1 means the list is
 * in use and 0b10 means the uncached mode is. Once 0b10 is set, the list is cleared and never
 * rebuilt.
 */
package com.oracle.graal.python.util;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ByteArrayBuilder.class)
public final class ByteArrayBuilderFactory {

    /**
     * The cached list makes one acquire library per entry from this factory, and the uncached mode
     * uses its shared uncached instance.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Used only to create the shared dispatched access library the first time any path needs one.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(ByteArrayBuilder.AppendBytesNode.class)
    public static final class AppendBytesNodeGen {

        /**
         * The target's fields map in order to the constructor's indices 0 to 3: the 2-bit state,
         * the shared access library, the head of the cached entry list, and the indirect call data
         * of the uncached mode.
         */
        @NeverDefault
        public static ByteArrayBuilder.AppendBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // The returned object holds only field descriptors; all values are read through the
            // inliningTarget passed to execute, so one instance can serve any owner with this
            // layout.
            return new Inlined(target);
        }

        @GeneratedBy(ByteArrayBuilder.AppendBytesNode.class)
        @DenyReplace
        private static final class Inlined extends ByteArrayBuilder.AppendBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            /**
             * Shared by both modes and set at most once, by whichever specialization runs first.
             */
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib;
            /**
             * Head of the cached entry list; it is replaced whole by compare-and-set, never edited
             * in place.
             */
            private final InlineSupport.ReferenceField<AppendBytes0Data> appendBytes0Cache;
            private final InlineSupport.ReferenceField<IndirectCallData> appendBytes1IndirectCallData;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ByteArrayBuilder.AppendBytesNode.class);
                this.stateField = target.getState(0, 2);
                this.bufferLib = target.getReference(1, PythonBufferAccessLibrary.class);
                this.appendBytes0Cache = target.getReference(2, AppendBytes0Data.class);
                this.appendBytes1IndirectCallData = target.getReference(3, IndirectCallData.class);
            }

            @ExplodeLoop
            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, ByteArrayBuilder bytesArray, Object array) {
                // Zero means nothing is specialized yet, so the whole block is skipped and the
                // call goes to executeAndSpecialize.
                int state_0_ = stateField.get(inliningTarget);
                if (state_0_ != 0 /* is-not state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) || appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                    if ((state_0_ & 0b1) != 0 /* is-state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                        // New entries are prepended, so the walk goes from newest to oldest. The
                        // list holds at most three entries, which lets @ExplodeLoop unroll this
                        // walk.
                        for (AppendBytes0Data s0_ = appendBytes0Cache.get(inliningTarget); s0_ != null; s0_ = s0_.next) {
                            PythonBufferAccessLibrary bufferLibrary = bufferLib.get(inliningTarget);
                            if (bufferLibrary != null) {
                                // The first entry whose acquire library accepts the array handles
                                // the call; the entry itself serves as the node for the context
                                // lookup and for appendBytes.
                                if (s0_.bufferAcquireLib.accepts(array)) {
                                    PythonContext context = PythonContext.get(s0_);
                                    appendBytes(frameValue, s0_, bytesArray, array, context, s0_.indirectCallData, s0_.bufferAcquireLib, bufferLibrary);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when no cached entry accepted the array, or when the state holds
                    // only 0b10. Both loaded fields must be non-null before the uncached path is
                    // used.
                    if ((state_0_ & 0b10) != 0 /* is-state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                        IndirectCallData indirectCallData = appendBytes1IndirectCallData.get(inliningTarget);
                        if (indirectCallData != null) {
                            PythonBufferAccessLibrary bufferLibrary = bufferLib.get(inliningTarget);
                            if (bufferLibrary != null) {
                                // The frame is materialized because a virtual frame cannot be
                                // passed across a Truffle boundary.
                                appendBytes1Boundary(state_0_, frameValue.materialize(), inliningTarget, bytesArray, array, indirectCallData, bufferLibrary);
                                return;
                            }
                        }
                    }
                }
                // No path matched, so compiled code is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, bytesArray, array);
            }

            @CompilerDirectives.TruffleBoundary
            private void appendBytes1Boundary(int state_0, MaterializedFrame frameValue, Node inliningTarget, ByteArrayBuilder bytesArray, Object array, IndirectCallData indirectCallData,
                            PythonBufferAccessLibrary bufferLibrary) {
                // Makes inliningTarget the current encapsulating node while uncached libraries
                // run, and restores the previous one in finally even if appendBytes throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    PythonContext context = PythonContext.get(inliningTarget);
                    // The uncached acquire library handles any receiver, which is why this mode
                    // needs no per-array cache.
                    PythonBufferAcquireLibrary bufferAcquireLibrary = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    appendBytes(frameValue, inliningTarget, bytesArray, array, context, indirectCallData, bufferAcquireLibrary, bufferLibrary);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, ByteArrayBuilder bytesArray, Object array) {
                int state_0_ = stateField.get(inliningTarget);
                // The cached list is tried only while the uncached mode is inactive; once 0b10 is
                // set, every specialization goes straight to it.
                if ((state_0_ & 0b10) == 0 /* is-not state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                    // The loop repeats only when the compare-and-set below fails because another
                    // thread changed the list head meanwhile.
                    while (true) {
                        int appendBytes0_count__ = 0;
                        // A volatile read gives the head that the later compare-and-set expects to
                        // replace.
                        AppendBytes0Data s0_ = appendBytes0Cache.getVolatile(inliningTarget);
                        AppendBytes0Data s0_original__ = s0_;
                        PythonContext context = null;
                        while (s0_ != null) {
                            PythonBufferAccessLibrary bufferLibrary = bufferLib.get(inliningTarget);
                            if (bufferLibrary != null) {
                                if (s0_.bufferAcquireLib.accepts(array)) {
                                    context = PythonContext.get(s0_);
                                    break;
                                }
                            }
                            // Counts the entries that were checked and rejected, to enforce the
                            // limit below.
                            appendBytes0_count__++;
                            s0_ = s0_.next;
                        }
                        // A new entry is added only if none matched and fewer than three exist.
                        // For example, with three entries for three other kinds of array, the
                        // count reaches 3 and this is skipped, so s0_ stays null and the code
                        // falls to the uncached mode.
                        if (s0_ == null && appendBytes0_count__ < 3) {
                            // The new entry points to the old head and is adopted under
                            // inliningTarget before it is published.
                            s0_ = inliningTarget.insert(new AppendBytes0Data(s0_original__));
                            context = PythonContext.get(s0_);
                            IndirectCallData indirectCallData = IndirectCallData.createFor(s0_);
                            Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.indirectCallData = indirectCallData;
                            // Created for this specific array, so the entry later accepts arrays
                            // that this acquire library accepts.
                            PythonBufferAcquireLibrary bufferAcquireLibrary = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(array));
                            Objects.requireNonNull(bufferAcquireLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferAcquireLib = bufferAcquireLibrary;
                            // Reuses the shared access library if one exists; otherwise the entry
                            // creates it and it is stored as shared just below.
                            PythonBufferAccessLibrary sharedBufferLib = bufferLib.get(inliningTarget);
                            PythonBufferAccessLibrary bufferLibrary;
                            if (sharedBufferLib != null) {
                                bufferLibrary = sharedBufferLib;
                            } else {
                                bufferLibrary = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                if (bufferLibrary == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored only if still unset, so an earlier shared library is never
                            // overwritten.
                            if (bufferLib.get(inliningTarget) == null) {
                                this.bufferLib.set(inliningTarget, bufferLibrary);
                            }
                            // Publishes the entry only if the head is unchanged; on failure the
                            // new entry is dropped and the scan restarts.
                            if (!appendBytes0Cache.compareAndSet(inliningTarget, s0_original__, s0_)) {
                                continue;
                            }
                            // Sets bit 0b1 so the fast path in execute walks the list.
                            this.stateField.set(inliningTarget, state_0_ = state_0_ | 0b1 /* add-state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */);
                        }
                        // Non-null here means the entry was either found by the scan or just
                        // published.
                        if (s0_ != null) {
                            appendBytes(frameValue, s0_, bytesArray, array, context, s0_.indirectCallData, s0_.bufferAcquireLib, bufferLib.get(inliningTarget));
                            return;
                        }
                        // Reached only when the list is full, which leads into the uncached mode
                        // below.
                        break;
                    }
                }
                PythonBufferAcquireLibrary bufferAcquireLibrary = null;
                PythonContext context = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    context = PythonContext.get(inliningTarget);
                    // Created against inliningTarget, since in this mode no entry node exists to
                    // own it.
                    IndirectCallData indirectCallData = IndirectCallData.createFor(inliningTarget);
                    Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Ensures the call data is fully built before the field that the fast path
                    // reads becomes non-null.
                    VarHandle.storeStoreFence();
                    appendBytes1IndirectCallData.set(inliningTarget, indirectCallData);
                    bufferAcquireLibrary = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary sharedBufferLib = bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibrary;
                    if (sharedBufferLib != null) {
                        bufferLibrary = sharedBufferLib;
                    } else {
                        bufferLibrary = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibrary == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibrary);
                    }
                    AppendBytes0Data s0_;
                    s0_ = null;
                    // Drops every cached entry, because this mode replaces the list for good.
                    appendBytes0Cache.set(inliningTarget, s0_);
                    // Clears bit 0b1 and sets bit 0b10, so a state of 0b01 becomes 0b10 and
                    // execute no longer walks the list.
                    this.stateField.set(inliningTarget, state_0_ = (state_0_ & 0b11111111111111111111111111111110 /* remove-state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) | 0b10 /* add-state_0 appendBytes(Node, ByteArrayBuilder, Object, PythonContext, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */);
                    appendBytes(frameValue, inliningTarget, bytesArray, array, context, indirectCallData, bufferAcquireLibrary, bufferLibrary);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

        }
        @GeneratedBy(ByteArrayBuilder.AppendBytesNode.class)
        @DenyReplace
        private static final class AppendBytes0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the previously published entry, or null for the oldest.
             */
            @Child AppendBytes0Data next;
            /**
             * Assigned once, before the entry is published by compare-and-set, and not changed
             * afterwards.
             */
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
            /**
             * Adopted as a child of this entry so that each entry keeps its own specialized
             * acquire library.
             */
            @Child PythonBufferAcquireLibrary bufferAcquireLib;

            AppendBytes0Data(AppendBytes0Data next) {
                this.next = next;
            }
        }

    }

}
