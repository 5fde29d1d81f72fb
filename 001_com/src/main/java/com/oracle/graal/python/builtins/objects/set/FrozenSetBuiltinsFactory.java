/*
 * Provides the node factories and the specializing node classes behind seven frozenset built-ins:
 * construction, copy, intersection, symmetric difference, difference, union and hashing. Each node
 * keeps its active cases as bits in an int state field. execute tests those bits and the matching
 * guards to reach a fast path. If nothing matches, it invalidates compiled code and calls
 * executeAndSpecialize, which picks the first matching case, installs any cached children, sets
 * the case's bit and runs the case body defined in FrozenSetBuiltins. Inlined helper nodes keep
 * their own state in bit ranges of the same ints and in the numbered child fields, so the offsets
 * in each subUpdater call must not overlap.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetClonedHashingStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetSetStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.GetSetStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageDiff;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIntersect;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageXor;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageCopyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageDiffNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIntersectNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageXorNodeGen;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.CopyNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.DifferenceNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.FrozenSetNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.IntersectNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.SymmetricDifferenceNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.UnionNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsAnyBuiltinClassProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsAnyBuiltinClassProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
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

/**
 * Gathers one singleton factory per frozenset built-in node. getFactories exposes all seven as a
 * list for registration, and each factory builds its own node class.
 */
@GeneratedBy(FrozenSetBuiltins.class)
public final class FrozenSetBuiltinsFactory {

    /**
     * Returns an immutable List.of with one shared instance per factory, in a fixed order:
     * constructor, copy, intersect, symmetric difference, difference, union, hash. Calling it
     * again gives equal content built from the same singletons.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FrozenSetNodeFactory.getInstance(), CopyNodeFactory.getInstance(), IntersectNodeFactory.getInstance(), SymmetricDifferenceNodeFactory.getInstance(), DifferenceNodeFactory.getInstance(), UnionNodeFactory.getInstance(), HashNodeFactory.getInstance());
    }

    /**
     * Builds FrozenSetNode instances. Its create takes no arguments because the node receives both
     * of its operands directly through execute.
     */
    @GeneratedBy(FrozenSetBuiltins.FrozenSetNode.class)
    public static final class FrozenSetNodeFactory implements NodeFactory<FrozenSetNode> {

        /**
         * The single factory instance handed out by getInstance; the constructor is private, so no
         * other instance exists.
         */
        private static final FrozenSetNodeFactory FROZEN_SET_NODE_FACTORY_INSTANCE = new FrozenSetNodeFactory();

        /**
         * Specializing constructor node with four cases chosen from the two operands. Bit 0
         * handles an arg1 that is a PNone passing isNoValue. Bits 1 and 2 handle a PFrozenSet
         * arg1, split by whether arg0 passes the builtin-class profile. Bit 3 handles any other
         * arg1.
         */
        @GeneratedBy(FrozenSetBuiltins.FrozenSetNode.class)
        public static final class FrozenSetNodeGen extends FrozenSetNode {

            /**
             * Field handle on state_1_ so the inlined class profile can read and update its bits
             * without a child node of its own.
             */
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * One inlined profile stored in bits 0 to 2 of state_1_ (offset 0, length 3). Both
             * PFrozenSet cases use it, so its recorded outcomes cover builtin and non-builtin arg0
             * values alike.
             */
            private static final IsAnyBuiltinClassProfile INLINED_IS_BUILTIN_PROFILE = IsAnyBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsAnyBuiltinClassProfile.class, STATE_1_UPDATER.subUpdater(0, 3)));
            /**
             * State handle for the iterable case. It is created through
             * FrozensetIterableData.lookup_ because the field is private to that nested data
             * class.
             */
            private static final StateField FROZENSET_ITERABLE_FROZEN_SET_NODE_FROZENSET_ITERABLE_STATE_0_UPDATER = StateField.create(FrozensetIterableData.lookup_(), "frozensetIterable_state_0_");
            /**
             * Inlined cloned-storage node whose 14 state bits and six child references live in
             * FrozensetIterableData, not in this node. Every call must therefore pass that data
             * node as the inlining target, never this.
             */
            private static final GetClonedHashingStorageNode INLINED_FROZENSET_ITERABLE_GET_HASHING_STORAGE_NODE_ = GetClonedHashingStorageNodeGen.inline(InlineTarget.create(GetClonedHashingStorageNode.class, FROZENSET_ITERABLE_FROZEN_SET_NODE_FROZENSET_ITERABLE_STATE_0_UPDATER.subUpdater(0, 14), ReferenceField.create(FrozensetIterableData.lookup_(), "frozensetIterable_getHashingStorageNode__field1_", Node.class), ReferenceField.create(FrozensetIterableData.lookup_(), "frozensetIterable_getHashingStorageNode__field2_", Node.class), ReferenceField.create(FrozensetIterableData.lookup_(), "frozensetIterable_getHashingStorageNode__field3_", Node.class), ReferenceField.create(FrozensetIterableData.lookup_(), "frozensetIterable_getHashingStorageNode__field4_", Node.class), ReferenceField.create(FrozensetIterableData.lookup_(), "frozensetIterable_getHashingStorageNode__field5_", Node.class), ReferenceField.create(FrozensetIterableData.lookup_(), "frozensetIterable_getHashingStorageNode__field6_", Node.class)));
            /**
             * Bits 0 to 3 mark the active cases in the order the execute checks test them; 0 means
             * nothing has been specialized yet.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds only the inlined profile's bits. It is marked as unsafely accessed because
             * STATE_1_UPDATER writes it outside normal field access.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Shared child used by three cases (empty, subclass identity and iterable). The first
             * of them to specialize installs it, and later ones reuse the same node.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape;
            /**
             * Non-null once the iterable case has specialized. It carries the state and children
             * of the inlined cloned-storage node.
             */
            @Child private FrozensetIterableData frozensetIterable_cache;

