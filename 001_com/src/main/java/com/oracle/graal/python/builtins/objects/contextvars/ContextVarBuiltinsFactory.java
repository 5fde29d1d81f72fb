/*
 * Supplies one singleton NodeFactory for each context-variable built-in, and each factory creates
 * a node subclass whose execute method hands its arguments to a static method of the matching
 * ContextVarBuiltins node class. Most of these nodes keep a compilation-final int state_0_. Their
 * fast path runs the delegate only when the matching state bit is set and the arguments have the
 * expected types. Otherwise it leaves compiled code and calls executeAndSpecialize, which checks
 * the types again, sets the bit and delegates, or throws UnsupportedSpecializationException.
 * Higher bits of the same int hold the state of inlined profiles and raise nodes. getFactories
 * returns all five factories as one list.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.contextvars.ContextVarBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.contextvars.ContextVarBuiltins.ContextVarNode;
import com.oracle.graal.python.builtins.objects.contextvars.ContextVarBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.contextvars.ContextVarBuiltins.ResetNode;
import com.oracle.graal.python.builtins.objects.contextvars.ContextVarBuiltins.SetNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(ContextVarBuiltins.class)
public final class ContextVarBuiltinsFactory {

    @GeneratedBy(ContextVarBuiltins.ContextVarNode.class)
    public static final class ContextVarNodeFactory implements NodeFactory<ContextVarNode> {

        /**
         * Private, so the static singleton below is the only instance of this factory.
         */
        private ContextVarNodeFactory() {
        }

        @Override
        public Class<ContextVarNode> getNodeClass() {
            return ContextVarNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three execution arguments, matching the three Object parameters of
            // executeWithoutClinic after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, so nodes are built without constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public ContextVarNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; createNode("x") throws
            // IllegalArgumentException instead of ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the same static instance on every call.
         */
        public static NodeFactory<ContextVarNode> getInstance() {
            return CONTEXT_VAR_NODE_FACTORY_INSTANCE;
        }

        private static final ContextVarNodeFactory CONTEXT_VAR_NODE_FACTORY_INSTANCE = new ContextVarNodeFactory();

        @NeverDefault
        public static ContextVarNode create() {
            return new ContextVarNodeGen();
        }

        @GeneratedBy(ContextVarBuiltins.ContextVarNode.class)
        public static final class ContextVarNodeGen extends ContextVarNode {

            /**
             * Bit 0 marks that the TruffleString-name case has been seen. Bits 1 and 2 belong to
             * the inlined no-value profile. Because the field is compilation-final, compiled code
             * treats it as a constant, so it is written only after leaving compiled code.
             */
            @CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private ContextVarNodeGen() {
            }

            @SuppressWarnings("cast")
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object argument, Object argument1,
                            Object argument2) {
                int state = state_0_;
                // Fast path: state is 0 before the first call, so the first call always falls
                // through to executeAndSpecialize. After that, state is 1, and any TruffleString
                // name is handled here directly.
                if ((state & 0b1) != 0 && argument1 instanceof TruffleString) {
                    TruffleString name = (TruffleString) argument1;
                    Node inliningTarget = this;
                    PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                    return ContextVarNode.constructDef(argument, (TruffleString) name, argument2, inliningTarget, INLINED_NO_VALUE_PROFILE_, language);
                }
                // Invalidates compiled code before state_0_ is changed, so the compiled code never
                // keeps running on a state value that is out of date.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument, argument1, argument2);
            }

            @SuppressWarnings("cast")
            private Object executeAndSpecialize(Object argument, Object argument1, Object argument2) {
                int state = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                // The name, the second argument, must be a TruffleString. Any other name type
                // reaches the exception below, and the state stays as it was.
                if (argument1 instanceof TruffleString) {
                    TruffleString name = (TruffleString) argument1;
                    inliningTarget = this;
                    language = (PythonLanguage) PythonLanguage.get(this);
                    // Sets bit 0 while leaving bits 1 and 2 intact, because those bits hold the
                    // profile's own state.
                    state_0_ = state = state | 0b1;
                    return ContextVarNode.constructDef(argument, (TruffleString) name, argument2, inliningTarget, INLINED_NO_VALUE_PROFILE_, language);
                }
                throw new UnsupportedSpecializationException(this, null, argument, argument1, argument2);
            }

            /**
             * Resolves state_0_ by its name as a string, so renaming that field breaks this lookup
             * when the class is initialized.
             */
            private static final InlineSupport.StateField STATE_0_ContextVarNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile owns two bits of state_0_, starting at bit 1 (offset 1, length 2). This
             * keeps it clear of the specialization bit 0.
             */
            private static final InlinedConditionProfile INLINED_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_ContextVarNode_UPDATER.subUpdater(1, 2)));
        }

    }

    @GeneratedBy(ContextVarBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<GetNode> getNodeClass() {
            return GetNode.class;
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
        public GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        @NeverDefault
        public static GetNode create() {
            return new GetNodeGen();
        }

        @GeneratedBy(ContextVarBuiltins.GetNode.class)
        public static final class GetNodeGen extends GetNode {

            /**
             * Bit 0 marks the PContextVar case as active. Bits 1 and 2 hold the
             * default-is-no-value profile, and bit 3 holds the inlined raise node.
             */
            @CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private GetNodeGen() {
            }

            @SuppressWarnings("cast")
            @Override
            public Object execute(VirtualFrame frameValue, Object argument, Object argument1) {
                int state = state_0_;
                // Only the receiver's type is checked; the second argument goes to GetNode.get as
                // it is, whatever its type.
                if ((state & 0b1) != 0 && argument instanceof PContextVar) {
                    PContextVar self = (PContextVar) argument;
                    Node inliningTarget = this;
                    return GetNode.get(self, argument1, inliningTarget, INLINED_DEF_IS_NO_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument, argument1);
            }

            @SuppressWarnings("cast")
            private Object executeAndSpecialize(Object argument, Object argument1) {
                int state = state_0_;
                Node inliningTarget = null;
                if (argument instanceof PContextVar) {
                    PContextVar self = (PContextVar) argument;
                    inliningTarget = this;
                    // After the first call with a PContextVar, state goes from 0 to 1. Later calls
                    // then take the fast path in execute.
                    state_0_ = state = state | 0b1;
                    return GetNode.get(self, argument1, inliningTarget, INLINED_DEF_IS_NO_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Reached when the receiver is not a PContextVar. In that case the state bit is
                // never set.
                throw new UnsupportedSpecializationException(this, null, argument, argument1);
            }

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_DEF_IS_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_GetNode_UPDATER.subUpdater(1, 2)));
            /**
             * The raise node takes one bit at offset 3, just past the profile's bits 1 and 2.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_GetNode_UPDATER.subUpdater(3, 1)));
        }

    }

    @GeneratedBy(ContextVarBuiltins.SetNode.class)
    public static final class SetNodeFactory implements NodeFactory<SetNode> {

        private SetNodeFactory() {
        }

        @Override
        public Class<SetNode> getNodeClass() {
            return SetNode.class;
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
        public SetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetNode> getInstance() {
            return SET_NODE_FACTORY_INSTANCE;
        }

        private static final SetNodeFactory SET_NODE_FACTORY_INSTANCE = new SetNodeFactory();

        @NeverDefault
        public static SetNode create() {
            return new SetNodeGen();
        }

        @GeneratedBy(ContextVarBuiltins.SetNode.class)
        public static final class SetNodeGen extends SetNode {

            /**
             * Only bit 0 is used here. There is no inlined node, so the whole int is this node's
             * own flag, and execute can test state != 0.
             */
            @CompilationFinal
            private int state_0_;

            private SetNodeGen() {
            }

            @SuppressWarnings("cast")
            @Override
            public Object execute(VirtualFrame frameValue, Object argument, Object argument1) {
                int state = state_0_;
                // Only the receiver is type-checked; the value to store goes to SetNode.set
                // without any check.
                if (state != 0 && argument instanceof PContextVar) {
                    PContextVar self = (PContextVar) argument;
                    Node inliningTarget = this;
                    // The current PythonContext is looked up on each call and passed to
                    // SetNode.set, rather than being cached in a field.
                    PythonContext context = (PythonContext) PythonContext.get(this);
                    return SetNode.set(self, argument1, inliningTarget, context);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument, argument1);
            }

            @SuppressWarnings("cast")
            private Object executeAndSpecialize(Object argument, Object argument1) {
                int state = state_0_;
                PythonContext context = null;
                Node inliningTarget = null;
                if (argument instanceof PContextVar) {
                    PContextVar self = (PContextVar) argument;
                    inliningTarget = this;
                    context = (PythonContext) PythonContext.get(this);
                    // The first call with a PContextVar moves state from 0 to 1, and after that
                    // execute handles such calls directly.
                    state_0_ = state = state | 0b1;
                    return SetNode.set(self, argument1, inliningTarget, context);
                }
                throw new UnsupportedSpecializationException(this, null, argument, argument1);
            }

        }

    }

    @GeneratedBy(ContextVarBuiltins.ResetNode.class)
    public static final class ResetNodeFactory implements NodeFactory<ResetNode> {

        private ResetNodeFactory() {
        }

        @Override
        public Class<ResetNode> getNodeClass() {
            return ResetNode.class;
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
        public ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        @NeverDefault
        public static ResetNode create() {
            return new ResetNodeGen();
        }

        @GeneratedBy(ContextVarBuiltins.ResetNode.class)
        public static final class ResetNodeGen extends ResetNode {

            // bit 0: reset with a token, bit 1: error for a non-token argument
            @CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private ResetNodeGen() {
            }

            @SuppressWarnings("cast")
            @Override
            public Object execute(VirtualFrame frameValue, Object argument, Object argument1) {
                int state = state_0_;
                // Both cases require a PContextVar receiver, so the outer check runs once and is
                // shared before the second argument is told apart.
                if ((state & 0b11) != 0 && argument instanceof PContextVar) {
                    PContextVar var = (PContextVar) argument;
                    // Example: after a call with a token, state is 0b01. A later non-token call
                    // fails this test and the next one, because bit 1 is not set yet. It falls to
                    // executeAndSpecialize, which sets bit 1, leaving state 0b11.
                    if ((state & 0b1) != 0 && argument1 instanceof PContextVarsToken) {
                        PContextVarsToken token = (PContextVarsToken) argument1;
                        Node inliningTarget = this;
                        PythonContext context = (PythonContext) PythonContext.get(this);
                        return ResetNode.reset(var, token, inliningTarget, context, INLINED_RAISE);
                    }
                    // The error case is chosen by the result of ResetNode.isToken rather than by a
                    // Java type check. This keeps it separate from the PContextVarsToken case
                    // above.
                    if ((state & 0b10) != 0 && !ResetNode.isToken(argument1)) {
                        Node inliningTarget = this;
                        return doError(var, argument1, inliningTarget, INLINED_RAISE);
                    }
                }
                // Reached when either the receiver is not a PContextVar or the case that matches
                // the arguments has not been turned on yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument, argument1);
            }

            @SuppressWarnings("cast")
            private Object executeAndSpecialize(Object argument, Object argument1) {
                int state = state_0_;
                if (argument instanceof PContextVar) {
                    PContextVar var = (PContextVar) argument;
                    PythonContext context = null;
                    Node inliningTarget = null;
                    // The token case is tried first. An argument that is a PContextVarsToken never
                    // reaches the error case.
                    if (argument1 instanceof PContextVarsToken) {
                        PContextVarsToken token = (PContextVarsToken) argument1;
                        inliningTarget = this;
                        context = (PythonContext) PythonContext.get(this);
                        state_0_ = state = state | 0b1;
                        return ResetNode.reset(var, token, inliningTarget, context, INLINED_RAISE);
                    }
                    inliningTarget = null;
                    // An argument that is not a PContextVarsToken but for which isToken returns
                    // true matches neither case, and falls through to the exception.
                    if (!ResetNode.isToken(argument1)) {
                        inliningTarget = this;
                        state_0_ = state = state | 0b10;
                        return doError(var, argument1, inliningTarget, INLINED_RAISE);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, argument, argument1);
            }

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node, shared by the reset and error paths, takes bit 2, just above the two
             * case bits.
             */
            private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_UPDATER.subUpdater(2, 1)));
        }

    }

    @GeneratedBy(ContextVarBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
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
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(ContextVarBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument, Object argument1) {
                // This node has no state and no type checks, so every call delegates directly,
                // passing the current PythonLanguage.
                PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                return ClassGetItemNode.classGetItem(argument, argument1, language);
            }

        }

    }

    /**
     * The list holds the five factories in a fixed order: constructor, get, set, reset, then
     * class_getitem.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ContextVarNodeFactory.getInstance(), GetNodeFactory.getInstance(), SetNodeFactory.getInstance(), ResetNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

}
