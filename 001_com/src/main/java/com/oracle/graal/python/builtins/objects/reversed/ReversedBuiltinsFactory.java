/*
 * Builds the executable nodes behind the reverse-iterator builtins: construction, next, iter,
 * length hint, reduce and set-state. Each nested factory is a singleton that checks the argument
 * shape passed to createNode and then creates a specialized node subclass. Each subclass keeps an
 * int bitmask recording which specializations have been used. Its execute tries only the active
 * ones, in a fixed order, and otherwise drops to the interpreter, where executeAndSpecialize picks
 * the first matching case, allocates any cached helper nodes, sets the bit and runs that case.
 * Many helper nodes are inlined into static fields and keep their state in bit ranges of a shared
 * int and in fields of small per-specialization data nodes.
 */
package com.oracle.graal.python.builtins.objects.reversed;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.LenNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.LenNodeGen;
import com.oracle.graal.python.builtins.objects.iterator.PBuiltinIterator;
import com.oracle.graal.python.builtins.objects.range.PBigRange;
import com.oracle.graal.python.builtins.objects.range.PIntRange;
import com.oracle.graal.python.builtins.objects.reversed.ReversedBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.reversed.ReversedBuiltins.LengthHintNode;
import com.oracle.graal.python.builtins.objects.reversed.ReversedBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.reversed.ReversedBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.reversed.ReversedBuiltins.ReversedNode;
import com.oracle.graal.python.builtins.objects.reversed.ReversedBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per builtin operation of the reverse iterator; getFactories exposes all six of
 * them together.
 */
