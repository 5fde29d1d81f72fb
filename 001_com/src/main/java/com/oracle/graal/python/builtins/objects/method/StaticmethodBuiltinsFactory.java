/*
 * Supplies the factories and specializing node classes behind the StaticmethodBuiltins nodes: one
 * that builds an object from an argument and a value, an initializer, a get node, a call node and
 * a repr node. Every node class follows one pattern. An int state field records which
 * specializations are active, and execute takes a fast path when those bits and the argument types
 * match. Otherwise it drops to the interpreter and runs executeAndSpecialize, which creates any
 * cached children, sets the bit and calls into StaticmethodBuiltins. Inlined helper nodes keep
 * their state in bit ranges of the host node's state fields and their children in the host's
 * reference fields. The get node alone keeps a small identity cache of weakly held receivers, can
 * switch to a generic path, and has an uncached singleton.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the five factories; it keeps no instance state and is reached only through its static
 * members.
 */
@GeneratedBy(StaticmethodBuiltins.class)
public final class StaticmethodBuiltinsFactory {

    /**
     * Returns the factories in a fixed order, each the singleton held by its factory class;
     * List.of yields an unmodifiable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(StaticmethodNodeFactory.getInstance(), InitNodeFactory.getInstance(), GetNodeFactory.getInstance(), CallMethodNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the node that takes an argument and a value; unlike the other four factories, it
     * and its getInstance are public, so code outside this package can reach it.
     */
    @GeneratedBy(StaticmethodBuiltins.StaticmethodNode.class)
    public static final class StaticmethodNodeFactory implements NodeFactory<StaticmethodBuiltins.StaticmethodNode> {

