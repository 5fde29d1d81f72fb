/*
 * Provides inlinable and uncached implementations of two type-conversion nodes, one converting
 * values to native form and one converting them from native form. Each inlined variant keeps a
 * 3-bit state in the host node and a linked list of at most three cache entries, each keyed by the
 * identity of a type's cachedState. Bit 0 marks ahead-of-time preparation, bit 1 enables the
 * cached path and bit 2 the generic path. executeInlined only dispatches on these bits; when no
 * active path fits, it hands off to executeAndSpecialize, which either adds a cache entry or
 * switches the node to generic conversion. prepareForAOT presets the generic state so compiled
 * code has a valid path before any call, and the uncached singletons always convert generically.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GenerateAOT;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.RootNode;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holder for the factories of both conversion directions; it has no state of its own.
 */
@GeneratedBy(ConvertTypeNode.class)
final class ConvertTypeNodeFactory {

    /**
     * Factory for the to-native converter, which returns either an inlined instance bound to host
     * fields or the shared uncached instance.
     */
    @GeneratedBy(ConvertTypeNode.ConvertToNativeNode.class)
    @SuppressWarnings({"unused", "cast", "unchecked", "synthetic-access", "static-method", "this-escape"})
    static final class ConvertToNativeNodeGen {

        /**
         * Creates an inlined node using a 3-bit state field and a reference field for the cache.
         */
        @NeverDefault
        public static ConvertTypeNode.ConvertToNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Each call wraps the given target's fields, so all state lives in the inlining node
            // passed to later executeInlined calls and not in this object.
            return new Inlined(target);
        }

        /**
         * Returns the uncached singleton which always uses the generic conversion.
         */
        @NeverDefault
        public static ConvertTypeNode.ConvertToNativeNode getUncached() {
            return UNCACHED;
        }

        // Stateless view of fields stored in the inlining node, so one instance can serve many
        // host nodes; every read and write goes through inliningTarget.
        @GeneratedBy(ConvertTypeNode.ConvertToNativeNode.class)
        @DenyReplace
        private static final class Inlined extends ConvertTypeNode.ConvertToNativeNode implements UnadoptableNode, GenerateAOT.Provider {

            /**
             * Bits: 0b1 prepared ahead of time, 0b10 cached path active, 0b100 generic path
             * active; for example 0b101 means prepared and generic, and 0b10 means cached only.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of the cache list; it is null until the first specialization and is set back to
             * null when the node turns generic.
             */
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            @SuppressWarnings("this-escape")
            private Inlined(InlineSupport.InlineTarget ___target) {
                assert ___target.getTargetClass().isAssignableFrom(ConvertTypeNode.ConvertToNativeNode.class);
                // Claims the 3 state bits at slot 0 of the target, matching the RequiredField
                // declaration on inline.
                state_0_ = ___target.getState(0, 3);
                // Slot 1 holds the cache list head, typed as CachedData so reads need no cast.
                cached_cache = ___target.getReference(1, CachedData.class);
            }

