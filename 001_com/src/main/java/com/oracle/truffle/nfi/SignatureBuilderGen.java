/*
 * Implements NFIBackendSignatureBuilderLibrary for NFISignature.SignatureBuilder by forwarding
 * addArgument, setReturnType, build and makeVarargs to the builder's own static handlers. Each
 * handler also receives a library for the builder's backendBuilder. The Cached variant keeps a bit
 * set in state and at most one cache entry each for addArgument and build. Its fast path tests
 * those bits and entries; on a miss it leaves compiled code and calls an ...AndSpecialize method,
 * which either publishes a cache entry or switches that operation permanently to its generic
 * handler. The Uncached variant holds no state and always uses the generic handlers with a
 * per-call uncached backend library.
 */
package com.oracle.truffle.nfi;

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

@GeneratedBy(NFISignature.SignatureBuilder.class)
final class SignatureBuilderGen {

    private SignatureBuilderGen() {
    }

    @GeneratedBy(NFISignature.SignatureBuilder.class)
    private static final class NFIBackendSignatureBuilderLibraryExports extends LibraryExport<NFIBackendSignatureBuilderLibrary> {

        private NFIBackendSignatureBuilderLibraryExports() {
            // Binds this export to NFIBackendSignatureBuilderLibrary as the library and
            // NFISignature.SignatureBuilder as the receiver class.
            super(NFIBackendSignatureBuilderLibrary.class, NFISignature.SignatureBuilder.class, false, false, 0);
        }

        @Override
        protected NFIBackendSignatureBuilderLibrary createUncached(Object receiver) {
            assert receiver instanceof NFISignature.SignatureBuilder;
            // Needs no receiver data, because the uncached variant looks up everything it needs on
            // each call.
            NFIBackendSignatureBuilderLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected NFIBackendSignatureBuilderLibrary createCached(Object receiver) {
            assert receiver instanceof NFISignature.SignatureBuilder;
            return new Cached(receiver);
        }

        @GeneratedBy(NFISignature.SignatureBuilder.class)
        private static final class Cached extends NFIBackendSignatureBuilderLibrary {

            /**
             * Library for the backendBuilder of the first receiver; accepts requires it to also
             * accept each later receiver's backendBuilder.
             */
            @Node.Child private NFIBackendSignatureBuilderLibrary backendBuilderLibrary_;
            /**
             * Bit set of active specializations: 0b1 AddArgument.doCached, 0b10
             * AddArgument.doGeneric, 0b100 setReturnType, 0b1000 Build.doCached, 0b10000
             * Build.doGeneric.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Single cache entries for addArgument and build; they are written through the
             * compare-and-set updaters declared at the end of this class, or cleared to null on
             * the switch to generic.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private AddArgumentCachedData addArgument_cached_cache;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private BuildCachedData build_cached_cache;

            protected Cached(Object receiver) {
                NFISignature.SignatureBuilder castReceiver = (NFISignature.SignatureBuilder) receiver;
                this.backendBuilderLibrary_ = BACKEND_SIGNATURE_BUILDER_LIBRARY.create(castReceiver.backendBuilder);
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NFISignature.SignatureBuilder) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof NFISignature.SignatureBuilder)) {
                    return false;
                }
                // A receiver whose backendBuilder the child library rejects is refused, so the
                // caller must use another library instance.
                if (!(backendBuilderLibrary_.accepts(((NFISignature.SignatureBuilder) receiver).backendBuilder))) {
                    return false;
                }
                return true;
            }

            @Override
            public void addArgument(Object receiver_, Object argument) {
                assert receiver_ instanceof NFISignature.SignatureBuilder : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                int state = this.state;
                // Mask 0b11 covers both addArgument specializations; if neither is active yet, or
                // the argument is not an NFIType, control falls through to specialization.
                if ((state & 0b11) != 0 /* is-active AddArgument.doCached or AddArgument.doGeneric */) {
                    if (argument instanceof NFIType) {
                        NFIType argTypeCasted_ = (NFIType) argument;
                        if ((state & 0b1) != 0 /* is-active AddArgument.doCached */) {
                            AddArgumentCachedData cached = addArgument_cached_cache;
                            if (cached != null) {
                                // A hit needs identity matches on both the builder's current
                                // argsState and the argument's cachedState. Example: the first
                                // call with state A and type state T cached (A, T, A.addArg(T)); a
                                // later call with the same A and T reuses the stored newArgsState
                                // without calling addArg.
                                if (receiverCasted_.argsState == cached.prevArgsState && argTypeCasted_.cachedState == cached.argState) {
                                    NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                                    NFISignature.SignatureBuilder.AddArgument.doCached(receiverCasted_, argTypeCasted_, cached.prevArgsState, cached.argState, cached.newArgsState, backendBuilderLibrary__);
                                    return;
                                }
                            }
                        }
                        // Reached on a cache miss or when only the generic case is active;
                        // doGeneric takes any NFIType.
                        if ((state & 0b10) != 0 /* is-active AddArgument.doGeneric */) {
                            NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                            NFISignature.SignatureBuilder.AddArgument.doGeneric(receiverCasted_, argTypeCasted_, backendBuilderLibrary__);
                            return;
                        }
                    }
                }
                // State is about to change, so compiled code that depends on the current bits is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                addArgumentAndSpecialize(receiverCasted_, argument);
            }

