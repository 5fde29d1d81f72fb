package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.AsciiDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.ForgetCodecNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.LookupErrorNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RegisterErrorNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RegisterNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UnregisterNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecLookupErrorNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecRegisterErrorNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistryFactory.PyCodecLookupErrorNodeGen;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistryFactory.PyCodecRegisterErrorNodeGen;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * This holds one factory per builtin node, each returning a fresh node from create. The factory
 * object itself is shared.
 */
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(RegisterNode.class)
    static final class RegisterNodeFactory implements NodeFactory<RegisterNode> {

        /**
         * One shared factory instance serves every request. The private constructor keeps it the
         * only one.
         */
        private static final RegisterNodeFactory REGISTER_NODE_FACTORY_INSTANCE = new RegisterNodeFactory();

        private RegisterNodeFactory() {
        }

        @Override
        public Class<RegisterNode> getNodeClass() {
            return RegisterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execute signature has one node-typed argument. The register-error factory
            // declares two because its execute method takes two values.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single empty signature matches createNode accepting only zero arguments.
            return List.of(List.of());
        }

        @Override
        public RegisterNode createNode(Object... arguments) {
            // These nodes take no creation arguments. Any argument count other than zero is
            // rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RegisterNode> getInstance() {
            return REGISTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterNode create() {
            return new RegisterNodeFactory.RegisterNodeGen();
        }

        @GeneratedBy(RegisterNode.class)
        static final class RegisterNodeGen extends RegisterNode {

            private static final StateField STATE_0_RegisterNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The two inlined nodes keep their state in this node's state_0_ word, not in their
             * own fields. The callable check gets bits 0-7 and the raise node gets bit 8. The
             * ranges must not overlap, or one node would overwrite the other's state.
             */
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_RegisterNode_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "callableCheckNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_RegisterNode_UPDATER.subUpdater(8, 1)));

            @Child
            @UnsafeAccessedField
            private Node callableCheckNode__field1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            private RegisterNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Inlined nodes have no parent of their own. The owning node must be passed so
                // they can reach the fields that hold their state.
                Node inliningTarget__ = this;
                return lookup(arg0Value, inliningTarget__, INLINED_CALLABLE_CHECK_NODE_, INLINED_RAISE_NODE_);
            }
        }
    }

    @GeneratedBy(UnregisterNode.class)
    static final class UnregisterNodeFactory implements NodeFactory<UnregisterNode> {

        private static final UnregisterNodeFactory UNREGISTER_NODE_FACTORY_INSTANCE = new UnregisterNodeFactory();

        private UnregisterNodeFactory() {
        }

        @Override
        public Class<UnregisterNode> getNodeClass() {
            return UnregisterNode.class;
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
        public UnregisterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnregisterNode> getInstance() {
            return UNREGISTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnregisterNode create() {
            return new UnregisterNodeFactory.UnregisterNodeGen();
        }

        @GeneratedBy(UnregisterNode.class)
        static final class UnregisterNodeGen extends UnregisterNode {

            private UnregisterNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // unregister takes the argument as is, with no type specialization and no node
                // state.
                return unregister(arg0Value);
            }
        }
    }

    @GeneratedBy(ForgetCodecNode.class)
    static final class ForgetCodecNodeFactory implements NodeFactory<ForgetCodecNode> {

        private static final ForgetCodecNodeFactory FORGET_CODEC_NODE_FACTORY_INSTANCE = new ForgetCodecNodeFactory();

        private ForgetCodecNodeFactory() {
        }

        @Override
        public Class<ForgetCodecNode> getNodeClass() {
            return ForgetCodecNode.class;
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
        public ForgetCodecNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ForgetCodecNode> getInstance() {
            return FORGET_CODEC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForgetCodecNode create() {
            return new ForgetCodecNodeFactory.ForgetCodecNodeGen();
        }

        @GeneratedBy(ForgetCodecNode.class)
        static final class ForgetCodecNodeGen extends ForgetCodecNode {

            @Child
            private AsciiDecodeNode forget0_asciiDecodeNode_;
            @CompilationFinal
            private int state_0_;

            private ForgetCodecNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A state of zero means no argument type has been seen yet, so every call goes
                // straight to specialization until one case is recorded.
                if (state_0 != 0) {
                    // Bit 0b1 marks the bytes-like case and bit 0b10 marks the string case. Both
                    // can be set at once, for example state 0b11 after one call with bytes and one
                    // with a string. The checks run in that order.
                    if ((state_0 & 0b1) != 0/* is-active forget(VirtualFrame, PBytesLike, AsciiDecodeNode) */ && arg0Value instanceof PBytesLike) {
                        PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                        AsciiDecodeNode asciiDecodeNode__ = forget0_asciiDecodeNode_;
                        // The state bit and the child field are separate writes, so the bit can be
                        // visible while the child is still null. In that case execution falls
                        // through to specialization instead of passing null to forget.
                        if (asciiDecodeNode__ != null) {
                            return forget(frameValue, arg0Value_, asciiDecodeNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0/* is-active forget(TruffleString) */ && arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        return forget(arg0Value_);
                    }
                }
                // state_0_ is compilation-final, so compiled code has already folded in its
                // current value. Any path that may change the state must first leave compiled code
                // and invalidate it. Otherwise the compiled code would keep running with stale
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesLike) {
                    PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                    // insert adopts the new child into this tree, so it gets a parent and is
                    // visited by the tree. The cache must never hold null, which the check below
                    // enforces.
                    AsciiDecodeNode asciiDecodeNode__ = insert((AsciiDecodeNodeFactory.create()));
                    Objects.requireNonNull(asciiDecodeNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the field that
                    // publishes it. A thread on the fast path could otherwise read the field and
                    // see a node that is only partly set up.
                    VarHandle.storeStoreFence();
                    // The child is stored before the state bit is set. A reader that sees the bit
                    // can then find the child, except in the race handled on the fast path.
                    forget0_asciiDecodeNode_ = asciiDecodeNode__;
                    state_0 = state_0 | 0b1 /* add-active forget(VirtualFrame, PBytesLike, AsciiDecodeNode) */;
                    state_0_ = state_0;
                    return forget(frameValue, arg0Value_, asciiDecodeNode__);
                }
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    state_0 = state_0 | 0b10 /* add-active forget(TruffleString) */;
                    state_0_ = state_0;
                    return forget(arg0Value_);
                }
                // Only bytes-like objects and strings are supported. Any other argument, such as a
                // plain integer, reaches this throw.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(RegisterErrorNode.class)
    static final class RegisterErrorNodeFactory implements NodeFactory<RegisterErrorNode> {

        private static final RegisterErrorNodeFactory REGISTER_ERROR_NODE_FACTORY_INSTANCE = new RegisterErrorNodeFactory();

        private RegisterErrorNodeFactory() {
        }

        @Override
        public Class<RegisterErrorNode> getNodeClass() {
            return RegisterErrorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries match the name and handler passed to executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RegisterErrorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RegisterErrorNode> getInstance() {
            return REGISTER_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterErrorNode create() {
            return new RegisterErrorNodeFactory.RegisterErrorNodeGen();
        }

        @GeneratedBy(RegisterErrorNode.class)
        static final class RegisterErrorNodeGen extends RegisterErrorNode {

            private static final StateField STATE_0_RegisterErrorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the register specialization as active, so the inlined
             * registry node is given bits 1-2 and bits 3-10. Its child reference lives in
             * registerErrorNode__field2_. Moving any range onto bit 0 would corrupt the active
             * flag.
             */
            private static final PyCodecRegisterErrorNode INLINED_REGISTER_ERROR_NODE_ = PyCodecRegisterErrorNodeGen.inline(InlineTarget.create(PyCodecRegisterErrorNode.class, STATE_0_RegisterErrorNode_UPDATER.subUpdater(1, 2), STATE_0_RegisterErrorNode_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(), "registerErrorNode__field2_", Node.class)));

            @Child
            @UnsafeAccessedField
            private Node registerErrorNode__field2_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            private RegisterErrorNodeGen() {
                super();
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path covers only string names once bit 0 is set. Every other case
                // re-enters specialization.
                if ((state_0 & 0b1) != 0/* is-active register(TruffleString, Object, Node, PyCodecRegisterErrorNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return register(arg0Value_, arg1Value, inliningTarget__, INLINED_REGISTER_ERROR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The target stays null unless a specialization matches. It is only read on the
                // matching path.
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active register(TruffleString, Object, Node, PyCodecRegisterErrorNode) */;
                    state_0_ = state_0;
                    return register(arg0Value_, arg1Value, inliningTarget__, INLINED_REGISTER_ERROR_NODE_);
                }
                // A first argument that is not a string cannot be registered. The exception
                // carries both arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(LookupErrorNode.class)
    static final class LookupErrorNodeFactory implements NodeFactory<LookupErrorNode> {

        private static final LookupErrorNodeFactory LOOKUP_ERROR_NODE_FACTORY_INSTANCE = new LookupErrorNodeFactory();

        private LookupErrorNodeFactory() {
        }

        @Override
        public Class<LookupErrorNode> getNodeClass() {
            return LookupErrorNode.class;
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
        public LookupErrorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LookupErrorNode> getInstance() {
            return LOOKUP_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LookupErrorNode create() {
            return new LookupErrorNodeFactory.LookupErrorNodeGen();
        }

        @GeneratedBy(LookupErrorNode.class)
        static final class LookupErrorNodeGen extends LookupErrorNode {

            private static final StateField STATE_0_LookupErrorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is this node's own active flag, and the inlined lookup node owns bits 1-3 of
             * the same word.
             */
            private static final PyCodecLookupErrorNode INLINED_ERROR_NODE_ = PyCodecLookupErrorNodeGen.inline(InlineTarget.create(PyCodecLookupErrorNode.class, STATE_0_LookupErrorNode_UPDATER.subUpdater(1, 3)));

            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            private LookupErrorNodeGen() {
                super();
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0/* is-active lookup(TruffleString, Node, PyCodecLookupErrorNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return lookup(arg0Value_, inliningTarget__, INLINED_ERROR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active lookup(TruffleString, Node, PyCodecLookupErrorNode) */;
                    state_0_ = state_0;
                    return lookup(arg0Value_, inliningTarget__, INLINED_ERROR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

}
