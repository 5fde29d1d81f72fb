/*
 * Reads a function's variable keyword arguments from the frame and returns them as a PKeyword
 * array, choosing among three cases by the keyword count the frame holds. A count of zero is
 * served by a one-entry cache. Other counts are served by a linked list of per-count entries, each
 * with its own string equality node. Once that list is full, a generic case that accepts any count
 * takes over. The int state_0_ records which cases are active, and executeAndSpecialize installs
 * caches with compare-and-set, so concurrent threads retry instead of losing entries.
 */
package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadVarKeywordsNode.class)
public final class ReadVarKeywordsNodeGen extends ReadVarKeywordsNode {

    /**
     * Volatile reads and compare-and-set on the two cache fields go through these handles.
     */
    static final InlineSupport.ReferenceField<NoKeywordArgsData> NO_KEYWORD_ARGS_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noKeywordArgs_cache", NoKeywordArgsData.class);
    static final InlineSupport.ReferenceField<ExtractKwargsData> EXTRACT_KWARGS_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "extractKwargs_cache", ExtractKwargsData.class);
    /**
     * Bit 0 marks the zero-count case, bit 1 the per-count list and bit 2 the generic case.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private ReadVarKeywordsNodeGen.NoKeywordArgsData noKeywordArgs_cache;
    /**
     * Head of the per-count list, with the newest entry first. As a child field, it lets this node
     * adopt the entries and their equality nodes.
     */
    @Child @InlineSupport.UnsafeAccessedField private ReadVarKeywordsNodeGen.ExtractKwargsData extractKwargs_cache;
    /**
     * Used only by the generic case and set once that case takes over.
     */
    @Child private TruffleString.EqualNode extractVariableKwargs_equalNode_;

    private ReadVarKeywordsNodeGen(TruffleString[] keywordNames, boolean doWrap) {
        super(keywordNames, doWrap);
    }

    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frameValue) {
        /* Start of fast path */
        int state = state_0_;
        // A state of 0 means no case is active yet, so the first call always goes to the slow
        // path.
        if (state != 0 /* is-active */) {
            ReadVarKeywordsNodeGen.NoKeywordArgsData caches_noKeywordArgs_cache_lcl_me = noKeywordArgs_cache;
            ReadVarKeywordsNodeGen.ExtractKwargsData s3_;
            if ((state & 0b1) != 0 /* is-active noKeywordArgs */ && caches_noKeywordArgs_cache_lcl_me != null) {
                // The zero-count entry matches only when the frame holds exactly cachedLen keyword
                // arguments, and the assert below requires that to be zero.
                if (getKwargLen(frameValue) == caches_noKeywordArgs_cache_lcl_me.cachedLen) {
                    assert DSLSupport.assertIdempotence(caches_noKeywordArgs_cache_lcl_me.cachedLen == 0);
                    return noKeywordArgs(frameValue, caches_noKeywordArgs_cache_lcl_me.cachedLen);
                }
            }
            if ((state & 0b10) != 0 /* is-active extractKwargs */) {
                // Walks the list until an entry has the current count. For example, with entries
                // for 3 then 1, a frame with 1 keyword argument matches the second entry.
                for (s3_ = extractKwargs_cache; s3_ != null; s3_ = s3_.next) {
                    if (getKwargLen(frameValue) == s3_.cachedLen) {
                        return extractKwargs(frameValue, s3_.cachedLen, s3_.equalNode);
                    }
                }
            }
            // The generic case accepts any count, so it is tried last.
            if ((state & 0b100) != 0 /* is-active extractVariableKwargs */ && extractVariableKwargs_equalNode_ != null) {
                return extractVariableKwargs(frameValue, extractVariableKwargs_equalNode_);
            }
        }
        /* Fall back to specialization */
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // No active case fits, so a case is chosen and installed for this call.
        return executeAndSpecialize(frameValue);
    }

    @Override
    public PKeyword[] executePKeyword(VirtualFrame frame) {
        // Relies on execute producing a PKeyword array; any other result fails here with a
        // ClassCastException.
        return (PKeyword[]) execute(frame);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue) {
        int state = state_0_;
        ReadVarKeywordsNodeGen.NoKeywordArgsData noKeywordArgs_cache__;
        // Tries the zero-count cache first. The loop repeats only when the compare-and-set below
        // loses a race.
        while (true) {
            int count0_ = 0;
            noKeywordArgs_cache__ = NO_KEYWORD_ARGS_CACHE_UPDATER.getVolatile(this);
            ReadVarKeywordsNodeGen.NoKeywordArgsData noKeywordArgs_cache_lcl = noKeywordArgs_cache__;
            if (noKeywordArgs_cache__ != null) {
                if (getKwargLen(frameValue) == noKeywordArgs_cache__.cachedLen) {
                    assert DSLSupport.assertIdempotence(noKeywordArgs_cache__.cachedLen == 0);
                } else {
                    // An existing entry for a different count is not replaced, since only one
                    // entry is allowed, and the counter ends the loop.
                    count0_++;
                    noKeywordArgs_cache__ = null;
                }
            }
            if (noKeywordArgs_cache__ != null || count0_ >= 1) {
                break;
            }
            // A new zero-count entry is made only when the checked count agrees with getKwargLen
            // and is zero. Otherwise this case is skipped.
            int noKeywordArgs_cachedLen__ = getAndCheckKwargLen(frameValue);
            if (getKwargLen(frameValue) != noKeywordArgs_cachedLen__ || noKeywordArgs_cachedLen__ != 0) {
                break;
            }
            noKeywordArgs_cache__ = new NoKeywordArgsData();
            noKeywordArgs_cache__.cachedLen = noKeywordArgs_cachedLen__;
            // The entry is published only if no other thread set the field meanwhile. On failure
            // the loop reads the field again.
            if (NO_KEYWORD_ARGS_CACHE_UPDATER.compareAndSet(this, noKeywordArgs_cache_lcl, noKeywordArgs_cache__)) {
                state |= 0b1 /* add-active noKeywordArgs */;
                state_0_ = state;
                break;
            }
            // state may be modified concurrently
        }
        if (noKeywordArgs_cache__ != null) {
            return noKeywordArgs(frameValue, noKeywordArgs_cache__.cachedLen);
        }
        // Once the generic case is active, the per-count list is never extended again.
        if ((state & 0b100) == 0 /* not yet replaced by extractVariableKwargs */) {
            while (true) {
                ReadVarKeywordsNodeGen.ExtractKwargsData extractKwargs_cache__ = EXTRACT_KWARGS_CACHE_UPDATER.getVolatile(this);
                int count3_ = 0;
                ReadVarKeywordsNodeGen.ExtractKwargsData s3_ = extractKwargs_cache__;
                // count3_ counts the entries passed, so it equals the list length when nothing
                // matches.
                while (s3_ != null && getKwargLen(frameValue) != s3_.cachedLen) {
                    s3_ = s3_.next;
                    count3_++;
                }
                if (s3_ == null) {
                    int extractKwargs_cachedLen__ = getAndCheckKwargLen(frameValue);
                    // An entry is added only while the list is shorter than getLimit(). For
                    // example, with two entries and a frame of 4 arguments, count3_ is 2, and an
                    // entry is added only if the limit exceeds 2.
                    if (getKwargLen(frameValue) == extractKwargs_cachedLen__ && count3_ < (getLimit())) {
                        // The new entry is linked in front of the current head and adopted before
                        // it gets its own equality node.
                        s3_ = ReadVarKeywordsNodeGen.this.insert((new ReadVarKeywordsNodeGen.ExtractKwargsData(extractKwargs_cache__)));
                        s3_.cachedLen = extractKwargs_cachedLen__;
                        TruffleString.EqualNode equalNode__ = TruffleString.EqualNode.create();
                        equalNode__ = s3_.insert(equalNode__);
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.equalNode = equalNode__;
                        // If another thread changed the head meanwhile, the whole lookup starts
                        // over from the new head.
                        if (!EXTRACT_KWARGS_CACHE_UPDATER.compareAndSet(this, extractKwargs_cache__, s3_)) {
                            // state may be modified concurrently
                            continue;
                        }
                        state |= 0b10 /* add-active extractKwargs */;
                        state_0_ = state;
                    }
                }
                if (s3_ != null) {
                    return extractKwargs(frameValue, s3_.cachedLen, s3_.equalNode);
                }
                // Reached when no entry matches and the list is full, or when the two count
                // readings disagree.
                break;
            }
        }
        {
            // Generic case: installs one equality node, drops the per-count list, and swaps bit 1
            // for bit 2. Later calls then go straight here for counts the zero-count entry does
            // not cover.
            TruffleString.EqualNode equalNode__ = (TruffleString.EqualNode.create());
            equalNode__ = ReadVarKeywordsNodeGen.this.insert(equalNode__);
            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            extractVariableKwargs_equalNode_ = equalNode__;
            extractKwargs_cache = null;
            // 0xfffffffd clears bit 1 only, so the zero-count case at bit 0 stays active.
            state = state & 0xfffffffd /* remove-active extractKwargs */;
            state |= 0b100 /* add-active extractVariableKwargs */;
            state_0_ = state;
            return extractVariableKwargs(frameValue, equalNode__);
        }

    }

    @NeverDefault
    public static ReadVarKeywordsNode create(TruffleString[] keywordNames, boolean doWrap) {
        // Returns a fresh node with no case active.
        return new ReadVarKeywordsNodeGen(keywordNames, doWrap);
    }

    @GeneratedBy(ReadVarKeywordsNode.class)
    @DenyReplace
    private static final class ExtractKwargsData extends Node implements DSLSupport.SpecializationDataNode {

        @Child ReadVarKeywordsNodeGen.ExtractKwargsData next;
        @CompilerDirectives.CompilationFinal int cachedLen;
        @Child TruffleString.EqualNode equalNode;

        ExtractKwargsData(ReadVarKeywordsNodeGen.ExtractKwargsData next) {
            this.next = next;
        }

    }

    @GeneratedBy(ReadVarKeywordsNode.class)
    @DenyReplace
    private static final class NoKeywordArgsData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal int cachedLen;

    }
}