        private StaticmethodNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.StaticmethodNode> getNodeClass() {
            return StaticmethodBuiltins.StaticmethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the two Object operands that execute receives after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node has only a no-argument constructor, which is why
            // createNode accepts zero constant arguments and rejects any others.
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public StaticmethodBuiltins.StaticmethodNode createNode(java.lang.Object... constantArguments) {
            // Any constant argument means a caller expected a constructor that does not exist, so
            // it fails with IllegalArgumentException rather than ignoring the extra values.
            if (constantArguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<StaticmethodBuiltins.StaticmethodNode> getInstance() {
            return STATICMETHOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.StaticmethodNode create() {
            return new StaticmethodNodeGen();
        }

        /**
         * Eagerly created singleton handed out by getInstance and getFactories.
         */
        private static final StaticmethodNodeFactory STATICMETHOD_NODE_FACTORY_INSTANCE = new StaticmethodNodeFactory();

        /**
         * Node with one specialization, doObjectIndirect, whose cached GetInstanceShape child is
         * created on the first execution.
         */
        @GeneratedBy(StaticmethodBuiltins.StaticmethodNode.class)
        public static final class StaticmethodNodeGen extends StaticmethodBuiltins.StaticmethodNode {

            /**
             * Bit 0 set means doObjectIndirect is active; it starts at zero, so the first call
             * always specializes. Being compilation-final, compiled code treats it as a constant
             * and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Adopted child created in executeAndSpecialize; null until the first call.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private StaticmethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argValue, Object value) {
                {
                    // Both fields are read into locals once, so the check and the call use the
                    // same snapshot even if another thread specializes at the same time.
                    int state_0 = state_0_;
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // Requires the child as well as the state bit, so a thread that observes the
                    // bit without yet seeing the child falls to the slow path instead of passing
                    // null on.
                    if ((state_0 != 0) & getInstanceShape__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return StaticmethodBuiltins.StaticmethodNode.doObjectIndirect(argValue, value, language__, getInstanceShape__);
                    }
                }
                // Reaching here means the node is not specialized yet;
                // transferToInterpreterAndInvalidate discards compiled code built on the old state
                // before that state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argValue, value);
            }

            /**
             * Slow path: creates and adopts the GetInstanceShape child, publishes it, sets bit 0,
             * then runs the specialization. It accepts any operand types, so unlike the other
             * nodes it never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object argValue, Object value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                TypeNodes.GetInstanceShape getInstanceShape__;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one before the reference is
                // stored.
                getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // Fails at once with NullPointerException if the creator returns null, since
                // execute treats a null child as not yet specialized.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Store-store fence: writes made while building the child become visible before
                // the reference to it is stored, so a thread reading a non-null getInstanceShape_
                // sees a complete node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // Setting bit 0 after the child is stored lets later calls take the fast path in
                // execute.
                state_0 = state_0_ = state_0 | 0b1;
                return StaticmethodBuiltins.StaticmethodNode.doObjectIndirect(argValue, value, language__, getInstanceShape__);
            }

        }
    }

    /**
     * Factory for the initializer node; package-private and reached through getFactories.
     */
    @GeneratedBy(StaticmethodBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<StaticmethodBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.InitNode> getNodeClass() {
            return StaticmethodBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public StaticmethodBuiltins.InitNode createNode(java.lang.Object... constantArguments) {
            if (constantArguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StaticmethodBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Initializer node with one specialization for a PDecoratedMethod first argument; its
         * lookup and set-attribute helpers are inlined, so they own no node objects but read and
         * write the fields declared here.
         */
        @GeneratedBy(StaticmethodBuiltins.InitNode.class)
        static final class InitNodeGen extends StaticmethodBuiltins.InitNode {

            /**
             * Bit 0 marks init as active; bits 1 to 5 belong to the inlined lookup node and bits 6
             * to 19 to the inlined set-attribute node, as sliced by the sub-updaters below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 26 hold more state of the inlined set-attribute node; this node's own code
             * never reads it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Slots for the inlined lookup node's children, bound by name in INLINED_LOOKUP_;
             * renaming one without changing that string breaks the reflective binding when the
             * class initializes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            /**
             * Slots for the inlined set-attribute node, bound by name in INLINED_SET_ATTR_;
             * setAttr__field4_ holds an Object rather than a Node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field12_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // Fast path only when bit 0 is set and the first argument is a
                    // PDecoratedMethod; any other first argument goes to the slow path, which
                    // throws for it.
                    if ((state_0 & 0b1) != 0 /* is-active init(PDecoratedMethod, Object, Node, PyObjectLookupAttr, PyObjectSetAttr) */ && arg0Value instanceof PDecoratedMethod) {
                        PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                        // Inlined nodes receive this node as their inlining target so they can
                        // reach the fields that hold their state.
                        Node inliningTarget__ = this;
                        PyObjectLookupAttr lookup_ = INLINED_LOOKUP_;
                        PyObjectSetAttr setAttr_ = INLINED_SET_ATTR_;
                        return init(frameValue, arg0Value_, arg1Value, inliningTarget__, lookup_, setAttr_);
                    }
                }
                // Either the first call or a first argument that is not a PDecoratedMethod: leave
                // compiled code before any state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Nothing is cached beyond the inlined helpers, so specializing only sets bit 0, and
             * the same state results whichever thread gets here first.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PyObjectLookupAttr lookup_ = null;
                PyObjectSetAttr setAttr_ = null;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    inliningTarget__ = this;
                    lookup_ = INLINED_LOOKUP_;
                    setAttr_ = INLINED_SET_ATTR_;
                    // Bit 0 is written before the call so the next call takes the fast path; no
                    // fence is needed because no child object is created.
                    state_0 = state_0_ = state_0 | 0b1;
                    return init(frameValue, arg0Value_, arg1Value, inliningTarget__, lookup_, setAttr_);
                }
                // Reports the first argument and its companion that matched no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Updaters over the two int state fields; the inlined nodes below get slices of them
             * through subUpdater(offset, length).
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Binds the inlined lookup node to state_0_ bits 1 to 5 (offset 1, length 5) and to
             * the eight lookup__field slots by name; the range stays clear of bit 0 and of the
             * set-attribute slice.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_InitNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * Binds the inlined set-attribute node to bits 0 to 26 of state_1_ (offset 0, length
             * 27) plus state_0_ bits 6 to 19 (offset 6, length 14), and to the eleven
             * setAttr__field slots, field4 typed Object.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_1_InitNode_UPDATER.subUpdater(0, 27), STATE_0_InitNode_UPDATER.subUpdater(6, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field12_", Node.class)));

        }
    }

    /**
     * Factory for the get node, the only one here that also offers an uncached instance.
     */
    @GeneratedBy(StaticmethodBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<StaticmethodBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.GetNode> getNodeClass() {
            return StaticmethodBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three operands after the frame: the receiver, the object and the type.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public StaticmethodBuiltins.GetNode createNode(java.lang.Object... constantArguments) {
            if (constantArguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared Uncached singleton, which runs without specialization state and needs
         * no parent.
         */
        @Override
        public StaticmethodBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        static NodeFactory<StaticmethodBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static StaticmethodBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        /**
         * Get node with two specializations: getCached, tied to the identity of up to three
         * receivers held through weak references, and the generic get, which replaces getCached
         * once enabled.
         */
        @GeneratedBy(StaticmethodBuiltins.GetNode.class)
        static final class GetNodeGen extends StaticmethodBuiltins.GetNode {

            /**
             * Bit 0 marks getCached as active, bit 1 the generic get, and bit 2 is the state slice
             * of the inlined raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of a linked list of cache entries, newest first; written by compare-and-set in
             * executeAndSpecialize and set to null once get takes over.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private GetCachedData getCached_cache;

            private GetNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object selfValue, Object objValue, Object type) {
                {
                    int state_0 = state_0_;
                    // With either specialization bit set and a PDecoratedMethod receiver, the fast
                    // path tries the cache first and then the generic path.
                    if ((state_0 & 0b11) != 0 /* is-active getCached or get */ && selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active getCached(PDecoratedMethod, Object, Object, PDecoratedMethod, Object) */) {
                            // Checks that isSingleContext answers the same each time, since
                            // entries were only added while it returned true.
                            assert DSLSupport.assertIdempotence(this.isSingleContext());
                            GetCachedData s0_ = getCached_cache;
                            // ExplodeLoop unrolls this walk in compiled code; it stays short
                            // because an entry is only added while fewer than three exist.
                            while (s0_ != null) {
                                // An entry whose receiver has been collected reads null and never
                                // matches, so the walk moves on.
                                PDecoratedMethod cachedSelf__ = s0_.weakCachedSelfGen__.get();
                                // Identity comparison: a different PDecoratedMethod does not hit
                                // this entry even if it wraps the same callable.
                                if (cachedSelf__ != null && cachedSelf__ == selfValue_) {
                                    // The callable is also held weakly; if it has been collected,
                                    // the entry is skipped even when the receiver matches.
                                    Object cachedCallable__ = s0_.weakCachedCallableGen__.get();
                                    if (cachedCallable__ != null) {
                                        if (cachedCallable__ != null) {
                                            return StaticmethodBuiltins.GetNode.getCached(selfValue_, objValue, type, cachedSelf__, cachedCallable__);
                                        }
                                    }
                                }
                                s0_ = s0_.next_;
                            }
                        }
                        // Generic fallback, reached when no entry matches or getCached is
                        // inactive.
                        if ((state_0 & 0b10) != 0 /* is-active get(PDecoratedMethod, Object, Object, Node, PRaiseNode) */) {
                            Node inliningTarget__ = this;
                            PRaiseNode raiseNode__ = INLINED_GET_RAISE_NODE_;
                            return StaticmethodBuiltins.GetNode.get(selfValue_, objValue, type, inliningTarget__, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, objValue, type);
            }

            /**
             * Chooses and installs a specialization, then runs it. Worked case: receivers A, B and
             * C are cached and D arrives, so the walk counts 3 and adds nothing. The method then
             * moves to get, clears the cache and drops bit 0, and every later call, A included,
             * uses get.
             */
            private Object executeAndSpecialize(Object selfValue, Object objValue, Object type) {
                int state_0 = state_0_;
                // Specialization bits and cache size before the change, compared in the finally
                // block to detect that the node became more polymorphic.
                int oldState_0_ = state_0 & 0b11;
                int oldCacheCount_ = countCaches();
                try {
                    // Neither specialization accepts a receiver of another type.
                    if (!(selfValue instanceof PDecoratedMethod)) {
                        throw new UnsupportedSpecializationException(this, null, selfValue, objValue, type);
                    }
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    PDecoratedMethod cachedSelf__ = null;
                    Object cachedCallable__ = null;
                    // getCached is only tried while get is not yet active and the node serves a
                    // single context; otherwise control goes straight to get.
                    if ((state_0 & 0b10) == 0 /* is-not get(PDecoratedMethod, Object, Object, Node, PRaiseNode) */ && this.isSingleContext()) {
                        // retried whenever another thread changed the cache list concurrently
                        while (true) {
                            int count0_ = 0;
                            // Volatile read of the head, so entries published by other threads'
                            // compare-and-set are seen.
                            GetCachedData s0_ = GET_CACHED_CACHE_UPDATER.getVolatile(this);
                            GetCachedData s0_original = s0_;
                            // Looks for a live entry for this receiver; count0_ counts every entry
                            // passed, including ones whose referents are gone, so stale entries
                            // still use up the limit.
                            while (s0_ != null) {
                                cachedSelf__ = s0_.weakCachedSelfGen__.get();
                                if (cachedSelf__ != null) {
                                    if (cachedSelf__ == selfValue_) {
                                        cachedCallable__ = s0_.weakCachedCallableGen__.get();
                                        if (cachedCallable__ != null) {
                                            if (cachedCallable__ != null) {
                                                break;
                                            }
                                        }
                                    }
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                {
                                    // A fresh weak reference to the receiver; reading it back
                                    // while the caller still holds the receiver strongly yields
                                    // that same object.
                                    TruffleWeakReference<PDecoratedMethod> weakCachedSelfGen___ = new TruffleWeakReference<>(selfValue_);
                                    cachedSelf__ = weakCachedSelfGen___.get();
                                    if (cachedSelf__ != null) {
                                        if (cachedSelf__ == selfValue_) {
                                            // The callable is captured now, at caching time, and
                                            // later hits pass this captured value to getCached
                                            // rather than reading it from the receiver again.
                                            TruffleWeakReference<Object> weakCachedCallableGen___ = new TruffleWeakReference<>(selfValue_.getCallable());
                                            cachedCallable__ = weakCachedCallableGen___.get();
                                            if (cachedCallable__ != null) {
                                                if (cachedCallable__ != null) {
                                                    // Adds an entry only while fewer than three exist;
                                                    // with three, s0_ stays null and the code falls
                                                    // through to the generic get.
                                                    if (count0_ < (3)) {
                                                        // The new entry links in front of the head that was
                                                        // read, so the list grows newest first.
                                                        s0_ = new GetCachedData(s0_original);
                                                        s0_.weakCachedCallableGen__ = weakCachedCallableGen___;
                                                        s0_.weakCachedSelfGen__ = weakCachedSelfGen___;
                                                        // If another thread replaced the head since it was
                                                        // read, this entry is dropped and the whole scan
                                                        // restarts from the new head.
                                                        if (!GET_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                            continue;
                                                        }
                                                        // Bit 0 is set only after a successful publish.
                                                        state_0 = state_0_ = state_0 | 0b1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // s0_ is non-null either from a hit in the walk or from the entry just
                            // added.
                            if (s0_ != null) {
                                return StaticmethodBuiltins.GetNode.getCached(selfValue_, objValue, type, cachedSelf__, cachedCallable__);
                            }
                            // Reached with a full cache; control falls to get below.
                            break;
                        }
                    }
                    Node inliningTarget__ = null;
                    PRaiseNode raiseNode__ = null;
                    inliningTarget__ = this;
                    raiseNode__ = INLINED_GET_RAISE_NODE_;
                    // The entries are dropped because get replaces getCached; the cache is never
                    // refilled afterwards, since adding needs bit 1 clear.
                    this.getCached_cache = null;
                    // Clears bit 0 and sets bit 1 in one write while keeping the raise node's bit
                    // 2, so 0b101 becomes 0b110.
                    state_0 = state_0_ = (state_0 & 0xfffffffe /* remove-inactive getCached(PDecoratedMethod, Object, Object, PDecoratedMethod, Object) */) | 0b10;
                    return StaticmethodBuiltins.GetNode.get(selfValue_, objValue, type, inliningTarget__, raiseNode__);
                } finally {
                    // Only a node that was already specialized can become polymorphic; the first
                    // specialization is not reported.
                    if (oldState_0_ != 0) {
                        checkForPolymorphicSpecialize(oldState_0_, oldCacheCount_);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(int oldState_0_, int oldCacheCount_) {
                int state_0_ = this.state_0_;
                int newState_0_ = state_0_ & 0b11;
                // Any change in active specializations, or a cache that grew (for example from 1
                // entry to 2), is reported through reportPolymorphicSpecialize.
                if ((oldState_0_ ^ newState_0_) != 0 || oldCacheCount_ < countCaches()) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * Walks the plain field without a volatile read; used only for the before-and-after
             * comparison.
             */
            private int countCaches() {
                int cacheCount = 0;
                GetCachedData s0_ = getCached_cache;
                while (s0_ != null) {
                    cacheCount++;
                    s0_ = s0_.next_;
                }
                return cacheCount;
            }

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node owns a single state bit, bit 2 of state_0_ (offset 2, length
             * 1).
             */
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetNode_UPDATER.subUpdater(2, 1)));
            /**
             * Reflective handle used for the volatile read and compare-and-set on getCached_cache,
             * binding the field by name.
             */
            static final InlineSupport.ReferenceField<GetCachedData> GET_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCached_cache", GetCachedData.class);

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Exception construction sits behind a TruffleBoundary so the uncached path does not
             * pull it into compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object selfValue, Object objValue, Object type) {
                return new UnsupportedSpecializationException(thisNode_, null, selfValue, objValue, type);
            }

            /**
             * Stateless node for callers that want no specialization; it cannot be replaced or
             * adopted, so one instance serves every caller.
             */
            @GeneratedBy(StaticmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends StaticmethodBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object selfValue, Object objValue, Object type) {
                    {
                        // Always the generic get with the uncached raise node; the identity cache
                        // is never used here.
                        if (selfValue instanceof PDecoratedMethod) {
                            PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                            return StaticmethodBuiltins.GetNode.get(selfValue_, objValue, type, this, PRaiseNode.getUncached());
                        }
                        throw newUnsupportedSpecializationException3(this, selfValue, objValue, type);
                    }
                }

            }

            /**
             * One cache entry; next_ is fixed at construction, and the two weak references are set
             * before the entry is published by compare-and-set.
             */
            @GeneratedBy(StaticmethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class GetCachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * Final link to older entries, so a published list is never rearranged, only
                 * replaced as a whole or cleared.
                 */
                @CompilerDirectives.CompilationFinal final GetCachedData next_;
                /**
                 * Held weakly so the cache does not keep the callable or the receiver alive.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakCachedCallableGen__;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<PDecoratedMethod> weakCachedSelfGen__;

                GetCachedData(GetCachedData next_) {
                    this.next_ = next_;
                }
            }

        }
    }

    /**
     * Factory for the call node; package-private and reached through getFactories.
     */
    @GeneratedBy(StaticmethodBuiltins.CallMethodNode.class)
    static final class CallMethodNodeFactory implements NodeFactory<StaticmethodBuiltins.CallMethodNode> {

        private CallMethodNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.CallMethodNode> getNodeClass() {
            return StaticmethodBuiltins.CallMethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three operands: the receiver, the positional arguments array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public StaticmethodBuiltins.CallMethodNode createNode(java.lang.Object... constantArguments) {
            if (constantArguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StaticmethodBuiltins.CallMethodNode> getInstance() {
            return CALL_METHOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.CallMethodNode create() {
            return new CallMethodNodeGen();
        }

        private static final CallMethodNodeFactory CALL_METHOD_NODE_FACTORY_INSTANCE = new CallMethodNodeFactory();

        /**
         * Call node with one specialization for a PDecoratedMethod receiver, reusing a CallNode
         * child created on first use.
         */
        @GeneratedBy(StaticmethodBuiltins.CallMethodNode.class)
        static final class CallMethodNodeGen extends StaticmethodBuiltins.CallMethodNode {

            /**
             * Bit 0 is set once callNode_ is installed.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private CallNode callNode_;

            private CallMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] args, PKeyword[] kwargs) {
                {
                    int state_0 = state_0_;
                    CallNode callNode__ = this.callNode_;
                    // The fast path needs the state bit, a non-null child and a PDecoratedMethod
                    // receiver; any other receiver goes to the slow path and fails there.
                    if ((state_0 != 0) & callNode__ != null /* is-active call(VirtualFrame, PDecoratedMethod, Object[], PKeyword[], CallNode) */ && selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        return StaticmethodBuiltins.CallMethodNode.call(frameValue, selfValue_, args, kwargs, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, args, kwargs);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object[] args, PKeyword[] kwargs) {
                int state_0 = state_0_;
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    // Each pass through here inserts a new CallNode in place of any earlier one;
                    // once bit 0 is set, PDecoratedMethod receivers stop coming here.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0_ = state_0 | 0b1;
                    return StaticmethodBuiltins.CallMethodNode.call(frameValue, selfValue_, args, kwargs, callNode__);
                }
                // The args and kwargs arrays are reported together with the receiver that matched
                // no specialization.
                throw new UnsupportedSpecializationException(this, null, selfValue, args, kwargs);
            }

        }
    }

    /**
     * Factory for the repr node; package-private and reached through getFactories.
     */
    @GeneratedBy(StaticmethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<StaticmethodBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<StaticmethodBuiltins.ReprNode> getNodeClass() {
            return StaticmethodBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only the receiver is executed as an operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public StaticmethodBuiltins.ReprNode createNode(java.lang.Object... constantArguments) {
            if (constantArguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StaticmethodBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StaticmethodBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Repr node with one specialization for a PDecoratedMethod receiver: an inlined repr
         * helper plus two cached string-builder children.
         */
        @GeneratedBy(StaticmethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends StaticmethodBuiltins.ReprNode {

            /**
             * Bit 0 marks repr as active and bits 1 to 9 belong to the inlined repr helper; all 32
             * bits of state_1_ are given to that helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Slots for the inlined repr helper, bound by name in INLINED_REPR_; repr__field4_ is
             * typed Object.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object repr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field13_;
            /**
             * Adopted string-builder nodes created in executeAndSpecialize; the fast path needs
             * both to be non-null.
             */
            @Node.Child private TruffleStringBuilder.AppendStringNode append_;
            @Node.Child private TruffleStringBuilder.ToStringNode toString_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                {
                    int state_0 = state_0_;
                    TruffleStringBuilder.AppendStringNode append__ = this.append_;
                    TruffleStringBuilder.ToStringNode toString__ = this.toString_;
                    // Requires bit 0, both children and a PDecoratedMethod receiver; the
                    // non-short-circuit & evaluates the three state checks together before the
                    // type test.
                    if (((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PDecoratedMethod, Node, PyObjectReprAsTruffleStringNode, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */) & append__ != null & toString__ != null && selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        Node inliningTarget__ = this;
                        PyObjectReprAsTruffleStringNode repr_ = INLINED_REPR_;
                        return repr(frameValue, selfValue_, inliningTarget__, repr_, append__, toString__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Creates both builder children, each published behind its own store-store fence, so a
             * thread that reads either one as non-null sees it fully built, and only then sets bit
             * 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PyObjectReprAsTruffleStringNode repr_ = null;
                TruffleStringBuilder.AppendStringNode append__ = null;
                TruffleStringBuilder.ToStringNode toString__ = null;
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    inliningTarget__ = this;
                    repr_ = INLINED_REPR_;
                    append__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(append__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.append_ = append__;
                    toString__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toString_ = toString__;
                    // Set last; until then a call specializes again and inserts both children
                    // anew.
                    state_0 = state_0_ = state_0 | 0b1;
                    return repr(frameValue, selfValue_, inliningTarget__, repr_, append__, toString__);
                }
                // A receiver other than a PDecoratedMethod has no specialization.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Binds the inlined repr helper to all of state_1_ (offset 0, length 32) and to bits 1
             * to 9 of state_0_ (offset 1, length 9), plus the twelve repr__field slots by name.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 32), STATE_0_ReprNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field13_", Node.class)));

        }
    }
}
