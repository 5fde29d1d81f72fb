/*
 * Backs the C-extension thread API with nodes for lock allocation, acquire and release,
 * thread-specific storage create/get/set/delete, and the current thread ident. Nodes that take
 * arguments keep a stateBits mask of the paths they have already used. Their execute runs an
 * active path whose type checks pass; otherwise it drops to the interpreter and calls
 * executeAndSpecialize, which picks a path, records its bit and runs it. A lock handle may be a
 * Long or an interop object that reports isPointer. For such objects one cached InteropLibrary
 * child is kept until an argument no longer fits, after which an uncached library replaces it.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(PythonCextPyThreadBuiltins.class)
public final class PythonCextPyThreadBuiltinsFactory {

    /**
     * Shared by the lock nodes both to create per-object cached libraries and to fetch the
     * uncached library for pointer handles.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Lock allocation takes no arguments, so the node keeps no state and forwards straight to
     * allocate().
     */
    @GeneratedBy(PythonCextPyThreadBuiltins.PyThread_allocate_lock.class)
    static final class PyThread_allocate_lockNodeGen extends PythonCextPyThreadBuiltins.PyThread_allocate_lock {

        private PyThread_allocate_lockNodeGen() {
        }

        @Override
        public Object execute() {
            return allocate();
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.PyThread_allocate_lock create() {
            return new PyThread_allocate_lockNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyThreadBuiltins.PyThread_acquire_lock.class)
    static final class PyThread_acquire_lockNodeGen extends PythonCextPyThreadBuiltins.PyThread_acquire_lock {

        /**
         * Gives volatile reads and compare-and-set on acquire1_cache, so that threads specializing
         * the same node at once install at most one cache object.
         */
        static final InlineSupport.ReferenceField<Acquire1Data> ACQUIRE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "acquire1_cache", Acquire1Data.class);

        /**
         * Bit 0b1 means the Long handle path is active, 0b10 the cached-library path and 0b100 the
         * uncached-library path; zero means nothing has been specialized yet.
         */
        @CompilerDirectives.CompilationFinal private int stateBits;

        /**
         * Holds the single cached InteropLibrary for pointer handles; executeAndSpecialize sets it
         * back to null once the uncached path takes over.
         */
        @Child @InlineSupport.UnsafeAccessedField private Acquire1Data acquire1_cache;

        private PyThread_acquire_lockNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // The state is read once into a local, so every check in this call sees the same mask.
            int state_0_ = this.stateBits;
            // Both pointer paths and the Long path need an Integer second argument, so a
            // non-Integer always ends in executeAndSpecialize, which then throws.
            if (state_0_ != 0 && arg1 instanceof Integer) {
                int arg1_ = (int) arg1;
                if ((state_0_ & 0b1) != 0 /* is-active acquire(long, int) */ && arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return acquire(arg0_, arg1_);
                }
                // With the cached bit, the uncached bit, or both set, the cached library is tried
                // first and the uncached one handles whatever it rejects.
                if ((state_0_ & 0b110) != 0 /* is-active acquire(Object, int, InteropLibrary) */) {
                    if ((state_0_ & 0b010) != 0 /* is-active cached acquire(Object, int, InteropLibrary) */) {
                        Acquire1Data s1_ = this.acquire1_cache;
                        // The cache is used only if its library accepts this exact object and
                        // reports it as a pointer; otherwise control moves to the uncached check
                        // or respecialization.
                        if (s1_ != null && (s1_.lib.accepts(arg0)) && ((s1_.lib.isPointer(arg0)))) {
                            return acquire(arg0, arg1_, s1_.lib);
                        }
                    }
                    if ((state_0_ & 0b100) != 0 /* is-active uncached acquire(Object, int, InteropLibrary) */) {
                        // This node is installed as the encapsulating node while the uncached
                        // library runs, so the uncached call is attributed to it; the finally
                        // block puts back the previous node even if isPointer throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            InteropLibrary acquire2_interop__ = INTEROP_LIBRARY_.getUncached();
                            if ((acquire2_interop__.isPointer(arg0))) {
                                // The acquire itself runs behind a boundary method, so the
                                // uncached library call is not compiled into this node.
                                return acquire2Boundary(state_0_, arg0, arg1_);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
            }
            // No active path fits, so compiled code built on the current state is invalidated
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Fetches the uncached library again inside the boundary instead of passing it in, keeping
         * the interop call wholly outside compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private Object acquire2Boundary(int state_0_, Object arg0, int arg1_) {
            InteropLibrary acquire2_interop__ = INTEROP_LIBRARY_.getUncached();
            return acquire(arg0, arg1_, acquire2_interop__);
        }

        /**
         * Chooses a path in this order: Long handle, then cached library, then uncached library.
         * For example, a first call with a Long gives state 0b1, a later pointer object adds 0b10
         * (0b11), and an object the cached library rejects switches to 0b101.
         */
        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0_ = this.stateBits;
            if (arg1 instanceof Integer) {
                int arg1_ = (int) arg1;
                // The Long path is chosen ahead of the pointer paths and never touches the library
                // cache.
                if (arg0 instanceof Long) {
                    long arg0_ = (Long) arg0;
                    state_0_ = state_0_ | 0b1; /* add-active acquire(long, int) */
                    this.stateBits = state_0_;
                    return acquire(arg0_, arg1_);
                }
                // Once the uncached path is active, the cached path is never tried again, so the
                // node cannot flip back and forth between the two.
                if ((state_0_ & 0b100) == 0/* is-not-active uncached acquire(Object, int, InteropLibrary) */) {
                    while (true) {
                        int count = 0;
                        // The loop rereads the field on each pass, so a cache installed by another
                        // thread is noticed before a new one is built.
                        Acquire1Data s1_ = ACQUIRE1_CACHE_UPDATER.getVolatile(this);
                        Acquire1Data s1_old = s1_;
                        // An existing cache that does not fit the argument counts toward the limit
                        // of one, which blocks a second cache and sends control to the uncached
                        // path.
                        if (s1_ != null && (!s1_.lib.accepts(arg0) || !s1_.lib.isPointer(arg0))) {
                            count++;
                            s1_ = null;
                        }
                        // only a single cached library is kept; once it no longer fits, fall back to the uncached one
                        if (s1_ == null && count < 1) {
                            // A fresh library is created for this object and adopted as a child;
                            // it is kept only if the object reports as a pointer.
                            InteropLibrary newLib = this.insert(INTEROP_LIBRARY_.create(arg0));
                            if (newLib.isPointer(arg0)) {
                                s1_ = this.insert(new Acquire1Data());
                                // The cache node must hold a library; a null from insert would
                                // mean the cache initializer produced a default value, which is
                                // reported here.
                                Objects.requireNonNull(s1_.insert(newLib),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lib = newLib;
                                // If another thread changed the field since it was read, the new
                                // cache is dropped and the loop starts again from the current
                                // value.
                                if (!ACQUIRE1_CACHE_UPDATER.compareAndSet(this, s1_old, s1_)) {
                                    continue;
                                }
                                state_0_ = state_0_ | 0b10; /* add-active cached acquire(Object, int, InteropLibrary) */
                                this.stateBits = state_0_;
                            }
                        }
                        // Reached both with a cache that already fits and with one just installed;
                        // if it is still null, control falls through to the uncached attempt.
                        if (s1_ != null) {
                            return acquire(arg0, arg1_, s1_.lib);
                        }
                        break;
                    }
                }
                // Uncached fallback: it succeeds only if the uncached library reports a pointer;
                // otherwise the arguments match no path.
                InteropLibrary acquire2_interop__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    acquire2_interop__ = INTEROP_LIBRARY_.getUncached();
                    if ((acquire2_interop__.isPointer(arg0))) {
                        // The cached library is dropped and its bit cleared, so execute goes
                        // directly to the uncached path from now on.
                        this.acquire1_cache = null;
                        state_0_ = state_0_ & ~0b10 /* remove-active cached acquire(Object, int, InteropLibrary) */;
                        state_0_ = state_0_ | 0b100; /* add-active uncached acquire(Object, int, InteropLibrary) */
                        this.stateBits = state_0_;
                        return acquire(arg0, arg1_, acquire2_interop__);
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // Reached when the second argument is not an Integer or the first is neither a Long
            // nor a pointer; the state is left unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        /**
         * The factory used to obtain new acquire nodes; each call returns a node with an empty
         * state.
         */
        @NeverDefault
        public static PythonCextPyThreadBuiltins.PyThread_acquire_lock create() {
            return new PyThread_acquire_lockNodeGen();
        }

        /**
         * Wraps the cached library in its own child node, so it can be swapped in a single
         * compare-and-set and removed by setting one field to null.
         */
        @GeneratedBy(PythonCextPyThreadBuiltins.PyThread_acquire_lock.class)
        @DenyReplace
        private static final class Acquire1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib;

            Acquire1Data() {
            }
        }

    }

    @GeneratedBy(PythonCextPyThreadBuiltins.PyThread_release_lock.class)
    static final class PyThread_release_lockNodeGen extends PythonCextPyThreadBuiltins.PyThread_release_lock {

        /**
         * Plays the same role for release1_cache that the acquire updater plays for its cache, so
         * racing specializations keep at most one cached library.
         */
        static final InlineSupport.ReferenceField<Release1Data> RELEASE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release1_cache", Release1Data.class);

        /**
         * Uses the same layout as the acquire node: 0b1 for a Long handle, 0b10 for the cached
         * library, 0b100 for the uncached library.
         */
        @CompilerDirectives.CompilationFinal private int stateBits;

        @Child @InlineSupport.UnsafeAccessedField private Release1Data release1_cache;

        private PyThread_release_lockNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0_ = this.stateBits;
            // Release takes only the handle, so unlike acquire there is no second-argument check
            // in front of the paths.
            if (state_0_ != 0) {
                if ((state_0_ & 0b1) != 0 /* is-active release(long) */ && arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return release(arg0_);
                }
                if ((state_0_ & 0b110) != 0 /* is-active release(Object, InteropLibrary) */) {
                    if ((state_0_ & 0b010) != 0 /* is-active cached release(Object, InteropLibrary) */) {
                        Release1Data s1_ = this.release1_cache;
                        if (s1_ != null && (s1_.lib.accepts(arg0)) && ((s1_.lib.isPointer(arg0)))) {
                            return release(arg0, s1_.lib);
                        }
                    }
                    if ((state_0_ & 0b100) != 0 /* is-active uncached release(Object, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            InteropLibrary release2_interop__ = INTEROP_LIBRARY_.getUncached();
                            if ((release2_interop__.isPointer(arg0))) {
                                // As with acquire, the uncached release runs behind a boundary
                                // method.
                                return release2Boundary(state_0_, arg0);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
            }
            // Any mismatch invalidates compiled code before executeAndSpecialize updates the
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private Object release2Boundary(int state_0_, Object arg0) {
            InteropLibrary release2_interop__ = INTEROP_LIBRARY_.getUncached();
            return release(arg0, release2_interop__);
        }

        /**
         * Follows the same order as acquire: Long handle, then a single cached library, then the
         * uncached library; a value that is neither a Long nor a pointer throws.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0_ = this.stateBits;
            if (arg0 instanceof Long) {
                long arg0_ = (Long) arg0;
                state_0_ = state_0_ | 0b1; /* add-active release(long) */
                this.stateBits = state_0_;
                return release(arg0_);
            }
            if ((state_0_ & 0b100) == 0/* is-not-active uncached release(Object, InteropLibrary) */) {
                while (true) {
                    int count = 0;
                    Release1Data s1_ = RELEASE1_CACHE_UPDATER.getVolatile(this);
                    Release1Data s1_old = s1_;
                    // A cache that rejects the object or does not report a pointer uses up the
                    // single allowed cache and leads to the uncached path.
                    if (s1_ != null && (!s1_.lib.accepts(arg0) || !s1_.lib.isPointer(arg0))) {
                        count++;
                        s1_ = null;
                    }
                    // only a single cached library is kept; once it no longer fits, fall back to the uncached one
                    if (s1_ == null && count < 1) {
                        InteropLibrary newLib = this.insert(INTEROP_LIBRARY_.create(arg0));
                        if (newLib.isPointer(arg0)) {
                            s1_ = this.insert(new Release1Data());
                            Objects.requireNonNull(s1_.insert(newLib),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lib = newLib;
                            // A lost race with another thread discards the new cache and repeats
                            // the loop.
                            if (!RELEASE1_CACHE_UPDATER.compareAndSet(this, s1_old, s1_)) {
                                continue;
                            }
                            state_0_ = state_0_ | 0b10; /* add-active cached release(Object, InteropLibrary) */
                            this.stateBits = state_0_;
                        }
                    }
                    if (s1_ != null) {
                        return release(arg0, s1_.lib);
                    }
                    break;
                }
            }
            InteropLibrary release2_interop__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                release2_interop__ = INTEROP_LIBRARY_.getUncached();
                if ((release2_interop__.isPointer(arg0))) {
                    // Switching to uncached clears the cached node and its bit, so the fast path
                    // no longer checks it.
                    this.release1_cache = null;
                    state_0_ = state_0_ & ~0b10 /* remove-active cached release(Object, InteropLibrary) */;
                    state_0_ = state_0_ | 0b100; /* add-active uncached release(Object, InteropLibrary) */
                    this.stateBits = state_0_;
                    return release(arg0, release2_interop__);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.PyThread_release_lock create() {
            return new PyThread_release_lockNodeGen();
        }

        @GeneratedBy(PythonCextPyThreadBuiltins.PyThread_release_lock.class)
        @DenyReplace
        private static final class Release1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib;

            Release1Data() {
            }
        }

    }

    /**
     * Creating thread-specific storage takes no arguments and simply forwards to tssCreate().
     */
    @GeneratedBy(PythonCextPyThreadBuiltins.GraalPyPrivate_tss_create.class)
    static final class GraalPyPrivate_tss_createNodeGen extends PythonCextPyThreadBuiltins.GraalPyPrivate_tss_create {

        private GraalPyPrivate_tss_createNodeGen() {
        }

        @Override
        public Object execute() {
            return tssCreate();
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.GraalPyPrivate_tss_create create() {
            return new GraalPyPrivate_tss_createNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyThreadBuiltins.GraalPyPrivate_tss_get.class)
    static final class GraalPyPrivate_tss_getNodeGen extends PythonCextPyThreadBuiltins.GraalPyPrivate_tss_get {

        /**
         * Has a single bit, set once a Long key has been seen; any nonzero state therefore means
         * the Long path.
         */
        @CompilerDirectives.CompilationFinal private int stateBits;

        private GraalPyPrivate_tss_getNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0_ = this.stateBits;
            // Only Long keys are accepted; anything else goes to executeAndSpecialize, which
            // throws.
            if (state_0_ != 0 /* is-active tssGet(long) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                return tssGet(arg0_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0_ = this.stateBits;
            if (arg0 instanceof Long) {
                long arg0_ = (Long) arg0;
                state_0_ = state_0_ | 0b1; /* add-active tssGet(long) */
                this.stateBits = state_0_;
                return tssGet(arg0_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.GraalPyPrivate_tss_get create() {
            return new GraalPyPrivate_tss_getNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyThreadBuiltins.GraalPyPrivate_tss_set.class)
    static final class GraalPyPrivate_tss_setNodeGen extends PythonCextPyThreadBuiltins.GraalPyPrivate_tss_set {

        @CompilerDirectives.CompilationFinal private int stateBits;

        private GraalPyPrivate_tss_setNodeGen() {
        }

        /**
         * Only the key is type-checked; the value in arg1 is passed to tssSet unchanged.
         */
        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0_ = this.stateBits;
            if (state_0_ != 0 /* is-active tssSet(long, Object) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                return tssSet(arg0_, arg1);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Records the Long-key path on first use; a non-Long key throws and leaves the state at
         * zero.
         */
        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0_ = this.stateBits;
            if (arg0 instanceof Long) {
                long arg0_ = (Long) arg0;
                state_0_ = state_0_ | 0b1; /* add-active tssSet(long, Object) */
                this.stateBits = state_0_;
                return tssSet(arg0_, arg1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.GraalPyPrivate_tss_set create() {
            return new GraalPyPrivate_tss_setNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyThreadBuiltins.GraalPyPrivate_tss_delete.class)
    static final class GraalPyPrivate_tss_deleteNodeGen extends PythonCextPyThreadBuiltins.GraalPyPrivate_tss_delete {

        @CompilerDirectives.CompilationFinal private int stateBits;

        private GraalPyPrivate_tss_deleteNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0_ = this.stateBits;
            // Like get and set, delete has only the Long-key path, marked by one state bit.
            if (state_0_ != 0 /* is-active tssDelete(long) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                return tssDelete(arg0_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0_ = this.stateBits;
            if (arg0 instanceof Long) {
                long arg0_ = (Long) arg0;
                state_0_ = state_0_ | 0b1; /* add-active tssDelete(long) */
                this.stateBits = state_0_;
                return tssDelete(arg0_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.GraalPyPrivate_tss_delete create() {
            return new GraalPyPrivate_tss_deleteNodeGen();
        }

    }

    /**
     * Returning the thread ident needs no arguments or state and forwards straight to get().
     */
    @GeneratedBy(PythonCextPyThreadBuiltins.PyThread_get_thread_ident.class)
    static final class PyThread_get_thread_identNodeGen extends PythonCextPyThreadBuiltins.PyThread_get_thread_ident {

        private PyThread_get_thread_identNodeGen() {
        }

        @Override
        public Object execute() {
            return get();
        }

        @NeverDefault
        public static PythonCextPyThreadBuiltins.PyThread_get_thread_ident create() {
            return new PyThread_get_thread_identNodeGen();
        }

    }

}