            /**
             * Private so that instances come only from create.
             */
            private FrozenSetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0, Object arg1) {
                // The state is read once into a local so every bit test in this call sees the same
                // snapshot, even if another thread specializes concurrently.
                int state_0 = state_0_;
                // A zero state skips every guard and goes straight to specialization, which is the
                // path taken on the first call.
                if (state_0 != 0) {
                    PNone arg1_;
                    // The instanceof test comes first so the cast is valid before isNoValue
                    // inspects the PNone.
                    if ((state_0 & 0b1) != 0 /* is-active frozensetEmpty(Object, PNone, PythonLanguage, GetInstanceShape) */ && arg1 instanceof PNone) {
                        arg1_ = (PNone) arg1;
                        GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                        // The empty case runs only once the shared shape child has been installed;
                        // otherwise control falls through to later cases or to specialization.
                        if (getInstanceShape__ != null && PGuards.isNoValue(arg1_)) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return frozensetEmpty(arg0, arg1_, language__, getInstanceShape__);
                        }
                    }
                    PFrozenSet arg1_1;
                    // Mask 0b110 joins both PFrozenSet cases, so one instanceof test serves them,
                    // and the inner bits pick between them.
                    if ((state_0 & 0b110) != 0 /* is-active frozensetIdentity(Object, PFrozenSet, Node, IsAnyBuiltinClassProfile), frozensetIdentity(Object, PFrozenSet, Node, IsAnyBuiltinClassProfile) */ && arg1 instanceof PFrozenSet) {
                        arg1_1 = (PFrozenSet) arg1;
                        if ((state_0 & 0b10) != 0 /* is-active frozensetIdentity(Object, PFrozenSet, Node, IsAnyBuiltinClassProfile) */) {
                            Node inliningTarget__ = this;
                            // The profile call both records which outcome was seen and returns
                            // whether arg0 is a builtin class, so the identity case is taken only
                            // on true.
                            if (INLINED_IS_BUILTIN_PROFILE.profileIsAnyBuiltinClass(inliningTarget__, arg0)) {
                                return frozensetIdentity(arg0, arg1_1, inliningTarget__, INLINED_IS_BUILTIN_PROFILE);
                            }
                        }
                        // The subclass case is tried only when its own bit is set and the builtin
                        // check fails. It needs the shared shape child to build the result.
                        if ((state_0 & 0b100) != 0 /* is-active subFrozensetIdentity(Object, PFrozenSet, Node, IsAnyBuiltinClassProfile, PythonLanguage, GetInstanceShape) */) {
                            GetInstanceShape getInstanceShape__1 = this.getInstanceShape;
                            if (getInstanceShape__1 != null) {
                                Node inliningTarget__1 = this;
                                // The profile is asked again here because the builtin branch above
                                // may be inactive or may have failed. The negated result selects
                                // the subclass path.
                                if (!INLINED_IS_BUILTIN_PROFILE.profileIsAnyBuiltinClass(inliningTarget__1, arg0)) {
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    return subFrozensetIdentity(arg0, arg1_1, inliningTarget__1, INLINED_IS_BUILTIN_PROFILE, language__1, getInstanceShape__1);
                                }
                            }
                        }
                    }
                    // The iterable guard excludes NO_VALUE and PFrozenSet, so this case never
                    // overlaps the earlier ones. A PFrozenSet arg1 that meets only bit 3 falls
                    // through to specialization instead.
                    if ((state_0 & 0b1000) != 0 /* is-active frozensetIterable(VirtualFrame, Object, Object, Node, GetClonedHashingStorageNode, PythonLanguage, GetInstanceShape) */) {
                        FrozensetIterableData s3_ = this.frozensetIterable_cache;
                        if (s3_ != null) {
                            GetInstanceShape getInstanceShape__2 = this.getInstanceShape;
                            if (getInstanceShape__2 != null && !PGuards.isNoValue(arg1) && !PGuards.isPFrozenSet(arg1)) {
                                // The data node is the inlining target because the inlined
                                // cloned-storage node reads its state and children from
                                // FrozensetIterableData.
                                Node inliningTarget__2 = s3_;
                                // Language is taken from the data node, which is adopted under
                                // this node and so belongs to the same tree.
                                PythonLanguage language__2 = PythonLanguage.get(s3_);
                                return frozensetIterable(frame, arg0, arg1, inliningTarget__2, INLINED_FROZENSET_ITERABLE_GET_HASHING_STORAGE_NODE_, language__2, getInstanceShape__2);
                            }
                        }
                    }
                }
                // Discards any compiled code for this node so the state change made by
                // executeAndSpecialize is seen on the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached when state is zero or no active case accepted the operands.
                return executeAndSpecialize(frame, arg0, arg1);
            }

            /**
             * Tests the cases in the same order as execute. The first match adds its bit, installs
             * the cached children it needs and runs its body. Bits are only ever added here, so a
             * node that has seen several argument shapes keeps all of their paths.
             */
            private PFrozenSet executeAndSpecialize(VirtualFrame frame, Object arg0, Object arg1) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                PNone arg1_;
                // The assignment inside the condition binds arg1_ only when arg1 is a PNone that
                // passes isNoValue, matching the fast-path guard.
                if (arg1 instanceof PNone && PGuards.isNoValue((arg1_ = (PNone) arg1))) {
                    language__ = PythonLanguage.get(this);
                    GetInstanceShape getInstanceShape__shared = this.getInstanceShape;
                    GetInstanceShape getInstanceShape__;
                    // An existing shared shape child is reused. Otherwise a new one is created and
                    // adopted with insert, so all three cases share a single instance.
                    if (getInstanceShape__shared != null) {
                        getInstanceShape__ = getInstanceShape__shared;
                    } else {
                        getInstanceShape__ = (getInstanceShape__shared = super.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create())));
                        // A null result could not be told apart from the uninitialized field,
                        // which would make the fast path's null check fail forever.
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }

                    // The shared field is written only if still null, so an earlier installation
                    // is kept. The fence orders the child's setup writes before the field store,
                    // so a thread that sees the field sees a fully built node.
                    if (getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape__shared;
                    }
                    // The bit is published after the child, so a fast path that sees bit 0 also
                    // finds getInstanceShape non-null.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return frozensetEmpty(arg0, arg1_, language__, getInstanceShape__);
                }
                PFrozenSet arg1_1;
                // Both PFrozenSet cases are decided here by the builtin-class profile on arg0.
                if (arg1 instanceof PFrozenSet) {
                    arg1_1 = (PFrozenSet) arg1;
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    // A builtin arg0 selects the identity case. No shape child is needed, so only
                    // bit 1 is set.
                    if (INLINED_IS_BUILTIN_PROFILE.profileIsAnyBuiltinClass(inliningTarget__, arg0)) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return frozensetIdentity(arg0, arg1_1, inliningTarget__, INLINED_IS_BUILTIN_PROFILE);
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    // Reached when the first profile call returned false. A second call with the
                    // negated result picks the subclass case, which records bit 2.
                    if (!INLINED_IS_BUILTIN_PROFILE.profileIsAnyBuiltinClass(inliningTarget__1, arg0)) {
                        language__1 = PythonLanguage.get(this);
                        GetInstanceShape getInstanceShape__1_shared = this.getInstanceShape;
                        GetInstanceShape getInstanceShape__1;
                        if (getInstanceShape__1_shared != null) {
                            getInstanceShape__1 = getInstanceShape__1_shared;
                        } else {
                            // Same create-or-reuse step as the empty case, so whichever case comes
                            // first installs the one shared child.
                            getInstanceShape__1 = (getInstanceShape__1_shared = super.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create())));
                            if (getInstanceShape__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }

                        if (getInstanceShape == null) {
                            VarHandle.storeStoreFence();
                            this.getInstanceShape = getInstanceShape__1_shared;
                        }
                        // Bit 2 is written after the shape child is stored, matching the order the
                        // fast path relies on.
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return subFrozensetIdentity(arg0, arg1_1, inliningTarget__1, INLINED_IS_BUILTIN_PROFILE, language__1, getInstanceShape__1);
                    }
                }
                PythonLanguage language__2 = null;
                Node inliningTarget__2 = null;
                // Any arg1 that is neither NO_VALUE nor a PFrozenSet falls here, for example the
                // PNone that is not the no-value marker.
                if (!PGuards.isNoValue(arg1) && !PGuards.isPFrozenSet(arg1)) {
                    // A fresh data node is adopted as a child before the inlined storage node
                    // first touches its fields through s3_.
                    FrozensetIterableData s3_ = super.insert((new FrozensetIterableData()));
                    inliningTarget__2 = s3_;
                    language__2 = PythonLanguage.get(s3_);
                    GetInstanceShape getInstanceShape__2_shared = this.getInstanceShape;
                    GetInstanceShape getInstanceShape__2;
                    if (getInstanceShape__2_shared != null) {
                        getInstanceShape__2 = getInstanceShape__2_shared;
                    } else {
                        // When this case is the first to need the shared shape child, it is
                        // inserted under the data node s3_, and then also stored on this node
                        // below.
                        getInstanceShape__2 = (getInstanceShape__2_shared = s3_.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create())));
                        if (getInstanceShape__2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }

                    if (getInstanceShape == null) {
                        this.getInstanceShape = getInstanceShape__2_shared;
                    }
                    // One fence orders every write above, the data node's setup and the shape
                    // child field, before the cache field is published for the fast path.
                    VarHandle.storeStoreFence();
                    this.frozensetIterable_cache = s3_;
                    // Bit 3 is set only after frozensetIterable_cache is visible, so the fast path
                    // never sees the bit with a null cache unless it races, and its null check
                    // covers that case.
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                    return frozensetIterable(frame, arg0, arg1, inliningTarget__2, INLINED_FROZENSET_ITERABLE_GET_HASHING_STORAGE_NODE_, language__2, getInstanceShape__2);
                }
                // Thrown when no guard accepted the operands. The null node array means no
                // argument children are reported.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }

            /**
             * Per-case data node for the iterable path. It exists so the inlined cloned-storage
             * node has its own state word and child slots, allocated only when that case is used.
             */
            @GeneratedBy(FrozenSetBuiltins.FrozenSetNode.class)
            @DenyReplace
            private static final class FrozensetIterableData extends Node implements SpecializationDataNode {

                /**
                 * Low 14 bits hold the inlined storage node's state, as set by subUpdater(0, 14)
                 * in the outer class.
                 */
                @CompilationFinal @UnsafeAccessedField private int frozensetIterable_state_0_;
                /**
                 * Six child slots, referenced by name in the outer class's ReferenceField list.
                 * Renaming any of them breaks the lookup when the class initializes.
                 */
                @Child @UnsafeAccessedField private Node frozensetIterable_getHashingStorageNode__field1_;
                @Child @UnsafeAccessedField private Node frozensetIterable_getHashingStorageNode__field2_;
                @Child @UnsafeAccessedField private Node frozensetIterable_getHashingStorageNode__field3_;
                @Child @UnsafeAccessedField private Node frozensetIterable_getHashingStorageNode__field4_;
                @Child @UnsafeAccessedField private Node frozensetIterable_getHashingStorageNode__field5_;
                @Child @UnsafeAccessedField private Node frozensetIterable_getHashingStorageNode__field6_;

                FrozensetIterableData() {
                }

                /**
                 * Gives the outer class a lookup with private access so it can build field handles
                 * on this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Private so that FROZEN_SET_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private FrozenSetNodeFactory() {
        }

        @Override
        public Class<FrozenSetNode> getNodeClass() {
            return FrozenSetNode.class;
        }

        /**
         * Two Node entries describe the two operands execute takes after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * One signature with no parameters, matching the zero-argument create.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array. Any other count is rejected with
         * IllegalArgumentException instead of being ignored.
         */
        @Override
        public FrozenSetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrozenSetNode> getInstance() {
            return FROZEN_SET_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a new node and never null.
         */
        @NeverDefault
        public static FrozenSetNode create() {
            return new FrozenSetNodeGen();
        }

    }

    /**
     * Builds CopyNode instances. The node takes its single operand through execute, so create
     * needs no arguments.
     */
    @GeneratedBy(FrozenSetBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<CopyNode> {

        /**
         * Sole factory instance returned by getInstance.
         */
        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        /**
         * Specializing copy node with two disjoint cases on a PFrozenSet operand. Bit 0 is used
         * when isBuiltinFrozenSet holds, and bit 1 runs doGeneric with an inlined storage copy
         * otherwise.
         */
        @GeneratedBy(FrozenSetBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends CopyNode {

            /**
             * Handle on state_0_, shared by the case bits and the inlined copy node's state.
             */
            private static final StateField STATE_0_CopyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined copy node uses bits 2 to 10 of state_0_ (offset 2, length 9). It starts
             * at 2 so it stays clear of the two case bits, and it keeps three child references.
             */
            private static final HashingStorageCopy INLINED_GENERIC_COPY_ = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, STATE_0_CopyNode_UPDATER.subUpdater(2, 9), ReferenceField.create(MethodHandles.lookup(), "generic_copy__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "generic_copy__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "generic_copy__field3_", Node.class)));
            /**
             * Bits 0 and 1 select cases, and bits 2 to 10 belong to the inlined copy node; writing
             * one field changes both.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the inlined storage copy, named in the ReferenceField list above.
             */
            @Child @UnsafeAccessedField private Node generic_copy__field1_;
            @Child @UnsafeAccessedField private Node generic_copy__field2_;
            @Child @UnsafeAccessedField private Node generic_copy__field3_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                // Single read of the state so the case tests in this call use one consistent
                // value.
                int state_0 = state_0_;
                PFrozenSet arg0_;
                // Mask 0b11 is non-zero when either case is active; the operand must be a
                // PFrozenSet for either to apply.
                if ((state_0 & 0b11) != 0 /* is-active frozenSetIdentity(PFrozenSet), doGeneric(PFrozenSet, Node, PythonLanguage, HashingStorageCopy) */ && arg0 instanceof PFrozenSet) {
                    arg0_ = (PFrozenSet) arg0;
                    // The builtin guard is evaluated on every call, so an operand that does not
                    // satisfy it moves on to the generic test.
                    if ((state_0 & 0b1) != 0 /* is-active frozenSetIdentity(PFrozenSet) */ && PGuards.isBuiltinFrozenSet(arg0_)) {
                        return frozenSetIdentity(arg0_);
                    }
                    // Complementary guard: any non-builtin PFrozenSet takes the generic copy.
                    // Together the two guards cover every PFrozenSet once both bits are set.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PFrozenSet, Node, PythonLanguage, HashingStorageCopy) */ && !PGuards.isBuiltinFrozenSet(arg0_)) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doGeneric(arg0_, inliningTarget__, language__, INLINED_GENERIC_COPY_);
                    }
                }
                // Invalidates compiled code before rewriting state in executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Picks between the two cases for a PFrozenSet and records the chosen bit. Any other
             * operand type ends in UnsupportedSpecializationException.
             */
            private PFrozenSet executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                PFrozenSet arg0_;
                if (arg0 instanceof PFrozenSet) {
                    arg0_ = (PFrozenSet) arg0;
                    // The builtin test runs first, so a builtin frozenset never reaches doGeneric.
                    if (PGuards.isBuiltinFrozenSet(arg0_)) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return frozenSetIdentity(arg0_);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // After the check above failed this condition holds, so every remaining
                    // PFrozenSet takes the generic case and sets bit 1.
                    if (!PGuards.isBuiltinFrozenSet(arg0_)) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doGeneric(arg0_, inliningTarget__, language__, INLINED_GENERIC_COPY_);
                    }
                }
                // Non-PFrozenSet operands have no case and raise this exception with the operand
                // attached.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

        /**
         * Private so that COPY_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private CopyNodeFactory() {
        }

        @Override
        public Class<CopyNode> getNodeClass() {
            return CopyNode.class;
        }

        /**
         * One Node entry for the single operand execute receives.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument list is valid, matching create().
         */
        @Override
        public CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, so callers can rely on a non-null result.
         */
        @NeverDefault
        public static CopyNode create() {
            return new CopyNodeGen();
        }

    }

    /**
     * Builds IntersectNode instances from an array of argument readers. The node reads its own
     * operands from the frame.
     */
    @GeneratedBy(FrozenSetBuiltins.IntersectNode.class)
    public static final class IntersectNodeFactory implements NodeFactory<IntersectNode> {

        /**
         * Sole instance, handed out by getInstance.
         */
        private static final IntersectNodeFactory INTERSECT_NODE_FACTORY_INSTANCE = new IntersectNodeFactory();

        /**
         * Intersection node that reads two arguments from the frame. A PFrozenSet first argument
         * is matched against four cases: bit 0 for a second argument that passes isNoValue, bit 1
         * for an Object[] whose length is in a small cache, bit 2 for any Object[], and bit 3 when
         * isOther accepts the second argument.
         */
        @GeneratedBy(FrozenSetBuiltins.IntersectNode.class)
        public static final class IntersectNodeGen extends IntersectNode {

            /**
             * Handle on state_0_. Its bits 0 to 3 are the case bits, and the higher ranges belong
             * to two inlined helpers.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Set-storage lookup stored in bits 4 to 6 (offset 4, length 3), starting right after
             * the four case bits.
             */
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = GetSetStorageNodeGen.inline(InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            /**
             * Storage copy stored in bits 7 to 15 (offset 7, length 9), directly after the
             * set-storage bits, so the two ranges do not overlap.
             */
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(7, 9), ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * Handles on state_1_ and state_2_, which only the inlined intersect node uses.
             */
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined intersect node uses 19 bits of state_1_ and 28 bits of state_2_ together
             * with the listed child, long and int fields. Each name string must match a field
             * declared below.
             */
            private static final HashingStorageIntersect INLINED_INTERSECT_NODE = HashingStorageIntersectNodeGen.inline(InlineTarget.create(HashingStorageIntersect.class, STATE_1_UPDATER.subUpdater(0, 19), STATE_2_UPDATER.subUpdater(0, 28), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field5_", Node.class), LongField.create(MethodHandles.lookup(), "intersectNode_field6_"), IntField.create(MethodHandles.lookup(), "intersectNode_field7_"), IntField.create(MethodHandles.lookup(), "intersectNode_field8_"), IntField.create(MethodHandles.lookup(), "intersectNode_field9_"), IntField.create(MethodHandles.lookup(), "intersectNode_field10_"), IntField.create(MethodHandles.lookup(), "intersectNode_field11_"), IntField.create(MethodHandles.lookup(), "intersectNode_field12_"), IntField.create(MethodHandles.lookup(), "intersectNode_field13_"), IntField.create(MethodHandles.lookup(), "intersectNode_field14_"), IntField.create(MethodHandles.lookup(), "intersectNode_field15_"), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field17_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field23_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersectNode_field24_", Node.class)));
            /**
             * Atomic handle on cached_cache. It provides the volatile read and compare-and-set
             * that let entries be added to the list without a lock.
             */
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            /**
             * Reader for the first argument, evaluated at the start of each execute.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Reader for the second argument, evaluated right after the first.
             */
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0 to 3 are the case flags, followed by the inlined set-storage and copy ranges.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node intersectNode_field2_;
            @Child @UnsafeAccessedField private Node intersectNode_field3_;
            @Child @UnsafeAccessedField private Node intersectNode_field4_;
            @Child @UnsafeAccessedField private Node intersectNode_field5_;
            /**
             * Long and int slots owned by the inlined intersect node. They are compilation-final,
             * so changing them invalidates compiled code.
             */
            @CompilationFinal @UnsafeAccessedField private long intersectNode_field6_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field7_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field15_;
            @Child @UnsafeAccessedField private Node intersectNode_field16_;
            @Child @UnsafeAccessedField private Node intersectNode_field17_;
            @Child @UnsafeAccessedField private Node intersectNode_field18_;
            @Child @UnsafeAccessedField private Node intersectNode_field19_;
            @Child @UnsafeAccessedField private Node intersectNode_field20_;
            @Child @UnsafeAccessedField private Node intersectNode_field21_;
            @Child @UnsafeAccessedField private Node intersectNode_field22_;
            @Child @UnsafeAccessedField private Node intersectNode_field23_;
            @Child @UnsafeAccessedField private Node intersectNode_field24_;
            /**
             * Head of the length cache: a linked list of CachedData, each entry for one array
             * length. It holds at most three entries and is cleared once the generic case takes
             * over.
             */
            @Child @UnsafeAccessedField private CachedData cached_cache;

            /**
             * Takes the first two readers from the array. A null or shorter array leaves the
             * missing readers null.
             */
            private IntersectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * ExplodeLoop unrolls the walk over the cache list during compilation. This works
             * because the list is compilation-constant and holds no more than three entries.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                // Both arguments are read before any type test, first then second, so their side
                // effects happen on every call, including those that go on to specialize.
                Object args0 = arguments0_.execute(frame);
                Object args1 = arguments1_.execute(frame);
                PFrozenSet args0_;
                // Mask 0b1111 covers all four cases. A first argument that is not a PFrozenSet
                // skips straight to specialization.
                if ((state_0 & 0b1111) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, PNone, PythonLanguage) || does-not-need-inline doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage), doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage), doSet(VirtualFrame, PFrozenSet, Object, Node, GetSetStorageNode, HashingStorageIntersect, PythonLanguage) */ && args0 instanceof PFrozenSet) {
                    args0_ = (PFrozenSet) args0;
                    PNone args1_;
                    // The assignment inside the guard binds args1_ only after the PNone cast
                    // succeeds and isNoValue holds.
                    if ((state_0 & 0b1) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, PNone, PythonLanguage) */ && args1 instanceof PNone && PGuards.isNoValue((args1_ = (PNone) args1))) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doSet(frame, args0_, args1_, language__);
                    }
                    Object[] args1__1;
                    // Mask 0b110 covers both array cases, so one instanceof test serves the cached
                    // and generic paths.
                    if ((state_0 & 0b110) != 0 /* is-active doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage), doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */ && args1 instanceof Object[]) {
                        args1__1 = (Object[]) args1;
                        if ((state_0 & 0b10) != 0 /* is-active does-not-need-inline doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                            // Takes the first entry whose recorded length equals the array length.
                            // For example, a two-element array matches the entry with len_ 2.
                            for (CachedData s1_ = this.cached_cache; s1_ != null; s1_ = s1_.next_) {
                                // The length limit is tested again here so it holds on the fast
                                // path as well as at insertion.
                                if (args1__1.length == s1_.len_ && args1__1.length < 32) {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    // The cached len_ is passed instead of the array's own length.
                                    // len_ is compilation-final, so doCached receives a constant
                                    // it can rely on.
                                    return doCached(frame, args0_, args1__1, inliningTarget__, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__1);
                                }
                            }
                        }
                        // The generic case accepts an array of any length. Once it is active, no
                        // cache entries exist, because specialization cleared them.
                        if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                            Node inliningTarget__1 = this;
                            PythonLanguage language__2 = PythonLanguage.get(this);
                            return doGeneric(frame, args0_, args1__1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__2);
                        }
                    }
                    // Last case, for a second argument accepted by isOther; it runs without the
                    // copy helper.
                    if ((state_0 & 0b1000) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, Object, Node, GetSetStorageNode, HashingStorageIntersect, PythonLanguage) */ && isOther(args1)) {
                        Node inliningTarget__2 = this;
                        PythonLanguage language__3 = PythonLanguage.get(this);
                        return doSet(frame, args0_, args1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_INTERSECT_NODE, language__3);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, args0, args1);
            }

            /**
             * Cases are tried in the same order as execute: no-value, then arrays (cached, then
             * generic), then isOther. Any unmatched first argument or second argument raises
             * UnsupportedSpecializationException.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frame, Object args0, Object args1) {
                int state_0 = state_0_;
                PFrozenSet args0_;
                if (args0 instanceof PFrozenSet) {
                    args0_ = (PFrozenSet) args0;
                    PNone args1_;
                    PythonLanguage language__ = null;
                    // The no-value case sets bit 0 and needs no cached state beyond the language.
                    if (args1 instanceof PNone && PGuards.isNoValue((args1_ = (PNone) args1))) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doSet(frame, args0_, args1_, language__);
                    }
                    Object[] args1_1;
                    if (args1 instanceof Object[]) {
                        args1_1 = (Object[]) args1;
                        PythonLanguage language__1 = null;
                        Node inliningTarget__ = null;
                        // The cache is consulted only while the generic case is inactive. Once bit
                        // 2 is set, every array goes to doGeneric.
                        if ((state_0 & 0b100) == 0 /* is-not-active doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                            // Retry loop: it repeats only when the compare-and-set below loses a
                            // race, so the lookup is done again against the new list head.
                            do {
                                int count1_ = 0;
                                // Volatile read of the head, so entries published by other threads
                                // are seen before deciding to add one.
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                // count1_ ends as the number of entries that did not match, which
                                // equals the list length when no entry matches.
                                for (; s1_ != null; s1_ = s1_.next_) {
                                    if (args1_1.length == s1_.len_ && args1_1.length < 32) {
                                        inliningTarget__ = this;
                                        language__1 = PythonLanguage.get(this);
                                        break;
                                    }
                                    count1_++;
                                }
                                // Adds an entry only for an array shorter than 32 while fewer than
                                // three entries exist. With lengths 1, 2 and 3 already cached, a
                                // four-element array gives count1_ 3, fails the limit and falls to
                                // the generic case.
                                if (s1_ == null) {
                                    if (args1_1.length < 32 && count1_ < (3)) {
                                        // The new entry links to the head that was read, so it is
                                        // prepended and existing entries keep their place.
                                        s1_ = new CachedData(s1_original);
                                        inliningTarget__ = this;
                                        s1_.len_ = args1_1.length;
                                        language__1 = PythonLanguage.get(this);
                                        // Adopted into the tree before publication, so the entry
                                        // has a parent when another thread finds it.
                                        s1_ = super.insert(s1_);
                                        // The compare-and-set fails if the head changed since it
                                        // was read. The loop then restarts, and the other thread's
                                        // entry may now match.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // Bit 1 is set only after the entry is in the list, so a
                                        // fast path that sees the bit finds at least one entry.
                                        state_0 = state_0 | 0b10;
                                        state_0_ = state_0;
                                    }
                                }
                                // Reached with a non-null entry either from a match or after a
                                // successful insertion. The entry's length is passed on as the
                                // constant.
                                if (s1_ != null) {
                                    return doCached(frame, args0_, args1_1, inliningTarget__, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__1);
                                }
                                // Leaves the loop when the array is too long or the cache is full,
                                // continuing to the generic case.
                                break;
                            } while (true);
                        }
                        PythonLanguage language__2 = null;
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        language__2 = PythonLanguage.get(this);
                        // Drops all cached entries because doGeneric handles every length; keeping
                        // them would only lengthen the fast path.
                        this.cached_cache = null;
                        // Mask 0xfffffffd clears only bit 1, leaving the other case bits and the
                        // inlined helpers' ranges intact, before bit 2 is added.
                        state_0 = (state_0 & 0xfffffffd) /* is-not-active does-not-need-inline doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doGeneric(frame, args0_, args1_1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__2);
                    }
                    PythonLanguage language__3 = null;
                    Node inliningTarget__2 = null;
                    // Only reached for a second argument that is neither a no-value PNone nor an
                    // Object[].
                    if (isOther(args1)) {
                        inliningTarget__2 = this;
                        language__3 = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doSet(frame, args0_, args1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_INTERSECT_NODE, language__3);
                    }
                }
                // Reports both argument readers along with the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, args0, args1);
            }

            /**
             * One entry of the length cache. next_ links to the entry added before it, and len_ is
             * the array length this entry matches.
             */
            @GeneratedBy(FrozenSetBuiltins.IntersectNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                /**
                 * Child reference, so older entries stay adopted through the newest one.
                 */
                @Child CachedData next_;
                /**
                 * Compilation-final: it is set before the entry is published and is not changed
                 * afterwards.
                 */
                @CompilationFinal int len_;

                /**
                 * Takes the current head as next_, which makes the new entry the front of the
                 * list.
                 */
                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }

        /**
         * Private so that INTERSECT_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private IntersectNodeFactory() {
        }

        @Override
        public Class<IntersectNode> getNodeClass() {
            return IntersectNode.class;
        }

        /**
         * Lists the two argument readers that execute evaluates in order.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * One signature taking a ReadArgumentNode array, matching create.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode array. A null is passed
         * on, which gives a node with no readers.
         */
        @Override
        public IntersectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IntersectNode> getInstance() {
            return INTERSECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null.
         */
        @NeverDefault
        public static IntersectNode create(ReadArgumentNode[] arguments) {
            return new IntersectNodeGen(arguments);
        }

    }

    /**
     * Builds SymmetricDifferenceNode instances from argument readers.
     */
    @GeneratedBy(FrozenSetBuiltins.SymmetricDifferenceNode.class)
    public static final class SymmetricDifferenceNodeFactory implements NodeFactory<SymmetricDifferenceNode> {

        /**
         * Sole factory instance.
         */
        private static final SymmetricDifferenceNodeFactory SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE = new SymmetricDifferenceNodeFactory();

        /**
         * Symmetric-difference node with one case, bit 0: any first argument that is a PFrozenSet,
         * with the second argument unconstrained and handled by doSet through the set-storage
         * lookup and the inlined xor node.
         */
        @GeneratedBy(FrozenSetBuiltins.SymmetricDifferenceNode.class)
        public static final class SymmetricDifferenceNodeGen extends SymmetricDifferenceNode {

            /**
             * Handle on state_0_. Bit 0 is the only case flag, and the rest of the int belongs to
             * inlined helpers.
             */
            private static final StateField STATE_0_SymmetricDifferenceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Set-storage lookup stored in bits 1 to 3 (offset 1, length 3), directly after the
             * case bit.
             */
            private static final GetSetStorageNode INLINED_GET_HASHING_STORAGE_ = GetSetStorageNodeGen.inline(InlineTarget.create(GetSetStorageNode.class, STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "getHashingStorage__field1_", Node.class)));
            /**
             * Handles on the three further state ints, which only the inlined xor node uses.
             */
            private static final StateField STATE_1_SymmetricDifferenceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_SymmetricDifferenceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final StateField STATE_3_SymmetricDifferenceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The inlined xor node takes bits 4 to 31 of state_0_ (offset 4, length 28, so 4 + 28
             * fills all 32 bits), 28 bits of state_1_, 20 of state_2_, 28 of state_3_, and the
             * listed fields. Every name must match a declared field.
             */
            private static final HashingStorageXor INLINED_XOR_NODE_ = HashingStorageXorNodeGen.inline(InlineTarget.create(HashingStorageXor.class, STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(4, 28), STATE_1_SymmetricDifferenceNode_UPDATER.subUpdater(0, 28), STATE_2_SymmetricDifferenceNode_UPDATER.subUpdater(0, 20), STATE_3_SymmetricDifferenceNode_UPDATER.subUpdater(0, 28), ReferenceField.create(MethodHandles.lookup(), "xorNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field7_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode__field8_"), IntField.create(MethodHandles.lookup(), "xorNode__field9_"), ReferenceField.create(MethodHandles.lookup(), "xorNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field13_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode__field14_"), IntField.create(MethodHandles.lookup(), "xorNode__field15_"), IntField.create(MethodHandles.lookup(), "xorNode__field16_"), IntField.create(MethodHandles.lookup(), "xorNode__field17_"), IntField.create(MethodHandles.lookup(), "xorNode__field18_"), IntField.create(MethodHandles.lookup(), "xorNode__field19_"), IntField.create(MethodHandles.lookup(), "xorNode__field20_"), IntField.create(MethodHandles.lookup(), "xorNode__field21_"), IntField.create(MethodHandles.lookup(), "xorNode__field22_"), IntField.create(MethodHandles.lookup(), "xorNode__field23_"), ReferenceField.create(MethodHandles.lookup(), "xorNode__field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field25_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field26_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field27_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field28_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field29_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field30_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field31_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field33_", Node.class), IntField.create(MethodHandles.lookup(), "xorNode__field34_"), IntField.create(MethodHandles.lookup(), "xorNode__field35_"), IntField.create(MethodHandles.lookup(), "xorNode__field36_"), IntField.create(MethodHandles.lookup(), "xorNode__field37_"), IntField.create(MethodHandles.lookup(), "xorNode__field38_"), IntField.create(MethodHandles.lookup(), "xorNode__field39_"), IntField.create(MethodHandles.lookup(), "xorNode__field40_"), IntField.create(MethodHandles.lookup(), "xorNode__field41_"), ReferenceField.create(MethodHandles.lookup(), "xorNode__field42_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field43_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field44_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field45_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field46_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field47_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field48_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field49_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field50_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode__field51_", Node.class)));
            /**
             * Argument readers, evaluated first and second on each call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks the single case, bits 1 to 3 hold the storage lookup, and bits 4 to 31
             * hold the xor node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @Child @UnsafeAccessedField private Node getHashingStorage__field1_;
            @Child @UnsafeAccessedField private Node xorNode__field4_;
            @Child @UnsafeAccessedField private Node xorNode__field5_;
            @Child @UnsafeAccessedField private Node xorNode__field6_;
            @Child @UnsafeAccessedField private Node xorNode__field7_;
            @CompilationFinal @UnsafeAccessedField private long xorNode__field8_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field9_;
            @Child @UnsafeAccessedField private Node xorNode__field10_;
            @Child @UnsafeAccessedField private Node xorNode__field11_;
            @Child @UnsafeAccessedField private Node xorNode__field12_;
            @Child @UnsafeAccessedField private Node xorNode__field13_;
            @CompilationFinal @UnsafeAccessedField private long xorNode__field14_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field15_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field16_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field17_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field18_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field19_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field20_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field21_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field22_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field23_;
            @Child @UnsafeAccessedField private Node xorNode__field24_;
            @Child @UnsafeAccessedField private Node xorNode__field25_;
            @Child @UnsafeAccessedField private Node xorNode__field26_;
            @Child @UnsafeAccessedField private Node xorNode__field27_;
            @Child @UnsafeAccessedField private Node xorNode__field28_;
            @Child @UnsafeAccessedField private Node xorNode__field29_;
            @Child @UnsafeAccessedField private Node xorNode__field30_;
            @Child @UnsafeAccessedField private Node xorNode__field31_;
            @Child @UnsafeAccessedField private Node xorNode__field32_;
            @Child @UnsafeAccessedField private Node xorNode__field33_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field34_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field35_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field36_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field37_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field38_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field39_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field40_;
            @CompilationFinal @UnsafeAccessedField private int xorNode__field41_;
            @Child @UnsafeAccessedField private Node xorNode__field42_;
            @Child @UnsafeAccessedField private Node xorNode__field43_;
            @Child @UnsafeAccessedField private Node xorNode__field44_;
            @Child @UnsafeAccessedField private Node xorNode__field45_;
            @Child @UnsafeAccessedField private Node xorNode__field46_;
            @Child @UnsafeAccessedField private Node xorNode__field47_;
            @Child @UnsafeAccessedField private Node xorNode__field48_;
            @Child @UnsafeAccessedField private Node xorNode__field49_;
            @Child @UnsafeAccessedField private Node xorNode__field50_;
            @Child @UnsafeAccessedField private Node xorNode__field51_;

            private SymmetricDifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * No ExplodeLoop is needed here because there is no cache list to walk.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                // Both arguments are evaluated before the type test, so their side effects happen
                // even when specialization follows.
                Object args0 = arguments0_.execute(frame);
                Object args1 = arguments1_.execute(frame);
                PFrozenSet args0_;
                // The single case applies to every PFrozenSet first argument once bit 0 is set, so
                // no further guard runs.
                if ((state_0 & 0b1) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, Object, Node, GetSetStorageNode, HashingStorageXor, PythonLanguage) */ && args0 instanceof PFrozenSet) {
                    args0_ = (PFrozenSet) args0;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return doSet(frame, args0_, args1, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, language__);
                }
                // Reached only before the first specialization or for a first argument that is not
                // a PFrozenSet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, args0, args1);
            }

            /**
             * Enables the only case for a PFrozenSet first argument. Any other first argument ends
             * in UnsupportedSpecializationException.
             */
            private PFrozenSet executeAndSpecialize(VirtualFrame frame, Object args0, Object args1) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                PFrozenSet args0_;
                if (args0 instanceof PFrozenSet) {
                    args0_ = (PFrozenSet) args0;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Once set, this bit stays, and every later PFrozenSet call uses the fast
                    // path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doSet(frame, args0_, args1, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, language__);
                }
                // Reports both readers and their values when the first argument is not a
                // PFrozenSet.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, args0, args1);
            }

        }

        /**
         * Private so that the singleton remains the only instance.
         */
        private SymmetricDifferenceNodeFactory() {
        }

        @Override
        public Class<SymmetricDifferenceNode> getNodeClass() {
            return SymmetricDifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts a single null or ReadArgumentNode array argument. Other shapes raise
         * IllegalArgumentException.
         */
        @Override
        public SymmetricDifferenceNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SymmetricDifferenceNode> getInstance() {
            return SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node.
         */
        @NeverDefault
        public static SymmetricDifferenceNode create(ReadArgumentNode[] arguments) {
            return new SymmetricDifferenceNodeGen(arguments);
        }

    }

    /**
     * Builds DifferenceNode instances from argument readers.
     */
    @GeneratedBy(FrozenSetBuiltins.DifferenceNode.class)
    public static final class DifferenceNodeFactory implements NodeFactory<DifferenceNode> {

        /**
         * Sole factory instance.
         */
        private static final DifferenceNodeFactory DIFFERENCE_NODE_FACTORY_INSTANCE = new DifferenceNodeFactory();

        /**
         * Difference node with the same case layout as intersection: bit 0 when the second
         * argument passes isNoValue, bit 1 for arrays with a cached length, bit 2 for any array,
         * and bit 3 when isOther holds. The cases use the inlined diff node in place of an
         * intersect node.
         */
        @GeneratedBy(FrozenSetBuiltins.DifferenceNode.class)
        public static final class DifferenceNodeGen extends DifferenceNode {

            /**
             * Handle on state_0_, which holds the four case bits and two helper ranges.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Set-storage lookup stored in bits 4 to 6 (offset 4, length 3), after the case bits.
             */
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = GetSetStorageNodeGen.inline(InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            /**
             * Storage copy stored in bits 7 to 15 (offset 7, length 9), following the lookup
             * without overlap.
             */
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(7, 9), ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * Handles on state_1_ and state_2_, used only by the inlined diff node.
             */
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined diff node takes 24 bits of state_1_ and 28 of state_2_ plus the child,
             * long and int fields named here. Each name must match a declared field.
             */
            private static final HashingStorageDiff INLINED_DIFF_NODE = HashingStorageDiffNodeGen.inline(InlineTarget.create(HashingStorageDiff.class, STATE_1_UPDATER.subUpdater(0, 24), STATE_2_UPDATER.subUpdater(0, 28), ReferenceField.create(MethodHandles.lookup(), "diffNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field5_", Node.class), LongField.create(MethodHandles.lookup(), "diffNode_field6_"), IntField.create(MethodHandles.lookup(), "diffNode_field7_"), IntField.create(MethodHandles.lookup(), "diffNode_field8_"), IntField.create(MethodHandles.lookup(), "diffNode_field9_"), IntField.create(MethodHandles.lookup(), "diffNode_field10_"), IntField.create(MethodHandles.lookup(), "diffNode_field11_"), IntField.create(MethodHandles.lookup(), "diffNode_field12_"), IntField.create(MethodHandles.lookup(), "diffNode_field13_"), IntField.create(MethodHandles.lookup(), "diffNode_field14_"), IntField.create(MethodHandles.lookup(), "diffNode_field15_"), ReferenceField.create(MethodHandles.lookup(), "diffNode_field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field17_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field23_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "diffNode_field25_", Node.class)));
            /**
             * Atomic handle on cached_cache for the volatile read and compare-and-set used when
             * entries are added.
             */
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            /**
             * Readers for the two arguments, evaluated in order on each call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Case bits 0 to 3 come first, and the inlined helpers' bits start at bit 4.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node diffNode_field2_;
            @Child @UnsafeAccessedField private Node diffNode_field3_;
            @Child @UnsafeAccessedField private Node diffNode_field4_;
            @Child @UnsafeAccessedField private Node diffNode_field5_;
            /**
             * Compilation-final slots owned by the inlined diff node; their writes invalidate
             * compiled code.
             */
            @CompilationFinal @UnsafeAccessedField private long diffNode_field6_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field7_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field15_;
            @Child @UnsafeAccessedField private Node diffNode_field16_;
            @Child @UnsafeAccessedField private Node diffNode_field17_;
            @Child @UnsafeAccessedField private Node diffNode_field18_;
            @Child @UnsafeAccessedField private Node diffNode_field19_;
            @Child @UnsafeAccessedField private Node diffNode_field20_;
            @Child @UnsafeAccessedField private Node diffNode_field21_;
            @Child @UnsafeAccessedField private Node diffNode_field22_;
            @Child @UnsafeAccessedField private Node diffNode_field23_;
            @Child @UnsafeAccessedField private Node diffNode_field24_;
            @Child @UnsafeAccessedField private Node diffNode_field25_;
            /**
             * Head of the length cache, at most three entries, each for one array length. It is
             * cleared when the generic array case is enabled.
             */
            @Child @UnsafeAccessedField private CachedData cached_cache;

            /**
             * Keeps the first two readers; a shorter or null array leaves the rest null.
             */
            private DifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * The unrolled loop relies on the cache list being compilation-constant and short.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                Object args0 = arguments0_.execute(frame);
                Object args1 = arguments1_.execute(frame);
                PFrozenSet args0_;
                // Mask 0b1111 covers every case, and all of them require a PFrozenSet first
                // argument.
                if ((state_0 & 0b1111) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, PNone, PythonLanguage) || does-not-need-inline doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage), doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage), doSet(VirtualFrame, PFrozenSet, Object, Node, GetSetStorageNode, HashingStorageDiff, PythonLanguage) */ && args0 instanceof PFrozenSet) {
                    args0_ = (PFrozenSet) args0;
                    PNone args1_;
                    // The no-value case needs only the first argument and the language.
                    if ((state_0 & 0b1) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, PNone, PythonLanguage) */ && args1 instanceof PNone && PGuards.isNoValue((args1_ = (PNone) args1))) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doSet(frame, args0_, args1_, language__);
                    }
                    Object[] args1__1;
                    // One instanceof test serves both array cases through mask 0b110.
                    if ((state_0 & 0b110) != 0 /* is-active doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage), doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage) */ && args1 instanceof Object[]) {
                        args1__1 = (Object[]) args1;
                        if ((state_0 & 0b10) != 0 /* is-active does-not-need-inline doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage) */) {
                            // Takes the first entry whose length equals the array length; lengths
                            // of 32 or more never match.
                            for (CachedData s1_ = this.cached_cache; s1_ != null; s1_ = s1_.next_) {
                                if (args1__1.length == s1_.len_ && args1__1.length < 32) {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    // Passes the compilation-final len_ so doCached treats the
                                    // length as fixed.
                                    return doCached(frame, args0_, args1__1, inliningTarget__, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language__1);
                                }
                            }
                        }
                        // Generic array path for any length; reached when no entry matched or the
                        // cache was replaced.
                        if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage) */) {
                            Node inliningTarget__1 = this;
                            PythonLanguage language__2 = PythonLanguage.get(this);
                            return doGeneric(frame, args0_, args1__1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language__2);
                        }
                    }
                    // Final case for a second argument accepted by isOther, without the copy
                    // helper.
                    if ((state_0 & 0b1000) != 0 /* is-active doSet(VirtualFrame, PFrozenSet, Object, Node, GetSetStorageNode, HashingStorageDiff, PythonLanguage) */ && isOther(args1)) {
                        Node inliningTarget__2 = this;
                        PythonLanguage language__3 = PythonLanguage.get(this);
                        return doSet(frame, args0_, args1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_DIFF_NODE, language__3);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, args0, args1);
            }

            /**
             * Mirrors the fast-path order. The first matching case is enabled and run, and an
             * unmatched first argument or second argument ends in
             * UnsupportedSpecializationException.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frame, Object args0, Object args1) {
                int state_0 = state_0_;
                PFrozenSet args0_;
                if (args0 instanceof PFrozenSet) {
                    args0_ = (PFrozenSet) args0;
                    PNone args1_;
                    PythonLanguage language__ = null;
                    if (args1 instanceof PNone && PGuards.isNoValue((args1_ = (PNone) args1))) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doSet(frame, args0_, args1_, language__);
                    }
                    Object[] args1_1;
                    if (args1 instanceof Object[]) {
                        args1_1 = (Object[]) args1;
                        PythonLanguage language__1 = null;
                        Node inliningTarget__ = null;
                        // Cache lookup and growth happen only until the generic array case is
                        // enabled.
                        if ((state_0 & 0b100) == 0 /* is-not-active doGeneric(VirtualFrame, PFrozenSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage) */) {
                            // Restarts only after a lost compare-and-set, so the new list head is
                            // searched again.
                            do {
                                int count1_ = 0;
                                // Volatile read so entries added by other threads are visible
                                // here.
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                // Counts the non-matching entries. Without a match, count1_ equals
                                // the list length.
                                for (; s1_ != null; s1_ = s1_.next_) {
                                    if (args1_1.length == s1_.len_ && args1_1.length < 32) {
                                        inliningTarget__ = this;
                                        language__1 = PythonLanguage.get(this);
                                        break;
                                    }
                                    count1_++;
                                }
                                if (s1_ == null) {
                                    // For example, with two entries cached a new length of 5 is
                                    // added (count 2 < 3, 5 < 32), but a length of 40 is not and
                                    // goes to the generic case.
                                    if (args1_1.length < 32 && count1_ < (3)) {
                                        // Prepends a new entry whose next_ is the head read above.
                                        s1_ = new CachedData(s1_original);
                                        inliningTarget__ = this;
                                        s1_.len_ = args1_1.length;
                                        language__1 = PythonLanguage.get(this);
                                        s1_ = super.insert(s1_);
                                        // A changed head means another thread added an entry
                                        // first, so the loop retries with the updated list.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The bit is set after publication, so the fast path finds
                                        // an entry whenever it sees bit 1.
                                        state_0 = state_0 | 0b10;
                                        state_0_ = state_0;
                                    }
                                }
                                if (s1_ != null) {
                                    return doCached(frame, args0_, args1_1, inliningTarget__, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language__1);
                                }
                                // Array too long or cache full: leave the loop and switch to the
                                // generic case.
                                break;
                            } while (true);
                        }
                        PythonLanguage language__2 = null;
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        language__2 = PythonLanguage.get(this);
                        // The list is dropped because the generic case now handles every length.
                        this.cached_cache = null;
                        // Clears bit 1 alone with 0xfffffffd, then adds bit 2, so the cached case
                        // can no longer be selected.
                        state_0 = (state_0 & 0xfffffffd) /* is-not-active does-not-need-inline doCached(VirtualFrame, PFrozenSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageDiff, PythonLanguage) */;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doGeneric(frame, args0_, args1_1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language__2);
                    }
                    PythonLanguage language__3 = null;
                    Node inliningTarget__2 = null;
                    // Covers second arguments that are neither a no-value PNone nor an array.
                    if (isOther(args1)) {
                        inliningTarget__2 = this;
                        language__3 = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doSet(frame, args0_, args1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_DIFF_NODE, language__3);
                    }
                }
                // Reports both readers and values when no case matched.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, args0, args1);
            }

            /**
             * Cache entry holding one array length and a link to the previously added entry.
             */
            @GeneratedBy(FrozenSetBuiltins.DifferenceNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                /**
                 * Child link that keeps earlier entries adopted.
                 */
                @Child CachedData next_;
                /**
                 * Written before the entry is published and read as a constant by compiled code.
                 */
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }

        /**
         * Private so that the singleton remains the only instance.
         */
        private DifferenceNodeFactory() {
        }

        @Override
        public Class<DifferenceNode> getNodeClass() {
            return DifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Only a single null or ReadArgumentNode array argument is accepted.
         */
        @Override
        public DifferenceNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DifferenceNode> getInstance() {
            return DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node.
         */
        @NeverDefault
        public static DifferenceNode create(ReadArgumentNode[] arguments) {
            return new DifferenceNodeGen(arguments);
        }

    }

    /**
     * Package-private factory for UnionNode, so only code in this package can obtain it.
     */
    @GeneratedBy(FrozenSetBuiltins.UnionNode.class)
    static final class UnionNodeFactory implements NodeFactory<UnionNode> {

        /**
         * Sole factory instance.
         */
        private static final UnionNodeFactory UNION_NODE_FACTORY_INSTANCE = new UnionNodeFactory();

        /**
         * Union node with two cases. Both require a PBaseSet first argument and an Object[] second
         * argument: bit 0 for a cached array length and bit 1 for any length. Other argument
         * shapes have no case.
         */
        @GeneratedBy(FrozenSetBuiltins.UnionNode.class)
        static final class UnionNodeGen extends UnionNode {

            /**
             * Handle on state_0_. Bits 0 and 1 are the case flags, and the helper ranges follow.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Set-storage lookup stored in bits 2 to 4 (offset 2, length 3).
             */
            private static final GetSetStorageNode INLINED_GET_HASHING_STORAGE = GetSetStorageNodeGen.inline(InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "getHashingStorage_field1_", Node.class)));
            /**
             * Storage copy stored in bits 5 to 13 (offset 5, length 9).
             */
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(5, 9), ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * Add-all helper stored in bits 14 and 15 (offset 14, length 2), the last range in
             * use.
             */
            private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageAddAllToOtherNodeGen.inline(InlineTarget.create(HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(14, 2), ReferenceField.create(MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));
            /**
             * Atomic handle for the lock-free list of cached array lengths.
             */
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            /**
             * Readers for the two arguments, evaluated in order on each call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0 and 1 select cases, and bits 2 to 15 belong to the three inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getHashingStorage_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node addAllToOther_field1_;
            /**
             * Head of the length cache, up to three entries, cleared once the generic case is
             * enabled.
             */
            @Child @UnsafeAccessedField private CachedData cached_cache;

            /**
             * Keeps the first two readers; a shorter or null array leaves the rest null.
             */
            private UnionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Unrolls the walk over the short cache list during compilation.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                Object args0 = arguments0_.execute(frame);
                Object args1 = arguments1_.execute(frame);
                PBaseSet args0_;
                Object[] args1__;
                // Mask 0b11 with both type tests: the first argument may be any PBaseSet, not only
                // a frozenset, and the second must be an array.
                if ((state_0 & 0b11) != 0 /* is-active doCached(VirtualFrame, PBaseSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageAddAllToOther, PythonLanguage), doGeneric(VirtualFrame, PBaseSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageAddAllToOther, PythonLanguage) */ && args0 instanceof PBaseSet && args1 instanceof Object[]) {
                    args0_ = (PBaseSet) args0;
                    args1__ = (Object[]) args1;
                    if ((state_0 & 0b1) != 0 /* is-active does-not-need-inline doCached(VirtualFrame, PBaseSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageAddAllToOther, PythonLanguage) */) {
                        // Finds the entry for this array length. For example, union with three
                        // others matches the entry whose len_ is 3.
                        for (CachedData s0_ = this.cached_cache; s0_ != null; s0_ = s0_.next_) {
                            if (args1__.length == s0_.len_ && args1__.length < 32) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // Passes the compilation-final cached length rather than the
                                // array's own length.
                                return doCached(frame, args0_, args1__, inliningTarget__, s0_.len_, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__);
                            }
                        }
                    }
                    // Generic path for any length, used once bit 1 is set.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PBaseSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageAddAllToOther, PythonLanguage) */) {
                        Node inliningTarget__1 = this;
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        return doGeneric(frame, args0_, args1__, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, args0, args1);
            }

            /**
             * Enables either the cached or the generic case for a PBaseSet and an array. Other
             * argument types end in UnsupportedSpecializationException.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frame, Object args0, Object args1) {
                int state_0 = state_0_;
                PBaseSet args0_;
                Object[] args1_;
                if (args0 instanceof PBaseSet && args1 instanceof Object[]) {
                    args0_ = (PBaseSet) args0;
                    args1_ = (Object[]) args1;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // The cache is used only until the generic case becomes active.
                    if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(VirtualFrame, PBaseSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageAddAllToOther, PythonLanguage) */) {
                        // Repeats only when the compare-and-set below fails.
                        do {
                            int count0_ = 0;
                            // Volatile read of the list head to see entries added by other
                            // threads.
                            CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                            CachedData s0_original = s0_;
                            // Counts non-matching entries, which gives the list length when
                            // nothing matches.
                            for (; s0_ != null; s0_ = s0_.next_) {
                                if (args1_.length == s0_.len_ && args1_.length < 32) {
                                    inliningTarget__ = this;
                                    language__ = PythonLanguage.get(this);
                                    break;
                                }
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Adds an entry only for lengths under 32 while fewer than three
                                // entries exist; otherwise control falls to the generic case.
                                if (args1_.length < 32 && count0_ < (3)) {
                                    // Prepends a new entry pointing at the head that was read.
                                    s0_ = new CachedData(s0_original);
                                    inliningTarget__ = this;
                                    s0_.len_ = args1_.length;
                                    language__ = PythonLanguage.get(this);
                                    s0_ = super.insert(s0_);
                                    // Retries the lookup if another thread changed the head first.
                                    if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Bit 0 is set only after a successful publication of the new
                                    // entry.
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return doCached(frame, args0_, args1_, inliningTarget__, s0_.len_, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__);
                            }
                            // Cache full or array too long: continue to the generic case.
                            break;
                        } while (true);
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    language__1 = PythonLanguage.get(this);
                    // Drops the cache because the generic case serves every length.
                    this.cached_cache = null;
                    // Clears only bit 0 with 0xfffffffe, leaving the helper ranges alone, then
                    // sets bit 1.
                    state_0 = (state_0 & 0xfffffffe) /* is-not-active does-not-need-inline doCached(VirtualFrame, PBaseSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageAddAllToOther, PythonLanguage) */;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return doGeneric(frame, args0_, args1_, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__1);
                }
                // Reports both readers and values when the types do not match.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, args0, args1);
            }

            /**
             * Cache entry for one array length, linked to the entry added before it.
             */
            @GeneratedBy(FrozenSetBuiltins.UnionNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                /**
                 * Child link so earlier entries remain adopted.
                 */
                @Child CachedData next_;
                /**
                 * Set before publication and constant afterwards.
                 */
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }

        /**
         * Private so that the singleton remains the only instance.
         */
        private UnionNodeFactory() {
        }

        @Override
        public Class<UnionNode> getNodeClass() {
            return UnionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Only a single null or ReadArgumentNode array argument is accepted.
         */
        @Override
        public UnionNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private like the factory itself; getFactories in the enclosing class uses it.
         */
        static NodeFactory<UnionNode> getInstance() {
            return UNION_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node.
         */
        @NeverDefault
        public static UnionNode create(ReadArgumentNode[] arguments) {
            return new UnionNodeGen(arguments);
        }

    }

    /**
     * Builds HashNode instances; the operand arrives through executeLong, so create takes no
     * arguments.
     */
    @GeneratedBy(FrozenSetBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<HashNode> {

        /**
         * Sole factory instance.
         */
        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * Hash node with two cases on a PFrozenSet, split on whether getHash() equals HASH_UNSET.
         * Bit 0 runs getHash when a hash is already stored, and bit 1 runs computeHash, which uses
         * inlined iterator, key and hashing nodes kept in ComputeHashData.
         */
        @GeneratedBy(FrozenSetBuiltins.HashNode.class)
        public static final class HashNodeGen extends HashNode {

            /**
             * State handle for computeHash's data node, obtained through that class's lookup_
             * because the field is private there.
             */
            private static final StateField COMPUTE_HASH_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER = StateField.create(ComputeHashData.lookup_(), "computeHash_state_0_");
            /**
             * Iterator-creation helper in bits 0 to 4 (offset 0, length 5) of
             * computeHash_state_0_.
             */
            private static final HashingStorageGetIterator INLINED_COMPUTE_HASH_GET_ITER_ = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, COMPUTE_HASH_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_getIter__field1_", Node.class), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_getIter__field2_", Node.class)));
            /**
             * Iterator-advance helper in bits 5 to 13 (offset 5, length 9).
             */
            private static final HashingStorageIteratorNext INLINED_COMPUTE_HASH_ITER_NEXT_ = HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageIteratorNext.class, COMPUTE_HASH_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(5, 9), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_iterNext__field1_", Node.class), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_iterNext__field2_", Node.class)));
            /**
             * Key-reading helper in bits 14 to 18 (offset 14, length 5).
             */
            private static final HashingStorageIteratorKey INLINED_COMPUTE_HASH_ITER_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, COMPUTE_HASH_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(14, 5), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_iterKey__field1_", Node.class)));
            /**
             * Element-hash helper in bits 19 to 25 (offset 19, length 7), so the four helpers use
             * 26 bits in total without overlap.
             */
            private static final PyObjectHashNode INLINED_COMPUTE_HASH_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, COMPUTE_HASH_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(19, 7), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field1_", Node.class), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field2_", Node.class), ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field3_", Node.class)));
            /**
             * Bit 0 marks getHash and bit 1 marks computeHash.
             */
            @CompilationFinal private int state_0_;
            /**
             * Non-null once computeHash has specialized. Its fields hold all four inlined helpers.
             */
            @Child private ComputeHashData computeHash_cache;

            private HashNodeGen() {
            }

            /**
             * Returns a long hash. The state snapshot is read once so both case tests see the same
             * bits.
             */
            @Override
            public long executeLong(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // Zero state goes straight to specialization.
                if (state_0 != 0) {
                    PFrozenSet arg0_;
                    if ((state_0 & 0b11) != 0 /* is-active getHash(VirtualFrame, PFrozenSet), computeHash(VirtualFrame, PFrozenSet, Node, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, PyObjectHashNode) */ && arg0 instanceof PFrozenSet) {
                        arg0_ = (PFrozenSet) arg0;
                        // The stored hash is read on each call, so the same frozenset can take
                        // either case depending on whether a hash is already stored.
                        if ((state_0 & 0b1) != 0 /* is-active getHash(VirtualFrame, PFrozenSet) */ && arg0_.getHash() != HASH_UNSET) {
                            return getHash(frame, arg0_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active computeHash(VirtualFrame, PFrozenSet, Node, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, PyObjectHashNode) */) {
                            ComputeHashData s1_ = this.computeHash_cache;
                            // The null check guards against seeing bit 1 before the data node, and
                            // the guard requires that no hash is stored yet.
                            if (s1_ != null && arg0_.getHash() == HASH_UNSET) {
                                // The data node is the inlining target because the four helpers
                                // keep their state there.
                                Node inliningTarget__ = s1_;
                                return computeHash(frame, arg0_, inliningTarget__, INLINED_COMPUTE_HASH_GET_ITER_, INLINED_COMPUTE_HASH_ITER_NEXT_, INLINED_COMPUTE_HASH_ITER_KEY_, INLINED_COMPUTE_HASH_HASH_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before changing the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Enables getHash when a hash is stored and computeHash otherwise. Any operand that is
             * not a PFrozenSet ends in UnsupportedSpecializationException.
             */
            private long executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                PFrozenSet arg0_;
                if (arg0 instanceof PFrozenSet) {
                    arg0_ = (PFrozenSet) arg0;
                    // A stored hash takes the cheaper case first and sets bit 0.
                    if (arg0_.getHash() != HASH_UNSET) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return getHash(frame, arg0_);
                    }
                    Node inliningTarget__ = null;
                    // Reached only when no hash is stored. A new data node is created to carry the
                    // helpers' state.
                    if (arg0_.getHash() == HASH_UNSET) {
                        ComputeHashData s1_ = super.insert((new ComputeHashData()));
                        inliningTarget__ = s1_;
                        // The fence orders the data node's adoption before the cache field store,
                        // so a thread that sees the field sees a built node.
                        VarHandle.storeStoreFence();
                        this.computeHash_cache = s1_;
                        // Bit 1 is set after the data node is published, so the fast path's null
                        // check passes whenever the bit is seen in order.
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return computeHash(frame, arg0_, inliningTarget__, INLINED_COMPUTE_HASH_GET_ITER_, INLINED_COMPUTE_HASH_ITER_NEXT_, INLINED_COMPUTE_HASH_ITER_KEY_, INLINED_COMPUTE_HASH_HASH_NODE_);
                    }
                }
                // Raised for operands that are not PFrozenSet, with the operand attached.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            /**
             * Data node created on first use of computeHash. It holds the four helpers' shared
             * state word and child slots.
             */
            @GeneratedBy(FrozenSetBuiltins.HashNode.class)
            @DenyReplace
            private static final class ComputeHashData extends Node implements SpecializationDataNode {

                /**
                 * Packed state for the four helpers, using bits 0 to 25 as laid out by the
                 * subUpdater offsets above.
                 */
                @CompilationFinal @UnsafeAccessedField private int computeHash_state_0_;
                /**
                 * Child slots named in the ReferenceField lists of the outer class; renaming them
                 * breaks those lookups.
                 */
                @Child @UnsafeAccessedField private Node computeHash_getIter__field1_;
                @Child @UnsafeAccessedField private Node computeHash_getIter__field2_;
                @Child @UnsafeAccessedField private Node computeHash_iterNext__field1_;
                @Child @UnsafeAccessedField private Node computeHash_iterNext__field2_;
                @Child @UnsafeAccessedField private Node computeHash_iterKey__field1_;
                @Child @UnsafeAccessedField private Node computeHash_hashNode__field1_;
                @Child @UnsafeAccessedField private Node computeHash_hashNode__field2_;
                @Child @UnsafeAccessedField private Node computeHash_hashNode__field3_;

                ComputeHashData() {
                }

                /**
                 * Private-access lookup so the outer class can build handles on this class's
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Private so that HASH_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private HashNodeFactory() {
        }

        @Override
        public Class<HashNode> getNodeClass() {
            return HashNode.class;
        }

        /**
         * One Node entry for the single operand executeLong receives.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is valid, matching create().
         */
        @Override
        public HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null.
         */
        @NeverDefault
        public static HashNode create() {
            return new HashNodeGen();
        }

    }

}