            @SuppressWarnings("static-method")
            private void addArgumentAndSpecialize(NFISignature.SignatureBuilder receiverCasted, Object argument) {
                int state = this.state;
                if (argument instanceof NFIType) {
                    NFIType argTypeCasted = (NFIType) argument;
                    {
                        NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = null;
                        // The cache is consulted or created only while doGeneric is inactive; once
                        // generic, this node never caches again.
                        if ((state & 0b10) == 0 /* is-not-active AddArgument.doGeneric */) {
                            // retry until the cache entry is published without a concurrent update
                            while (true) {
                                // Counts an existing entry that does not match; with a limit of 1,
                                // a second distinct pair sends the node to generic. Example: the
                                // entry holds (A, T), a call with (B, T) mismatches, count0_
                                // becomes 1, no entry is made, and the loop breaks.
                                int count0_ = 0;
                                // Volatile read, so an entry published by another thread is seen.
                                AddArgumentCachedData cached_ = ADD_ARGUMENT_CACHED_CACHE_UPDATER.getVolatile(this);
                                AddArgumentCachedData oldCached_ = cached_;
                                if (cached_ != null) {
                                    if (receiverCasted.argsState == cached_.prevArgsState && argTypeCasted.cachedState == cached_.argState) {
                                        backendBuilderLibrary__ = this.backendBuilderLibrary_;
                                    } else {
                                        count0_++;
                                        cached_ = null;
                                    }
                                }
                                if (cached_ == null && count0_ < 1) {
                                    cached_ = new AddArgumentCachedData();
                                    NFISignature.ArgsCachedState newPrevArgsState = receiverCasted.argsState;
                                    // A null state throws NullPointerException with this message
                                    // instead of being cached.
                                    Objects.requireNonNull(newPrevArgsState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cached_.prevArgsState = newPrevArgsState;
                                    NFIType.TypeCachedState newArgState = argTypeCasted.cachedState;
                                    Objects.requireNonNull(newArgState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cached_.argState = newArgState;
                                    // The state after adding this argument is computed once, when
                                    // the entry is created, and is reused on each hit.
                                    NFISignature.ArgsCachedState newNewArgsState = newPrevArgsState.addArg(newArgState);
                                    Objects.requireNonNull(newNewArgsState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cached_.newArgsState = newNewArgsState;
                                    backendBuilderLibrary__ = this.backendBuilderLibrary_;
                                    // Publishes the entry only if the field still holds the value
                                    // read above; otherwise the loop rereads the entry and
                                    // retries.
                                    if (!ADD_ARGUMENT_CACHED_CACHE_UPDATER.compareAndSet(this, oldCached_, cached_)) {
                                        continue;
                                    }
                                    // The doCached bit is set only after the entry has been
                                    // published.
                                    state |= 0b1 /* add-active AddArgument.doCached */;
                                    this.state = state;
                                }
                                // Non-null either on a hit of an existing entry or for the entry
                                // just published.
                                if (cached_ != null) {
                                    NFISignature.SignatureBuilder.AddArgument.doCached(receiverCasted, argTypeCasted, cached_.prevArgsState, cached_.argState, cached_.newArgsState, backendBuilderLibrary__);
                                    return;
                                }
                                // Reached only after a mismatching entry, leading to the generic
                                // switch below.
                                break;
                            }
                        }
                        NFIBackendSignatureBuilderLibrary backendBuilderLibrary = this.backendBuilderLibrary_;
                        // Drops the cache entry and its bit, so the fast path goes straight to
                        // doGeneric from now on.
                        this.addArgument_cached_cache = null;
                        state &= ~0b1 /* remove-active AddArgument.doCached */;
                        state |= 0b10 /* add-active AddArgument.doGeneric */;

                        this.state = state;

                        NFISignature.SignatureBuilder.AddArgument.doGeneric(receiverCasted, argTypeCasted, backendBuilderLibrary);
                        return;
                    }
                }
                // A non-NFIType argument throws without changing state.
                throw new UnsupportedSpecializationException(this, null, receiverCasted, argument);
            }

            @Override
            public void setReturnType(Object receiver_, Object argument) {
                assert receiver_ instanceof NFISignature.SignatureBuilder : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                int state = this.state;
                // setReturnType has a single specialization with no cache: any NFIType argument
                // qualifies once bit 0b100 is set.
                if ((state & 0b100) != 0 /* is-active setReturnType(SignatureBuilder, NFIType, NFIBackendSignatureBuilderLibrary) */) {
                    if (argument instanceof NFIType) {
                        NFIType retTypeCasted_ = (NFIType) argument;
                        {
                            NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                            NFISignature.SignatureBuilder.SetReturnType.doSet(receiverCasted_, retTypeCasted_, backendBuilderLibrary__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setReturnTypeAndSpecialize(receiverCasted_, argument);
            }

            @SuppressWarnings("static-method")
            private void setReturnTypeAndSpecialize(NFISignature.SignatureBuilder receiverCasted, Object argument) {
                int oldState_ = this.state;
                if (argument instanceof NFIType) {
                    NFIType retTypeCasted = (NFIType) argument;
                    {
                        NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                        // The bit is set only for an NFIType argument; any other argument throws
                        // below with state unchanged.
                        oldState_ |= 0b100 /* set-active setReturnType(SignatureBuilder, NFIType, NFIBackendSignatureBuilderLibrary) */;

                        this.state = oldState_;

                        NFISignature.SignatureBuilder.SetReturnType.doSet(receiverCasted, retTypeCasted, backendBuilderLibrary__);
                        return;
                    }
                }
                throw new UnsupportedSpecializationException(this, null, receiverCasted, argument);
            }

            @Override
            public Object build(Object receiver_) {
                assert receiver_ instanceof NFISignature.SignatureBuilder : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                int state = this.state;
                // Mask 0b11000 covers both build specializations.
                if ((state & 0b11000) != 0 /* is-active build(SignatureBuilder, NFIBackendSignatureBuilderLibrary) */) {
                    if ((state & 0b1000) != 0 /* is-active Build.doCached */) {
                        BuildCachedData cached = build_cached_cache;
                        if (cached != null) {
                            // A hit needs identity matches of the builder's argsState and
                            // retTypeState with the args and retType held by the cached
                            // SignatureCachedState.
                            if (receiverCasted_.argsState == cached.cachedState.args && receiverCasted_.retTypeState == cached.cachedState.retType) {
                                NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                                return NFISignature.SignatureBuilder.Build.doCached(receiverCasted_, cached.cachedState, backendBuilderLibrary__);
                            }
                        }
                    }
                    if ((state & 0b10000) != 0 /* is-active Build.doGeneric */) {
                        NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                        return NFISignature.SignatureBuilder.Build.doGeneric(receiverCasted_, backendBuilderLibrary__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return buildAndSpecialize(receiverCasted_);
            }

            @SuppressWarnings("static-method")
            private NFISignature buildAndSpecialize(NFISignature.SignatureBuilder receiverCasted) {
                int state = this.state;
                {
                    NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = null;
                    if ((state & 0b10000) == 0 /* is-not-active Build.doGeneric */) {
                        // retry until the cache entry is published without a concurrent update
                        while (true) {
                            int count0_ = 0;
                            // Same retry pattern as in addArgument: volatile read, then
                            // compare-and-set against oldCached_.
                            BuildCachedData cached_ = BUILD_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuildCachedData oldCached_ = cached_;
                            if (cached_ != null) {
                                if (receiverCasted.argsState == cached_.cachedState.args && receiverCasted.retTypeState == cached_.cachedState.retType) {
                                    backendBuilderLibrary__ = this.backendBuilderLibrary_;
                                } else {
                                    // A mismatching existing entry blocks a second entry, and
                                    // build switches to generic.
                                    count0_++;
                                    cached_ = null;
                                }
                            }
                            if (cached_ == null && count0_ < 1) {
                                // Creates a candidate state from the builder. It is cached only if
                                // its args and retType are identical to the builder's current
                                // states; otherwise cached_ stays null and the loop breaks to the
                                // generic case.
                                NFISignature.SignatureCachedState newCachedState = NFISignature.SignatureCachedState.create(receiverCasted);
                                if (receiverCasted.argsState == newCachedState.args && receiverCasted.retTypeState == newCachedState.retType) {
                                    cached_ = new BuildCachedData();
                                    Objects.requireNonNull(newCachedState, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cached_.cachedState = newCachedState;
                                    backendBuilderLibrary__ = this.backendBuilderLibrary_;
                                    // If another thread changed the entry meanwhile, the loop
                                    // starts over with a fresh read.
                                    if (!BUILD_CACHED_CACHE_UPDATER.compareAndSet(this, oldCached_, cached_)) {
                                        continue;
                                    }
                                    state |= 0b1000 /* add-active Build.doCached */;
                                    this.state = state;
                                }
                            }
                            if (cached_ != null) {
                                // Builds the signature from the cached state that matched.
                                return NFISignature.SignatureBuilder.Build.doCached(receiverCasted, cached_.cachedState, backendBuilderLibrary__);
                            }
                            break;
                        }
                    }
                    NFIBackendSignatureBuilderLibrary backendBuilderLibrary = this.backendBuilderLibrary_;
                    // From now on build always uses doGeneric, and the cached entry is released.
                    this.build_cached_cache = null;
                    state &= ~0b1000 /* remove-active Build.doCached */;
                    state |= 0b10000 /* add-active Build.doGeneric */;

                    this.state = state;

                    return NFISignature.SignatureBuilder.Build.doGeneric(receiverCasted, backendBuilderLibrary);
                }
            }

            @Override
            public void makeVarargs(Object receiver_) {
                assert receiver_ instanceof NFISignature.SignatureBuilder : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureBuilderLibraryExports.assertAdopted(this);
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = this.backendBuilderLibrary_;
                receiverCasted_.makeVarargs(backendBuilderLibrary__);
            }

            /**
             * Cache entry for addArgument: the argsState and argument type state it matches, plus
             * the resulting argsState.
             */
            @GeneratedBy(NFISignature.SignatureBuilder.class)
            @DenyReplace
            private static final class AddArgumentCachedData implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal NFISignature.ArgsCachedState prevArgsState;
                @CompilerDirectives.CompilationFinal NFIType.TypeCachedState argState;
                @CompilerDirectives.CompilationFinal NFISignature.ArgsCachedState newArgsState;

                AddArgumentCachedData() {
                }

            }

            /**
             * Cache entry for build: the SignatureCachedState whose args and retType must match
             * the builder by identity.
             */
            @GeneratedBy(NFISignature.SignatureBuilder.class)
            @DenyReplace
            private static final class BuildCachedData implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal NFISignature.SignatureCachedState cachedState;

                BuildCachedData() {
                }

            }
            /**
             * Each updater looks its field up by name, so these strings must match the cache field
             * names above.
             */
            static final InlineSupport.ReferenceField<AddArgumentCachedData> ADD_ARGUMENT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addArgument_cached_cache", AddArgumentCachedData.class);
            static final InlineSupport.ReferenceField<BuildCachedData> BUILD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "build_cached_cache", BuildCachedData.class);
        }

        /**
         * Holds no fields. It accepts any SignatureBuilder, resolves an uncached backend library
         * from the receiver's backendBuilder on each call, and always uses the generic handlers.
         */
        @GeneratedBy(NFISignature.SignatureBuilder.class)
        @DenyReplace
        private static final class Uncached extends NFIBackendSignatureBuilderLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof NFISignature.SignatureBuilder) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Unlike Cached, there is no check on the backend builder.
                return receiver_ instanceof NFISignature.SignatureBuilder;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void addArgument(Object receiver_, Object argument) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                if (argument instanceof NFIType) {
                    NFIType argTypeCasted_ = (NFIType) argument;
                    {
                        // Looked up per call because this instance is not bound to any particular
                        // backend.
                        NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = BACKEND_SIGNATURE_BUILDER_LIBRARY.getUncached(receiverCasted_.backendBuilder);
                        NFISignature.SignatureBuilder.AddArgument.doGeneric(receiverCasted_, argTypeCasted_, backendBuilderLibrary__);
                        return;
                    }
                }
                throw newUnsupportedSpecializationException(this, receiverCasted_, argument);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void setReturnType(Object receiver_, Object argument) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                if (argument instanceof NFIType) {
                    NFIType retTypeCasted_ = (NFIType) argument;
                    {
                        NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = BACKEND_SIGNATURE_BUILDER_LIBRARY.getUncached(receiverCasted_.backendBuilder);
                        NFISignature.SignatureBuilder.SetReturnType.doSet(receiverCasted_, retTypeCasted_, backendBuilderLibrary__);
                        return;
                    }
                }
                throw newUnsupportedSpecializationException(this, receiverCasted_, argument);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object build(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                {
                    NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = BACKEND_SIGNATURE_BUILDER_LIBRARY.getUncached(receiverCasted_.backendBuilder);
                    // Always generic: build never uses SignatureCachedState here.
                    return NFISignature.SignatureBuilder.Build.doGeneric(receiverCasted_, backendBuilderLibrary__);
                }
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void makeVarargs(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                NFISignature.SignatureBuilder receiverCasted_ = (NFISignature.SignatureBuilder) receiver_;
                NFIBackendSignatureBuilderLibrary backendBuilderLibrary__ = BACKEND_SIGNATURE_BUILDER_LIBRARY.getUncached(receiverCasted_.backendBuilder);
                receiverCasted_.makeVarargs(backendBuilderLibrary__);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object receiver, Object argument) {
                return new UnsupportedSpecializationException(node, null, receiver, argument);
            }

        }

    }

    /**
     * Used only inside the accepts assertions.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Creates the Cached variant's child library and also supplies the uncached lookups.
     */
    private static final LibraryFactory<NFIBackendSignatureBuilderLibrary> BACKEND_SIGNATURE_BUILDER_LIBRARY = LibraryFactory.resolve(NFIBackendSignatureBuilderLibrary.class);

    static {
        // Registration happens once, when this class is initialized.
        LibraryExport.register(NFISignature.SignatureBuilder.class, new NFIBackendSignatureBuilderLibraryExports());
    }
}
