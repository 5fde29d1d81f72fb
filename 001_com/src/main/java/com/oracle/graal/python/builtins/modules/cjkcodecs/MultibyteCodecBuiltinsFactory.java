/*
 * Supplies the node factories and self-specializing node classes behind the encode and decode
 * builtins of multibyte codec objects. getFactories returns one shared factory per node, and each
 * factory's createNode accepts no arguments and builds a fresh node. On each call,
 * executeWithoutClinic reads a state int to find an enabled specialization whose type checks pass.
 * If none matches, it leaves compiled code, invalidates it and calls executeAndSpecialize, which
 * creates the cached child nodes, sets the matching state bit and runs that specialization.
 * Arguments that fit no specialization end in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonTernaryClinicBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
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

// @formatter:off
// Checkstyle: stop
@GeneratedBy(MultibyteCodecBuiltins.class)
public final class MultibyteCodecBuiltinsFactory {

    /**
     * The encode factory comes before the decode factory, and both are the single shared instances
     * held by their factory classes.
     */
    public static List<NodeFactory<? extends PythonTernaryClinicBuiltinNode>> getFactories() {
        return List.of(EncodeNodeFactory.getInstance(), DecodeNodeFactory.getInstance());
    }

    @GeneratedBy(MultibyteCodecBuiltins.EncodeNode.class)
    static final class EncodeNodeFactory implements NodeFactory<MultibyteCodecBuiltins.EncodeNode> {

        private EncodeNodeFactory() {
        }

        @Override
        public Class<MultibyteCodecBuiltins.EncodeNode> getNodeClass() {
            return MultibyteCodecBuiltins.EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments, matching the self, input and errors values that
            // executeWithoutClinic receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters: a node takes no construction arguments, which
            // createNode enforces.
            return List.of(List.of());
        }

        @Override
        public MultibyteCodecBuiltins.EncodeNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; any argument at all leads to
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Stateless, so one instance serves every caller of getInstance.
         */
        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory(
                );

        static NodeFactory<MultibyteCodecBuiltins.EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteCodecBuiltins.EncodeNode create() {
            // Every call builds a new node with state 0, so its first execution always goes
            // through executeAndSpecialize.
            return new EncodeNodeGen();
        }

        @GeneratedBy(MultibyteCodecBuiltins.EncodeNode.class)
        static final class EncodeNodeGen extends MultibyteCodecBuiltins.EncodeNode {

            /**
             * Handle on state_0_ that lets inlined helpers keep their bits inside this node's int.
             * Bits 0 and 1 are this node's own specialization flags, and the handles below claim
             * higher ranges.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_EncodeNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined encoder for the string path. It owns bits 2 and 3 of state_0_ and keeps its
             * child in ts_encodeNode__field1_, so it needs no node instance of its own.
             */
            private static final MultibyteCodecUtil.EncodeNode INLINED_TS_ENCODE_NODE_ = com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtilFactory.EncodeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class, EncodeNodeGen.STATE_0_EncodeNode_UPDATER.subUpdater(2, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_encodeNode__field1_", Node.class)));
            /**
             * Handle on NotTSData.notTS_state_0_, which holds the state of every inlined helper
             * used by the non-string path.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField NOT_TS_ENCODE_NODE_NOT_TS_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_state_0_");
            /**
             * The non-string helpers split notTS_state_0_ into disjoint bit ranges. The unicode
             * check takes bits 0-2, str conversion 3-6, the cast to TruffleString 7-14, the
             * encoder 15-16 and the raise node bit 17. The ranges must not overlap, and each
             * helper's child nodes live in NotTSData fields.
             */
            private static final PyUnicodeCheckNode INLINED_NOT_TS_UNICODE_CHECK_ = PyUnicodeCheckNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, EncodeNodeGen.NOT_TS_ENCODE_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(0, 3), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_unicodeCheck__field1_", Node.class)));
            private static final PyObjectStrAsObjectNode INLINED_NOT_TS_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, EncodeNodeGen.NOT_TS_ENCODE_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(3, 4), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_strNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_strNode__field2_", Node.class)));
            private static final CastToTruffleStringNode INLINED_NOT_TS_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, EncodeNodeGen.NOT_TS_ENCODE_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(7, 8), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_toTruffleStringNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_toTruffleStringNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_toTruffleStringNode__field3_", Node.class)));
            private static final MultibyteCodecUtil.EncodeNode INLINED_NOT_TS_ENCODE_NODE_ = com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtilFactory.EncodeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class, EncodeNodeGen.NOT_TS_ENCODE_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(15, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(EncodeNodeGen.NotTSData.lookup_(), "notTS_encodeNode__field1_", Node.class)));
            /**
             * The raise helper needs a single state bit and no child field.
             */
            private static final PRaiseNode INLINED_NOT_TS_RAISE_NODE_ = PRaiseNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, EncodeNodeGen.NOT_TS_ENCODE_NODE_NOT_TS_STATE_0_UPDATER.subUpdater(17, 1)));

            /**
             * Bit 0 marks the string specialization (ts) as active and bit 1 the non-string one
             * (notTS). Bits 2-3 belong to INLINED_TS_ENCODE_NODE_. CompilationFinal lets compiled
             * code treat the value as a constant until it is invalidated.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both specializations: whichever is enabled first creates these nodes, and
             * the other reuses them.
             */
            @Child private TruffleString.CodePointLengthNode codePointLengthNode;
            @Child private TruffleString.EqualNode isEqual;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node ts_encodeNode__field1_;
            /**
             * Set only once notTS is enabled, so calls that only see TruffleString input never
             * allocate that path's helper state.
             */
            @Child private EncodeNodeGen.NotTSData notTS_cache;

            private EncodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object inputValue, Object errorsValue) {
                // The state is read once into a local, so every check below sees the same value.
                int state_0 = this.state_0_;
                // Skipped until at least one specialization is active, so a node's first call
                // always falls through to executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active ts || notTS */) {
                    if (selfValue instanceof MultibyteCodecObject) {
                        MultibyteCodecObject self__ = (MultibyteCodecObject) selfValue;
                        // Both specializations need self to be a MultibyteCodecObject and errors
                        // to be a TruffleString; any other combination drops to respecialization.
                        if (errorsValue instanceof TruffleString) {
                            TruffleString errors__ = (TruffleString) errorsValue;
                            if ((state_0 & 0b1) != 0 /* is-active ts */) {
                                if (inputValue instanceof TruffleString) {
                                    TruffleString input_ = (TruffleString) inputValue;
                                    // The cached nodes are checked for null again. If one is
                                    // missing, the call falls through to specialization instead of
                                    // failing.
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.EqualNode isEqual__ = this.isEqual;
                                        if (isEqual__ != null) {
                                            // For the string path, this node itself is the
                                            // inlining target, so the inlined encoder reads its
                                            // bits from state_0_.
                                            Node inliningTarget__ = this;
                                            PythonLanguage language__ = PythonLanguage.get(this);
                                            return ts(frameValue, self__, input_, errors__, inliningTarget__, INLINED_TS_ENCODE_NODE_, codePointLengthNode__, isEqual__, language__);
                                        }
                                    }
                                }
                            }
                            // Reached when ts is inactive or the input is not a TruffleString. The
                            // guard below tests the input through PGuards.
                            if ((state_0 & 0b10) != 0 /* is-active notTS */) {
                                NotTSData notTSCache = this.notTS_cache;
                                if (notTSCache != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__1 = this.codePointLengthNode;
                                    if (codePointLengthNode__1 != null) {
                                        TruffleString.EqualNode isEqual__1 = this.isEqual;
                                        if (isEqual__1 != null) {
                                            if (!PGuards.isTruffleString(inputValue)) {
                                                // The NotTSData node is the inlining target here, so
                                                // the inlined helpers use notTS_state_0_ and the
                                                // NotTSData child fields instead of this node's
                                                // fields.
                                                Node inliningTarget__1 = notTSCache;
                                                PythonLanguage language__1 = PythonLanguage.get(notTSCache);
                                                return notTS(frameValue, self__, inputValue, errors__, inliningTarget__1, INLINED_NOT_TS_UNICODE_CHECK_, INLINED_NOT_TS_STR_NODE_, INLINED_NOT_TS_TO_TRUFFLE_STRING_NODE_, INLINED_NOT_TS_ENCODE_NODE_, codePointLengthNode__1, isEqual__1, language__1, INLINED_NOT_TS_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization accepted the arguments. Compiled code that relied on
                // the old state is discarded, and specialization happens in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, inputValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object inputValue,
                    Object errorsValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof MultibyteCodecObject) {
                    MultibyteCodecObject self__ = (MultibyteCodecObject) selfValue;
                    if (errorsValue instanceof TruffleString) {
                        TruffleString errors__ = (TruffleString) errorsValue;
                        {
                            PythonLanguage language__ = null;
                            Node inliningTarget__ = null;
                            // A TruffleString input always takes ts. The non-string block below is
                            // tried only when this check fails.
                            if (inputValue instanceof TruffleString) {
                                TruffleString input_ = (TruffleString) inputValue;
                                inliningTarget__ = this;
                                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode__;
                                if (codePointLengthNode__shared != null) {
                                    codePointLengthNode__ = codePointLengthNode__shared;
                                } else {
                                    // Created only if notTS has not already made it; insert adopts
                                    // the new node as a child of this node.
                                    codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                                    // A null result would be indistinguishable from the
                                    // uninitialized field, so it is rejected.
                                    if (codePointLengthNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    // The fence makes the inserted node's initialization visible
                                    // before another thread can see the field as non-null.
                                    VarHandle.storeStoreFence();
                                    this.codePointLengthNode = codePointLengthNode__;
                                }
                                TruffleString.EqualNode isEqual__shared = this.isEqual;
                                TruffleString.EqualNode isEqual__;
                                if (isEqual__shared != null) {
                                    isEqual__ = isEqual__shared;
                                } else {
                                    isEqual__ = this.insert(TruffleString.EqualNode.create());
                                    if (isEqual__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.isEqual == null) {
                                    VarHandle.storeStoreFence();
                                    this.isEqual = isEqual__;
                                }
                                language__ = PythonLanguage.get(this);
                                // The active bit is set only after the cached nodes are stored,
                                // and the call then runs directly without going back through the
                                // fast path.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active ts */;
                                return ts(frameValue, self__, input_, errors__, inliningTarget__, INLINED_TS_ENCODE_NODE_, codePointLengthNode__, isEqual__, language__);
                            }
                            {
                                PythonLanguage language__1 = null;
                                Node inliningTarget__1 = null;
                                if (!PGuards.isTruffleString(inputValue)) {
                                    // A fresh NotTSData is adopted whenever this path specializes.
                                    // It becomes reachable through notTS_cache only after the
                                    // shared nodes are resolved.
                                    NotTSData notTSCache = this.insert(new NotTSData());
                                    inliningTarget__1 = notTSCache;
                                    // If ts ran earlier, its code point length and equality nodes
                                    // are reused here, so both paths share one instance of each.
                                    TruffleString.CodePointLengthNode codePointLengthNode__1_shared = this.codePointLengthNode;
                                    TruffleString.CodePointLengthNode codePointLengthNode__1;
                                    if (codePointLengthNode__1_shared != null) {
                                        codePointLengthNode__1 = codePointLengthNode__1_shared;
                                    } else {
                                        codePointLengthNode__1 = notTSCache.insert(TruffleString.CodePointLengthNode.create());
                                        if (codePointLengthNode__1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.codePointLengthNode == null) {
                                        this.codePointLengthNode = codePointLengthNode__1;
                                    }
                                    TruffleString.EqualNode isEqual__1_shared = this.isEqual;
                                    TruffleString.EqualNode isEqual__1;
                                    if (isEqual__1_shared != null) {
                                        isEqual__1 = isEqual__1_shared;
                                    } else {
                                        isEqual__1 = notTSCache.insert(TruffleString.EqualNode.create());
                                        if (isEqual__1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.isEqual == null) {
                                        this.isEqual = isEqual__1;
                                    }
                                    language__1 = PythonLanguage.get(notTSCache);
                                    // The fence publishes the fully set-up NotTSData before the
                                    // field store makes it visible to the fast path.
                                    VarHandle.storeStoreFence();
                                    this.notTS_cache = notTSCache;
                                    // Adds bit 1. The ts bit stays as it was, so both
                                    // specializations can be active together.
                                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active notTS */;
                                    return notTS(frameValue, self__, inputValue, errors__, inliningTarget__1, INLINED_NOT_TS_UNICODE_CHECK_, INLINED_NOT_TS_STR_NODE_, INLINED_NOT_TS_TO_TRUFFLE_STRING_NODE_, INLINED_NOT_TS_ENCODE_NODE_, codePointLengthNode__1, isEqual__1, language__1, INLINED_NOT_TS_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Thrown when self is not a MultibyteCodecObject, when errors is not a
                // TruffleString, or when the input passes neither input check.
                throw new UnsupportedSpecializationException(this, null, selfValue, inputValue, errorsValue);
            }

            @GeneratedBy(MultibyteCodecBuiltins.EncodeNode.class)
            @DenyReplace
            private static final class NotTSData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-17 are split among the five inlined helpers, as set out by the handles
                 * declared in EncodeNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int notTS_state_0_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_unicodeCheck__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_strNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_strNode__field2_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field2_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field3_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node notTS_encodeNode__field1_;

                /**
                 * Gives the static handles in EncodeNodeGen access to the private fields of this
                 * class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(MultibyteCodecBuiltins.DecodeNode.class)
    static final class DecodeNodeFactory implements NodeFactory<MultibyteCodecBuiltins.DecodeNode> {

        private DecodeNodeFactory() {
        }

        @Override
        public Class<MultibyteCodecBuiltins.DecodeNode> getNodeClass() {
            return MultibyteCodecBuiltins.DecodeNode.class;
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
        public MultibyteCodecBuiltins.DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory(
                );

        static NodeFactory<MultibyteCodecBuiltins.DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteCodecBuiltins.DecodeNode create() {
            return new DecodeNodeGen();
        }

        @GeneratedBy(MultibyteCodecBuiltins.DecodeNode.class)
        static final class DecodeNodeGen extends MultibyteCodecBuiltins.DecodeNode {

            /**
             * Nonzero once decode has been enabled; bit 0 is the only bit ever set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Both cached children are created together in executeAndSpecialize, and the fast path
             * uses them only when both are non-null.
             */
            @Child private MultibyteCodecUtil.DecodeErrorNode decodeErrorNode_;
            @Child private TruffleString.EqualNode isEqual_;

            private DecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object inputValue, Object errorsValue) {
                int state_0 = this.state_0_;
                // Until the first successful specialization, every call goes straight to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active decode */) {
                    if (selfValue instanceof MultibyteCodecObject) {
                        MultibyteCodecObject self_ = (MultibyteCodecObject) selfValue;
                        // Decoding accepts only a raw byte[] input, together with a
                        // MultibyteCodecObject self and TruffleString errors.
                        if (inputValue instanceof byte[]) {
                            byte[] input_ = (byte[]) inputValue;
                            if (errorsValue instanceof TruffleString) {
                                TruffleString errors_ = (TruffleString) errorsValue;
                                MultibyteCodecUtil.DecodeErrorNode decodeErrorNode__ = this.decodeErrorNode_;
                                if (decodeErrorNode__ != null) {
                                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                                    if (isEqual__ != null) {
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return decode(frameValue, self_, input_, errors_, decodeErrorNode__, isEqual__, language__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Arguments of another type leave compiled code and try specialization again in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, inputValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object inputValue,
                    Object errorsValue) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                if (selfValue instanceof MultibyteCodecObject) {
                    MultibyteCodecObject self_ = (MultibyteCodecObject) selfValue;
                    if (inputValue instanceof byte[]) {
                        byte[] input_ = (byte[]) inputValue;
                        if (errorsValue instanceof TruffleString) {
                            TruffleString errors_ = (TruffleString) errorsValue;
                            // Unlike encode, each specialization creates new cached nodes and
                            // stores them over any earlier ones. requireNonNull enforces that null
                            // stays reserved for "not yet created".
                            MultibyteCodecUtil.DecodeErrorNode decodeErrorNode__ = this.insert(MultibyteCodecUtilFactory.DecodeErrorNodeGen.create());
                            Objects.requireNonNull(decodeErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the child's construction before its publication to
                            // the fast path.
                            VarHandle.storeStoreFence();
                            this.decodeErrorNode_ = decodeErrorNode__;
                            TruffleString.EqualNode isEqual__ = this.insert(TruffleString.EqualNode.create());
                            Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.isEqual_ = isEqual__;
                            language__ = PythonLanguage.get(this);
                            // Sets the only state bit after both caches are stored.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active decode */;
                            return decode(frameValue, self_, input_, errors_, decodeErrorNode__, isEqual__, language__);
                        }
                    }
                }
                // Thrown when self is not a MultibyteCodecObject, input is not a byte[] or errors
                // is not a TruffleString.
                throw new UnsupportedSpecializationException(this, null, selfValue, inputValue, errorsValue);
            }
        }
    }
}
// @formatter:on
// Checkstyle: resume
