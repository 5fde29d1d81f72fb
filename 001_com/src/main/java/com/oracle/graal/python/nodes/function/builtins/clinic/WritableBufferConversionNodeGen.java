/*
 * Converts one argument for a builtin by passing it to doObject with a buffer-acquire library,
 * call data, the Python context and a raise node. The execute fast path walks a linked list of
 * CacheEntry nodes, and each entry holds a library that accepts one kind of object. If no entry
 * accepts the object, or the list is empty, control leaves compiled code for executeAndSpecialize.
 * That method adds entries until the call-site inline cache depth is reached, then moves the node
 * for good to an uncached mode that drops the list and uses the shared uncached library behind a
 * Truffle boundary. The state field records which mode is active: bit 0 for the cached list and
 * bit 1 for uncached.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonOptions;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(WritableBufferConversionNode.class)
public final class WritableBufferConversionNodeGen extends WritableBufferConversionNode {

    /**
     * Updater over each CacheEntry's stateBits; bit 0 goes to the cached raise node, so that
     * node's profile lives in whichever entry is passed as inlining target.
     */
    private static final InlineSupport.StateField CACHE_STATE_FIELD = InlineSupport.StateField.create(CacheEntry.lookup(), "stateBits");
    private static final PRaiseNode RAISE_NODE_CACHED = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CACHE_STATE_FIELD.subUpdater(0, 1)));
    private static final InlineSupport.StateField STATE_FIELD = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The uncached raise node keeps its single bit at bit 2 of this node's own state, above the
     * two mode bits.
     */
    private static final PRaiseNode RAISE_NODE_UNCACHED = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_FIELD.subUpdater(2, 1)));
    /**
     * Atomic access to the list head, so that concurrent specializations can publish a new entry
     * with compare-and-set instead of overwriting each other.
     */
    static final InlineSupport.ReferenceField<WritableBufferConversionNodeGen.CacheEntry> CACHE_FIELD = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cache", CacheEntry.class);
    /**
     * Bit 0 means the cache list is in use, bit 1 means uncached mode, and bit 2 belongs to the
     * uncached raise node; zero means nothing has been specialized yet.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private WritableBufferConversionNodeGen.CacheEntry cache;
    /**
     * Written only when switching to uncached mode; the fast path also checks it for null before
     * relying on bit 1.
     */
    @CompilerDirectives.CompilationFinal
    private IndirectCallData uncachedIndirectCallData;
    private static final LibraryFactory<PythonBufferAcquireLibrary> BUFFER_ACQUIRE_LIBRARY_FACTORY;

    private WritableBufferConversionNodeGen(String builtinName) {
        super(builtinName);
    }

    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frame, Object object) {
        // Reads state once so that every check in this call sees the same value.
        int state = this.state;
        if ((state & 3) != 0) {
            if ((state & 1) != 0) {
                // The unrolled loop stays finite because entries are only added while the list is
                // shorter than the inline cache depth.
                for(WritableBufferConversionNodeGen.CacheEntry s = this.cache; s != null; s = s.next) {
                    // The first entry whose library accepts the object wins, and that entry
                    // becomes the inlining target so that its stateBits back the cached raise
                    // node.
                    if (s.acquireLib.accepts(object)) {
                        Node inliningTarget = s;
                        PythonContext context = PythonContext.get(s);
                        return doObject(frame, object, inliningTarget, context, s.indirectCallData, s.acquireLib, RAISE_NODE_CACHED);
                    }
                }
            }
            if ((state & 2) != 0) {
                IndirectCallData indirectCallData = this.uncachedIndirectCallData;
                if (indirectCallData != null) {
                    // The frame is materialized because the uncached work runs behind a Truffle
                    // boundary, where a virtual frame cannot be passed.
                    return executeUncached(state, frame.materialize(), object, indirectCallData);
                }
            }
        }

        // No mode matched, so execution leaves compiled code and invalidates it, because
        // specializing rewrites compilation-final fields.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, object);
    }

    @CompilerDirectives.TruffleBoundary
    private Object executeUncached(int state, MaterializedFrame frame, Object object, IndirectCallData indirectCallData) {
        // Sets this node as the encapsulating node while uncached library code runs; the finally
        // block restores the previous node even if doObject throws.
        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
        Node prev = encapsulating.set(this);

        try {
            Node inliningTarget = this;
            PythonContext context = PythonContext.get(this);
            PythonBufferAcquireLibrary acquireLib = BUFFER_ACQUIRE_LIBRARY_FACTORY.getUncached();
            return doObject(frame, object, inliningTarget, context, indirectCallData, acquireLib, RAISE_NODE_UNCACHED);
        } finally {
            encapsulating.set(prev);
        }
    }

    private Object executeAndSpecialize(VirtualFrame frame, Object object) {
        int state = this.state;
        Node inliningTarget = null;
        PythonContext context = null;

        // The list is only searched or extended while bit 1 is clear; once uncached mode is
        // entered the node never goes back to the list.
        if ((state & 2) == 0) {
            while (true) {
                // The volatile read gets the current head, and originalEntry is kept so that the
                // later compare-and-set can detect a concurrent change.
                WritableBufferConversionNodeGen.CacheEntry s = CACHE_FIELD.getVolatile(this);
                WritableBufferConversionNodeGen.CacheEntry originalEntry = s;

                int count;
                for(count = 0; s != null; ++count) {
                    if (s.acquireLib.accepts(object)) {
                        inliningTarget = s;
                        context = PythonContext.get(s);
                        break;
                    }

                    s = s.next;
                }

                // Example: with a maximum depth of 4 and three entries that all reject the object,
                // count is 3 and a fourth entry is added; with four such entries, control falls
                // through to uncached mode.
                if (s == null && count < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                    // The new entry is prepended, pointing at the old head, and insert adopts it
                    // into the tree.
                    s = this.insert(new WritableBufferConversionNodeGen.CacheEntry(originalEntry));
                    inliningTarget = s;
                    context = PythonContext.get(s);
                    IndirectCallData indirectCallData;
                    indirectCallData = IndirectCallData.createFor(s);
                    Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s.indirectCallData = indirectCallData;
                    PythonBufferAcquireLibrary acquireLib;
                    // The library is created for this object's kind and adopted as a child of the
                    // entry, so later objects of a kind it does not accept fail its accepts check.
                    acquireLib = s.insert(BUFFER_ACQUIRE_LIBRARY_FACTORY.create(object));
                    Objects.requireNonNull(acquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s.acquireLib = acquireLib;
                    // The entry is built against the head read at the top of the loop; if that
                    // head changed, the entry is thrown away and the search restarts.
                    if (!CACHE_FIELD.compareAndSet(this, originalEntry, s)) {
                        // another thread changed the cache; retry with the new list
                        continue;
                    }
                    state |= 1;
                    this.state = state;
                }

                // Here s is either an existing entry that accepted the object or the entry just
                // published.
                if (s != null) {
                    return doObject(frame, object, inliningTarget, context, s.indirectCallData, s.acquireLib, RAISE_NODE_CACHED);
                }
                break;
            }
        }

        // Reaching this point means either the cache depth is used up or the node is already in
        // uncached mode.
        PythonBufferAcquireLibrary acquireLib = null;
        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
        Node prev = encapsulating.set(this);

        try {
            inliningTarget = this;
            context = PythonContext.get(this);
            IndirectCallData indirectCallData = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built call data visible to other threads before the field
            // that publishes it is written.
            VarHandle.storeStoreFence();
            this.uncachedIndirectCallData = indirectCallData;
            acquireLib = BUFFER_ACQUIRE_LIBRARY_FACTORY.getUncached();
            // Dropping the list, clearing bit 0 (state & -2) and setting bit 1 routes all later
            // calls to executeUncached; for example, state 1 becomes 2.
            this.cache = null;
            state = state & -2;
            state = state | 2;
            this.state = state;
            return doObject(frame, object, inliningTarget, context, indirectCallData, acquireLib, RAISE_NODE_UNCACHED);
        } finally {
            encapsulating.set(prev);
        }
    }

    /**
     * The new node starts with state 0, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static WritableBufferConversionNode create(String builtinName) {
        return new WritableBufferConversionNodeGen(builtinName);
    }

    static {
        // The library factory is resolved once when the class loads and shared by all instances.
        BUFFER_ACQUIRE_LIBRARY_FACTORY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    }

    /**
     * One list element holds a library bound to the object kind it accepts, its own call data, and
     * stateBits for the cached raise node's bit; next links to the entries that were added before
     * it.
     */
    @GeneratedBy(WritableBufferConversionNode.class)
    @DenyReplace
    private static final class CacheEntry extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child
        WritableBufferConversionNodeGen.CacheEntry next;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int stateBits;
        @CompilerDirectives.CompilationFinal
        IndirectCallData indirectCallData;
        @Node.Child
        PythonBufferAcquireLibrary acquireLib;

        CacheEntry(WritableBufferConversionNodeGen.CacheEntry next) {
            this.next = next;
        }

        /**
         * Gives the outer class a lookup with access to the private stateBits field, which
         * CACHE_STATE_FIELD needs.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }
}
