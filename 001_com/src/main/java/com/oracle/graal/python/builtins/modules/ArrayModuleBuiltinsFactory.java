/*
 * Builds and runs a self-specializing node for the array reconstructor builtin, which takes four
 * argument values read from the frame and routes them to one of three handlers in
 * ArrayModuleBuiltins.ArrayReconstructorNode. The factory checks the creation arguments and
 * constructs the node, and the node's execute method reads its four child arguments, then uses a
 * bit mask in state_0_ to pick the active handler. Calls with a TruffleString second argument, an
 * int third and a PBytes fourth go first to a per-code cache of at most three entries. Once a
 * fourth distinct code arrives, they go to a single generic entry that takes over from that cache.
 * A separate error handler takes the case where isPBytes reports false for the fourth value, and
 * any other argument shape goes through executeAndSpecialize to an
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.ArrayModuleBuiltins.ArrayReconstructorNode;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltins;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.ValueProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the factory for the reconstructor node, which getFactories exposes as a one-element list.
 */
@GeneratedBy(ArrayModuleBuiltins.class)
public final class ArrayModuleBuiltinsFactory {

    /**
     * Stateless singleton that makes ArrayReconstructorNode instances and reports their shape;
     * each instance it creates is an ArrayReconstructorNodeGen.
     */
    @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
    static final class ArrayReconstructorNodeFactory implements NodeFactory<ArrayReconstructorNode> {

        /**
         * Private, so the shared ARRAY_RECONSTRUCTOR_NODE_FACTORY_INSTANCE is the only instance.
         */
        private ArrayReconstructorNodeFactory() {
        }

