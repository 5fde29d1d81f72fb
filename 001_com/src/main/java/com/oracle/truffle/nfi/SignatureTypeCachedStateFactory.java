/*
 * Builds and supplies the nodes that convert values for two kinds of signature types. One node
 * turns an executable value into a native closure; the other turns a pointer value (a boxed long
 * or an interop object) into a bound function or a null result. Each node keeps an int of state
 * bits recording which conversion paths it has already seen, and execute tests only those paths.
 * On a miss, execute drops to executeAndSpecialize, which picks a path, sets its bit and may
 * prepend an entry to a small per-node list of cached libraries. Each list holds at most three
 * entries before it is replaced by a path that looks up libraries on every call. A stateless
 * Uncached node applies the same choice of path without caching, and getFactories hands out both
 * factory singletons.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GenerateAOT;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.RootNode;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.SignatureTypeCachedState.ClosureToNative;
import com.oracle.truffle.nfi.SignatureTypeCachedState.FunctionPtrFromNative;
import com.oracle.truffle.nfi.api.SignatureLibrary;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the two node factories and the library factories they share; callers reach everything
 * through static members.
 */
@GeneratedBy(SignatureTypeCachedState.class)
final class SignatureTypeCachedStateFactory {

    /**
     * Single NodeFactory for closure conversion nodes; the private constructor and
     * CLOSURE_TO_NATIVE_FACTORY_INSTANCE keep it to one instance, which getInstance returns.
     */
    @GeneratedBy(SignatureTypeCachedState.ClosureToNative.class)
    static final class ClosureToNativeFactory implements NodeFactory<ClosureToNative> {