@GeneratedBy(ReversedBuiltins.class)
public final class ReversedBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of builds an immutable list in a fixed order: constructor, next, iter, length hint,
        // reduce, set-state. Each getInstance returns a static final instance that exists once the
        // nested class is initialized, so the list never contains null.
        return List.of(ReversedNodeFactory.getInstance(), NextNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                LengthHintNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * <p>
     * Implements the constructor function, which returns a reverse iterator object.
     * </p>
     */
    @GeneratedBy(ReversedBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        /**
         * Sole instance. The private constructor below means every caller shares it through
         * getInstance.
         */
        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The constructor node reads two arguments, each through its own ReadArgumentNode, so
            // createNode expects both bundled in one array rather than passed separately.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one construction signature exists: a single ReadArgumentNode array, matching
            // the check in createNode.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReversedNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. Two
            // separate nodes, an empty call or any other type all end in IllegalArgumentException.
            if ((arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create(ReadArgumentNode[] arguments) {
            return new ReversedNodeGen(arguments);
        }

        @GeneratedBy(ReversedBuiltins.ReversedNode.class)
        public static final class ReversedNodeGen extends ReversedNode {

            /**
             * Handle onto state_0_ that lets inlined helpers read and write bit ranges of it. Bits
             * 0 to 4 are the specialization flags tested by execute, and bit 5 belongs to the
             * overflow profile below.
             */
            private static final InlineSupport.StateField STATE_0_ReversedNode_UPDATER = InlineSupport.StateField.create(
               MethodHandles.lookup(), "state_0_");
            /**
             * Branch profile for the int-range path, stored as one bit (offset 5, width 1) of
             * state_0_. This is why execute masks with 0x1f instead of testing whether the whole
             * int is non-zero.
             */
            private static final InlinedBranchProfile REVERSED0_OVERFLOW_PROFILE = InlinedBranchProfile.inline(
               InlineSupport.InlineTarget.create(
                  InlinedBranchProfile.class,
                  STATE_0_ReversedNode_UPDATER.subUpdater(5, 1)));
            /**
             * Handle onto Reversed2Data's own state int. The cast-to-string helper for the PString
             * path keeps its 8 state bits (0 to 7) there and its three child references in that
             * data node's fields, so the helper only works once that data node exists.
             */
            private static final InlineSupport.StateField REVERSED2_REVERSED_NODE_REVERSED2_STATE_0_UPDATER = InlineSupport.StateField.create(
               Reversed2Data.lookup_(), "reversed2_state_0_");
            private static final CastToTruffleStringNode REVERSED2_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  CastToTruffleStringNode.class,
                  REVERSED2_REVERSED_NODE_REVERSED2_STATE_0_UPDATER.subUpdater(0, 8),
                  InlineSupport.ReferenceField.create(Reversed2Data.lookup_(), "reversed2_castToStringNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(Reversed2Data.lookup_(), "reversed2_castToStringNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(Reversed2Data.lookup_(), "reversed2_castToStringNode__field3_", Node.class)));
            /**
             * Handle onto Reversed4Data's state int. The generic path's inlined helpers split it:
             * class lookup bits 0 to 15, sequence size 16 to 22, the no-reversed condition profile
             * 23 to 24, the sequence check 25 to 28 and the raise node bit 29. That is 30 bits
             * with no overlap; an overlap would let one helper overwrite another's state.
             */
            private static final InlineSupport.StateField REVERSED4_REVERSED_NODE_REVERSED4_STATE_0_UPDATER = InlineSupport.StateField.create(
               Reversed4Data.lookup_(), "reversed4_state_0_");
            private static final GetClassNode REVERSED4_GET_CLASS_NODE = GetClassNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  GetClassNode.class,
                  REVERSED4_REVERSED_NODE_REVERSED4_STATE_0_UPDATER.subUpdater(0, 16),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_getClassNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_getClassNode__field2_", Node.class)));
            /**
             * The sequence-size helper uses 7 state bits and four child slots in Reversed4Data.
             */
            private static final PySequenceSizeNode REVERSED4_PY_SEQUENCE_SIZE_NODE = PySequenceSizeNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  PySequenceSizeNode.class,
                  REVERSED4_REVERSED_NODE_REVERSED4_STATE_0_UPDATER.subUpdater(16, 7),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_pySequenceSizeNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_pySequenceSizeNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_pySequenceSizeNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_pySequenceSizeNode__field4_", Node.class)));
            /**
             * Two-bit condition profile, counting how often the object has no usable __reversed__
             * and the sequence path is taken instead.
             */
            private static final InlinedConditionProfile REVERSED4_NO_REVERSED_PROFILE = InlinedConditionProfile.inline(
               InlineSupport.InlineTarget.create(
                  InlinedConditionProfile.class,
                  REVERSED4_REVERSED_NODE_REVERSED4_STATE_0_UPDATER.subUpdater(23, 2)));
            private static final PySequenceCheckNode REVERSED4_PY_SEQUENCE_CHECK = PySequenceCheckNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  PySequenceCheckNode.class,
                  REVERSED4_REVERSED_NODE_REVERSED4_STATE_0_UPDATER.subUpdater(25, 4),
                  InlineSupport.ReferenceField.create(Reversed4Data.lookup_(), "reversed4_pySequenceCheck__field1_", Node.class)));
            /**
             * Raise helper with one state bit, for errors raised by the generic path.
             */
            private static final PRaiseNode REVERSED4_RAISE_NODE = PRaiseNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  PRaiseNode.class,
                  REVERSED4_REVERSED_NODE_REVERSED4_STATE_0_UPDATER.subUpdater(29, 1)));
            /**
             * Evaluated on every execute before any dispatch. The first value is handed unchanged
             * to every specialization; only the second value selects one.
             */
            @Child
            private ReadArgumentNode arguments0_;
            @Child
            private ReadArgumentNode arguments1_;
            /**
             * CompilationFinal, so compiled code treats the active set as a constant. Any change
             * must first invalidate, which execute does before calling executeAndSpecialize.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            /**
             * One instance shared by the PString, TruffleString and generic specializations.
             * Whichever of them specializes first creates it, and later ones reuse it.
             */
            @Child
            private GetInstanceShape getInstanceShape;
            /**
             * Null until the PString specialization is first taken. It is published after a store
             * fence, so a reader that sees it non-null also sees its fields set.
             */
            @Child
            private Reversed2Data reversed2Cache;
            /**
             * Null until the generic specialization is first taken. It also carries that path's
             * lookup and call nodes.
             */
            @Child
            private Reversed4Data reversed4Cache;

            private ReversedNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries leave a child null: a null array or an empty one leaves both
                // null, and a one-element array sets only the first. Elements past index 1 are
                // ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Read once into a local, so every check below works on one consistent snapshot of
                // the active set.
                int state_0 = this.state_0_;
                // Both arguments are evaluated up front and in order, so their side effects happen
                // exactly once whichever path is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // If none of the five specialization bits is set, the node goes straight to
                // specialization. Bit 5, the profile bit, is excluded from this test.
                if ((state_0 & 0x1f) != 0 /* is-active specialization 0, 1, 2, 3 or 4 */) {
                    // The int range is handled with this node as the inlining target, because its
                    // overflow profile lives in this node's own state_0_.
                    if ((state_0 & 0x1) != 0 /* is-active specialization 0 */ && arguments1Value_ instanceof PIntRange) {
                        PIntRange arguments1Value__ = (PIntRange) arguments1Value_;
                        Node inliningTarget = (this);
                        PythonLanguage language = PythonLanguage.get(this);
                        return ReversedNode.reversed(arguments0Value_, arguments1Value__, inliningTarget, language, REVERSED0_OVERFLOW_PROFILE);
                    }
                    // The big-range case needs no cached helpers and no language.
                    if ((state_0 & 0x2) != 0 /* is-active specialization 1 */ && arguments1Value_ instanceof PBigRange) {
                        PBigRange arguments1Value__ = (PBigRange) arguments1Value_;
                        return ReversedNode.reversed(arguments0Value_, arguments1Value__);
                    }
                    // A match also needs both reversed2Cache and the shared shape node. If either
                    // is still null, the call falls through to re-specialize rather than use
                    // half-built state.
                    if ((state_0 & 0x4) != 0 /* is-active specialization 2 */ && arguments1Value_ instanceof PString) {
                        PString arguments1Value__ = (PString) arguments1Value_;
                        Reversed2Data s2_ = this.reversed2Cache;
                        if (s2_ != null) {
                            GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                            if (getInstanceShape__ != null) {
                                // The data node is the inlining target, because the cast helper's
                                // state and child fields live in Reversed2Data, not in this node.
                                Node inliningTarget = (s2_);
                                PythonLanguage language = PythonLanguage.get(s2_);
                                return ReversedNode.reversed(arguments0Value_, arguments1Value__, inliningTarget, REVERSED2_CAST_TO_STRING_NODE, language, getInstanceShape__);
                            }
                        }
                    }
                    // A raw TruffleString needs no data node, only the shared shape node.
                    if ((state_0 & 0x8) != 0 /* is-active specialization 3 */ && arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                        if (getInstanceShape__ != null) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return ReversedNode.reversed(arguments0Value_, arguments1Value__, language, getInstanceShape__);
                        }
                    }
                    // The guard repeats the exclusion of strings and ranges. For example, a
                    // PBigRange arriving when only bit 4 is set fails this guard and reaches
                    // executeAndSpecialize, which adds bit 1 and handles it there.
                    if ((state_0 & 0x10) != 0 /* is-active specialization 4 */) {
                        Reversed4Data s4_ = this.reversed4Cache;
                        if (s4_ != null) {
                            GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                            if (getInstanceShape__ != null && (!(PGuards.isString(arguments1Value_))) && (!(PGuards.isPRange(arguments1Value_)))) {
                                Node inliningTarget = (s4_);
                                PythonLanguage language = PythonLanguage.get(s4_);
                                // Passes the frame, because this path may call a user-defined
                                // __reversed__ through the cached call node.
                                return ReversedNode.reversed(frameValue, arguments0Value_, arguments1Value_, inliningTarget, REVERSED4_GET_CLASS_NODE, s4_.lookupReversed_, s4_.callReversed_, REVERSED4_PY_SEQUENCE_SIZE_NODE, REVERSED4_NO_REVERSED_PROFILE, REVERSED4_PY_SEQUENCE_CHECK, language, getInstanceShape__, REVERSED4_RAISE_NODE);
                            }
                        }
                    }
                }
                // Reached when no active specialization matched. Compiled code is invalidated
                // because state_0_ is about to change, and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tests the candidates in the same order as execute and takes the first match. Each
             * branch ORs its bit into state_0_, builds whatever that case caches, and then runs
             * the case directly for this first call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                PythonLanguage language;
                int state_0 = this.state_0_;
                language = null;
                Node inliningTarget_local;
                inliningTarget_local = null;
                if (arguments1Value instanceof PIntRange) {
                    PIntRange arguments1Value_ = (PIntRange) arguments1Value;
                    inliningTarget_local = (this);
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active specialization 0 for reversed(Object, PIntRange, Node, PythonLanguage, InlinedBranchProfile) */;
                    // The new bit is stored before the call, so a nested call of this node during
                    // the call already takes the fast path.
                    this.state_0_ = state_0;
                    return ReversedNode.reversed(arguments0Value, arguments1Value_, inliningTarget_local, language, REVERSED0_OVERFLOW_PROFILE);
                }
                if (arguments1Value instanceof PBigRange) {
                    PBigRange arguments1Value_ = (PBigRange) arguments1Value;
                    state_0 = state_0 | 0x2 /* add-active specialization 1 for reversed(Object, PBigRange) */;
                    this.state_0_ = state_0;
                    return ReversedNode.reversed(arguments0Value, arguments1Value_);
                }
                Reversed2Data s2_;
                s2_ = null;
                Node inliningTarget1_local;
                inliningTarget1_local = null;
                if (arguments1Value instanceof PString) {
                    PString arguments1Value_ = (PString) arguments1Value;
                    // A fresh Reversed2Data is adopted as a child, which gives the inlined cast
                    // helper the fields it stores its state in.
                    s2_ = (this.insert(new Reversed2Data()));
                    inliningTarget1_local = (s2_);
                    language = PythonLanguage.get(s2_);
                    GetInstanceShape getInstanceShape__;
                    getInstanceShape__ = this.getInstanceShape;
                    // Reuses the shared shape node if another specialization already made it;
                    // otherwise creates one under s2_.
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = (s2_.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                        // Null is reserved to mean "not created yet", so a null from the creation
                        // call is rejected instead of stored.
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first creator stores the node in the shared field; a later
                    // specialization keeps the instance already there.
                    if (this.getInstanceShape == null) {
                        this.getInstanceShape = getInstanceShape__;
                    }
                    // Orders all writes into s2_ and the shared field before reversed2Cache is
                    // published, so execute on another thread never sees a cache whose children
                    // are unset.
                    VarHandle.storeStoreFence();
                    this.reversed2Cache = s2_;
                    state_0 = state_0 | 0x4 /* add-active specialization 2 for reversed(Object, PString, Node, CastToTruffleStringNode, PythonLanguage, GetInstanceShape) */;
                    this.state_0_ = state_0;
                    return ReversedNode.reversed(arguments0Value, arguments1Value_, inliningTarget1_local, REVERSED2_CAST_TO_STRING_NODE, language, getInstanceShape__);
                }
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    language = PythonLanguage.get(this);
                    GetInstanceShape getInstanceShape__;
                    getInstanceShape__ = this.getInstanceShape;
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = (this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getInstanceShape == null) {
                        // Here the fence sits inside the null check. No data node is published on
                        // this path, so only the first store of the shared shape node needs
                        // ordering.
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape__;
                    }
                    state_0 = state_0 | 0x8 /* add-active specialization 3 for reversed(Object, TruffleString, PythonLanguage, GetInstanceShape) */;
                    this.state_0_ = state_0;
                    return ReversedNode.reversed(arguments0Value, arguments1Value_, language, getInstanceShape__);
                }
                Reversed4Data s4_;
                s4_ = null;
                Node inliningTarget2_local;
                inliningTarget2_local = null;
                // The generic case accepts anything that is neither a string nor a range, as
                // judged by PGuards.
                if (!(PGuards.isString(arguments1Value)) && !(PGuards.isPRange(arguments1Value))) {
                    s4_ = (this.insert(new Reversed4Data()));
                    inliningTarget2_local = (s4_);
                    // Built for the __reversed__ name. Execute later reads it back from s4_
                    // together with the call node created next.
                    LookupSpecialMethodNode lookupReversed__ = (s4_.insert(LookupSpecialMethodNode.create(SpecialMethodNames.T___REVERSED__)));
                    // A null cache entry could not be told apart from an uninitialized slot, so
                    // null fails with a message.
                    Objects.requireNonNull(lookupReversed__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.lookupReversed_ = lookupReversed__;
                    CallUnaryMethodNode callReversed__ = (s4_.insert(CallUnaryMethodNode.create()));
                    Objects.requireNonNull(callReversed__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.callReversed_ = callReversed__;
                    language = PythonLanguage.get(s4_);
                    GetInstanceShape getInstanceShape__;
                    getInstanceShape__ = this.getInstanceShape;
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = (s4_.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getInstanceShape == null) {
                        this.getInstanceShape = getInstanceShape__;
                    }
                    // Publishes the fully built Reversed4Data only after its children and the
                    // shared shape node are in place.
                    VarHandle.storeStoreFence();
                    this.reversed4Cache = s4_;
                    state_0 = state_0 | 0x10 /* add-active specialization 4 for reversed(VirtualFrame, Object, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode, PySequenceSizeNode, InlinedConditionProfile, PySequenceCheckNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return ReversedNode.reversed(frameValue, arguments0Value, arguments1Value, inliningTarget2_local, REVERSED4_GET_CLASS_NODE, lookupReversed__, callReversed__, REVERSED4_PY_SEQUENCE_SIZE_NODE, REVERSED4_NO_REVERSED_PROFILE, REVERSED4_PY_SEQUENCE_CHECK, language, getInstanceShape__, REVERSED4_RAISE_NODE);
                }
                // Reached only by a value that PGuards counts as a string or a range but that is
                // none of PIntRange, PBigRange, PString or TruffleString.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_ }, arguments0Value, arguments1Value);
            }

            @DenyReplace
            @GeneratedBy(ReversedBuiltins.ReversedNode.class)
            private static final class Reversed2Data extends Node implements SpecializationDataNode {

                /**
                 * State int and three child slots owned by the inlined cast helper. They are
                 * accessed through field handles rather than by name.
                 */
                @CompilationFinal
                @UnsafeAccessedField
                private int reversed2_state_0_;
                @Child
                @UnsafeAccessedField
                private Node reversed2_castToStringNode__field1_;
                @Child
                @UnsafeAccessedField
                private Node reversed2_castToStringNode__field2_;
                @Child
                @UnsafeAccessedField
                private Node reversed2_castToStringNode__field3_;

                Reversed2Data() {
                }

                /**
                 * Gives the static handles in the outer class private access to these fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @DenyReplace
            @GeneratedBy(ReversedBuiltins.ReversedNode.class)
            private static final class Reversed4Data extends Node implements SpecializationDataNode {

                /**
                 * Holds the 30 state bits split among the generic path's inlined helpers, as laid
                 * out next to their handles.
                 */
                @CompilationFinal
                @UnsafeAccessedField
                private int reversed4_state_0_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_getClassNode__field1_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_getClassNode__field2_;
                /**
                 * Set once by executeAndSpecialize, before this data node is published.
                 */
                @Child
                LookupSpecialMethodNode lookupReversed_;
                /**
                 * Calls whatever the lookup found, with the object as the single argument.
                 */
                @Child
                CallUnaryMethodNode callReversed_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_pySequenceSizeNode__field1_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_pySequenceSizeNode__field2_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_pySequenceSizeNode__field3_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_pySequenceSizeNode__field4_;
                @Child
                @UnsafeAccessedField
                private Node reversed4_pySequenceCheck__field1_;

                Reversed4Data() {
                }

                /**
                 * Gives the static handles in the outer class private access to these fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * <p>
     * Returns the next value for an iterator.
     * </p>
     */
    @GeneratedBy(ReversedBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand: the iterator being advanced.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No construction arguments, so createNode accepts only an empty call.
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if ((arguments.length == 0)) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * The inlined object-type profile keeps 21 state bits and three child slots in
             * Next0Data, so it only works once that data node exists.
             */
            private static final InlineSupport.StateField NEXT0_NEXT_NODE_NEXT0_STATE_0_UPDATER = InlineSupport.StateField.create(
               Next0Data.lookup_(), "next0_state_0_");
            private static final IsBuiltinObjectProfile NEXT0_PROFILE = IsBuiltinObjectProfileNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  IsBuiltinObjectProfile.class,
                  NEXT0_NEXT_NODE_NEXT0_STATE_0_UPDATER.subUpdater(0, 21),
                  InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_profile__field1_", Node.class),
                  InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_profile__field2_", Node.class),
                  InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_profile__field3_", Node.class)));
            /**
             * Holds only specialization bits 0 to 2 and no helper state, so execute can test the
             * whole int against zero.
             */
            @CompilationFinal
            private int state_0_;
            /**
             * Set when the sequence case is first used. It carries the item getter and the
             * profile's fields.
             */
            @Child
            private Next0Data next0_cache;
            /**
             * Substring node used by the string case. A non-null value means it has been
             * published.
             */
            @Child
            private SubstringNode next1_substringNode_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    // An exhausted builtin iterator is handled first. A live one skips this case
                    // and is tried against the two reverse-iterator types below, so each value is
                    // tested against bits in the order 0, 1, 2.
                    if ((state_0 & 0x1) != 0 /* is-active specialization 0 */ && arg0Value instanceof PBuiltinIterator) {
                        PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                        if (arg0Value_.isExhausted()) {
                            return NextNode.exhausted(arg0Value_);
                        }
                    }
                    // Needs the cache to be published and the iterator still live. An exhausted
                    // one falls through and is reconsidered during specialization.
                    if ((state_0 & 0x2) != 0 /* is-active specialization 1 */ && arg0Value instanceof PSequenceReverseIterator) {
                        PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                        Next0Data s0_ = this.next0_cache;
                        if (s0_ != null) {
                            if (!(arg0Value_.isExhausted())) {
                                Node inliningTarget = (s0_);
                                // Passes the frame and the data node as inlining target, because
                                // the profile's fields live in Next0Data.
                                return NextNode.next(frameValue, arg0Value_, inliningTarget, s0_.getItemNode_, NEXT0_PROFILE);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0 /* is-active specialization 2 */ && arg0Value instanceof PStringReverseIterator) {
                        PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                        SubstringNode substringNode__ = this.next1_substringNode_;
                        if (substringNode__ != null) {
                            // Runs only while the iterator is live; exhaustion is left to the
                            // first case or to specialization.
                            if (!(arg0Value_.isExhausted())) {
                                return NextNode.next(arg0Value_, substringNode__);
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is invalidated and the node continues in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Same order as execute. The first matching case sets its bit, creates its cached
             * nodes and runs once directly.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuiltinIterator) {
                    PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                    if (arg0Value_.isExhausted()) {
                        state_0 = state_0 | 0x1 /* add-active specialization 0 for exhausted(PBuiltinIterator) */;
                        this.state_0_ = state_0;
                        return NextNode.exhausted(arg0Value_);
                    }
                }
                Next0Data s0_;
                s0_ = null;
                Node inliningTarget;
                inliningTarget = null;
                if (arg0Value instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted())) {
                        // Each time this case is specialized, a new Next0Data is adopted as a
                        // child, giving the inlined profile its storage.
                        s0_ = (this.insert(new Next0Data()));
                        inliningTarget = (s0_);
                        PySequenceGetItemNode getItemNode__ = (s0_.insert(PySequenceGetItemNodeGen.create()));
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.getItemNode_ = getItemNode__;
                        // Fence before publication, so another thread never sees next0_cache
                        // without its item getter.
                        VarHandle.storeStoreFence();
                        this.next0_cache = s0_;
                        state_0 = state_0 | 0x2 /* add-active specialization 1 for next(VirtualFrame, PSequenceReverseIterator, Node, PySequenceGetItemNode, IsBuiltinObjectProfile) */;
                        this.state_0_ = state_0;
                        return NextNode.next(frameValue, arg0Value_, inliningTarget, getItemNode__, NEXT0_PROFILE);
                    }
                }
                if (arg0Value instanceof PStringReverseIterator) {
                    PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted())) {
                        // Created and published before the state bit is set. Execute checks for
                        // null, so a missing node sends the call back here.
                        SubstringNode substringNode__ = (this.insert(TruffleString.SubstringNode.create()));
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.next1_substringNode_ = substringNode__;
                        state_0 = state_0 | 0x4 /* add-active specialization 2 for next(PStringReverseIterator, SubstringNode) */;
                        this.state_0_ = state_0;
                        return NextNode.next(arg0Value_, substringNode__);
                    }
                }
                // Reached when the value is none of the three types, or is an exhausted reverse
                // iterator that is not a PBuiltinIterator.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @DenyReplace
            @GeneratedBy(ReversedBuiltins.NextNode.class)
            private static final class Next0Data extends Node implements SpecializationDataNode {

                @CompilationFinal
                @UnsafeAccessedField
                private int next0_state_0_;
                /**
                 * Item getter called by the sequence case to fetch the element at the iterator's
                 * current position.
                 */
                @Child
                PySequenceGetItemNode getItemNode_;
                @Child
                @UnsafeAccessedField
                private Node next0_profile__field1_;
                @Child
                @UnsafeAccessedField
                private Node next0_profile__field2_;
                @Child
                @UnsafeAccessedField
                private Node next0_profile__field3_;

                Next0Data() {
                }

                /**
                 * Gives the static handles in the outer class private access to these fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * <p>
     * Implements the default iterator for reverse iterator.
     * </p>
     */
    @GeneratedBy(ReversedBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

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
            if ((arguments.length == 0)) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return IterNode.doGeneric(arg0Value);
            }
        }

    }

    /**
     * <p>
     * Implements the length hint of the reverse iterator object.
     * </p>
     */
    @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
    public static final class LengthHintNodeFactory implements NodeFactory<LengthHintNode> {

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<LengthHintNode> getNodeClass() {
            return LengthHintNode.class;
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
        public LengthHintNode createNode(Object... arguments) {
            if ((arguments.length == 0)) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LengthHintNode create() {
            return new LengthHintNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends LengthHintNode {

            /**
             * The inlined length helper uses bits 0 to 8 of LengthHint1Data's state, and the raise
             * helper uses bit 9.
             */
            private static final InlineSupport.StateField LENGTH_HINT1_LENGTH_HINT_NODE_LENGTH_HINT1_STATE_0_UPDATER = InlineSupport.StateField.create(
               LengthHint1Data.lookup_(), "lengthHint1_state_0_");
            private static final LenNode LENGTH_HINT1_LEN_NODE = LenNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  LenNode.class,
                  LENGTH_HINT1_LENGTH_HINT_NODE_LENGTH_HINT1_STATE_0_UPDATER.subUpdater(0, 9),
                  InlineSupport.ReferenceField.create(LengthHint1Data.lookup_(), "lengthHint1_lenNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(LengthHint1Data.lookup_(), "lengthHint1_lenNode__field2_", Node.class)));
            private static final PRaiseNode LENGTH_HINT1_RAISE_NODE = PRaiseNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  PRaiseNode.class,
                  LENGTH_HINT1_LENGTH_HINT_NODE_LENGTH_HINT1_STATE_0_UPDATER.subUpdater(9, 1)));
            /**
             * The general size helper uses 13 state bits and five child slots in LengthHint2Data.
             */
            private static final InlineSupport.StateField LENGTH_HINT2_LENGTH_HINT_NODE_LENGTH_HINT2_STATE_0_UPDATER = InlineSupport.StateField.create(
               LengthHint2Data.lookup_(), "lengthHint2_state_0_");
            private static final PyObjectSizeNode LENGTH_HINT2_SIZE_NODE = PyObjectSizeNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  PyObjectSizeNode.class,
                  LENGTH_HINT2_LENGTH_HINT_NODE_LENGTH_HINT2_STATE_0_UPDATER.subUpdater(0, 13),
                  InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(LengthHint2Data.lookup_(), "lengthHint2_sizeNode__field5_", Node.class)));
            /**
             * Holds only specialization bits 0 to 3, so execute can test the whole int against
             * zero.
             */
            @CompilationFinal
            private int state_0_;
            /**
             * Published when the PSequence-backed case is first used. Its only job is to hold the
             * inlined helpers' storage.
             */
            @Child
            private LengthHint1Data lengthHint1_cache;
            @Child
            private LengthHint2Data lengthHint2_cache;

            private LengthHintNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Zero means nothing has been specialized yet, so the node goes straight to
                // specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0x1) != 0 /* is-active specialization 0 */ && arg0Value instanceof PBuiltinIterator) {
                        PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                        if (arg0Value_.isExhausted()) {
                            return LengthHintNode.exhausted(arg0Value_);
                        }
                    }
                    // A live string reverse iterator needs no helpers.
                    if ((state_0 & 0x2) != 0 /* is-active specialization 1 */ && arg0Value instanceof PStringReverseIterator) {
                        PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                        if (!(arg0Value_.isExhausted())) {
                            return LengthHintNode.lengthHint(arg0Value_);
                        }
                    }
                    // Masking with 0xc lets one instanceof test serve both sequence cases.
                    // isPSequence then chooses: true uses the length and raise helpers, false uses
                    // the size helper, which needs the frame.
                    if ((state_0 & 0xc) != 0 /* is-active specialization 2 or 3 */ && arg0Value instanceof PSequenceReverseIterator) {
                        PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                        if ((state_0 & 0x4) != 0 /* is-active specialization 2 */) {
                            LengthHint1Data s1_ = this.lengthHint1_cache;
                            if (s1_ != null) {
                                // Both guards are rechecked here. For example, an iterator whose
                                // isPSequence is false, with only bit 2 active, falls through and
                                // reaches specialization, which adds bit 3.
                                if (!(arg0Value_.isExhausted()) && (arg0Value_.isPSequence())) {
                                    Node inliningTarget = (s1_);
                                    return LengthHintNode.lengthHint(arg0Value_, inliningTarget, LENGTH_HINT1_LEN_NODE, LENGTH_HINT1_RAISE_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0x8) != 0 /* is-active specialization 3 */) {
                            LengthHint2Data s2_ = this.lengthHint2_cache;
                            if (s2_ != null) {
                                if (!(arg0Value_.isExhausted()) && (!(arg0Value_.isPSequence()))) {
                                    Node inliningTarget = (s2_);
                                    return LengthHintNode.lengthHint(frameValue, arg0Value_, inliningTarget, LENGTH_HINT2_SIZE_NODE);
                                }
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is invalidated and the node continues in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return int, so each case called here yields an int-compatible value;
             * execute returns it boxed as Object.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuiltinIterator) {
                    PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                    if (arg0Value_.isExhausted()) {
                        state_0 = state_0 | 0x1 /* add-active specialization 0 for exhausted(PBuiltinIterator) */;
                        this.state_0_ = state_0;
                        return LengthHintNode.exhausted(arg0Value_);
                    }
                }
                if (arg0Value instanceof PStringReverseIterator) {
                    PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                    if (!(arg0Value_.isExhausted())) {
                        state_0 = state_0 | 0x2 /* add-active specialization 1 for lengthHint(PStringReverseIterator) */;
                        this.state_0_ = state_0;
                        return LengthHintNode.lengthHint(arg0Value_);
                    }
                }
                LengthHint1Data s1_;
                s1_ = null;
                Node inliningTarget;
                inliningTarget = null;
                if (arg0Value instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                    // Both conditions are needed. The case below takes the same type when
                    // isPSequence is false, so the two never overlap.
                    if (!(arg0Value_.isExhausted()) && (arg0Value_.isPSequence())) {
                        s1_ = (this.insert(new LengthHint1Data()));
                        inliningTarget = (s1_);
                        // Fence before publication, so another thread never sees lengthHint1_cache
                        // before the data node is fully attached.
                        VarHandle.storeStoreFence();
                        this.lengthHint1_cache = s1_;
                        state_0 = state_0 | 0x4 /* add-active specialization 2 for lengthHint(PSequenceReverseIterator, Node, LenNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return LengthHintNode.lengthHint(arg0Value_, inliningTarget, LENGTH_HINT1_LEN_NODE, LENGTH_HINT1_RAISE_NODE);
                    }
                }
                LengthHint2Data s2_;
                s2_ = null;
                Node inliningTarget1;
                inliningTarget1 = null;
                if (arg0Value instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                    // Complement of the previous isPSequence test. A live sequence reverse
                    // iterator therefore always matches one of the two cases.
                    if (!(arg0Value_.isExhausted()) && (!(arg0Value_.isPSequence()))) {
                        s2_ = (this.insert(new LengthHint2Data()));
                        inliningTarget1 = (s2_);
                        VarHandle.storeStoreFence();
                        this.lengthHint2_cache = s2_;
                        state_0 = state_0 | 0x8 /* add-active specialization 3 for lengthHint(VirtualFrame, PSequenceReverseIterator, Node, PyObjectSizeNode) */;
                        this.state_0_ = state_0;
                        return LengthHintNode.lengthHint(frameValue, arg0Value_, inliningTarget1, LENGTH_HINT2_SIZE_NODE);
                    }
                }
                // Reached by any other type, or by an exhausted reverse iterator that is not a
                // PBuiltinIterator.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @DenyReplace
            @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
            private static final class LengthHint1Data extends Node implements SpecializationDataNode {

                @CompilationFinal
                @UnsafeAccessedField
                private int lengthHint1_state_0_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint1_lenNode__field1_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint1_lenNode__field2_;

                LengthHint1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @DenyReplace
            @GeneratedBy(ReversedBuiltins.LengthHintNode.class)
            private static final class LengthHint2Data extends Node implements SpecializationDataNode {

                @CompilationFinal
                @UnsafeAccessedField
                private int lengthHint2_state_0_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint2_sizeNode__field1_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint2_sizeNode__field2_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint2_sizeNode__field3_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint2_sizeNode__field4_;
                @Child
                @UnsafeAccessedField
                private Node lengthHint2_sizeNode__field5_;

                LengthHint2Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * <p>
     * Implements the pickling/copy support for the reverse iterator object.
     * </p>
     */
    @GeneratedBy(ReversedBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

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
            if ((arguments.length == 0)) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * state_0_ holds specialization bits 0 to 2 and, from bit 3, 16 bits of the inlined
             * class lookup. That is why execute masks with 0x7 instead of testing for zero.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(
               MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup shared by all three cases, with its child slots stored directly on this
             * node.
             */
            private static final GetClassNode GET_CLASS_NODE = GetClassNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  GetClassNode.class,
                  STATE_0_UPDATER.subUpdater(3, 16),
                  InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                  InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @Child
            @UnsafeAccessedField
            private Node getClassNode_field1_;
            @Child
            @UnsafeAccessedField
            private Node getClassNode_field2_;
            /**
             * Looks up and calls __reduce__. Set only by specialization 2, and null until then.
             */
            @Child
            private LookupAndCallUnaryNode reduce2_callReduce_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Zero in the low three bits means nothing has been specialized, even if the
                // class-lookup bits are set.
                if ((state_0 & 0x7) != 0 /* is-active specialization 0, 1 or 2 */) {
                    if ((state_0 & 0x1) != 0 /* is-active specialization 0 */ && arg0Value instanceof PStringReverseIterator) {
                        PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                        Node inliningTarget = (this);
                        PythonLanguage language = PythonLanguage.get(this);
                        return ReduceNode.reduce(arg0Value_, inliningTarget, GET_CLASS_NODE, language);
                    }
                    // One instanceof test covers both sequence cases; isPSequence then decides
                    // which of them applies.
                    if ((state_0 & 0x6) != 0 /* is-active specialization 1 or 2 */ && arg0Value instanceof PSequenceReverseIterator) {
                        PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                        if ((state_0 & 0x2) != 0 /* is-active specialization 1 */ && (arg0Value_.isPSequence())) {
                            Node inliningTarget = (this);
                            PythonLanguage language = PythonLanguage.get(this);
                            return ReduceNode.reduce(arg0Value_, inliningTarget, GET_CLASS_NODE, language);
                        }
                        if ((state_0 & 0x4) != 0 /* is-active specialization 2 */) {
                            LookupAndCallUnaryNode callReduce__ = this.reduce2_callReduce_;
                            if (callReduce__ != null) {
                                // Also needs the cached call node to be published. A null value
                                // sends the call back to specialization.
                                if (!(arg0Value_.isPSequence())) {
                                    Node inliningTarget = (this);
                                    PythonLanguage language = PythonLanguage.get(this);
                                    // Passes the frame, because this case invokes __reduce__
                                    // through the call node.
                                    return ReduceNode.reduce(frameValue, arg0Value_, inliningTarget, callReduce__, GET_CLASS_NODE, language);
                                }
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is invalidated and the node continues in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Same order as execute. The first matching case sets its bit, creates any cached node
             * and runs once directly.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                PythonLanguage language;
                int state_0 = this.state_0_;
                language = null;
                Node inliningTarget1;
                inliningTarget1 = null;
                if (arg0Value instanceof PStringReverseIterator) {
                    PStringReverseIterator arg0Value_ = (PStringReverseIterator) arg0Value;
                    inliningTarget1 = (this);
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active specialization 0 for reduce(PStringReverseIterator, Node, GetClassNode, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return ReduceNode.reduce(arg0Value_, inliningTarget1, GET_CLASS_NODE, language);
                }
                if (arg0Value instanceof PSequenceReverseIterator) {
                    PSequenceReverseIterator arg0Value_ = (PSequenceReverseIterator) arg0Value;
                    // Resets the locals so that neither of the two sequence branches below
                    // inherits values from an earlier branch.
                    language = null;
                    inliningTarget1 = null;
                    if (arg0Value_.isPSequence()) {
                        inliningTarget1 = (this);
                        language = PythonLanguage.get(this);
                        state_0 = state_0 | 0x2 /* add-active specialization 1 for reduce(PSequenceReverseIterator, Node, GetClassNode, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return ReduceNode.reduce(arg0Value_, inliningTarget1, GET_CLASS_NODE, language);
                    }
                    PythonLanguage language1 = null;
                    Node inliningTarget2 = null;
                    // Complement of the previous test, so a PSequenceReverseIterator always ends
                    // in one of the two branches.
                    if (!(arg0Value_.isPSequence())) {
                        inliningTarget2 = (this);
                        LookupAndCallUnaryNode callReduce__ = (this.insert(LookupAndCallUnaryNode.create(SpecialMethodNames.T___REDUCE__)));
                        Objects.requireNonNull(callReduce__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing reduce2_callReduce_, so execute on another
                        // thread sees a fully attached node.
                        VarHandle.storeStoreFence();
                        this.reduce2_callReduce_ = callReduce__;
                        language1 = PythonLanguage.get(this);
                        state_0 = state_0 | 0x4 /* add-active specialization 2 for reduce(VirtualFrame, PSequenceReverseIterator, Node, LookupAndCallUnaryNode, GetClassNode, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return ReduceNode.reduce(frameValue, arg0Value_, inliningTarget2, callReduce__, GET_CLASS_NODE, language1);
                    }
                }
                // Only values that are neither a PStringReverseIterator nor a
                // PSequenceReverseIterator reach here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * <p>
     * Implements the unpickling support for the reverse iterator object.
     * </p>
     */
    @GeneratedBy(ReversedBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: the iterator and the state value to restore.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            if ((arguments.length == 0)) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(ReversedBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * state_0_ holds specialization bit 0, and the as-size helper's 5 state bits occupy
             * bits 1 to 5.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(
               MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(
               InlineSupport.InlineTarget.create(
                  PyNumberAsSizeNode.class,
                  STATE_0_SetStateNode_UPDATER.subUpdater(1, 5),
                  InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            /**
             * Child slot of the inlined as-size helper, stored directly on this node.
             */
            @Child
            @UnsafeAccessedField
            private Node asSizeNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Tests bit 0 alone, because bits 1 to 5 belong to the helper. A first argument
                // that is not a PBuiltinIterator goes to specialization and then to the exception.
                if ((state_0 & 0x1) != 0 /* is-active specialization 0 */ && arg0Value instanceof PBuiltinIterator) {
                    PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                    Node inliningTarget = (this);
                    return SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget, AS_SIZE_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PBuiltinIterator) {
                    PBuiltinIterator arg0Value_ = (PBuiltinIterator) arg0Value;
                    inliningTarget = (this);
                    state_0 = state_0 | 0x1 /* add-active specialization 0 for setState(VirtualFrame, PBuiltinIterator, Object, Node, PyNumberAsSizeNode) */;
                    // The bit is stored before the call, so later calls take the fast path.
                    this.state_0_ = state_0;
                    return SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget, AS_SIZE_NODE);
                }
                // Thrown when the first argument is not a PBuiltinIterator; the second argument is
                // reported alongside it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
}
