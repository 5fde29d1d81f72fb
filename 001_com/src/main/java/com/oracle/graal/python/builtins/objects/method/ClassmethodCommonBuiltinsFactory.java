/*
 * Supplies the node implementations behind the classmethod descriptor's get and call operations,
 * plus the method-building helper they rely on. getFactories hands out two singleton factories,
 * and each one creates a node whose execute checks a bit set of active specializations before
 * falling back to executeAndSpecialize. That fallback picks the first matching case, sets its bit
 * and runs it. The get node keeps two linked lists of weakly held decorated-method and callable
 * pairs, one for the no-value owner case and one for a real owner, with at most three entries
 * each. When a list is full it switches to the general case and drops the list. Class lookup,
 * method building and raising are inlined into slices of the get node's own state int, while
 * uncached variants run only the non-caching cases and record no state.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.ClassmethodCommonBuiltins.CallNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodCommonBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodCommonBuiltins.MakeMethodNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(ClassmethodCommonBuiltins.class)
public final class ClassmethodCommonBuiltinsFactory {
    /**
     * Returns the get factory first and the call factory second; the method-building helper has no
     * factory and is obtained only through its inline or uncached forms.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GetNodeFactory.getInstance(), CallNodeFactory.getInstance());
    }

    @GeneratedBy(ClassmethodCommonBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<GetNode> {
        /**
         * Single shared factory instance; the private constructor keeps it the only one.
         */
        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public Class<GetNode> getNodeClass() {
            return GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each execute argument after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature, and it takes no arguments, matching createNode
            // below.
            return List.of(List.of());
        }

        @Override
        public GetNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public GetNode getUncachedInstance() {
            // The shared uncached node holds no per-site state, so every caller may use the same
            // instance.
            return GetNodeGen.UNCACHED;
        }

        static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        @GeneratedBy(ClassmethodCommonBuiltins.GetNode.class)
        static final class GetNodeGen extends GetNode {
            /**
             * Wraps stateBits so slices of it can be handed to inlined nodes. Bits 0-3 hold this
             * node's four specializations, bits 4-19 go to the class lookup, bits 20-23 to the
             * method builder and bit 24 to the raise node.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The class lookup lives inside this node, using 16 state bits starting at bit 4 plus
             * the two child fields getClassField1 and getClassField2.
             */
            private static final GetClassNode INLINED_GET_CLASS = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class, GetNodeGen.STATE_UPDATER.subUpdater(4, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassField2", Node.class)));
            /**
             * The method builder gets the 4 state bits at offset 20, which is what its inline
             * factory requires through the RequiredField(bits = 4) annotation.
             */
            private static final MakeMethodNode INLINED_MAKE_METHOD = MakeMethodNodeGen.inline(
                    InlineSupport.InlineTarget.create(MakeMethodNode.class, GetNodeGen.STATE_UPDATER.subUpdater(20, 4)));
            /**
             * The raise node needs only the single bit at offset 24.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, GetNodeGen.STATE_UPDATER.subUpdater(24, 1)));
            /**
             * Atomic accessors for the heads of the two cache lists, used for the volatile read
             * and compare-and-set when an entry is added.
             */
            static final InlineSupport.ReferenceField<GetCachedData> GET_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "getCachedCache",
                    GetCachedData.class);
            static final InlineSupport.ReferenceField<GetTypeCachedData> GET_TYPE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "getTypeCachedCache",
                    GetTypeCachedData.class);
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Compilation-final: compiled code treats the value as constant, so every change is
             * made only after transferToInterpreterAndInvalidate has discarded that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            @Child @InlineSupport.UnsafeAccessedField private Node getClassField1;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassField2;
            /**
             * Heads of the two singly linked cache lists: one for calls whose owner is the
             * no-value marker, one for calls with a real owner.
             */
            @Child @InlineSupport.UnsafeAccessedField private GetCachedData getCachedCache;
            @Child @InlineSupport.UnsafeAccessedField private GetTypeCachedData getTypeCachedCache;

            private GetNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Object self, Object instance, Object owner) {
                int stateBits = this.stateBits;
                // Mask 0xf tests only this node's four bits; higher bits belong to the inlined
                // nodes. The cases are tried in a fixed order: getCached, get, getTypeCached,
                // getType.
                if ((stateBits & 0xf/* getCached(1), get(2), getTypeCached(4), getType(8) */) != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod decorated = (PDecoratedMethod) self;
                    if ((stateBits & 0b1/* is-active getCached */) != 0) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // The identity cache applies only when no owner was passed; otherwise
                        // control moves on to the owner cases below.
                        if (PGuards.isNoValue(owner)) {
                            // Walks at most three entries. An entry matches only if its weakly
                            // held decorated method is still alive and is the same object as self.
                            for (GetCachedData cache = getCachedCache; cache != null; cache = cache.next) {
                                PDecoratedMethod cachedSelf = cache.weakCachedSelf_.get();
                                if (cachedSelf != null) {
                                    if (cachedSelf == decorated) {
                                        // The callable must also still be reachable; an entry
                                        // whose callable was collected is skipped, like a
                                        // non-match.
                                        Object cachedCallable = cache.weakCachedCallable_.get();
                                        if (cachedCallable != null) {
                                            if (cachedCallable != null) {
                                                Node inliningTarget = this;
                                                return getCached(decorated, instance, owner, inliningTarget, cachedSelf, cachedCallable, INLINED_GET_CLASS, INLINED_MAKE_METHOD);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // General no-owner case, active once the identity cache has been given up; it
                    // needs the raise node, which the cached path does not.
                    if ((stateBits & 0b10/* is-active get */) != 0 && PGuards.isNoValue(owner)) {
                        Node inliningTargetGet = this;
                        return get(decorated, instance, owner, inliningTargetGet, INLINED_GET_CLASS, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                    }
                    // Same identity-cache scheme, but for calls that pass a real owner.
                    if ((stateBits & 0b100/* is-active getTypeCached */) != 0) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (!PGuards.isNoValue(owner)) {
                            for (GetTypeCachedData typeCache = getTypeCachedCache; typeCache != null; typeCache = typeCache.next) {
                                PDecoratedMethod typeCachedSelf = typeCache.weakCachedSelf_.get();
                                if (typeCachedSelf != null) {
                                    if (typeCachedSelf == decorated) {
                                        Object typeCachedCallable = typeCache.weakCachedCallable_.get();
                                        if (typeCachedCallable != null) {
                                            if (typeCachedCallable != null) {
                                                Node typeInliningTarget = this;
                                                return getTypeCached(decorated, instance, owner, typeInliningTarget, typeCachedSelf, typeCachedCallable, INLINED_MAKE_METHOD);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // General with-owner case; it uses no class lookup, only the method builder
                    // and raise node.
                    if ((stateBits & 0b1000/* is-active getType */) != 0) {
                        if (!PGuards.isNoValue(owner)) {
                            Node inliningTargetType = this;
                            return getType(decorated, instance, owner, inliningTargetType, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Nothing matched, for example a new decorated object or a new owner shape, so
                // compiled code is invalidated before state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, instance, owner);
            }

            /**
             * Runs in the interpreter, picks the case for these arguments, records its bit and
             * runs it, adding cache entries where allowed.
             */
            private Object executeAndSpecialize(Object self, Object instance, Object owner) {
                int stateBits = this.stateBits;
                // Captures the previous own-case bits and total cache size so the finally block
                // can tell whether this call widened the node.
                int oldState = stateBits & 0xf;
                int oldCacheCount = countCaches();
                try {
                    if (self instanceof PDecoratedMethod) {
                        PDecoratedMethod decorated = (PDecoratedMethod) self;
                        {
                            Object cachedCallable = null;
                            PDecoratedMethod cachedSelf = null;
                            Node inliningTarget = null;
                            // The no-owner identity cache is only built while the general get case
                            // is inactive; once get is active, this list is never refilled.
                            if (((stateBits & 0b10/* is-active get */) == 0)) {
                                // Identity caching is attempted only when isSingleContext holds;
                                // otherwise the general case is taken directly.
                                if (isSingleContext()) {
                                    if (PGuards.isNoValue(owner)) {
                                        // Retried from the start whenever another thread changes
                                        // the list head between the read and the compare-and-set.
                                        outer: while (true) {
                                            int count = 0;
                                            // Volatile read of the current head; it is kept as
                                            // originalCache so the later compare-and-set can
                                            // detect concurrent changes.
                                            GetCachedData cache = GET_CACHED_CACHE_UPDATER.getVolatile(this);
                                            GetCachedData originalCache = cache;
                                            while (true) {
                                                if (cache != null) {
                                                    cachedSelf = cache.weakCachedSelf_.get();
                                                    if (cachedSelf != null) {
                                                        if (cachedSelf == decorated) {
                                                            cachedCallable = cache.weakCachedCallable_.get();
                                                            if (cachedCallable != null) {
                                                                if (cachedCallable != null) {
                                                                    inliningTarget = this;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // count ends up as the number of entries walked
                                                    // without a match, which is the list length when
                                                    // nothing matched.
                                                    count++;
                                                    cache = cache.next;
                                                } else {
                                                    break;
                                                }
                                            }
                                            // Running off the end means no live entry matched, so
                                            // a new entry may be created for this decorated
                                            // method.
                                            if (cache == null) {
                                                // Weak references keep the cache from holding the
                                                // decorated method and its callable alive; a
                                                // collected referent just makes the entry stop
                                                // matching.
                                                TruffleWeakReference<PDecoratedMethod> weakSelf = new TruffleWeakReference<>(decorated);
                                                cachedSelf = weakSelf.get();
                                                if (cachedSelf != null) {
                                                    if (cachedSelf == decorated) {
                                                        TruffleWeakReference<Object> weakCallable = new TruffleWeakReference<>(decorated.getCallable());
                                                        cachedCallable = weakCallable.get();
                                                        if (cachedCallable != null) {
                                                            // Caps the list at three. With three entries already
                                                            // present, count is 3, no entry is added, cache
                                                            // stays null, and control falls through to the
                                                            // general get.
                                                            if (cachedCallable != null && count < (3)) {
                                                                // The new entry becomes the head and links to the
                                                                // old head; insert adopts it as a child of this
                                                                // node.
                                                                cache = insert(new GetCachedData(originalCache));
                                                                cache.weakCachedCallable_ = weakCallable;
                                                                cache.weakCachedSelf_ = weakSelf;
                                                                inliningTarget = this;
                                                                // Publishes the new head only if the head is still
                                                                // the one read earlier; on failure the whole search
                                                                // restarts against the current list.
                                                                if (!GET_CACHED_CACHE_UPDATER.compareAndSet(this, originalCache, cache)) {
                                                                    continue outer;
                                                                }
                                                                // The active bit is set only after the entry is
                                                                // published, so the fast path never sees the bit
                                                                // with an empty list.
                                                                stateBits |= 0b1/* add-active getCached */;
                                                                this.stateBits = stateBits;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // cache is non-null here either because an existing
                                            // entry matched or because a new one was just
                                            // published.
                                            if (cache != null) {
                                                return getCached(decorated, instance, owner, inliningTarget, cachedSelf, cachedCallable, INLINED_GET_CLASS, INLINED_MAKE_METHOD);
                                            }
                                            // Leaving the retry loop without a cache means the
                                            // list is full, or the not-single-context and owner
                                            // checks failed, so the general case below takes over.
                                            break;
                                        }
                                    }
                                }
                            }
                            Node inliningTargetGet = null;
                            // Switching to the general case drops the identity list and clears its
                            // bit, so later calls skip the lookup; this switch is never undone.
                            if (PGuards.isNoValue(owner)) {
                                inliningTargetGet = this;
                                this.getCachedCache = null;
                                stateBits &= 0xfffffffe/* remove-inactive getCached */;
                                stateBits |= 0b10/* add-active get */;
                                this.stateBits = stateBits;
                                return get(decorated, instance, owner, inliningTargetGet, INLINED_GET_CLASS, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                            }
                        }
                        {
                            Object typeCachedCallable = null;
                            PDecoratedMethod typeCachedSelf = null;
                            Node typeInliningTarget = null;
                            // The with-owner identity cache follows the same rules, and is built
                            // only while the general getType case is inactive.
                            if (((stateBits & 0b1000/* is-active getType */) == 0)) {
                                if (isSingleContext()) {
                                    if (!PGuards.isNoValue(owner)) {
                                        outer: while (true) {
                                            int count = 0;
                                            // Same retry-and-append scheme as the no-owner list,
                                            // working on the separate with-owner list head.
                                            GetTypeCachedData typeCache = GET_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                                            GetTypeCachedData originalCache = typeCache;
                                            while (true) {
                                                if (typeCache != null) {
                                                    typeCachedSelf = typeCache.weakCachedSelf_.get();
                                                    if (typeCachedSelf != null) {
                                                        if (typeCachedSelf == decorated) {
                                                            typeCachedCallable = typeCache.weakCachedCallable_.get();
                                                            if (typeCachedCallable != null) {
                                                                if (typeCachedCallable != null) {
                                                                    typeInliningTarget = this;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    count++;
                                                    typeCache = typeCache.next;
                                                } else {
                                                    break;
                                                }
                                            }
                                            // No live match in the with-owner list, so a new entry
                                            // may be added if there is room.
                                            if (typeCache == null) {
                                                TruffleWeakReference<PDecoratedMethod> weakTypeSelf = new TruffleWeakReference<>(decorated);
                                                typeCachedSelf = weakTypeSelf.get();
                                                if (typeCachedSelf != null) {
                                                    if (typeCachedSelf == decorated) {
                                                        TruffleWeakReference<Object> weakTypeCallable = new TruffleWeakReference<>(decorated.getCallable());
                                                        typeCachedCallable = weakTypeCallable.get();
                                                        if (typeCachedCallable != null) {
                                                            // Same limit of three entries as the no-owner list;
                                                            // a fourth distinct decorated method falls through
                                                            // to getType.
                                                            if (typeCachedCallable != null && count < (3)) {
                                                                typeCache = insert(new GetTypeCachedData(originalCache));
                                                                typeCache.weakCachedCallable_ = weakTypeCallable;
                                                                typeCache.weakCachedSelf_ = weakTypeSelf;
                                                                typeInliningTarget = this;
                                                                // Retry against the current head if another thread
                                                                // published an entry first.
                                                                if (!GET_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, originalCache, typeCache)) {
                                                                    continue outer;
                                                                }
                                                                // Marks the with-owner identity case active only
                                                                // after the entry is visible.
                                                                stateBits |= 0b100/* add-active getTypeCached */;
                                                                this.stateBits = stateBits;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A found or newly published entry is used immediately
                                            // for this call.
                                            if (typeCache != null) {
                                                return getTypeCached(decorated, instance, owner, typeInliningTarget, typeCachedSelf, typeCachedCallable, INLINED_MAKE_METHOD);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            Node inliningTargetType = null;
                            if (!PGuards.isNoValue(owner)) {
                                inliningTargetType = this;
                                // Replacing the with-owner identity cache with the general getType
                                // drops its list and clears its bit for good.
                                this.getTypeCachedCache = null;
                                stateBits &= 0xfffffffb/* remove-inactive getTypeCached */;
                                stateBits |= 0b1000/* add-active getType */;
                                this.stateBits = stateBits;
                                return getType(decorated, instance, owner, inliningTargetType, INLINED_MAKE_METHOD, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    // Reached only when self is not a PDecoratedMethod, because every decorated
                    // self returns from either the no-owner or the with-owner branch above.
                    throw new UnsupportedSpecializationException(this, null, self, instance, owner);
                } finally {
                    // A first specialization from an empty state is not reported; only later
                    // widening of an already specialized node counts as polymorphic.
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(oldState, oldCacheCount);
                    }
                }
            }

            /**
             * Reports polymorphism when the set of active cases changed or a cache list grew. For
             * example, an old state of 0b1 with one entry that gains a second entry moves the
             * count from 1 to 2 and is reported.
             */
            private void checkForPolymorphicSpecialize(int oldState, int oldCacheCount) {
                int stateBits = this.stateBits;
                int newState = stateBits & 0xf;
                if ((oldState ^ newState) != 0 || oldCacheCount < countCaches()) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * Sums the lengths of both lists; entries whose referents were collected are still
             * counted.
             */
            private int countCaches() {
                int cacheCount = 0;
                for (GetCachedData cache = getCachedCache; cache != null; cache = cache.next) {
                    cacheCount++;
                }
                for (GetTypeCachedData typeCache = getTypeCachedCache; typeCache != null; typeCache = typeCache.next) {
                    cacheCount++;
                }
                return cacheCount;
            }

            /**
             * TruffleBoundary keeps construction of the exception, which captures its arguments,
             * out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode,
                    Object self, Object instance, Object owner) {
                return new UnsupportedSpecializationException(thisNode, null, self, instance, owner);
            }

            @GeneratedBy(ClassmethodCommonBuiltins.GetNode.class)
            @DenyReplace
            private static final class GetCachedData extends Node implements DSLSupport.SpecializationDataNode {
                @Child GetCachedData next;
                /**
                 * Both references are written once, before the entry is published by
                 * compare-and-set, and are never changed afterwards.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakCachedCallable_;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<PDecoratedMethod> weakCachedSelf_;

                GetCachedData(GetCachedData next) {
                    this.next = next;
                }
            }

            @GeneratedBy(ClassmethodCommonBuiltins.GetNode.class)
            @DenyReplace
            private static final class GetTypeCachedData extends Node implements DSLSupport.SpecializationDataNode {
                @Child GetTypeCachedData next;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakCachedCallable_;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<PDecoratedMethod> weakCachedSelf_;

                GetTypeCachedData(GetTypeCachedData next) {
                    this.next = next;
                }
            }

            @GeneratedBy(ClassmethodCommonBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends GetNode implements UnadoptableNode {
                @Override
                public Object execute(VirtualFrame frame, Object self, Object instance, Object owner) {
                    if (self instanceof PDecoratedMethod) {
                        PDecoratedMethod decorated = (PDecoratedMethod) self;
                        if (PGuards.isNoValue(owner)) {
                            return get(decorated, instance, owner, this, GetClassNode.getUncached(), MakeMethodNodeGen.getUncached(), PRaiseNode.getUncached());
                        }
                        if (!PGuards.isNoValue(owner)) {
                            return getType(decorated, instance, owner, this, MakeMethodNodeGen.getUncached(), PRaiseNode.getUncached());
                        }
                    }
                    // Only a self that is not a PDecoratedMethod gets here, because the two owner
                    // checks above cover every case.
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, self, instance, owner);
                }
            }
        }
    }

    @GeneratedBy(ClassmethodCommonBuiltins.CallNode.class)
    static final class CallNodeFactory implements NodeFactory<CallNode> {
        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        private CallNodeFactory() {
        }

        @Override
        public Class<CallNode> getNodeClass() {
            return CallNode.class;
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
        public CallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallNode create() {
            return new CallNodeGen();
        }

        @GeneratedBy(ClassmethodCommonBuiltins.CallNode.class)
        static final class CallNodeGen extends CallNode {
            /**
             * Only bit 0 is used; it marks the single doIt case as active.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private CallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object self, Object[] args, PKeyword[] keywords) {
                int stateBits = this.stateBits;
                // Any non-zero state means doIt is active, so a decorated self goes straight to it
                // with the frame.
                if (stateBits != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod decorated = (PDecoratedMethod) self;
                    return doIt(frame, decorated, args, keywords);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, self, args, keywords);
            }

            /**
             * The first call with a decorated self enables doIt; any other self type throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object self, Object[] args, PKeyword[] keywords) {
                int stateBits = this.stateBits;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod decorated = (PDecoratedMethod) self;
                    stateBits |= 0b1/* add-active doIt */;
                    this.stateBits = stateBits;
                    return doIt(frame, decorated, args, keywords);
                }
                throw new UnsupportedSpecializationException(this, null, self, args, keywords);
            }
        }
    }

    @GeneratedBy(ClassmethodCommonBuiltins.MakeMethodNode.class)
    static final class MakeMethodNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode,
                Object node, Object receiver, Object callable) {
            return new UnsupportedSpecializationException(thisNode, null, node, receiver, callable);
        }

        @NeverDefault
        public static MakeMethodNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 4 state bits; the get node passes bits 20-23 of its own state int.
         */
        @NeverDefault
        public static MakeMethodNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ClassmethodCommonBuiltins.MakeMethodNode.class)
        @DenyReplace
        private static final class Inlined extends MakeMethodNode implements UnadoptableNode {
            /**
             * A view into the host node's state int, not a field of this object, so every get and
             * set takes the host node as an argument.
             */
            private final InlineSupport.StateField stateBits;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MakeMethodNode.class);
                // Claims the first state slice of the target, 4 bits wide, with one bit per case:
                // method, methodBuiltin, methodBuiltinWithDeclaringType and generic.
                this.stateBits = target.getState(0, 4);
            }

            @Override
            Object execute(Node node, Object receiver, Object callable) {
                // State is read from the host node passed in, because one shared Inlined instance
                // serves every host that inlined it.
                int stateValue = this.stateBits.get(node);
                if (stateValue != 0) {
                    // Plain Python functions become bound methods through method, and
                    // PythonLanguage is looked up from the host node.
                    if ((stateValue & 0b1/* is-active method */) != 0 && callable instanceof PFunction) {
                        PFunction function = (PFunction) callable;
                        PythonLanguage language = PythonLanguage.get(node);

                        return method(receiver, function, language);
                    }
                    // Builtins take one of two paths depending on needsDeclaringType; the combined
                    // mask skips both checks when neither builtin case is active.
                    if ((stateValue & 0b110/* is-active methodBuiltin, methodBuiltinWithDeclaringType */) != 0 && callable instanceof PBuiltinFunction) {
                        PBuiltinFunction builtin = (PBuiltinFunction) callable;
                        if ((stateValue & 0b10/* is-active methodBuiltin */) != 0 && !builtin.needsDeclaringType()) {
                            PythonLanguage languageBuiltin = PythonLanguage.get(node);

                            return methodBuiltin(receiver, builtin, languageBuiltin);
                        }
                        if ((stateValue & 0b100/* is-active methodBuiltinWithDeclaringType */) != 0 && builtin.needsDeclaringType()) {
                            PythonLanguage languageBuiltinDeclaring = PythonLanguage.get(node);

                            return methodBuiltinWithDeclaringType(receiver, builtin, languageBuiltinDeclaring);
                        }
                    }
                    // The generic case handles only callables that PGuards.isFunction rejects.
                    if ((stateValue & 0b1000/* is-active generic */) != 0 && !PGuards.isFunction(callable)) {
                        PythonLanguage languageGeneric = PythonLanguage.get(node);

                        return generic(receiver, callable, languageGeneric);
                    }
                }
                // No active case fits this callable, so compiled code is invalidated before new
                // state bits are set on the host.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, receiver, callable);
            }

            /**
             * Tries the cases in the same order as execute and adds the bit of the first one that
             * fits. For example, a PFunction first gives state 0b1, and a later builtin without a
             * declaring type makes it 0b11, which is reported as polymorphic.
             */
            private Object executeAndSpecialize(Node node, Object receiver, Object callable) {
                int stateValue = this.stateBits.get(node);
                int oldState = stateValue;
                try {
                    {
                        PythonLanguage language = null;
                        if (callable instanceof PFunction) {
                            PFunction function = (PFunction) callable;
                            language = PythonLanguage.get(node);
                            stateValue |= 0b1/* add-active method */;
                            this.stateBits.set(node, stateValue);
                            return method(receiver, function, language);
                        }
                    }
                    {
                        PythonLanguage languageBuiltin = null;
                        if (callable instanceof PBuiltinFunction) {
                            PBuiltinFunction builtin = (PBuiltinFunction) callable;
                            // Both builtin cases are checked in turn, so each builtin lands in
                            // exactly one of them depending on needsDeclaringType.
                            if (!builtin.needsDeclaringType()) {
                                languageBuiltin = PythonLanguage.get(node);
                                stateValue |= 0b10/* add-active methodBuiltin */;
                                this.stateBits.set(node, stateValue);
                                return methodBuiltin(receiver, builtin, languageBuiltin);
                            }
                        }
                    }
                    {
                        PythonLanguage languageBuiltinDeclaring = null;
                        if (callable instanceof PBuiltinFunction) {
                            PBuiltinFunction builtin = (PBuiltinFunction) callable;
                            if (builtin.needsDeclaringType()) {
                                languageBuiltinDeclaring = PythonLanguage.get(node);
                                stateValue |= 0b100/* add-active methodBuiltinWithDeclaringType */;
                                this.stateBits.set(node, stateValue);
                                return methodBuiltinWithDeclaringType(receiver, builtin, languageBuiltinDeclaring);
                            }
                        }
                    }
                    PythonLanguage languageGeneric = null;
                    // A callable that isFunction accepts but that matched neither the PFunction
                    // nor the builtin cases above has no case here, so it throws.
                    if (PGuards.isFunction(callable)) {
                        throw newUnsupportedSpecializationException3(this, node, receiver, callable);
                    }
                    languageGeneric = PythonLanguage.get(node);
                    stateValue |= 0b1000/* add-active generic */;
                    this.stateBits.set(node, stateValue);
                    return generic(receiver, callable, languageGeneric);
                } finally {
                    // Polymorphism is only reported if the host already had cases active before
                    // this call.
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(node, oldState);
                    }
                }
            }

            /**
             * Compares the whole 4-bit slice; any newly added case counts as a change.
             */
            private void checkForPolymorphicSpecialize(Node node, int oldState) {
                int stateValue = this.stateBits.get(node);
                int newState = stateValue;
                if ((oldState ^ newState) != 0) {
                    node.reportPolymorphicSpecialize();
                }
            }
        }

        @GeneratedBy(ClassmethodCommonBuiltins.MakeMethodNode.class)
        @DenyReplace
        private static final class Uncached extends MakeMethodNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(Node node, Object receiver, Object callable) {
                if (callable instanceof PFunction) {
                    PFunction function = (PFunction) callable;
                    return method(receiver, function, PythonLanguage.get(this));
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction builtin = (PBuiltinFunction) callable;
                    if (!builtin.needsDeclaringType()) {
                        return methodBuiltin(receiver, builtin, PythonLanguage.get(this));
                    }
                    // Together with the previous check this covers every builtin, so a
                    // PBuiltinFunction never reaches the generic case.
                    if (builtin.needsDeclaringType()) {
                        return methodBuiltinWithDeclaringType(receiver, builtin, PythonLanguage.get(this));
                    }
                }
                if (!PGuards.isFunction(callable)) {
                    return generic(receiver, callable, PythonLanguage.get(this));
                }
                // Only callables that isFunction accepts but that are neither PFunction nor
                // PBuiltinFunction end up here.
                throw newUnsupportedSpecializationException3(this, node, receiver, callable);
            }
        }
    }
}
