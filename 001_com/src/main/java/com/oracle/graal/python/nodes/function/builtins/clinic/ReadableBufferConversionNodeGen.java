/*
 * Converts one argument through two PNone cases or through doObject, which receives a
 * PythonBufferAcquireLibrary for the argument. doObject runs in one of two modes. In cached mode,
 * a linked list of BufferCacheNode holds one library per kind of receiver, with at most
 * PythonOptions.getCallSiteInlineCacheMaxDepth() entries. In uncached mode, the list is dropped
 * and an uncached library is used behind a TruffleBoundary. State bits are 0b1 doNoValue, 0b10
 * doNoValueAndNone, 0b100 cached doObject and 0b1000 uncached doObject. The two doObject bits are
 * never both set after the switch to uncached mode.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadableBufferConversionNode.class)
public final class ReadableBufferConversionNodeGen extends ReadableBufferConversionNode {

    /**
     * Used for the volatile read and compareAndSet of the list head, so that threads adding
     * entries at the same time cannot lose one another's entries.
     */
    static final InlineSupport.ReferenceField<BufferCacheNode> OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "object0_cache", BufferCacheNode.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Compilation-final, so every change to these bits happens after compiled code has been
     * invalidated.
     */
    @CompilerDirectives.CompilationFinal private int specializationState;
    @Child @InlineSupport.UnsafeAccessedField private BufferCacheNode object0_cache;
    /**
     * Stays null until uncached mode is entered, and the fast path treats null as not yet ready.
     */
    @CompilerDirectives.CompilationFinal private IndirectCallData uncachedIndirectCallData;

    private ReadableBufferConversionNodeGen(Object defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    /**
     * The cache walk below can be unrolled because the list has a bounded length and its links are
     * child fields.
     */
    @ExplodeLoop
    @Override
    public Object execute(VirtualFrame frameValue, Object arg) {
        int state = specializationState;
        if (state != 0 /* is-active */) {
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg instanceof PNone) {
                PNone argCast = (PNone) arg;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(argCast)) {
                        return doNoValue(argCast);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(argCast);
                }
            }
            if ((state & 0b1100) != 0 /* is-active doObject(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAcquireLibrary) cached or uncached */) {
                if ((state & 0b100) != 0 /* is-active doObject(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAcquireLibrary) cached */) {
                    // New entries are put at the head, so the walk starts at the newest; the first
                    // library that accepts arg handles it.
                    for (BufferCacheNode cacheCursor = this.object0_cache; cacheCursor != null; cacheCursor = cacheCursor.next) {
                        if (cacheCursor.acquireLib.accepts(arg)) {
                            // Even an accepted argument goes to doObject only when isHandledPNone
                            // is false for it.
                            if (!(isHandledPNone(arg))) {
                                Node inliningTarget = (Node) cacheCursor;
                                PythonContext context1 = PythonContext.get(cacheCursor);
                                return doObject(frameValue, arg, inliningTarget, context1, (cacheCursor.indirectCallData), (cacheCursor.acquireLib));
                            }
                        }
                    }
                }
                if ((state & 0b1000) != 0 /* is-active doObject(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAcquireLibrary) uncached */) {
                    // The null check covers a reader that sees the uncached bit before the field
                    // is visible.
                    IndirectCallData indirectCallData = this.uncachedIndirectCallData;
                    if (indirectCallData != null) {
                        if (!(isHandledPNone(arg))) {
                            // The frame is materialized because a VirtualFrame cannot be passed
                            // across the boundary.
                            return doObjectBoundary(state, frameValue.materialize(), arg, indirectCallData);
                        }
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg);
    }

    /**
     * Keeps the uncached library call out of compiled code. Setting this node as the encapsulating
     * node gives uncached operations a location, and the finally block restores the previous node
     * even when doObject throws.
     */
    @CompilerDirectives.TruffleBoundary
    private Object doObjectBoundary(int state, MaterializedFrame frameValue, Object arg, IndirectCallData indirectCallData) {
        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
        Node prev = encapsulating.set(this);
        try {
            Node inliningTarget = this;
            PythonContext context1 = PythonContext.get(this);
            PythonBufferAcquireLibrary acquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached();
            return doObject(frameValue, arg, inliningTarget, context1, indirectCallData, acquireLib);
        } finally {
            encapsulating.set(prev);
        }
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg) {
        int state = specializationState;
        if (arg instanceof PNone) {
            PNone argCast = (PNone) arg;
            if (!useDefaultForNone && PGuards.isNoValue(argCast)) {
                this.specializationState = state |= 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(argCast);
            }
            if (useDefaultForNone) {
                this.specializationState = state |= 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(argCast);
            }
        }
        {
            PythonContext context1 = null;
            PythonBufferAcquireLibrary acquireLib1;
            Node inliningTarget = null;
            // Once uncached mode is on, no new cache entries are ever added.
            if ((state & 0b1000) == 0 /* is-not doObject(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAcquireLibrary) uncached */) {
                // The loop repeats only when the compareAndSet below loses to another thread.
                while (true) {
                    // Counts the entries that did not accept arg. For example, with a maximum
                    // depth of 4 and four entries that all reject arg, cacheDepth reaches 4, no
                    // entry is added, and control falls through to uncached mode.
                    int cacheDepth = 0;
                    BufferCacheNode cache = OBJECT_CACHE_UPDATER.getVolatile(this);
                    BufferCacheNode cacheOriginal = cache;
                    for (; cache != null; cache = cache.next) {
                        // A match reuses the existing entry and sets no new state.
                        if (cache.acquireLib.accepts(arg) && !(isHandledPNone(arg))) {
                            inliningTarget = cache;
                            context1 = PythonContext.get(cache);
                            break;
                        }
                        cacheDepth++;
                    }
                    // cache is null here only when no entry matched, so a new entry is built as
                    // the new head, linked to the old list.
                    if (cache == null && !(isHandledPNone(arg)) && cacheDepth < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                        cache = this.insert((new BufferCacheNode(cacheOriginal)));
                        inliningTarget = cache;
                        context1 = PythonContext.get(cache);
                        IndirectCallData indirectCallData1 = (IndirectCallData.createFor(cache));
                        Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.indirectCallData = indirectCallData1;
                        // The library is created for this specific arg and adopted by the entry,
                        // so its accepts check will match later arguments of the same kind.
                        PythonBufferAcquireLibrary acquireLib = cache.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY.create(arg));
                        Objects.requireNonNull(acquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.acquireLib = acquireLib;
                        // another thread changed the cache list in the meantime, start over
                        if (!(OBJECT_CACHE_UPDATER.compareAndSet(this, cacheOriginal, cache))) {
                            continue;
                        }
                        // The cached bit is set only after the entry is published as the head.
                        this.specializationState = state |= 0b100 /* add-active doObject(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAcquireLibrary) cached */;
                    }
                    // Still null when the depth limit was hit or isHandledPNone holds, and both
                    // cases go on to the uncached block.
                    if (cache != null) {
                        return doObject(frameValue, arg, inliningTarget, context1, cache.indirectCallData, cache.acquireLib);
                    }
                    break;
                }
            }
            // Clears values left by the cached attempt so they cannot leak into the uncached call.
            inliningTarget = null;
            context1 = null;
            acquireLib1 = null;
            {
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    if (!(isHandledPNone(arg))) {
                        inliningTarget = this;
                        context1 = PythonContext.get(this);
                        IndirectCallData indirectCallData1 = (IndirectCallData.createFor(this));
                        Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the IndirectCallData visible before the field that the
                        // fast path reads, and before the state bit that is set later.
                        VarHandle.storeStoreFence();
                        this.uncachedIndirectCallData = indirectCallData1;
                        acquireLib1 = PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached();
                        // Drops the cached list, and clearing 0b100 while setting 0b1000 makes the
                        // fast path stop walking it.
                        this.object0_cache = null;
                        state = (state & ~(0b100)) | 0b1000 /* set-active doObject(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAcquireLibrary) uncached */;
                        this.specializationState = state;
                        return doObject(frameValue, arg, inliningTarget, context1, indirectCallData1, acquireLib1);
                    }
                } finally {
                    encapsulating.set(prev);
                }
            }
        }
        // Reached for a PNone that neither PNone case accepts and for which isHandledPNone holds.
        throw new UnsupportedSpecializationException(this, null, new Object[] {arg});
    }

    @NeverDefault
    public static ReadableBufferConversionNode create(Object defaultValue, boolean useDefaultForNone) {
        return new ReadableBufferConversionNodeGen(defaultValue, useDefaultForNone);
    }

    /**
     * One cached receiver kind: a link to the older entry, its IndirectCallData, and a library
     * specialized for the receiver it was built with.
     */
    @GeneratedBy(ReadableBufferConversionNode.class)
    @DenyReplace
    private static final class BufferCacheNode extends Node implements DSLSupport.SpecializationDataNode {
        @Child BufferCacheNode next;
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
        @Child PythonBufferAcquireLibrary acquireLib;

        BufferCacheNode(BufferCacheNode next) {
            this.next = next;
        }

    }
}
