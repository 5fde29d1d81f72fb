/*
 * Node classes for thread-state and GIL builtins of the C API, each built through its static
 * create method. Stateless nodes call their inherited method directly. The others keep a state_0_
 * bit mask plus cached children: execute takes a fast path when the needed bit and child are
 * present, and otherwise leaves compiled code for executeAndSpecialize. That method creates the
 * child, publishes it, sets the bit and then runs the same inherited method. Nodes that take a
 * numeric handle accept only a Long. The thread-state getter caches one InteropLibrary and falls
 * back to an uncached one for receivers that library rejects.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonContext;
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
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextPyStateBuiltins.class)
public final class PythonCextPyStateBuiltinsFactory {

    /**
     * Shared factory for InteropLibrary: create(arg) builds a cached library that must be inserted
     * as a child, while getUncached(arg) returns one that needs no insertion.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Check.class)
    static final class GraalPyPrivate_GILState_CheckNodeGen extends PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Check {

        private GraalPyPrivate_GILState_CheckNodeGen() {
        }

        @Override
        public Object execute() {
            return check();
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Check create() {
            return new GraalPyPrivate_GILState_CheckNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Ensure.class)
    static final class GraalPyPrivate_GILState_EnsureNodeGen extends PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Ensure {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GilNode gil;

        private GraalPyPrivate_GILState_EnsureNodeGen() {
        }

        @Override
        public Object execute() {
            // Bit 0b1 marks save as enabled. The null check on gil keeps save from ever receiving
            // null, even if the bit is seen set while the child is not yet visible.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-state_0 save(GilNode) */) {
                GilNode gilNode__ = gil;
                if (gilNode__ != null) {
                    return save(gilNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            GilNode gilNode__ = insert(GilNode.create());
            Objects.requireNonNull(gilNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted GilNode's construction visible before gil is published.
            // The bit is set only after gil is assigned, so the fast path finds a usable child.
            VarHandle.storeStoreFence();
            gil = gilNode__;
            state_0 = state_0 | 0b1 /* add-state_0 save(GilNode) */;
            state_0_ = state_0;
            return save(gilNode__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Ensure create() {
            return new GraalPyPrivate_GILState_EnsureNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Release.class)
    static final class GraalPyPrivate_GILState_ReleaseNodeGen extends PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Release {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GilNode gil;

        private GraalPyPrivate_GILState_ReleaseNodeGen() {
        }

        @Override
        public Object execute() {
            // Same shape as the ensure node, with restore in place of save. The two nodes hold
            // separate GilNode children.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-state_0 restore(GilNode) */) {
                GilNode gilNode__ = gil;
                if (gilNode__ != null) {
                    return restore(gilNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            GilNode gilNode__ = insert(GilNode.create());
            Objects.requireNonNull(gilNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            gil = gilNode__;
            state_0 = state_0 | 0b1 /* add-state_0 restore(GilNode) */;
            state_0_ = state_0;
            return restore(gilNode__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.GraalPyPrivate_GILState_Release create() {
            return new GraalPyPrivate_GILState_ReleaseNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_ThreadState_Get.class)
    static final class GraalPyPrivate_ThreadState_GetNodeGen extends PythonCextPyStateBuiltins.GraalPyPrivate_ThreadState_Get {

        /**
         * Atomic handle on get0_cache, so that concurrent specializations publish the library
         * cache with compare-and-set instead of overwriting each other.
         */
        static final InlineSupport.ReferenceField<GraalPyPrivate_ThreadState_GetNodeGen.LibCache> LIB_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get0_cache",
                        GraalPyPrivate_ThreadState_GetNodeGen.LibCache.class);

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        /**
         * Holds the single cached InteropLibrary. It is null before the first specialization, and
         * null again after the switch to the uncached case.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private GraalPyPrivate_ThreadState_GetNodeGen.LibCache get0_cache;

        private GraalPyPrivate_ThreadState_GetNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Bit 0b1 is the cached-library case, used only while that library accepts arg0; bit
            // 0b10 is the uncached case. When only 0b1 is set and the cached library rejects the
            // receiver, the call goes to executeAndSpecialize.
            if (state_0 != 0 /* is-state_0 get(Object, Node, PythonContext, InteropLibrary) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 get(Object, Node, PythonContext, InteropLibrary) */) {
                    GraalPyPrivate_ThreadState_GetNodeGen.LibCache get0_cache__ = get0_cache;
                    if (get0_cache__ != null && get0_cache__.interop.accepts(arg0)) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        return get(arg0, inliningTarget, context, get0_cache__.interop);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 get(Object, Node, PythonContext, InteropLibrary) */) {
                    return get1Boundary(state_0, arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Runs outside compiled code and looks up the uncached library on every call. While get
         * runs, this node is installed as the current encapsulating node, and the previous one is
         * restored in finally, including when get throws.
         */
        @CompilerDirectives.TruffleBoundary
        private Object get1Boundary(int state_0, Object arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                Node inliningTarget = this;
                PythonContext context = PythonContext.get(this);
                InteropLibrary interop = INTEROP_LIBRARY.getUncached(arg0);
                return get(arg0, inliningTarget, context, interop);
            } finally {
                encapsulating_.set(encapsulating);
            }
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            PythonContext context1__ = null;
            Node inliningTarget1__ = null;
            // The cached path is tried only while the uncached case is not enabled. Once 0b10 is
            // set, every miss goes straight to the uncached code below.
            if ((state_0 & 0b10) == 0 /* is-not-state_0 get(Object, Node, PythonContext, InteropLibrary) */) {
                while (true) {
                    // count1_ counts caches that reject arg0, and the limit is one, so a cache
                    // that rejects blocks the creation of a second. Example: the first call with
                    // receiver A builds a library for A. A later receiver B that this library does
                    // not accept makes count1_ 1, skips creation and breaks to the uncached path.
                    int count1_ = 0;
                    GraalPyPrivate_ThreadState_GetNodeGen.LibCache get0_cache__shared = LIB_CACHE_UPDATER.getVolatile(this);
                    GraalPyPrivate_ThreadState_GetNodeGen.LibCache get0_cache__original = get0_cache__shared;
                    if (get0_cache__shared != null) {
                        if (get0_cache__shared.interop.accepts(arg0)) {
                            inliningTarget1__ = this;
                            context1__ = PythonContext.get(this);
                        } else {
                            count1_++;
                            get0_cache__shared = null;
                        }
                    }
                    if (get0_cache__shared == null && count1_ < 1) {
                        get0_cache__shared = insert(new GraalPyPrivate_ThreadState_GetNodeGen.LibCache());
                        inliningTarget1__ = this;
                        context1__ = PythonContext.get(this);
                        // The library is adopted under LibCache rather than this node, so the
                        // whole cache is swapped as one child.
                        InteropLibrary interop__ = get0_cache__shared.insert(INTEROP_LIBRARY.create(arg0));
                        Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        get0_cache__shared.interop = interop__;
                        // another thread published a cache in the meantime: retry
                        if (!LIB_CACHE_UPDATER.compareAndSet(this, get0_cache__original, get0_cache__shared)) {
                            continue;
                        }
                        // The bit is set only after the cache is published, so the fast path reads
                        // a cache that already holds its library.
                        state_0 = state_0 | 0b1 /* add-state_0 get(Object, Node, PythonContext, InteropLibrary) */;
                        state_0_ = state_0;
                    }
                    if (get0_cache__shared != null) {
                        return get(arg0, inliningTarget1__, context1__, get0_cache__shared.interop);
                    }
                    break;
                }
            }
            InteropLibrary interop__ = null;
            PythonContext context = null;
            Node inliningTarget = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                inliningTarget = this;
                context = PythonContext.get(this);
                interop__ = INTEROP_LIBRARY.getUncached(arg0);
                // Switching to uncached drops the cached library and clears bit 0b1, leaving 0b10
                // alone, so execute stops testing the cache.
                get0_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-state_0 get(Object, Node, PythonContext, InteropLibrary) */;
                state_0 = state_0 | 0b10 /* add-state_0 get(Object, Node, PythonContext, InteropLibrary) */;
                state_0_ = state_0;
                return get(arg0, inliningTarget, context, interop__);
            } finally {
                encapsulating_.set(encapsulating);
            }
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.GraalPyPrivate_ThreadState_Get create() {
            return new GraalPyPrivate_ThreadState_GetNodeGen();
        }

        @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_ThreadState_Get.class)
        @DenyReplace
        private static final class LibCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary interop;

            LibCache() {
            }
        }
    }

    @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_BeforeThreadDetach.class)
    static final class GraalPyPrivate_BeforeThreadDetachNodeGen extends PythonCextPyStateBuiltins.GraalPyPrivate_BeforeThreadDetach {

        private GraalPyPrivate_BeforeThreadDetachNodeGen() {
        }

        @Override
        public Object execute() {
            return doIt();
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.GraalPyPrivate_BeforeThreadDetach create() {
            return new GraalPyPrivate_BeforeThreadDetachNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.PyThreadState_GetDict.class)
    static final class PyThreadState_GetDictNodeGen extends PythonCextPyStateBuiltins.PyThreadState_GetDict {

        private PyThreadState_GetDictNodeGen() {
        }

        @Override
        public Object execute() {
            // Keeps no state; the context is looked up from this node on every call.
            Node inliningTarget = this;
            PythonContext context = PythonContext.get(this);
            return get(inliningTarget, context);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyThreadState_GetDict create() {
            return new PyThreadState_GetDictNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.PyThreadState_SetAsyncExc.class)
    static final class PyThreadState_SetAsyncExcNodeGen extends PythonCextPyStateBuiltins.PyThreadState_SetAsyncExc {

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private PyThreadState_SetAsyncExcNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // Only a boxed Long first argument reaches doIt. The first such call sets 0b1, and any
            // other type throws UnsupportedSpecializationException from executeAndSpecialize.
            if (state_0 != 0 /* is-state_0 doIt(long, Object) */ && arg0 instanceof Long) {
                long arg0Long_ = (long) arg0;
                return doIt(arg0Long_, arg1);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof Long) {
                long arg0Long_ = (long) arg0;
                state_0 = state_0 | 0b1 /* add-state_0 doIt(long, Object) */;
                state_0_ = state_0;
                return doIt(arg0Long_, arg1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyThreadState_SetAsyncExc create() {
            return new PyThreadState_SetAsyncExcNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.PyThreadState_GetFrame.class)
    static final class PyThreadState_GetFrameNodeGen extends PythonCextPyStateBuiltins.PyThreadState_GetFrame {

        /**
         * Bit 0 of state_0_ is this node's own flag, so the inlined frame-reference node gets the
         * three bits above it (offset 1, length 3) and keeps its data in
         * getCurrentFrameRef__field1_.
         */
        private static final InlineSupport.StateField STATE_0_PyThreadState_GetFrame_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetCurrentFrameRef CURRENT_FRAME_REF = GetCurrentFrameRefNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, STATE_0_PyThreadState_GetFrame_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "getCurrentFrameRef__field1_", Object[].class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * dimensions = 1 makes the array's elements compilation-final as well as the reference
         * itself.
         */
        @CompilerDirectives.CompilationFinal(dimensions = 1)
        @InlineSupport.UnsafeAccessedField
        private Object[] getCurrentFrameRef__field1_;
        @Node.Child
        private ReadCallerFrameNode readCallerFrameNode_;

        private PyThreadState_GetFrameNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Requires bit 0b1 and a non-null ReadCallerFrameNode. arg0 is not type-checked, so
            // any value is passed on to get.
            if ((state_0 & 0b1) != 0 /* is-state_0 get(Object, Node, GetCurrentFrameRef, ReadCallerFrameNode) */) {
                ReadCallerFrameNode readCallerFrameNode__ = readCallerFrameNode_;
                if (readCallerFrameNode__ != null) {
                    Node inliningTarget = this;
                    return get(arg0, inliningTarget, CURRENT_FRAME_REF, readCallerFrameNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private PFrame executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget1__ = null;
            inliningTarget1__ = this;
            // The caller-frame reader is created and adopted once. After the fence and publication
            // the bit is set, so later calls reuse it.
            ReadCallerFrameNode readCallerFrameNode1__ = insert(ReadCallerFrameNode.create());
            Objects.requireNonNull(readCallerFrameNode1__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            readCallerFrameNode_ = readCallerFrameNode1__;
            state_0 = state_0 | 0b1 /* add-state_0 get(Object, Node, GetCurrentFrameRef, ReadCallerFrameNode) */;
            state_0_ = state_0;
            return get(arg0, inliningTarget1__, CURRENT_FRAME_REF, readCallerFrameNode1__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyThreadState_GetFrame create() {
            return new PyThreadState_GetFrameNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.GraalPyPrivate_State_FindModule.class)
    static final class GraalPyPrivate_State_FindModuleNodeGen extends PythonCextPyStateBuiltins.GraalPyPrivate_State_FindModule {

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private GraalPyPrivate_State_FindModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Same Long-only handling as SetAsyncExc: the first Long sets 0b1, and any other type
            // throws from executeAndSpecialize.
            if (state_0 != 0 /* is-state_0 doGeneric(long) */ && arg0 instanceof Long) {
                long arg0Long_ = (long) arg0;
                return doGeneric(arg0Long_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Long) {
                long arg0Long_ = (long) arg0;
                state_0 = state_0 | 0b1 /* add-state_0 doGeneric(long) */;
                state_0_ = state_0;
                return doGeneric(arg0Long_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.GraalPyPrivate_State_FindModule create() {
            return new GraalPyPrivate_State_FindModuleNodeGen();
        }

    }
}
