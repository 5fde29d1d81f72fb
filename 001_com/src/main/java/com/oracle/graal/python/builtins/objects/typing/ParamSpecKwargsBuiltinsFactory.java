/*
 * Provides node factories for five ParamSpecKwargs builtins (construction, name lookup, repr, MRO
 * entries and rich comparison) and the nodes those factories build. getFactories returns the five
 * singleton factories as one list. Each factory accepts only an empty argument array. Each node
 * keeps an int state bitmask: execute takes the fast path when the matching bit is set and the
 * arguments fit, and otherwise leaves compiled code and calls executeAndSpecialize. That method
 * sets the bit, creates any cached child node and calls the static method on
 * ParamSpecKwargsBuiltins. When the arguments do not fit, the name, repr and MRO nodes throw
 * UnsupportedSpecializationException, while the comparison node falls back to wrongTypes.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.GetOriginNameHelperNode;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltinsFactory.GetOriginNameHelperNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.ConcatNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ParamSpecKwargsBuiltins.class)
public final class ParamSpecKwargsBuiltinsFactory {
    /**
     * List.of returns an unmodifiable list, so callers cannot add or remove factories; each entry
     * is the same shared singleton on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ParamSpecKwargsNodeFactory.getInstance(), GetNameNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(), MroEntriesNodeFactory.getInstance(), EqNodeFactory.getInstance());
    }

    @GeneratedBy(ParamSpecKwargsBuiltins.GetNameNode.class)
    public static final class GetNameNodeFactory implements NodeFactory<ParamSpecKwargsBuiltins.GetNameNode> {
        /**
         * Private so that the static getNameNodeFactoryInstance below is the only instance ever
         * handed out.
         */
        private GetNameNodeFactory() {
        }

        @Override
        public Class<ParamSpecKwargsBuiltins.GetNameNode> getNodeClass() {
            return ParamSpecKwargsBuiltins.GetNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, matching the single self argument that execute receives besides the
            // frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, which is why createNode accepts only a zero-length
            // argument array.
            return List.of(List.of());
        }

        @Override
        public ParamSpecKwargsBuiltins.GetNameNode createNode(Object... arguments) {
            // Any argument makes the call fail with IllegalArgumentException instead of being
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ParamSpecKwargsBuiltins.GetNameNode> getInstance() {
            return getNameNodeFactoryInstance;
        }

        private static final GetNameNodeFactory getNameNodeFactoryInstance = new GetNameNodeFactory();

        @NeverDefault
        public static ParamSpecKwargsBuiltins.GetNameNode create() {
            return new GetNameNodeGen();
        }

        @GeneratedBy(ParamSpecKwargsBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends ParamSpecKwargsBuiltins.GetNameNode {
            @CompilationFinal private int state;

            private GetNameNodeGen() {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int stateValue = this.state;
                // Testing for any nonzero value is enough because this node only ever sets the
                // single bit 0b1.
                if (stateValue != 0 /* is-active doOrigin(PParamSpecKwargs) */) {
                    // The type check is still needed: the state only records that a
                    // PParamSpecKwargs was seen once, not that the current argument is one.
                    if (selfValue instanceof PParamSpecKwargs) {
                        PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                        return ParamSpecKwargsBuiltins.GetNameNode.doOrigin(selfValue_);
                    }
                }
                // Discards compiled code before the state changes, so the recompiled fast path
                // picks up the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = this.state;
                if (selfValue instanceof PParamSpecKwargs) {
                    PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                    this.state = stateValue = stateValue | 0b1 /* add-active doOrigin(PParamSpecKwargs) */;
                    return ParamSpecKwargsBuiltins.GetNameNode.doOrigin(selfValue_);
                }
                // For example, an int argument leaves state at 0 and throws here, so the next call
                // again takes this slow path.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(ParamSpecKwargsBuiltins.ParamSpecKwargsNode.class)
    static final class ParamSpecKwargsNodeFactory implements NodeFactory<ParamSpecKwargsBuiltins.ParamSpecKwargsNode> {
        private ParamSpecKwargsNodeFactory() {
        }

        @Override
        public Class<ParamSpecKwargsBuiltins.ParamSpecKwargsNode> getNodeClass() {
            return ParamSpecKwargsBuiltins.ParamSpecKwargsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each value argument of execute: paramSpec and origin.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ParamSpecKwargsBuiltins.ParamSpecKwargsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ParamSpecKwargsBuiltins.ParamSpecKwargsNode> getInstance() {
            return paramSpecKwargsNodeFactoryInstance;
        }

        private static final ParamSpecKwargsNodeFactory paramSpecKwargsNodeFactoryInstance = new ParamSpecKwargsNodeFactory();

        @NeverDefault
        public static ParamSpecKwargsBuiltins.ParamSpecKwargsNode create() {
            return new ParamSpecKwargsNodeGen();
        }

        @GeneratedBy(ParamSpecKwargsBuiltins.ParamSpecKwargsNode.class)
        static final class ParamSpecKwargsNodeGen extends ParamSpecKwargsBuiltins.ParamSpecKwargsNode {
            @CompilationFinal private int state;
            /**
             * Stays null until the first specialization, which is why the fast path checks it for
             * null as well as checking the state.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape;

            private ParamSpecKwargsNodeGen() {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object paramSpecValue,
                    Object originValue) {
                int stateValue = this.state;
                if (stateValue != 0 /* is-active newParamSpecKwargs(Object, Object, PythonLanguage, GetInstanceShape) */) {
                    GetInstanceShape getInstanceShapeValue_ = this.getInstanceShape;
                    // Even with the state bit set, this check keeps a null child from ever
                    // reaching newParamSpecKwargs.
                    if (getInstanceShapeValue_ != null) {
                        // The language is looked up on every call instead of being stored in a
                        // field.
                        PythonLanguage languageValue = PythonLanguage.get(this);
                        return ParamSpecKwargsBuiltins.ParamSpecKwargsNode.newParamSpecKwargs(paramSpecValue, originValue, languageValue, getInstanceShapeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(paramSpecValue, originValue);
            }

            /**
             * Performs no type check, so any pair of arguments is accepted and this path never
             * throws UnsupportedSpecializationException.
             */
            private PParamSpecKwargs executeAndSpecialize(Object paramSpecValue, Object originValue) {
                int stateValue = this.state;
                PythonLanguage languageValue = PythonLanguage.get(this);
                // insert adopts the new child into this node's tree, giving it this node as its
                // parent.
                GetInstanceShape getInstanceShapeValue = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null cache value would look the same as an uninitialized one, so null is
                // rejected here instead of being stored.
                Objects.requireNonNull(getInstanceShapeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the child's own writes visible before the reference is published, so
                // another thread that reads a non-null getInstanceShape sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape = getInstanceShapeValue;
                // The state bit is set only after the child field, so a reader that sees the bit
                // normally also sees the child; the null check in execute covers the remaining
                // case.
                stateValue = stateValue | 0b1 /* add-active newParamSpecKwargs(Object, Object, PythonLanguage, GetInstanceShape) */;
                this.state = stateValue;
                return ParamSpecKwargsBuiltins.ParamSpecKwargsNode.newParamSpecKwargs(paramSpecValue, originValue, languageValue, getInstanceShapeValue);
            }
        }
    }

    @GeneratedBy(ParamSpecKwargsBuiltins.MroEntriesNode.class)
    static final class MroEntriesNodeFactory implements NodeFactory<ParamSpecKwargsBuiltins.MroEntriesNode> {
        private MroEntriesNodeFactory() {
        }

        @Override
        public Class<ParamSpecKwargsBuiltins.MroEntriesNode> getNodeClass() {
            return ParamSpecKwargsBuiltins.MroEntriesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the self and bases arguments.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ParamSpecKwargsBuiltins.MroEntriesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ParamSpecKwargsBuiltins.MroEntriesNode> getInstance() {
            return mroEntriesNodeFactoryInstance;
        }

        private static final MroEntriesNodeFactory mroEntriesNodeFactoryInstance = new MroEntriesNodeFactory();

        @NeverDefault
        public static ParamSpecKwargsBuiltins.MroEntriesNode create() {
            return new MroEntriesNodeGen();
        }

        @GeneratedBy(ParamSpecKwargsBuiltins.MroEntriesNode.class)
        static final class MroEntriesNodeGen extends ParamSpecKwargsBuiltins.MroEntriesNode {
            @CompilationFinal private int state;

            private MroEntriesNodeGen() {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue,
                    Object basesValue) {
                int stateValue = this.state;
                if (stateValue != 0 /* is-active mro(PParamSpecKwargs, Object, Node) */) {
                    if (selfValue instanceof PParamSpecKwargs) {
                        PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                        // The node itself is passed as the inlining target that mro uses for any
                        // inlined nodes it runs.
                        Node inliningTarget = this;
                        return ParamSpecKwargsBuiltins.MroEntriesNode.mro(selfValue_, basesValue, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, basesValue);
            }

            private Object executeAndSpecialize(Object selfValue, Object basesValue) {
                int stateValue = this.state;
                if (selfValue instanceof PParamSpecKwargs) {
                    PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                    Node inliningTarget = this;
                    // The bit is set only after self proved to be a PParamSpecKwargs; bases is
                    // never type-checked and passes through as Object.
                    this.state = stateValue = stateValue | 0b1 /* add-active mro(PParamSpecKwargs, Object, Node) */;
                    return ParamSpecKwargsBuiltins.MroEntriesNode.mro(selfValue_, basesValue, inliningTarget);
                }
                // Both arguments are reported in the exception, even though only self decides
                // whether the call is handled.
                throw new UnsupportedSpecializationException(this, null, selfValue, basesValue);
            }
        }
    }

    @GeneratedBy(ParamSpecKwargsBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ParamSpecKwargsBuiltins.ReprNode> {
        private ReprNodeFactory() {
        }

        @Override
        public Class<ParamSpecKwargsBuiltins.ReprNode> getNodeClass() {
            return ParamSpecKwargsBuiltins.ReprNode.class;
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
        public ParamSpecKwargsBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ParamSpecKwargsBuiltins.ReprNode> getInstance() {
            return reprNodeFactoryInstance;
        }

        private static final ReprNodeFactory reprNodeFactoryInstance = new ReprNodeFactory();

        @NeverDefault
        public static ParamSpecKwargsBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(ParamSpecKwargsBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ParamSpecKwargsBuiltins.ReprNode {
            /**
             * Gives inlined nodes a handle to read and write slices of this node's state field.
             */
            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
            /**
             * One static helper shared by every ReprNodeGen. Its per-node data lives in state bits
             * 1 to 2 (offset 1, length 2) and in the helper field, and bit 0 stays this node's own
             * flag.
             */
            private static final GetOriginNameHelperNode INLINED_HELPER = GetOriginNameHelperNodeGen.inline(InlineTarget.create(GetOriginNameHelperNode.class, ReprNodeGen.STATE_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "helper", Node.class)));
            /**
             * Marked as accessed through the updater because the inlined helper writes its bits
             * into this same int.
             */
            @CompilationFinal @UnsafeAccessedField private int state;
            /**
             * Slot for the inlined helper's child node; it is written through the ReferenceField
             * handle, not directly by this class.
             */
            @Child @UnsafeAccessedField private Node helper;
            @Child private ConcatNode concatNode;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int stateValue = this.state;
                // Only bit 0 is masked: the helper may have set bits 1 to 2 on its own, so a plain
                // nonzero test could pass while reprParamSpec is not yet active.
                if ((stateValue & 0b1) != 0 /* is-active reprParamSpec(VirtualFrame, PParamSpecKwargs, Node, GetOriginNameHelperNode, ConcatNode) */) {
                    if (selfValue instanceof PParamSpecKwargs) {
                        PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                        ConcatNode concatNodeValue_ = this.concatNode;
                        // concatNode is written before the state bit, but this check keeps a null
                        // ConcatNode from ever reaching reprParamSpec.
                        if (concatNodeValue_ != null) {
                            Node inliningTarget = this;
                            return ParamSpecKwargsBuiltins.ReprNode.reprParamSpec(frameValue, selfValue_, inliningTarget, INLINED_HELPER, concatNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int stateValue = this.state;
                // Left null outside the matching branch; it is set to this only once self is known
                // to be a PParamSpecKwargs.
                Node inliningTarget = null;
                if (selfValue instanceof PParamSpecKwargs) {
                    PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                    inliningTarget = this;
                    ConcatNode concatNodeValue = insert(ConcatNode.create());
                    // Same rule as the other caches: ConcatNode.create must not yield null,
                    // because null marks the cache as not yet filled.
                    Objects.requireNonNull(concatNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the ConcatNode's contents before its reference, for the same
                    // reason as in ParamSpecKwargsNodeGen.
                    VarHandle.storeStoreFence();
                    this.concatNode = concatNodeValue;
                    this.state = stateValue = stateValue | 0b1 /* add-active reprParamSpec(VirtualFrame, PParamSpecKwargs, Node, GetOriginNameHelperNode, ConcatNode) */;
                    return ParamSpecKwargsBuiltins.ReprNode.reprParamSpec(frameValue, selfValue_, inliningTarget, INLINED_HELPER, concatNodeValue);
                }
                // Reached for any self that is not a PParamSpecKwargs; state and concatNode stay
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(ParamSpecKwargsBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<ParamSpecKwargsBuiltins.EqNode> {
        private EqNodeFactory() {
        }

        @Override
        public Class<ParamSpecKwargsBuiltins.EqNode> getNodeClass() {
            return ParamSpecKwargsBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, for self, other and the comparison operator.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ParamSpecKwargsBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ParamSpecKwargsBuiltins.EqNode> getInstance() {
            return eqNodeFactoryInstance;
        }

        private static final EqNodeFactory eqNodeFactoryInstance = new EqNodeFactory();

        @NeverDefault
        public static ParamSpecKwargsBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        @GeneratedBy(ParamSpecKwargsBuiltins.EqNode.class)
        public static final class EqNodeGen extends ParamSpecKwargsBuiltins.EqNode {
            private static final StateField STATE_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state");
            /**
             * Bits 0 and 1 are this node's flags, and bits 2 to 16 (offset 2, length 15) belong to
             * the inlined rich comparison, which also keeps its children in itEqNode1 and
             * itEqNode2.
             */
            private static final PyObjectRichCompareBool INLINED_IT_EQ_NODE = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class, EqNodeGen.STATE_EqNode_UPDATER.subUpdater(2, 15), ReferenceField.create(MethodHandles.lookup(), "itEqNode1", Node.class), ReferenceField.create(MethodHandles.lookup(), "itEqNode2", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state;
            @Child @UnsafeAccessedField private Node itEqNode1;
            @Child @UnsafeAccessedField private Node itEqNode2;

            private EqNodeGen() {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue,
                    Object otherValue,
                    RichCmpOp opValue) {
                int stateValue = this.state;
                // Masks out the comparison's bits so that only this node's two specializations
                // decide whether the fast path is tried.
                if ((stateValue & 0b11) != 0 /* is-active */) {
                    // doIt applies only when both operands are PParamSpecKwargs.
                    if ((stateValue & 0b1) != 0 /* is-active doIt(VirtualFrame, PParamSpecKwargs, PParamSpecKwargs, RichCmpOp, Node, PyObjectRichCompareBool) */) {
                        if (selfValue instanceof PParamSpecKwargs) {
                            PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                            if (otherValue instanceof PParamSpecKwargs) {
                                PParamSpecKwargs otherValue_ = (PParamSpecKwargs) otherValue;
                                Node inliningTarget = this;
                                return ParamSpecKwargsBuiltins.EqNode.doIt(frameValue, selfValue_, otherValue_, opValue, inliningTarget, INLINED_IT_EQ_NODE);
                            }
                        }
                    }
                    // wrongTypes runs only when fallbackGuard accepts the arguments, so pairs that
                    // doIt should handle are not sent there.
                    if ((stateValue & 0b10) != 0 /* is-active wrongTypes(Object, Object, RichCmpOp) */ && (fallbackGuard(stateValue, selfValue, otherValue, opValue))) {
                        return ParamSpecKwargsBuiltins.EqNode.wrongTypes(selfValue, otherValue, opValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue, opValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue,
                    RichCmpOp opValue) {
                int stateValue = this.state;
                Node inliningTarget = null;
                if (selfValue instanceof PParamSpecKwargs) {
                    PParamSpecKwargs selfValue_ = (PParamSpecKwargs) selfValue;
                    if (otherValue instanceof PParamSpecKwargs) {
                        PParamSpecKwargs otherValue_ = (PParamSpecKwargs) otherValue;
                        inliningTarget = this;
                        // When doIt is first activated, the inlined comparison's state starts
                        // empty and fills itself on its first use inside doIt.
                        this.state = stateValue = stateValue | 0b1 /* add-active doIt(VirtualFrame, PParamSpecKwargs, PParamSpecKwargs, RichCmpOp, Node, PyObjectRichCompareBool) */;
                        return ParamSpecKwargsBuiltins.EqNode.doIt(frameValue, selfValue_, otherValue_, opValue, inliningTarget, INLINED_IT_EQ_NODE);
                    }
                }
                // Any other combination ends here. For example, self a PParamSpecKwargs and other
                // an int fail the inner check, set bit 0b10 and go to wrongTypes, which does not
                // throw.
                this.state = stateValue = stateValue | 0b10;
                return ParamSpecKwargsBuiltins.EqNode.wrongTypes(selfValue, otherValue, opValue);
            }

            /**
             * Returns false only when doIt is not yet active and both operands are
             * PParamSpecKwargs. Example: with state 0b10 and two PParamSpecKwargs, the guard
             * fails, the slow path sets 0b1 and the state becomes 0b11. Once doIt is active, such
             * pairs are already taken by the branch above, so the guard returns true.
             */
            private boolean fallbackGuard(int state, Object selfValue, Object otherValue, RichCmpOp opValue) {
                if ((state & 0b1) == 0 /* is-not-active doIt(VirtualFrame, PParamSpecKwargs, PParamSpecKwargs, RichCmpOp, Node, PyObjectRichCompareBool) */) {
                    if (((selfValue instanceof PParamSpecKwargs)) && ((otherValue instanceof PParamSpecKwargs))) {
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
