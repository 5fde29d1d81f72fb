/*
 * Exports the NFI backend signature-builder library for LibFFISignature.SignatureBuilder receivers
 * and routes setReturnType, addArgument, build and makeVarargs to the builder's SetReturnType,
 * AddArgument and Build handlers or to the builder itself. The static initializer registers an
 * export whose createCached returns a self-specializing Cached node and whose createUncached
 * returns a stateless Uncached node. Cached keeps a bit set in state_ plus one single-entry cache
 * each for addArgument and build. A fast path runs while the bits and the cache keys match;
 * otherwise it drops to the interpreter, where an ...AndSpecialize method updates bits and caches
 * and then does the work. Once a generic bit is set, the matching cache entry is cleared and is
 * not rebuilt, because the specialize paths skip the cache loop while that bit is set.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.backend.spi.NFIBackendSignatureBuilderLibrary;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(LibFFISignature.SignatureBuilder.class)
final class SignatureBuilderGen {

    /**
     * Used only inside the accepts assertions, to check that a SignatureBuilder receiver does not
     * also declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration runs when this class is initialized, which ties the export object to the
        // SignatureBuilder receiver class.
        LibraryExport.register(LibFFISignature.SignatureBuilder.class, new NFIBackendSignatureBuilderLibraryExports());
    }

    private SignatureBuilderGen() {
    }

    @GeneratedBy(LibFFISignature.SignatureBuilder.class)
    private static final class NFIBackendSignatureBuilderLibraryExports extends LibraryExport<NFIBackendSignatureBuilderLibrary> {

        private NFIBackendSignatureBuilderLibraryExports() {
            super(NFIBackendSignatureBuilderLibrary.class, LibFFISignature.SignatureBuilder.class, false, false, 0);
        }

        @Override
        protected NFIBackendSignatureBuilderLibrary createUncached(Object receiverValue) {
            assert receiverValue instanceof LibFFISignature.SignatureBuilder;
            NFIBackendSignatureBuilderLibrary lib = new Uncached();
            return lib;
        }

        @Override
        protected NFIBackendSignatureBuilderLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof LibFFISignature.SignatureBuilder;
            return new Cached();
        }

        @GeneratedBy(LibFFISignature.SignatureBuilder.class)
        private static final class Cached extends NFIBackendSignatureBuilderLibrary {

            /**
             * These updaters give volatile reads and compare-and-set on the cache fields looked up
             * by name, so the strings must match the field declarations below exactly.
             */
            static final InlineSupport.ReferenceField<AddArgumentCachedData> ADD_ARGUMENT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "addArgument_cached_cache", AddArgumentCachedData.class);
            static final InlineSupport.ReferenceField<BuildCachedData> BUILD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "build_cached_cache", BuildCachedData.class);

            protected Cached() {
            }

            /*
             * Bit 0b1: setReturnType active, 0b10: cached addArgument, 0b100: generic addArgument,
             * 0b1000: cached build, 0b10000: generic build.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Single cache entry for addArgument, keyed by the builder's args state before the add
             * and by the promoted argument type info; null until the first cached specialization
             * and reset to null when generic addArgument activates.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private AddArgumentCachedData addArgument_cached_cache;
            /**
             * Single cache entry for build, keyed by the builder's args state and return type
             * info; cleared when generic build activates.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private BuildCachedData build_cached_cache;

            @Override
            public boolean accepts(Object receiver) {
                // Dispatch assertion runs only with assertions enabled; the result depends on the
                // receiver's class alone, so any object that is not a SignatureBuilder is
                // rejected.
                assert !(receiver instanceof LibFFISignature.SignatureBuilder) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null: "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof LibFFISignature.SignatureBuilder;
            }

            @Override
            public void setReturnType(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                // The cached library holds specialization state and is meant to run only after it
                // has been adopted into a node tree.
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                int state = state_;
                // On the first call state_ is zero, so execution always falls through to
                // specialization, which sets bit 0b1 before the fast path can be taken.
                if ((state & 0b1) != 0 && arg1Value instanceof LibFFIType) {
                    LibFFIType type = (LibFFIType) arg1Value;
                    LibFFISignature.SignatureBuilder.SetReturnType.doSet(builder, type);
                    return;
                }
                // state_ is compilation-final and is about to change, so compiled code must be
                // invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.setReturnTypeAndSpecialize(builder, arg1Value);
            }

            private void setReturnTypeAndSpecialize(LibFFISignature.SignatureBuilder builder, Object arg1Value) {
                int state = state_;
                if (arg1Value instanceof LibFFIType) {
                    LibFFIType type = (LibFFIType) arg1Value;
                    state |= 0b1;
                    state_ = state;
                    LibFFISignature.SignatureBuilder.SetReturnType.doSet(builder, type);
                    return;
                }
                // Any argument other than a LibFFIType is rejected without touching state_.
                throw new UnsupportedSpecializationException(this, null, builder, arg1Value);
            }

            @Override
            public void addArgument(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                int state = state_;
                // 0b110 means either the cached or the generic addArgument specialization is
                // active; with neither, the call goes to specialization.
                if ((state & 0b110) != 0 && arg1Value instanceof LibFFIType) {
                    LibFFIType type = (LibFFIType) arg1Value;
                    if ((state & 0b10) != 0) {
                        AddArgumentCachedData cache = addArgument_cached_cache;
                        // The key is compared by reference: the builder's current ArgsState must
                        // be the identical object stored when the entry was created. Example: a
                        // first call with state S0 and type info T stores S0 and T and precomputes
                        // S1 = S0.addArg(T); a later call at S0 with T reuses S1 without calling
                        // addArg again.
                        if (cache != null && builder.state == cache.oldState_) {
                            NFIBackendSignatureBuilderLibrary self = this;
                            // Promotion runs on every hit because the key holds the promoted type
                            // info, not the raw type passed in; this node is passed as the
                            // library.
                            LibFFIType promotedType = builder.maybePromote(self, type);
                            if (LibFFISignature.SignatureBuilder.AddArgument.isSame(promotedType.typeInfo, cache.cachedTypeInfo_)) {
                                LibFFISignature.SignatureBuilder.AddArgument.doCached(builder, type, self, promotedType, cache.oldState_, cache.cachedTypeInfo_, cache.newState_);
                                return;
                            }
                        }
                    }
                    // Reached when the cached entry misses or only the generic bit is set.
                    if ((state & 0b100) != 0) {
                        NFIBackendSignatureBuilderLibrary self = this;
                        LibFFISignature.SignatureBuilder.AddArgument.doGeneric(builder, type, self);
                        return;
                    }
                }
                // Neither specialization matched, so specialize in the interpreter and perform the
                // call there.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.addArgumentAndSpecialize(builder, arg1Value);
            }

            private void addArgumentAndSpecialize(LibFFISignature.SignatureBuilder builder, Object arg1Value) {
                int state = state_;
                if (arg1Value instanceof LibFFIType) {
                    LibFFIType type = (LibFFIType) arg1Value;
                    LibFFIType promotedType = null;
                    NFIBackendSignatureBuilderLibrary self = null;
                    // The cache is consulted or created only while generic addArgument is
                    // inactive; once it is active every call goes to doGeneric.
                    if ((state & 0b100) == 0) {
                        while (true) {
                            // count records whether an existing entry failed to match; with a
                            // limit of one entry, a mismatch means no new entry is created.
                            // Example: an entry for S0 and a call at S2 gives count 1 and cache
                            // null, so the loop breaks and the node turns generic.
                            int count = 0;
                            AddArgumentCachedData cache = ADD_ARGUMENT_CACHED_CACHE_UPDATER.getVolatile(this);
                            AddArgumentCachedData cacheOriginal = cache;
                            if (cache != null) {
                                if (builder.state == cache.oldState_) {
                                    self = this;
                                    promotedType = builder.maybePromote(self, type);
                                    if (!LibFFISignature.SignatureBuilder.AddArgument.isSame(promotedType.typeInfo, cache.cachedTypeInfo_)) {
                                        count++;
                                        cache = null;
                                    }
                                } else {
                                    count++;
                                    cache = null;
                                }
                            }
                            // Only when no entry exists yet is a new one built from the current
                            // builder state and promoted type.
                            if (cache == null && count < 1) {
                                self = this;
                                promotedType = builder.maybePromote(self, type);
                                LibFFIType.CachedTypeInfo cachedTypeInfo = promotedType.typeInfo;
                                if (LibFFISignature.SignatureBuilder.AddArgument.isSame(promotedType.typeInfo, cachedTypeInfo)) {
                                    cache = new AddArgumentCachedData();
                                    LibFFISignature.ArgsState oldState = builder.state;
                                    // Null values for the key or new state throw
                                    // NullPointerException with this message instead of being
                                    // stored.
                                    Objects.requireNonNull(oldState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cache.oldState_ = oldState;
                                    Objects.requireNonNull(cachedTypeInfo, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cache.cachedTypeInfo_ = cachedTypeInfo;
                                    // The successor state is computed once here and reused by
                                    // every later cache hit.
                                    LibFFISignature.ArgsState newState = oldState.addArg(cachedTypeInfo);
                                    Objects.requireNonNull(newState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cache.newState_ = newState;
                                    // Publishes the entry only if the field still holds the value
                                    // read at the top of the loop; if another thread changed it,
                                    // the loop rereads and re-evaluates against the new entry.
                                    if (!ADD_ARGUMENT_CACHED_CACHE_UPDATER.compareAndSet(this, cacheOriginal, cache)) {
                                        continue;
                                    }
                                    // The cached bit is set only after the entry is published, so
                                    // the fast path never sees the bit without an entry.
                                    state |= 0b10;
                                    state_ = state;
                                }
                            }
                            // A non-null cache here is either an existing entry that matched, with
                            // self and promotedType set above, or the freshly published one.
                            if (cache != null) {
                                LibFFISignature.SignatureBuilder.AddArgument.doCached(builder, type, self, promotedType, cache.oldState_, cache.cachedTypeInfo_, cache.newState_);
                                return;
                            }
                            break;
                        }
                    }
                    // Switch to generic: drop the cached entry and its bit and set the generic
                    // bit, so the fast path afterwards calls doGeneric directly.
                    NFIBackendSignatureBuilderLibrary genericSelf = this;
                    this.addArgument_cached_cache = null;
                    state &= ~0b10;
                    state |= 0b100;
                    state_ = state;
                    LibFFISignature.SignatureBuilder.AddArgument.doGeneric(builder, type, genericSelf);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, builder, arg1Value);
            }

            @Override
            public Object build(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                int state = state_;
                // 0b11000 means either cached or generic build is active.
                if ((state & 0b11000) != 0) {
                    if ((state & 0b1000) != 0) {
                        BuildCachedData cache = build_cached_cache;
                        // Hit requires both the args state and the return type info to be the
                        // identical objects stored in the entry; the signature info comes from the
                        // entry and is not recomputed.
                        if (cache != null && builder.state == cache.cachedState_ && builder.retTypeInfo == cache.cachedRetType_) {
                            NFIBackendSignatureBuilderLibrary self = this;
                            return LibFFISignature.SignatureBuilder.Build.doCached(builder, cache.cachedState_, cache.cachedRetType_, self, cache.cachedSigInfo_);
                        }
                    }
                    if ((state & 0b10000) != 0) {
                        return LibFFISignature.SignatureBuilder.Build.doGeneric(builder, this);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.buildAndSpecialize(builder);
            }

            private Object buildAndSpecialize(LibFFISignature.SignatureBuilder builder) {
                int state = state_;
                NFIBackendSignatureBuilderLibrary self = null;
                // The same single-entry scheme as addArgument: consult or create the entry only
                // while generic build is inactive.
                if ((state & 0b10000) == 0) {
                    while (true) {
                        int count = 0;
                        BuildCachedData cache = BUILD_CACHED_CACHE_UPDATER.getVolatile(this);
                        BuildCachedData cacheOriginal = cache;
                        if (cache != null) {
                            // A matching entry is reused; a mismatch sets count to 1, so no
                            // replacement is made and the node turns generic.
                            if (builder.state == cache.cachedState_ && builder.retTypeInfo == cache.cachedRetType_) {
                                self = this;
                            } else {
                                count++;
                                cache = null;
                            }
                        }
                        if (cache == null && count < 1) {
                            LibFFIType.CachedTypeInfo cachedRetType = builder.retType.typeInfo;
                            // An entry is created only when the builder's retTypeInfo is the same
                            // object as its return type's typeInfo; otherwise the cache stays null
                            // and control falls through to generic build.
                            if (builder.retTypeInfo == cachedRetType) {
                                cache = new BuildCachedData();
                                LibFFISignature.ArgsState cachedState = builder.state;
                                Objects.requireNonNull(cachedState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                cache.cachedState_ = cachedState;
                                Objects.requireNonNull(cachedRetType, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                cache.cachedRetType_ = cachedRetType;
                                self = this;
                                // Signature preparation runs once when the entry is inserted;
                                // later hits pass the stored result to doCached.
                                LibFFISignature.CachedSignatureInfo cachedSigInfo = LibFFISignature.prepareSignatureInfo(cachedRetType, cachedState);
                                Objects.requireNonNull(cachedSigInfo, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                cache.cachedSigInfo_ = cachedSigInfo;
                                // Lost races retry the loop so the entry found in the field is
                                // evaluated again instead of being overwritten.
                                if (!BUILD_CACHED_CACHE_UPDATER.compareAndSet(this, cacheOriginal, cache)) {
                                    continue;
                                }
                                state |= 0b1000;
                                state_ = state;
                            }
                        }
                        if (cache != null) {
                            return LibFFISignature.SignatureBuilder.Build.doCached(builder, cache.cachedState_, cache.cachedRetType_, self, cache.cachedSigInfo_);
                        }
                        break;
                    }
                }
                // Same generic transition as for addArgument: clear the entry and its bit, then
                // set bit 0b10000.
                NFIBackendSignatureBuilderLibrary genericSelf = this;
                this.build_cached_cache = null;
                state &= ~0b1000;
                state |= 0b10000;
                state_ = state;
                return LibFFISignature.SignatureBuilder.Build.doGeneric(builder, genericSelf);
            }

            @Override
            public void makeVarargs(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                // makeVarargs has no specializations and no state bits; it always delegates
                // straight to the builder.
                builder.makeVarargs();
            }

            @GeneratedBy(LibFFISignature.SignatureBuilder.class)
            @DenyReplace
            private static final class AddArgumentCachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are written once before the entry is published by compare-and-set
                 * and are not changed afterwards.
                 */
                @CompilerDirectives.CompilationFinal LibFFISignature.ArgsState oldState_;
                @CompilerDirectives.CompilationFinal LibFFIType.CachedTypeInfo cachedTypeInfo_;
                @CompilerDirectives.CompilationFinal LibFFISignature.ArgsState newState_;

                AddArgumentCachedData() {
                }
            }

            @GeneratedBy(LibFFISignature.SignatureBuilder.class)
            @DenyReplace
            private static final class BuildCachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * cachedState_ and cachedRetType_ form the identity key; cachedSigInfo_ is the
                 * prepared signature reused on each hit.
                 */
                @CompilerDirectives.CompilationFinal LibFFISignature.ArgsState cachedState_;
                @CompilerDirectives.CompilationFinal LibFFIType.CachedTypeInfo cachedRetType_;
                @CompilerDirectives.CompilationFinal LibFFISignature.CachedSignatureInfo cachedSigInfo_;

                BuildCachedData() {
                }
            }
        }

        @GeneratedBy(LibFFISignature.SignatureBuilder.class)
        @DenyReplace
        private static final class Uncached extends NFIBackendSignatureBuilderLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof LibFFISignature.SignatureBuilder) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null: "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof LibFFISignature.SignatureBuilder;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setReturnType(Object arg0Value, Object arg1Value) {
                // Unlike the cached version there is no adoption check, since this node is never
                // adopted.
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                if (arg1Value instanceof LibFFIType) {
                    LibFFIType type = (LibFFIType) arg1Value;
                    // Return type handling is the same as in the cached node, but without a state
                    // bit to record.
                    LibFFISignature.SignatureBuilder.SetReturnType.doSet(builder, type);
                    return;
                }
                throw newUnsupportedSpecializationException(this, builder, arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void addArgument(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                if (arg1Value instanceof LibFFIType) {
                    LibFFIType type = (LibFFIType) arg1Value;
                    // Always uses the generic handler with this node as the library, so no
                    // argument cache is consulted or created.
                    LibFFISignature.SignatureBuilder.AddArgument.doGeneric(builder, type, this);
                    return;
                }
                throw newUnsupportedSpecializationException(this, builder, arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object build(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                // Always takes the generic build path; no signature info is cached between calls.
                return LibFFISignature.SignatureBuilder.Build.doGeneric(builder, this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void makeVarargs(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFISignature.SignatureBuilder builder = (LibFFISignature.SignatureBuilder) arg0Value;
                // Delegates exactly as the cached node does.
                builder.makeVarargs();
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object arg0, Object arg1) {
                return new UnsupportedSpecializationException(node, null, arg0, arg1);
            }
        }
    }
}
