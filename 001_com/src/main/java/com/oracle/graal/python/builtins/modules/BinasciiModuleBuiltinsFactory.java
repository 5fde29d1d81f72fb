/*
 * Connects the binascii builtins to the Truffle node framework. getFactories returns one singleton
 * NodeFactory per builtin, and each factory builds a node subclass that selects its behaviour at
 * run time from the argument types. Every node keeps a state_0_ bit set of enabled
 * specializations. execute tries the enabled ones in order and otherwise drops to the interpreter,
 * where executeAndSpecialize enables a fitting case, records its bit and runs it. Buffer-taking
 * nodes first build a bounded chain of library entries, one per receiver the library accepts, then
 * switch for good to a single uncached variant that discards the chain.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.A2bBase64Node;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.A2bHexNode;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.AsciiBufferConverter;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.B2aBase64Node;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.B2aHexNode;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.Crc32Node;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.CrcHqxNode;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.HexlifyNode;
import com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltins.UnhexlifyNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class. Its nested classes are the node factories and node implementations for the
 * builtins, plus the AsciiBufferConverter argument converter.
 */
@GeneratedBy(BinasciiModuleBuiltins.class)
public final class BinasciiModuleBuiltinsFactory {

    /**
     * Resolved once per class load and shared by every node below. create(value) gives a library
     * instance specialized to that receiver for a cache entry, and getUncached() gives the generic
     * instance used by the catch-all path.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Access-library counterpart of the acquire factory above. Every node except
     * AsciiBufferConverterNodeGen reads its buffers through this library, cached per receiver or
     * uncached.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * List.of returns an immutable list holding eight factories in a fixed order. Each entry is
     * the same singleton that the factory's own getInstance returns, so repeated calls share
     * factory objects and never build new ones.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                A2bBase64NodeFactory.getInstance(),
                A2bHexNodeFactory.getInstance(),
                B2aBase64NodeFactory.getInstance(),
                B2aHexNodeFactory.getInstance(),
                Crc32NodeFactory.getInstance(),
                CrcHqxNodeFactory.getInstance(),
                HexlifyNodeFactory.getInstance(),
                UnhexlifyNodeFactory.getInstance());
    }

    /**
     * Converter node. It turns an argument into a buffer-like value through one of six
     * specializations, tracked by bits in state_0_. 0b1 is the cached buffer chain and 0b10 the
     * uncached buffer path. 0b100 is an ASCII TruffleString and 0b10000 a non-ASCII TruffleString.
     * 0b1000000 is a PString and 0b10000000 the error fallback. Bits 0b1000 and 0b100000 only
     * record that the shared getCodeRange guard node was set up for the ASCII and non-ASCII
     * checks.
     */
    @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.class)
    static final class AsciiBufferConverterNodeGen extends AsciiBufferConverter {

        /**
         * StateField over StringData.string_state_0_. The two inlined nodes below carve their own
         * bit ranges out of that int, so their state lives in the StringData entry and not in this
         * node.
         */
        private static final StateField STRING_ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER = StateField.create(StringData.lookup_(), "string_state_0_");
        /**
         * Inlined cast that turns a PString into a TruffleString. It owns bits 0 through 7 of the
         * StringData state int and three Node reference slots in StringData. Any node it needs is
         * stored in those slots, so the cast works only when given the StringData entry as
         * inlining target.
         */
        private static final CastToTruffleStringNode INLINED_STRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class,
                        STRING_ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER.subUpdater(0, 8),
                        ReferenceField.create(StringData.lookup_(), "string_cast__field1_", Node.class),
                        ReferenceField.create(StringData.lookup_(), "string_cast__field2_", Node.class),
                        ReferenceField.create(StringData.lookup_(), "string_cast__field3_", Node.class)));
        /**
         * Inlined condition profile used by the string specialization. It takes the two bits that
         * follow the cast's range, bits 8 and 9, so the two inlined objects never overlap in the
         * shared state int.
         */
        private static final InlinedConditionProfile INLINED_STRING_ASCII_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        STRING_ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER.subUpdater(8, 2)));

        /**
         * Updater that lets executeAndSpecialize read object0_cache with volatile semantics and
         * swap its head with compareAndSet. A racing thread that adds an entry first then makes
         * this thread retry instead of losing either entry.
         */
        static final ReferenceField<Object0Data> OBJECT0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "object0_cache", Object0Data.class);

        /**
         * Bit set of the enabled specializations, as listed on the class. It is only widened or
         * rewritten in executeAndSpecialize. The fast path copies it once into a local so all its
         * checks agree on a single snapshot.
         */
        @CompilationFinal private int state_0_;
        /**
         * One GetCodeRangeNode shared by the ASCII guard, the non-ASCII guard and the PString
         * specialization. Each writer stores it only while the field is still null, so after the
         * first store the same child is reused and never replaced.
         */
        @Child private TruffleString.GetCodeRangeNode getCodeRange;
        /**
         * Head of a singly linked chain of cached buffer entries, newest first. It is cleared to
         * null once the uncached buffer variant takes over.
         */
        @Child @UnsafeAccessedField private AsciiBufferConverterNodeGen.Object0Data object0_cache;
        /**
         * Call data for the uncached buffer variant. It is set once, behind a store fence, just
         * before bit 0b10 is written. A non-null value is what lets the fast path take the
         * boundary call.
         */
        @CompilationFinal private IndirectCallData object1_indirectCallData_;
        /**
         * Holds the inline state and reference slots for the PString specialization. It is written
         * once, after a store fence, so a reader that sees it also sees its contents.
         */
        @Child private StringData string_cache;

        private AsciiBufferConverterNodeGen() {
        }

        /**
         * Decides whether the error specialization may handle arg0Value. It returns false whenever
         * an earlier case could claim the value: a buffer (checked only while the uncached buffer
         * path is off) or a PString (only while the string case is off). For a TruffleString, the
         * two nested checks return false in every reachable combination. By the time the second
         * check runs, the first has shown the value is non-ASCII, so the !isAscii test holds. A
         * TruffleString therefore never takes the error route here.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if (((state_0 & 0b10)) == 0 && (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached().hasBuffer(arg0Value))) {
                return false;
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString.GetCodeRangeNode getCodeRange_ = this.getCodeRange;
                if ((((state_0 & 0b1000)) == 0 || getCodeRange_ == null) || ((PGuards.isAscii((TruffleString) arg0Value, getCodeRange_)))) {
                    return false;
                }
                TruffleString.GetCodeRangeNode getCodeRange_1 = this.getCodeRange;
                if ((((state_0 & 0b100000)) == 0 || getCodeRange_1 == null) || !((PGuards.isAscii((TruffleString) arg0Value, getCodeRange_1)))) {
                    return false;
                }
            }
            if ((((state_0 & 0b1000000)) == 0) && ((arg0Value instanceof PString))) {
                return false;
            }
            return true;
        }

        @Override
        @ExplodeLoop
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            // The state is read once. Every check below then tests the same snapshot even if
            // another thread widens state_0_ meanwhile.
            int state_0 = state_0_;
            // The mask 0b11010111 covers only the six specialization bits and leaves out the two
            // guard-setup bits 0b1000 and 0b100000. Example: a state of 0b1000 alone, left by a
            // string that failed the ASCII check before anything was enabled, masks to 0 and goes
            // straight to respecialization.
            if ((state_0 & 0b11010111) != 0 /* is-active */) {
                if (((state_0 & 0b11)) != 0) {
                    if (((state_0 & 0b1)) != 0) {
                        AsciiBufferConverterNodeGen.Object0Data s0_ = this.object0_cache;
                        // Walks the cached buffer chain. Its length is capped by the inline cache
                        // depth, so the ExplodeLoop annotation can unroll it in compiled code. The
                        // first entry whose library both accepts the value and reports a buffer
                        // wins.
                        while (s0_ != null) {
                            if ((s0_.acquireLib_.accepts(arg0Value))
                                            && (s0_.acquireLib_.hasBuffer(arg0Value))) {
                                // The entry node itself serves as inlining target and context
                                // anchor, so PythonContext.get resolves through the entry that
                                // owns the matching library.
                                Node inliningTarget__ = (s0_);
                                PythonContext context__ = PythonContext.get((s0_));
                                return doObject(frameValue, arg0Value, inliningTarget__, context__, s0_.indirectCallData_, s0_.acquireLib_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        // The uncached library is not adopted into the tree, so this node is
                        // pushed as the encapsulating node for the call. The finally block
                        // restores the previous one, even when doObject throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            IndirectCallData indirectCallData__ = this.object1_indirectCallData_;
                            // The uncached path is taken only when its call data is present and
                            // the uncached library reports a buffer. Anything else falls through
                            // to the string and error cases below.
                            if (indirectCallData__ != null) {
                                PythonBufferAcquireLibrary acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                if (acquireLib__.hasBuffer(arg0Value)) {
                                    // The frame is materialized because the boundary method cannot
                                    // receive a VirtualFrame. Buffer handling then runs outside
                                    // compiled code.
                                    return object1Boundary(state_0, frameValue.materialize(), arg0Value, indirectCallData__);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Cheap pre-check. Bit 0b100 or 0b10000 must be set, meaning one of the two
                // TruffleString cases is enabled, before the code-range guards are evaluated.
                if ((state_0 & 0b10100) != 0 && (arg0Value instanceof TruffleString)) {
                    // Both string cases also need the shared getCodeRange child. A null child,
                    // possible while the field is not yet visible, sends the call to
                    // respecialization instead of failing.
                    if ((((state_0 & 0b100)) != 0) && (getCodeRange != null)
                                    && (PGuards.isAscii((TruffleString) arg0Value, getCodeRange))) {
                        return asciiString((TruffleString) arg0Value, getCodeRange);
                    }
                    if ((((state_0 & 0b10000)) != 0) && (getCodeRange != null)
                                    && !(PGuards.isAscii((TruffleString) arg0Value, getCodeRange))) {
                        Node inliningTarget__1 = this;
                        return nonAsciiString((TruffleString) arg0Value, inliningTarget__1, getCodeRange);
                    }
                }
                // A PString is handled only when its StringData and the shared code-range node are
                // both present. The StringData entry then becomes the inlining target for the
                // inlined cast and profile.
                if ((((state_0 & 0b1000000)) != 0) && ((arg0Value instanceof PString))) {
                    StringData s4_ = this.string_cache;
                    if ((s4_ != null) && (getCodeRange != null)) {
                        Node inliningTarget__2 = (s4_);
                        return string((PString) arg0Value, inliningTarget__2, INLINED_STRING_CAST_, getCodeRange, INLINED_STRING_ASCII_PROFILE_);
                    }
                }
                // The error case is last and guarded by fallbackGuard_, so a value an earlier case
                // could handle is never reported as an error while those cases are not yet
                // enabled.
                if ((((state_0 & 0b10000000)) != 0)) {
                    Node inliningTarget__3 = this;
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return error(arg0Value, inliningTarget__3);
                    }
                }
            }
            // No enabled case matched. The compiled code is invalidated, and the next step runs in
            // the interpreter, where enabling a new case is allowed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        @TruffleBoundary
        private Object object1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, IndirectCallData indirectCallData__) {
            Node inliningTarget__ = this;
            PythonContext context__ = PythonContext.get(this);
            PythonBufferAcquireLibrary acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
            return doObject(frameValue, arg0Value, inliningTarget__, context__, indirectCallData__, acquireLib__);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            PythonContext context__ = null;
            PythonBufferAcquireLibrary acquireLib__ = null;
            // Once the uncached buffer path exists (bit 0b10), no new chain entries are created.
            // The chain was dropped when that path was enabled.
            if (((state_0 & 0b10)) == 0) {
                while (true) {
                    // count0_ counts the chain entries that rejected the value. It is compared
                    // against the inline cache depth to decide whether a new entry may still be
                    // added.
                    int count0_ = 0;
                    // The head is read with volatile semantics. The same reference is kept as
                    // s0_original, the expected value for the compareAndSet that publishes a new
                    // head.
                    AsciiBufferConverterNodeGen.Object0Data s0_ = OBJECT0_CACHE_UPDATER.getVolatile(this);
                    AsciiBufferConverterNodeGen.Object0Data s0_original = s0_;
                    while (s0_ != null) {
                        if ((s0_.acquireLib_.accepts(arg0Value))
                                        && (s0_.acquireLib_.hasBuffer(arg0Value))) {
                            inliningTarget__ = (s0_);
                            context__ = PythonContext.get((s0_));
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    // A new entry is made only when the specialized library reports a buffer and
                    // the chain is still short. Example: with a maximum depth of 3 and three
                    // existing entries that all reject the value, count0_ reaches 3, no entry is
                    // added, and the code falls through to the uncached variant.
                    if (s0_ == null) {
                        // The library is created specialized to this receiver. It is inserted
                        // here, then adopted by the new entry below, which is where later
                        // fast-path calls find it.
                        acquireLib__ = insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                        if ((acquireLib__.hasBuffer(arg0Value))
                                        && (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                            // The new entry links to the old head, so it becomes the first element
                            // of the chain once published.
                            s0_ = insert(new AsciiBufferConverterNodeGen.Object0Data(s0_original));
                            inliningTarget__ = (s0_);
                            context__ = PythonContext.get((s0_));
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor((s0_)));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.indirectCallData_ = (indirectCallData__);
                            Objects.requireNonNull(s0_.insert((acquireLib__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.acquireLib_ = (acquireLib__);
                            // Another thread may have changed the head since it was read. In that
                            // case the whole lookup restarts with a fresh head, so neither entry
                            // is lost and the count stays correct.
                            if (!OBJECT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The cached-chain bit is set only after a successful publish, so the
                            // fast path never sees the bit without a reachable entry.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                    }
                    // s0_ is non-null either because an existing entry matched or because a new
                    // one was just published. Both cases call doObject with that entry's cached
                    // data.
                    if (s0_ != null) {
                        return doObject(frameValue, arg0Value, inliningTarget__, context__, s0_.indirectCallData_, s0_.acquireLib_);
                    }
                    break;
                }
            }
            // Locals are reset so the uncached path starts from values of its own and reuses
            // nothing from the chain lookup.
            context__ = null;
            acquireLib__ = null;
            inliningTarget__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                acquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                // The uncached path is enabled only for values the generic library reports as
                // having a buffer. Other values go on to the string checks.
                if ((acquireLib__.hasBuffer(arg0Value))) {
                    inliningTarget__ = (this);
                    context__ = PythonContext.get((this));
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor((this)));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the call-data store before the state write. A thread that
                    // sees bit 0b10 then also sees a non-null object1_indirectCallData_.
                    VarHandle.storeStoreFence();
                    this.object1_indirectCallData_ = indirectCallData__;
                    // Dropping the chain and clearing bit 0b1 make the uncached path the only
                    // buffer route. Example: a state of 0b1 becomes 0b10 here, and from then on
                    // the fast path skips the chain entirely.
                    this.object0_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return doObject(frameValue, arg0Value, inliningTarget__, context__, indirectCallData__, acquireLib__);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // TruffleString handling. The shared code-range node is reused when present, otherwise
            // created and inserted. A null result from create is treated as a broken cache
            // contract.
            if (arg0Value instanceof TruffleString) {
                TruffleString.GetCodeRangeNode getCodeRange__shared = this.getCodeRange;
                TruffleString.GetCodeRangeNode getCodeRange_;
                if (getCodeRange__shared != null) {
                    getCodeRange_ = getCodeRange__shared;
                } else {
                    getCodeRange_ = insert(TruffleString.GetCodeRangeNode.create());
                    if (getCodeRange_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Bit 0b1000 records that the ASCII guard's shared node was set up, and is set
                // whether or not the guard passes. Only a matching string also sets 0b100.
                if (((state_0 & 0b1000)) == 0) {
                    if (this.getCodeRange == null) {
                        VarHandle.storeStoreFence();
                        this.getCodeRange = (getCodeRange_);
                    }
                    state_0 = state_0 | 0b1000;
                }
                // ASCII strings go to asciiString. The shared node is stored first if still
                // absent, and the state write then enables the case.
                if ((PGuards.isAscii((TruffleString) arg0Value, getCodeRange_))) {
                    if (this.getCodeRange == null) {
                        VarHandle.storeStoreFence();
                        this.getCodeRange = (getCodeRange_);
                    }
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    // Here getCodeRange_ is the same shared node the fast path later reads from
                    // the field, so both paths classify strings identically.
                    return asciiString((TruffleString) arg0Value, getCodeRange_);
                }
                {
                    // Non-ASCII branch. It fetches or creates the shared node again, because the
                    // ASCII branch may have returned without storing it.
                    TruffleString.GetCodeRangeNode getCodeRange_1_shared = this.getCodeRange;
                    TruffleString.GetCodeRangeNode getCodeRange_1;
                    if (getCodeRange_1_shared != null) {
                        getCodeRange_1 = getCodeRange_1_shared;
                    } else {
                        getCodeRange_1 = insert(TruffleString.GetCodeRangeNode.create());
                        if (getCodeRange_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Bit 0b100000 plays the same guard-setup role for the non-ASCII check that
                    // 0b1000 plays for the ASCII one.
                    if (((state_0 & 0b100000)) == 0) {
                        if (this.getCodeRange == null) {
                            VarHandle.storeStoreFence();
                            this.getCodeRange = (getCodeRange_1);
                        }
                        state_0 = state_0 | 0b100000;
                    }
                    // Every TruffleString is either ASCII or not, so a TruffleString always
                    // returns from one of these two branches and never reaches the PString or
                    // error case.
                    if (!(PGuards.isAscii((TruffleString) arg0Value, getCodeRange_1))) {
                        inliningTarget__ = this;
                        if (this.getCodeRange == null) {
                            VarHandle.storeStoreFence();
                            this.getCodeRange = (getCodeRange_1);
                        }
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return nonAsciiString((TruffleString) arg0Value, inliningTarget__, getCodeRange_1);
                    }
                }
            }
            inliningTarget__ = null;
            // A fresh StringData entry is made for the PString case. It becomes the inlining
            // target, so the inlined cast and profile keep their state and child nodes inside it.
            if (arg0Value instanceof PString) {
                StringData s4_ = (insert(new StringData()));
                inliningTarget__ = (s4_);
                TruffleString.GetCodeRangeNode getCodeRange_2_shared = this.getCodeRange;
                TruffleString.GetCodeRangeNode getCodeRange_2;
                if (getCodeRange_2_shared != null) {
                    getCodeRange_2 = getCodeRange_2_shared;
                } else {
                    // When no shared code-range node exists yet, the new one is adopted by the
                    // StringData entry. It is then also stored in the shared field so the other
                    // string cases reuse it.
                    getCodeRange_2 = s4_.insert(TruffleString.GetCodeRangeNode.create());
                    if (getCodeRange_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getCodeRange == null) {
                    this.getCodeRange = (getCodeRange_2);
                }
                // This fence orders the entry's setup and the getCodeRange store before
                // string_cache is published. The fast path checks both fields before using either.
                VarHandle.storeStoreFence();
                this.string_cache = s4_;
                state_0 = state_0 | 0b1000000;
                state_0_ = state_0;
                return string((PString) arg0Value, inliningTarget__, INLINED_STRING_CAST_, getCodeRange_2, INLINED_STRING_ASCII_PROFILE_);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            // Values matching no earlier case enable the error fallback, bit 0b10000000. Later
            // calls reach error through execute only when fallbackGuard_ confirms no other case
            // applies.
            state_0 = state_0 | 0b10000000;
            state_0_ = state_0;
            return error(arg0Value, inliningTarget__);
        }

        @NeverDefault
        public static AsciiBufferConverter create() {
            return new AsciiBufferConverterNodeGen();
        }

        /**
         * One cached buffer entry. It holds the acquire library specialized to a receiver, the
         * call data for that receiver, and the link to the next, older entry. The entry is also
         * the node that context lookups and inlined calls are anchored to. DenyReplace keeps it
         * from being swapped out of the tree.
         */
        @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.class)
        @DenyReplace
        private static final class Object0Data extends Node implements SpecializationDataNode {

            /**
             * Link to the entry published before this one, or null at the end of the chain.
             */
            @Child Object0Data next_;
            @CompilationFinal IndirectCallData indirectCallData_;
            /**
             * Acquire library created for the receiver that caused this entry. Its accepts check
             * decides whether a later value may reuse the entry.
             */
            @Child PythonBufferAcquireLibrary acquireLib_;

            Object0Data(Object0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Storage for the PString specialization. Its int holds the bits of the inlined cast (0 to
         * 7) and profile (8 to 9), and its three Node fields are the cast's reference slots. All
         * fields are private, which is why lookup_ is needed.
         */
        @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.class)
        @DenyReplace
        private static final class StringData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int string_state_0_;
            @Child @UnsafeAccessedField private Node string_cast__field1_;
            @Child @UnsafeAccessedField private Node string_cast__field2_;
            @Child @UnsafeAccessedField private Node string_cast__field3_;

            StringData() {
            }

            /**
             * Gives the static StateField and ReferenceField definitions in the outer class a
             * lookup with access to this class's private fields.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Factory for A2bBase64Node. It exposes the node class and its signatures, and creates
     * instances through the no-argument create.
     */
    @GeneratedBy(BinasciiModuleBuiltins.A2bBase64Node.class)
    static final class A2bBase64NodeFactory implements NodeFactory<A2bBase64Node> {

        /**
         * Single shared factory instance, returned by getInstance and included in getFactories.
         */
        private static final A2bBase64NodeFactory A2B_BASE64NODE_FACTORY_INSTANCE = new A2bBase64NodeFactory();

        private A2bBase64NodeFactory() {
        }

        @Override
        public Class<A2bBase64Node> getNodeClass() {
            return A2bBase64Node.class;
        }

        /**
         * The two entries stand for the two values the node receives, which executeWithoutClinic
         * takes as arg0Value and arg1Value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature, meaning nodes are built with no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only an empty argument array matches the single signature. Any other count is rejected
         * with IllegalArgumentException instead of being ignored.
         */
        @Override
        public A2bBase64Node createNode(Object... arguments) {
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<A2bBase64Node> getInstance() {
            return A2B_BASE64NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static A2bBase64Node create() {
            return new A2bBase64NodeGen();
        }

        /**
         * Node with two buffer specializations. Bit 0b1 enables a chain of up to three
         * Convert0Data entries, each holding an access library specialized to one receiver. Bit
         * 0b10 enables the uncached path, which replaces the chain. Both need the second argument
         * to be a Boolean.
         */
        @GeneratedBy(BinasciiModuleBuiltins.A2bBase64Node.class)
        static final class A2bBase64NodeGen extends A2bBase64Node {

            /**
             * Updater for volatile reads and compareAndSet on convert0_cache, used when adding
             * entries from concurrent threads.
             */
            static final ReferenceField<A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data> CONVERT0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "convert0_cache", A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data.class);

            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data convert0_cache;
            /**
             * Call data for the uncached path. A non-null value is what the fast path checks
             * before taking the boundary call.
             */
            @CompilationFinal private IndirectCallData convert1_indirectCallData_;

            private A2bBase64NodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && (arg1Value instanceof Boolean)) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    if (((state_0 & 0b1)) != 0) {
                        A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data s0_ = this.convert0_cache;
                        while (s0_ != null) {
                            // Reuses the first entry whose specialized library accepts the value.
                            // PythonLanguage is resolved through the entry node.
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                PythonLanguage language__ = PythonLanguage.get((s0_));
                                return doConvert(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_, language__);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.convert1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // The uncached path runs behind a TruffleBoundary, so the frame is
                            // materialized before the call.
                            return convert1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value_, indirectCallData__);
                        }
                    }
                }
                // Invalidates compiled code and enters the interpreter to enable a case for the
                // current arguments.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @TruffleBoundary
            private Object convert1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, boolean arg1Value_,
                            IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return doConvert(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__, language__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    PythonLanguage language__ = null;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    // The chain is consulted only while the uncached path is off. After the
                    // switch, every call goes through the generic library.
                    if (((state_0 & 0b10)) == 0) {
                        while (true) {
                            int count0_ = 0;
                            A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data s0_ = CONVERT0_CACHE_UPDATER.getVolatile(this);
                            A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    language__ = PythonLanguage.get((s0_));
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // The limit here is a fixed 3. Example: with two entries that both
                                // reject the value, count0_ is 2, a third entry is added, and a
                                // fourth receiver type later finds count0_ at 3 and moves the node
                                // to the uncached path.
                                if (count0_ < (3)) {
                                    s0_ = insert(new A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data(s0_original));
                                    indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    // The access library is created specialized to the current
                                    // receiver and adopted by the new entry. The entry's accepts
                                    // test then matches later values of the same kind.
                                    bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    language__ = PythonLanguage.get((s0_));
                                    // A failed compareAndSet means another thread changed the head
                                    // meanwhile. The loop restarts with the new head, so the count
                                    // and the duplicate check are redone.
                                    if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return doConvert(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_, language__);
                            }
                            break;
                        }
                    }
                    language__ = null;
                    bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        indirectCallData__ = (IndirectCallData.createFor((this)));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The store fence publishes the call data before the state bits. The fast
                        // path's null check therefore never reads a half-set field once it sees
                        // bit 0b10.
                        VarHandle.storeStoreFence();
                        this.convert1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                        language__ = PythonLanguage.get((this));
                        // Dropping the chain and turning bit 0b1 into 0b10 means that, from now
                        // on, buffers of any type share one generic library and one call-data
                        // object.
                        this.convert0_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doConvert(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__, language__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only when the second argument is not a Boolean. No child nodes are
                // reported because this node receives its values directly instead of evaluating
                // children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cache entry for A2bBase64NodeGen, with the same layout and role as the converter's
             * entries but holding an access library instead of an acquire library.
             */
            @GeneratedBy(BinasciiModuleBuiltins.A2bBase64Node.class)
            @DenyReplace
            private static final class Convert0Data extends Node implements SpecializationDataNode {

                @Child A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                Convert0Data(A2bBase64NodeFactory.A2bBase64NodeGen.Convert0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for A2bHexNode. Its node takes one value and follows the same
     * cached-chain-then-uncached scheme as the base64 decoder, with no type check on the argument.
     */
    @GeneratedBy(BinasciiModuleBuiltins.A2bHexNode.class)
    static final class A2bHexNodeFactory implements NodeFactory<A2bHexNode> {

        private static final A2bHexNodeFactory A2B_HEX_NODE_FACTORY_INSTANCE = new A2bHexNodeFactory();

        private A2bHexNodeFactory() {
        }

        @Override
        public Class<A2bHexNode> getNodeClass() {
            return A2bHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single argument that executeWithoutClinic receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public A2bHexNode createNode(Object... arguments) {
            // Only the empty signature is accepted. Passing arguments fails with
            // IllegalArgumentException.
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<A2bHexNode> getInstance() {
            return A2B_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static A2bHexNode create() {
            return new A2bHexNodeGen();
        }

        /**
         * Single-argument buffer node. Bit 0b1 enables up to three A2b0Data entries, and bit 0b10
         * the uncached access library. Because there is no type guard, executeAndSpecialize always
         * enables one case and never throws UnsupportedSpecializationException.
         */
        @GeneratedBy(BinasciiModuleBuiltins.A2bHexNode.class)
        static final class A2bHexNodeGen extends A2bHexNode {

            static final ReferenceField<A2bHexNodeFactory.A2bHexNodeGen.A2b0Data> A2B0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "a2b0_cache", A2bHexNodeFactory.A2bHexNodeGen.A2b0Data.class);

            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private A2bHexNodeFactory.A2bHexNodeGen.A2b0Data a2b0_cache;
            @CompilationFinal private IndirectCallData a2b1_indirectCallData_;

            private A2bHexNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-zero state is active here, since the only two bits in use are the chain
                // bit and the uncached bit.
                if (state_0 != 0 /* is-active */) {
                    if (((state_0 & 0b1)) != 0) {
                        A2bHexNodeFactory.A2bHexNodeGen.A2b0Data s0_ = this.a2b0_cache;
                        // Walks the chain, newest entry first. The first accepting library wins,
                        // and its entry's call data goes with it into a2b.
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                PythonLanguage language__ = PythonLanguage.get((s0_));
                                return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, language__);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.a2b1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // Runs with the frame materialized because the boundary method sits
                            // outside compiled code.
                            return a2b1Boundary(state_0, frameValue.materialize(), arg0Value, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @TruffleBoundary
            private Object a2b1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, language__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                IndirectCallData indirectCallData__ = null;
                PythonBufferAccessLibrary bufferLib__ = null;
                if (((state_0 & 0b10)) == 0) {
                    while (true) {
                        int count0_ = 0;
                        A2bHexNodeFactory.A2bHexNodeGen.A2b0Data s0_ = A2B0_CACHE_UPDATER.getVolatile(this);
                        A2bHexNodeFactory.A2bHexNodeGen.A2b0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                language__ = PythonLanguage.get((s0_));
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Example: the first call with a bytes-like object finds an empty
                            // chain (count0_ 0), adds one entry and sets bit 0b1, so the next call
                            // with the same kind of object is served from the fast path.
                            if (count0_ < (3)) {
                                s0_ = insert(new A2bHexNodeFactory.A2bHexNodeGen.A2b0Data(s0_original));
                                indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = (indirectCallData__);
                                bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = (bufferLib__);
                                language__ = PythonLanguage.get((s0_));
                                // A retry after a lost race rereads the head, so an entry
                                // published by the other thread can be matched instead of
                                // duplicated.
                                if (!A2B0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                        if (s0_ != null) {
                            return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, language__);
                        }
                        break;
                    }
                }
                language__ = null;
                bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    indirectCallData__ = (IndirectCallData.createFor((this)));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the call-data store ahead of the state write, so the fast
                    // path's non-null check holds whenever bit 0b10 is visible.
                    VarHandle.storeStoreFence();
                    this.a2b1_indirectCallData_ = indirectCallData__;
                    bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                    language__ = PythonLanguage.get((this));
                    // The chain is released, and bit 0 is cleared as bit 1 is set. Example: 0b1
                    // becomes 0b10.
                    this.a2b0_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, language__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Chain entry for A2bHexNodeGen: next link, per-receiver call data and the access
             * library specialized to that receiver.
             */
            @GeneratedBy(BinasciiModuleBuiltins.A2bHexNode.class)
            @DenyReplace
            private static final class A2b0Data extends Node implements SpecializationDataNode {

                @Child A2bHexNodeFactory.A2bHexNodeGen.A2b0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                A2b0Data(A2bHexNodeFactory.A2bHexNodeGen.A2b0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for B2aBase64Node. Unlike the other factories, its node reads its own two arguments
     * through ReadArgumentNode children, so creation needs an array of those children.
     */
    @GeneratedBy(BinasciiModuleBuiltins.B2aBase64Node.class)
    static final class B2aBase64NodeFactory implements NodeFactory<B2aBase64Node> {

        private static final B2aBase64NodeFactory B2A_BASE64NODE_FACTORY_INSTANCE = new B2aBase64NodeFactory();

        private B2aBase64NodeFactory() {
        }

        @Override
        public Class<B2aBase64Node> getNodeClass() {
            return B2aBase64Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The signature names two ReadArgumentNode children. execute evaluates them in order
            // to get the buffer and the Boolean flag.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature taking a ReadArgumentNode array. createNode checks for exactly this
            // shape.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public B2aBase64Node createNode(Object... arguments) {
            // A single argument that is null or a ReadArgumentNode array is accepted. A null array
            // yields a node whose children are both null.
            if (arguments.length == 1 /* static signature */ && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<B2aBase64Node> getInstance() {
            return B2A_BASE64NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static B2aBase64Node create(ReadArgumentNode[] arguments) {
            return new B2aBase64NodeGen(arguments);
        }

        /**
         * Node that evaluates its two argument children and then dispatches like the other buffer
         * nodes. The second value must be a Boolean. Bit 0b1 is the chain of up to three
         * B2aBuffer0Data entries, and 0b10 the uncached path.
         */
        @GeneratedBy(BinasciiModuleBuiltins.B2aBase64Node.class)
        static final class B2aBase64NodeGen extends B2aBase64Node {

            static final ReferenceField<B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data> B2A_BUFFER0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(),
                            "b2aBuffer0_cache", B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data.class);

            /**
             * Children for the buffer argument and the Boolean flag. execute calls both
             * unconditionally, so a node built from a null or short array cannot be executed.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data b2aBuffer0_cache;
            @CompilationFinal private IndirectCallData b2aBuffer1_indirectCallData_;

            private B2aBase64NodeGen(ReadArgumentNode[] arguments) {
                // The array passes through createCasts before use. Only the first two elements are
                // kept, and a missing index leaves that child null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both children are evaluated before any state check. Their results are handed on
                // unchanged to executeAndSpecialize if no fast case matches.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // The flag must be a Boolean for any fast case. The unboxed value is what
                // b2aBuffer receives.
                if (state_0 != 0 /* is-active */ && (arguments1Value_ instanceof Boolean)) {
                    boolean arguments1Value__ = (boolean) arguments1Value_;
                    if (((state_0 & 0b1)) != 0) {
                        B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data s0_ = this.b2aBuffer0_cache;
                        while (s0_ != null) {
                            // The first entry whose specialized library accepts the buffer value
                            // handles the call, together with that entry's call data.
                            if (s0_.bufferLib_.accepts(arguments0Value_)) {
                                PythonLanguage language__ = PythonLanguage.get((s0_));
                                return b2aBuffer(frameValue, arguments0Value_, arguments1Value__, s0_.indirectCallData_, s0_.bufferLib_, language__);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.b2aBuffer1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // The uncached path needs a materialized frame because it crosses a
                            // TruffleBoundary.
                            return b2aBuffer1Boundary(state_0, frameValue.materialize(), arguments0Value_, arguments1Value__, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            @TruffleBoundary
            private Object b2aBuffer1Boundary(int state_0, MaterializedFrame frameValue, Object arguments0Value_, boolean arguments1Value__, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return b2aBuffer(frameValue, arguments0Value_, arguments1Value__, indirectCallData__, bufferLib__, language__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Boolean) {
                    boolean arguments1Value_ = (boolean) arguments1Value;
                    PythonLanguage language__ = null;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    if (((state_0 & 0b10)) == 0) {
                        while (true) {
                            int count0_ = 0;
                            B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data s0_ = B2A_BUFFER0_CACHE_UPDATER.getVolatile(this);
                            B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arguments0Value)) {
                                    language__ = PythonLanguage.get((s0_));
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // At most three entries are kept. Once three exist and none
                                // accepts, the node switches to the uncached path.
                                if (count0_ < (3)) {
                                    s0_ = insert(new B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data(s0_original));
                                    indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arguments0Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    language__ = PythonLanguage.get((s0_));
                                    // The head is replaced only if it is still the one read at the
                                    // start of this pass. Otherwise the loop repeats.
                                    if (!B2A_BUFFER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return b2aBuffer(frameValue, arguments0Value, arguments1Value_, s0_.indirectCallData_, s0_.bufferLib_, language__);
                            }
                            break;
                        }
                    }
                    language__ = null;
                    bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        indirectCallData__ = (IndirectCallData.createFor((this)));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing the call data, so a thread that sees bit 0b10
                        // also sees the field.
                        VarHandle.storeStoreFence();
                        this.b2aBuffer1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                        language__ = PythonLanguage.get((this));
                        // The chain is discarded and the state moves from the chain bit to the
                        // uncached bit.
                        this.b2aBuffer0_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return b2aBuffer(frameValue, arguments0Value, arguments1Value_, indirectCallData__, bufferLib__, language__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Unlike the factory-built nodes with direct arguments, this exception carries the
                // two child nodes so the failure can be tied to the argument sources.
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Chain entry for B2aBase64NodeGen, holding the link, the call data and the
             * receiver-specific access library.
             */
            @GeneratedBy(BinasciiModuleBuiltins.B2aBase64Node.class)
            @DenyReplace
            private static final class B2aBuffer0Data extends Node implements SpecializationDataNode {

                @Child B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                B2aBuffer0Data(B2aBase64NodeFactory.B2aBase64NodeGen.B2aBuffer0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for B2aHexNode, whose node takes three values. The third must be an Integer for any
     * case to apply.
     */
    @GeneratedBy(BinasciiModuleBuiltins.B2aHexNode.class)
    static final class B2aHexNodeFactory implements NodeFactory<B2aHexNode> {

        private static final B2aHexNodeFactory B2A_HEX_NODE_FACTORY_INSTANCE = new B2aHexNodeFactory();

        private B2aHexNodeFactory() {
        }

        @Override
        public Class<B2aHexNode> getNodeClass() {
            return B2aHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries for the three values passed to executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public B2aHexNode createNode(Object... arguments) {
            // Only the no-argument form is valid, and other counts throw.
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<B2aHexNode> getInstance() {
            return B2A_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static B2aHexNode create() {
            return new B2aHexNodeGen();
        }

        /**
         * Three-argument buffer node. Bit 0b1 is the chain of up to three B2a0Data entries, and
         * bit 0b10 the uncached path. Both cases pass an inlined raise node to b2a. Its state bit
         * differs by case: each entry's own int for chained calls, and bit 2 of this node's
         * state_0_ for the uncached call.
         */
        @GeneratedBy(BinasciiModuleBuiltins.B2aHexNode.class)
        static final class B2aHexNodeGen extends B2aHexNode {

            /**
             * StateField over the per-entry b2a0_state_0_ int. The cached case's inlined raise
             * node uses bit 0 of it, so each entry carries its own raise-node state.
             */
            private static final StateField B2A0_B2A_HEX_NODE_B2A0_STATE_0_UPDATER = StateField.create(B2a0Data.lookup_(), "b2a0_state_0_");
            /**
             * Inlined raise node for the cached case. It is called with the entry as inlining
             * target, which makes it read and write that entry's state bit.
             */
            private static final PRaiseNode INLINED_B2A0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, B2A0_B2A_HEX_NODE_B2A0_STATE_0_UPDATER.subUpdater(0, 1)));
            /**
             * StateField over this node's own state_0_. It is why that field is marked as unsafely
             * accessed.
             */
            private static final StateField STATE_0_B2aHexNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node for the uncached case. It owns bit 2 of state_0_, next to the two
             * specialization bits 0b1 and 0b10, and is used with this node as inlining target.
             */
            private static final PRaiseNode INLINED_B2A1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_B2aHexNode_UPDATER.subUpdater(2, 1)));
            static final ReferenceField<B2aHexNodeFactory.B2aHexNodeGen.B2a0Data> B2A0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "b2a0_cache",
                            B2aHexNodeFactory.B2aHexNodeGen.B2a0Data.class);

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private B2aHexNodeFactory.B2aHexNodeGen.B2a0Data b2a0_cache;
            @CompilationFinal private IndirectCallData b2a1_indirectCallData_;

            private B2aHexNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The mask 0b11 checks only the specialization bits, since bit 2 belongs to the
                // inlined raise node. Example: a state of 0b100 means only the raise node has
                // recorded state, and it does not count as active.
                if ((state_0 & 0b11) != 0 /* is-active */ && (arg2Value instanceof Integer)) {
                    int arg2Value_ = (int) arg2Value;
                    if (((state_0 & 0b1)) != 0) {
                        B2aHexNodeFactory.B2aHexNodeGen.B2a0Data s0_ = this.b2a0_cache;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                Node inliningTarget__ = (s0_);
                                PythonLanguage language__ = PythonLanguage.get((s0_));
                                // Passes the matching entry as inlining target, so the cached
                                // raise node works on that entry's state bit and not on this
                                // node's.
                                return b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, language__, INLINED_B2A0_RAISE_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // The uncached path crosses a TruffleBoundary, so the frame is
                            // materialized first.
                            return b2a1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value, arg2Value_, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @TruffleBoundary
            private Object b2a1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, Object arg1Value, int arg2Value_, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, language__, INLINED_B2A1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // This local copy may include bit 2, set by the inlined raise node. The later OR
                // and AND operations keep that bit, so enabling a case does not wipe raise-node
                // state.
                int state_0 = state_0_;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    if (((state_0 & 0b10)) == 0) {
                        while (true) {
                            int count0_ = 0;
                            B2aHexNodeFactory.B2aHexNodeGen.B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            B2aHexNodeFactory.B2aHexNodeGen.B2a0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    inliningTarget__ = (s0_);
                                    language__ = PythonLanguage.get((s0_));
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Entries are added while fewer than three exist. Each new entry
                                // becomes the inlining target for its own raise-node state.
                                if (count0_ < (3)) {
                                    s0_ = insert(new B2aHexNodeFactory.B2aHexNodeGen.B2a0Data(s0_original));
                                    inliningTarget__ = (s0_);
                                    indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    language__ = PythonLanguage.get((s0_));
                                    // A lost race restarts the lookup with the head the winning
                                    // thread published.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, language__, INLINED_B2A0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    language__ = null;
                    inliningTarget__ = null;
                    bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__ = (this);
                        indirectCallData__ = (IndirectCallData.createFor((this)));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence so that the call data is visible before the state bit that enables
                        // its use.
                        VarHandle.storeStoreFence();
                        this.b2a1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                        language__ = PythonLanguage.get((this));
                        this.b2a0_cache = null;
                        // 0xfffffffe clears only bit 0. Example: a state of 0b101 (chain plus
                        // raise-node bit) becomes 0b100 and then 0b110, which keeps the raise
                        // node's bit.
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, language__, INLINED_B2A1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached when the third value is not an Integer. No children are reported because
                // the values arrive as direct arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chain entry for B2aHexNodeGen. Besides the link, call data and library, it carries
             * the int that holds the cached raise node's state bit.
             */
            @GeneratedBy(BinasciiModuleBuiltins.B2aHexNode.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements SpecializationDataNode {

                @Child B2aHexNodeFactory.B2aHexNodeGen.B2a0Data next_;
                /**
                 * State int for the inlined raise node, accessed through the StateField defined on
                 * the enclosing node.
                 */
                @CompilationFinal @UnsafeAccessedField private int b2a0_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                B2a0Data(B2aHexNodeFactory.B2aHexNodeGen.B2a0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Supplies the private-access lookup that the enclosing node's StateField needs to
                 * reach b2a0_state_0_.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for Crc32Node. Its node takes a buffer and a Long and returns a long result from the
     * specialization step.
     */
    @GeneratedBy(BinasciiModuleBuiltins.Crc32Node.class)
    static final class Crc32NodeFactory implements NodeFactory<Crc32Node> {

        private static final Crc32NodeFactory CRC32NODE_FACTORY_INSTANCE = new Crc32NodeFactory();

        private Crc32NodeFactory() {
        }

        @Override
        public Class<Crc32Node> getNodeClass() {
            return Crc32Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the buffer value and the Long that executeWithoutClinic
            // receives.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public Crc32Node createNode(Object... arguments) {
            // Accepts only an empty argument array. Anything else throws IllegalArgumentException.
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<Crc32Node> getInstance() {
            return CRC32NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Crc32Node create() {
            return new Crc32NodeGen();
        }

        /**
         * Two-argument buffer node whose second value must be a Long. It uses the usual scheme, a
         * chain of up to three entries under bit 0b1 and the uncached path under 0b10. It resolves
         * no language object and needs no inlined nodes.
         */
        @GeneratedBy(BinasciiModuleBuiltins.Crc32Node.class)
        static final class Crc32NodeGen extends Crc32Node {

            static final ReferenceField<Crc32NodeFactory.Crc32NodeGen.B2a0Data> B2A0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "b2a0_cache",
                            Crc32NodeFactory.Crc32NodeGen.B2a0Data.class);

            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private Crc32NodeFactory.Crc32NodeGen.B2a0Data b2a0_cache;
            @CompilationFinal private IndirectCallData b2a1_indirectCallData_;

            private Crc32NodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A non-Long second value, including an Integer, misses the fast path and fails in
                // executeAndSpecialize, because only the Long case is handled.
                if (state_0 != 0 /* is-active */ && (arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    if (((state_0 & 0b1)) != 0) {
                        Crc32NodeFactory.Crc32NodeGen.B2a0Data s0_ = this.b2a0_cache;
                        while (s0_ != null) {
                            // The first entry whose library accepts the buffer is used, along with
                            // its call data and the unboxed long.
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                return b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // Frame materialized for the boundary call that runs the uncached
                            // variant.
                            return b2a1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value_, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @TruffleBoundary
            private Object b2a1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, long arg1Value_, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    if (((state_0 & 0b10)) == 0) {
                        while (true) {
                            int count0_ = 0;
                            Crc32NodeFactory.Crc32NodeGen.B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            Crc32NodeFactory.Crc32NodeGen.B2a0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // At most three receiver-specific entries. A fourth kind of buffer
                                // makes the node move to the uncached path for all buffers.
                                if (count0_ < (3)) {
                                    s0_ = insert(new Crc32NodeFactory.Crc32NodeGen.B2a0Data(s0_original));
                                    indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    // Publishing retries on contention, so each accepted entry
                                    // ends up on the chain exactly once.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            break;
                        }
                    }
                    bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        indirectCallData__ = (IndirectCallData.createFor((this)));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The call data is stored before the state bit, with a fence in between,
                        // so the fast path never reads a null field while the bit is set.
                        VarHandle.storeStoreFence();
                        this.b2a1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                        // The chain is dropped, and bit 0b1 gives way to bit 0b10.
                        this.b2a0_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Thrown when the second value is not a Long, with both values attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Chain entry for Crc32NodeGen, with a link, call data and receiver-specific access
             * library.
             */
            @GeneratedBy(BinasciiModuleBuiltins.Crc32Node.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements SpecializationDataNode {

                @Child Crc32NodeFactory.Crc32NodeGen.B2a0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                B2a0Data(Crc32NodeFactory.Crc32NodeGen.B2a0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for CrcHqxNode. Its node has the same shape as the CRC-32 node: a buffer plus a
     * Long, with a long result from the specialization step.
     */
    @GeneratedBy(BinasciiModuleBuiltins.CrcHqxNode.class)
    static final class CrcHqxNodeFactory implements NodeFactory<CrcHqxNode> {

        private static final CrcHqxNodeFactory CRC_HQX_NODE_FACTORY_INSTANCE = new CrcHqxNodeFactory();

        private CrcHqxNodeFactory() {
        }

        @Override
        public Class<CrcHqxNode> getNodeClass() {
            return CrcHqxNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries for the buffer value and the Long.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CrcHqxNode createNode(Object... arguments) {
            // Only the empty signature is valid here.
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CrcHqxNode> getInstance() {
            return CRC_HQX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CrcHqxNode create() {
            return new CrcHqxNodeGen();
        }

        /**
         * Same two-case layout as Crc32NodeGen: a chain of up to three entries under bit 0b1 and
         * the uncached access library under 0b10, with a Long required as second value.
         */
        @GeneratedBy(BinasciiModuleBuiltins.CrcHqxNode.class)
        static final class CrcHqxNodeGen extends CrcHqxNode {

            static final ReferenceField<CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data> B2A0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "b2a0_cache",
                            CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data.class);

            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data b2a0_cache;
            @CompilationFinal private IndirectCallData b2a1_indirectCallData_;

            private CrcHqxNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Any non-zero state is active, since no inlined node shares bits in state_0_.
                if (state_0 != 0 /* is-active */ && (arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    if (((state_0 & 0b1)) != 0) {
                        CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data s0_ = this.b2a0_cache;
                        while (s0_ != null) {
                            // Reuses the first accepting entry's library and call data.
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                return b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // Boundary call with a materialized frame for the uncached variant.
                            return b2a1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value_, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @TruffleBoundary
            private Object b2a1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, long arg1Value_, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    if (((state_0 & 0b10)) == 0) {
                        while (true) {
                            int count0_ = 0;
                            CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Example: the first buffer kind seen adds entry 1 (count0_ 0) and
                                // the second adds entry 2 (count0_ 1). The first call that finds
                                // three rejecting entries switches the node to the uncached path.
                                if (count0_ < (3)) {
                                    s0_ = insert(new CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data(s0_original));
                                    indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    // A changed head makes the loop run again against the current
                                    // chain.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            break;
                        }
                    }
                    bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        indirectCallData__ = (IndirectCallData.createFor((this)));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence between the call-data store and the state write, for the reason
                        // given on the other nodes.
                        VarHandle.storeStoreFence();
                        this.b2a1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                        // Chain released, and the state moves from 0b1 to 0b10 while keeping any
                        // other bits.
                        this.b2a0_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // No Long second value, so no case applies.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Chain entry for CrcHqxNodeGen, holding the link, call data and receiver-specific
             * library.
             */
            @GeneratedBy(BinasciiModuleBuiltins.CrcHqxNode.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements SpecializationDataNode {

                @Child CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                B2a0Data(CrcHqxNodeFactory.CrcHqxNodeGen.B2a0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for HexlifyNode. Its node takes three values and runs the static B2aHexNode.b2a, so
     * it shares its conversion logic with the b2a_hex node.
     */
    @GeneratedBy(BinasciiModuleBuiltins.HexlifyNode.class)
    static final class HexlifyNodeFactory implements NodeFactory<HexlifyNode> {

        private static final HexlifyNodeFactory HEXLIFY_NODE_FACTORY_INSTANCE = new HexlifyNodeFactory();

        private HexlifyNodeFactory() {
        }

        @Override
        public Class<HexlifyNode> getNodeClass() {
            return HexlifyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries for the three values passed to executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public HexlifyNode createNode(Object... arguments) {
            // Only the no-argument form is valid.
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HexlifyNode> getInstance() {
            return HEXLIFY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HexlifyNode create() {
            return new HexlifyNodeGen();
        }

        /**
         * Same layout as B2aHexNodeGen: a chain under bit 0b1, the uncached path under 0b10, and
         * an inlined raise node per case. The cached raise node keeps its bit in each entry, and
         * the uncached one uses bit 2 of state_0_.
         */
        @GeneratedBy(BinasciiModuleBuiltins.HexlifyNode.class)
        static final class HexlifyNodeGen extends HexlifyNode {

            /**
             * StateField over each entry's b2a0_state_0_. Bit 0 of it belongs to the cached raise
             * node.
             */
            private static final StateField B2A0_HEXLIFY_NODE_B2A0_STATE_0_UPDATER = StateField.create(B2a0Data.lookup_(), "b2a0_state_0_");
            private static final PRaiseNode INLINED_B2A0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, B2A0_HEXLIFY_NODE_B2A0_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final StateField STATE_0_HexlifyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The uncached raise node owns bit 2 of this node's state_0_. The activity test
             * therefore masks with 0b11 and does not test for a non-zero state.
             */
            private static final PRaiseNode INLINED_B2A1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_HexlifyNode_UPDATER.subUpdater(2, 1)));
            static final ReferenceField<HexlifyNodeFactory.HexlifyNodeGen.B2a0Data> B2A0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "b2a0_cache",
                            HexlifyNodeFactory.HexlifyNodeGen.B2a0Data.class);

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private HexlifyNodeFactory.HexlifyNodeGen.B2a0Data b2a0_cache;
            @CompilationFinal private IndirectCallData b2a1_indirectCallData_;

            private HexlifyNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The third value must be an Integer. The mask skips bit 2, so raise-node state
                // alone never counts as an active specialization.
                if ((state_0 & 0b11) != 0 /* is-active */ && (arg2Value instanceof Integer)) {
                    int arg2Value_ = (int) arg2Value;
                    if (((state_0 & 0b1)) != 0) {
                        HexlifyNodeFactory.HexlifyNodeGen.B2a0Data s0_ = this.b2a0_cache;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                Node inliningTarget__ = (s0_);
                                PythonLanguage language__ = PythonLanguage.get((s0_));
                                // Calls the static B2aHexNode.b2a with the entry as inlining
                                // target, so the cached raise node uses that entry's state bit.
                                return B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, language__, INLINED_B2A0_RAISE_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // The uncached path runs behind a boundary, with the frame
                            // materialized.
                            return b2a1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value, arg2Value_, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @TruffleBoundary
            private Object b2a1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, Object arg1Value, int arg2Value_, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, language__, INLINED_B2A1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    if (((state_0 & 0b10)) == 0) {
                        while (true) {
                            int count0_ = 0;
                            HexlifyNodeFactory.HexlifyNodeGen.B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            HexlifyNodeFactory.HexlifyNodeGen.B2a0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    inliningTarget__ = (s0_);
                                    language__ = PythonLanguage.get((s0_));
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // New entries are added only while fewer than three exist, and
                                // each becomes its own inlining target.
                                if (count0_ < (3)) {
                                    s0_ = insert(new HexlifyNodeFactory.HexlifyNodeGen.B2a0Data(s0_original));
                                    inliningTarget__ = (s0_);
                                    indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    language__ = PythonLanguage.get((s0_));
                                    // On contention the lookup starts again from the current head.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, language__, INLINED_B2A0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    language__ = null;
                    inliningTarget__ = null;
                    bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__ = (this);
                        indirectCallData__ = (IndirectCallData.createFor((this)));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence so the call data is visible before bit 0b10.
                        VarHandle.storeStoreFence();
                        this.b2a1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                        language__ = PythonLanguage.get((this));
                        this.b2a0_cache = null;
                        // Only bit 0 is cleared and bit 1 set, so a raise-node bit at position 2
                        // survives the switch.
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, language__, INLINED_B2A1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Raised when the third value is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chain entry for HexlifyNodeGen. It also holds the int used by the cached raise node.
             */
            @GeneratedBy(BinasciiModuleBuiltins.HexlifyNode.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements SpecializationDataNode {

                @Child HexlifyNodeFactory.HexlifyNodeGen.B2a0Data next_;
                @CompilationFinal @UnsafeAccessedField private int b2a0_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                B2a0Data(HexlifyNodeFactory.HexlifyNodeGen.B2a0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the enclosing node's StateField private access to b2a0_state_0_.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for UnhexlifyNode. Its node takes one value and has the same layout as the a2b_hex
     * node.
     */
    @GeneratedBy(BinasciiModuleBuiltins.UnhexlifyNode.class)
    static final class UnhexlifyNodeFactory implements NodeFactory<UnhexlifyNode> {

        private static final UnhexlifyNodeFactory UNHEXLIFY_NODE_FACTORY_INSTANCE = new UnhexlifyNodeFactory();

        private UnhexlifyNodeFactory() {
        }

        @Override
        public Class<UnhexlifyNode> getNodeClass() {
            return UnhexlifyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry for the one argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public UnhexlifyNode createNode(Object... arguments) {
            // Only the empty signature is accepted.
            if (arguments.length == 0 /* default signature */) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UnhexlifyNode> getInstance() {
            return UNHEXLIFY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnhexlifyNode create() {
            return new UnhexlifyNodeGen();
        }

        /**
         * Single-argument buffer node. Bit 0b1 is a chain of up to three A2b0Data entries, and bit
         * 0b10 the uncached path. Every argument ends up in one of the two, because neither case
         * has a type guard.
         */
        @GeneratedBy(BinasciiModuleBuiltins.UnhexlifyNode.class)
        static final class UnhexlifyNodeGen extends UnhexlifyNode {

            static final ReferenceField<UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data> A2B0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "a2b0_cache",
                            UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data.class);

            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data a2b0_cache;
            @CompilationFinal private IndirectCallData a2b1_indirectCallData_;

            private UnhexlifyNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-zero state means the chain or the uncached path is enabled.
                if (state_0 != 0 /* is-active */) {
                    if (((state_0 & 0b1)) != 0) {
                        UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data s0_ = this.a2b0_cache;
                        while (s0_ != null) {
                            // The first entry whose library accepts the value handles the call,
                            // with its call data and the language resolved through the entry.
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                PythonLanguage language__ = PythonLanguage.get((s0_));
                                return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, language__);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if (((state_0 & 0b10)) != 0) {
                        IndirectCallData indirectCallData__ = this.a2b1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // The frame is materialized because the uncached path runs behind a
                            // TruffleBoundary.
                            return a2b1Boundary(state_0, frameValue.materialize(), arg0Value, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @TruffleBoundary
            private Object a2b1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, language__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                IndirectCallData indirectCallData__ = null;
                PythonBufferAccessLibrary bufferLib__ = null;
                if (((state_0 & 0b10)) == 0) {
                    while (true) {
                        int count0_ = 0;
                        UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data s0_ = A2B0_CACHE_UPDATER.getVolatile(this);
                        UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                language__ = PythonLanguage.get((s0_));
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Example: a chain already holding three entries for other buffer
                            // kinds leaves count0_ at 3, so this value is sent down the uncached
                            // path.
                            if (count0_ < (3)) {
                                s0_ = insert(new UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data(s0_original));
                                indirectCallData__ = (IndirectCallData.createFor((s0_)));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = (indirectCallData__);
                                bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = (bufferLib__);
                                language__ = PythonLanguage.get((s0_));
                                // If the head changed since it was read, the loop retries so that
                                // neither thread's entry is lost.
                                if (!A2B0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                        if (s0_ != null) {
                            return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, language__);
                        }
                        break;
                    }
                }
                language__ = null;
                bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    indirectCallData__ = (IndirectCallData.createFor((this)));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store fence publishes the call data before the state bit that guards its
                    // use.
                    VarHandle.storeStoreFence();
                    this.a2b1_indirectCallData_ = indirectCallData__;
                    bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
                    language__ = PythonLanguage.get((this));
                    // The chain is discarded and the state moves from the chain bit to the
                    // uncached bit. Example: 0b1 becomes 0b10.
                    this.a2b0_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, language__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Chain entry for UnhexlifyNodeGen: link to the older entry, call data, and the access
             * library specialized to one receiver.
             */
            @GeneratedBy(BinasciiModuleBuiltins.UnhexlifyNode.class)
            @DenyReplace
            private static final class A2b0Data extends Node implements SpecializationDataNode {

                @Child UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                A2b0Data(UnhexlifyNodeFactory.UnhexlifyNodeGen.A2b0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

}
