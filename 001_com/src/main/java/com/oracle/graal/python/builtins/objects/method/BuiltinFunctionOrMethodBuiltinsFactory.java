/*
 * Supplies node factories for two unary builtins on method objects: a repr node and a signature
 * node. The repr node handles four cases, PMethod or PBuiltinMethod, each split on whether
 * isBuiltinFunction holds. The low four bits of one int record which cases have run, and execute
 * only follows cases whose bit is set. An input that matches no active case drops to the
 * interpreter, and executeAndSpecialize then creates any missing shared children, sets the bit and
 * runs the case. Two helper nodes are inlined and keep their own state in higher bits of the same
 * int. The signature node has no cached state and forwards straight to doIt.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

@GeneratedBy(BuiltinFunctionOrMethodBuiltins.class)
public final class BuiltinFunctionOrMethodBuiltinsFactory {

    /**
     * Returns an immutable list with the repr factory first and the signature factory second.
     */
    public static java.util.List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(BuiltinFunctionOrMethodBuiltinsFactory.ReprNodeFactory.getInstance(), BuiltinFunctionOrMethodBuiltinsFactory.SignatureNodeFactory.getInstance());
    }

    @GeneratedBy(BuiltinFunctionOrMethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<BuiltinFunctionOrMethodBuiltins.ReprNode> {

        /**
         * A single factory instance is shared by every caller of getInstance.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new BuiltinFunctionOrMethodBuiltinsFactory.ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public BuiltinFunctionOrMethodBuiltins.ReprNode createNode(Object... arguments) {
            // The repr node takes no constructor arguments, so any non-empty argument array is
            // rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<BuiltinFunctionOrMethodBuiltins.ReprNode> getNodeClass() {
            return BuiltinFunctionOrMethodBuiltins.ReprNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            // Lists one signature with no parameters, which matches create().
            return java.util.List.of(
                java.util.List.of());
        }

        static NodeFactory<BuiltinFunctionOrMethodBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionOrMethodBuiltins.ReprNode create() {
            // Each call returns a new node with state zero, so no case is active until its first
            // execution.
            return new BuiltinFunctionOrMethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(BuiltinFunctionOrMethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends BuiltinFunctionOrMethodBuiltins.ReprNode {

            /**
             * Gives field-level access to state_0_, so the inlined helper nodes can read and write
             * their own bit ranges inside it.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared by all four repr cases. It stays null until the first case to run creates it
             * and is never replaced after that.
             */
            @Node.Child private GetAttributeNode getNameNode;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatter;

            /**
             * Bit layout: 0b1 builtin-function PMethod, 0b10 builtin-function PBuiltinMethod,
             * 0b100 non-builtin PBuiltinMethod, 0b1000 non-builtin PMethod. Bits 4 to 19 belong to
             * the inlined GetClassNode and bits 20 to 22 to the inlined GetNameNode. Compiled code
             * treats the value as constant, so every change is made only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * This field and the next one hold the child references of the inlined GetClassNode,
             * and the static inlined instance reaches them through the node passed as
             * inliningTarget.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
            /**
             * The instance is static and shared by every ReprNodeGen. All of its per-node data
             * comes from the state bits and reference fields of the node given as inliningTarget.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(4, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getTypeNameNode_field1_;
            /**
             * Gets three state bits starting at bit 20 and one reference field. The range does not
             * overlap the GetClassNode range 4 to 19 or the case bits 0 to 3.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_TYPE_NAME_NODE = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_UPDATER.subUpdater(20, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTypeNameNode_field1_", Node.class)));

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                // A zero state means no case has run yet, so execution goes straight to
                // specialization.
                if ((state_0 & 0b1111) != 0 /* is-active isBuiltinFunction(PMethod) || isBuiltinFunction(PBuiltinMethod) || !isBuiltinFunction(PBuiltinMethod) || !isBuiltinFunction(PMethod) */) {
                    // The bit only says this case was seen once. The type check and the
                    // isBuiltinFunction guard are still tested on each call, and if they fail
                    // execution falls through to the later cases.
                    if ((state_0 & 0b1) != 0 /* is-active isBuiltinFunction(PMethod) */ && objValue instanceof PMethod) {
                        PMethod objValue_ = (PMethod) objValue;
                        {
                            GetAttributeNode getNameNode__ = this.getNameNode;
                            // A non-null child was published after a store fence, so a reader that
                            // sees it also sees a fully built node.
                            if (getNameNode__ != null) {
                                StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                                if (formatter_ != null) {
                                    if (BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_)) {
                                        return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, objValue_, getNameNode__, formatter_);
                                    }
                                }
                            }
                        }
                    }
                    // Checks both PBuiltinMethod cases with one test before looking at the single
                    // bits.
                    if ((state_0 & 0b110) != 0 /* is-active isBuiltinFunction(PBuiltinMethod) || !isBuiltinFunction(PBuiltinMethod) */) {
                        if ((state_0 & 0b10) != 0 /* is-active isBuiltinFunction(PBuiltinMethod) */ && objValue instanceof PBuiltinMethod) {
                            PBuiltinMethod objValue_1 = (PBuiltinMethod) objValue;
                            {
                                GetAttributeNode getNameNode__ = this.getNameNode;
                                if (getNameNode__ != null) {
                                    StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                                    if (formatter_ != null) {
                                        if (BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_1)) {
                                            return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, objValue_1, getNameNode__, formatter_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active !isBuiltinFunction(PBuiltinMethod) */ && objValue instanceof PBuiltinMethod) {
                            PBuiltinMethod objValue_2 = (PBuiltinMethod) objValue;
                            {
                                GetAttributeNode getNameNode__1 = this.getNameNode;
                                if (getNameNode__1 != null) {
                                    StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                                    if (formatter_1 != null) {
                                        if (!BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_2)) {
                                            // Passing this node lets the static inlined
                                            // GetClassNode and GetNameNode use this instance's
                                            // state bits and fields.
                                            Node inliningTarget = this;
                                            return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinMethod(frameValue, objValue_2, inliningTarget, INLINED_GET_CLASS_NODE, getNameNode__1, INLINED_GET_TYPE_NAME_NODE, formatter_1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Last fast-path case. A PMethod whose guard fails in the first case ends up
                    // here if this bit is set.
                    if ((state_0 & 0b1000) != 0 /* is-active !isBuiltinFunction(PMethod) */ && objValue instanceof PMethod) {
                        PMethod objValue_3 = (PMethod) objValue;
                        {
                            GetAttributeNode getNameNode__1 = this.getNameNode;
                            if (getNameNode__1 != null) {
                                StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                                if (formatter_1 != null) {
                                    if (!BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_3)) {
                                        Node inliningTarget = this;
                                        return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinMethod(frameValue, objValue_3, inliningTarget, INLINED_GET_CLASS_NODE, getNameNode__1, INLINED_GET_TYPE_NAME_NODE, formatter_1);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code built for the current state is invalidated before the state
                // changes. Example: with state 0b1, a non-builtin PBuiltinMethod matches nothing,
                // drops to the interpreter and gains bit 0b100.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue);
            }

            /**
             * Tests the cases in the same order as execute and runs the first one that matches.
             * Bits are only ever added and never removed, so earlier cases stay active next to new
             * ones.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (objValue instanceof PMethod) {
                    PMethod objValue_ = (PMethod) objValue;
                    if (BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_)) {
                        GetAttributeNode getNameNode__ = this.getNameNode;
                        if (getNameNode__ == null) {
                            // insert adopts the new child into this node's tree before the child
                            // is used.
                            getNameNode__ = this.insert((BuiltinFunctionOrMethodBuiltins.ReprNode.createGetAttributeNode()));
                            // Null marks an uninitialized child, so a factory that returned null
                            // could not be told apart from one that never ran, and it is refused.
                            if (getNameNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Orders the child's construction before its publication, so another
                            // thread that reads the field as non-null never sees a half-built
                            // node.
                            VarHandle.storeStoreFence();
                            this.getNameNode = getNameNode__;
                        }
                        StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                        if (formatter_ == null) {
                            formatter_ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatter_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_;
                        }
                        // The bit is written after both children exist. Example: a first call with
                        // a builtin PMethod moves state from 0 to 0b1, and execute then takes the
                        // fast path for it.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, objValue_, getNameNode__, formatter_);
                    }
                }
                // The two PBuiltinMethod cases are split on isBuiltinFunction, so every
                // PBuiltinMethod is handled by one of them.
                if (objValue instanceof PBuiltinMethod) {
                    PBuiltinMethod objValue_1 = (PBuiltinMethod) objValue;
                    if (BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_1)) {
                        GetAttributeNode getNameNode__ = this.getNameNode;
                        if (getNameNode__ == null) {
                            getNameNode__ = this.insert((BuiltinFunctionOrMethodBuiltins.ReprNode.createGetAttributeNode()));
                            if (getNameNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.getNameNode = getNameNode__;
                        }
                        StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                        if (formatter_ == null) {
                            formatter_ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatter_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, objValue_1, getNameNode__, formatter_);
                    }
                    {
                        // Stays null unless the non-builtin guard passes. It is then set to this
                        // node so the inlined helpers can be used.
                        Node inliningTarget = null;
                        if (!BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_1)) {
                            inliningTarget = this;
                            GetAttributeNode getNameNode_1 = this.getNameNode;
                            if (getNameNode_1 == null) {
                                getNameNode_1 = this.insert((BuiltinFunctionOrMethodBuiltins.ReprNode.createGetAttributeNode()));
                                if (getNameNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.getNameNode = getNameNode_1;
                            }
                            StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                            if (formatter_1 == null) {
                                formatter_1 = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                                if (formatter_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.formatter = formatter_1;
                            }
                            // Sets bit 0b100 next to any bits already set, for example 0b1 becomes
                            // 0b101.
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinMethod(frameValue, objValue_1, inliningTarget, INLINED_GET_CLASS_NODE, getNameNode_1, INLINED_GET_TYPE_NAME_NODE, formatter_1);
                        }
                    }
                }
                {
                    // Reached for a PMethod whose builtin-function guard failed above, and for any
                    // input that is not a PBuiltinMethod.
                    Node inliningTarget = null;
                    if (objValue instanceof PMethod) {
                        PMethod objValue_3 = (PMethod) objValue;
                        if (!BuiltinFunctionOrMethodBuiltins.ReprNode.isBuiltinFunction(objValue_3)) {
                            inliningTarget = this;
                            GetAttributeNode getNameNode_1 = this.getNameNode;
                            if (getNameNode_1 == null) {
                                getNameNode_1 = this.insert((BuiltinFunctionOrMethodBuiltins.ReprNode.createGetAttributeNode()));
                                if (getNameNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.getNameNode = getNameNode_1;
                            }
                            StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                            if (formatter_1 == null) {
                                formatter_1 = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                                if (formatter_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.formatter = formatter_1;
                            }
                            // After this bit, all four cases can be active at once and execute can
                            // handle every PMethod and PBuiltinMethod without specializing again.
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return BuiltinFunctionOrMethodBuiltins.ReprNode.reprBuiltinMethod(frameValue, objValue_3, inliningTarget, INLINED_GET_CLASS_NODE, getNameNode_1, INLINED_GET_TYPE_NAME_NODE, formatter_1);
                        }
                    }
                }
                // Only inputs that are neither PMethod nor PBuiltinMethod get here, because each
                // of those types has one case per outcome of isBuiltinFunction.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }

        }
    }

    @GeneratedBy(BuiltinFunctionOrMethodBuiltins.SignatureNode.class)
    static final class SignatureNodeFactory implements NodeFactory<BuiltinFunctionOrMethodBuiltins.SignatureNode> {

        /**
         * A single factory instance is shared by every caller of getInstance.
         */
        private static final SignatureNodeFactory SIGNATURE_NODE_FACTORY_INSTANCE = new BuiltinFunctionOrMethodBuiltinsFactory.SignatureNodeFactory();

        private SignatureNodeFactory() {
        }

        @Override
        public BuiltinFunctionOrMethodBuiltins.SignatureNode createNode(Object... arguments) {
            // The signature node takes no constructor arguments either, so any argument array that
            // is not empty is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<BuiltinFunctionOrMethodBuiltins.SignatureNode> getNodeClass() {
            return BuiltinFunctionOrMethodBuiltins.SignatureNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                java.util.List.of());
        }

        static NodeFactory<BuiltinFunctionOrMethodBuiltins.SignatureNode> getInstance() {
            return SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionOrMethodBuiltins.SignatureNode create() {
            // Returns a new node each time. It holds no cached children or state, so nothing is
            // set up before its first execute.
            return new BuiltinFunctionOrMethodBuiltinsFactory.SignatureNodeFactory.SignatureNodeGen();
        }

        @GeneratedBy(BuiltinFunctionOrMethodBuiltins.SignatureNode.class)
        static final class SignatureNodeGen extends BuiltinFunctionOrMethodBuiltins.SignatureNode {

            private SignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                // Passes this node as inliningTarget so that any inlined nodes doIt uses can keep
                // their data on it. The frame is not passed on.
                Node inliningTarget = this;
                return doIt(objValue, inliningTarget);
            }

        }
    }
}
