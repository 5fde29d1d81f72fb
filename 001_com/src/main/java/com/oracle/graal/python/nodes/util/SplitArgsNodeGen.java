/*
 * Splits an argument array through three cases. doEmpty handles one-element arrays. doCached is
 * keyed by array length, with up to three lengths under 32 kept in a linked list of CachedData.
 * doGeneric handles everything else. Two forms share this logic: a standalone node keeps stateBits
 * and the list head in its own fields, and an inlined form keeps them in host-node fields. Once
 * doGeneric is activated, the list is dropped and the doCached bit cleared, so later unmatched
 * lengths go straight to doGeneric. The uncached form uses only doEmpty and doGeneric.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(SplitArgsNode.class)
public final class SplitArgsNodeGen extends SplitArgsNode {

    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final SplitArgsNodeGen.Uncached UNCACHED = new SplitArgsNodeGen.Uncached();

    /**
     * Head of the CachedData list, newest entry first; replaced only through
     * CACHED_CACHE_UPDATER's compare-and-set.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private SplitArgsNodeGen.CachedData cached_cache;
    /**
     * Bit 0 marks doEmpty, bit 1 doCached and bit 2 doGeneric as active.
     */
    @CompilerDirectives.CompilationFinal private int stateBits;

    private SplitArgsNodeGen() {
    }

    /**
     * The list walk is unrolled in compiled code; the list holds at most three entries and is
     * compilation-final.
     */
    @ExplodeLoop
    @Override
    public Object[] execute(Node node, Object[] args) {
        int stateBits = this.stateBits;
        if (stateBits != 0 /* is-active doEmpty(Object[]) || doCached(Object[]) || doGeneric(Object[]) */) {
            // One-element arrays are handled here before any cache lookup, so length 1 never gets
            // a cache entry.
            if ((stateBits & 0b1) != 0 /* is-active doEmpty(Object[]) */ && args.length == 1) {
                return doEmpty(args);
            }
            if ((stateBits & 0b10) != 0 /* is-active doCached(Object[]) */) {
                for (SplitArgsNodeGen.CachedData s0_ = this.cached_cache; s0_ != null; s0_ = s0_.next) {
                    // The under-32 test repeats the guard that entries were created under.
                    if ((args.length == s0_.cachedLen && args.length < 0b100000)) {
                        return doCached(args, s0_.cachedLen);
                    }
                }
            }
            // Reached only when no cached length matched.
            if ((stateBits & 0b100) != 0 /* is-active doGeneric(Object[]) */) {
                return doGeneric(args);
            }
        }
        // An unseen length or an inactive case sends the call back to the interpreter to
        // specialize.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, args);
    }

    private Object[] executeAndSpecialize(Node node, Object[] args) {
        int stateBits = this.stateBits;
        // Length 1 is served by doEmpty whatever the other bits say.
        if (args.length == 1) {
            stateBits = stateBits | 0b1 /* add-active doEmpty(Object[]) */;
            this.stateBits = stateBits;
            return doEmpty(args);
        }
        // The whole add is repeated if another thread replaced the list head in the meantime.
        retry: while (true) {
            // Once doGeneric is active the cache is no longer consulted or grown.
            if ((stateBits & 0b100) == 0 /* is-not-active doGeneric(Object[]) */) {
                {
                    // Volatile read so the compare-and-set below compares against the latest head.
                    SplitArgsNodeGen.CachedData original_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    SplitArgsNodeGen.CachedData o_ = original_;
                    int count0_ = 0;
                    // Walks the list; count0_ counts entries whose length did not match.
                    while (true) {
                        if (o_ != null) {
                            if (args.length != o_.cachedLen || args.length >= 0b100000) {
                                count0_++;
                                o_ = o_.next;
                                continue;
                            } else {
                                break; /* Match found, break the while loop */
                            }
                        }
                        
                        // Adds an entry only for lengths under 32 while fewer than three exist.
                        // Example: with lengths 2, 3 and 4 cached, a length-5 call ends with
                        // count0_ = 3 and goes generic, as does length 40 at any count.
                        if (o_ == null && (args.length < 0b100000) && (count0_ < 3)) {
                            // The new entry points at the head read earlier and carries its length
                            // before publication.
                            o_ = new SplitArgsNodeGen.CachedData(original_);
                            o_.cachedLen = args.length;
                            // Publishes only if the head is unchanged; otherwise retry rereads it
                            // and scans again.
                            if (CACHED_CACHE_UPDATER.compareAndSet(this, original_, o_)) {
                                stateBits = stateBits | 0b10 /* add-active doCached(Object[]) */;
                                this.stateBits = stateBits;
                                break;
                            } else {
                                continue retry; /* Retry entire add operation */
                            }
                        } else {
                            break; /* No success, break the while loop */
                        }
                    }
                    
                    // o_ is either the matching existing entry or the one just added.
                    if (o_ != null) {
                        return doCached(args, o_.cachedLen);
                    }
                    break;
                }
            } else {
                break;
            }
        }
        // Dropping the list and clearing bit 1 (mask 0xfffffffd) stops the fast path from walking
        // stale entries.
        cached_cache = null;
        stateBits = stateBits & 0xfffffffd /* remove-active doCached(Object[]) */;
        stateBits = stateBits | 0b100 /* add-active doGeneric(Object[]) */;
        this.stateBits = stateBits;
        return doGeneric(args);
    }

    @GeneratedBy(SplitArgsNode.class)
    @DenyReplace
    private static final class CachedData implements DSLSupport.SpecializationDataNode {

        /**
         * Link to the older entry; final, so a published chain never changes shape.
         */
        @CompilerDirectives.CompilationFinal final SplitArgsNodeGen.CachedData next;
        /**
         * Array length this entry matches; written only before the entry is published.
         */
        @CompilerDirectives.CompilationFinal int cachedLen;

        CachedData(SplitArgsNodeGen.CachedData next) {
            this.next = next;
        }

    }

    @GeneratedBy(SplitArgsNode.class)
    @DenyReplace
    private static final class Inlined extends SplitArgsNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField_;
        private final InlineSupport.ReferenceField<SplitArgsNodeGen.CachedData> cached_field;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(SplitArgsNode.class);
            // Three state bits with the same layout as stateBits, plus the list head at reference
            // index 1.
            this.stateField_ = target.getState(0, 3);
            this.cached_field = target.getReference(1, SplitArgsNodeGen.CachedData.class);
        }

        @ExplodeLoop
        @Override
        public Object[] execute(Node node, Object[] args) {
            int stateField_ = this.stateField_.get(node);
            if (stateField_ != 0 /* is-active doEmpty(Object[]) || doCached(Object[]) || doGeneric(Object[]) */) {
                if ((stateField_ & 0b1) != 0 /* is-active doEmpty(Object[]) */ && args.length == 1) {
                    return doEmpty(args);
                }
                if ((stateField_ & 0b10) != 0 /* is-active doCached(Object[]) */) {
                    // Same lookup as the standalone node, but the list head is read from the host
                    // node.
                    for (SplitArgsNodeGen.CachedData s0_ = this.cached_field.get(node); s0_ != null; s0_ = s0_.next) {
                        if ((args.length == s0_.cachedLen && args.length < 0b100000)) {
                            return doCached(args, s0_.cachedLen);
                        }
                    }
                }
                if ((stateField_ & 0b100) != 0 /* is-active doGeneric(Object[]) */) {
                    return doGeneric(args);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, args);
        }

        private Object[] executeAndSpecialize(Node node, Object[] args) {
            int stateField_ = this.stateField_.get(node);
            if (args.length == 1) {
                stateField_ = stateField_ | 0b1 /* add-active doEmpty(Object[]) */;
                this.stateField_.set(node, stateField_);
                return doEmpty(args);
            }
            retry: while (true) {
                if ((stateField_ & 0b100) == 0 /* is-not-active doGeneric(Object[]) */) {
                    {
                        // Volatile read of the host's list head, so the compare-and-set compares
                        // against its latest value.
                        SplitArgsNodeGen.CachedData original_ = this.cached_field.getVolatile(node);
                        SplitArgsNodeGen.CachedData o_ = original_;
                        int count0_ = 0;
                        while (true) {
                            if (o_ != null) {
                                if (args.length != o_.cachedLen || args.length >= 0b100000) {
                                    count0_++;
                                    o_ = o_.next;
                                    continue;
                                } else {
                                    break; /* Match found, break the while loop */
                                }
                            }
                            
                            if (o_ == null && (args.length < 0b100000) && (count0_ < 3)) {
                                o_ = new SplitArgsNodeGen.CachedData(original_);
                                o_.cachedLen = args.length;
                                // Compare-and-set on the host node's reference field; failure
                                // restarts the add from a fresh head.
                                if (this.cached_field.compareAndSet(node, original_, o_)) {
                                    stateField_ = stateField_ | 0b10 /* add-active doCached(Object[]) */;
                                    this.stateField_.set(node, stateField_);
                                    break;
                                } else {
                                    continue retry; /* Retry entire add operation */
                                }
                            } else {
                                break; /* No success, break the while loop */
                            }
                        }
                        
                        if (o_ != null) {
                            return doCached(args, o_.cachedLen);
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
            // Clears the host's list head, matching the standalone node's switch to generic.
            cached_field.set(node, null);
            stateField_ = stateField_ & 0xfffffffd /* remove-active doCached(Object[]) */;
            stateField_ = stateField_ | 0b100 /* add-active doGeneric(Object[]) */;
            this.stateField_.set(node, stateField_);
            return doGeneric(args);
        }

    }
    @GeneratedBy(SplitArgsNode.class)
    @DenyReplace
    private static final class Uncached extends SplitArgsNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object[] execute(Node node, Object[] args) {
            // Without a cache, every length other than 1 goes to doGeneric.
            if (args.length == 1) {
                return doEmpty(args);
            }
            return doGeneric(args);
        }


    }
    /**
     * Handle on the cached_cache field that provides the volatile read and compare-and-set used
     * when adding entries.
     */
    static final InlineSupport.ReferenceField<SplitArgsNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", SplitArgsNodeGen.CachedData.class);
    @NeverDefault
    public static SplitArgsNode create() {
        return new SplitArgsNodeGen();
    }

    @NeverDefault
    public static SplitArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new SplitArgsNodeGen.Inlined(target);
    }

    @NeverDefault
    public static SplitArgsNode getUncached() {
        return UNCACHED;
    }

}