        @Override
        public Class<ClosureToNative> getNodeClass() {
            return ClosureToNative.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public ClosureToNative createNode(Object... arguments) {
            // Only a zero-length argument array is accepted. For example, createNode() returns a
            // fresh node, while createNode(x) with any one argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public ClosureToNative getUncachedInstance() {
            // Every caller shares the one stateless Uncached node.
            return ClosureToNativeNodeGen.UNCACHED;
        }

        private static final ClosureToNativeFactory CLOSURE_TO_NATIVE_FACTORY_INSTANCE = new ClosureToNativeFactory();

        private ClosureToNativeFactory() {
        }

        @NeverDefault
        public static ClosureToNative create() {
            // Each call yields a new node whose stateBits start at 0, so its first execute finds
            // no active path and goes straight to executeAndSpecialize.
            return new ClosureToNativeNodeGen();
        }

        @NeverDefault
        public static ClosureToNative getUncached() {
            return ClosureToNativeNodeGen.UNCACHED;
        }

        static NodeFactory<ClosureToNative> getInstance() {
            return CLOSURE_TO_NATIVE_FACTORY_INSTANCE;
        }

        @GeneratedBy(SignatureTypeCachedState.ClosureToNative.class)
        static final class ClosureToNativeNodeGen extends ClosureToNative implements GenerateAOT.Provider {

            /**
             * Atomic accessor for convertToNativeCache. executeAndSpecialize uses it to read the
             * list head with volatile semantics and to publish a new head by compare-and-set, so
             * two threads specializing at once cannot drop each other's entries.
             */
            static final ReferenceField<ConvertToNative0Data> CONVERT_TO_NATIVE0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "convertToNativeCache",
                            ConvertToNative0Data.class);
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0x1 marks AOT preparation, and 0x2 the cached-library path backed by
             * convertToNativeCache. Bit 0x4 marks the path that fetches uncached libraries on each
             * call and replaces the list. Bit 0x8 marks the plain convertToNative(type, value)
             * path. The field is compilation-final, so compiled code treats it as a constant, and
             * any change must first leave compiled code through
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            /**
             * Head of a list of at most three entries, newest first; it is set to null once the
             * 0x4 path takes over.
             */
            @Child @UnsafeAccessedField private ConvertToNative0Data convertToNativeCache;

            private ClosureToNativeNodeGen() {
            }

            /**
             * Decides whether the plain path may take a value. While 0x4 is inactive, an
             * executable value is rejected here, so a value the cache list missed is sent to
             * executeAndSpecialize instead of being handled as non-executable. While 0x4 is
             * active, execute has already returned for executables in that branch, so reaching the
             * plain path implies a non-executable value and the guard returns true without a
             * second check.
             */
            private boolean fallbackGuard(int state, NFIType type, Object value) {
                if ((state & 0x4) == 0) {
                    if (SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached().isExecutable(value)) {
                        return false;
                    }
                }
                return true;
            }

            @ExplodeLoop
            @Override
            Object execute(NFIType type, Object value) throws UnsupportedTypeException {
                int state = stateBits;
                // In the interpreter an AOT-prepared node always respecializes, which lets
                // executeAndSpecialize clear the eagerly set bits and choose paths from real
                // values; compiled code keeps the prepared state.
                if (CompilerDirectives.inInterpreter() && (state & 0x1) != 0) {
                    return executeAndSpecialize(type, value);
                }
                // 0xe covers bits 0x2, 0x4 and 0x8; with none of them set the node has not
                // specialized yet and falls through to the bottom.
                if ((state & 0xe) != 0 /* is-active convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) || convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) || convertToNative(NFIType, Object) */) {
                    if ((state & 0x2) != 0 /* is-active convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                        // Walks the cached entries in order. An entry applies only if its interop
                        // library accepts the value, its signature library accepts
                        // type.runtimeData, and the value is executable. The loop is unrolled in
                        // compiled code, which stays bounded because the list never exceeds three
                        // entries.
                        for (ConvertToNative0Data s = convertToNativeCache; s != null; s = s.next) {
                            if (s.interop.accepts(value) && s.library.accepts(type.runtimeData)) {
                                if (s.interop.isExecutable(value)) {
                                    return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value, (s.interop), (s.library));
                                }
                            }
                        }
                    }
                    if ((state & 0x4) != 0 /* is-active convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                        // Makes this node the encapsulating node while the uncached library runs;
                        // finally restores the previous node even if the call throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            InteropLibrary interop__ = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                            if (interop__.isExecutable(value)) {
                                // The conversion itself runs behind a boundary, so the uncached
                                // library lookups stay out of compiled code for this method.
                                return convertToNative1Boundary(state, type, value);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    // Tried last, after both executable paths, so an executable value only reaches
                    // the plain conversion if fallbackGuard lets it through.
                    if ((state & 0x8) != 0 /* is-active convertToNative(NFIType, Object) */ && fallbackGuard(state, type, value)) {
                        return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value);
                    }
                }
                // No active path matched. Because stateBits is about to change, this invalidates
                // compiled code for the node and respecializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(type, value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object convertToNative1Boundary(int state, NFIType type, Object value) throws UnsupportedTypeException {
                InteropLibrary interop = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                SignatureLibrary library = SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached();
                return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value, interop, library);
            }

