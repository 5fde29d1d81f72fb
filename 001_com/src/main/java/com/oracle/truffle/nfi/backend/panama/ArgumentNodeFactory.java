/*
 * Converts interop argument values into the Java values that a native call expects, using one node
 * class for each argument kind: void, 8/16/32/64-bit integers, pointer, float, double and string.
 * Each node class other than the void one follows the same pattern. Its execute method first tries
 * the specializations already enabled in a compilation-final state word. If none matches, it drops
 * to the interpreter and calls executeAndSpecialize, which adds an InteropLibrary cache entry for
 * the value, up to three entries, and otherwise switches to an uncached library looked up per
 * call. The pointer node spreads this across three cached specializations (pointer, null, generic)
 * plus an uncached generic one.
 */
package com.oracle.truffle.nfi.backend.panama;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Holder for the specialized argument-node classes; each nested class is built only through its
 * static create(PanamaType) method, because the constructors are private.
 */
@GeneratedBy(ArgumentNode.class)
final class ArgumentNodeFactory {

    /**
     * One InteropLibrary factory resolved once for the whole class and shared by every node class
     * below, both for creating cached libraries bound to a value and for fetching uncached ones.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Void arguments carry no cached state: execute passes the value straight to the
     * single-argument doConvert, with no library and no specialization step.
     */
    @GeneratedBy(ArgumentNode.ToVOIDNode.class)
    static final class ToVOIDNodeGen extends ArgumentNode.ToVOIDNode {

        private ToVOIDNodeGen(PanamaType type) {
            super(type);
        }

        /**
         * No state check and no transfer to the interpreter happen here, so this path never
         * respecializes.
         */
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            return doConvert(value);
        }

