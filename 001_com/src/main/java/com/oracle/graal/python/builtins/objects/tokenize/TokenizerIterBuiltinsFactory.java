/*
 * Supplies node factories for three tokenizer-iterator builtins, TokenizerIterNode, IterNode and
 * NextNode, which getFactories returns in that order. Each factory is a shared singleton that
 * builds its node only from an empty argument list. Each node records the cases it has already
 * activated as bits in state_0_, and execute first tries those cases. On a miss, execute drops
 * compiled code and calls executeAndSpecialize, which checks the argument types, inserts any
 * cached child nodes, sets the case's bit and then calls the static builtin. Arguments that fit no
 * case raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.tokenize;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TokenizerIterBuiltins.class)
public final class TokenizerIterBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(TokenizerIterNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance());
    }

    @GeneratedBy(TokenizerIterBuiltins.TokenizerIterNode.class)
    static final class TokenizerIterNodeFactory implements NodeFactory<TokenizerIterBuiltins.TokenizerIterNode> {

        private static final TokenizerIterNodeFactory TOKENIZER_ITER_NODE_FACTORY_INSTANCE = new TokenizerIterNodeFactory();

        private TokenizerIterNodeFactory() {
        }

        @Override
        public Class<TokenizerIterBuiltins.TokenizerIterNode> getNodeClass() {
            return TokenizerIterBuiltins.TokenizerIterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four Node entries, one for each of the four arguments that executeWithoutClinic
            // receives.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching createNode, which accepts only zero arguments.
            return List.of(List.of());
        }

        @Override
        public TokenizerIterBuiltins.TokenizerIterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node has no construction
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TokenizerIterBuiltins.TokenizerIterNode> getInstance() {
            return TOKENIZER_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TokenizerIterBuiltins.TokenizerIterNode create() {
            return new TokenizerIterNodeGen();
        }

        @GeneratedBy(TokenizerIterBuiltins.TokenizerIterNode.class)
        static final class TokenizerIterNodeGen extends TokenizerIterBuiltins.TokenizerIterNode {

            private static final InlineSupport.StateField STATE_0_TokenizerIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node used by the bytes case keeps its state in bit 2 of state_0_, above
             * bit 0b1 (str case) and bit 0b10 (bytes case).
             */
            private static final PRaiseNode INLINED_TOKENIZER_ITER_BYTES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TokenizerIterNode_UPDATER.subUpdater(2, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A single child shared by both cases. Whichever case activates first creates it, and
             * the other case reuses it.
             */
            private @Child TypeNodes.GetInstanceShape getInstanceShape;

            private TokenizerIterNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_;
                // Both cases need a Boolean third argument. After that, the fourth argument picks
                // the case: PNone selects the str case (bit 0b1) and TruffleString selects the
                // bytes case (bit 0b10). For example, with state 0b11 and a TruffleString fourth
                // argument, the PNone test fails and the second branch runs.
                if ((state_0 & 0b11) != 0 /* is-active tokenizerIterStr(Object, Object, boolean, PNone, PythonLanguage, GetInstanceShape) || tokenizerIterBytes(Object, Object, boolean, TruffleString, Node, PythonLanguage, GetInstanceShape, PRaiseNode) */ && arg2Value instanceof Boolean) {
                    boolean arg2Value_ = (boolean) arg2Value;
                    if ((state_0 & 0b1) != 0 /* is-active tokenizerIterStr(Object, Object, boolean, PNone, PythonLanguage, GetInstanceShape) */ && arg3Value instanceof PNone) {
                        PNone arg3Value_ = (PNone) arg3Value;
                        TypeNodes.GetInstanceShape getInstanceShapeInstance_ = this.getInstanceShape;
                        // The shared child is stored before either bit is set, so this check only
                        // guards against reading a child that has not been published yet.
                        if (getInstanceShapeInstance_ != null) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return TokenizerIterBuiltins.TokenizerIterNode.tokenizerIterStr(arg0Value, arg1Value, arg2Value_, arg3Value_, language__, getInstanceShapeInstance_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active tokenizerIterBytes(Object, Object, boolean, TruffleString, Node, PythonLanguage, GetInstanceShape, PRaiseNode) */ && arg3Value instanceof TruffleString) {
                        TruffleString arg3Value_1 = (TruffleString) arg3Value;
                        TypeNodes.GetInstanceShape getInstanceShapeInstance_1 = this.getInstanceShape;
                        if (getInstanceShapeInstance_1 != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return TokenizerIterBuiltins.TokenizerIterNode.tokenizerIterBytes(arg0Value, arg1Value, arg2Value_, arg3Value_1, inliningTarget__, language__1, getInstanceShapeInstance_1,
                                            INLINED_TOKENIZER_ITER_BYTES_RAISE_NODE_);
                        }
                    }
                }
                // Any miss, whether an inactive bit, a new argument type or a missing child,
                // invalidates compiled code before the slow path can change the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private PTokenizerIter executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_;
                // A non-Boolean third argument, or a fourth argument that is neither PNone nor
                // TruffleString, falls through to the exception at the end.
                if (arg2Value instanceof Boolean) {
                    boolean arg2Value_ = (boolean) arg2Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if (arg3Value instanceof PNone) {
                        PNone arg3Value_ = (PNone) arg3Value;
                        language__ = PythonLanguage.get(this);
                        TypeNodes.GetInstanceShape getInstanceShapeInstance_ = this.getInstanceShape;
                        // The child is reused if the bytes case already created it. Otherwise a
                        // new one is inserted into the tree.
                        if (getInstanceShapeInstance_ == null) {
                            getInstanceShapeInstance_ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                            // Null is rejected because a null field is how the fast path
                            // recognises an uninitialised cache.
                            if (getInstanceShapeInstance_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The child is stored only if the field is still empty. The fence orders
                        // the store after the child's construction, so threads reading the field
                        // without a lock never see a half-built node.
                        if (this.getInstanceShape == null) {
                            VarHandle.storeStoreFence();
                            this.getInstanceShape = getInstanceShapeInstance_;
                        }
                        // The bit is set only after the child is stored. Once the fast path sees
                        // 0b1, it can therefore find getInstanceShape set.
                        state_0 = state_0 | 0b1 /* add-active tokenizerIterStr(Object, Object, boolean, PNone, PythonLanguage, GetInstanceShape) */;
                        this.state_0_ = state_0;
                        return TokenizerIterBuiltins.TokenizerIterNode.tokenizerIterStr(arg0Value, arg1Value, arg2Value_, arg3Value_, language__, getInstanceShapeInstance_);
                    }
                    if (arg3Value instanceof TruffleString) {
                        TruffleString arg3Value_1 = (TruffleString) arg3Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        TypeNodes.GetInstanceShape getInstanceShapeInstance_1 = this.getInstanceShape;
                        // Same creation and reuse rules as the str case, so both cases end up
                        // sharing one GetInstanceShape child.
                        if (getInstanceShapeInstance_1 == null) {
                            getInstanceShapeInstance_1 = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                            if (getInstanceShapeInstance_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getInstanceShape == null) {
                            VarHandle.storeStoreFence();
                            this.getInstanceShape = getInstanceShapeInstance_1;
                        }
                        // Adding 0b10 keeps any bit 0b1 already set. For example, state 0b01
                        // becomes 0b11 and both cases stay active.
                        state_0 = state_0 | 0b10 /* add-active tokenizerIterBytes(Object, Object, boolean, TruffleString, Node, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return TokenizerIterBuiltins.TokenizerIterNode.tokenizerIterBytes(arg0Value, arg1Value, arg2Value_, arg3Value_1, inliningTarget__, language__, getInstanceShapeInstance_1,
                                        INLINED_TOKENIZER_ITER_BYTES_RAISE_NODE_);
                    }
                }
                // The exception carries all four original arguments so the failing call can be
                // reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

    }

    @GeneratedBy(TokenizerIterBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<TokenizerIterBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<TokenizerIterBuiltins.IterNode> getNodeClass() {
            return TokenizerIterBuiltins.IterNode.class;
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
        public TokenizerIterBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TokenizerIterBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TokenizerIterBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(TokenizerIterBuiltins.IterNode.class)
        static final class IterNodeGen extends TokenizerIterBuiltins.IterNode {

            /**
             * Bit 0b1 records that the single PTokenizerIter case is active. The node has no other
             * state.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Only a PTokenizerIter argument can take the fast path. Any other type goes to
                // the slow path, which throws.
                if ((state_0 & 0b1) != 0 /* is-active iter(PTokenizerIter) */ && arg0Value instanceof PTokenizerIter) {
                    PTokenizerIter arg0Value_ = (PTokenizerIter) arg0Value;
                    return TokenizerIterBuiltins.IterNode.iter(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PTokenizerIter executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTokenizerIter) {
                    PTokenizerIter arg0Value_ = (PTokenizerIter) arg0Value;
                    // Setting the bit means later calls with a PTokenizerIter skip specialization
                    // entirely.
                    state_0 = state_0 | 0b1 /* add-active iter(PTokenizerIter) */;
                    this.state_0_ = state_0;
                    return TokenizerIterBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    @GeneratedBy(TokenizerIterBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<TokenizerIterBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<TokenizerIterBuiltins.NextNode> getNodeClass() {
            return TokenizerIterBuiltins.NextNode.class;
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
        public TokenizerIterBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TokenizerIterBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TokenizerIterBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(TokenizerIterBuiltins.NextNode.class)
        static final class NextNodeGen extends TokenizerIterBuiltins.NextNode {

            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node owns bit 1 of state_0_, and bit 0 marks the next case as
             * active.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Two cached string-conversion children that the next case needs. Both must be
             * non-null before the fast path uses them.
             */
            private @Child TruffleString.SwitchEncodingNode switchEncodingNode_;
            private @Child TruffleString.FromIntArrayUTF32Node fromIntArrayUTF32Node_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path runs only when the case bit is set and both children have been
                // published. If either child is still null, execution goes through the slow path.
                if ((state_0 & 0b1) != 0 /* is-active next(PTokenizerIter, Node, SwitchEncodingNode, FromIntArrayUTF32Node, PythonLanguage, PRaiseNode) */ && arg0Value instanceof PTokenizerIter) {
                    PTokenizerIter arg0Value_ = (PTokenizerIter) arg0Value;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                    if (switchEncodingNode__ != null) {
                        TruffleString.FromIntArrayUTF32Node fromIntArrayUTF32Node__ = this.fromIntArrayUTF32Node_;
                        if (fromIntArrayUTF32Node__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return TokenizerIterBuiltins.NextNode.next(arg0Value_, inliningTarget__, switchEncodingNode__, fromIntArrayUTF32Node__, language__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * When this is reached, both children are created and inserted anew, and each is
             * published behind a store fence before the case bit is set.
             */
            private PTuple executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTokenizerIter) {
                    PTokenizerIter arg0Value_ = (PTokenizerIter) arg0Value;
                    inliningTarget__ = this;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = insert((TruffleString.SwitchEncodingNode.create()));
                    // A null child would be indistinguishable from an unset cache, so null is
                    // rejected here.
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode_ = switchEncodingNode__;
                    TruffleString.FromIntArrayUTF32Node fromIntArrayUTF32Node__ = insert((TruffleString.FromIntArrayUTF32Node.create()));
                    Objects.requireNonNull(fromIntArrayUTF32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromIntArrayUTF32Node_ = fromIntArrayUTF32Node__;
                    language__ = PythonLanguage.get(this);
                    // The bit is set last, after both children are stored, so the fast path never
                    // sees the bit without its children.
                    state_0 = state_0 | 0b1 /* add-active next(PTokenizerIter, Node, SwitchEncodingNode, FromIntArrayUTF32Node, PythonLanguage, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return TokenizerIterBuiltins.NextNode.next(arg0Value_, inliningTarget__, switchEncodingNode__, fromIntArrayUTF32Node__, language__, INLINED_RAISE_NODE_);
                }
                // Only a PTokenizerIter is accepted. Any other argument ends in this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

}
