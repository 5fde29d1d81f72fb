/*
 * Adds InteropLibrary support for PInt receivers by registering an export with two
 * implementations: a Cached node that is adopted into an AST, and a stateless Uncached variant for
 * slow-path calls. Every message casts the receiver to PInt and forwards to the PInt method of the
 * same name, passing an inlined condition profile and an InteropLibrary for the value's primitive
 * form. For fitsInFloat, fitsInDouble, asShort, asFloat and asDouble, the Cached node holds one
 * InteropLibrary per message, built for a boxed Long, or an Integer for asShort. Two bits per
 * message in state_0_ select between that single cached library and a generic fallback that looks
 * up uncached libraries on each call. The profile takes bits 10 and 11 of the same state word.
 */
package com.oracle.graal.python.builtins.objects.ints;

import com.oracle.truffle.api.interop.InteropLibrary;

import java.util.Objects;

@com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
final class PIntGen {

    private PIntGen() {
    }

    /**
     * Resolved once per class load. It builds cached libraries and fetches uncached ones for the
     * boxed long or int form of a PInt in the five specializing messages below.
     */
    private static final com.oracle.truffle.api.library.LibraryFactory<com.oracle.truffle.api.interop.InteropLibrary> INTEROP_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(com.oracle.truffle.api.interop.InteropLibrary.class);

