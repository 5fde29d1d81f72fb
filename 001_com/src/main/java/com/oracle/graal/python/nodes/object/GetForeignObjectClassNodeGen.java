/*
 * Maps a foreign object to the Python class that represents it, using a three-stage cache driven
 * by the bits of state. Bit 0 enables a linked list of CachedData entries, each holding an
 * InteropLibrary specialized for a receiver plus the trait value computed for it. Bit 1 enables a
 * list of UncachedData entries that match on library acceptance only. Bit 2 sends every call
 * through an uncached library behind a Truffle boundary. execute tries the active stages in that
 * order, and on a miss executeAndSpecialize extends a list or moves to a later stage, never back,
 * discarding the lists of the earlier stages.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.type.PythonManagedClass;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@SuppressWarnings("javadoc")
@GeneratedBy(GetForeignObjectClassNode.class)
public final class GetForeignObjectClassNodeGen extends GetForeignObjectClassNode {

    /**
     * Updaters giving getVolatile and compareAndSet access to the list heads, so two threads
     * specializing at once cannot both install a head built from the same old one.
     */
    static final InlineSupport.ReferenceField<CachedData> CACHED_DATA_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedData", CachedData.class);
    static final InlineSupport.ReferenceField<UncachedData> UNCACHED_DATA_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedData", UncachedData.class);
    /**
     * Single shared instance returned by getUncached; it keeps no per-call state and serves any
     * value.
     */
    private static final GetForeignObjectClassNodeGen.Uncached UNCACHED = new GetForeignObjectClassNodeGen.Uncached();
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bit set of active stages: 0b1 for the trait-keyed list, 0b10 for the acceptance-keyed list,
     * 0b100 for fully uncached; zero means no call has specialized yet.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Head of the trait-keyed list; the newest entry comes first because new entries are
     * prepended.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private GetForeignObjectClassNodeGen.CachedData cachedData;
    @Node.Child @InlineSupport.UnsafeAccessedField private GetForeignObjectClassNodeGen.UncachedData uncachedData;

    private GetForeignObjectClassNodeGen() {
    }

    @Override
    @ExplodeLoop
    public PythonManagedClass execute(Object value) {
        // State is read once so every check in this call sees the same bits.
        int s = state;
        if (s != 0) {
            if ((s & 0b1) != 0 /* is-active cached(Object, InteropLibrary, int, PythonContext, int) */) {
                for (GetForeignObjectClassNodeGen.CachedData cachedEntry_ = cachedData; cachedEntry_ != null; cachedEntry_ = cachedEntry_.next) {
                    // An entry is only usable for a value its library accepts; otherwise the next
                    // entry is tried.
                    if (cachedEntry_.interop.accepts(value)) {
                        int foreignTraits = GetForeignObjectClassNode.getTraits(value, cachedEntry_.interop);
                        assert(DSLSupport.assertIdempotence(isSingleContext()));
                        // Both the library and the trait value must match, so two values accepted
                        // by the same library but with different traits need two entries.
                        if (foreignTraits == cachedEntry_.cachedTraits) {
                            PythonContext context = PythonContext.get(cachedEntry_);
                            return cached(value, cachedEntry_.interop, foreignTraits, context, cachedEntry_.cachedTraits);
                        }
                    }
                }
            }
            // The second stage matches any value whose library accepts it, without computing
            // traits.
            if ((s & 0b10) != 0 /* is-active uncached(Object, PythonContext, InteropLibrary) */) {
                for (GetForeignObjectClassNodeGen.UncachedData uncachedEntry_ = uncachedData; uncachedEntry_ != null; uncachedEntry_ = uncachedEntry_.next) {
                    if (uncachedEntry_.interop.accepts(value)) {
                        PythonContext context = PythonContext.get(uncachedEntry_);
                        return uncached(value, context, uncachedEntry_.interop);
                    }
                }
            }
            // Once bit 2 is set, bits 0 and 1 have been cleared, so this is the only branch left
            // and it always returns or throws.
            if ((s & 0b100) != 0 /* is-active uncached(Object, PythonContext, InteropLibrary) */) {
                return uncached1Boundary(s, value);
            }
        }
        // Reached on a miss in every active stage or while state is still zero; compiled code is
        // invalidated because the node is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    @CompilerDirectives.TruffleBoundary
    private PythonManagedClass uncached1Boundary(int state, Object value) {
        // Makes this node the current encapsulating node for the uncached call and restores the
        // previous one in finally, even if uncached throws.
        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
        Node prev_ = encapsulating_.set(this);
        try {
            PythonContext context = PythonContext.get(this);
            InteropLibrary interop = INTEROP_LIBRARY.getUncached(value);
            return uncached(value, context, interop);
        } finally {
            encapsulating_.set(prev_);
        }
    }

    private PythonManagedClass executeAndSpecialize(Object value) {
        int s = state;
        PythonContext context = null;
        int foreignTraits = 0;
        // The trait-keyed list is only consulted while neither later stage is active, so after a
        // transition it is never rebuilt.
        if ((s & 0b110) == 0 /* only-active cached(Object, InteropLibrary, int, PythonContext, int) */) {
            cachedLoop: while (true) {
                int count0_ = 0;
                GetForeignObjectClassNodeGen.CachedData cachedEntry_ = CACHED_DATA_UPDATER.getVolatile(this);
                GetForeignObjectClassNodeGen.CachedData currentHead_ = cachedEntry_;
                while (true) {
                    if (cachedEntry_ != null) {
                        // count0_ counts entries passed over, so a list already holding the limit
                        // of entries makes the depth check below fail and nothing is added.
                        if (!cachedEntry_.interop.accepts(value)) {
                            if (cachedEntry_ != null) {
                                count0_++;
                            }
                            cachedEntry_ = cachedEntry_.next;
                            continue;
                        }
                        foreignTraits = GetForeignObjectClassNode.getTraits(value, cachedEntry_.interop);
                        assert(DSLSupport.assertIdempotence(isSingleContext()));
                        if (foreignTraits != cachedEntry_.cachedTraits) {
                            if (cachedEntry_ != null) {
                                count0_++;
                            }
                            cachedEntry_ = cachedEntry_.next;
                            continue;
                        }
                        context = PythonContext.get(cachedEntry_);
                    }
                    if (cachedEntry_ == null) {
                        // Outside a single context no entry is added here; a value no existing
                        // entry matched falls through to the second stage.
                        if (!(isSingleContext())) {
                            break cachedLoop;
                        }
                        // Example: with a limit of 3 and three entries that all miss, count0_ is
                        // 3, no entry is added, and the value goes to the second stage.
                        if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                            // The new entry is prepended, its next being the head seen at the
                            // start of this pass; it becomes visible only through the swap below.
                            cachedEntry_ = this.insert(new GetForeignObjectClassNodeGen.CachedData(currentHead_));
                            InteropLibrary interop__ = cachedEntry_.insert(INTEROP_LIBRARY.create(value));
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            cachedEntry_.interop = interop__;
                            foreignTraits = GetForeignObjectClassNode.getTraits(value, interop__);
                            context = PythonContext.get(cachedEntry_);
                            cachedEntry_.cachedTraits = foreignTraits;
                            // another thread changed the cache list: retry from the new head
                            if (!CACHED_DATA_UPDATER.compareAndSet(this, currentHead_, cachedEntry_)) {
                                break;
                            }
                            // Bit 0 is set only after the swap succeeded, so it never announces an
                            // entry that is not in the list.
                            s |= 0b1 /* add-active cached(Object, InteropLibrary, int, PythonContext, int) */;
                            state = s;
                        }
                    }
                    if (cachedEntry_ != null) {
                        return cached(value, cachedEntry_.interop, foreignTraits, context, cachedEntry_.cachedTraits);
                    }
                    // Reached when the list is full, or nothing matched and nothing could be
                    // added.
                    break cachedLoop;
                }
            }
        }
        PythonContext context1 = null;
        // Skipped once the fully uncached stage is active.
        if ((s & 0b100) == 0 /* only-active uncached(Object, PythonContext, InteropLibrary) */) {
            while (true) {
                int count1_ = 0;
                GetForeignObjectClassNodeGen.UncachedData uncachedEntry_ = UNCACHED_DATA_UPDATER.getVolatile(this);
                GetForeignObjectClassNodeGen.UncachedData currentHead_ = uncachedEntry_;
                while (uncachedEntry_ != null) {
                    if (uncachedEntry_.interop.accepts(value)) {
                        context1 = PythonContext.get(uncachedEntry_);
                        break;
                    }
                    if (uncachedEntry_ != null) {
                        count1_++;
                    }
                    uncachedEntry_ = uncachedEntry_.next;
                }
                // Insertion happens only if no entry accepted the value and the list is below the
                // limit; otherwise the match is used or control falls to the last stage.
                if (!(uncachedEntry_ == null && count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                    if (uncachedEntry_ != null) {
                        return uncached(value, context1, uncachedEntry_.interop);
                    }
                    break;
                }
                {
                    uncachedEntry_ = this.insert(new GetForeignObjectClassNodeGen.UncachedData(currentHead_));
                    context1 = PythonContext.get(uncachedEntry_);
                    InteropLibrary interop__1 = uncachedEntry_.insert(INTEROP_LIBRARY.create(value));
                    Objects.requireNonNull(interop__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    uncachedEntry_.interop = interop__1;
                    // A concurrent writer changed the head, so the scan restarts and entries added
                    // meanwhile are counted and matched.
                    if (!UNCACHED_DATA_UPDATER.compareAndSet(this, currentHead_, uncachedEntry_)) {
                        continue;
                    }
                    // Entering this stage drops the trait-keyed list and clears bit 0, so state
                    // 0b1 becomes 0b10.
                    cachedData = null;
                    s = s & 0xfffffffe /* remove-active cached(Object, InteropLibrary, int, PythonContext, int) */;
                    s |= 0b10 /* add-active uncached(Object, PythonContext, InteropLibrary) */;
                    state = s;
                }
                if (uncachedEntry_ != null) {
                    return uncached(value, context1, uncachedEntry_.interop);
                }
                break;
            }
        }
        // Last stage: both lists are dropped and only bit 2 remains, so 0b10 becomes 0b100 and
        // later calls go straight to uncached1Boundary.
        InteropLibrary interop_ = null;
        PythonContext context_ = null;
        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
        Node prev_ = encapsulating_.set(this);
        try {
            context_ = PythonContext.get(this);
            interop_ = INTEROP_LIBRARY.getUncached(value);
            cachedData = null;
            uncachedData = null;
            s = s & 0xfffffffc /* remove-active cached(Object, InteropLibrary, int, PythonContext, int), uncached(Object, PythonContext, InteropLibrary) */;
            s |= 0b100 /* add-active uncached(Object, PythonContext, InteropLibrary) */;
            state = s;
            return uncached(value, context_, interop_);
        } finally {
            encapsulating_.set(prev_);
        }
    }

    /**
     * Debug information:
     *       Specialization State
     *         <0001     cached(Object, InteropLibrary, int, PythonContext, int)
     *         <0010     uncached(Object, PythonContext, InteropLibrary)
     *         <0100     uncached(Object, PythonContext, InteropLibrary)
     */
    @NeverDefault
    public static GetForeignObjectClassNode create() {
        return new GetForeignObjectClassNodeGen();
    }

    @NeverDefault
    public static GetForeignObjectClassNode getUncached() {
        return UNCACHED;
    }

    /**
     * One trait-keyed entry; its library is a child of the entry, and DenyReplace keeps the entry
     * from being replaced in the tree.
     */
    @GeneratedBy(GetForeignObjectClassNode.class)
    @DenyReplace
    @SuppressWarnings({"unqualified-field-access", "javadoc"})
    private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child GetForeignObjectClassNodeGen.CachedData next;
        @Node.Child InteropLibrary interop;
        @CompilerDirectives.CompilationFinal int cachedTraits;

        CachedData(GetForeignObjectClassNodeGen.CachedData next) {
            this.next = next;
        }

    }
    /**
     * Entry of the second stage; it matches by library acceptance only and stores no trait value.
     */
    @GeneratedBy(GetForeignObjectClassNode.class)
    @DenyReplace
    @SuppressWarnings({"unqualified-field-access", "javadoc"})
    private static final class UncachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child GetForeignObjectClassNodeGen.UncachedData next;
        @Node.Child InteropLibrary interop;

        UncachedData(GetForeignObjectClassNodeGen.UncachedData next) {
            this.next = next;
        }

    }
    /**
     * Stateless variant: each call looks up the context and an uncached library for the value at a
     * Truffle boundary.
     */
    @GeneratedBy(GetForeignObjectClassNode.class)
    @DenyReplace
    @SuppressWarnings({"unqualified-field-access", "javadoc"})
    private static final class Uncached extends GetForeignObjectClassNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public PythonManagedClass execute(Object value) {
            return uncached(value, PythonContext.get(this), INTEROP_LIBRARY.getUncached(value));
        }

    }
}
