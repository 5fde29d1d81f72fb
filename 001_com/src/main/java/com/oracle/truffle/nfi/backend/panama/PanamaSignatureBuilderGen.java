/*
 * Makes PanamaSignatureBuilder objects answer NFIBackendSignatureBuilderLibrary messages, with a
 * Cached node for adopted call sites and an Uncached node for slow-path calls. The Cached node
 * keeps one state word: bit 0 or bit 1 marks the cached or generic addArgument path, and bit 2 or
 * bit 3 marks the cached or generic build path. addArgument remembers one (argument state, type)
 * pair together with its successor state. build remembers up to three (argument state, return
 * type) pairs together with their prepared signature info. On a miss that the cache cannot absorb,
 * the slow path drops the cache and switches that operation to the generic path for good, while
 * setReturnType and makeVarargs always forward straight to the builder.
 */
package com.oracle.truffle.nfi.backend.panama;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.backend.spi.NFIBackendSignatureBuilderLibrary;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PanamaSignature.PanamaSignatureBuilder.class)
final class PanamaSignatureBuilderGen {

    /**
     * Resolved once and used only inside the accepts assertions, to check that an accepted
     * receiver does not also declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs when the class is loaded, so library lookups for PanamaSignatureBuilder find this
        // export from then on.
        LibraryExport.register(PanamaSignature.PanamaSignatureBuilder.class, new NFIBackendSignatureBuilderLibraryExports());
    }

    private PanamaSignatureBuilderGen() {
    }

    @GeneratedBy(PanamaSignature.PanamaSignatureBuilder.class)
    private static final class NFIBackendSignatureBuilderLibraryExports extends LibraryExport<NFIBackendSignatureBuilderLibrary> {

        private NFIBackendSignatureBuilderLibraryExports() {
            // Binds this export to NFIBackendSignatureBuilderLibrary and to PanamaSignatureBuilder
            // as the receiver class.
            super(NFIBackendSignatureBuilderLibrary.class, PanamaSignature.PanamaSignatureBuilder.class, false, false, 0);
        }

        @Override
        protected NFIBackendSignatureBuilderLibrary createUncached(Object receiver) {
            assert receiver instanceof PanamaSignature.PanamaSignatureBuilder;
            // Each request gets a fresh Uncached node; it holds no state, so every instance
            // behaves the same.
            NFIBackendSignatureBuilderLibrary lib = new Uncached();
            return lib;
        }

        @Override
        protected NFIBackendSignatureBuilderLibrary createCached(Object receiver) {
            assert receiver instanceof PanamaSignature.PanamaSignatureBuilder;
            // Each request gets its own Cached node, because the node carries per-call-site
            // specialization state and caches that must not be shared.
            return new Cached();
        }

        @GeneratedBy(PanamaSignature.PanamaSignatureBuilder.class)
        private static final class Cached extends NFIBackendSignatureBuilderLibrary {

            /**
             * These updaters give volatile reads and compare-and-set on the two cache fields, so
             * threads specializing at the same time cannot silently overwrite each other's
             * entries.
             */
            static final InlineSupport.ReferenceField<Cached.AddArgumentCachedData> ADD_ARGUMENT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addArgument_cached_cache", Cached.AddArgumentCachedData.class);
            static final InlineSupport.ReferenceField<Cached.BuildCachedData> BUILD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "build_cached_cache", Cached.BuildCachedData.class);
            /**
             * Zero means nothing has been specialized yet, so the first addArgument and the first
             * build on a node always go through the slow path.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Cached.AddArgumentCachedData addArgument_cached_cache;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Cached.BuildCachedData build_cached_cache;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // A receiver is accepted purely by its class; the assertion only checks the
                // export's own consistency.
                assert !(receiver instanceof PanamaSignature.PanamaSignatureBuilder) || PanamaSignatureBuilderGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaSignature.PanamaSignatureBuilder;
            }

            @Override
            public void addArgument(Object builder, Object type) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                PanamaSignature.PanamaSignatureBuilder builder_ = (PanamaSignature.PanamaSignatureBuilder) builder;
                int state = this.state;
                // The fast path is taken only if some addArgument specialization is active and the
                // type is a PanamaType; anything else falls through to respecialization.
                if ((state & 0b11) != 0 /* is-active addArgument(PanamaSignatureBuilder, PanamaType) */ && type instanceof PanamaType) {
                    PanamaType type_ = (PanamaType) type;
                    if ((state & 0b1) != 0 /* is-active addArgument_cached(PanamaSignatureBuilder, PanamaType, PanamaSignatureBuilder, PanamaType, ArgsState, ArgsState) */) {
                        Cached.AddArgumentCachedData s0_ = this.addArgument_cached_cache;
                        if (s0_ != null) {
                            // A hit needs the builder's current argument state and the type to be
                            // the very same objects as the cached ones. Then the precomputed
                            // newState is reused and addArg is not called again.
                            if ((builder_.argsState == s0_.oldState) && (type_ == s0_.cachedType)) {
                                PanamaSignature.PanamaSignatureBuilder.AddArgument.doCached(builder_, type_, s0_.cachedType, s0_.oldState, s0_.newState);
                                return;
                            }
                        }
                    }
                    // The generic path is reached only when bit 1 is set; while only the cached
                    // path is active, a miss goes to the slow path instead.
                    if ((state & 0b10) != 0 /* is-active addArgument_generic(PanamaSignatureBuilder, PanamaType, PanamaSignatureBuilder, PanamaType) */) {
                        PanamaSignature.PanamaSignatureBuilder.AddArgument.doGeneric(builder_, type_);
                        return;
                    }
                }
                // The state word or cache is about to change, so compiled code that assumed the
                // old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                addArgumentAndSpecialize(builder_, type);
            }

            /**
             * The slow path chooses between the single-entry cache and the generic path, installs
             * the choice, and then performs the call.
             */
            private void addArgumentAndSpecialize(PanamaSignature.PanamaSignatureBuilder builder, Object type) {
                int state = this.state;
                if (type instanceof PanamaType) {
                    PanamaType type_ = (PanamaType) type;
                    // Once the generic path is active, the cached path is never reinstalled.
                    if ((state & 0b10) == 0 /* is-not-active addArgument_generic(PanamaSignatureBuilder, PanamaType, PanamaSignatureBuilder, PanamaType) */) {
                        while (true) {
                            int count0_ = 0;
                            Cached.AddArgumentCachedData s0_ = ADD_ARGUMENT_CACHED_CACHE_UPDATER.getVolatile(this);
                            Cached.AddArgumentCachedData s0_original_ = s0_;
                            if (s0_ != null) {
                                // A stored entry that does not match counts toward the limit and
                                // is treated as absent.
                                if ((builder.argsState != s0_.oldState) || (type_ != s0_.cachedType)) {
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            if (s0_ == null) {
                                // The limit is one entry. On the first call the cache is empty, so
                                // the count stays 0 and an entry is built. A later call with a
                                // different type or state raises the count to 1, which is not
                                // below 1, so control drops to the generic path.
                                if (count0_ < (1)) {
                                    s0_ = new Cached.AddArgumentCachedData();
                                    s0_.cachedType = type_;
                                    s0_.oldState = builder.argsState;
                                    s0_.newState = s0_.oldState.addArg(s0_.cachedType);
                                    // If another thread replaced the cache after it was read, the
                                    // compare-and-set fails and the loop re-reads the cache and
                                    // decides again.
                                    if (!ADD_ARGUMENT_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                        continue;
                                    }
                                    state = state | 0b1 /* add-active addArgument_cached(PanamaSignatureBuilder, PanamaType, PanamaSignatureBuilder, PanamaType, ArgsState, ArgsState) */;
                                    this.state = state;
                                }
                            }
                            if (s0_ != null) {
                                PanamaSignature.PanamaSignatureBuilder.AddArgument.doCached(builder, type_, s0_.cachedType, s0_.oldState, s0_.newState);
                                return;
                            }
                            break;
                        }
                    }
                    // Switching to the generic path clears both the cache and bit 0, so the fast
                    // path checks only the generic path from then on.
                    this.addArgument_cached_cache = null;
                    state = (state & 0xfffffffe) /* remove-active addArgument_cached(PanamaSignatureBuilder, PanamaType, PanamaSignatureBuilder, PanamaType, ArgsState, ArgsState) */;
                    state = state | 0b10 /* add-active addArgument_generic(PanamaSignatureBuilder, PanamaType, PanamaSignatureBuilder, PanamaType) */;
                    this.state = state;
                    PanamaSignature.PanamaSignatureBuilder.AddArgument.doGeneric(builder, type_);
                    return;
                }
                // A type that is not a PanamaType cannot be handled by any specialization; the
                // exception reports this node, the builder and the type.
                throw new UnsupportedSpecializationException(this, null, builder, type);
            }

            @Override
            @ExplodeLoop
            public Object build(Object builder) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                PanamaSignature.PanamaSignatureBuilder builder_ = (PanamaSignature.PanamaSignatureBuilder) builder;
                int state = this.state;
                // As with addArgument, the fast path runs only if bit 2 or bit 3 is set; otherwise
                // the slow path decides.
                if ((state & 0b1100) != 0 /* is-active build(PanamaSignatureBuilder) */) {
                    if ((state & 0b100) != 0 /* is-active build_cached(PanamaSignatureBuilder, PanamaSignatureBuilder, PanamaType, ArgsState, CachedSignatureInfo) */) {
                        Cached.BuildCachedData s0_ = this.build_cached_cache;
                        // Walks the entry list, which holds at most three entries, and stops at
                        // the first entry whose argument state and return type are both identical.
                        while (s0_ != null) {
                            if ((builder_.argsState == s0_.cachedState) && (builder_.retType == s0_.cachedRetType)) {
                                return PanamaSignature.PanamaSignatureBuilder.Build.doCached(builder_, this, s0_.cachedRetType, s0_.cachedState, s0_.cachedSignatureInfo);
                            }
                            s0_ = s0_.next;
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active build_generic(PanamaSignatureBuilder, PanamaSignatureBuilder) */) {
                        return PanamaSignature.PanamaSignatureBuilder.Build.doGeneric(builder_, this);
                    }
                }
                // No active specialization matched, so compiled code is invalidated before the
                // state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return buildAndSpecialize(builder_);
            }

            private Object buildAndSpecialize(PanamaSignature.PanamaSignatureBuilder builder) {
                int state = this.state;
                if ((state & 0b1000) == 0 /* is-not-active build_generic(PanamaSignatureBuilder, PanamaSignatureBuilder) */) {
                    while (true) {
                        int count0_ = 0;
                        Cached.BuildCachedData s0_ = BUILD_CACHED_CACHE_UPDATER.getVolatile(this);
                        Cached.BuildCachedData s0_original_ = s0_;
                        // Counts the entries that do not match; stopping at a match leaves s0_
                        // pointing at the reusable entry.
                        while (s0_ != null) {
                            if ((builder.argsState == s0_.cachedState) && (builder.retType == s0_.cachedRetType)) {
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next;
                        }
                        if (s0_ == null) {
                            // Up to three distinct pairs are cached. A fourth distinct (argument
                            // state, return type) pair finds three non-matching entries, a count
                            // of 3, and falls through to the generic path.
                            if (count0_ < (3)) {
                                // The new entry is put at the head of the list and links to the
                                // head that was read earlier, so older entries stay reachable.
                                s0_ = new Cached.BuildCachedData(s0_original_);
                                s0_.cachedRetType = builder.retType;
                                s0_.cachedState = builder.argsState;
                                // The signature info is prepared once per entry, when the entry is
                                // created, and then reused on every later hit for that pair.
                                s0_.cachedSignatureInfo = PanamaSignature.prepareSignatureInfo(s0_.cachedRetType, s0_.cachedState, this);
                                // A failed compare-and-set throws this entry away, including its
                                // prepared info, and retries against the list as it now stands.
                                if (!BUILD_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                    continue;
                                }
                                state = state | 0b100 /* add-active build_cached(PanamaSignatureBuilder, PanamaSignatureBuilder, PanamaType, ArgsState, CachedSignatureInfo) */;
                                this.state = state;
                            }
                        }
                        if (s0_ != null) {
                            return PanamaSignature.PanamaSignatureBuilder.Build.doCached(builder, this, s0_.cachedRetType, s0_.cachedState, s0_.cachedSignatureInfo);
                        }
                        break;
                    }
                }
                // The whole list is dropped and bit 2 is cleared along with it, so build checks
                // only the generic path from now on.
                this.build_cached_cache = null;
                state = (state & 0xfffffffb) /* remove-active build_cached(PanamaSignatureBuilder, PanamaSignatureBuilder, PanamaType, ArgsState, CachedSignatureInfo) */;
                state = state | 0b1000 /* add-active build_generic(PanamaSignatureBuilder, PanamaSignatureBuilder) */;
                this.state = state;
                return PanamaSignature.PanamaSignatureBuilder.Build.doGeneric(builder, this);
            }

            /**
             * Marked as a boundary so compiled code calls the builder's setReturnType instead of
             * inlining it.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void setReturnType(Object builder, Object retType) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                ((PanamaSignature.PanamaSignatureBuilder) builder).setReturnType(retType);
            }

            @Override
            public void makeVarargs(Object builder) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                ((PanamaSignature.PanamaSignatureBuilder) builder).makeVarargs();
            }

            /**
             * Holds the single addArgument cache entry. Its fields are filled before the entry is
             * published by compare-and-set and are not written afterwards.
             */
            @GeneratedBy(PanamaSignature.PanamaSignatureBuilder.class)
            @DenyReplace
            private static final class AddArgumentCachedData implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal PanamaType cachedType;
                @CompilerDirectives.CompilationFinal PanamaSignature.ArgsState oldState;
                @CompilerDirectives.CompilationFinal PanamaSignature.ArgsState newState;

                AddArgumentCachedData() {
                }

            }

            @GeneratedBy(PanamaSignature.PanamaSignatureBuilder.class)
            @DenyReplace
            private static final class BuildCachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * Because next is final, an entry's link never changes after publication, and
                 * readers can walk the list without locking.
                 */
                @CompilerDirectives.CompilationFinal final BuildCachedData next;
                @CompilerDirectives.CompilationFinal PanamaType cachedRetType;
                @CompilerDirectives.CompilationFinal PanamaSignature.ArgsState cachedState;
                @CompilerDirectives.CompilationFinal PanamaSignature.CachedSignatureInfo cachedSignatureInfo;

                BuildCachedData(BuildCachedData next) {
                    this.next = next;
                }

            }

        }

        @GeneratedBy(PanamaSignature.PanamaSignatureBuilder.class)
        @DenyReplace
        private static final class Uncached extends NFIBackendSignatureBuilderLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaSignature.PanamaSignatureBuilder) || PanamaSignatureBuilderGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaSignature.PanamaSignatureBuilder;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void addArgument(Object builder, Object type) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                PanamaSignature.PanamaSignatureBuilder builder_ = (PanamaSignature.PanamaSignatureBuilder) builder;
                if (type instanceof PanamaType) {
                    PanamaType type_ = (PanamaType) type;
                    PanamaSignature.PanamaSignatureBuilder.AddArgument.doGeneric(builder_, type_);
                    return;
                }
                // The exception is built in a separate boundary method, keeping its construction
                // out of compiled code.
                throw newUnsupportedSpecializationException(this, builder_, type);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object build(Object builder) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                PanamaSignature.PanamaSignatureBuilder builder_ = (PanamaSignature.PanamaSignatureBuilder) builder;
                // With no cache available, build always prepares the signature through the generic
                // path.
                return PanamaSignature.PanamaSignatureBuilder.Build.doGeneric(builder_, this);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void setReturnType(Object builder, Object retType) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                ((PanamaSignature.PanamaSignatureBuilder) builder).setReturnType(retType);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void makeVarargs(Object builder) {
                assert accepts(builder) : "Invalid library usage. Library does not accept given receiver.";
                ((PanamaSignature.PanamaSignatureBuilder) builder).makeVarargs();
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object builder, Object type) {
                return new UnsupportedSpecializationException(node, null, builder, type);
            }

        }

    }

}