    static {
        // Runs when the class is loaded. Library lookups for a PInt receiver find these Cached and
        // Uncached implementations only after this registration.
        com.oracle.truffle.api.library.LibraryExport.register(com.oracle.graal.python.builtins.objects.ints.PInt.class, new InteropLibraryExports());
    }

    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
    private static final class InteropLibraryExports extends com.oracle.truffle.api.library.LibraryExport<com.oracle.truffle.api.interop.InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the exact PInt receiver class.
            super(com.oracle.truffle.api.interop.InteropLibrary.class, com.oracle.graal.python.builtins.objects.ints.PInt.class, false, false, 0);
        }

        @Override
        protected com.oracle.truffle.api.interop.InteropLibrary createUncached(Object receiver) {
            // Checked only when assertions are enabled; without them, a non-PInt receiver would
            // fail later at the casts in each message.
            assert receiver instanceof com.oracle.graal.python.builtins.objects.ints.PInt;
            // A new Uncached instance is made per request, holding the receiver passed here.
            com.oracle.truffle.api.interop.InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected com.oracle.truffle.api.interop.InteropLibrary createCached(Object receiver) {
            // Same precondition as createUncached. The returned node must be adopted before its
            // messages run, since each of them asserts assertAdopted.
            assert receiver instanceof com.oracle.graal.python.builtins.objects.ints.PInt;
            com.oracle.truffle.api.interop.InteropLibrary interop = new Cached(receiver);
            return interop;
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
        private static final class Cached extends com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Handle to state_0_ that lets inlined objects read and write a slice of this node's
             * state word without owning a field of their own.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");

            /**
             * Shares bits 10 and 11 of state_0_ (subUpdater offset 10, length 2). Bits 0 to 9 are
             * the five two-bit message states, so the profile's bits never overlap them. Every
             * message that takes a profile passes this single instance, so they all share one
             * recorded boolean/non-boolean history.
             */
            private static final com.oracle.truffle.api.profiles.InlinedConditionProfile INLINED_IS_BOOLEAN = com.oracle.truffle.api.profiles.InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(10, 2)));

            /**
             * Gives volatile reads and compare-and-set on fitsInFloatNode__fitsInFloat0_cache.
             * Only one thread's cache object is then installed when several specialize at once.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<FitsInFloatNode_FitsInFloat0Data> FITS_IN_FLOAT_NODE__FITS_IN_FLOAT0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "fitsInFloatNode__fitsInFloat0_cache", FitsInFloatNode_FitsInFloat0Data.class);

            /**
             * Same role as the float updater, for the fitsInDouble cache field.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<FitsInDoubleNode_FitsInDouble0Data> FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "fitsInDoubleNode__fitsInDouble0_cache", FitsInDoubleNode_FitsInDouble0Data.class);

            /**
             * Same role, for the asShort cache field.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<AsShortNode_AsShort0Data> AS_SHORT_NODE__AS_SHORT0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "asShortNode__asShort0_cache", AsShortNode_AsShort0Data.class);

            /**
             * Same role, for the asFloat cache field.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<AsFloatNode_AsFloat0Data> AS_FLOAT_NODE__AS_FLOAT0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "asFloatNode__asFloat0_cache", AsFloatNode_AsFloat0Data.class);

            /**
             * Same role, for the asDouble cache field.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<AsDoubleNode_AsDouble0Data> AS_DOUBLE_NODE__AS_DOUBLE0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "asDoubleNode__asDouble0_cache", AsDoubleNode_AsDouble0Data.class);

            /**
             * Bit layout, low to high in pairs: fitsInFloat (0 cached, 1 generic), fitsInDouble
             * (2, 3), asShort (4, 5), asFloat (6, 7), asDouble (8, 9), then profile bits 10 to 11.
             * Compiled code treats it as a constant, so every change is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.graal.python.nodes.interop.PForeignToPTypeNode convert;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode getBehavior;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode getValue;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.graal.python.builtins.objects.PythonAbstractObject.PKeyInfoNode keyInfoNode;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.graal.python.nodes.object.GetClassNode getClass;

            @com.oracle.truffle.api.nodes.Node.Child private com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary bufferLib;

            /**
             * Holds the cached library for fitsInFloat. It is null until first specialization, and
             * is set back to null once the message switches to its generic path.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private FitsInFloatNode_FitsInFloat0Data fitsInFloatNode__fitsInFloat0_cache;

            /**
             * Cached library holder for fitsInDouble, with the same lifecycle as the fitsInFloat
             * cache.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private FitsInDoubleNode_FitsInDouble0Data fitsInDoubleNode__fitsInDouble0_cache;

            /**
             * Cached library holder for asShort. Unlike the others, its library is built for an
             * Integer rather than a Long.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private AsShortNode_AsShort0Data asShortNode__asShort0_cache;

            /**
             * Cached library holder for asFloat, with the same lifecycle as the fitsInFloat cache.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private AsFloatNode_AsFloat0Data asFloatNode__asFloat0_cache;

            /**
             * Cached library holder for asDouble, with the same lifecycle as the fitsInFloat
             * cache.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private AsDoubleNode_AsDouble0Data asDoubleNode__asDouble0_cache;

            protected Cached(Object receiver) {
                // Receiver handling is left to the parent Cached class.
                super(receiver);
            }

            @Override
            public boolean isBoolean(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                // Both the answer and any further library calls PInt makes come from this node.
                return arg0Value.isBoolean(self__);
            }

            @Override
            public boolean isNumber(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                // The profile is passed because the PInt method receives it for a boolean-related
                // decision, and its two bits record which way that went.
                return arg0Value.isNumber(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public boolean fitsInByte(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.fitsInByte(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public boolean fitsInShort(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.fitsInShort(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public boolean fitsInInt(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.fitsInInt(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public boolean fitsInLong(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.fitsInLong(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public boolean fitsInFloat(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Read once so the bit tests below see one consistent snapshot even if another
                // thread updates the field.
                int state_0 = state_0_;
                // Neither bit set means the message has never run on this node; control falls
                // through to specialization.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // The field can still be null here, for example if bit 0 was set by
                        // another thread whose store is not yet visible.
                        FitsInFloatNode_FitsInFloat0Data s0_ = this.fitsInFloatNode__fitsInFloat0_cache;
                        if (s0_ != null) {
                            // The cached library was built for a boxed Long of longValue(). It is
                            // used only while it still accepts the current receiver's long form.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return arg0Value.fitsInFloat(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                            }
                        }
                    }
                    // Generic mode: each call does an uncached library lookup behind a boundary
                    // instead of keeping a node.
                    if ((state_0 & 0b10) != 0) {
                        return fitsInFloatNode__FitsInFloat1Boundary(state_0, arg0Value);
                    }
                }
                // No path matched. Compiled code is discarded, because state_0_ and the cache
                // field are about to change and were folded as constants.
                com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInFloatNode_AndSpecialize(arg0Value);
            }

            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            private boolean fitsInFloatNode__FitsInFloat1Boundary(int state_0, com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) {
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                // Makes this node the encapsulating node during the uncached call, so work done
                // there is attributed to this AST location.
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                    // Uncached library for the receiver's long value. It is looked up per call
                    // because nothing is kept on the generic path.
                    com.oracle.truffle.api.interop.InteropLibrary interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    return arg0Value.fitsInFloat(inliningTarget__, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restores the previous encapsulating node even when fitsInFloat throws, so
                    // the thread-local reference never keeps pointing at this node.
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Decides which fitsInFloat path to use and records it, then computes the result on
             * that path. It tries the one-entry cache first and otherwise switches to generic for
             * good.
             */
            private boolean fitsInFloatNode_AndSpecialize(com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                // Once bit 1 is set, no cache is ever rebuilt: the loop is skipped and the call
                // goes straight to the generic code below.
                if ((state_0 & 0b10) == 0) {
                    // Repeats only when compare-and-set fails, meaning another thread changed the
                    // cache field in between; the next pass rereads it.
                    while (true) {
                        // Counts cache entries that rejected the value. With a limit of 1, a
                        // rejected entry blocks creating a new one.
                        int count0_ = 0;
                        // Volatile read pairs with compareAndSet below so a cache published by
                        // another thread is seen fully built.
                        FitsInFloatNode_FitsInFloat0Data s0_ = FITS_IN_FLOAT_NODE__FITS_IN_FLOAT0_CACHE_UPDATER.getVolatile(this);
                        // Kept as the expected value for compareAndSet. It still holds the
                        // rejected entry even after s0_ is set to null.
                        FitsInFloatNode_FitsInFloat0Data s0_original = s0_;
                        if (s0_ != null) {
                            // An existing entry that accepts the value is reused without touching
                            // state or the field.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                inliningTarget__ = this;
                            } else {
                                // Example: the first call installs a library for Long A. A later
                                // call whose long form it rejects bumps this to 1, so the loop
                                // breaks and the node goes generic.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // Creates a cache only when none exists. A rejected one has already used
                        // up the single allowed entry.
                        if (s0_ == null && count0_ < 1) {
                            // insert adopts the holder as a child of this node before it is
                            // published.
                            s0_ = insert(new FitsInFloatNode_FitsInFloat0Data());
                            inliningTarget__ = this;
                            // A dispatched library is created for a boxed Long of the receiver's
                            // long value and adopted under the holder node.
                            com.oracle.truffle.api.interop.InteropLibrary interop__ = s0_.insert(INTEROP_LIBRARY_.create(Long.valueOf(arg0Value.longValue())));
                            // Guards against a cache initializer returning null; a null here
                            // throws before anything is published.
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Filled in before compareAndSet publishes the holder, so no reader
                            // sees it without its library.
                            s0_.interop_ = interop__;
                            // Publishes the new holder only if the field still equals what was
                            // read. If another thread won the race, the loop reads and reuses that
                            // thread's holder.
                            if (!FITS_IN_FLOAT_NODE__FITS_IN_FLOAT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Marks the cached path (bit 0) and writes the state after the cache
                            // is published, so the fast path sees the bit only when the field is
                            // set.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                        // Either a reused or a newly installed cache is used to compute this
                        // call's result.
                        if (s0_ != null) {
                            return arg0Value.fitsInFloat(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                        }
                        // Reached only after a cache rejected the value; control goes to generic
                        // mode below.
                        break;
                    }
                }
                // Generic path: records the switch, then computes the result with an uncached
                // library.
                com.oracle.truffle.api.interop.InteropLibrary interop__ = null;
                com.oracle.truffle.api.nodes.Node inliningTarget__1 = null;
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                // The uncached call below runs with this node as its encapsulating node, as in the
                // boundary method.
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // Looked up per call for the boxed long value, as in
                    // fitsInFloatNode__FitsInFloat1Boundary.
                    interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    // Drops the cache so its library node is no longer a child; from now on bit 0
                    // stays clear.
                    this.fitsInFloatNode__fitsInFloat0_cache = null;
                    // 0xfffffffe clears only bit 0. Together with setting bit 1 on the next line,
                    // this leaves exactly one fitsInFloat bit set.
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    // Written before the call so that later calls take the generic fast path even
                    // if fitsInFloat throws.
                    state_0_ = state_0;
                    return arg0Value.fitsInFloat(inliningTarget__1, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restores the encapsulating node even on exception.
                    encapsulating_.set(prev_);
                }
            }

            @Override
            public boolean fitsInDouble(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                int state_0 = state_0_;
                // 0b1100 tests both fitsInDouble bits at once; zero means it has not specialized
                // yet.
                if ((state_0 & 0b1100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        FitsInDoubleNode_FitsInDouble0Data s0_ = this.fitsInDoubleNode__fitsInDouble0_cache;
                        if (s0_ != null) {
                            // The cache is reused only if its library accepts the current long
                            // value.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return arg0Value.fitsInDouble(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                            }
                        }
                    }
                    // Bit 3 selects the per-call uncached lookup behind a boundary.
                    if ((state_0 & 0b1000) != 0) {
                        return fitsInDoubleNode__FitsInDouble1Boundary(state_0, arg0Value);
                    }
                }
                // Invalidates compiled code before specializing, since state_0_ is treated as a
                // constant there.
                com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInDoubleNode_AndSpecialize(arg0Value);
            }

            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            private boolean fitsInDoubleNode__FitsInDouble1Boundary(int state_0, com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) {
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                // This node becomes the encapsulating node for the uncached call and is reset in
                // the finally block.
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                    // Uncached library for the boxed long value, fetched on every call.
                    com.oracle.truffle.api.interop.InteropLibrary interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    return arg0Value.fitsInDouble(inliningTarget__, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Specialization for fitsInDouble, following the fitsInFloat logic: a one-entry cache
             * guarded by compare-and-set, then a permanent switch to generic.
             */
            private boolean fitsInDoubleNode_AndSpecialize(com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                // Bit 3 set means generic was already chosen; the cache is not rebuilt.
                if ((state_0 & 0b1000) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the current holder, paired with the compareAndSet
                        // below.
                        FitsInDoubleNode_FitsInDouble0Data s0_ = FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE0_CACHE_UPDATER.getVolatile(this);
                        FitsInDoubleNode_FitsInDouble0Data s0_original = s0_;
                        if (s0_ != null) {
                            // A matching existing holder is reused as is.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                inliningTarget__ = this;
                            } else {
                                // A rejected holder exhausts the limit of one, so control reaches
                                // the generic code.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            // The new holder is adopted under this node before it is filled and
                            // published.
                            s0_ = insert(new FitsInDoubleNode_FitsInDouble0Data());
                            inliningTarget__ = this;
                            // The library is created for a boxed Long of longValue() and adopted
                            // by the holder.
                            com.oracle.truffle.api.interop.InteropLibrary interop__ = s0_.insert(INTEROP_LIBRARY_.create(Long.valueOf(arg0Value.longValue())));
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.interop_ = interop__;
                            // On a lost race the loop retries and picks up the holder the other
                            // thread installed.
                            if (!FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Sets bit 2 only after a successful publish.
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                        }
                        // Computes the result with the chosen cache.
                        if (s0_ != null) {
                            return arg0Value.fitsInDouble(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                        }
                        break;
                    }
                }
                // Generic path for fitsInDouble.
                com.oracle.truffle.api.interop.InteropLibrary interop__ = null;
                com.oracle.truffle.api.nodes.Node inliningTarget__1 = null;
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // Looked up per call for the boxed long value.
                    interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    // Releases the cached library node; bit 2 is cleared on the next line.
                    this.fitsInDoubleNode__fitsInDouble0_cache = null;
                    // 0xfffffffb clears only bit 2. Bit 3 is then set, so exactly one fitsInDouble
                    // bit remains.
                    state_0 = state_0 & 0xfffffffb;
                    state_0 = state_0 | 0b1000;
                    // Stored before the call so the switch holds even if the call throws.
                    state_0_ = state_0;
                    return arg0Value.fitsInDouble(inliningTarget__1, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restores the previous encapsulating node on every exit.
                    encapsulating_.set(prev_);
                }
            }

            @Override
            public boolean fitsInBigInteger(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt receiver = (com.oracle.graal.python.builtins.objects.ints.PInt) receiver_;
                return receiver.fitsInBigInteger();
            }

            @Override
            public boolean asBoolean(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.asBoolean(self__);
            }

            @Override
            public byte asByte(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.asByte(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public short asShort(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                int state_0 = state_0_;
                // 0b110000 tests both asShort bits; zero means it has not specialized yet.
                if ((state_0 & 0b110000) != 0) {
                    if ((state_0 & 0b10000) != 0) {
                        AsShortNode_AsShort0Data s0_ = this.asShortNode__asShort0_cache;
                        if (s0_ != null) {
                            // The cache is reused only when its library accepts the receiver's
                            // intValue().
                            if (s0_.interop_.accepts(arg0Value.intValue())) {
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return arg0Value.asShort(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                            }
                        }
                    }
                    // Generic mode: per-call uncached lookup for the boxed int.
                    if ((state_0 & 0b100000) != 0) {
                        return asShortNode__AsShort1Boundary(state_0, arg0Value);
                    }
                }
                // Invalidates compiled code before specialization changes state_0_.
                com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                return asShortNode_AndSpecialize(arg0Value);
            }

            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            private short asShortNode__AsShort1Boundary(int state_0, com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                // This node is the encapsulating node for the uncached call; it is reset in the
                // finally block.
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                    // Uncached library for a boxed Integer, matching the type used by the cached
                    // path.
                    com.oracle.truffle.api.interop.InteropLibrary interop__ = INTEROP_LIBRARY_.getUncached(Integer.valueOf(arg0Value.intValue()));
                    return arg0Value.asShort(inliningTarget__, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restored on every exit, including when asShort throws.
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Specialization for asShort, the same one-entry-then-generic scheme as fitsInFloat
             * but keyed on intValue().
             */
            private short asShortNode_AndSpecialize(com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                // Bit 5 set means generic was already chosen; the cache is not rebuilt.
                if ((state_0 & 0b100000) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the holder, paired with compareAndSet below.
                        AsShortNode_AsShort0Data s0_ = AS_SHORT_NODE__AS_SHORT0_CACHE_UPDATER.getVolatile(this);
                        AsShortNode_AsShort0Data s0_original = s0_;
                        if (s0_ != null) {
                            // A holder is reused only if its library accepts the int form.
                            if (s0_.interop_.accepts(arg0Value.intValue())) {
                                inliningTarget__ = this;
                            } else {
                                // A rejected holder exhausts the single-entry limit, leading to
                                // the generic path.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            // The holder is adopted by this node before it is published.
                            s0_ = insert(new AsShortNode_AsShort0Data());
                            inliningTarget__ = this;
                            // Built for an Integer boxing of intValue(), unlike the Long-based
                            // caches.
                            com.oracle.truffle.api.interop.InteropLibrary interop__ = s0_.insert(INTEROP_LIBRARY_.create(Integer.valueOf(arg0Value.intValue())));
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.interop_ = interop__;
                            // If another thread installed a holder first, the loop retries with
                            // that one.
                            if (!AS_SHORT_NODE__AS_SHORT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Sets bit 4 only after the holder is published.
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                        }
                        // Computes the result through the chosen cache; exceptions from PInt
                        // propagate.
                        if (s0_ != null) {
                            return arg0Value.asShort(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                        }
                        break;
                    }
                }
                // Generic path for asShort.
                com.oracle.truffle.api.interop.InteropLibrary interop__ = null;
                com.oracle.truffle.api.nodes.Node inliningTarget__1 = null;
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // A boxed Integer is used, so this path and the cached path give PInt a
                    // library of the same kind.
                    interop__ = INTEROP_LIBRARY_.getUncached(Integer.valueOf(arg0Value.intValue()));
                    // Releases the cached holder; bit 4 is cleared on the next line.
                    this.asShortNode__asShort0_cache = null;
                    // 0xffffffef clears only bit 4. Bit 5 is then set.
                    state_0 = state_0 & 0xffffffef;
                    state_0 = state_0 | 0b100000;
                    // Stored before the call so a throwing asShort still leaves the node generic.
                    state_0_ = state_0;
                    return arg0Value.asShort(inliningTarget__1, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restores the previous encapsulating node on all exits.
                    encapsulating_.set(prev_);
                }
            }

            @Override
            public int asInt(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.asInt(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public long asLong(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                com.oracle.truffle.api.interop.InteropLibrary self__ = this;
                return arg0Value.asLong(inliningTarget__, INLINED_IS_BOOLEAN, self__);
            }

            @Override
            public float asFloat(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                int state_0 = state_0_;
                // 0b11000000 tests both asFloat bits; zero means it has not specialized yet.
                if ((state_0 & 0b11000000) != 0) {
                    if ((state_0 & 0b1000000) != 0) {
                        AsFloatNode_AsFloat0Data s0_ = this.asFloatNode__asFloat0_cache;
                        if (s0_ != null) {
                            // The cache is used only when its library accepts the current long
                            // value.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return arg0Value.asFloat(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                            }
                        }
                    }
                    // Generic mode goes through the boundary method.
                    if ((state_0 & 0b10000000) != 0) {
                        return asFloatNode__AsFloat1Boundary(state_0, arg0Value);
                    }
                }
                // Invalidates compiled code ahead of specializing.
                com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                return asFloatNode_AndSpecialize(arg0Value);
            }

            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            private float asFloatNode__AsFloat1Boundary(int state_0, com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                // This node is the encapsulating node for the uncached call.
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                    // Uncached library for the boxed long value, fetched on every call.
                    com.oracle.truffle.api.interop.InteropLibrary interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    return arg0Value.asFloat(inliningTarget__, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restored even if asFloat throws.
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Specialization for asFloat, following the fitsInFloat scheme with bits 6 and 7.
             */
            private float asFloatNode_AndSpecialize(com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                // Bit 7 set means generic was already chosen; the cache is not rebuilt.
                if ((state_0 & 0b10000000) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read paired with compareAndSet.
                        AsFloatNode_AsFloat0Data s0_ = AS_FLOAT_NODE__AS_FLOAT0_CACHE_UPDATER.getVolatile(this);
                        AsFloatNode_AsFloat0Data s0_original = s0_;
                        if (s0_ != null) {
                            // A holder that accepts the long form is reused.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                inliningTarget__ = this;
                            } else {
                                // A rejected holder uses up the one-entry limit.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            // The new holder is adopted before it is published.
                            s0_ = insert(new AsFloatNode_AsFloat0Data());
                            inliningTarget__ = this;
                            // The library is made for a boxed Long and adopted by the holder.
                            com.oracle.truffle.api.interop.InteropLibrary interop__ = s0_.insert(INTEROP_LIBRARY_.create(Long.valueOf(arg0Value.longValue())));
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.interop_ = interop__;
                            // A lost race restarts the loop to reuse the winning thread's holder.
                            if (!AS_FLOAT_NODE__AS_FLOAT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Sets bit 6 only after a successful publish.
                            state_0 = state_0 | 0b1000000;
                            state_0_ = state_0;
                        }
                        // Computes the result through the selected cache.
                        if (s0_ != null) {
                            return arg0Value.asFloat(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                        }
                        break;
                    }
                }
                // Generic path for asFloat.
                com.oracle.truffle.api.interop.InteropLibrary interop__ = null;
                com.oracle.truffle.api.nodes.Node inliningTarget__1 = null;
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // Looked up per call for the boxed long value.
                    interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    // Releases the cached library; bit 6 is cleared on the next line.
                    this.asFloatNode__asFloat0_cache = null;
                    // 0xffffffbf clears only bit 6. Bit 7 is then set.
                    state_0 = state_0 & 0xffffffbf;
                    state_0 = state_0 | 0b10000000;
                    // Stored before the call so the switch holds even if the call throws.
                    state_0_ = state_0;
                    return arg0Value.asFloat(inliningTarget__1, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restores the previous encapsulating node.
                    encapsulating_.set(prev_);
                }
            }

            @Override
            public double asDouble(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                int state_0 = state_0_;
                // 0b1100000000 tests both asDouble bits; zero means it has not specialized yet.
                if ((state_0 & 0b1100000000) != 0) {
                    if ((state_0 & 0b100000000) != 0) {
                        AsDoubleNode_AsDouble0Data s0_ = this.asDoubleNode__asDouble0_cache;
                        if (s0_ != null) {
                            // The cache is used only when its library accepts the long value.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return arg0Value.asDouble(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                            }
                        }
                    }
                    // Generic mode goes through the boundary method.
                    if ((state_0 & 0b1000000000) != 0) {
                        return asDoubleNode__AsDouble1Boundary(state_0, arg0Value);
                    }
                }
                // Invalidates compiled code before specialization.
                com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDoubleNode_AndSpecialize(arg0Value);
            }

            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            private double asDoubleNode__AsDouble1Boundary(int state_0, com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                // This node is the encapsulating node during the call.
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                    // Uncached library for the boxed long value, fetched on every call.
                    com.oracle.truffle.api.interop.InteropLibrary interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    return arg0Value.asDouble(inliningTarget__, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restored on every exit.
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Specialization for asDouble, following the fitsInFloat scheme with bits 8 and 9.
             */
            private double asDoubleNode_AndSpecialize(com.oracle.graal.python.builtins.objects.ints.PInt arg0Value) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                // Bit 9 set means generic was already chosen; the cache is not rebuilt.
                if ((state_0 & 0b1000000000) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read paired with compareAndSet.
                        AsDoubleNode_AsDouble0Data s0_ = AS_DOUBLE_NODE__AS_DOUBLE0_CACHE_UPDATER.getVolatile(this);
                        AsDoubleNode_AsDouble0Data s0_original = s0_;
                        if (s0_ != null) {
                            // A holder that accepts the long form is reused.
                            if (s0_.interop_.accepts(arg0Value.longValue())) {
                                inliningTarget__ = this;
                            } else {
                                // A rejected holder uses up the one-entry limit.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            // The new holder is adopted before it is published.
                            s0_ = insert(new AsDoubleNode_AsDouble0Data());
                            inliningTarget__ = this;
                            // The library is made for a boxed Long and adopted by the holder.
                            com.oracle.truffle.api.interop.InteropLibrary interop__ = s0_.insert(INTEROP_LIBRARY_.create(Long.valueOf(arg0Value.longValue())));
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.interop_ = interop__;
                            // A lost race restarts the loop.
                            if (!AS_DOUBLE_NODE__AS_DOUBLE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Sets bit 8 only after a successful publish.
                            state_0 = state_0 | 0b100000000;
                            state_0_ = state_0;
                        }
                        // Computes the result through the selected cache.
                        if (s0_ != null) {
                            return arg0Value.asDouble(inliningTarget__, INLINED_IS_BOOLEAN, s0_.interop_);
                        }
                        break;
                    }
                }
                // Generic path for asDouble.
                com.oracle.truffle.api.interop.InteropLibrary interop__ = null;
                com.oracle.truffle.api.nodes.Node inliningTarget__1 = null;
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // Looked up per call for the boxed long value.
                    interop__ = INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue()));
                    // Releases the cached library; bit 8 is cleared on the next line.
                    this.asDoubleNode__asDouble0_cache = null;
                    // 0xfffffeff clears only bit 8. Bit 9 is then set.
                    state_0 = state_0 & 0xfffffeff;
                    state_0 = state_0 | 0b1000000000;
                    // Stored before the call so the switch holds even if the call throws.
                    state_0_ = state_0;
                    return arg0Value.asDouble(inliningTarget__1, INLINED_IS_BOOLEAN, interop__);
                } finally {
                    // Restores the previous encapsulating node.
                    encapsulating_.set(prev_);
                }
            }

            @Override
            public java.math.BigInteger asBigInteger(Object receiver_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.ints.PInt receiver = (com.oracle.graal.python.builtins.objects.ints.PInt) receiver_;
                return receiver.asBigInteger();
            }

            @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class FitsInFloatNode_FitsInFloat0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Assigned once before publication and never reassigned after that.
                 */
                @com.oracle.truffle.api.nodes.Node.Child InteropLibrary interop_;

                FitsInFloatNode_FitsInFloat0Data() {
                }

            }

            @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class FitsInDoubleNode_FitsInDouble0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Assigned once before compareAndSet publishes the holder.
                 */
                @com.oracle.truffle.api.nodes.Node.Child InteropLibrary interop_;

                FitsInDoubleNode_FitsInDouble0Data() {
                }

            }

            @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class AsShortNode_AsShort0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Assigned once before publication.
                 */
                @com.oracle.truffle.api.nodes.Node.Child InteropLibrary interop_;

                AsShortNode_AsShort0Data() {
                }

            }

            @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class AsFloatNode_AsFloat0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Assigned once before publication.
                 */
                @com.oracle.truffle.api.nodes.Node.Child InteropLibrary interop_;

                AsFloatNode_AsFloat0Data() {
                }

            }

            @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class AsDoubleNode_AsDouble0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Assigned once before publication.
                 */
                @com.oracle.truffle.api.nodes.Node.Child InteropLibrary interop_;

                AsDoubleNode_AsDouble0Data() {
                }

            }

        }

        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.ints.PInt.class)
        @com.oracle.truffle.api.nodes.DenyReplace
        private static final class Uncached extends com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                // Receiver handling is left to the parent Uncached class.
                super(receiver);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver_) {
                return super.accepts(receiver_);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean isBoolean(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Passes itself as the library, matching the Cached behavior without any state.
                return arg0Value.isBoolean(this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean isNumber(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // The uncached condition profile keeps no history, so it adds no state to this
                // object.
                return arg0Value.isNumber(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInByte(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Uses the same pattern as isNumber: an uncached profile and this object as the
                // library.
                return arg0Value.fitsInByte(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInShort(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Same as fitsInByte, with the short range check done by PInt.
                return arg0Value.fitsInShort(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInInt(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Same as fitsInByte, with the int range check done by PInt.
                return arg0Value.fitsInInt(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInLong(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Same as fitsInByte, with the long range check done by PInt.
                return arg0Value.fitsInLong(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInFloat(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Looks up an uncached library for a boxed Long of longValue() on every call,
                // where Cached would keep one.
                return arg0Value.fitsInFloat(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue())));
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInDouble(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Same as fitsInFloat: a per-call uncached library for the boxed long value.
                return arg0Value.fitsInDouble(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue())));
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean fitsInBigInteger(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt receiver = (com.oracle.graal.python.builtins.objects.ints.PInt) receiver_;
                // Forwards directly, with no profile or library.
                return receiver.fitsInBigInteger();
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean asBoolean(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Passes itself as the library; exceptions from PInt propagate.
                return arg0Value.asBoolean(this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public byte asByte(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Uses an uncached profile and this object as the library.
                return arg0Value.asByte(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public short asShort(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Uses an uncached library for a boxed Integer of intValue(), matching the
                // int-based cache in Cached.
                return arg0Value.asShort(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached(Integer.valueOf(arg0Value.intValue())));
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public int asInt(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Uses an uncached profile and this object as the library.
                return arg0Value.asInt(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public long asLong(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Same pattern as asInt.
                return arg0Value.asLong(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public float asFloat(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Uses a per-call uncached library for the boxed long value.
                return arg0Value.asFloat(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue())));
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public double asDouble(Object arg0Value_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt arg0Value = (com.oracle.graal.python.builtins.objects.ints.PInt) arg0Value_;
                // Uses a per-call uncached library for the boxed long value, as asFloat does.
                return arg0Value.asDouble(this, com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached(), INTEROP_LIBRARY_.getUncached(Long.valueOf(arg0Value.longValue())));
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public java.math.BigInteger asBigInteger(Object receiver_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.ints.PInt receiver = (com.oracle.graal.python.builtins.objects.ints.PInt) receiver_;
                // Forwards directly, with no profile or library.
                return receiver.asBigInteger();
            }

        }

    }

}
