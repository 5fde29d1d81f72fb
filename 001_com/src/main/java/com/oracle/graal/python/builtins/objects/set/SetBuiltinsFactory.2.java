package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetSetStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageClear;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Generated factories and node implementations for set builtins covering clearing,
// adding, in-place union and union.
@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.ClearNode.class)
    public static final class ClearNodeFactory implements NodeFactory<SetBuiltins.ClearNode> {

        /**
         * Factories hold no state, so one shared instance serves every lookup.
         */
        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.ClearNode> getNodeClass() {
            return SetBuiltins.ClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed value: the set receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetBuiltins.ClearNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted. Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        @GeneratedBy(SetBuiltins.ClearNode.class)
        public static final class ClearNodeGen extends SetBuiltins.ClearNode {

            private static final StateField STATE_0_ClearNode_UPDATER =
                            StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(
                            InlineTarget.create(HashingStorageClear.class,
                                            ClearNodeGen.STATE_0_ClearNode_UPDATER.subUpdater(1, 7),
                                            ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "clearNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node clearNode__field1_;
            @Child @UnsafeAccessedField private Node clearNode__field2_;
            @Child @UnsafeAccessedField private Node clearNode__field3_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path runs only after a PSet has been seen once. The first call always
                // goes through executeAndSpecialize, which sets bit 0.
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    Node inliningTarget__ = this;
                    return SetBuiltins.ClearNode.clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                // Compiled code is invalidated before the state changes, so it is rebuilt with the
                // newly activated specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SetBuiltins.ClearNode.clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                // A receiver that is not a PSet is not supported and raises an error.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(SetBuiltins.AddNode.class)
    public static final class AddNodeFactory implements NodeFactory<SetBuiltins.AddNode> {

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        private AddNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.AddNode> getNodeClass() {
            return SetBuiltins.AddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the set receiver and the element to add.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetBuiltins.AddNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted. Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.AddNode create() {
            return new AddNodeGen();
        }

        @GeneratedBy(SetBuiltins.AddNode.class)
        public static final class AddNodeGen extends SetBuiltins.AddNode {

            @CompilationFinal private int state_0_;
            @Child private SetNodes.AddNode addNode_;

            private AddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    SetNodes.AddNode addNode__ = this.addNode_;
                    // The child is null until it has been inserted. A null child means the call is
                    // respecialized instead.
                    if (addNode__ != null) {
                        return SetBuiltins.AddNode.add(frameValue, arg0Value_, arg1Value, addNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    // insert adopts the new node as a child of this node before it is stored.
                    SetNodes.AddNode addNode__ = this.insert(SetNodes.AddNode.create());
                    // The cache must not hold null, because a null addNode_ is how the fast path
                    // at line 181 tells that the cache is still empty.
                    Objects.requireNonNull(addNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the child before the state bit that makes it reachable
                    VarHandle.storeStoreFence();
                    this.addNode_ = addNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SetBuiltins.AddNode.add(frameValue, arg0Value_, arg1Value, addNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(SetBuiltins.IOrNode.class)
    public static final class IOrNodeFactory implements NodeFactory<SetBuiltins.IOrNode> {

        private static final IOrNodeFactory IOR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.IOrNode> getNodeClass() {
            return SetBuiltins.IOrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the right-hand operand.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetBuiltins.IOrNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted. Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.IOrNode> getInstance() {
            return IOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IOrNode create() {
            return new IOrNodeGen();
        }

        @GeneratedBy(SetBuiltins.IOrNode.class)
        public static final class IOrNodeGen extends SetBuiltins.IOrNode {

            private static final StateField STATE_0_IOrNode_UPDATER =
                            StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageAddAllToOther INLINED_SET_ADD_ALL_TO_OTHER_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineTarget.create(HashingStorageAddAllToOther.class,
                                            IOrNodeGen.STATE_0_IOrNode_UPDATER.subUpdater(2, 2),
                                            ReferenceField.create(MethodHandles.lookup(), "set_addAllToOther__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_addAllToOther__field1_;

            private IOrNodeGen() {
            }

            // The fallback applies unless the set specialization is still inactive and would match.
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (!(((state_0 & 0b1)) != 0)
                                && ((arg0Value instanceof PSet) && (arg1Value instanceof PBaseSet))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // If neither specialization bit is set, the node has not yet run and must
                // specialize.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0
                                    && arg0Value instanceof PSet) {
                        PSet arg0Value_ = (PSet) arg0Value;
                        if (arg1Value instanceof PBaseSet) {
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            Node inliningTarget__ = this;
                            return doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_ADD_ALL_TO_OTHER_);
                        }
                    }
                    // doOr is checked after doSet. Once doSet is active the guard is always true,
                    // so pairs that doSet rejects reach doOr here.
                    if ((state_0 & 0b10) != 0
                                    && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doOr(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_ADD_ALL_TO_OTHER_);
                    }
                }
                // Any pair that is not a PSet with a PBaseSet activates doOr, so this node never
                // throws for unsupported types.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return doOr(arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(SetBuiltins.UnionNode.class)
    static final class UnionNodeFactory implements NodeFactory<SetBuiltins.UnionNode> {

        private static final UnionNodeFactory UNION_NODE_FACTORY_INSTANCE = new UnionNodeFactory();

        private UnionNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.UnionNode> getNodeClass() {
            return SetBuiltins.UnionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child reads the receiver and the other reads the array of further arguments.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only construction signature takes an array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.UnionNode createNode(Object... arguments) {
            // A single argument is required. It may be a ReadArgumentNode array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetBuiltins.UnionNode> getInstance() {
            return UNION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.UnionNode create(ReadArgumentNode[] arguments) {
            return new UnionNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.UnionNode.class)
        static final class UnionNodeGen extends SetBuiltins.UnionNode {

            private static final StateField STATE_0_UPDATER =
                            StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(
                            InlineTarget.create(GetSetStorageNode.class,
                                            UnionNodeGen.STATE_0_UPDATER.subUpdater(2, 3),
                                            ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineTarget.create(HashingStorageCopy.class,
                                            UnionNodeGen.STATE_0_UPDATER.subUpdater(5, 9),
                                            ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineTarget.create(HashingStorageAddAllToOther.class,
                                            UnionNodeGen.STATE_0_UPDATER.subUpdater(14, 2),
                                            ReferenceField.create(MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER =
                            ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node addAllToOther_field1_;
            @Child @UnsafeAccessedField private UnionNodeGen.CachedData cached_cache;

            private UnionNodeGen(ReadArgumentNode[] arguments) {
                // Only the first two array entries are used. A null or shorter array leaves the
                // missing child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Either specialization bit is enough to try the fast path. Both specializations
                // require a PSet receiver.
                if ((state_0 & 0b11) != 0
                                && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    // The second argument is the varargs array. Any other shape leads to the
                    // specialization path, and that path throws.
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if ((state_0 & 0b1) != 0) {
                            CachedData s0_ = this.cached_cache;
                            // Each entry's length is fixed in compiled code, so under ExplodeLoop
                            // this walk becomes at most three constant comparisons.
                            while (s0_ != null) {
                                // This repeats the under-32 check from line 444, so a length that
                                // could never have been cached is never matched here.
                                if ((arguments1Value__.length == s0_.len_) && (arguments1Value__.length < 32)) {
                                    {
                                        Node inliningTarget__ = this;
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return doCached(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, s0_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__);
                                    }
                                }
                                s0_ = s0_.next_;
                            }
                        }
                        // doGeneric is tried only after the cached entries; at most one of bits 0
                        // and 1 is set after line 479.
                        if ((state_0 & 0b10) != 0) {
                            {
                                Node inliningTarget__1 = this;
                                PythonLanguage language__1 = PythonLanguage.get(this);
                                return doGeneric(frameValue, arguments0Value__, arguments1Value__, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        PythonLanguage language__ = null;
                        Node inliningTarget__ = null;
                        if ((state_0 & 0b10) == 0) {
                            // at most three cached lengths before switching to the generic case
                            while (true) {
                                int count0_ = 0;
                                // The volatile read sees entries published by other threads before
                                // the search starts.
                                UnionNodeGen.CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                UnionNodeGen.CachedData s0_original = s0_;
                                while (s0_ != null) {
                                    // A matching cached length reuses the existing entry, so the
                                    // chain does not grow.
                                    if ((arguments1Value_.length == s0_.len_) && (arguments1Value_.length < 32)) {
                                        inliningTarget__ = this;
                                        language__ = PythonLanguage.get(this);
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // An entry is added only for argument arrays shorter than 32
                                    // and while fewer than three lengths are cached. For example,
                                    // once lengths 1, 2 and 3 are cached, a call with 4 arguments
                                    // falls through to doGeneric, and so does any call with 32 or
                                    // more.
                                    if (arguments1Value_.length < 32 && count0_ < (3)) {
                                        // The new entry links to the head that was read, so
                                        // entries are added at the front and the chain only grows
                                        // until the generic case takes over.
                                        s0_ = this.insert(new UnionNodeGen.CachedData(s0_original));
                                        inliningTarget__ = this;
                                        s0_.len_ = arguments1Value_.length;
                                        language__ = PythonLanguage.get(this);
                                        // A failed compareAndSet means another thread changed the
                                        // list head after it was read at line 441. The loop then
                                        // rereads the head and searches again, so no entry is lost
                                        // and no length is cached twice.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1;
                                        state_0_ = state_0;
                                    }
                                }
                                // A null entry here means no length matched and none could be
                                // added, so the search ends and doGeneric is used.
                                if (s0_ != null) {
                                    return doCached(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, s0_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER,
                                                    language__);
                                } else {
                                    break;
                                }
                            }
                        }
                        PythonLanguage language__1 = null;
                        Node inliningTarget__1 = null;
                        {
                            inliningTarget__1 = this;
                            language__1 = PythonLanguage.get(this);
                        }
                        // Switching to doGeneric drops the whole list, clears bit 0 and sets bit
                        // 1. From then on line 437 skips the cached search, so no new entries are
                        // created.
                        cached_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doGeneric(frameValue, arguments0Value_, arguments1Value_, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER,
                                        language__1);
                    }
                }
                // The argument child nodes are passed along with the values, so the error can
                // report where each value came from.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(SetBuiltins.UnionNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                /**
                 * next_ is a child, so every entry in the chain stays adopted by this node.
                 */
                @Child CachedData next_;
                /**
                 * Because the length is compilation-final, compiled code treats it as a constant
                 * for doCached.
                 */
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }
    }
}