            /**
             * Chooses a path for the current arguments, records it in stateBits and performs the
             * conversion. First it searches or extends the cached list, unless 0x4 is already
             * active. Next it tries the uncached-library path for any executable value. Last comes
             * the plain path, which every non-executable value ends in.
             */
            private Object executeAndSpecialize(NFIType type, Object value) {
                int state = stateBits;
                // An AOT-prepared node first discards the prepared bits, so specialization starts
                // again from state 0.
                if ((state & 0x1) != 0 /* is-active AOT prepared (i.e. cached initialized eagerly for prepareForAOT). */) {
                    resetAOT();
                    state = stateBits;
                }
                // Once the 0x4 path is active, the list is never consulted or extended again.
                if ((state & 0x4) == 0 /* is-not convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                    // Restarts from the current head whenever the compare-and-set below loses a
                    // race with another thread.
                    while (true) {
                        int count0_ = 0;
                        ConvertToNative0Data s0_ = CONVERT_TO_NATIVE0_CACHE_UPDATER.getVolatile(this);
                        ConvertToNative0Data s0_original = s0_;
                        // count0_ counts the entries passed over; when no entry matches, it equals
                        // the list length.
                        while (s0_ != null) {
                            if (!(s0_.interop.accepts(value)) || !(s0_.library.accepts(type.runtimeData)) || !(s0_.interop.isExecutable(value))) {
                                s0_ = s0_.next;
                                count0_++;
                            } else {
                                break;
                            }
                        }
                        if (s0_ == null) {
                            // Creates a library cached for this value's receiver kind and adopts
                            // it under this node.
                            InteropLibrary interop__ = insert(SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.create(value));
                            if (interop__.isExecutable(value)) {
                                // Caps the list at three entries. Example: after three executable
                                // values of different receiver kinds have each added an entry, a
                                // fourth kind finds no match with count0_ = 3, so nothing is
                                // added, s0_ stays null and control moves on to the uncached path.
                                if (count0_ < (3)) {
                                    // The new entry takes the old head as its next, so entries are
                                    // always prepended.
                                    s0_ = insert(new ConvertToNative0Data(s0_original));
                                    // The library is adopted as a child of the entry; a null
                                    // result fails at once with the message below.
                                    s0_.interop = (Objects.requireNonNull((s0_.insert(interop__)),
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                                                    "cache initializer never returns the default value."));
                                    // The signature library is created for type.runtimeData, not
                                    // for the value.
                                    SignatureLibrary library__ = s0_.insert(SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.create(type.runtimeData));
                                    s0_.library = (Objects.requireNonNull(library__,
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                                                    "cache initializer never returns the default value."));
                                    // Publishes only if the head is still the one read at the top
                                    // of the loop; otherwise the whole search is redone against
                                    // the newer list.
                                    if (!CONVERT_TO_NATIVE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The bit is set only after the entry is visible to readers of
                                    // convertToNativeCache.
                                    state = state | 0x2 /* add-active convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) */;
                                    stateBits = state;
                                }
                            }
                        }
                        if (s0_ != null) {
                            // Converts with either the matching existing entry or the entry just
                            // added.
                            return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value, (s0_.interop), (s0_.library));
                        }
                        // Reached when the value is not executable or the list is full.
                        break;
                    }
                }
                SignatureLibrary library__ = null;
                InteropLibrary interop__ = null;
                {
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // Dispatching uncached library that works for any receiver.
                        interop__ = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                        if (interop__.isExecutable(value)) {
                            library__ = SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached();
                            // Switching to the uncached path drops the whole list and clears 0x2,
                            // so execute never scans the list again; the 0x4 bit then stops the
                            // list from being rebuilt.
                            this.convertToNativeCache = null;
                            state = state & ~(0x2 /* remove-active convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) */);
                            state = state | (0x4 /* add-active convertToNative(NFIType, Object, InteropLibrary, SignatureLibrary) */);
                            stateBits = state;
                            return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value, interop__, library__);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Any value that is not executable lands here, and 0x8 is added alongside whatever
                // bits are already active.
                state = state | 0x8 /* add-active convertToNative(NFIType, Object) */;
                stateBits = state;
                return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value);
            }

            @Override
            public void prepareForAOT(TruffleLanguage<?> language, RootNode root) {
                assert !this.isAdoptable() || ((ReentrantLock) this.getLock()).isHeldByCurrentThread() : "During prepare AST lock must be held.";
                if ((stateBits & 0x1) != 0 /* is-active AOT prepared (i.e. cached initialized eagerly for prepareForAOT). */) {
                    return;
                }
                stateBits |= 0x8 /* add-active convertToNative(NFIType, Object) */;
                int state = stateBits;
                state = state | (0x1 /* add-active AOT prepared (i.e. cached initialized eagerly for prepareForAOT). */);
                stateBits = state;
            }

            /**
             * Clears every bit, including the 0x8 set by prepareForAOT, but only when 0x1 is set;
             * otherwise stateBits is left untouched.
             */
            private void resetAOT() {
                int state = stateBits;
                if ((state & 0x1) == 0) {
                    return;
                }
                stateBits = 0;
            }

            @GeneratedBy(SignatureTypeCachedState.ClosureToNative.class)
            @DenyReplace
            private static final class ConvertToNative0Data extends Node implements SpecializationDataNode {

                @Child ConvertToNative0Data next;
                @Child InteropLibrary interop;
                @Child SignatureLibrary library;

                ConvertToNative0Data(ConvertToNative0Data next) {
                    this.next = next;
                }

            }

            @GeneratedBy(SignatureTypeCachedState.ClosureToNative.class)
            @DenyReplace
            private static final class Uncached extends ClosureToNative implements UnadoptableNode {

                @CompilerDirectives.TruffleBoundary
                @Override
                Object execute(NFIType type, Object value) throws UnsupportedTypeException {
                    if (SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached(value).isExecutable(value)) {
                        return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value, (SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached(value)),
                                        (SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached(type.runtimeData)));
                    }
                    return SignatureTypeCachedState.ClosureToNative.convertToNative(type, value);
                }

            }
        }
    }

    @GeneratedBy(SignatureTypeCachedState.FunctionPtrFromNative.class)
    static final class FunctionPtrFromNativeFactory implements NodeFactory<FunctionPtrFromNative> {

        @Override
        public Class<FunctionPtrFromNative> getNodeClass() {
            return FunctionPtrFromNative.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public FunctionPtrFromNative createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public FunctionPtrFromNative getUncachedInstance() {
            return FunctionPtrFromNativeNodeGen.UNCACHED;
        }

        private static final FunctionPtrFromNativeFactory FUNCTION_PTR_FROM_NATIVE_FACTORY_INSTANCE = new FunctionPtrFromNativeFactory();

        private FunctionPtrFromNativeFactory() {
        }

        @NeverDefault
        public static FunctionPtrFromNative create() {
            // Fresh node with stateBits 0, so its first execute respecializes.
            return new FunctionPtrFromNativeNodeGen();
        }

        @NeverDefault
        public static FunctionPtrFromNative getUncached() {
            return FunctionPtrFromNativeNodeGen.UNCACHED;
        }

        static NodeFactory<FunctionPtrFromNative> getInstance() {
            return FUNCTION_PTR_FROM_NATIVE_FACTORY_INSTANCE;
        }

        @GeneratedBy(SignatureTypeCachedState.FunctionPtrFromNative.class)
        static final class FunctionPtrFromNativeNodeGen extends FunctionPtrFromNative implements GenerateAOT.Provider {

            /**
             * Atomic accessors for the three list heads. Each is used the same way: volatile read,
             * search, prepend, then compare-and-set, with a retry on failure.
             */
            static final ReferenceField<Null2Data> NULL2_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "null2Cache", Null2Data.class);
            static final ReferenceField<Bind0Data> BIND0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "bind0Cache", Bind0Data.class);
            static final ReferenceField<Bind2Data> BIND2_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "bind2Cache", Bind2Data.class);
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0x1 is the AOT marker; 0x2 is a Long zero and 0x4 a null reference. 0x8 is the
             * interop null check with cached libraries (null2Cache), and 0x10 the same check with
             * an uncached library. 0x20 binds a nonzero Long with cached signature libraries
             * (bind0Cache), and 0x40 with an uncached one. 0x80 binds a non-null object with
             * cached libraries (bind2Cache), and 0x100 with uncached ones. Enabling an uncached
             * bit clears its cached partner.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            /**
             * Each list holds at most three entries and is set to null when its uncached
             * counterpart is enabled.
             */
            @Child @UnsafeAccessedField private Null2Data null2Cache;
            @Child @UnsafeAccessedField private Bind0Data bind0Cache;
            @Child @UnsafeAccessedField private Bind2Data bind2Cache;

            private FunctionPtrFromNativeNodeGen() {
            }

            @ExplodeLoop
            @Override
            Object execute(NFIType type, Object value) throws UnsupportedTypeException {
                int state = stateBits;
                // As in the closure node, an AOT-prepared node always respecializes while in the
                // interpreter.
                if (CompilerDirectives.inInterpreter() && (state & 0x1) != 0) {
                    return executeAndSpecialize(type, value);
                }
                // 0x1fe covers every path bit from 0x2 through 0x100; zero means no path has been
                // chosen yet.
                if ((state & 0x1fe) != 0 /* is-active doNull(NFIType, long) || doNull(NFIType, Object) || doNull(NFIType, Object, InteropLibrary) || doBind(NFIType, long, SignatureLibrary) || doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                    // A boxed Long equal to zero counts as a null pointer; it is checked first, so
                    // zero never reaches the bind paths.
                    if ((state & 0x2) != 0 /* is-active doNull(NFIType, long) */ && value instanceof Long) {
                        long value1_ = (long) value;
                        if (value1_ == 0L) {
                            return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value1_);
                        }
                    }
                    // 0x1c groups 0x4, 0x8 and 0x10, the three null checks that do not involve a
                    // long.
                    if ((state & 0x1c) != 0 /* is-active doNull(NFIType, Object) || doNull(NFIType, Object, InteropLibrary) */) {
                        if ((state & 0x4) != 0 /* is-active doNull(NFIType, Object) */ && value == null) {
                            return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value);
                        }
                        if ((state & 0x8) != 0 /* is-active doNull(NFIType, Object, InteropLibrary) */) {
                            // An entry matches when its library accepts the value and reports it
                            // as null, so up to three receiver kinds are served this way.
                            for (Null2Data s = null2Cache; s != null; s = s.next) {
                                if (s.interop.accepts(value)) {
                                    if (s.interop.isNull(value)) {
                                        return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value, (s.interop));
                                    }
                                }
                            }
                        }
                        // Uncached null check, used once three receiver kinds have filled the
                        // list; the call runs behind a boundary.
                        if ((state & 0x10) != 0 /* is-active doNull(NFIType, Object, InteropLibrary) */) {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                InteropLibrary interop1__ = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                                if (interop1__.isNull(value)) {
                                    return null3Boundary(state, type, value);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    // 0x60 groups both Long bind paths. The branch is entered only for a boxed
                    // Long, and a zero value falls through it.
                    if ((state & 0x60) != 0 /* is-active doBind(NFIType, long, SignatureLibrary) */ && value instanceof Long) {
                        long value2_ = (long) value;
                        if ((state & 0x20) != 0 /* is-active doBind(NFIType, long, SignatureLibrary) */) {
                            // Entries are matched on runtimeData alone; the value needs no library
                            // because it is a primitive long.
                            for (Bind0Data s = bind0Cache; s != null; s = s.next) {
                                if (s.library.accepts(type.runtimeData)) {
                                    if (value2_ != 0L) {
                                        return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value2_, (s.library));
                                    }
                                }
                            }
                        }
                        if ((state & 0x40) != 0 /* is-active doBind(NFIType, long, SignatureLibrary) */) {
                            if (value2_ != 0L) {
                                return bind1Boundary(state, type, value2_);
                            }
                        }
                    }
                    // 0x180 groups both object bind paths, which take any value the interop
                    // library does not report as null.
                    if ((state & 0x180) != 0 /* is-active doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                        if ((state & 0x80) != 0 /* is-active doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                            for (Bind2Data s = bind2Cache; s != null; s = s.next) {
                                if (s.interop.accepts(value) && s.library.accepts(type.runtimeData)) {
                                    if (!(s.interop.isNull(value))) {
                                        return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value, (s.interop), (s.library));
                                    }
                                }
                            }
                        }
                        if ((state & 0x100) != 0 /* is-active doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                InteropLibrary interop = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                                if (!(interop.isNull(value))) {
                                    return bind3Boundary(state, type, value);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // No active path matched; invalidates compiled code before stateBits changes, then
                // respecializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(type, value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object null3Boundary(int state, NFIType type, Object value) throws UnsupportedTypeException {
                InteropLibrary interop = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value, interop);
            }

            @CompilerDirectives.TruffleBoundary
            private Object bind1Boundary(int state, NFIType type, long value2_) throws UnsupportedTypeException {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    SignatureLibrary library = SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached(type.runtimeData);
                    return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value2_, library);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @CompilerDirectives.TruffleBoundary
            private Object bind3Boundary(int state, NFIType type, Object value) throws UnsupportedTypeException {
                InteropLibrary interop = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                SignatureLibrary library = SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached();
                return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value, interop, library);
            }

            /**
             * Tries the cases in a fixed order and sets the bit of the first that applies: Long
             * zero, null reference, interop null (cached list, then uncached), nonzero Long
             * (cached list, then uncached), and finally non-null object (cached list, then
             * uncached). Example: Long 0 sets 0x2 and returns doNull at once. Long 42, unless
             * interop reports it as null, ends in the long doBind and never reaches the object
             * paths.
             */
            private Object executeAndSpecialize(NFIType type, Object value) {
                int state = stateBits;
                if ((state & 0x1) != 0 /* is-active AOT prepared (i.e. cached initialized eagerly for prepareForAOT). */) {
                    resetAOT();
                    state = stateBits;
                }
                long value1_;
                if (value instanceof Long) {
                    value1_ = (long) value;
                    if (value1_ == 0L) {
                        state = state | 0x2 /* add-active doNull(NFIType, long) */;
                        stateBits = state;
                        return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value1_);
                    }
                }
                // A Java null reference gets its own path, ahead of any library lookup.
                if (value == null) {
                    state = state | 0x4 /* add-active doNull(NFIType, Object) */;
                    stateBits = state;
                    return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value);
                }
                // The cached null list is skipped once 0x10 is active.
                if ((state & 0x10) == 0 /* is-not doNull(NFIType, Object, InteropLibrary) */) {
                    while (true) {
                        int count2_ = 0;
                        Null2Data s2_ = NULL2_CACHE_UPDATER.getVolatile(this);
                        Null2Data s2_original = s2_;
                        while (s2_ != null) {
                            if (!(s2_.interop.accepts(value)) || !(s2_.interop.isNull(value))) {
                                s2_ = s2_.next;
                                count2_++;
                            } else {
                                break;
                            }
                        }
                        if (s2_ == null) {
                            InteropLibrary interop__ = insert(SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.create(value));
                            if (interop__.isNull(value)) {
                                // Caps the list at three. A fourth null receiver kind leaves s2_
                                // null and moves on to the uncached check below.
                                if (count2_ < (3)) {
                                    s2_ = insert(new Null2Data(s2_original));
                                    s2_.interop = (Objects.requireNonNull((s2_.insert(interop__)),
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                                                    "cache initializer never returns the default value."));
                                    // Lost a race on the list head; redo the search against the
                                    // newer list.
                                    if (!NULL2_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state = state | 0x8 /* add-active doNull(NFIType, Object, InteropLibrary) */;
                                    stateBits = state;
                                }
                            }
                        }
                        // Non-null values, and a full list, leave s2_ null and fall through.
                        if (s2_ != null) {
                            return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value, (s2_.interop));
                        }
                        break;
                    }
                }
                InteropLibrary interop = null;
                {
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        interop = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                        // Switches the null check to the uncached library, discards the list and
                        // clears 0x8.
                        if (interop.isNull(value)) {
                            this.null2Cache = null;
                            state = state & ~(0x8 /* remove-active doNull(NFIType, Object, InteropLibrary) */);
                            state = state | (0x10 /* add-active doNull(NFIType, Object, InteropLibrary) */);
                            stateBits = state;
                            return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value, interop);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                long value2_;
                // Only nonzero Longs get here, because zero returned earlier.
                if (value instanceof Long) {
                    value2_ = (long) value;
                    if ((state & 0x40) == 0 /* is-not doBind(NFIType, long, SignatureLibrary) */) {
                        while (true) {
                            int count1_ = 0;
                            Bind0Data s1_ = BIND0_CACHE_UPDATER.getVolatile(this);
                            Bind0Data s1_original = s1_;
                            while (s1_ != null) {
                                // Since zero returned earlier, value2_ is nonzero here, so a match
                                // depends on runtimeData alone.
                                if (!(s1_.library.accepts(type.runtimeData)) || !(value2_ != 0L)) {
                                    s1_ = s1_.next;
                                    count1_++;
                                } else {
                                    break;
                                }
                            }
                            if (s1_ == null) {
                                if (value2_ != 0L) {
                                    // Up to three runtimeData kinds are cached. For example, a
                                    // fourth distinct kind gives count1_ = 3 and goes on to the
                                    // uncached library.
                                    if (count1_ < (3)) {
                                        s1_ = insert(new Bind0Data(s1_original));
                                        SignatureLibrary library__ = s1_.insert(SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.create(type.runtimeData));
                                        s1_.library = (Objects.requireNonNull(library__,
                                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                                                        "cache initializer never returns the default value."));
                                        // Lost a race on bind0Cache; search again from the new
                                        // head.
                                        if (!BIND0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        state = state | 0x20 /* add-active doBind(NFIType, long, SignatureLibrary) */;
                                        stateBits = state;
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value2_, (s1_.library));
                            }
                            break;
                        }
                    }
                    SignatureLibrary library = null;
                    {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // This holds for every value that gets here, so a Long always returns
                            // in this block and never continues to the object bind paths.
                            if (value2_ != 0L) {
                                library = SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached(type.runtimeData);
                                // Discards the list and clears 0x20, leaving only the uncached
                                // long bind path active.
                                this.bind0Cache = null;
                                state = state & ~(0x20 /* remove-active doBind(NFIType, long, SignatureLibrary) */);
                                state = state | (0x40 /* add-active doBind(NFIType, long, SignatureLibrary) */);
                                stateBits = state;
                                return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value2_, library);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Object bind paths, reached by non-null values that are not Longs.
                if ((state & 0x100) == 0 /* is-not doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */) {
                    while (true) {
                        int count3_ = 0;
                        Bind2Data s3_ = BIND2_CACHE_UPDATER.getVolatile(this);
                        Bind2Data s3_original = s3_;
                        while (s3_ != null) {
                            // An entry matches when both libraries accept their receivers and the
                            // value is not null.
                            if (!(s3_.interop.accepts(value)) || !(s3_.library.accepts(type.runtimeData)) || s3_.interop.isNull(value)) {
                                s3_ = s3_.next;
                                count3_++;
                            } else {
                                break;
                            }
                        }
                        if (s3_ == null) {
                            InteropLibrary interop__ = insert(SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.create(value));
                            if (!interop__.isNull(value)) {
                                // Up to three combinations of receiver kind and runtimeData kind
                                // are cached before switching to uncached libraries.
                                if (count3_ < (3)) {
                                    s3_ = insert(new Bind2Data(s3_original));
                                    s3_.interop = (Objects.requireNonNull((s3_.insert(interop__)),
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                                                    "cache initializer never returns the default value."));
                                    SignatureLibrary library__ = s3_.insert(SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.create(type.runtimeData));
                                    s3_.library = (Objects.requireNonNull(library__,
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                                                    "cache initializer never returns the default value."));
                                    // Lost a race on bind2Cache; search again from the new head.
                                    if (!BIND2_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                        continue;
                                    }
                                    state = state | 0x80 /* add-active doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */;
                                    stateBits = state;
                                }
                            }
                        }
                        if (s3_ != null) {
                            return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value, (s3_.interop), (s3_.library));
                        }
                        break;
                    }
                }
                SignatureLibrary library = null;
                interop = null;
                {
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        interop = SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached();
                        // Repeats the non-null test through a fresh uncached lookup; a success
                        // discards the list and enables 0x100.
                        if (!interop.isNull(value)) {
                            library = SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached();
                            this.bind2Cache = null;
                            state = state & ~(0x80 /* remove-active doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */);
                            state = state | (0x100 /* add-active doBind(NFIType, Object, InteropLibrary, SignatureLibrary) */);
                            stateBits = state;
                            return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value, interop, library);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only if the final non-null test fails; reports this node, no child
                // nodes, and both arguments.
                throw new UnsupportedSpecializationException(this, null, type, value);
            }

            @Override
            public void prepareForAOT(TruffleLanguage<?> language, RootNode root) {
                assert !this.isAdoptable() || ((ReentrantLock) this.getLock()).isHeldByCurrentThread() : "During prepare AST lock must be held.";
                if ((stateBits & 0x1) != 0 /* is-active AOT prepared (i.e. cached initialized eagerly for prepareForAOT). */) {
                    return;
                }
                stateBits |= 0x2 /* add-active doNull(NFIType, long) */;
                stateBits |= 0x4 /* add-active doNull(NFIType, Object) */;
                int state = stateBits;
                state = state | (0x1 /* add-active AOT prepared (i.e. cached initialized eagerly for prepareForAOT). */);
                stateBits = state;
            }

            /**
             * Clears every bit, including the eagerly set null paths, but only when 0x1 is set.
             */
            private void resetAOT() {
                int state = stateBits;
                if ((state & 0x1) == 0) {
                    return;
                }
                stateBits = 0;
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object arg0Value, Object arg1Value) {
                return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value);
            }

            @GeneratedBy(SignatureTypeCachedState.FunctionPtrFromNative.class)
            @DenyReplace
            private static final class Null2Data extends Node implements SpecializationDataNode {

                @Child Null2Data next;
                @Child InteropLibrary interop;

                Null2Data(Null2Data next) {
                    this.next = next;
                }

            }

            @GeneratedBy(SignatureTypeCachedState.FunctionPtrFromNative.class)
            @DenyReplace
            private static final class Bind0Data extends Node implements SpecializationDataNode {

                @Child Bind0Data next;
                @Child SignatureLibrary library;

                Bind0Data(Bind0Data next) {
                    this.next = next;
                }

            }

            @GeneratedBy(SignatureTypeCachedState.FunctionPtrFromNative.class)
            @DenyReplace
            private static final class Bind2Data extends Node implements SpecializationDataNode {

                @Child Bind2Data next;
                @Child InteropLibrary interop;
                @Child SignatureLibrary library;

                Bind2Data(Bind2Data next) {
                    this.next = next;
                }

            }

            @GeneratedBy(SignatureTypeCachedState.FunctionPtrFromNative.class)
            @DenyReplace
            private static final class Uncached extends FunctionPtrFromNative implements UnadoptableNode {

                @CompilerDirectives.TruffleBoundary
                @Override
                Object execute(NFIType type, Object value) throws UnsupportedTypeException {
                    if (value instanceof Long) {
                        long value1 = (long) value;
                        if (value1 == 0L) {
                            return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value1);
                        }
                    }
                    if (value == null) {
                        return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value);
                    }
                    if (SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached(value).isNull(value)) {
                        return SignatureTypeCachedState.FunctionPtrFromNative.doNull(type, value, (SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached(value)));
                    }
                    if (value instanceof Long) {
                        long value2 = (long) value;
                        if (value2 != 0L) {
                            return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value2, (SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached(type.runtimeData)));
                        }
                    }
                    if (!SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached(value).isNull(value)) {
                        return SignatureTypeCachedState.FunctionPtrFromNative.doBind(type, value, (SignatureTypeCachedStateFactory.INTEROP_LIBRARY_.getUncached(value)),
                                        (SignatureTypeCachedStateFactory.SIGNATURE_LIBRARY_.getUncached(type.runtimeData)));
                    }
                    throw FunctionPtrFromNativeNodeGen.newUnsupportedSpecializationException2(this, type, value);
                }

            }
        }
    }

    /**
     * Resolved once. create(value) yields a library cached for one receiver kind, getUncached() a
     * dispatching one, and getUncached(value) one tied to that receiver.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY_ = LibraryFactory.resolve(SignatureLibrary.class);

    /**
     * Lists the closure factory, then the pointer factory, as ConvertTypeNode factories.
     */
    public static List<NodeFactory<? extends ConvertTypeNode>> getFactories() {
        return List.of(
                        ClosureToNativeFactory.getInstance(),
                        FunctionPtrFromNativeFactory.getInstance());
    }

}
