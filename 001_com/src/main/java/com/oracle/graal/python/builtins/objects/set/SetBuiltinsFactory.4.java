package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.PHashingCollection;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
    public static final class UpdateSingleNodeGen extends SetBuiltins.UpdateSingleNode {

        /**
         * Holds the cached state and inlined child fields of the `doBuiltin` specialization. Field
         * names follow the inlined node they belong to, so renaming one breaks the field lookups
         * that find it by name.
         */
        @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
        @DenyReplace
        private static final class BuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State bits of the inlined nodes used by `doBuiltin`, read and written through field
             * updaters rather than directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtin_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getClassNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getSequenceStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getItemScalarNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getItemScalarNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field6_;

            BuiltinData() {
            }

            /**
             * Gives field updaters access to this class's private fields; without it they cannot
             * be resolved by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Same role as `BuiltinData`, for the `doIterable` specialization. It has three state
         * words because its inlined nodes need more state bits than one int holds.
         */
        @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
        @DenyReplace
        private static final class IterableData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object iterable_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getClassNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object iterable_nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field6_;

            IterableData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Shared, unadopted variant that picks a path on every call instead of caching a decision.
         * Its branch order must match the cached variant's guards.
         */
        @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
        @DenyReplace
        private static final class Uncached extends SetBuiltins.UpdateSingleNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, PHashingCollection arg0Value, Object arg1Value) {
                // The uncached path is meant for the interpreter; reaching it from compiled code
                // deoptimizes rather than compiling this dispatch.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Sets and dicts, and then dict key views, are merged storage-to-storage. They are
                // tested before the sequence check so they never take the element-by-element
                // paths.
                if (arg1Value instanceof PHashingCollection) {
                    PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                    {
                        SetBuiltins.UpdateSingleNode.update(frameValue, arg0Value, arg1Value_, this, HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.getUncached());
                        return;
                    }
                }
                if (arg1Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg1Value_1 = (PDictView.PDictKeysView) arg1Value;
                    {
                        SetBuiltins.UpdateSingleNode.update(frameValue, arg0Value, arg1Value_1, this, HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.getUncached());
                        return;
                    }
                }
                if (arg1Value instanceof PSequence) {
                    PSequence arg1Value_2 = (PSequence) arg1Value;
                    // Only sequences whose class passes `isBuiltinSequence` read items straight
                    // from their storage. Subclasses fall through to the generic iteration below.
                    if (SetBuiltins.UpdateSingleNode.isBuiltinSequence(this, arg1Value_2, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached())) {
                        SetBuiltins.UpdateSingleNode.doBuiltin(frameValue, arg0Value, arg1Value_2, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(),
                                        SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(),
                                        HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
                        return;
                    }
                }
                // This guard is the negation of the three guards above, so an argument takes
                // exactly one path. It is kept explicit so the condition stays the same when the
                // checks above change.
                if (!PGuards.isPHashingCollection(arg1Value) && !PGuards.isDictKeysView(arg1Value) &&
                                !(SetBuiltins.UpdateSingleNode.isBuiltinSequence(this, arg1Value, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached()))) {
                    {
                        SetBuiltins.UpdateSingleNode.doIterable(frameValue, arg0Value, arg1Value, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), PyObjectGetIter.getUncached(),
                                        PyIterNextNode.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
                        return;
                    }
                }
                // Thrown only when no branch's guard accepts the argument.
                throw UpdateSingleNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }

    @GeneratedBy(SetBuiltins.UpdateNode.class)
    public static final class UpdateNodeFactory implements NodeFactory<SetBuiltins.UpdateNode> {

        private static final UpdateNodeFactory UPDATE_NODE_FACTORY_INSTANCE = new UpdateNodeFactory();

        private UpdateNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.UpdateNode> getNodeClass() {
            return SetBuiltins.UpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers: the receiver, then the update arguments.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.UpdateNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be a `ReadArgumentNode[]` or null; any
            // other shape is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.UpdateNode> getInstance() {
            return UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.UpdateNode create(ReadArgumentNode[] arguments) {
            return new UpdateNodeFactory.UpdateNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.UpdateNode.class)
        public static final class UpdateNodeGen extends SetBuiltins.UpdateNode {

            /**
             * `state_0_` layout. Bit 0 is `doSet` with no value. Bit 1 is `doCached` with a single
             * `UpdateSingleNode`. Bit 2 is the generic `doSet(PSet, Object[])`. Bit 3 is
             * `doCached` by length. Bit 4 is `doSet(PSet, Object)`.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            // The inlined nodes keep their state in the upper bits of state_0_
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            /**
             * Bits 5-7 belong to the inlined `GetSetStorageNode` and bits 8-9 to
             * `HashingStorageAddAllToOther`; widening either field would overlap the other.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(8, 2), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));

            /**
             * Updater for the length cache list; `compareAndSet` on it lets concurrent
             * specializing threads publish entries without losing any.
             */
            static final InlineSupport.ReferenceField<Cached1Data> CACHED1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "cached1_cache",
                            Cached1Data.class);

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOther_field1_;
            @Node.Child private SetBuiltins.UpdateSingleNode cached0_update_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Cached1Data cached1_cache;

            private UpdateNodeGen(ReadArgumentNode[] arguments) {
                // An argument array that is null or shorter than expected leaves the matching
                // child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                // The state is read once so every guard below sees one consistent snapshot even if
                // another thread specializes meanwhile.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The low five bits cover the specializations; the inlined nodes' bits above them
                // are ignored here.
                if ((state_0 & 0b11111) != 0 /* any specialization active */) {
                    if (arguments0Value_ instanceof PSet) {
                        PSet arguments0Value__ = (PSet) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active doSet(PSet, PNone) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value__, arguments1Value__);
                            }
                        }
                        if ((state_0 & 0b1110) != 0 /* is-active doCached(PSet, Object[], ...) || doSet(PSet, Object[], ...) */) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0 /* is-active doCached(PSet, Object[], UpdateSingleNode) */) {
                                    SetBuiltins.UpdateSingleNode update__ = this.cached0_update_;
                                    // `cached0_update_` can be cleared when the generic array path
                                    // replaces `doCached`, so a stale state bit must not be
                                    // trusted alone.
                                    if (update__ != null) {
                                        if (arguments1Value__1.length == 1) {
                                            return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value__, arguments1Value__1, update__);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1100) != 0 /* is-active doCached(PSet, Object[], len) || doSet(PSet, Object[]) */) {
                                    if ((state_0 & 0b1000) != 0 /* is-active doCached(PSet, Object[], len) */) {
                                        // The list has at most three entries, which keeps this
                                        // loop bounded so `@ExplodeLoop` can unroll it.
                                        for (Cached1Data s2_ = this.cached1_cache; s2_ != null; s2_ = s2_.next_) {
                                            // Only lengths below 32 are cached. For example, an
                                            // array of length 40 always takes the generic array
                                            // path.
                                            if ((arguments1Value__1.length == s2_.len_) && (arguments1Value__1.length < 32)) {
                                                Node inliningTarget__ = this;
                                                return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s2_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                            }
                                        }
                                    }
                                    if ((state_0 & 0b100) != 0 /* is-active doSet(PSet, Object[]) */) {
                                        Node inliningTarget__1 = this;
                                        return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active doSet(PSet, Object) */) {
                            if (SetBuiltins.UpdateNode.isOther(arguments1Value_)) {
                                {
                                    Node inliningTarget__2 = this;
                                    return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                }
                            }
                        }
                    }
                }
                // Reaching here means no active specialization fits. Compiled code is invalidated
                // before the state changes so it is recompiled with the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value_, arguments1Value_);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        // Once the generic array path is active, the cached variants are never
                        // added again, so the node cannot flip back and forth.
                        if ((state_0 & 0b100) == 0 /* is-not doSet(PSet, Object[]) */) {
                            // A single update argument gets its own `UpdateSingleNode`. Length-1
                            // arrays therefore never enter the length cache below.
                            if (arguments1Value_1.length == 1) {
                                SetBuiltins.UpdateSingleNode update__ = this.insert((SetBuiltins.UpdateSingleNode.create()));
                                Objects.requireNonNull(update__,
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                                "make sure the cache initializer never returns the default value.");
                                // The fence makes the fully initialized node visible before the
                                // field that publishes it, so another thread never sees a
                                // half-built child.
                                VarHandle.storeStoreFence();
                                this.cached0_update_ = update__;
                                // The state bit is set only after the field is stored, so a reader
                                // that sees the bit also finds the node (or null after removal).
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                                return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value_, arguments1Value_1, update__);
                            }
                        }
                        {
                            Node inliningTarget__ = null;
                            if ((state_0 & 0b100) == 0 /* is-not doSet(PSet, Object[]) */) {
                                // Loops only when the compare-and-set below fails; each retry
                                // reloads the list head.
                                while (true) {
                                    int count2_ = 0;
                                    Cached1Data s2_ = CACHED1_CACHE_UPDATER.getVolatile(this);
                                    Cached1Data s2_original = s2_;
                                    for (; s2_ != null; s2_ = s2_.next_) {
                                        if ((arguments1Value_1.length == s2_.len_) && (arguments1Value_1.length < 32)) {
                                            inliningTarget__ = this;
                                            break;
                                        }
                                        count2_++;
                                    }
                                    // A new length is cached only while fewer than three lengths
                                    // are cached. For example, after lengths 2, 3 and 4, a
                                    // length-5 call falls through to the generic path.
                                    if (s2_ == null && arguments1Value_1.length < 32 && count2_ < 3) {
                                        // New entries are prepended, with the old head as their
                                        // successor.
                                        s2_ = this.insert(new Cached1Data(s2_original));
                                        inliningTarget__ = this;
                                        s2_.len_ = arguments1Value_1.length;
                                        if (!CACHED1_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                            // the cache list changed concurrently, retry
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1000;
                                        state_0_ = state_0;
                                    }
                                    if (s2_ != null) {
                                        return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s2_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                    }
                                    // No entry matched and the list is full or the length is too
                                    // large, so the generic path below takes over.
                                    break;
                                }
                            }
                        }
                        {
                            Node inliningTarget__1 = null;
                            inliningTarget__1 = this;
                            // Switching to the generic array path drops both cached variants and
                            // their children.
                            this.cached0_update_ = null;
                            this.cached1_cache = null;
                            // `0xfffffff5` is `...11110101`; it clears bit 1 (`0b10`) and bit 3
                            // (`0b1000`) and keeps every other bit, including the inlined nodes'
                            // state.
                            state_0 = state_0 & 0xfffffff5 /* remove-state both doCached specializations */;
                            state_0 = state_0 | 0b100 /* add-state doSet(PSet, Object[]) */;
                            state_0_ = state_0;
                            return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        // `isOther` covers non-array update arguments that are not the no-value
                        // marker.
                        if (SetBuiltins.UpdateNode.isOther(arguments1Value)) {
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                            return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                        }
                    }
                }
                // Reached when the receiver is not a `PSet` or no guard accepts the update
                // argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length cache: a linked list of exact array lengths, each below 32,
             * with at most three entries.
             */
            @GeneratedBy(SetBuiltins.UpdateNode.class)
            @DenyReplace
            private static final class Cached1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * `next_` is a child so that every entry in the list is adopted into the tree.
                 */
                @Node.Child Cached1Data next_;
                /**
                 * The length is compilation-final, so compiled code compares against a constant
                 * and the loop that uses it can be specialized per entry.
                 */
                @CompilerDirectives.CompilationFinal int len_;

                Cached1Data(Cached1Data next_) {
                    this.next_ = next_;
                }

            }
        }
    }

}