            @Override
            @ExplodeLoop
            Object executeInlined(Node inliningTarget, NFIType type, Object cachedLibrary) throws UnsupportedTypeException {
                // Read once, so a single consistent snapshot of the bits drives the dispatch
                // below.
                int state_0 = state_0_.get(inliningTarget);
                // A prepared node is respecialized on its first interpreted call; compiled code
                // skips this check and uses the preset generic bit.
                if (CompilerDirectives.inInterpreter()) {
                    if ((state_0 & 0b1) != 0 /* is-active AOT */) {
                        return executeAndSpecialize(inliningTarget, type, cachedLibrary);
                    }
                }
                // State 0 (never executed) skips both paths and falls through to specialization.
                if ((state_0 & 0b110) != 0 /* is-active doCached || doGeneric */) {
                    if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                        CachedData s1_ = cached_cache.get(inliningTarget);
                        while (s1_ != null) {
                            // Identity comparison: two types share an entry only if they reference
                            // the same cachedState object, not an equal one.
                            if (type.cachedState == s1_.cachedState) {
                                return doCached(type, cachedLibrary, s1_.cachedState, s1_.convertImpl);
                            }
                            s1_ = s1_.next;
                        }
                    }
                    // Reached when the cached path is off or no entry matched; with both bits set
                    // this would be the fallback, although specialization clears bit 1 whenever it
                    // sets bit 2.
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric */) {
                        return doGeneric(type, cachedLibrary);
                    }
                }
                // No active path handled this type, so compiled code is discarded before the state
                // and cache change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type, cachedLibrary);
            }

            /**
             * Picks a specialization for the current type and updates the state bits, then
             * performs the conversion; this is the only path that grows the cache.
             */
            private Object executeAndSpecialize(Node inliningTarget, NFIType type, Object cachedLibrary) throws UnsupportedTypeException {
                int state_0 = state_0_.get(inliningTarget);
                // Clears the prepared state back to 0 so real argument types, not the preset
                // generic choice, decide the specialization.
                if ((state_0 & 0b1) != 0 /* is-active AOT */) {
                    resetAOT_(inliningTarget);
                    state_0 = state_0_.get(inliningTarget);
                }
                // Once generic is active the cache is never consulted again, and the method goes
                // straight to generic conversion.
                if ((state_0 & 0b100) == 0 /* is-not doGeneric */) {
                    // retried whenever another thread changed the cache list concurrently
                    while (true) {
                        int count1_ = 0;
                        // Volatile read so the snapshot agrees with the compareAndSet below;
                        // s1_original is the head that compareAndSet expects.
                        CachedData s1_ = cached_cache.getVolatile(inliningTarget);
                        CachedData s1_original = s1_;
                        while (s1_ != null) {
                            if (type.cachedState == s1_.cachedState) {
                                break;
                            }
                            s1_ = s1_.next;
                            count1_++;
                        }
                        // Type was not found in the list; count1_ now equals the list length.
                        if (s1_ == null) {
                            // Limit of three entries: with entries for types A, B and C, a fourth
                            // type D leaves count1_ at 3, so no entry is added and the node falls
                            // through to generic.
                            if (count1_ < (3)) {
                                // The new entry is prepended, with next pointing to the old head,
                                // and adopted by the inlining node so it joins that node's tree.
                                s1_ = inliningTarget.insert(new CachedData(s1_original));
                                {
                                    NFIType.TypeCachedState cachedStateLocal = type.cachedState;
                                    // A null cachedState cannot serve as a key, since the lookups
                                    // compare by identity, so it fails here with a
                                    // NullPointerException.
                                    Objects.requireNonNull(cachedStateLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.cachedState = cachedStateLocal;
                                    // The per-type converter is created once and adopted by the
                                    // entry, so later hits reuse it without building it again.
                                    ConvertTypeNode convertImplLocal = s1_.insert((cachedStateLocal.createToNative()));
                                    Objects.requireNonNull(convertImplLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.convertImpl = convertImplLocal;
                                }
                                // Another thread changed the head since the volatile read, so the
                                // new entry is dropped and the lookup restarts from the current
                                // list.
                                if (!cached_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                    continue;
                                }
                                // Set only after the entry is published, so the fast path never
                                // sees bit 1 with an empty list.
                                state_0 = state_0 | 0b10 /* add-active doCached */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // Covers both a hit in the existing list and a freshly published entry.
                        if (s1_ != null) {
                            return doCached(type, cachedLibrary, s1_.cachedState, s1_.convertImpl);
                        }
                        break;
                    }
                }
                {
                    // Switching to generic drops every cache entry. For example, state 0b010
                    // becomes 0b010 & 0xfffffffd = 0b000, then | 0b100 = 0b100.
                    cached_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                    state_0 = state_0 | 0b100 /* add-active doGeneric */;
                    state_0_.set(inliningTarget, state_0);
                    return doGeneric(type, cachedLibrary);
                }
            }

            /**
             * Only undoes the prepared state; a node that reached generic through normal
             * specialization keeps its bits.
             */
            private void resetAOT_(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) == 0 /* is-not AOT */) {
                    return;
                }
                // Resets all bits, including the preset generic bit, so the next specialization
                // starts as on a fresh node.
                state_0_.set(inliningTarget, 0);
            }

            @Override
            public void prepareForAOT(TruffleLanguage<?> language, RootNode root, Node inliningTarget) {
                // The AST lock is required only when this node can be adopted into a tree.
                assert !this.isAdoptable() || ((ReentrantLock) this.getLock()).isHeldByCurrentThread() : "During prepare AST lock must be held.";
                // Preparing twice has no effect, because the AOT bit is checked first.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active AOT */) {
                    return;
                }
                // Same transition to generic as in executeAndSpecialize, so compiled code can
                // convert any type without prior profiling.
                cached_cache.set(inliningTarget, null);
                state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                state_0 = state_0 | 0b100 /* add-active doGeneric */;
                state_0_.set(inliningTarget, state_0);
                // Stored in a separate write after the generic bits, giving a final state of
                // 0b101.
                state_0 = state_0 | 0b1 /* add-active AOT */;
                state_0_.set(inliningTarget, state_0);
            }

            /**
             * One cache entry in a singly linked list, holding a type key and the converter
             * adopted for that key.
             */
            @GeneratedBy(ConvertTypeNode.ConvertToNativeNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry; the list grows at the head, so the most recently added type is
                 * found first.
                 */
                @Child CachedData next;
                /**
                 * Identity key compared against type.cachedState; it is written once before the
                 * entry is published.
                 */
                @CompilerDirectives.CompilationFinal NFIType.TypeCachedState cachedState;
                /**
                 * Converter created from the key; doCached receives it for every hit on this
                 * entry.
                 */
                @Child ConvertTypeNode convertImpl;

                CachedData(CachedData next) {
                    this.next = next;
                }

            }

        }

        // Used where nodes are not adopted or specialized; it keeps no state, so the single
        // instance can be shared.
        @GeneratedBy(ConvertTypeNode.ConvertToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends ConvertTypeNode.ConvertToNativeNode implements UnadoptableNode {

            /**
             * Runs outside compiled code and ignores the cache entirely.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeInlined(Node inliningTarget, NFIType type, Object cachedLibrary) throws UnsupportedTypeException {
                return doGeneric(type, cachedLibrary);
            }

        }

        // The one instance returned by getUncached.
        private static final Uncached UNCACHED = new Uncached();

    }

    /**
     * Factory for the from-native converter, with the same state bits, three-entry cache limit and
     * retry logic as the to-native factory.
     */
    @GeneratedBy(ConvertTypeNode.ConvertFromNativeNode.class)
    @SuppressWarnings({"unused", "cast", "unchecked", "synthetic-access", "static-method", "this-escape"})
    static final class ConvertFromNativeNodeGen {

        /**
         * Creates an inlined node using a 3-bit state field and a reference field for the cache.
         */
        @NeverDefault
        public static ConvertTypeNode.ConvertFromNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Returns the uncached singleton which always uses the generic conversion.
         */
        @NeverDefault
        public static ConvertTypeNode.ConvertFromNativeNode getUncached() {
            return UNCACHED;
        }

        // Same field layout as the to-native inlined node, so host nodes reserve 3 state bits and
        // one reference for either direction.
        @GeneratedBy(ConvertTypeNode.ConvertFromNativeNode.class)
        @DenyReplace
        private static final class Inlined extends ConvertTypeNode.ConvertFromNativeNode implements UnadoptableNode, GenerateAOT.Provider {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            @SuppressWarnings("this-escape")
            private Inlined(InlineSupport.InlineTarget ___target) {
                assert ___target.getTargetClass().isAssignableFrom(ConvertTypeNode.ConvertFromNativeNode.class);
                state_0_ = ___target.getState(0, 3);
                cached_cache = ___target.getReference(1, CachedData.class);
            }

            @Override
            @ExplodeLoop
            Object executeInlined(Node inliningTarget, NFIType type, Object cachedLibrary) throws UnsupportedTypeException {
                // Snapshot of the 0b1 / 0b10 / 0b100 bits that chooses between respecializing, the
                // cache list and generic conversion.
                int state_0 = state_0_.get(inliningTarget);
                if (CompilerDirectives.inInterpreter()) {
                    if ((state_0 & 0b1) != 0 /* is-active AOT */) {
                        return executeAndSpecialize(inliningTarget, type, cachedLibrary);
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active doCached || doGeneric */) {
                    if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                        CachedData s1_ = cached_cache.get(inliningTarget);
                        while (s1_ != null) {
                            if (type.cachedState == s1_.cachedState) {
                                return doCached(type, cachedLibrary, s1_.cachedState, s1_.convertImpl);
                            }
                            s1_ = s1_.next;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric */) {
                        return doGeneric(type, cachedLibrary);
                    }
                }
                // Neither active path applied, so compiled code is invalidated before
                // respecializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type, cachedLibrary);
            }

            private Object executeAndSpecialize(Node inliningTarget, NFIType type, Object cachedLibrary) throws UnsupportedTypeException {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active AOT */) {
                    resetAOT_(inliningTarget);
                    state_0 = state_0_.get(inliningTarget);
                }
                if ((state_0 & 0b100) == 0 /* is-not doGeneric */) {
                    // retried whenever another thread changed the cache list concurrently
                    while (true) {
                        int count1_ = 0;
                        // The head read here is what compareAndSet later expects; if it has
                        // changed, the loop rebuilds from the new list.
                        CachedData s1_ = cached_cache.getVolatile(inliningTarget);
                        CachedData s1_original = s1_;
                        while (s1_ != null) {
                            if (type.cachedState == s1_.cachedState) {
                                break;
                            }
                            s1_ = s1_.next;
                            count1_++;
                        }
                        if (s1_ == null) {
                            // A fourth distinct cachedState finds count1_ at 3 and goes generic
                            // instead of adding an entry.
                            if (count1_ < (3)) {
                                s1_ = inliningTarget.insert(new CachedData(s1_original));
                                {
                                    NFIType.TypeCachedState cachedStateLocal = type.cachedState;
                                    Objects.requireNonNull(cachedStateLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.cachedState = cachedStateLocal;
                                    // The only step that differs from the to-native path: the
                                    // entry's converter comes from createFromNative.
                                    ConvertTypeNode convertImplLocal = s1_.insert((cachedStateLocal.createFromNative()));
                                    Objects.requireNonNull(convertImplLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.convertImpl = convertImplLocal;
                                }
                                // A lost race drops the unpublished entry and retries the lookup,
                                // so no type is added twice by this path.
                                if (!cached_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active doCached */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s1_ != null) {
                            return doCached(type, cachedLibrary, s1_.cachedState, s1_.convertImpl);
                        }
                        break;
                    }
                }
                {
                    // Drops the cache and flips bit 1 off and bit 2 on; from then on every call,
                    // compiled or interpreted, takes doGeneric.
                    cached_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                    state_0 = state_0 | 0b100 /* add-active doGeneric */;
                    state_0_.set(inliningTarget, state_0);
                    return doGeneric(type, cachedLibrary);
                }
            }

            private void resetAOT_(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) == 0 /* is-not AOT */) {
                    return;
                }
                state_0_.set(inliningTarget, 0);
            }

            @Override
            public void prepareForAOT(TruffleLanguage<?> language, RootNode root, Node inliningTarget) {
                // The lock check applies only to adoptable nodes; inlined nodes are unadoptable,
                // so for them the assertion passes without a lock.
                assert !this.isAdoptable() || ((ReentrantLock) this.getLock()).isHeldByCurrentThread() : "During prepare AST lock must be held.";
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active AOT */) {
                    return;
                }
                cached_cache.set(inliningTarget, null);
                state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                state_0 = state_0 | 0b100 /* add-active doGeneric */;
                state_0_.set(inliningTarget, state_0);
                // Ends in state 0b101, which an interpreted call resets to 0 through resetAOT_
                // before specializing.
                state_0 = state_0 | 0b1 /* add-active AOT */;
                state_0_.set(inliningTarget, state_0);
            }

            @GeneratedBy(ConvertTypeNode.ConvertFromNativeNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CachedData next;
                /**
                 * Written once before publication and compared by identity in both executeInlined
                 * and executeAndSpecialize.
                 */
                @CompilerDirectives.CompilationFinal NFIType.TypeCachedState cachedState;
                @Child ConvertTypeNode convertImpl;

                CachedData(CachedData next) {
                    this.next = next;
                }

            }

        }

        // Stateless fallback that converts every call from native form generically.
        @GeneratedBy(ConvertTypeNode.ConvertFromNativeNode.class)
        @DenyReplace
        private static final class Uncached extends ConvertTypeNode.ConvertFromNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeInlined(Node inliningTarget, NFIType type, Object cachedLibrary) throws UnsupportedTypeException {
                return doGeneric(type, cachedLibrary);
            }

        }

        // Shared by every caller of getUncached for the from-native direction.
        private static final Uncached UNCACHED = new Uncached();

    }

}
