/*
 * Connects six builtin nodes and one helper node to static methods of
 * MultibyteIncrementalEncoderBuiltins, and each node records in an int state word which
 * specialization it has already taken. On each execute, a fast path checks the state bit and the
 * cached child nodes, then calls the static method directly. If that check fails, the node drops
 * to the interpreter, creates and adopts its cached children, publishes them behind a store-store
 * fence, sets the bit and makes the same call. Helper nodes such as string casts, attribute lookup
 * and raising are inlined, keeping their state in bit ranges of the owner's word and in named
 * child fields. getFactories exposes the six factories; EncodeStatefulNode is reached only as a
 * cached child of EncodeNode.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.ints.IntNodes;
import com.oracle.graal.python.builtins.objects.ints.IntNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin factories; it has no state of its own, and every nested factory is a
 * stateless singleton returned by its getInstance method.
 */
@GeneratedBy(MultibyteIncrementalEncoderBuiltins.class)
public final class MultibyteIncrementalEncoderBuiltinsFactory {

    /**
     * Factory for the node that the builtin's NewNode delegates to mbstreamreaderNew; it is
     * protected, unlike most sibling factories, so it is reached through getFactories or from
     * subclasses in this package.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.NewNode.class)
    @SuppressWarnings("unused")
    protected static final class NewNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.NewNode> {

        /**
         * Node with a single specialization that takes any two arguments; its only guard is
         * whether the cached children have been created yet.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.NewNode.class)
        protected static final class NewNodeGen extends MultibyteIncrementalEncoderBuiltins.NewNode {

            /**
             * Updater over state_0_ that the inlined helper nodes use to read and write their own
             * bit ranges in this node's state word; the string must match the field name exactly,
             * or the lookup fails when the class initializes.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Three child slots owned by the inlined CastToTruffleStringNode; the ReferenceField
             * handles below find them by name, so renaming any of these fields breaks class
             * initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
            /**
             * Two child slots owned by the inlined PyObjectGetAttr, bound by name in
             * INLINED_GET_ATTR_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Cached string-equality node, created on first specialization; a null value here
             * means the fast path is not ready, even if bit 0 is set.
             */
            @Node.Child private TruffleString.EqualNode isEqual_;
            /**
             * Cached shape lookup node, filled in the same specialization step as isEqual_ and
             * checked for null the same way.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            /**
             * Shared inlined cast node whose state lives in bits 1..8 of state_0_ (offset 1,
             * length 8), so it never touches bit 0, which marks this node's own specialization.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            STATE_0_NewNode_UPDATER.subUpdater(1, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));

            /**
             * Inlined attribute getter using bits 9..10 (offset 9, length 2), placed directly
             * after the cast node's range so the ranges do not overlap.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                            STATE_0_NewNode_UPDATER.subUpdater(9, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            /**
             * Inlined raise node using bit 11 alone; in total, state_0_ uses bits 0..11 of the
             * int.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_NewNode_UPDATER.subUpdater(11, 1)));

            /**
             * State word: bit 0 means the single specialization is active, and bits 1..11 belong
             * to the inlined helpers above. It is compilation-final, so compiled code treats its
             * value as a constant and must be invalidated whenever it changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private NewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local, so all checks in this call use the same
                // snapshot.
                int state_0 = state_0_;
                // Bit 0 alone does not admit the fast path: both cached children must also be
                // non-null, which covers a node whose state is set but whose caches have not been
                // stored.
                if ((state_0 & 0b1) != 0) {
                    PythonLanguage language__ = null;
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    if (isEqual__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // The node itself is the inlining target, because the inlined helpers
                            // keep their fields on this instance.
                            Node inliningTarget__ = this;
                            // The language is looked up on every call and is not cached in a
                            // field; it is passed to mbstreamreaderNew together with the cached
                            // nodes.
                            language__ = PythonLanguage.get(this);
                            {
                                return MultibyteIncrementalEncoderBuiltins.NewNode.mbstreamreaderNew(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Leaving compiled code here throws away any machine code that assumed the old
                // state, because executeAndSpecialize is about to change state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: it creates fresh children every time it runs, stores them, marks bit 0,
             * and then makes the same call as the fast path, so the result of the first call
             * matches that of later calls.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node into this tree, which a child must have before it
                // executes.
                TruffleString.EqualNode isEqual__ = this.insert(TruffleString.EqualNode.create());
                // The cache must never hold null, because the fast path reads null as "not yet
                // initialized" and would loop back to this slow path on every call.
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                // The fence orders the node's construction before its publication in the field, so
                // another thread that sees a non-null isEqual_ also sees a fully built node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                // Created and published in the same way as isEqual_, with its own fence below.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after both caches are stored; if the order were reversed, a
                // fast path could pass the bit check before the children exist, though the null
                // checks would still catch it.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                {
                    return MultibyteIncrementalEncoderBuiltins.NewNode.mbstreamreaderNew(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                }
            }
        }

        /**
         * Single shared factory instance; the factory holds no fields, so one instance serves
         * every caller.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.NewNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.NewNode.class;
        }

        /**
         * Lists one Node.class entry per executed argument; the two entries match the two Object
         * arguments of execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * One signature with no parameters: the node takes no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array, matching getNodeSignatures; any argument at all is
         * rejected with IllegalArgumentException.
         */
        @Override
        public MultibyteIncrementalEncoderBuiltins.NewNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<MultibyteIncrementalEncoderBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new, unspecialized node each time, with state_0_ zero and all caches null.
         */
        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.NewNode create() {
            return new NewNodeGen();
        }

    }
    /**
     * Factory for the init builtin; this factory and its node class are public, while most
     * siblings are package-private.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.InitNode.class)
    @SuppressWarnings("unused")
    public static final class InitNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.InitNode> {

        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.InitNode.class)
        public static final class InitNodeGen extends MultibyteIncrementalEncoderBuiltins.InitNode {

            /**
             * Bit 0 records that init has been taken once; the node has no cached children.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The type check is repeated on every call even when the bit is set, because the
                // argument may be a different object each time.
                int state_0 = state_0_;
                // Only a MultibyteIncrementalEncoderObject receiver is accepted; any other
                // receiver, including one after the bit is set, falls to the slow path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    {
                        return MultibyteIncrementalEncoderBuiltins.InitNode.init(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return PNone, so InitNode.init yields PNone for every accepted receiver.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // The same guard as the fast path; if it fails here, no specialization fits.
                if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MultibyteIncrementalEncoderBuiltins.InitNode.init(arg0Value_);
                }
                // A receiver of any other type ends with UnsupportedSpecializationException
                // carrying the offending value, and the state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.InitNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.InitNode.class;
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
        public MultibyteIncrementalEncoderBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public accessor, matching the public visibility of the factory class.
         */
        public static NodeFactory<MultibyteIncrementalEncoderBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.InitNode create() {
            return new InitNodeGen();
        }

    }
    /**
     * Helper node with two specializations chosen by the type of the second argument: ts for a
     * TruffleString and notTS for anything else. Both may be active at once, since their guards
     * exclude each other per call.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.class)
    protected static final class EncodeStatefulNodeGen extends MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode {

        /**
         * Updater over this node's own state_0_, which holds the two specialization bits and the
         * state of the ts-path inlined nodes.
         */
        private static final InlineSupport.StateField STATE_0_EncodeStatefulNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updater over the state word inside NotTSData, so the notTS helpers keep their state
         * there and not on this node.
         */
        private static final InlineSupport.StateField NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER = InlineSupport.StateField.create(NotTSData.lookup_(), "notTS_state_0_");

        /**
         * Concat, length and substring nodes are shared by both specializations; whichever path
         * runs first creates them, and the other path reuses them.
         */
        @Node.Child private TruffleString.ConcatNode concatNode;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child private TruffleString.SubstringNode substringNode;
        /**
         * Child slot for the inlined encode node of the ts path, bound by name in
         * INLINED_TS_ENCODE_NODE_.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ts_encodeNode__field1_;
        /**
         * Holds the notTS path's helper state; it stays null until that path is first specialized.
         */
        @Node.Child private NotTSData notTS_cache;

        /**
         * The notTS encode node uses bits 15..16 of notTS_state_0_ and stores its child in
         * NotTSData, not in this node.
         */
        private static final MultibyteCodecUtil.EncodeNode INLINED_NOT_TS_ENCODE_NODE_ = MultibyteCodecUtilFactory.EncodeNodeGen.inline(
                        InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class,
                                        NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(15, 2),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_encodeNode__field1_", Node.class)));

        /**
         * The notTS str node uses bits 0..3 of notTS_state_0_ and two NotTSData child slots.
         */
        private static final PyObjectStrAsObjectNode INLINED_NOT_TS_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class,
                                        NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(0, 4),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_strNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_strNode__field2_", Node.class)));

        /**
         * The notTS cast node uses bits 7..14 (offset 7, length 8); together with the str range
         * 0..3 and the unicode-check range 4..6, the ranges fit one after another without overlap.
         */
        private static final CastToTruffleStringNode INLINED_NOT_TS_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(7, 8),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_toTruffleStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_toTruffleStringNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_toTruffleStringNode__field3_", Node.class)));

        /**
         * The notTS unicode check uses bits 4..6, between the str node and the cast node.
         */
        private static final PyUnicodeCheckNode INLINED_NOT_TS_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                        NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(4, 3),
                                        InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_unicodeCheckNode__field1_", Node.class)));

        /**
         * The ts-path encode node sits in this node's own word at bits 2..3, just above the two
         * specialization bits 0 and 1.
         */
        private static final MultibyteCodecUtil.EncodeNode INLINED_TS_ENCODE_NODE_ = MultibyteCodecUtilFactory.EncodeNodeGen.inline(
                        InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class,
                                        STATE_0_EncodeStatefulNode_UPDATER.subUpdater(2, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_encodeNode__field1_", Node.class)));

        /**
         * The notTS raise node takes bit 17, so NotTSData's word uses bits 0..17 in total.
         */
        private static final PRaiseNode INLINED_NOT_TS_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class,
                                        NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(17, 1)));

        /**
         * The ts raise node takes bit 4 of this node's own word, so state_0_ uses bits 0..4.
         */
        private static final PRaiseNode INLINED_TS_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class,
                                        STATE_0_EncodeStatefulNode_UPDATER.subUpdater(4, 1)));

        /**
         * Bit 0 means ts is active, bit 1 means notTS is active, and bits 2..4 belong to the
         * ts-path inlined encode and raise nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private EncodeStatefulNodeGen() {
        }

        /**
         * The first argument is already typed as MultibyteStatefulEncoderContext, so only the
         * second argument selects a path; the third argument is a primitive int and is passed
         * through unchanged.
         */
        @Override
        Object execute(VirtualFrame frameValue, MultibyteStatefulEncoderContext arg0Value, Object arg1Value, int arg2Value) {
            int state_0 = state_0_;
            // Masking with 0b11 skips both path checks when neither specialization has been taken,
            // which is the state of a fresh node.
            if ((state_0 & 0b11) != 0) {
                // The ts path also requires all three shared nodes to be non-null, because the
                // notTS slow path may have set only some of them.
                if ((state_0 & 0b1) != 0 && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    TruffleString.ConcatNode concatNode__ = this.concatNode;
                    if (concatNode__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                        if (codePointLengthNode__ != null) {
                            TruffleString.SubstringNode substringNode__ = this.substringNode;
                            if (substringNode__ != null) {
                                Node inliningTarget__ = this;
                                return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.ts(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_TS_ENCODE_NODE_, concatNode__, codePointLengthNode__, substringNode__, INLINED_TS_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when the argument is not a TruffleString, or when the ts path is not
                // ready; notTS additionally needs its NotTSData instance.
                if ((state_0 & 0b10) != 0) {
                    NotTSData s3_ = this.notTS_cache;
                    if (s3_ != null) {
                        TruffleString.ConcatNode concatNode1__ = this.concatNode;
                        if (concatNode1__ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNode1__ = this.codePointLengthNode;
                            if (codePointLengthNode1__ != null) {
                                TruffleString.SubstringNode substringNode1__ = this.substringNode;
                                // The guard that the argument is not a TruffleString keeps a
                                // TruffleString off this path even when only bit 1 is set; such a
                                // call goes to the slow path, which then enables ts.
                                if (substringNode1__ != null && !PGuards.isTruffleString(arg1Value)) {
                                    // NotTSData is the inlining target here, since the notTS
                                    // helpers keep their child fields on that node.
                                    Node inliningTarget__ = s3_;
                                    return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.notTS(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_NOT_TS_STR_NODE_, INLINED_NOT_TS_UNICODE_CHECK_NODE_, INLINED_NOT_TS_TO_TRUFFLE_STRING_NODE_, INLINED_NOT_TS_ENCODE_NODE_, concatNode1__, codePointLengthNode1__, substringNode1__, INLINED_NOT_TS_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Tries ts first, then notTS. Each successful branch sets its own bit without clearing the
         * other, so after a TruffleString call and a non-string call, state_0_ holds 0b11 in its
         * low bits.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, MultibyteStatefulEncoderContext arg0Value, Object arg1Value, int arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // A TruffleString argument always takes the ts branch; the notTS branch is never
            // considered for it.
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                inliningTarget__ = this;
                TruffleString.ConcatNode concatNode__ = this.concatNode;
                // A shared node is created only when still missing, so a node built earlier by the
                // notTS path is reused and not replaced.
                if (concatNode__ == null) {
                    concatNode__ = this.insert(TruffleString.ConcatNode.create());
                    // A null result would be confused with the uninitialized marker of a shared
                    // cache, so creation fails loudly instead.
                    if (concatNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Each shared node gets its own fence before it is published, so the notTS
                    // path can read it without seeing a partly built object.
                    VarHandle.storeStoreFence();
                    this.concatNode = concatNode__;
                }
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                if (codePointLengthNode__ == null) {
                    codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    if (codePointLengthNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode__;
                }
                TruffleString.SubstringNode substringNode__ = this.substringNode;
                if (substringNode__ == null) {
                    substringNode__ = this.insert(TruffleString.SubstringNode.create());
                    if (substringNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.substringNode = substringNode__;
                }
                // The ts bit is set only after all three shared nodes are in place.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                {
                    return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.ts(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_TS_ENCODE_NODE_, concatNode__, codePointLengthNode__, substringNode__, INLINED_TS_RAISE_NODE_);
                }
            }
            // Separate inlining target for the notTS path; it becomes the new NotTSData below.
            Node inliningTarget1__ = null;
            if (!PGuards.isTruffleString(arg1Value)) {
                // A fresh NotTSData is created and adopted on every slow-path visit to this
                // branch; it replaces any earlier one when notTS_cache is assigned.
                NotTSData s3_ = this.insert(new NotTSData());
                inliningTarget1__ = s3_;
                TruffleString.ConcatNode concatNode1__ = this.concatNode;
                if (concatNode1__ == null) {
                    // A missing shared node created on this path is adopted by the NotTSData node,
                    // yet it is still stored in this node's shared field, so a later ts call
                    // reuses it.
                    concatNode1__ = s3_.insert(TruffleString.ConcatNode.create());
                    if (concatNode1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // No fence is placed per field here; the single fence before notTS_cache is
                    // published covers these stores, because the fast path reads notTS_cache
                    // first.
                    this.concatNode = concatNode1__;
                }
                TruffleString.CodePointLengthNode codePointLengthNode1__ = this.codePointLengthNode;
                if (codePointLengthNode1__ == null) {
                    codePointLengthNode1__ = s3_.insert(TruffleString.CodePointLengthNode.create());
                    if (codePointLengthNode1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    this.codePointLengthNode = codePointLengthNode1__;
                }
                TruffleString.SubstringNode substringNode1__ = this.substringNode;
                if (substringNode1__ == null) {
                    substringNode1__ = s3_.insert(TruffleString.SubstringNode.create());
                    if (substringNode1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    this.substringNode = substringNode1__;
                }
                // This one fence orders the NotTSData construction and the shared-node stores
                // before notTS_cache becomes visible.
                VarHandle.storeStoreFence();
                this.notTS_cache = s3_;
                // Bit 1 is OR-ed in, so an already active ts specialization stays enabled.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.notTS(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget1__, INLINED_NOT_TS_STR_NODE_, INLINED_NOT_TS_UNICODE_CHECK_NODE_, INLINED_NOT_TS_TO_TRUFFLE_STRING_NODE_, INLINED_NOT_TS_ENCODE_NODE_, concatNode1__, codePointLengthNode1__, substringNode1__, INLINED_NOT_TS_RAISE_NODE_);
            }
            // Reached only if neither the TruffleString test nor the PGuards check accepts the
            // argument; all three arguments are reported.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * This node has no NodeFactory and no entry in getFactories; callers obtain it through
         * this method, as EncodeNodeGen does.
         */
        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode create() {
            return new EncodeStatefulNodeGen();
        }

        /**
         * Holds the notTS path's inlined helper state in a separate node, so a node that never
         * sees a non-string argument does not carry these fields. Replacing it is denied, so the
         * inlined handles always point at this instance.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.class)
        @DenyReplace
        private static final class NotTSData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State word for the notTS inlined helpers, bits 0..17, reached through
             * NOT_TS_ENCODE_STATEFUL_NODE_NOT_TS_STATE_0_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int notTS_state_0_;

            /**
             * Child slots bound by name to the notTS inlined helpers: two for str, one for unicode
             * check, three for the cast, and one for encode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_strNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_strNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_unicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_encodeNode__field1_;

            NotTSData() {
            }

            /**
             * Gives the outer class a lookup with access to these private fields; the static
             * inline targets above are built with it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
    /**
     * Factory for the three-argument encode builtin, whose node forwards to a cached
     * EncodeStatefulNode.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeNode.class)
    @SuppressWarnings("unused")
    static final class EncodeNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.EncodeNode> {

        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeNode.class)
        static final class EncodeNodeGen extends MultibyteIncrementalEncoderBuiltins.EncodeNode {

            /**
             * Cached stateful encoder child; it owns the ts and notTS specializations described
             * above.
             */
            @Node.Child private MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode_;

            /**
             * Any nonzero value means the single specialization is active; only bit 0 is ever set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private EncodeNodeGen() {
            }

            /**
             * Arguments arrive unconverted as Objects, and this node itself checks the types of
             * the first and third arguments.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The first argument must be a MultibyteStatefulEncoderContext, and the third must
                // be a boxed Integer. A Long or any other numeric object does not match, goes to
                // the slow path, and ends in UnsupportedSpecializationException there.
                if (state_0 != 0 && arg0Value instanceof MultibyteStatefulEncoderContext && (arg2Value instanceof Integer)) {
                    MultibyteStatefulEncoderContext arg0Value_ = (MultibyteStatefulEncoderContext) arg0Value;
                    // The Integer is unboxed to the int that EncodeStatefulNode.execute expects;
                    // the second argument is passed on untyped, and the child chooses its path
                    // from it.
                    int arg2Value_ = (int) (Integer) arg2Value;
                    MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__ = this.encodeStatefulNode_;
                    // The null check covers a node whose bit is visible before the child field,
                    // because the two writes come from the slow path.
                    if (encodeStatefulNode__ != null) {
                        return MultibyteIncrementalEncoderBuiltins.EncodeNode.encode(frameValue, arg0Value_, arg1Value, arg2Value_, encodeStatefulNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStatefulEncoderContext && arg2Value instanceof Integer) {
                    MultibyteStatefulEncoderContext arg0Value_ = (MultibyteStatefulEncoderContext) arg0Value;
                    int arg2Value_ = (int) (Integer) arg2Value;
                    // A new EncodeStatefulNode is created and adopted on each slow-path run, and
                    // then published behind a fence.
                    MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__ = this.insert(EncodeStatefulNodeGen.create());
                    Objects.requireNonNull(encodeStatefulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.encodeStatefulNode_ = encodeStatefulNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    {
                        return MultibyteIncrementalEncoderBuiltins.EncodeNode.encode(frameValue, arg0Value_, arg1Value, arg2Value_, encodeStatefulNode__);
                    }
                }
                // Rejects a first argument of the wrong type or a non-Integer third argument; the
                // state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory();

        private EncodeNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.EncodeNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each argument of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MultibyteIncrementalEncoderBuiltins.EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.EncodeNode create() {
            return new EncodeNodeGen();
        }

    }
    /**
     * Factory for the getstate builtin, which takes only the receiver.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.GetStateNode.class)
    @SuppressWarnings("unused")
    static final class GetStateNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.GetStateNode> {

        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends MultibyteIncrementalEncoderBuiltins.GetStateNode {

            /**
             * Updater over state_0_ for the getstate node's inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_GetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Single child slot of the inlined hidden-attribute writer, bound by name below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHiddenAttrNode__field1_;
            /**
             * Cached CodecsEncodeToJavaBytesNode passed to getstate under the name asUTF8AndSize.
             */
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode asUTF8AndSize_;

            /**
             * The inlined PyLongFromByteArray uses bits 4..9 of state_0_ and has no child slots.
             */
            private static final IntNodes.PyLongFromByteArray INLINED_FROM_BYTE_ARRAY_ = IntNodesFactory.PyLongFromByteArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(IntNodes.PyLongFromByteArray.class,
                                            STATE_0_GetStateNode_UPDATER.subUpdater(4, 6)));

            /**
             * The inlined hidden-attribute writer uses bits 1..3 and the
             * writeHiddenAttrNode__field1_ slot.
             */
            private static final HiddenAttr.WriteNode INLINED_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(
                            InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class,
                                            STATE_0_GetStateNode_UPDATER.subUpdater(1, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeHiddenAttrNode__field1_", Node.class)));

            /**
             * The raise node uses bit 10, so state_0_ uses bits 0..10 in total.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_GetStateNode_UPDATER.subUpdater(10, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The receiver must be a MultibyteIncrementalEncoderObject on every call; the
                // byte-encoding child must also be present before the fast path is used.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode asUTF8AndSize__ = this.asUTF8AndSize_;
                    if (asUTF8AndSize__ != null) {
                        Node inliningTarget__ = this;
                        {
                            return MultibyteIncrementalEncoderBuiltins.GetStateNode.getstate(frameValue, arg0Value_, inliningTarget__, INLINED_WRITE_HIDDEN_ATTR_NODE_, asUTF8AndSize__, INLINED_FROM_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    inliningTarget__ = this;
                    // The encoding node is the only cached child that is created here; the three
                    // inlined helpers need no allocation, because their state lives in this node.
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode asUTF8AndSize__ = this.insert(CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create());
                    Objects.requireNonNull(asUTF8AndSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asUTF8AndSize_ = asUTF8AndSize__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    {
                        return MultibyteIncrementalEncoderBuiltins.GetStateNode.getstate(frameValue, arg0Value_, inliningTarget__, INLINED_WRITE_HIDDEN_ATTR_NODE_, asUTF8AndSize__, INLINED_FROM_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                    }
                }
                // A receiver of the wrong type is rejected, and nothing is cached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.GetStateNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.GetStateNode.class;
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
        public MultibyteIncrementalEncoderBuiltins.GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.GetStateNode create() {
            return new GetStateNodeGen();
        }

    }
    /**
     * Factory for the setstate builtin, which takes the receiver and a state value.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.SetStateNode.class)
    @SuppressWarnings("unused")
    static final class SetStateNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.SetStateNode> {

        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends MultibyteIncrementalEncoderBuiltins.SetStateNode {

            /**
             * Updater over state_0_ for the setstate node's inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Child slot of the inlined hidden-attribute reader.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readHiddenAttrNode__field1_;
            /**
             * An Object slot, not a Node child, that the inlined PyLongAsByteArray uses for its
             * cached data; it is compilation-final like the state word.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object asByteArray__field1_;

            /**
             * PyLongAsByteArray uses bits 2..5 and the asByteArray__field1_ slot.
             */
            private static final IntNodes.PyLongAsByteArray INLINED_AS_BYTE_ARRAY_ = IntNodesFactory.PyLongAsByteArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(IntNodes.PyLongAsByteArray.class,
                                            STATE_0_SetStateNode_UPDATER.subUpdater(2, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asByteArray__field1_", Object.class)));

            /**
             * The hidden-attribute reader uses bit 1 only.
             */
            private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                            InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class,
                                            STATE_0_SetStateNode_UPDATER.subUpdater(1, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode__field1_", Node.class)));

            /**
             * The raise node uses bit 6, so state_0_ uses bits 0..6.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_SetStateNode_UPDATER.subUpdater(6, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The state must be a PInt object; a value held as a Java Integer or Long fails
                // this instanceof check and ends in UnsupportedSpecializationException.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof MultibyteIncrementalEncoderObject && arg1Value instanceof PInt) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    PInt arg1Value_ = (PInt) arg1Value;
                    {
                        // There is no cached child to check, so once bit 0 is set, only the two
                        // type tests guard this call.
                        Node inliningTarget__ = this;
                        return MultibyteIncrementalEncoderBuiltins.SetStateNode.setstate(arg0Value_, arg1Value_, inliningTarget__, INLINED_READ_HIDDEN_ATTR_NODE_, INLINED_AS_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject && arg1Value instanceof PInt) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    PInt arg1Value_ = (PInt) arg1Value;
                    inliningTarget__ = this;
                    // Specializing only sets the bit, because every helper is inlined into this
                    // node and needs no allocation.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    {
                        return MultibyteIncrementalEncoderBuiltins.SetStateNode.setstate(arg0Value_, arg1Value_, inliningTarget__, INLINED_READ_HIDDEN_ATTR_NODE_, INLINED_AS_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                    }
                }
                // Either argument of the wrong type ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.SetStateNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MultibyteIncrementalEncoderBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

    }
    /**
     * Factory for the reset builtin, which takes only the receiver and has no cached or inlined
     * helpers.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.ResetNode.class)
    @SuppressWarnings("unused")
    static final class ResetNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.ResetNode> {

        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.ResetNode.class)
        static final class ResetNodeGen extends MultibyteIncrementalEncoderBuiltins.ResetNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state plus the receiver type test is the whole guard; reset receives
                // nothing but the receiver.
                if (state_0 != 0 && arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    {
                        return MultibyteIncrementalEncoderBuiltins.ResetNode.reset(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 on the first accepted receiver; a receiver of any other type throws and
             * leaves the state at zero.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    {
                        return MultibyteIncrementalEncoderBuiltins.ResetNode.reset(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        private ResetNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.ResetNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.ResetNode.class;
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
        public MultibyteIncrementalEncoderBuiltins.ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.ResetNode create() {
            return new ResetNodeGen();
        }

    }

    /**
     * Registration list of the six builtin factories in a fixed order: new, init, encode,
     * getstate, setstate, reset. EncodeStatefulNode is left out because it has no factory and is
     * only a child of the encode node.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                NewNodeFactory.getInstance(),
                InitNodeFactory.getInstance(),
                EncodeNodeFactory.getInstance(),
                GetStateNodeFactory.getInstance(),
                SetStateNodeFactory.getInstance(),
                ResetNodeFactory.getInstance());
    }
}
