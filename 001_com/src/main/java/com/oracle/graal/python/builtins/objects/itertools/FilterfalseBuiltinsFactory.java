/*
 * Builds the Truffle nodes behind four built-in operations on PFilterfalse objects: constructing
 * one, and the iter, next and reduce operations that take the object as self. Each nested factory
 * is a singleton that accepts only a zero-argument create request and returns a fresh specialized
 * node. Each node starts with bit 0 of its int state_0_ clear. Its first execute call goes through
 * executeAndSpecialize, which creates and stores any cached child nodes, sets bit 0, and calls the
 * matching method in FilterfalseBuiltins. Later calls take the fast path while that bit is set,
 * while any cached children are non-null and, for the self-taking nodes, while self is a
 * PFilterfalse.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.FilterFalseNode;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.HasObjectInitNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.CallSlotTpIterNextNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory.CallSlotTpIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FilterfalseBuiltins.class)
public final class FilterfalseBuiltinsFactory {

    /**
     * Lists the four factories in a fixed order: constructor, iter, next, reduce. List.of makes
     * the result unmodifiable, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FilterFalseNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node. Its cached children are created lazily on the first
     * execute, not when the factory creates the node.
     */
    @GeneratedBy(FilterfalseBuiltins.FilterFalseNode.class)
    public static final class FilterFalseNodeFactory implements NodeFactory<FilterFalseNode> {

        private FilterFalseNodeFactory() {
        }

        @Override
        public Class<FilterFalseNode> getNodeClass() {
            return FilterFalseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares three Node entries as the execution signature.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Holds one empty signature, so the only way to build this node is with no arguments,
            // which is what createNode checks.
            return List.of(List.of());
        }

        @Override
        public FilterFalseNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. Passing any argument, even null, gives
            // length at least 1 and throws IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Created once when the class initializes. getInstance hands out this same object on every
         * call.
         */
        private static final FilterFalseNodeFactory FILTER_FALSE_NODE_FACTORY_INSTANCE = new FilterFalseNodeFactory();

        public static NodeFactory<FilterFalseNode> getInstance() {
            return FILTER_FALSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FilterFalseNode create() {
            return new FilterFalseNodeGen();
        }

        @GeneratedBy(FilterFalseNode.class)
        public static final class FilterFalseNodeGen extends FilterFalseNode {

            /**
             * state_0_ is shared. Bit 0 is this node's own active flag, and inlined helpers
             * receive sub-ranges of it. subUpdater(1, 2) gives getIter bits 1–2, (3, 5) gives the
             * type check bits 3–7, and (8, 1) gives the raise node bit 8.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            /**
             * The inlined getIter keeps its cached child in getIter__field1_ on this node.
             * Removing or renaming that field would break the reflective lookup when the class
             * initializes.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(lookup(), "getIter__field1_", Node.class)));
            private static final IsTypeNode INLINED_IS_TYPE_NODE = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(8, 1)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Null until the first execute. The fast path tests both this field and
             * getInstanceShape_ before it trusts the active bit.
             */
            @Child private HasObjectInitNode hasObjectInitNode_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private GetInstanceShape getInstanceShape_;

            private FilterFalseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object[] args, PKeyword[] keywords) {
                // The fast path needs bit 0 set and both cached children present. Any other state
                // falls through to the slow path below.
                int state = state_0_;
                if ((state & 0b1) != 0 /* is-active execute(VirtualFrame, Object, Object[], PKeyword[]) */) {
                    HasObjectInitNode hasObjectInitNodeValue_ = this.hasObjectInitNode_;
                    if (hasObjectInitNodeValue_ != null) {
                        GetInstanceShape getInstanceShapeValue_ = this.getInstanceShape_;
                        if (getInstanceShapeValue_ != null) {
                            // Inlined nodes keep their state in this node's fields, so this node
                            // itself is passed as the target they read and write.
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return FilterFalseNode.construct(frameValue, cls, args, keywords, inliningTarget, hasObjectInitNodeValue_, INLINED_GET_ITER, INLINED_IS_TYPE_NODE, language, getInstanceShapeValue_, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Discards compiled code that assumed the old state, so the specialization below
                // runs in the interpreter. Recompilation will then see the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, cls, args, keywords);
            }

            /**
             * No type guard is applied to cls here, so this path always succeeds in installing the
             * one specialization. The return type is PFilterfalse, which is narrower than
             * execute's Object.
             */
            private PFilterfalse executeAndSpecialize(VirtualFrame frameValue, Object cls, Object[] args, PKeyword[] keywords) {
                int state = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                inliningTarget = this;
                // insert adopts the new child into this node's tree before it is stored.
                // requireNonNull enforces the never-default rule on the cache.
                HasObjectInitNode hasObjectInitNode = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction before its publication in the field. A
                // thread that reads the field non-null then also sees an initialized child.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode;
                language = PythonLanguage.get(this);
                GetInstanceShape getInstanceShapeNode = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShapeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShapeNode;
                // The active bit is written only after both children are stored, so a fast path
                // that sees the bit set also finds the children.
                state |= 0b1 /* add-active execute(VirtualFrame, Object, Object[], PKeyword[]) */;
                state_0_ = state;
                return FilterFalseNode.construct(frameValue, cls, args, keywords, inliningTarget, hasObjectInitNode, INLINED_GET_ITER, INLINED_IS_TYPE_NODE, language, getInstanceShapeNode, INLINED_RAISE_NODE);
            }

        }
    }

    /**
     * Factory for the iter node. Its only guard is that self is a PFilterfalse.
     */
    @GeneratedBy(FilterfalseBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * This node has no inlined helpers, so the whole int is its state. The fast path can
             * therefore test state != 0 instead of masking bit 0.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state = state_0_;
                // A non-PFilterfalse self skips the fast path even once it has specialized, and
                // then reaches the throw in executeAndSpecialize.
                if (state != 0 /* is-active execute(VirtualFrame, Object) */ && self instanceof PFilterfalse) {
                    PFilterfalse filterfalseCast = (PFilterfalse) self;
                    return IterNode.iter(filterfalseCast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state = state_0_;
                if (self instanceof PFilterfalse) {
                    PFilterfalse filterfalseCast = (PFilterfalse) self;
                    state |= 0b1 /* add-active execute(VirtualFrame, Object) */;
                    state_0_ = state;
                    return IterNode.iter(filterfalseCast);
                }
                // If self is, for example, a plain Java String, no specialization matches. The
                // exception reports this node and the offending value, and state_0_ is left
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * Factory for the next node. It caches a call node and a truth-test node and inlines slot
     * lookup, slot call and two profiles.
     */
    @GeneratedBy(FilterfalseBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * State bit layout for this node. Bit 0 is the active flag, the slot lookup takes bits
             * 1–24, the tp_iternext call takes 25–28, and the has-function profile takes 29–30.
             * That uses 31 of the int's 32 bits.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            private static final GetObjectSlotsNode INLINED_GET_SLOTS = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, STATE_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(lookup(), "getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getSlots__field3_", Object.class)));
            private static final CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT = CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotTpIterNextNode.class, STATE_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(lookup(), "callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "callIterNext__field4_", Node.class)));
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(29, 2)));
            /**
             * The loop profile keeps its counters in its own long and int fields instead of in
             * state bits, because a count does not fit in a few flag bits.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(lookup(), "loopConditionProfile__field1_")));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getSlots__field1_;
            @Child @UnsafeAccessedField private Node getSlots__field2_;
            @CompilationFinal @UnsafeAccessedField private Object getSlots__field3_;
            @Child @UnsafeAccessedField private Node callIterNext__field1_;
            @Child @UnsafeAccessedField private Node callIterNext__field2_;
            @Child @UnsafeAccessedField private Node callIterNext__field3_;
            @Child @UnsafeAccessedField private Node callIterNext__field4_;
            /**
             * callNode_ and isTrue_ stay null until the first specialization. The fast path
             * re-checks both before it uses them.
             */
            @Child private CallNode callNode_;
            @Child private PyObjectIsTrueNode isTrue_;
            @CompilationFinal @UnsafeAccessedField private long loopConditionProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopConditionProfile__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state = state_0_;
                // All three conditions must hold: the active bit, a PFilterfalse self and non-null
                // cached children. Otherwise execution deoptimizes and respecializes.
                if ((state & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && self instanceof PFilterfalse) {
                    PFilterfalse filterfalseCast = (PFilterfalse) self;
                    CallNode callNodeValue = this.callNode_;
                    if (callNodeValue != null) {
                        PyObjectIsTrueNode isTrueValue = this.isTrue_;
                        if (isTrueValue != null) {
                            Node inliningTarget = this;
                            // The INLINED_ constants are static and shared by every NextNodeGen.
                            // They stay per-node only because each call passes this node as
                            // inliningTarget, where their state lives.
                            return NextNode.next(frameValue, filterfalseCast, inliningTarget, INLINED_GET_SLOTS, INLINED_CALL_ITER_NEXT, callNodeValue, isTrueValue, INLINED_HAS_FUNC_PROFILE, INLINED_LOOP_CONDITION_PROFILE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state = state_0_;
                Node inliningTarget = null;
                if (self instanceof PFilterfalse) {
                    PFilterfalse filterfalseCast = (PFilterfalse) self;
                    inliningTarget = this;
                    // Both children are created, adopted and fenced before the active bit is set,
                    // in the same order as in the constructor node.
                    CallNode callNodeCreate = this.insert(CallNode.create());
                    Objects.requireNonNull(callNodeCreate, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNodeCreate;
                    PyObjectIsTrueNode isTrueNodeCreate = this.insert(PyObjectIsTrueNode.create());
                    Objects.requireNonNull(isTrueNodeCreate, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isTrue_ = isTrueNodeCreate;
                    state |= 0b1 /* add-active execute(VirtualFrame, Object) */;
                    state_0_ = state;
                    return NextNode.next(frameValue, filterfalseCast, inliningTarget, INLINED_GET_SLOTS, INLINED_CALL_ITER_NEXT, callNodeCreate, isTrueNodeCreate, INLINED_HAS_FUNC_PROFILE, INLINED_LOOP_CONDITION_PROFILE);
                }
                // A self that is not a PFilterfalse is rejected before any children are created,
                // so a failed call leaves the node unspecialized.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * Factory for the reduce node. Its inlined profile and class lookup live entirely in this
     * node's fields.
     */
    @GeneratedBy(FilterfalseBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            /**
             * Bits 1–2 hold the has-no-function profile. subUpdater(3, 16) gives the class lookup
             * bits 3–18 along with two reference fields.
             */
            private static final InlinedConditionProfile INLINED_HAS_NO_FUNC_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getClassNode__field2_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state = state_0_;
                // There are no non-inlined children here, so the active bit plus a PFilterfalse
                // self is the whole fast-path guard.
                if ((state & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && self instanceof PFilterfalse) {
                    PFilterfalse filterfalseCast = (PFilterfalse) self;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    // The language is looked up on every call rather than cached in a field, and
                    // it is passed through to reduce along with the inlined helpers.
                    return reduce(filterfalseCast, inliningTarget, INLINED_HAS_NO_FUNC_PROFILE, INLINED_GET_CLASS_NODE, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (self instanceof PFilterfalse) {
                    PFilterfalse filterfalseCast = (PFilterfalse) self;
                    inliningTarget = this;
                    // The language lookup happens before the bit is set, but it does not alter
                    // node state, so setting the bit afterwards only marks the single
                    // specialization as active.
                    language = PythonLanguage.get(this);
                    state |= 0b1 /* add-active execute(VirtualFrame, Object) */;
                    state_0_ = state;
                    return reduce(filterfalseCast, inliningTarget, INLINED_HAS_NO_FUNC_PROFILE, INLINED_GET_CLASS_NODE, language);
                }
                // A non-PFilterfalse self reaches here on either path and throws. State stays
                // unchanged, so a later valid call can still specialize.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }
}
