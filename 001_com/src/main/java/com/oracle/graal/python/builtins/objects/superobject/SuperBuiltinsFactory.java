/*
 * Builds the specializing nodes behind the Python super object's builtins, and the factories that
 * create them. Each node's execute method tests bits in a state int to pick a case that is already
 * enabled. If none fits, it drops to the interpreter, enables the case matching the arguments, and
 * calls the handler defined in SuperBuiltins. The helpers that read a super object's type, object
 * or object type keep a one-entry identity cache guarded by an Assumption. They are mostly
 * embedded into a host node's state bits and reference fields rather than living as separate
 * children. GetNode reaches a SuperInitNode through DoGetNode, and the getattribute, repr and
 * accessor nodes reuse the same inlined type and object helpers.
 */
package com.oracle.graal.python.builtins.objects.superobject;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignObjectBuiltins;
import com.oracle.graal.python.builtins.objects.foreign.ForeignObjectBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups every node class built for SuperBuiltins. Only the eight factories returned by
 * getFactories are public. The type, object-type, object and get helpers are package-private and
 * are reached only through their create or inline methods.
 */
@GeneratedBy(SuperBuiltins.class)
public final class SuperBuiltinsFactory {
    /**
     * Returns an immutable List.of the eight factory singletons in a fixed order. GetTypeNode,
     * GetObjectTypeNode, GetObjectNode and DoGetNode have no NodeFactory here because other nodes
     * in this class build them directly.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SuperNodeFactory.getInstance(), SuperInitNodeFactory.getInstance(), GetNodeFactory.getInstance(), GetattributeNodeFactory.getInstance(), ThisClassNodeFactory.getInstance(), SelfNodeFactory.getInstance(), SelfClassNodeFactory.getInstance(), SuperReprNodeFactory.getInstance());
    }

    /**
     * Standalone form of the type helper, which keeps its state in its own fields. Bit value 1
     * enables the one-entry identity cache and bit value 2 enables the uncached case. Once bit 2
     * is set, bit 1 is cleared and the cache is not filled again, so the node stays uncached for
     * good.
     */
    @GeneratedBy(SuperBuiltins.GetTypeNode.class)
    static final class GetTypeNodeGen extends SuperBuiltins.GetTypeNode {
        /**
         * Field handle on cached_cache. It lets executeAndSpecialize read the entry with volatile
         * semantics and replace it by compare-and-set, so two threads specializing at the same
         * moment cannot both install an entry.
         */
        static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "cached_cache", CachedData.class);
        /**
         * Bit value 1 means the cached case is enabled and bit value 2 means the uncached case is
         * enabled. Zero means nothing is specialized yet, so the first call always goes through
         * executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        /**
         * The single cache entry, or null. It is filled only together with bit 1, and both
         * removeCached_ and the switch to uncached reset it to null.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private CachedData cached_cache;

        private GetTypeNodeGen() {}

        /**
         * The fast path first tries the cache, then the uncached case. Anything else, including
         * state 0, a cache hit with a stale assumption, or a miss while only bit 1 is set, ends in
         * executeAndSpecialize.
         */
        @Override
        Object execute(Node arg0Value, SuperObject arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 1) != 0) {
                    CachedData s0_ = cached_cache;
                    if (s0_ != null) {
                        // A failed assumption means the stored type can no longer be relied on for
                        // this SuperObject. The entry is dropped and the call re-specializes
                        // instead of returning the stored value.
                        if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeCached_(s0_);
                            return executeAndSpecialize(arg0Value, arg1Value);
                        }
                        // isSingleContext must give the same answer on every call, because the
                        // cache is filled only when it is true. The assertion checks that this has
                        // not changed since specialization.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // The match is by reference identity. A different SuperObject with the
                        // same type still misses, and while bit 2 is clear that miss leads to
                        // re-specialization.
                        if (arg1Value == s0_.cachedSelf_) {
                            return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                        }
                    }
                }
                // The uncached case asks the SuperObject on every call and has no guard, so it
                // accepts any argument once enabled.
                if ((state_0 & 2) != 0) {
                    return SuperBuiltins.GetTypeNode.uncached(arg1Value);
                }
            }
            // No enabled case fits, so compiled code that assumed the current state is invalidated
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Worked trace in a single context: the first call with SuperObject A finds no entry,
         * builds one and moves state from 0 to 1. A second call with A hits the fast path. A call
         * with another SuperObject B sees A's entry as non-matching, so count0_ becomes 1 and no
         * entry is made. The loop breaks, and state moves from 1 to 2, uncached from then on.
         */
        private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
            int state_0 = state_0_;
            // Once the uncached case is on, the cache logic is skipped entirely and the method
            // falls straight to the uncached return.
            if ((state_0 & 2) == 0) {
                // The loop repeats only when the compare-and-set below loses a race. Each pass
                // rereads the entry so that the decision is based on current data.
                while (true) {
                    int count0_ = 0;
                    CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData s0_original = s0_;
                    if (s0_ != null) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // An entry that belongs to another SuperObject, or whose assumption has
                        // failed, is counted and discarded. With a limit of one, any counted entry
                        // stops a new one from being built.
                        if (arg1Value != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    // A new entry is made only when no usable entry was found, the limit is not
                    // yet reached, and the node runs in a single context. With more than one
                    // context, the first call therefore goes directly to uncached.
                    if (s0_ == null && count0_ < 1 && isSingleContext()) {
                        SuperObject cachedSelf__ = arg1Value;
                        // The assumption is taken from the very SuperObject being cached. If it is
                        // already invalid, no entry is built, s0_ stays null and the call ends in
                        // the uncached case.
                        Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                        if (Assumption.isValidAssumption(assumption0)) {
                            s0_ = new CachedData();
                            // cachedSelf__ is the argument itself, so this check rejects only a
                            // null argument. The cache then never stores null as its key.
                            Objects.requireNonNull(cachedSelf__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.cachedSelf_ = cachedSelf__;
                            // The type is read once here. Later cache hits hand this stored value
                            // to cached(...) instead of reading it again.
                            s0_.type_ = arg1Value.getType();
                            s0_.assumption0_ = assumption0;
                            // If another thread changed the field since the volatile read, the
                            // swap fails and the loop starts over. At most one entry is installed
                            // per race.
                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Bit 1 is set only after the entry has been published, so a reader
                            // that sees bit 1 finds either this entry or null, which execute
                            // checks.
                            state_0 |= 1;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                    }
                    break;
                }
            }
            // The switch to uncached clears the entry and bit 1 and sets bit 2, so state 1 becomes
            // 2 and state 0 also becomes 2. After this, execute takes the uncached return
            // directly.
            cached_cache = null;
            state_0 &= ~1;
            state_0 |= 2;
            state_0_ = state_0;
            return SuperBuiltins.GetTypeNode.uncached(arg1Value);
        }

        /**
         * Turns the cached case off without enabling the uncached one. The next
         * executeAndSpecialize may then build a fresh entry for the current argument.
         */
        void removeCached_(CachedData s0_) {
            state_0_ &= ~1;
            cached_cache = null;
        }

        /**
         * Returns a fresh standalone node whose state starts at 0.
         */
        @NeverDefault
        public static SuperBuiltins.GetTypeNode create() {
            return new GetTypeNodeGen();
        }

        /**
         * Returns a node whose 2 state bits and one reference slot live in a host node, as
         * described by target. The RequiredFields annotation fixes that layout: state at index 0
         * and the reference at index 1.
         */
        @NeverDefault
        public static SuperBuiltins.GetTypeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined variant with the same logic as the outer class. Every state read and write goes
         * through accessors keyed by the host node passed as arg0Value. A single instance held in
         * a static field can therefore serve every host node of one class.
         */
        @GeneratedBy(SuperBuiltins.GetTypeNode.class)
        @DenyReplace
        private static final class Inlined extends SuperBuiltins.GetTypeNode implements UnadoptableNode {
            /**
             * A 2-bit slice of the host's state int: value 1 for cached and value 2 for uncached.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            /**
             * Takes the state slice from index 0 with 2 bits and the reference slot from index 1.
             * The indices must match the order declared on inline.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.GetTypeNode.class);
                state_0_ = target.getState(0, 2);
                cached_cache = target.getReference(1, CachedData.class);
            }

            @Override
            Object execute(Node arg0Value, SuperObject arg1Value) {
                // State and cache are read from arg0Value, the host node, not from this shared
                // instance. Passing a different node would read a different node's fields.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0) {
                        CachedData s0_ = cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            // Same staleness check as the standalone form. removeCached_ clears
                            // only bit 1 in the host's slice before re-specializing.
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg1Value == s0_.cachedSelf_) {
                                return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                            }
                        }
                    }
                    if ((state_0 & 2) != 0) {
                        return SuperBuiltins.GetTypeNode.uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same one-entry, single-context cache decision as the standalone
             * executeAndSpecialize. The only difference is that the volatile read, the swap and
             * the state write act on the host node's fields.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 2) == 0) {
                    while (true) {
                        int count0_ = 0;
                        CachedData s0_ = cached_cache.getVolatile(arg0Value);
                        CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg1Value != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1 && isSingleContext()) {
                            SuperObject cachedSelf__ = arg1Value;
                            Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                            if (Assumption.isValidAssumption(assumption0)) {
                                s0_ = new CachedData();
                                Objects.requireNonNull(cachedSelf__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.cachedSelf_ = cachedSelf__;
                                s0_.type_ = arg1Value.getType();
                                s0_.assumption0_ = assumption0;
                                // The compare-and-set runs against the host's reference slot. A
                                // lost race restarts the loop with the host's current entry.
                                if (!cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 1;
                                state_0_.set(arg0Value, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SuperBuiltins.GetTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                        }
                        break;
                    }
                }
                // Moves the host's slice to uncached: the slot becomes null, bit 1 is cleared and
                // bit 2 is set.
                cached_cache.set(arg0Value, null);
                state_0 &= ~1;
                state_0 |= 2;
                state_0_.set(arg0Value, state_0);
                return SuperBuiltins.GetTypeNode.uncached(arg1Value);
            }

            /**
             * Reads the host's slice, masks out bit 1 and writes it back, then empties the host's
             * reference slot.
             */
            void removeCached_(Node arg0Value, CachedData s0_) {
                state_0_.set(arg0Value, state_0_.get(arg0Value) & ~1);
                cached_cache.set(arg0Value, null);
            }
        }

        /**
         * Record for the single cache entry: the SuperObject matched by identity, the value read
         * from it when the entry was built, and the assumption that must still hold for that value
         * to be used. The fields are CompilationFinal so compiled code can fold them as constants.
         */
        @GeneratedBy(SuperBuiltins.GetTypeNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            SuperObject cachedSelf_;
            @CompilerDirectives.CompilationFinal
            Object type_;
            @CompilerDirectives.CompilationFinal
            Assumption assumption0_;

            CachedData() {}
        }
    }

    /**
     * Object-type helper, offered only as an inline node. It keeps the same one-entry identity
     * cache and 2-bit state as the type helper but stores the result of getObjectType.
     */
    @GeneratedBy(SuperBuiltins.GetObjectTypeNode.class)
    static final class GetObjectTypeNodeGen {
        /**
         * The layout mirrors the type helper: 2 state bits at index 0 and one reference slot at
         * index 1 in the host.
         */
        @NeverDefault
        public static SuperBuiltins.GetObjectTypeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SuperBuiltins.GetObjectTypeNode.class)
        @DenyReplace
        private static final class Inlined extends SuperBuiltins.GetObjectTypeNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.GetObjectTypeNode.class);
                state_0_ = target.getState(0, 2);
                cached_cache = target.getReference(1, CachedData.class);
            }

            @Override
            Object execute(Node arg0Value, SuperObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0) {
                        CachedData s0_ = cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg1Value == s0_.cachedSelf_) {
                                return SuperBuiltins.GetObjectTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                            }
                        }
                    }
                    if ((state_0 & 2) != 0) {
                        return SuperBuiltins.GetObjectTypeNode.uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Worked trace in a host: with the slice at 0 and SuperObject A, an entry holding
             * A.getObjectType() is built and the slice becomes 1. A later B leaves the entry
             * counted as unusable, so the slice becomes 2 and the slot is cleared.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 2) == 0) {
                    while (true) {
                        int count0_ = 0;
                        CachedData s0_ = cached_cache.getVolatile(arg0Value);
                        CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg1Value != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1 && isSingleContext()) {
                            SuperObject cachedSelf__ = arg1Value;
                            Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                            if (Assumption.isValidAssumption(assumption0)) {
                                s0_ = new CachedData();
                                Objects.requireNonNull(cachedSelf__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.cachedSelf_ = cachedSelf__;
                                // Here the cached value comes from getObjectType, not getType, and
                                // it is stored in the same type_ field name.
                                s0_.type_ = arg1Value.getObjectType();
                                s0_.assumption0_ = assumption0;
                                if (!cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 1;
                                state_0_.set(arg0Value, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SuperBuiltins.GetObjectTypeNode.cached(arg1Value, s0_.cachedSelf_, s0_.type_);
                        }
                        break;
                    }
                }
                cached_cache.set(arg0Value, null);
                state_0 &= ~1;
                state_0 |= 2;
                state_0_.set(arg0Value, state_0);
                return SuperBuiltins.GetObjectTypeNode.uncached(arg1Value);
            }

            void removeCached_(Node arg0Value, CachedData s0_) {
                state_0_.set(arg0Value, state_0_.get(arg0Value) & ~1);
                cached_cache.set(arg0Value, null);
            }
        }

        /**
         * Entry record for the object-type helper, with the same three fields and the same rules
         * as the type helper's record.
         */
        @GeneratedBy(SuperBuiltins.GetObjectTypeNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            SuperObject cachedSelf_;
            @CompilerDirectives.CompilationFinal
            Object type_;
            @CompilerDirectives.CompilationFinal
            Assumption assumption0_;

            CachedData() {}
        }
    }

    /**
     * Object helper. It uses the same cache and state scheme as the type helper, but the cached
     * value comes from getObject and is stored in object_. It offers both a standalone create and
     * an inline form.
     */
    @GeneratedBy(SuperBuiltins.GetObjectNode.class)
    static final class GetObjectNodeGen extends SuperBuiltins.GetObjectNode {
        /**
         * Field handle for volatile reads and compare-and-set on this standalone node's
         * cached_cache.
         */
        static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "cached_cache", CachedData.class);
        /**
         * Bit value 1 is the cached case and bit value 2 the uncached case, exactly as in the type
         * helper.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private CachedData cached_cache;

        private GetObjectNodeGen() {}

        @Override
        Object execute(Node arg0Value, SuperObject arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 1) != 0) {
                    CachedData s0_ = cached_cache;
                    if (s0_ != null) {
                        if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeCached_(s0_);
                            return executeAndSpecialize(arg0Value, arg1Value);
                        }
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // A hit requires the same SuperObject reference. The stored object_ is
                        // then handed to GetObjectNode.cached.
                        if (arg1Value == s0_.cachedSelf_) {
                            return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    return SuperBuiltins.GetObjectNode.uncached(arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Specializes on the first call or after invalidation. It caches at most one SuperObject
         * and otherwise switches permanently to uncached.
         */
        private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 2) == 0) {
                while (true) {
                    int count0_ = 0;
                    CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData s0_original = s0_;
                    if (s0_ != null) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (arg1Value != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    if (s0_ == null && count0_ < 1 && isSingleContext()) {
                        SuperObject cachedSelf__ = arg1Value;
                        Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                        if (Assumption.isValidAssumption(assumption0)) {
                            s0_ = new CachedData();
                            Objects.requireNonNull(cachedSelf__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.cachedSelf_ = cachedSelf__;
                            // The object is read from the SuperObject once, when the entry is
                            // created.
                            s0_.object_ = arg1Value.getObject();
                            s0_.assumption0_ = assumption0;
                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 |= 1;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                    }
                    break;
                }
            }
            // Clears the entry and bit 1, then sets bit 2, moving from any prior state to the
            // uncached-only state 2.
            cached_cache = null;
            state_0 &= ~1;
            state_0 |= 2;
            state_0_ = state_0;
            return SuperBuiltins.GetObjectNode.uncached(arg1Value);
        }

        void removeCached_(CachedData s0_) {
            state_0_ &= ~1;
            cached_cache = null;
        }

        @NeverDefault
        public static SuperBuiltins.GetObjectNode create() {
            return new GetObjectNodeGen();
        }

        @NeverDefault
        public static SuperBuiltins.GetObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined object helper whose state and slot live in the host, reached through arg0Value.
         */
        @GeneratedBy(SuperBuiltins.GetObjectNode.class)
        @DenyReplace
        private static final class Inlined extends SuperBuiltins.GetObjectNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.GetObjectNode.class);
                state_0_ = target.getState(0, 2);
                cached_cache = target.getReference(1, CachedData.class);
            }

            @Override
            Object execute(Node arg0Value, SuperObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0) {
                        CachedData s0_ = cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg1Value == s0_.cachedSelf_) {
                                return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                            }
                        }
                    }
                    if ((state_0 & 2) != 0) {
                        return SuperBuiltins.GetObjectNode.uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Host-keyed version of the same specialization decision. A lost compare-and-set on
             * the host's slot restarts the loop.
             */
            private Object executeAndSpecialize(Node arg0Value, SuperObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 2) == 0) {
                    while (true) {
                        int count0_ = 0;
                        CachedData s0_ = cached_cache.getVolatile(arg0Value);
                        CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg1Value != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1 && isSingleContext()) {
                            SuperObject cachedSelf__ = arg1Value;
                            Assumption assumption0 = cachedSelf__.getNeverReinitializedAssumption();
                            if (Assumption.isValidAssumption(assumption0)) {
                                s0_ = new CachedData();
                                Objects.requireNonNull(cachedSelf__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.cachedSelf_ = cachedSelf__;
                                s0_.object_ = arg1Value.getObject();
                                s0_.assumption0_ = assumption0;
                                if (!cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 1;
                                state_0_.set(arg0Value, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SuperBuiltins.GetObjectNode.cached(arg1Value, s0_.cachedSelf_, s0_.object_);
                        }
                        break;
                    }
                }
                cached_cache.set(arg0Value, null);
                state_0 &= ~1;
                state_0 |= 2;
                state_0_.set(arg0Value, state_0);
                return SuperBuiltins.GetObjectNode.uncached(arg1Value);
            }

            void removeCached_(Node arg0Value, CachedData s0_) {
                state_0_.set(arg0Value, state_0_.get(arg0Value) & ~1);
                cached_cache.set(arg0Value, null);
            }
        }

        /**
         * Entry record for the object helper: identity key, cached object and guarding assumption.
         */
        @GeneratedBy(SuperBuiltins.GetObjectNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            SuperObject cachedSelf_;
            @CompilerDirectives.CompilationFinal
            Object object_;
            @CompilerDirectives.CompilationFinal
            Assumption assumption0_;

            CachedData() {}
        }
    }

    /**
     * Factory for the node that backs creating a super object. It reports three execute arguments
     * and a single constructor form that takes no arguments.
     */
    @GeneratedBy(SuperBuiltins.SuperNode.class)
    public static final class SuperNodeFactory implements NodeFactory<SuperBuiltins.SuperNode> {
        private SuperNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SuperNode> getNodeClass() {
            return SuperBuiltins.SuperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node class per execute argument, so three arguments are passed in.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, matching createNode, which
            // accepts only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.SuperNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.SuperNode> getInstance() {
            return SUPER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Singleton returned by getInstance. It holds no state, so sharing it is enough.
         */
        private static final SuperNodeFactory SUPER_NODE_FACTORY_INSTANCE = new SuperNodeFactory();

        @NeverDefault
        public static SuperBuiltins.SuperNode create() {
            return new SuperNodeFactory.SuperNodeGen();
        }

        /**
         * Has two cases. Bit 0b1 calls doBuiltin when isBuiltinSuper(type) holds, and bit 0b10
         * calls doOther with a GetInstanceShape child for every other type. Both bits may be set
         * at once.
         */
        @GeneratedBy(SuperBuiltins.SuperNode.class)
        public static final class SuperNodeGen extends SuperBuiltins.SuperNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Child built the first time the fallback case is enabled. It is null before that,
             * which is why execute checks it before use.
             */
            @Node.Child private TypeNodes.GetInstanceShape fallback_getInstanceShape_;

            private SuperNodeGen() {
            }

            /**
             * Returns false only while the builtin case is still off and type passes
             * isBuiltinSuper. Such a call then re-specializes and enables the builtin case instead
             * of being taken by doOther. Once 0b1 is on, execute routes builtin types earlier, so
             * the guard accepts everything that reaches it.
             */
            private boolean fallbackGuard_(int state_0, Object type, Object object, Object typeOrObject) {
                if ((state_0 & 0b1) == 0 /* is-not isBuiltinSuper(Object) */ && SuperBuiltins.SuperNode.isBuiltinSuper(type)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type, Object object, Object typeOrObject) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Skips both cases at once when neither bit 0b1 nor bit 0b10 is set.
                    if ((state_0 & 0b11) != 0 /* is-active isBuiltinSuper(Object) || fallback(Object, Object, Object) */) {
                        // The builtin case is tested first, so a builtin type never reaches
                        // doOther while 0b1 is on.
                        if ((state_0 & 0b1) != 0 /* is-active isBuiltinSuper(Object) */ && SuperBuiltins.SuperNode.isBuiltinSuper(type)) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return SuperBuiltins.SuperNode.doBuiltin(type, object, typeOrObject, language);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Object) */) {
                            TypeNodes.GetInstanceShape getInstanceShape_ = this.fallback_getInstanceShape_;
                            // A null child means the fallback case is not fully published yet, so
                            // the call falls through to re-specialization.
                            if (getInstanceShape_ != null) {
                                PythonLanguage language = PythonLanguage.get(this);
                                if ((fallbackGuard_(state_0, type, object, typeOrObject))) {
                                    return SuperBuiltins.SuperNode.doOther(type, object, typeOrObject, language, getInstanceShape_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(type, object, typeOrObject);
            }

            /**
             * Worked trace: a first call with a non-builtin type moves state from 0 to 0b10 and
             * inserts the child. A later builtin type fails the fast path because 0b1 is off and
             * the guard returns false, so this method moves state to 0b11. Every input matches one
             * case, so this method does not throw.
             */
            private Object executeAndSpecialize(Object type, Object object, Object typeOrObject) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                // Same order as execute: a builtin type always enables 0b1, even if the fallback
                // case was enabled earlier.
                if (SuperBuiltins.SuperNode.isBuiltinSuper(type)) {
                    language = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active isBuiltinSuper(Object) */;
                    return SuperBuiltins.SuperNode.doBuiltin(type, object, typeOrObject, language);
                }
                {
                    PythonLanguage language_ = null;
                    language_ = PythonLanguage.get(this);
                    // insert adopts the new child into this node. The node is created on each pass
                    // through this block, which happens only while the fallback case is being
                    // enabled.
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache "
                                    + "initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store fence makes the child's own initialization visible before the
                    // field write. A thread that reads the field therefore sees a fully built
                    // child.
                    VarHandle.storeStoreFence();
                    this.fallback_getInstanceShape_ = getInstanceShape__;
                    // The case bit is set after the child is stored, matching the null check in
                    // execute.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, Object) */;
                    return SuperBuiltins.SuperNode.doOther(type, object, typeOrObject, language_, getInstanceShape__);
                }

            }

        }

    }

    /**
     * Factory for the init node of a super object, with three execute arguments and a no-argument
     * constructor.
     */
    @GeneratedBy(SuperBuiltins.SuperInitNode.class)
    public static final class SuperInitNodeFactory implements NodeFactory<SuperBuiltins.SuperInitNode> {
        private SuperInitNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SuperInitNode> getNodeClass() {
            return SuperBuiltins.SuperInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.SuperInitNode createNode(Object... arguments) {
            // Only an empty argument array builds a node; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.SuperInitNode> getInstance() {
            return SUPER_INIT_NODE_FACTORY_INSTANCE;
        }

        private static final SuperInitNodeFactory SUPER_INIT_NODE_FACTORY_INSTANCE = new SuperInitNodeFactory();

        @NeverDefault
        public static SuperBuiltins.SuperInitNode create() {
            return new SuperInitNodeFactory.SuperInitNodeGen();
        }

        /**
         * Has four cases. Bit 0b1 is init with an explicit type, 0b10 is initInPlace, 0b100 is
         * init with a caller-frame reader, and 0b1000 is initFallback. In the same int, bit 4 is
         * the raise node of the first case, bit 5 the raise node shared by the two no-argument
         * cases, and bits 6-7 the inlined GetRefNode.
         */
        @GeneratedBy(SuperBuiltins.SuperInitNode.class)
        public static final class SuperInitNodeGen extends SuperBuiltins.SuperInitNode {

            /**
             * Holds case bits 0-3 plus the slices of the inlined raise and GetRefNode nodes, so
             * they are read and written together.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reference slot of the inlined GetRefNode, reached only through INLINED_GET_REF_NODE.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getRefNode_field1_;
            /**
             * Caller-frame reader, set only when bit 0b100 is enabled. It stays null for nodes
             * that never take that case.
             */
            @Node.Child private ReadCallerFrameNode init1_readCaller_;

            private SuperInitNodeGen() {
            }

            /**
             * Returns false whenever a non-fallback case would accept the arguments. A SuperObject
             * self whose type is not a no-value gives false while 0b1 is off. A SuperObject self
             * whose type and obj are both PNone no-values gives false whichever way
             * isInBuiltinFunctionRoot answers. A self that is not a SuperObject, or a no-value
             * type with a non-PNone obj, gives true.
             */
            private boolean fallbackGuard_(int state_0, Object self, Object type, Object obj) {
                if (self instanceof SuperObject) {
                    if ((state_0 & 0b1) == 0 && !(PGuards.isNoValue(type))) {
                        return false;
                    } else if (type instanceof PNone && obj instanceof PNone) {
                        PNone type1 = (PNone) type;
                        PNone obj1 = (PNone) obj;
                        if (!(isInBuiltinFunctionRoot()) && PGuards.isNoValue(type1) && PGuards.isNoValue(obj1)) {
                            return false;
                        } else if (isInBuiltinFunctionRoot() && PGuards.isNoValue(type1) && PGuards.isNoValue(obj1)) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            protected Object execute(VirtualFrame frameValue, Object self, Object type, Object obj) {
                int state_0 = state_0_;
                // A mask of 0b1111 covers all four case bits, so an unspecialized node goes
                // straight to the slow path.
                if ((state_0 & 0b1111) != 0) {
                    // The first three cases all need a SuperObject self, so they are skipped
                    // together for any other self.
                    if ((state_0 & 0b111) != 0 && self instanceof SuperObject) {
                        SuperObject self1 = (SuperObject) self;
                        // Any type that is not a no-value goes here; obj is passed through
                        // unchecked.
                        if ((state_0 & 0b1) != 0 && (!(PGuards.isNoValue(type)))) {
                            Node inliningTarget = this;
                            PRaiseNode raise = INLINED_INIT0_RAISE_NODE_;
                            return init(frameValue, self1, type, obj, inliningTarget, raise);
                        }
                        // Both no-argument cases need type and obj to be PNone instances and both
                        // to be no-values.
                        if ((state_0 & 0b110) != 0 && type instanceof PNone && obj instanceof PNone) {
                            PNone type1 = (PNone) type;
                            PNone obj1 = (PNone) obj;
                            if ((state_0 & 0b10) != 0 /* is-active initInPlace */) {
                                // Which no-argument case a node uses depends only on
                                // isInBuiltinFunctionRoot. The assertion checks that this answer
                                // is stable, so a node enables at most one of 0b10 and 0b100 in
                                // practice.
                                assert DSLSupport.assertIdempotence(!isInBuiltinFunctionRoot());
                                if ((PGuards.isNoValue(type1)) && (PGuards.isNoValue(obj1))) {
                                    Node inliningTarget1 = this;
                                    PRaiseNode raise1 = INLINED_RAISE_NODE;
                                    CellBuiltins.GetRefNode getRefNode = INLINED_GET_REF_NODE;
                                    return initInPlace(frameValue, self1, type1, obj1, inliningTarget1, raise1, getRefNode);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active init with ReadCallerFrameNode */) {
                                ReadCallerFrameNode readCaller1 = init1_readCaller_;
                                // The reader is checked for null because it is published
                                // separately from bit 0b100.
                                if (readCaller1 != null) {
                                    assert DSLSupport.assertIdempotence(isInBuiltinFunctionRoot());
                                    if ((PGuards.isNoValue(type1)) && (PGuards.isNoValue(obj1))) {
                                        Node inliningTarget2 = this;
                                        PRaiseNode raise2 = INLINED_RAISE_NODE;
                                        CellBuiltins.GetRefNode getRefNode = INLINED_GET_REF_NODE;
                                        return init(frameValue, self1, type1, obj1, inliningTarget2, raise2, readCaller1, getRefNode);
                                    }
                                }
                            }
                        }
                    }
                    // The fallback runs last and only under its guard, so it does not take calls
                    // that an enabled or still-to-be-enabled specific case would handle.
                    if ((state_0 & 0b1000) != 0 /* is-active initFallback(Object, Object, Object) */ && (fallbackGuard_(state_0, self, type, obj))) {
                        return initFallback(self, type, obj);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, type, obj);
            }

            /**
             * Specializes in the same order as the guards: explicit type, then initInPlace outside
             * a builtin function root, then the caller-frame init inside one, then the fallback.
             * For example, a SuperObject self with both type and obj as no-values, outside a
             * builtin root, sets 0b10 and runs initInPlace.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object self, Object type, Object obj) {
                int state_0 = state_0_;
                if (self instanceof SuperObject) {
                    SuperObject self1 = (SuperObject) self;
                    Node inliningTarget = null;
                    // inliningTarget is set to this node only inside the chosen case, because the
                    // inlined raise node reads its bits from this node.
                    if ((!(PGuards.isNoValue(type)))) {
                        inliningTarget = this;
                        PRaiseNode raise = INLINED_INIT0_RAISE_NODE_;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return init(frameValue, self1, type, obj, inliningTarget, raise);
                    }
                    if (type instanceof PNone && obj instanceof PNone) {
                        PNone type1 = (PNone) type;
                        PNone obj1 = (PNone) obj;
                        Node inliningTarget1 = null;
                        if ((!(isInBuiltinFunctionRoot())) && (PGuards.isNoValue(type1)) && (PGuards.isNoValue(obj1))) {
                            inliningTarget1 = this;
                            PRaiseNode raise1 = INLINED_RAISE_NODE;
                            CellBuiltins.GetRefNode getRefNode = INLINED_GET_REF_NODE;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active initInPlace */;
                            return initInPlace(frameValue, self1, type1, obj1, inliningTarget1, raise1, getRefNode);
                        }
                        Node inliningTarget2 = null;
                        if ((isInBuiltinFunctionRoot()) && (PGuards.isNoValue(type1)) && (PGuards.isNoValue(obj1))) {
                            inliningTarget2 = this;
                            PRaiseNode raise2 = INLINED_RAISE_NODE;
                            // The caller-frame reader is inserted only for this case, then fenced
                            // and published before bit 0b100 is set.
                            ReadCallerFrameNode readCaller2 = this.insert((ReadCallerFrameNode.create()));
                            Objects.requireNonNull(readCaller2, "A specialization cache returned a default value. The cache "
                                            + "initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.init1_readCaller_ = readCaller2;
                            CellBuiltins.GetRefNode getRefNode = INLINED_GET_REF_NODE;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active init with ReadCallerFrameNode */;
                            return init(frameValue, self1, type1, obj1, inliningTarget2, raise2, readCaller2, getRefNode);
                        }
                    }
                }
                // Everything not matched above ends here, including a self that is not a
                // SuperObject, so this method never throws UnsupportedSpecializationException.
                this.state_0_ = state_0 = state_0 | 0b1000 /* add-active initFallback(Object, Object, Object) */;
                return initFallback(self, type, obj);
            }

            /**
             * Handle on state_0_ from which the bit slices of the shared raise node and GetRefNode
             * are cut.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One-bit raise node at bit 5, shared by initInPlace and the caller-frame init, which
             * both receive it as their raise argument.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                STATE_0_UPDATER.subUpdater(5, 1))
            );
            /**
             * GetRefNode uses bits 6-7 plus the getRefNode_field1_ slot. Both no-argument cases
             * use this same instance and state.
             */
            private static final CellBuiltins.GetRefNode INLINED_GET_REF_NODE = CellBuiltinsFactory.GetRefNodeGen.inline(InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class,
                                STATE_0_UPDATER.subUpdater(6, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getRefNode_field1_", Object.class))
            );
            /**
             * Second handle on the same state_0_ field. Its raise slice at bit 4 does not overlap
             * the case bits 0-3 or bits 5-7.
             */
            private static final InlineSupport.StateField STATE_0_SuperInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_INIT0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                STATE_0_SuperInitNode_UPDATER.subUpdater(4, 1))
            );

        }

    }

    /**
     * Factory for the descriptor-get node of a super object, taking three execute arguments and no
     * constructor arguments.
     */
    @GeneratedBy(SuperBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<SuperBuiltins.GetNode> {
        private GetNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.GetNode> getNodeClass() {
            return SuperBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        @NeverDefault
        public static SuperBuiltins.GetNode create() {
            return new GetNodeFactory.GetNodeGen();
        }

        /**
         * Has one case, doNoneOrBound, for a SuperObject self. Bits in state_0_: 0 enables the
         * case, 1-2 and 3-4 are the two condition profiles, 5-6 are the GetObjectNode slice, and
         * 7-25 are the 19-bit DoGetNode slice.
         */
        @GeneratedBy(SuperBuiltins.GetNode.class)
        public static final class GetNodeGen extends SuperBuiltins.GetNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reference slot holding the inlined GetObjectNode's one cache entry.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObject__field1_;
            /**
             * First of five reference slots of the inlined DoGetNode. In the order DoGetNode reads
             * them, they hold its GetTypeNode entry, its SuperInitNode, two GetClassNode slots and
             * its GetInstanceShape.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object doGetNode__field1_;
            /**
             * Declared as child slots so that the SuperInitNode and other nodes stored here by
             * DoGetNode are adopted into this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node doGetNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node doGetNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node doGetNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node doGetNode__field5_;

            private GetNodeGen() {
            }

            /**
             * Only a SuperObject self can use the enabled case. Anything else goes to
             * executeAndSpecialize, which throws for it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object type, Object obj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doNoneOrBound(SuperObject, Object, Object, Node, InlinedConditionProfile, InlinedConditionProfile, SuperBuiltins.GetObjectNode, SuperBuiltins.DoGetNode) */ && self instanceof SuperObject) {
                    SuperObject self1 = (SuperObject) self;
                    Node inliningTarget = this;
                    InlinedConditionProfile objIsNone = INLINED_OBJ_IS_NONE_PROFILE_;
                    InlinedConditionProfile selfObjIsNull = INLINED_SELF_OBJ_IS_NULL_PROFILE_;
                    SuperBuiltins.GetObjectNode getObject = INLINED_GET_OBJECT_;
                    SuperBuiltins.DoGetNode doGetNode = INLINED_DO_GET_NODE_;
                    return SuperBuiltins.GetNode.doNoneOrBound(self1, type, obj, inliningTarget, objIsNone, selfObjIsNull, getObject, doGetNode);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, type, obj);
            }

            /**
             * There is no fallback, so a self that is not a SuperObject raises
             * UnsupportedSpecializationException reporting all three arguments.
             */
            private Object executeAndSpecialize(Object self, Object type, Object obj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof SuperObject) {
                    SuperObject self1 = (SuperObject) self;
                    inliningTarget = this;
                    InlinedConditionProfile objIsNone = INLINED_OBJ_IS_NONE_PROFILE_;
                    InlinedConditionProfile selfObjIsNull = INLINED_SELF_OBJ_IS_NULL_PROFILE_;
                    SuperBuiltins.GetObjectNode getObject = INLINED_GET_OBJECT_;
                    SuperBuiltins.DoGetNode doGetNode = INLINED_DO_GET_NODE_;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNoneOrBound(SuperObject, Object, Object, Node, InlinedConditionProfile, InlinedConditionProfile, SuperBuiltins.GetObjectNode, SuperBuiltins.DoGetNode) */;
                    return SuperBuiltins.GetNode.doNoneOrBound(self1, type, obj, inliningTarget, objIsNone, selfObjIsNull, getObject, doGetNode);
                }
                throw new UnsupportedSpecializationException(this, null, self, type, obj);
            }

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each condition profile needs 2 state bits: bits 1-2 for objIsNone and bits 3-4 for
             * selfObjIsNull.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                STATE_0_GetNode_UPDATER.subUpdater(1, 2))
            );
            private static final InlinedConditionProfile INLINED_SELF_OBJ_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                STATE_0_GetNode_UPDATER.subUpdater(3, 2))
            );
            /**
             * GetObjectNode takes bits 5-6 and the getObject__field1_ slot, matching its required
             * 2 bits and one reference.
             */
            private static final SuperBuiltins.GetObjectNode INLINED_GET_OBJECT_ = GetObjectNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetObjectNode.class,
                                STATE_0_GetNode_UPDATER.subUpdater(5, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObject__field1_", Object.class))
            );
            /**
             * DoGetNode takes 19 bits starting at bit 7, so bits 7-25, together with five
             * reference slots. Bit 0 through bit 25 all fit in the one int.
             */
            private static final SuperBuiltins.DoGetNode INLINED_DO_GET_NODE_ = DoGetNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.DoGetNode.class,
                                STATE_0_GetNode_UPDATER.subUpdater(7, 19),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doGetNode__field1_", Object.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doGetNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doGetNode__field3_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doGetNode__field4_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doGetNode__field5_", Node.class))
            );

        }

    }

    /**
     * Offers DoGetNode only as an inline node hosted inside another node.
     */
    @GeneratedBy(SuperBuiltins.DoGetNode.class)
    static final class DoGetNodeGen {
        /**
         * The layout requires 19 state bits and five reference slots, in exactly the order the
         * Inlined constructor reads them.
         */
        @NeverDefault
        public static SuperBuiltins.DoGetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SuperBuiltins.DoGetNode.class)
        @DenyReplace
        private static final class Inlined extends SuperBuiltins.DoGetNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Object> getType__field1_;
            /**
             * Host slot that holds the SuperInitNode child. It is null until the case is enabled.
             */
            private final InlineSupport.ReferenceField<SuperBuiltins.SuperInitNode> superInit_;
            private final InlineSupport.ReferenceField<Node> getClass__field1_;
            private final InlineSupport.ReferenceField<Node> getClass__field2_;
            private final InlineSupport.ReferenceField<TypeNodes.GetInstanceShape> getInstanceShape_;
            /**
             * Nested type helper living inside this node's own slice and first reference slot.
             */
            private final SuperBuiltins.GetTypeNode getType_;
            private final GetClassNode getClass_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SuperBuiltins.DoGetNode.class);
                state_0_ = target.getState(0, 19);
                getType__field1_ = target.getReference(1, Object.class);
                superInit_ = target.getReference(2, SuperBuiltins.SuperInitNode.class);
                getClass__field1_ = target.getReference(3, Node.class);
                getClass__field2_ = target.getReference(4, Node.class);
                getInstanceShape_ = target.getReference(5, TypeNodes.GetInstanceShape.class);
                // Sub-slices are relative to this node's slice. In GetNodeGen the slice starts at
                // host bit 7, so GetTypeNode uses host bits 8-9 and GetClassNode uses host bits
                // 10-25.
                getType_ = GetTypeNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetTypeNode.class,
                        state_0_.subUpdater(1, 2), getType__field1_));
                getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        state_0_.subUpdater(3, 16), getClass__field1_, getClass__field2_));
            }

            @Override
            public Object execute(Node inliningTarget, SuperObject self, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                // The fast path needs the case bit and both child slots filled; otherwise it
                // re-specializes.
                if ((state_0 & 1) != 0) {
                    SuperBuiltins.SuperInitNode superInit__ = superInit_.get(inliningTarget);
                    if (superInit__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = getInstanceShape_.get(inliningTarget);
                        if (getInstanceShape__ != null) {
                            PythonLanguage language = PythonLanguage.get(inliningTarget);
                            // The assertion checks, through InlineSupport.validate, that
                            // inliningTarget carries the state and reference fields used by the
                            // nested GetTypeNode and GetClassNode.
                            assert InlineSupport.validate(inliningTarget, state_0_, getType__field1_, state_0_,
                                    getClass__field1_, getClass__field2_);
                            return SuperBuiltins.DoGetNode.doIt(inliningTarget, self, obj, getType_, superInit__,
                                    getClass_, language, getInstanceShape__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self, obj);
            }

            /**
             * There is no guard, so this always enables the case. The children are inserted into
             * inliningTarget because this Inlined node is unadoptable and cannot own children
             * itself.
             */
            private Object executeAndSpecialize(Node inliningTarget, SuperObject self, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                PythonLanguage language = null;
                // A fresh init node is built through SuperInitNodeFactory.create and adopted by
                // the host.
                SuperBuiltins.SuperInitNode superInit__ = inliningTarget.insert(SuperInitNodeFactory.create());
                Objects.requireNonNull(superInit__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the initialized child before the slot write. The same
                // pattern is repeated for GetInstanceShape below.
                VarHandle.storeStoreFence();
                superInit_.set(inliningTarget, superInit__);
                language = PythonLanguage.get(inliningTarget);
                TypeNodes.GetInstanceShape getInstanceShape__ = inliningTarget.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getInstanceShape_.set(inliningTarget, getInstanceShape__);
                // Bit 0 is set only after both slots are filled, so the fast path's null checks
                // pass whenever the bit is seen.
                state_0 |= 1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getType__field1_, state_0_, getClass__field1_,
                        getClass__field2_);
                return SuperBuiltins.DoGetNode.doIt(inliningTarget, self, obj, getType_, superInit__, getClass_,
                        language, getInstanceShape__);
            }
        }
    }

    /**
     * Factory for the attribute-lookup node of a super object, with two execute arguments and no
     * constructor arguments.
     */
    @GeneratedBy(SuperBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<SuperBuiltins.GetattributeNode> {
        private GetattributeNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.GetattributeNode> getNodeClass() {
            return SuperBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.GetattributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        @NeverDefault
        public static SuperBuiltins.GetattributeNode create() {
            return new GetattributeNodeFactory.GetattributeNodeGen();
        }

        /**
         * Has one case, get, for a SuperObject self, backed by several inlined helpers. State_0_
         * uses bit 0 for the case, 1-24 for the slot lookup, 25-26 for the object-type helper,
         * 27-28 for hasDescrGet and 29-30 for getObjectIsStartObject. State_1_ uses 0-10 for the
         * string cast, 11-18 for the foreign check and 19-20 for the foreign getattr.
         */
        @GeneratedBy(SuperBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends SuperBuiltins.GetattributeNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A second state int is needed because state_0_ already uses bits 0-30 and the
             * remaining helpers need 21 more bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field3_;
            /**
             * A regular child rather than an inlined one. It is null until specialization, so both
             * entry points check it before use.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObjectType__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field4_;

            private GetattributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object name) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, SuperObject, Object, Node, TpSlots.GetObjectSlotsNode, TruffleString.EqualNode, SuperBuiltins.GetObjectTypeNode, StringNodes.CastToTruffleStringCheckedNode, InlinedConditionProfile, InlinedConditionProfile, IsForeignObjectNode, ForeignObjectBuiltins.ForeignGetattrNode) */ && self instanceof SuperObject) {
                    SuperObject self1 = (SuperObject) self;
                    TruffleString.EqualNode equalNode = equalNode_;
                    if (equalNode != null) {
                        Node inliningTarget = this;
                        TpSlots.GetObjectSlotsNode getSlots = INLINED_GET_SLOTS_NODE_;
                        SuperBuiltins.GetObjectTypeNode getObjectType = INLINED_GET_OBJECT_TYPE_;
                        StringNodes.CastToTruffleStringCheckedNode cast = INLINED_CAST_TO_TRUFFLE_STRING_NODE_;
                        InlinedConditionProfile hasDescrGet = INLINED_HAS_DESCR_GET_PROFILE_;
                        InlinedConditionProfile getObjectIsStartObject = INLINED_GET_OBJECT_IS_START_OBJECT_PROFILE_;
                        IsForeignObjectNode isForeign = INLINED_IS_FOREIGN_OBJECT_NODE_;
                        ForeignObjectBuiltins.ForeignGetattrNode foreignGetattr = INLINED_FOREIGN_GETATTR_NODE_;
                        return get(frameValue, self1, name, inliningTarget, getSlots, equalNode, getObjectType, cast, hasDescrGet, getObjectIsStartObject, isForeign, foreignGetattr);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, name);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object name) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof SuperObject) {
                    SuperObject self1 = (SuperObject) self;
                    inliningTarget = this;
                    // The string-equality node is created and adopted here, fenced, and only then
                    // stored in equalNode_.
                    TruffleString.EqualNode equalNode = insert((TruffleString.EqualNode.create()));
                    Objects.requireNonNull(equalNode, "A specialization cache returned a default value. The cache "
                                    + "initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    equalNode_ = equalNode;
                    TpSlots.GetObjectSlotsNode getSlots = INLINED_GET_SLOTS_NODE_;
                    SuperBuiltins.GetObjectTypeNode getObjectType = INLINED_GET_OBJECT_TYPE_;
                    StringNodes.CastToTruffleStringCheckedNode cast = INLINED_CAST_TO_TRUFFLE_STRING_NODE_;
                    InlinedConditionProfile hasDescrGet = INLINED_HAS_DESCR_GET_PROFILE_;
                    InlinedConditionProfile getObjectIsStartObject = INLINED_GET_OBJECT_IS_START_OBJECT_PROFILE_;
                    IsForeignObjectNode isForeign = INLINED_IS_FOREIGN_OBJECT_NODE_;
                    ForeignObjectBuiltins.ForeignGetattrNode foreignGetattr = INLINED_FOREIGN_GETATTR_NODE_;
                    // The case bit is set after equalNode_ is published, matching the null check
                    // on the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, SuperObject, Object, Node, TpSlots.GetObjectSlotsNode, TruffleString.EqualNode, SuperBuiltins.GetObjectTypeNode, StringNodes.CastToTruffleStringCheckedNode, InlinedConditionProfile, InlinedConditionProfile, IsForeignObjectNode, ForeignObjectBuiltins.ForeignGetattrNode) */;
                    return get(frameValue, self1, name, inliningTarget, getSlots, equalNode, getObjectType, cast, hasDescrGet, getObjectIsStartObject, isForeign, foreignGetattr);
                }
                // A self that is not a SuperObject has no matching case and raises
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, self, name);
            }

            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The slot lookup takes 24 bits from bit 1 plus three reference slots, the widest
             * slice in this node.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                                STATE_0_GetattributeNode_UPDATER.subUpdater(1, 24),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field3_", Object.class))
            );
            private static final SuperBuiltins.GetObjectTypeNode INLINED_GET_OBJECT_TYPE_ = GetObjectTypeNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetObjectTypeNode.class,
                                STATE_0_GetattributeNode_UPDATER.subUpdater(25, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectType__field1_", Object.class))
            );
            /**
             * Handle on state_1_ used for the cast, foreign-check and foreign-getattr slices.
             */
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The cast helper uses bits 0-10 of state_1_ and three child slots.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class,
                                STATE_1_GetattributeNode_UPDATER.subUpdater(0, 11),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class))
            );
            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                STATE_0_GetattributeNode_UPDATER.subUpdater(27, 2))
            );
            private static final InlinedConditionProfile INLINED_GET_OBJECT_IS_START_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                STATE_0_GetattributeNode_UPDATER.subUpdater(29, 2))
            );
            /**
             * The foreign-object check needs only state, 8 bits from bit 11 of state_1_, and no
             * reference slot.
             */
            private static final IsForeignObjectNode INLINED_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class,
                                STATE_1_GetattributeNode_UPDATER.subUpdater(11, 8))
            );
            /**
             * The foreign getattr uses bits 19-20 of state_1_ and four child slots.
             */
            private static final ForeignObjectBuiltins.ForeignGetattrNode INLINED_FOREIGN_GETATTR_NODE_ = ForeignObjectBuiltinsFactory.ForeignGetattrNodeGen.inline(InlineSupport.InlineTarget.create(ForeignObjectBuiltins.ForeignGetattrNode.class,
                                STATE_1_GetattributeNode_UPDATER.subUpdater(19, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field3_", Node.class),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field4_", Node.class))
            );

            /**
             * Typed entry for a name already held as a TruffleString. It uses the same case bit
             * and fields as execute, and on a miss it re-specializes through the same
             * executeAndSpecialize.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object self, TruffleString name) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, SuperObject, Object, Node, TpSlots.GetObjectSlotsNode, TruffleString.EqualNode, SuperBuiltins.GetObjectTypeNode, StringNodes.CastToTruffleStringCheckedNode, InlinedConditionProfile, InlinedConditionProfile, IsForeignObjectNode, ForeignObjectBuiltins.ForeignGetattrNode) */ && self instanceof SuperObject) {
                    SuperObject self1 = (SuperObject) self;
                    TruffleString.EqualNode equalNode = equalNode_;
                    if (equalNode != null) {
                        Node inliningTarget = this;
                        TpSlots.GetObjectSlotsNode getSlots = INLINED_GET_SLOTS_NODE_;
                        SuperBuiltins.GetObjectTypeNode getObjectType = INLINED_GET_OBJECT_TYPE_;
                        StringNodes.CastToTruffleStringCheckedNode cast = INLINED_CAST_TO_TRUFFLE_STRING_NODE_;
                        InlinedConditionProfile hasDescrGet = INLINED_HAS_DESCR_GET_PROFILE_;
                        InlinedConditionProfile getObjectIsStartObject = INLINED_GET_OBJECT_IS_START_OBJECT_PROFILE_;
                        IsForeignObjectNode isForeign = INLINED_IS_FOREIGN_OBJECT_NODE_;
                        ForeignObjectBuiltins.ForeignGetattrNode foreignGetattr = INLINED_FOREIGN_GETATTR_NODE_;
                        return get(frameValue, self1, name, inliningTarget, getSlots, equalNode, getObjectType, cast, hasDescrGet, getObjectIsStartObject, isForeign, foreignGetattr);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, name);
            }

        }

    }

    /**
     * Factory for the node that reads the type stored in a super object, with one execute
     * argument.
     */
    @GeneratedBy(SuperBuiltins.ThisClassNode.class)
    public static final class ThisClassNodeFactory implements NodeFactory<SuperBuiltins.ThisClassNode> {
        private ThisClassNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.ThisClassNode> getNodeClass() {
            return SuperBuiltins.ThisClassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.ThisClassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.ThisClassNode> getInstance() {
            return THIS_CLASS_NODE_FACTORY_INSTANCE;
        }

        private static final ThisClassNodeFactory THIS_CLASS_NODE_FACTORY_INSTANCE = new ThisClassNodeFactory();

        @NeverDefault
        public static SuperBuiltins.ThisClassNode create() {
            return new ThisClassNodeFactory.ThisClassNodeGen();
        }

        /**
         * Has one case for a SuperObject argument that calls getClass with the shared inlined type
         * helper. Bit 0 enables the case, bits 1-2 hold the helper's state and getType__field1_
         * holds its cache entry.
         */
        @GeneratedBy(SuperBuiltins.ThisClassNode.class)
        public static final class ThisClassNodeGen extends SuperBuiltins.ThisClassNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getType__field1_;

            private ThisClassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getClass(SuperObject, Node, SuperBuiltins.GetTypeNode) */ && object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    Node inliningTarget = this;
                    // The shared static helper keeps its per-node state in this node's state_0_
                    // and getType__field1_, reached through inliningTarget.
                    return getClass(object1, inliningTarget, INLINED_GET_TYPE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(object);
            }

            /**
             * Enables the only case for a SuperObject argument; any other argument raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object object) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getClass(SuperObject, Node, SuperBuiltins.GetTypeNode) */;
                    return getClass(object1, inliningTarget, INLINED_GET_TYPE_);
                }
                throw new UnsupportedSpecializationException(this, null, object);
            }

            private static final InlineSupport.StateField STATE_0_ThisClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type helper's 2-bit slice sits at bits 1-2, right after the case bit.
             */
            private static final SuperBuiltins.GetTypeNode INLINED_GET_TYPE_ = GetTypeNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetTypeNode.class,
                                STATE_0_ThisClassNode_UPDATER.subUpdater(1, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getType__field1_", Object.class))
            );

        }

    }

    /**
     * Factory for the node that reads the object stored in a super object, with one execute
     * argument.
     */
    @GeneratedBy(SuperBuiltins.SelfNode.class)
    public static final class SelfNodeFactory implements NodeFactory<SuperBuiltins.SelfNode> {
        private SelfNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SelfNode> getNodeClass() {
            return SuperBuiltins.SelfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.SelfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.SelfNode> getInstance() {
            return SELF_NODE_FACTORY_INSTANCE;
        }

        private static final SelfNodeFactory SELF_NODE_FACTORY_INSTANCE = new SelfNodeFactory();

        @NeverDefault
        public static SuperBuiltins.SelfNode create() {
            return new SelfNodeFactory.SelfNodeGen();
        }

        /**
         * Has one case for a SuperObject argument that calls getClass with the shared inlined
         * object helper. Bit 0 enables the case, bits 1-2 hold the helper's state and
         * getObject__field1_ holds its entry.
         */
        @GeneratedBy(SuperBuiltins.SelfNode.class)
        public static final class SelfNodeGen extends SuperBuiltins.SelfNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObject__field1_;

            private SelfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getClass(SuperObject, Node, SuperBuiltins.GetObjectNode) */ && object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    Node inliningTarget = this;
                    // A per-node cache hit depends on this node's slot still holding the same
                    // SuperObject, as checked inside the object helper.
                    return getClass(object1, inliningTarget, INLINED_GET_OBJECT_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(object);
            }

            /**
             * Enables the case for a SuperObject argument and otherwise throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object object) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getClass(SuperObject, Node, SuperBuiltins.GetObjectNode) */;
                    return getClass(object1, inliningTarget, INLINED_GET_OBJECT_);
                }
                throw new UnsupportedSpecializationException(this, null, object);
            }

            private static final InlineSupport.StateField STATE_0_SelfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The object helper's slice occupies bits 1-2 of this node's state.
             */
            private static final SuperBuiltins.GetObjectNode INLINED_GET_OBJECT_ = GetObjectNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetObjectNode.class,
                                STATE_0_SelfNode_UPDATER.subUpdater(1, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObject__field1_", Object.class))
            );

        }

    }

    /**
     * Factory for the node that reads the object type stored in a super object, with one execute
     * argument.
     */
    @GeneratedBy(SuperBuiltins.SelfClassNode.class)
    public static final class SelfClassNodeFactory implements NodeFactory<SuperBuiltins.SelfClassNode> {
        private SelfClassNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SelfClassNode> getNodeClass() {
            return SuperBuiltins.SelfClassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.SelfClassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.SelfClassNode> getInstance() {
            return SELF_CLASS_NODE_FACTORY_INSTANCE;
        }

        private static final SelfClassNodeFactory SELF_CLASS_NODE_FACTORY_INSTANCE = new SelfClassNodeFactory();

        @NeverDefault
        public static SuperBuiltins.SelfClassNode create() {
            return new SelfClassNodeFactory.SelfClassNodeGen();
        }

        /**
         * Has one case for a SuperObject argument that calls getClass with the shared inlined
         * object-type helper. Bit 0 enables the case, bits 1-2 hold the helper's state and
         * getObjectType__field1_ holds its entry.
         */
        @GeneratedBy(SuperBuiltins.SelfClassNode.class)
        public static final class SelfClassNodeGen extends SuperBuiltins.SelfClassNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObjectType__field1_;

            private SelfClassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getClass(SuperObject, Node, SuperBuiltins.GetObjectTypeNode) */ && object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    Node inliningTarget = this;
                    return getClass(object1, inliningTarget, INLINED_GET_OBJECT_TYPE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(object);
            }

            /**
             * Enables the case for a SuperObject argument and otherwise throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object object) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getClass(SuperObject, Node, SuperBuiltins.GetObjectTypeNode) */;
                    return getClass(object1, inliningTarget, INLINED_GET_OBJECT_TYPE_);
                }
                throw new UnsupportedSpecializationException(this, null, object);
            }

            private static final InlineSupport.StateField STATE_0_SelfClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The object-type helper's slice occupies bits 1-2.
             */
            private static final SuperBuiltins.GetObjectTypeNode INLINED_GET_OBJECT_TYPE_ = GetObjectTypeNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetObjectTypeNode.class,
                                STATE_0_SelfClassNode_UPDATER.subUpdater(1, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectType__field1_", Object.class))
            );

        }

    }

    /**
     * Factory for the repr node of a super object, with one execute argument.
     */
    @GeneratedBy(SuperBuiltins.SuperReprNode.class)
    public static final class SuperReprNodeFactory implements NodeFactory<SuperBuiltins.SuperReprNode> {
        private SuperReprNodeFactory() {
        }

        @Override
        public Class<SuperBuiltins.SuperReprNode> getNodeClass() {
            return SuperBuiltins.SuperReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SuperBuiltins.SuperReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SuperBuiltins.SuperReprNode> getInstance() {
            return SUPER_REPR_NODE_FACTORY_INSTANCE;
        }

        private static final SuperReprNodeFactory SUPER_REPR_NODE_FACTORY_INSTANCE = new SuperReprNodeFactory();

        @NeverDefault
        public static SuperBuiltins.SuperReprNode create() {
            return new SuperReprNodeFactory.SuperReprNodeGen();
        }

        /**
         * Has one case, repr, for a SuperObject argument. Bit 0 enables it, bits 1-3 are the
         * type-name helper, bits 4-5 the type helper and bits 6-7 the object-type helper. The
         * string formatter is an ordinary child.
         */
        @GeneratedBy(SuperBuiltins.SuperReprNode.class)
        public static final class SuperReprNodeGen extends SuperBuiltins.SuperReprNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getType__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObjectType__field1_;
            /**
             * Formatter child, null until the case is enabled, which is why execute checks it.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private SuperReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active repr(SuperObject, Node, TypeNodes.GetNameNode, SuperBuiltins.GetTypeNode, SuperBuiltins.GetObjectTypeNode, SimpleTruffleStringFormatNode) */ && object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode = simpleTruffleStringFormatNode_;
                    // A null formatter means specialization has not finished publishing it, so the
                    // call goes to the slow path.
                    if (simpleTruffleStringFormatNode != null) {
                        Node inliningTarget = this;
                        TypeNodes.GetNameNode getNameNode = INLINED_GET_NAME_NODE_;
                        SuperBuiltins.GetTypeNode getType = INLINED_GET_TYPE_;
                        SuperBuiltins.GetObjectTypeNode getObjectType = INLINED_GET_OBJECT_TYPE_;
                        return repr(object1, inliningTarget, getNameNode, getType, getObjectType, simpleTruffleStringFormatNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(object);
            }

            /**
             * Declared to return TruffleString because repr is the only case. A non-SuperObject
             * argument raises UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Object object) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (object instanceof SuperObject) {
                    SuperObject object1 = (SuperObject) object;
                    inliningTarget = this;
                    TypeNodes.GetNameNode getNameNode = INLINED_GET_NAME_NODE_;
                    SuperBuiltins.GetTypeNode getType = INLINED_GET_TYPE_;
                    SuperBuiltins.GetObjectTypeNode getObjectType = INLINED_GET_OBJECT_TYPE_;
                    // The formatter is created, adopted, fenced and stored before the case bit is
                    // set.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode = insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode, "A specialization cache returned a default value. The cache "
                                    + "initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active repr(SuperObject, Node, TypeNodes.GetNameNode, SuperBuiltins.GetTypeNode, SuperBuiltins.GetObjectTypeNode, SimpleTruffleStringFormatNode) */;
                    return repr(object1, inliningTarget, getNameNode, getType, getObjectType, simpleTruffleStringFormatNode);
                }
                throw new UnsupportedSpecializationException(this, null, object);
            }

            private static final InlineSupport.StateField STATE_0_SuperReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The name helper uses 3 bits from bit 1 and one child slot.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                                STATE_0_SuperReprNode_UPDATER.subUpdater(1, 3),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class))
            );
            /**
             * The type helper sits at bits 4-5 with its own cache slot, separate from the
             * object-type helper's slot.
             */
            private static final SuperBuiltins.GetTypeNode INLINED_GET_TYPE_ = GetTypeNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetTypeNode.class,
                                STATE_0_SuperReprNode_UPDATER.subUpdater(4, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getType__field1_", Object.class))
            );
            /**
             * The object-type helper sits at bits 6-7, so the node uses bits 0-7 of state_0_ in
             * total.
             */
            private static final SuperBuiltins.GetObjectTypeNode INLINED_GET_OBJECT_TYPE_ = GetObjectTypeNodeGen.inline(InlineSupport.InlineTarget.create(SuperBuiltins.GetObjectTypeNode.class,
                                STATE_0_SuperReprNode_UPDATER.subUpdater(6, 2),
                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectType__field1_", Object.class))
            );

        }

    }

}