        /**
         * Factory entry point; it never returns null, which the NeverDefault annotation declares
         * to callers that cache the node.
         */
        @NeverDefault
        public static ArgumentNode.ToVOIDNode create(PanamaType type) {
            return new ToVOIDNodeGen(type);
        }

    }
    /**
     * Converts an argument to an 8-bit integer through doConvert(value, interop), choosing which
     * InteropLibrary to pass by a cached-then-uncached specialization scheme.
     */
    @GeneratedBy(ArgumentNode.ToINT8Node.class)
    static final class ToINT8NodeGen extends ArgumentNode.ToINT8Node {

        /**
         * Field handle for convert0_cache, so executeAndSpecialize can read the list head with
         * volatile semantics and publish a new head by compare-and-set when threads race to
         * specialize.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * Bit 0 means the cached conversion is active and bit 1 means the uncached one is active;
         * zero means nothing has run yet. The annotation lets compiled code treat the value as a
         * constant, so every write to it must first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal private int state;
        /**
         * Head of a singly linked list of at most three cache entries, each holding a library
         * bound to a kind of value seen earlier; newest entry first.
         */
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToINT8NodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Fast path. The loop over the cache list is unrolled during compilation, which works
         * because the list never grows past three entries.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            // State zero means no specialization has been chosen, so control goes straight to the
            // slow path below.
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    // Uses the first entry whose library accepts the value; entries are checked
                    // newest first.
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                // Once the uncached variant is active the cache list has been cleared, so this
                // branch handles every value the list did not.
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            // Reaching here means the state must change, so compiled code that assumed the old
            // state is discarded before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Uncached calls stay out of compiled code; the boundary keeps the library lookup and
         * conversion in the interpreter or as a runtime call.
         */
        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            // Makes this node the current encapsulating node while the uncached library runs, so
            // code under it that asks for a location sees this node; the finally block restores
            // the previous one even if doConvert throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Slow path: it enables a specialization, updates state and converts the value. It returns
         * byte, which execute boxes into Object.
         */
        private byte executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            // Skips the cache once the uncached variant is active, so the list is never rebuilt
            // after being cleared.
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    // Volatile read of the list head; origData is kept as the expected value for
                    // the compare-and-set further down.
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // A new entry is added only when no entry accepts the value and fewer than
                    // three exist. Example: with three entries that all reject the value, count0_
                    // reaches 3, the condition fails, currentData stays null and control reaches
                    // the uncached code.
                    if (currentData == null && count0_ < (3)) {
                        // The new entry is adopted as a child of this node and points at the old
                        // head, so it becomes the front of the list.
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        // Creates a library specialized for this value and adopts it under the new
                        // entry.
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        // The cached library must not be null, because execute tells a filled
                        // entry from an empty one by its library.
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // If another thread changed the list head since origData was read, the
                        // fresh entry is dropped and the whole search restarts from the new head.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        // Sets bit 0 only after the entry is published, so execute never sees the
                        // bit while the list is still empty.
                        this.state = state = state | 0b1;
                    }
                    // currentData is either an entry that accepts the value or the one just added;
                    // null means the cache is full.
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            // Uncached fallback: the cache is replaced by a per-call library lookup from here on.
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                // Drops every cached entry because the uncached variant now handles all values.
                this.convert0_cache = null;
                // Clears bit 0 and sets bit 1. Example: state 0b01 becomes 0b10, so execute skips
                // the list and goes straight to convert1Boundary.
                this.state = state = state & 0xfffffffe | 0b10;
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns a fresh node with zero state; no specialization exists until the first execute
         * call.
         */
        @NeverDefault
        public static ArgumentNode.ToINT8Node create(PanamaType type) {
            return new ToINT8NodeGen(type);
        }

        /**
         * A single cache entry and a link in the list owned by the node. DenyReplace keeps it from
         * being replaced in the node tree.
         */
        @GeneratedBy(ArgumentNode.ToINT8Node.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Older entry, or null at the end of the list.
             */
            @Child Convert0Data next;
            /**
             * Library created for and bound to the first value that led to this entry; accepts
             * decides whether later values may reuse it.
             */
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
    /**
     * Same cached-then-uncached scheme as the 8-bit node, ending in doConvert for a 16-bit
     * integer.
     */
    @GeneratedBy(ArgumentNode.ToINT16Node.class)
    static final class ToINT16NodeGen extends ArgumentNode.ToINT16Node {

        /**
         * Lets the list head be read volatile and swapped atomically when threads race to
         * specialize.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * Bit 0 means cached and bit 1 means uncached; compiled code folds this value, so changes
         * go through transferToInterpreterAndInvalidate first.
         */
        @CompilerDirectives.CompilationFinal private int state;
        /**
         * Newest-first list of up to three library caches.
         */
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToINT16NodeGen(PanamaType type) {
            super(type);
        }

        /**
         * The unrolled loop is bounded by the three-entry limit on the list.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                // The uncached branch is taken only after the cache has been given up, so it
                // serves every remaining value.
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            // Invalidates compiled code before the slow path mutates state or the list.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Per-call library lookup kept behind a boundary; the state argument is not read in the
         * body.
         */
        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns short, the value doConvert yields for this argument kind.
         */
        private short executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // At most three entries: a fourth kind of value that no entry accepts leaves
                    // currentData null and sends control to the uncached path.
                    if (currentData == null && count0_ < (3)) {
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // A lost race discards the new entry and repeats the scan against the
                        // current head.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        // Bit 0 is published after the list, keeping execute from walking an empty
                        // list with the bit set.
                        this.state = state = state | 0b1;
                    }
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                // The cache is emptied as the uncached variant takes over every value.
                this.convert0_cache = null;
                // The mask 0xfffffffe clears bit 0 and bit 1 is then set; for example 0b01 becomes
                // 0b10.
                this.state = state = state & 0xfffffffe | 0b10;
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Factory entry point; the result is never null.
         */
        @NeverDefault
        public static ArgumentNode.ToINT16Node create(PanamaType type) {
            return new ToINT16NodeGen(type);
        }

        /**
         * List link for the 16-bit node's cache, holding one adopted library.
         */
        @GeneratedBy(ArgumentNode.ToINT16Node.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Convert0Data next;
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
    /**
     * 32-bit integer conversion through the same cached-then-uncached selection of an
     * InteropLibrary.
     */
    @GeneratedBy(ArgumentNode.ToINT32Node.class)
    static final class ToINT32NodeGen extends ArgumentNode.ToINT32Node {

        /**
         * Atomic access to convert0_cache for the compare-and-set in executeAndSpecialize.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * Specialization bits: 0b1 for cached, 0b10 for uncached.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToINT32NodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Walks the cache list first, then the uncached path, and as a last resort respecializes.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Runs the conversion with an uncached library, keeping the encapsulating node set to this
         * node for its duration.
         */
        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns int from doConvert; execute boxes the result.
         */
        private int executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    // Snapshot of the head; the later compare-and-set succeeds only if it is still
                    // the same object.
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // Up to three cached entries; a value none of them accepts once the list is
                    // full makes the node switch to uncached.
                    if (currentData == null && count0_ < (3)) {
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        // Library bound to this value, adopted under the new entry so it becomes
                        // part of the node tree.
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // Retries the scan if the head moved, so entries added by another thread
                        // are reused rather than overwritten.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        this.state = state = state | 0b1;
                    }
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                // Clears the list now that per-call lookup replaces it.
                this.convert0_cache = null;
                // Turns off cached and turns on uncached, for example 0b01 to 0b10; bits 2 and
                // above are kept as they are.
                this.state = state = state & 0xfffffffe | 0b10;
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Creates a node in its unspecialized state.
         */
        @NeverDefault
        public static ArgumentNode.ToINT32Node create(PanamaType type) {
            return new ToINT32NodeGen(type);
        }

        /**
         * A single cached library plus a link to the older entry.
         */
        @GeneratedBy(ArgumentNode.ToINT32Node.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Convert0Data next;
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
    /**
     * 64-bit integer conversion; same structure as the other integer nodes.
     */
    @GeneratedBy(ArgumentNode.ToINT64Node.class)
    static final class ToINT64NodeGen extends ArgumentNode.ToINT64Node {

        /**
         * Field handle for volatile reads and compare-and-set on the cache head.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * Compilation-final bits: 0b1 cached, 0b10 uncached, 0 before the first call.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToINT64NodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Fast path, with the loop over at most three entries unrolled.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                // Bit 1 is set only after the list has been cleared, so reaching this branch means
                // per-call lookup.
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            // Deoptimizes before changing compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns long; it runs in the interpreter after invalidation.
         */
        private long executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // Adds an entry only while fewer than three exist and none accepts the value.
                    if (currentData == null && count0_ < (3)) {
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // Concurrent specialization is resolved by retrying on a failed
                        // compare-and-set.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        // Marks the cached variant active once the new head is visible.
                        this.state = state = state | 0b1;
                    }
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                // Drops the cached entries before enabling the uncached variant.
                this.convert0_cache = null;
                // Example: 0b01 becomes 0b10, so execute goes straight to convert1Boundary.
                this.state = state = state & 0xfffffffe | 0b10;
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static ArgumentNode.ToINT64Node create(PanamaType type) {
            return new ToINT64NodeGen(type);
        }

        /**
         * Cache entry for the 64-bit node, adopted into the tree through insert.
         */
        @GeneratedBy(ArgumentNode.ToINT64Node.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Convert0Data next;
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
    /**
     * Converts a pointer argument through one of four specializations. putPointer is used for
     * values that report isPointer, putNull for non-pointer values that report isNull, and
     * putGeneric, cached or uncached, for anything else. A failing putPointer excludes it for
     * good.
     */
    @GeneratedBy(ArgumentNode.ToPointerNode.class)
    static final class ToPointerNodeGen extends ArgumentNode.ToPointerNode {

        /**
         * State field inside each PutGeneric0Data entry, reached through that class's own lookup
         * because the field is private to it.
         */
        private static final InlineSupport.StateField PUT_GENERIC0_STATE_UPDATER = InlineSupport.StateField.create(PutGeneric0Data.lookup(), "putGeneric0_state_0_");
        /**
         * Branch profile stored in bit 0 of each generic cache entry's own state, so each cached
         * library keeps its own record of whether the exception branch was taken.
         */
        private static final InlinedBranchProfile INLINED_PUT_GENERIC0_EXCEPTION_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PUT_GENERIC0_STATE_UPDATER.subUpdater(0, 1)));
        /**
         * Handle on this node's state field; bit 5 of that word holds the uncached putGeneric
         * profile, as the comment on the field describes.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Branch profile for the uncached putGeneric, kept in bit 5 of this node's state so it
         * needs no extra field.
         */
        private static final InlinedBranchProfile INLINED_PUT_GENERIC1_EXCEPTION_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(5, 1)));
        /**
         * Atomic access to the putPointer cache head.
         */
        static final InlineSupport.ReferenceField<PutPointerData> PUT_POINTER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putPointer_cache", PutPointerData.class);
        /**
         * Atomic access to the putNull cache head.
         */
        static final InlineSupport.ReferenceField<PutNullData> PUT_NULL_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putNull_cache", PutNullData.class);
        /**
         * Atomic access to the cached putGeneric list head.
         */
        static final InlineSupport.ReferenceField<PutGeneric0Data> PUT_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putGeneric0_cache", PutGeneric0Data.class);
        // bit 0: putPointer, bit 1: putPointer excluded, bit 2: cached putGeneric, bit 3: uncached putGeneric,
        // bit 4: putNull, bit 5: branch profile of the uncached putGeneric
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        /**
         * Up to three libraries for values that answered isPointer true.
         */
        @Child @InlineSupport.UnsafeAccessedField private PutPointerData putPointer_cache;
        /**
         * Up to three libraries for values that are null but not pointers.
         */
        @Child @InlineSupport.UnsafeAccessedField private PutNullData putNull_cache;
        /**
         * Up to three libraries for the cached generic case; it is only non-empty while bit 2 is
         * set.
         */
        @Child @InlineSupport.UnsafeAccessedField private PutGeneric0Data putGeneric0_cache;

        private ToPointerNodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Tries the specializations in a fixed order: pointer, null, cached generic, then uncached
         * generic. Each cache loop is unrolled during compilation.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            // The mask 0b11101 tests bits 0, 2, 3 and 4, every active specialization. Bit 1 only
            // records an exclusion, so a state of just 0b10 still goes to the slow path.
            if ((state & 0b11101) != 0) {
                if ((state & 0b1) != 0) {
                    for (PutPointerData cache = this.putPointer_cache; cache != null; cache = cache.next) {
                        // The guard asks isPointer again on every call, so a cached library is
                        // reused only for values that still report being a pointer.
                        if (cache.interop.accepts(value) && cache.interop.isPointer(value)) {
                            try {
                                return putPointer(value, cache.interop);
                            } catch (UnsupportedMessageException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = this.state;
                                // Clears bit 0 and sets the exclusion bit 1. Example: 0b10001
                                // becomes 0b10010, keeping putNull active while putPointer can
                                // never return.
                                this.state = state = state & 0xfffffffe | 0b10;
                                // Drops the pointer cache, then respecializes so the value is
                                // handled by a remaining specialization.
                                this.putPointer_cache = null;
                                return executeAndSpecialize(value);
                            }
                        }
                    }
                }
                if ((state & 0b10000) != 0) {
                    for (PutNullData cache = this.putNull_cache; cache != null; cache = cache.next) {
                        // The guard matches only non-pointer nulls, mirroring the check in
                        // executeAndSpecialize that adds these entries.
                        if (cache.interop.accepts(value) && !cache.interop.isPointer(value) && cache.interop.isNull(value)) {
                            return putNull(value, cache.interop);
                        }
                    }
                }
                if ((state & 0b100) != 0) {
                    for (PutGeneric0Data cache = this.putGeneric0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            // Passes the cache entry as the node for the inlined profile, so the
                            // profile bit is read from and written to that entry's state.
                            return putGeneric(value, cache, cache.interop, INLINED_PUT_GENERIC0_EXCEPTION_);
                        }
                    }
                }
                if ((state & 0b1000) != 0) {
                    // Uncached generic covers every value left over once bit 3 is set.
                    return putGeneric1Boundary(state, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Boundary around the per-call library lookup for the uncached generic variant.
         */
        @CompilerDirectives.TruffleBoundary
        private Object putGeneric1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                Node thisNode = this;
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                // Passes this node with the bit-5 profile, since no cache entry exists in the
                // uncached case.
                return putGeneric(value, thisNode, interop, INLINED_PUT_GENERIC1_EXCEPTION_);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Slow path that chooses a specialization in priority order and returns the long produced
         * by the put methods.
         */
        private long executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            // Pointer and null caching are tried only while neither generic variant is active;
            // once a generic variant exists, it handles all values.
            if ((state & 0b1100) == 0) {
                // Bit 1 set means putPointer has failed before and is skipped for good.
                if ((state & 0b10) == 0) {
                    InteropLibrary isPointerLib_;
                    do {
                        int count0_ = 0;
                        PutPointerData origData = PUT_POINTER_CACHE_UPDATER.getVolatile(this);
                        PutPointerData currentData = origData;
                        while (currentData != null) {
                            // Matches an existing entry only if its library accepts the value and
                            // still reports isPointer.
                            if (currentData.interop.accepts(value) && currentData.interop.isPointer(value)) {
                                break;
                            }
                            count0_++;
                            currentData = currentData.next;
                        }
                        if (currentData == null) {
                            // A library is created for the value just to ask isPointer before
                            // deciding whether to cache it.
                            isPointerLib_ = insert(INTEROP_LIBRARY_.create(value));
                            // The value must be a pointer and the list must hold fewer than three
                            // entries; otherwise control falls through to the null check.
                            if (isPointerLib_.isPointer(value) && count0_ < (3)) {
                                currentData = insert(new PutPointerData(origData));
                                InteropLibrary interop;
                                // Reuses the library already created for the isPointer check as
                                // the cached library.
                                interop = (currentData.insert((isPointerLib_)));
                                currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                                // Restarts the pointer scan if another thread changed the head.
                                if (!PUT_POINTER_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                                    continue;
                                }
                                this.state = state = state | 0b1;
                            }
                        }
                        if (currentData != null) {
                            try {
                                return putPointer(value, currentData.interop);
                            } catch (UnsupportedMessageException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = this.state;
                                this.state = state = state & 0xfffffffe | 0b10;
                                this.putPointer_cache = null;
                                return executeAndSpecialize(value);
                            }
                        }
                        break;
                    } while (true);
                }
                // Re-checks the generic bits using the local state before trying the null
                // specialization.
                if ((state & 0b1100) == 0) {
                    do {
                        int putNull0_count0_ = 0;
                        PutNullData origData = PUT_NULL_CACHE_UPDATER.getVolatile(this);
                        PutNullData currentData = origData;
                        while (currentData != null) {
                            // An existing entry matches only a value that is null and not a
                            // pointer.
                            if (currentData.interop.accepts(value) && !currentData.interop.isPointer(value) && currentData.interop.isNull(value)) {
                                break;
                            }
                            putNull0_count0_++;
                            currentData = currentData.next;
                        }
                        if (currentData == null) {
                            // A library created for the value to test isPointer and isNull before
                            // caching.
                            InteropLibrary nullInterop_ = insert(INTEROP_LIBRARY_.create(value));
                            // Caches only non-pointer nulls, and only while fewer than three
                            // entries exist.
                            if (!nullInterop_.isPointer(value) && nullInterop_.isNull(value) && putNull0_count0_ < (3)) {
                                currentData = insert(new PutNullData(origData));
                                InteropLibrary interop1;
                                interop1 = (currentData.insert((nullInterop_)));
                                currentData.interop = (Objects.requireNonNull(interop1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                                if (!PUT_NULL_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                                    continue;
                                }
                                // Sets bit 4 so execute will start walking the null list.
                                this.state = state = state | 0b10000;
                            }
                        }
                        if (currentData != null) {
                            return putNull(value, currentData.interop);
                        }
                        break;
                    } while (true);
                }
            }
            // Cached generic is tried unless the uncached generic is already active.
            if ((state & 0b1000) == 0) {
                do {
                    int putGeneric0_count0_ = 0;
                    PutGeneric0Data origData = PUT_GENERIC0_CACHE_UPDATER.getVolatile(this);
                    PutGeneric0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        putGeneric0_count0_++;
                        currentData = currentData.next;
                    }
                    // Any accepted value may be cached here, up to three entries.
                    if (currentData == null && putGeneric0_count0_ < (3)) {
                        currentData = insert(new PutGeneric0Data(origData));
                        InteropLibrary interop2;
                        interop2 = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // On a lost race, the new entry is dropped and the generic scan repeats.
                        if (!PUT_GENERIC0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        // The generic cache now covers pointers and nulls too, so both narrower
                        // caches are dropped.
                        this.putPointer_cache = null;
                        this.putNull_cache = null;
                        // The mask 0xffffffee clears bits 0 and 4, then bit 2 is set. Example:
                        // 0b10001 becomes 0b00100. The exclusion bit 1 and the profile bit 5 are
                        // kept.
                        this.state = state = state & 0xffffffee | 0b100;
                    }
                    if (currentData != null) {
                        // Passes the entry itself so its own inlined exception profile is used.
                        return putGeneric(value, currentData, currentData.interop, INLINED_PUT_GENERIC0_EXCEPTION_);
                    }
                    break;
                } while (true);
            }
            // Final fallback: a library is looked up for each value, and every cache is given up.
            InteropLibrary interop = null;
            Node thisNode = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                thisNode = this;
                interop = INTEROP_LIBRARY_.getUncached(value);
                // All three caches are cleared because the uncached generic replaces them.
                this.putPointer_cache = null;
                this.putNull_cache = null;
                this.putGeneric0_cache = null;
                // The mask 0xffffffea clears bits 0, 2 and 4, then bit 3 is set. Example: 0b00100
                // becomes 0b01000, keeping bits 1 and 5.
                this.state = state = state & 0xffffffea | 0b1000;
                return putGeneric(value, thisNode, interop, INLINED_PUT_GENERIC1_EXCEPTION_);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns an unspecialized pointer node.
         */
        @NeverDefault
        public static ArgumentNode.ToPointerNode create(PanamaType type) {
            return new ToPointerNodeGen(type);
        }

        /**
         * An entry in the putPointer cache list.
         */
        @GeneratedBy(ArgumentNode.ToPointerNode.class)
        @DenyReplace
        private static final class PutPointerData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PutPointerData next;
            @Child InteropLibrary interop;

            PutPointerData(PutPointerData next) {
                this.next = next;
            }
        }

        /**
         * An entry in the putNull cache list.
         */
        @GeneratedBy(ArgumentNode.ToPointerNode.class)
        @DenyReplace
        private static final class PutNullData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PutNullData next;
            @Child InteropLibrary interop;

            PutNullData(PutNullData next) {
                this.next = next;
            }
        }

        /**
         * A generic cache entry that also serves as the storage node for its own inlined branch
         * profile.
         */
        @GeneratedBy(ArgumentNode.ToPointerNode.class)
        @DenyReplace
        private static final class PutGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child PutGeneric0Data next;
            /**
             * Bit 0 holds this entry's exception-branch profile, written through
             * PUT_GENERIC0_STATE_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putGeneric0_state_0_;
            @Child InteropLibrary interop;

            PutGeneric0Data(PutGeneric0Data next) {
                this.next = next;
            }

            /**
             * Gives the outer class a lookup with access to this class's private state field.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }
    }
    /**
     * Float conversion using the same cached-then-uncached scheme as the integer nodes.
     */
    @GeneratedBy(ArgumentNode.ToFLOATNode.class)
    static final class ToFLOATNodeGen extends ArgumentNode.ToFLOATNode {

        /**
         * Volatile and compare-and-set handle on the float node's cache head.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * 0b1 means cached and 0b10 means uncached; compiled code folds this value.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToFLOATNodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Checks cached libraries newest first, then the uncached path, otherwise respecializes.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Uncached float conversion kept out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns float; when the list is full and rejects the value, it falls to the uncached
         * code.
         */
        private float executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // Adds at most three entries before the node turns uncached.
                    if (currentData == null && count0_ < (3)) {
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // Repeats the scan if the head moved under a concurrent specialization.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        this.state = state = state | 0b1;
                    }
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                this.convert0_cache = null;
                // Example: state 0b01 becomes 0b10 after the cache is cleared.
                this.state = state = state & 0xfffffffe | 0b10;
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static ArgumentNode.ToFLOATNode create(PanamaType type) {
            return new ToFLOATNodeGen(type);
        }

        /**
         * Float node cache entry holding one adopted library.
         */
        @GeneratedBy(ArgumentNode.ToFLOATNode.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Convert0Data next;
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
    /**
     * Double conversion with the same per-value library caching.
     */
    @GeneratedBy(ArgumentNode.ToDOUBLENode.class)
    static final class ToDOUBLENodeGen extends ArgumentNode.ToDOUBLENode {

        /**
         * Atomic handle for publishing new entries in the double node's cache.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * Specialization bits for the double node, 0b1 cached and 0b10 uncached.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToDOUBLENodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Runs the cached lookup first, the uncached path next, and the slow path last.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Uncached double conversion, with the encapsulating node restored in finally.
         */
        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Returns double from doConvert; execute boxes it.
         */
        private double executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // A fourth kind of value that no entry accepts sends the node to the uncached
                    // variant.
                    if (currentData == null && count0_ < (3)) {
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // A lost compare-and-set means another thread changed the list, so the
                        // scan restarts.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        this.state = state = state | 0b1;
                    }
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                this.convert0_cache = null;
                this.state = state = state & 0xfffffffe | 0b10;
                // Converts the current value with the uncached library right after the switch.
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Creates an unspecialized double node.
         */
        @NeverDefault
        public static ArgumentNode.ToDOUBLENode create(PanamaType type) {
            return new ToDOUBLENodeGen(type);
        }

        /**
         * Linked cache entry for the double node.
         */
        @GeneratedBy(ArgumentNode.ToDOUBLENode.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Convert0Data next;
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
    /**
     * String conversion. Unlike the numeric nodes, its slow path returns Object, matching whatever
     * doConvert yields for strings.
     */
    @GeneratedBy(ArgumentNode.ToSTRINGNode.class)
    static final class ToSTRINGNodeGen extends ArgumentNode.ToSTRINGNode {

        /**
         * Handle used to read and swap the string node's cache head atomically.
         */
        static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
        /**
         * 0b1 cached and 0b10 uncached; zero until the first execution.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;

        private ToSTRINGNodeGen(PanamaType type) {
            super(type);
        }

        /**
         * Tries each cached library in turn before the uncached path or respecialization.
         */
        @ExplodeLoop
        @Override
        Object execute(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    for (Convert0Data cache = this.convert0_cache; cache != null; cache = cache.next) {
                        if (cache.interop.accepts(value)) {
                            return doConvert(value, cache.interop);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    return convert1Boundary(state, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Uncached string conversion behind a boundary, with this node set as the encapsulating
         * node.
         */
        @CompilerDirectives.TruffleBoundary
        private Object convert1Boundary(int state, Object value) throws UnsupportedTypeException {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                InteropLibrary interop = INTEROP_LIBRARY_.getUncached(value);
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Enables a cached or uncached library for the value and converts it.
         */
        private Object executeAndSpecialize(Object value) throws UnsupportedTypeException {
            int state = this.state;
            if ((state & 0b10) == 0) {
                do {
                    int count0_ = 0;
                    Convert0Data origData = CONVERT0_CACHE_UPDATER.getVolatile(this);
                    Convert0Data currentData = origData;
                    while (currentData != null) {
                        if (currentData.interop.accepts(value)) {
                            break;
                        }
                        count0_++;
                        currentData = currentData.next;
                    }
                    // Caps the cache at three entries; beyond that, values no entry accepts switch
                    // the node to uncached.
                    if (currentData == null && count0_ < (3)) {
                        currentData = insert(new Convert0Data(origData));
                        InteropLibrary interop;
                        interop = (currentData.insert((INTEROP_LIBRARY_.create(value))));
                        currentData.interop = (Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        // Retries if the head changed since it was read, so concurrent entries are
                        // not lost.
                        if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, origData, currentData)) {
                            continue;
                        }
                        this.state = state = state | 0b1;
                    }
                    if (currentData != null) {
                        return doConvert(value, currentData.interop);
                    }
                    break;
                } while (true);
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prevNode = encapsulating_.set(this);
            try {
                interop = INTEROP_LIBRARY_.getUncached(value);
                this.convert0_cache = null;
                // Example: 0b01 becomes 0b10, and from then on execute only calls
                // convert1Boundary.
                this.state = state = state & 0xfffffffe | 0b10;
                return doConvert(value, interop);
            } finally {
                encapsulating_.set(prevNode);
            }
        }

        /**
         * Factory entry point for string arguments; never returns null.
         */
        @NeverDefault
        public static ArgumentNode.ToSTRINGNode create(PanamaType type) {
            return new ToSTRINGNodeGen(type);
        }

        /**
         * Cache entry for the string node: one library and a link to the older entry.
         */
        @GeneratedBy(ArgumentNode.ToSTRINGNode.class)
        @DenyReplace
        private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Convert0Data next;
            @Child InteropLibrary interop;

            Convert0Data(Convert0Data next) {
                this.next = next;
            }
        }
    }
}