        /**
         * Reflective entry point that accepts only the single creation signature reported by
         * getNodeSignatures.
         */
        @Override
        public ArrayReconstructorNode createNode(Object... arguments) {
            // Needs exactly one argument that is null or a ReadArgumentNode array. A null is
            // passed on, and the constructor then leaves all four argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                // Any other shape lands here, such as zero arguments, two arrays, or a single
                // Object[] that is not a ReadArgumentNode[].
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ArrayReconstructorNode> getNodeClass() {
            return ArrayReconstructorNode.class;
        }

        /**
         * Four ReadArgumentNode children, in the order execute evaluates them: arguments0_ through
         * arguments3_.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        /**
         * One creation signature: a single ReadArgumentNode array, the same shape createNode
         * checks.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                                    ReadArgumentNode[].class));
        }

        /**
         * One shared factory is enough because the factory keeps no per-call state.
         */
        private static final ArrayReconstructorNodeFactory ARRAY_RECONSTRUCTOR_NODE_FACTORY_INSTANCE = new ArrayReconstructorNodeFactory();

        static NodeFactory<ArrayReconstructorNode> getInstance() {
            return ARRAY_RECONSTRUCTOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ArrayReconstructorNode create(ReadArgumentNode[] arguments) {
            return new ArrayReconstructorNodeGen(arguments);
        }

        /**
         * Specializing node whose state_0_ bits choose among reconstructCached (0b1), reconstruct
         * (0b10) and error (0b100). A state of zero means nothing has run yet, so execute goes
         * straight to executeAndSpecialize.
         */
        @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
        static final class ArrayReconstructorNodeGen extends ArrayReconstructorNode {

            /**
             * Gives the inlined helpers below access to the int reconstructCached_state_0_ inside
             * ReconstructCachedData. The three helpers split its bits into ranges that do not
             * overlap.
             */
            private static final StateField RECONSTRUCT_CACHED_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER = StateField.create(ReconstructCachedData.lookup_(),
                            "reconstructCached_state_0_");
            /**
             * Decode-call helper shared by every node instance. It keeps its state in bits 0 to 9
             * of a cache entry's state int and its eleven children in that entry's callDecode
             * fields, so each entry passed as inliningTarget keeps separate helper state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_RECONSTRUCT_CACHED_CALL_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            RECONSTRUCT_CACHED_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER.subUpdater(0,
                                                            10),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field1_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field2_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field3_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field4_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field5_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field6_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field7_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field8_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field9_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field10_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructCachedData.lookup_(),
                                                            "reconstructCached_callDecode__field11_",
                                                            Node.class)));
            /**
             * Type-check helper that uses the next five state bits, 10 to 14, and one child field,
             * since bits 0 to 9 belong to the decode helper.
             */
            private static final IsTypeNode INLINED_RECONSTRUCT_CACHED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class,
                            RECONSTRUCT_CACHED_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER.subUpdater(10, 5),
                            ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_isTypeNode__field1_", Node.class)));
            /**
             * Raise helper that needs only state bit 15 and no child fields.
             */
            private static final PRaiseNode INLINED_RECONSTRUCT_CACHED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                            RECONSTRUCT_CACHED_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER.subUpdater(15, 1)));
            /**
             * Same layout as the cached helpers, but over reconstruct_state_0_ of the single
             * ReconstructData entry, so the generic path's helpers never share state with a cached
             * entry.
             */
            private static final StateField RECONSTRUCT_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER = StateField.create(ReconstructData.lookup_(),
                            "reconstruct_state_0_");
            /**
             * Decode helper for the generic path, using bits 0 to 9 and eleven child fields of
             * ReconstructData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_RECONSTRUCT_CALL_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            RECONSTRUCT_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER.subUpdater(0,
                                                            10),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field1_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field2_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field3_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field4_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field5_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field6_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field7_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field8_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field9_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field10_",
                                                            Node.class),
                                            ReferenceField.create(ReconstructData.lookup_(),
                                                            "reconstruct_callDecode__field11_",
                                                            Node.class)));
            /**
             * Type-check helper for the generic path, using bits 10 to 14 and one child field.
             */
            private static final IsTypeNode INLINED_RECONSTRUCT_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class,
                            RECONSTRUCT_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER.subUpdater(10, 5),
                            ReferenceField.create(ReconstructData.lookup_(), "reconstruct_isTypeNode__field1_", Node.class)));
            /**
             * Raise helper for the generic path, using bit 15.
             */
            private static final PRaiseNode INLINED_RECONSTRUCT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                            RECONSTRUCT_ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER.subUpdater(15, 1)));

            /**
             * Lets executeAndSpecialize read the head of the cached list with volatile semantics
             * and swap it with compareAndSet, so two threads adding entries at once cannot lose
             * one.
             */
            static final ReferenceField<ReconstructCachedData> RECONSTRUCT_CACHED_CACHE_UPDATER = ReferenceField.create(
                            MethodHandles.lookup(), "reconstructCached_cache", ReconstructCachedData.class);

            /**
             * Children that produce the four call arguments; they are set once in the constructor
             * and run in order on each execute.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;

            /**
             * Active-specialization bits. They are compilation-final, so compiled code treats them
             * as constant, and they are only changed in executeAndSpecialize, which execute enters
             * after transferToInterpreterAndInvalidate.
             */
            @CompilationFinal private int state_0_;
            /**
             * Source Location: ArrayModuleBuiltins.ArrayReconstructorNode
             * @see ArrayModuleBuiltins.ArrayReconstructorNode#reconstructCached
             */
            @Child @UnsafeAccessedField private ReconstructCachedData reconstructCached_cache;
            /**
             * Source Location: ArrayModuleBuiltins.ArrayReconstructorNode
             * @see ArrayModuleBuiltins.ArrayReconstructorNode#reconstruct
             */
            @Child private ReconstructData reconstruct_cache;

            private ArrayReconstructorNodeGen(ReadArgumentNode[] arguments) {
                // createCasts runs only on a non-null array; a null array leaves arguments_ null,
                // and with it all four children.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // The length checks guard short arrays. With a two-element array, arguments0_ and
                // arguments1_ are set while arguments2_ and arguments3_ stay null; elements past
                // the fourth are ignored.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
            }

            /**
             * Fast path: evaluates all four arguments, then tries each active specialization whose
             * type checks pass, and falls back to executeAndSpecialize only when none applies.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once so every check in this call sees the same bits.
                int state_0 = state_0_;
                // All four children run before any dispatch. The slow path receives these computed
                // values rather than running the children a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Every handler needs a TruffleString second argument and an int third, and a zero
                // state skips all checks.
                if ((state_0 != 0) && arguments1Value_ instanceof TruffleString) {
                    TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                    if (arguments2Value_ instanceof Integer) {
                        int arguments2Value__ = (int) arguments2Value_;
                        // Both reconstruct variants require a PBytes fourth argument, so the test
                        // is made once for both.
                        if ((state_0 & 0b11) != 0 /* is-active reconstructCached || reconstruct */
                                        && (arguments3Value_ instanceof PBytes)) {
                            PBytes arguments3Value__ = (PBytes) arguments3Value_;
                            if ((state_0 & 0b1) != 0 /* is-active reconstructCached */) {
                                // Walks the cache list, at most three entries long, comparing the
                                // third argument with each entry's cachedCode_. @ExplodeLoop lets
                                // compiled code unroll this walk.
                                for (ReconstructCachedData s0_ = this.reconstructCached_cache; s0_ != null; s0_ = s0_.next_) {
                                    // Example: an entry with cachedCode_ 5 serves any later call
                                    // whose third argument is 5, while a call with 6 moves on to
                                    // the next entry.
                                    if ((arguments2Value__ == s0_.cachedCode_)) {
                                        // The matching entry becomes inliningTarget, which tells
                                        // the shared inlined helpers to use that entry's state and
                                        // child fields.
                                        Node inliningTarget__ = (s0_);
                                        return ArrayModuleBuiltins.ArrayReconstructorNode.reconstructCached(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__, s0_.cachedCode_, s0_.formatProfile_, INLINED_RECONSTRUCT_CACHED_CALL_DECODE_, s0_.fromBytesNode_, s0_.fromUnicodeNode_, INLINED_RECONSTRUCT_CACHED_IS_TYPE_NODE_, s0_.isSubtypeNode_, s0_.byteSwapNode_, s0_.lengthNode_, s0_.atIndexNode_, s0_.getInstanceShape_, INLINED_RECONSTRUCT_CACHED_RAISE_NODE_);
                                    }
                                }
                            }
                            // Reached when no cached code matched or caching was never active.
                            // After the generic entry is installed, bit 0b1 is cleared, so this is
                            // the only reconstruct branch that still runs.
                            if ((state_0 & 0b10) != 0 /* is-active reconstruct */) {
                                ReconstructData s1_ = this.reconstruct_cache;
                                // If the entry is absent, the call goes on to the error check and
                                // then the slow path.
                                if ((s1_ != null)) {
                                    Node inliningTarget__1 = (s1_);
                                    return ArrayModuleBuiltins.ArrayReconstructorNode.reconstruct(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__1, INLINED_RECONSTRUCT_CALL_DECODE_, s1_.fromBytesNode_, s1_.fromUnicodeNode_, INLINED_RECONSTRUCT_IS_TYPE_NODE_, s1_.isSubtypeNode_, s1_.byteSwapNode_, s1_.lengthNode_, s1_.atIndexNode_, s1_.getInstanceShape_, INLINED_RECONSTRUCT_RAISE_NODE_);
                                }
                            }
                        }
                        // Error branch, also checked after a PBytes fourth argument failed to
                        // match a cache entry; it runs only when isPBytes reports false for the
                        // fourth value.
                        if ((state_0 & 0b100) != 0 /* is-active error(Object, TruffleString, int, Object) */) {
                            if (!(ArrayModuleBuiltins.ArrayReconstructorNode.isPBytes(arguments3Value_))) {
                                // The node itself serves as inlining target, since the error
                                // handler has no cache entry of its own.
                                Node inliningTarget__2 = (this);
                                return ArrayModuleBuiltins.ArrayReconstructorNode.error(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, inliningTarget__2);
                            }
                        }
                    }
                }
                // Nothing active matched, so this node's compiled code is invalidated before the
                // state may change, and the next compilation sees the new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue,
                                arguments0Value_,
                                arguments1Value_,
                                arguments2Value_,
                                arguments3Value_);
            }

            /**
             * Slow path that picks a handler for these argument values, records it in state_0_ and
             * the cache fields, and then runs it. Its only caller is execute, after invalidation.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                // Same type requirements as execute. A PBytes fourth argument then decides between
                // the reconstruct variants and the error check.
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof PBytes) {
                            PBytes arguments3Value_ = (PBytes) arguments3Value;
                            // Stays null unless a cache entry is found or created.
                            Node inliningTarget__ = null;
                            // Once the generic entry exists, new codes skip the cache. Control
                            // drops to the generic section below, which builds a new entry and
                            // replaces the previous one.
                            if ((state_0 & 0b10) == 0 /* is-not-active reconstruct */) {
                                // Starts over from a fresh list head whenever compareAndSet finds
                                // that another thread changed the list in the meantime.
                                while (true) {
                                    int count0_ = 0;
                                    // Volatile read of the current head. s0_original keeps it as
                                    // the expected value for compareAndSet and as the next_ link
                                    // of any new entry.
                                    ReconstructCachedData s0_ = RECONSTRUCT_CACHED_CACHE_UPDATER.getVolatile(this);
                                    ReconstructCachedData s0_original = s0_;
                                    // Stops at the first entry whose code equals the third
                                    // argument. count0_ counts the entries passed, so after a full
                                    // walk it equals the list length.
                                    for (; s0_ != null; s0_ = s0_.next_) {
                                        if ((arguments2Value_ == s0_.cachedCode_)) {
                                            inliningTarget__ = (s0_);
                                            break;
                                        }
                                        count0_++;
                                    }
                                    // On no match, a new entry is added only while the list holds
                                    // fewer than three. Example: with codes 7, 8 and 9 cached,
                                    // code 10 walks all three entries, count0_ becomes 3, the test
                                    // fails, s0_ stays null and the loop breaks to the generic
                                    // path.
                                    if ((s0_ == null)) {
                                        if (count0_ < (3)) {
                                            // The new entry becomes the head, with the old head as
                                            // its next_. It is adopted as a child of this node
                                            // before its own children are inserted under it.
                                            s0_ = insert(new ReconstructCachedData(s0_original));
                                            inliningTarget__ = (s0_);
                                            s0_.cachedCode_ = arguments2Value_;
                                            // Each cached entry gets its own identity ValueProfile
                                            // and its own helper nodes, so entries for different
                                            // codes do not share profiling data.
                                            ValueProfile formatProfile__ = (ValueProfile.createIdentityProfile());
                                            // Each requireNonNull enforces that no cache
                                            // initializer yields null; every initializer here
                                            // calls a create method.
                                            Objects.requireNonNull(formatProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.formatProfile_ = formatProfile__;
                                            ArrayBuiltins.FromBytesNode fromBytesNode__ = (s0_.insert(ArrayBuiltinsFactory.FromBytesNodeFactory.create()));
                                            Objects.requireNonNull(fromBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.fromBytesNode_ = fromBytesNode__;
                                            ArrayBuiltins.FromUnicodeNode fromUnicodeNode__ = (s0_.insert(ArrayBuiltinsFactory.FromUnicodeNodeFactory.create()));
                                            Objects.requireNonNull(fromUnicodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.fromUnicodeNode_ = fromUnicodeNode__;
                                            IsSubtypeNode isSubtypeNode__ = (s0_.insert(IsSubtypeNode.create()));
                                            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.isSubtypeNode_ = isSubtypeNode__;
                                            ArrayBuiltins.ByteSwapNode byteSwapNode__ = (s0_.insert(ArrayBuiltinsFactory.ByteSwapNodeFactory.create()));
                                            Objects.requireNonNull(byteSwapNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.byteSwapNode_ = byteSwapNode__;
                                            TruffleString.CodePointLengthNode lengthNode__ = (s0_.insert(TruffleString.CodePointLengthNode.create()));
                                            Objects.requireNonNull(lengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.lengthNode_ = lengthNode__;
                                            TruffleString.CodePointAtIndexNode atIndexNode__ = (s0_.insert(TruffleString.CodePointAtIndexNode.create()));
                                            Objects.requireNonNull(atIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.atIndexNode_ = atIndexNode__;
                                            TypeNodes.GetInstanceShape getInstanceShape__ = (s0_.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                                            Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.getInstanceShape_ = getInstanceShape__;
                                            // Publishes the entry only if the head is still
                                            // s0_original. On failure the whole walk repeats, so a
                                            // code that another thread just added is found rather
                                            // than added twice.
                                            if (!RECONSTRUCT_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            // The state bit is set only after the entry is linked
                                            // into the list.
                                            state_0 = state_0 | 0b1 /* add-active reconstructCached */;
                                            this.state_0_ = state_0;
                                        }
                                    }
                                    // Reached with either a found entry or a freshly published
                                    // one; a null s0_ here means the three-entry limit was hit.
                                    if ((s0_ != null)) {
                                        return ArrayModuleBuiltins.ArrayReconstructorNode.reconstructCached(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, s0_.cachedCode_, s0_.formatProfile_, INLINED_RECONSTRUCT_CACHED_CALL_DECODE_, s0_.fromBytesNode_, s0_.fromUnicodeNode_, INLINED_RECONSTRUCT_CACHED_IS_TYPE_NODE_, s0_.isSubtypeNode_, s0_.byteSwapNode_, s0_.lengthNode_, s0_.atIndexNode_, s0_.getInstanceShape_, INLINED_RECONSTRUCT_CACHED_RAISE_NODE_);
                                    }
                                    // Leaves the retry loop when the cache is full, falling
                                    // through to the generic entry.
                                    break;
                                }
                            }
                            // Generic path: a single entry that handles any int code without
                            // comparing it.
                            Node inliningTarget__1 = null;
                            // A new entry is built on each visit here and replaces any earlier
                            // one.
                            ReconstructData s1_ = insert(new ReconstructData());
                            inliningTarget__1 = (s1_);
                            ArrayBuiltins.FromBytesNode fromBytesNode__1 = (s1_.insert(ArrayBuiltinsFactory.FromBytesNodeFactory.create()));
                            Objects.requireNonNull(fromBytesNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.fromBytesNode_ = fromBytesNode__1;
                            ArrayBuiltins.FromUnicodeNode fromUnicodeNode__1 = (s1_.insert(ArrayBuiltinsFactory.FromUnicodeNodeFactory.create()));
                            Objects.requireNonNull(fromUnicodeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.fromUnicodeNode_ = fromUnicodeNode__1;
                            IsSubtypeNode isSubtypeNode__1 = (s1_.insert(IsSubtypeNode.create()));
                            Objects.requireNonNull(isSubtypeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.isSubtypeNode_ = isSubtypeNode__1;
                            ArrayBuiltins.ByteSwapNode byteSwapNode__1 = (s1_.insert(ArrayBuiltinsFactory.ByteSwapNodeFactory.create()));
                            Objects.requireNonNull(byteSwapNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.byteSwapNode_ = byteSwapNode__1;
                            TruffleString.CodePointLengthNode lengthNode__1 = (s1_.insert(TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(lengthNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lengthNode_ = lengthNode__1;
                            TruffleString.CodePointAtIndexNode atIndexNode__1 = (s1_.insert(TruffleString.CodePointAtIndexNode.create()));
                            Objects.requireNonNull(atIndexNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.atIndexNode_ = atIndexNode__1;
                            TypeNodes.GetInstanceShape getInstanceShape__1 = (s1_.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                            Objects.requireNonNull(getInstanceShape__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.getInstanceShape_ = getInstanceShape__1;
                            // Orders all child-field stores before the store of reconstruct_cache,
                            // so another thread that reads the new entry sees its fields filled.
                            VarHandle.storeStoreFence();
                            this.reconstruct_cache = s1_;
                            // Drops the cached list so its entries are no longer children of this
                            // node. Together with clearing bit 0b1 below, this keeps
                            // reconstructCached from being chosen again.
                            this.reconstructCached_cache = null;
                            // Example: state 0b101 (cached and error active) becomes 0b110, with
                            // bit 0b1 removed, 0b10 added and the error bit kept.
                            state_0 = (state_0 & 0xfffffffe /* remove-active reconstructCached */) | 0b10 /* add-active reconstruct */;
                            this.state_0_ = state_0;
                            // On this first call the generic handler gets the helpers just created
                            // directly, instead of reading them back from the fields.
                            return ArrayModuleBuiltins.ArrayReconstructorNode.reconstruct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__1, INLINED_RECONSTRUCT_CALL_DECODE_, fromBytesNode__1, fromUnicodeNode__1, INLINED_RECONSTRUCT_IS_TYPE_NODE_, isSubtypeNode__1, byteSwapNode__1, lengthNode__1, atIndexNode__1, getInstanceShape__1, INLINED_RECONSTRUCT_RAISE_NODE_);
                        }
                        // Reached when the fourth argument is not a PBytes instance; the error
                        // handler is chosen only if isPBytes also reports false.
                        Node inliningTarget__2 = null;
                        if (!(ArrayModuleBuiltins.ArrayReconstructorNode.isPBytes(arguments3Value))) {
                            inliningTarget__2 = (this);
                            // The error bit is added without touching the reconstruct bits, so it
                            // can be active alongside either reconstruct variant.
                            state_0 = state_0 | 0b100 /* add-active error(Object, TruffleString, int, Object) */;
                            this.state_0_ = state_0;
                            return ArrayModuleBuiltins.ArrayReconstructorNode.error(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, inliningTarget__2);
                        }
                    }
                }
                // Any other combination ends here, such as a second argument that is not a
                // TruffleString or a third that is not an int. The four values and the children
                // that produced them are attached.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
            @DenyReplace
            private static final class ReconstructCachedData extends Node implements SpecializationDataNode {

                /**
                 * Link to the next-older entry, since the list grows at the head.
                 */
                @Child ReconstructCachedData next_;
                /**
                 * Packed state for this entry's three inlined helpers: bits 0 to 9 for the decode
                 * call, 10 to 14 for the type check and 15 for the raise.
                 */
                @CompilationFinal @UnsafeAccessedField private int reconstructCached_state_0_;
                /**
                 * The int third argument this entry matches; it is set before the entry is
                 * published.
                 */
                @CompilationFinal int cachedCode_;
                @CompilationFinal ValueProfile formatProfile_;
                /**
                 * Eleven child slots owned by the inlined decode helper, reached only through the
                 * reference fields built in ArrayReconstructorNodeGen.
                 */
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field1_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field2_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field3_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field4_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field5_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field6_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field7_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field8_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field9_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field10_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field11_;
                @Child ArrayBuiltins.FromBytesNode fromBytesNode_;
                @Child ArrayBuiltins.FromUnicodeNode fromUnicodeNode_;
                /**
                 * Single child slot for the inlined type-check helper.
                 */
                @Child @UnsafeAccessedField private Node reconstructCached_isTypeNode__field1_;
                @Child IsSubtypeNode isSubtypeNode_;
                @Child ArrayBuiltins.ByteSwapNode byteSwapNode_;
                @Child TruffleString.CodePointLengthNode lengthNode_;
                @Child TruffleString.CodePointAtIndexNode atIndexNode_;
                @Child TypeNodes.GetInstanceShape getInstanceShape_;

                /**
                 * Takes the current head so the new entry can be placed in front of it.
                 */
                ReconstructCachedData(ReconstructCachedData next_) {
                    this.next_ = next_;
                }

                /**
                 * Lookup handed to StateField and ReferenceField so they can reach this class's
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * The one entry for the generic reconstruct path. It has the same helper layout as
             * ReconstructCachedData but no code, profile or link, since it matches every int.
             */
            @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
            @DenyReplace
            private static final class ReconstructData extends Node implements SpecializationDataNode {

                /**
                 * Packed state for this entry's inlined helpers, split into the same bit ranges as
                 * in the cached entries.
                 */
                @CompilationFinal @UnsafeAccessedField private int reconstruct_state_0_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field1_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field2_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field3_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field4_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field5_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field6_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field7_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field8_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field9_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field10_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field11_;
                @Child ArrayBuiltins.FromBytesNode fromBytesNode_;
                @Child ArrayBuiltins.FromUnicodeNode fromUnicodeNode_;
                @Child @UnsafeAccessedField private Node reconstruct_isTypeNode__field1_;
                @Child IsSubtypeNode isSubtypeNode_;
                @Child ArrayBuiltins.ByteSwapNode byteSwapNode_;
                @Child TruffleString.CodePointLengthNode lengthNode_;
                @Child TruffleString.CodePointAtIndexNode atIndexNode_;
                @Child TypeNodes.GetInstanceShape getInstanceShape_;

                /**
                 * All fields are filled by executeAndSpecialize before the store fence and
                 * publication.
                 */
                ReconstructData() {
                }

                /**
                 * Lookup handed to StateField and ReferenceField for this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Lists the module's node factories; the reconstructor factory is the only one.
     */
    public static List<NodeFactory<ArrayReconstructorNode>> getFactories() {
        return List.of(
                    ArrayReconstructorNodeFactory.getInstance());
    }

}
