/*
 * Builds the Truffle nodes behind the ParamSpecArgs builtins: object construction, the name
 * getter, repr, MRO entries and rich comparison. Each nested factory is a private-constructed
 * singleton that reports its node class and signatures and creates nodes only from an empty
 * argument list. Each node keeps a compilation-final int whose bits record which specialization
 * has been enabled. The fast execute path tests those bits and the argument types; any miss
 * invalidates compiled code and goes through executeAndSpecialize, which sets the bit, fills any
 * cache and runs the specialization. Repr and Eq lend part of their state int and extra child
 * fields to inlined helper nodes, and the origin-name helper inlined into Repr keeps all its data
 * in the host node.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.GetNameNode;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.GetOriginNameHelperNode;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.MroEntriesNode;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.ParamSpecArgsNode;
import com.oracle.graal.python.builtins.objects.typing.ParamSpecArgsBuiltins.ReprNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.ConcatNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one factory per builtin node and exposes them together through getFactories.
 */
@GeneratedBy(ParamSpecArgsBuiltins.class)
public final class ParamSpecArgsBuiltinsFactory {

    /**
     * Returns the five factories in a fixed order: constructor, name getter, repr, MRO entries,
     * equality. List.of yields an immutable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ParamSpecArgsNodeFactory.getInstance(), GetNameNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), MroEntriesNodeFactory.getInstance(), EqNodeFactory.getInstance());
    }

    /**
     * Factory for the node that builds PParamSpecArgs objects from an origin and args value.
     */
    @GeneratedBy(ParamSpecArgsBuiltins.ParamSpecArgsNode.class)
    static final class ParamSpecArgsNodeFactory implements NodeFactory<ParamSpecArgsNode> {

        /**
         * Single shared instance; the private constructor below prevents any others.
         */
        private static final ParamSpecArgsNodeFactory PARAM_SPEC_ARGS_NODE_FACTORY_INSTANCE = new ParamSpecArgsNodeFactory();

        private ParamSpecArgsNodeFactory() {
        }

        @Override
        public Class<ParamSpecArgsNode> getNodeClass() {
            return ParamSpecArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each value execute evaluates: the origin and the args.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, so the only valid creation call passes no
            // arguments.
            return List.of(List.of());
        }

        @Override
        public ParamSpecArgsNode createNode(Object... arguments) {
            // Only an empty argument array matches the single empty signature; any other length
            // throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ParamSpecArgsNode> getInstance() {
            return PARAM_SPEC_ARGS_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault marks that create never returns null, so callers may cache the result
         * without a null check.
         */
        @NeverDefault
        public static ParamSpecArgsNode create() {
            return new ParamSpecArgsNodeGen();
        }

        @GeneratedBy(ParamSpecArgsBuiltins.ParamSpecArgsNode.class)
        static final class ParamSpecArgsNodeGen extends ParamSpecArgsNode {

            /**
             * Bit 0 is set once the shape child exists and newParamSpecArgs may run directly.
             * Being compilation-final, compiled code treats it as a constant, so every change must
             * be preceded by invalidation.
             */
            @CompilationFinal private int state;
            /**
             * Instance-shape lookup child, absent until the first execution creates it.
             */
            @Child private GetInstanceShape getInstanceShape;

            private ParamSpecArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object originValue, Object argsValue) {
                int stateValue = state;
                // The fast path needs both the state bit and a non-null child; if either is
                // missing the call falls through to specialization.
                if (stateValue != 0 /* is-active newParamSpecArgs */) {
                    GetInstanceShape getInstanceShapeValue = this.getInstanceShape;
                    if (getInstanceShapeValue != null) {
                        // The language is fetched on every call rather than cached in a field.
                        PythonLanguage languageValue = PythonLanguage.get(this);
                        return newParamSpecArgs(originValue, argsValue, languageValue, getInstanceShapeValue);
                    }
                }
                // The next step writes compilation-final fields, so any compiled code that assumed
                // the old state is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(originValue, argsValue);
            }

            private PParamSpecArgs executeAndSpecialize(Object originValue, Object argsValue) {
                int stateValue = state;
                PythonLanguage languageValue = null;
                languageValue = PythonLanguage.get(this);
                // insert adopts the new child under this node so it becomes part of the tree and
                // can itself be specialized.
                GetInstanceShape getInstanceShapeValue = this.insert(GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShapeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication, so a thread
                // that sees the field non-null also sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape = getInstanceShapeValue;
                // The state bit is written only after the child field, so the fast path never sees
                // the bit set while the child is still unset.
                stateValue |= 0b1 /* add-active newParamSpecArgs */;
                state = stateValue;
                return newParamSpecArgs(originValue, argsValue, languageValue, getInstanceShapeValue);
            }

        }
    }

    /**
     * Public factory for the name-getter node, which accepts only PParamSpecArgs receivers.
     */
    @GeneratedBy(ParamSpecArgsBuiltins.GetNameNode.class)
    public static final class GetNameNodeFactory implements NodeFactory<GetNameNode> {

        private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

        private GetNameNodeFactory() {
        }

        @Override
        public Class<GetNameNode> getNodeClass() {
            return GetNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetNameNode> getInstance() {
            return GET_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNameNode create() {
            return new GetNameNodeGen();
        }

        @GeneratedBy(ParamSpecArgsBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends GetNameNode {

            /**
             * Bit 0 is set after the first PParamSpecArgs receiver has been seen.
             */
            @CompilationFinal private int state;

            private GetNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active doOrigin(PParamSpecArgs) */) {
                    // Even with the bit set, the type is tested on every call; any other receiver
                    // leaves the fast path.
                    if (selfValue instanceof PParamSpecArgs) {
                        PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                        return doOrigin(selfValueCasted_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Enables doOrigin for a PParamSpecArgs receiver and runs it; any other type is
             * rejected without changing state.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = state;
                if (selfValue instanceof PParamSpecArgs) {
                    PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                    stateValue |= 0b1 /* add-active doOrigin(PParamSpecArgs) */;
                    state = stateValue;
                    return doOrigin(selfValueCasted_);
                }
                // No specialization covers this receiver. The exception carries this node, no
                // child array, and the offending value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for the repr node, which combines an inlined origin-name helper with a string concat
     * node.
     */
    @GeneratedBy(ParamSpecArgsBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(ParamSpecArgsBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Bit 0 records reprParamSpec; bits 1 and 2 belong to the inlined helper through
             * subUpdater(1, 2). It is marked unsafe-accessed because the helper writes it through
             * a StateField.
             */
            @CompilationFinal @UnsafeAccessedField private int state;
            /**
             * Slot where the inlined helper stores its fallback data; the helper writes it through
             * a ReferenceField.
             */
            @Node.Child @UnsafeAccessedField private Node helperNode;
            /**
             * String concat child, created on first use.
             */
            @Child private ConcatNode concatNode;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                // Only bit 0 is masked because the helper's bits share this int. For example,
                // after the helper enables doGeneric (its bit 1, which is host bit 2), state is
                // 0b101; the masked test still reads 1, but the helper bits alone must not count
                // as active.
                if ((stateValue & 0b1) != 0 /* is-state_0 reprParamSpec(VirtualFrame, PParamSpecArgs, Node, GetOriginNameHelperNode, ConcatNode) */) {
                    if (selfValue instanceof PParamSpecArgs) {
                        PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                        ConcatNode concatNodeValue = this.concatNode;
                        if (concatNodeValue != null) {
                            // The helper keeps its state in this node's fields, so this node is
                            // passed as the target it reads and writes.
                            Node inliningTarget = this;
                            // INLINED_HELPER is one static object shared by all repr nodes; what
                            // differs between instances lives in the fields of inliningTarget.
                            return reprParamSpec(frameValue, selfValueCasted_, inliningTarget, INLINED_HELPER, concatNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Enables reprParamSpec for a PParamSpecArgs receiver by creating the concat child;
             * other types throw without touching state.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                Node inliningTarget = null;
                if (selfValue instanceof PParamSpecArgs) {
                    PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                    inliningTarget = this;
                    ConcatNode concatNodeValue = this.insert(ConcatNode.create());
                    Objects.requireNonNull(concatNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same ordering as the constructor node: the child is fully built before the
                    // field that publishes it is written.
                    VarHandle.storeStoreFence();
                    this.concatNode = concatNodeValue;
                    stateValue |= 0b1 /* add-state_0 reprParamSpec(VirtualFrame, PParamSpecArgs, Node, GetOriginNameHelperNode, ConcatNode) */;
                    state = stateValue;
                    return reprParamSpec(frameValue, selfValueCasted_, inliningTarget, INLINED_HELPER, concatNodeValue);
                }
                // Receivers that are not PParamSpecArgs have no repr path here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Accessor over this class's state field. The helper is given only a sub-range of its
             * bits.
             */
            private static final InlineSupport.StateField STATE_REPR_NODE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * Binds the shared helper to bits 1–2 of state and to the helperNode field, matching
             * the 2 bits and one Node reference that inline() declares as required.
             */
            private static final GetOriginNameHelperNode INLINED_HELPER = GetOriginNameHelperNodeGen.inline(InlineSupport.InlineTarget.create(GetOriginNameHelperNode.class, STATE_REPR_NODE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode", Node.class)));

        }
    }

    /**
     * Factory for the node that answers MRO-entry queries for a PParamSpecArgs receiver.
     */
    @GeneratedBy(ParamSpecArgsBuiltins.MroEntriesNode.class)
    static final class MroEntriesNodeFactory implements NodeFactory<MroEntriesNode> {

        private static final MroEntriesNodeFactory MRO_ENTRIES_NODE_FACTORY_INSTANCE = new MroEntriesNodeFactory();

        private MroEntriesNodeFactory() {
        }

        @Override
        public Class<MroEntriesNode> getNodeClass() {
            return MroEntriesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, for the receiver and the bases value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MroEntriesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MroEntriesNode> getInstance() {
            return MRO_ENTRIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MroEntriesNode create() {
            return new MroEntriesNodeGen();
        }

        @GeneratedBy(ParamSpecArgsBuiltins.MroEntriesNode.class)
        static final class MroEntriesNodeGen extends MroEntriesNode {

            /**
             * Bit 0 is set once a PParamSpecArgs receiver has been seen; there are no caches.
             */
            @CompilationFinal private int state;

            private MroEntriesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object basesValue) {
                int stateValue = state;
                // Any non-zero state means mro is enabled, because it is the only bit this node
                // uses.
                if (stateValue != 0 /* is-active mro(PParamSpecArgs, Object, Node) */) {
                    if (selfValue instanceof PParamSpecArgs) {
                        PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                        Node inliningTarget = this;
                        // The node itself is passed as the inlining target that mro receives.
                        return mro(selfValueCasted_, basesValue, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, basesValue);
            }

            /**
             * Enables mro only for a PParamSpecArgs receiver; bases is passed through unchecked.
             */
            private Object executeAndSpecialize(Object selfValue, Object basesValue) {
                int stateValue = state;
                Node inliningTarget = null;
                if (selfValue instanceof PParamSpecArgs) {
                    PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                    inliningTarget = this;
                    stateValue |= 0b1 /* add-active mro(PParamSpecArgs, Object, Node) */;
                    state = stateValue;
                    return mro(selfValueCasted_, basesValue, inliningTarget);
                }
                // Both argument values go into the exception, but only the receiver's type decided
                // the failure.
                throw new UnsupportedSpecializationException(this, null, selfValue, basesValue);
            }

        }
    }

    /**
     * Public factory for the rich-comparison node. It compares two PParamSpecArgs values and sends
     * every other pair to wrongTypes.
     */
    @GeneratedBy(ParamSpecArgsBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, for the receiver, the other operand and the comparison operator.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeGen();
        }

        @GeneratedBy(ParamSpecArgsBuiltins.EqNode.class)
        public static final class EqNodeGen extends EqNode {

            /**
             * Bit 0 enables doIt and bit 1 enables wrongTypes. subUpdater(2, 15) gives the 15 bits
             * starting at bit 2 to the inlined PyObjectRichCompareBool.
             */
            @CompilationFinal @UnsafeAccessedField private int state;
            /**
             * This field and the next one are child slots owned by the inlined comparison node.
             * They are written only through its ReferenceFields.
             */
            @Node.Child @UnsafeAccessedField private Node eqNodeField1;
            @Node.Child @UnsafeAccessedField private Node eqNodeField2;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue, RichCmpOp opValue) {
                int stateValue = state;
                // Masking with 0b11 skips the bits owned by the inlined comparison node, so they
                // alone never send a call down the fast path.
                if ((stateValue & 0b11) != 0 /* is-active|is-active_ doIt(VirtualFrame, PParamSpecArgs, PParamSpecArgs, RichCmpOp, Node, PyObjectRichCompareBool) || wrongTypes(Object, Object, RichCmpOp)*/) {
                    // doIt needs both operands to be PParamSpecArgs. If either check fails, the
                    // wrongTypes branch is tried next.
                    if ((stateValue & 0b1) != 0 /* is-state_0 doIt(VirtualFrame, PParamSpecArgs, PParamSpecArgs, RichCmpOp, Node, PyObjectRichCompareBool) */) {
                        if (selfValue instanceof PParamSpecArgs) {
                            PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                            if (otherValue instanceof PParamSpecArgs) {
                                PParamSpecArgs otherValueCasted_ = (PParamSpecArgs) otherValue;
                                Node inliningTarget = this;
                                return doIt(frameValue, selfValueCasted_, otherValueCasted_, opValue, inliningTarget, INLINED_IT_EQ_NODE);
                            }
                        }
                    }
                    if ((stateValue & 0b10) != 0 /* is-state_0 wrongTypes(Object, Object, RichCmpOp) */) {
                        // The guard stops wrongTypes from handling a pair that doIt should handle
                        // but has not yet enabled.
                        if (fallbackGuard_(stateValue, selfValue, otherValue, opValue)) {
                            return wrongTypes(selfValue, otherValue, opValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue, opValue);
            }

            /**
             * Both operands PParamSpecArgs enables doIt; every other pair enables wrongTypes. Both
             * bits can end up set: a first call with (args, int) sets 0b10, and a later call with
             * two args values adds 0b1, giving 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue,
                            RichCmpOp opValue) {
                int stateValue = state;
                Node inliningTarget = null;
                if (selfValue instanceof PParamSpecArgs) {
                    PParamSpecArgs selfValueCasted_ = (PParamSpecArgs) selfValue;
                    if (otherValue instanceof PParamSpecArgs) {
                        PParamSpecArgs otherValueCasted_ = (PParamSpecArgs) otherValue;
                        inliningTarget = this;
                        stateValue |= 0b1 /* add-state_0 doIt(VirtualFrame, PParamSpecArgs, PParamSpecArgs, RichCmpOp, Node, PyObjectRichCompareBool) */;
                        state = stateValue;
                        return doIt(frameValue, selfValueCasted_, otherValueCasted_, opValue, inliningTarget, INLINED_IT_EQ_NODE);
                    }
                }
                // This branch covers every remaining pair, including one where only one side is
                // PParamSpecArgs. This node therefore never throws
                // UnsupportedSpecializationException.
                stateValue |= 0b10 /* add-state_0 wrongTypes(Object, Object, RichCmpOp) */;
                state = stateValue;
                return wrongTypes(selfValue, otherValue, opValue);
            }

            /**
             * Returns false only when doIt is not yet enabled and both operands are
             * PParamSpecArgs. For example, with state 0b10 and two args values it returns false,
             * so the pair goes to specialization and doIt is enabled instead of being answered by
             * wrongTypes.
             */
            private boolean fallbackGuard_(int stateValue, Object selfValue, Object otherValue, RichCmpOp opValue) {
                if ((stateValue & 0b1) == 0 /* is-not-state_0 doIt(VirtualFrame, PParamSpecArgs, PParamSpecArgs, RichCmpOp, Node, PyObjectRichCompareBool) */ && (selfValue instanceof PParamSpecArgs && otherValue instanceof PParamSpecArgs)) {
                    return false;
                }
                return true;
            }

            /**
             * Accessor over this node's state field, from which the comparison node gets its
             * 15-bit slice.
             */
            private static final InlineSupport.StateField STATE_EQ_NODE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * Binds the shared comparison node to bits 2–16 of state and to the two child slots
             * above.
             */
            private static final PyObjectRichCompareBool INLINED_IT_EQ_NODE = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_EQ_NODE_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNodeField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNodeField2", Node.class)));

        }
    }

    /**
     * Provides only an inline factory for the origin-name helper. The helper has no standalone
     * node form, so it always lives in a host node.
     */
    @GeneratedBy(ParamSpecArgsBuiltins.GetOriginNameHelperNode.class)
    static final class GetOriginNameHelperNodeGen {

        /**
         * The host must supply a 2-bit state field and one Node reference field. The returned
         * object is stateless and can be shared by any number of hosts.
         */
        @NeverDefault
        public static GetOriginNameHelperNode inline(@RequiredField(value = StateField.class, bits = 2) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared helper object. It is unadoptable and cannot be replaced, and it reads and writes
         * every bit of its data through the host passed in as inliningTarget.
         */
        @DenyReplace
        @GeneratedBy(ParamSpecArgsBuiltins.GetOriginNameHelperNode.class)
        private static final class Inlined extends GetOriginNameHelperNode implements UnadoptableNode {

            /**
             * View of the host's 2 state bits: bit 0 enables doParamSpec and bit 1 enables
             * doGeneric.
             */
            private final StateField state;
            /**
             * Host slot holding the lazily created FallbackData, which doGeneric needs.
             */
            private final ReferenceField<FallbackData> fallbackCache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetOriginNameHelperNode.class);
                // Index 0 is the state field declared first in inline's requirements, and index 1
                // is the reference field declared second.
                this.state = target.getState(0, 2);
                this.fallbackCache = target.getReference(1, FallbackData.class);
            }

            @Override
            TruffleString execute(VirtualFrame frameValue, Node inliningTarget, Object originValue) {
                // State is read from the host on every call, never from this shared object.
                int stateValue = state.get(inliningTarget);
                if (stateValue != 0) {
                    // A PParamSpec origin is answered directly by doParamSpec, without any cache.
                    if ((stateValue & 0b1) != 0 /* is-state_0 doParamSpec(PParamSpec) */) {
                        if (originValue instanceof PParamSpec) {
                            PParamSpec originValueCasted_ = (PParamSpec) originValue;
                            return doParamSpec(originValueCasted_);
                        }
                    }
                    if ((stateValue & 0b10) != 0 /* is-state_0 doGeneric */) {
                        FallbackData fallbackCache_ = fallbackCache.get(inliningTarget);
                        // doGeneric runs only once its data node is present. If the bit is set but
                        // the reference is still null, the call falls through to specialization.
                        if (fallbackCache_ != null) {
                            // The guard sends a PParamSpec origin to specialization while
                            // doParamSpec is still disabled, so that path gets enabled instead of
                            // doGeneric handling it.
                            if (fallbackGuard_(stateValue, inliningTarget, originValue)) {
                                return doGeneric(frameValue, fallbackCache_, originValue, INLINED_FALLBACK_REPR_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, originValue);
            }

            /**
             * A PParamSpec origin enables doParamSpec. Any other value allocates FallbackData,
             * publishes it, enables doGeneric and runs it. No input is rejected.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object originValue) {
                int stateValue = state.get(inliningTarget);
                if (originValue instanceof PParamSpec) {
                    PParamSpec originValueCasted_ = (PParamSpec) originValue;
                    stateValue |= 0b1 /* add-state_0 doParamSpec(PParamSpec) */;
                    state.set(inliningTarget, stateValue);
                    return doParamSpec(originValueCasted_);
                }
                // The data node is adopted under the host, not under this unadoptable helper, so
                // its children belong to the host's tree.
                FallbackData fallbackCacheInit = inliningTarget.insert(new FallbackData());
                // Orders the data node's construction before the reference that publishes it, and
                // both before the state bit written below.
                VarHandle.storeStoreFence();
                fallbackCache.set(inliningTarget, fallbackCacheInit);
                stateValue |= 0b10 /* add-state_0 doGeneric */;
                state.set(inliningTarget, stateValue);
                return doGeneric(frameValue, fallbackCacheInit, originValue, INLINED_FALLBACK_REPR_NODE);
            }

            private boolean fallbackGuard_(int stateValue, Node inliningTarget, Object originValue) {
                if ((stateValue & 0b1) == 0 /* is-not-state_0 doParamSpec(PParamSpec) */ && originValue instanceof PParamSpec) {
                    return false;
                }
                return true;
            }

            @DenyReplace
            @GeneratedBy(ParamSpecArgsBuiltins.GetOriginNameHelperNode.class)
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This field supplies all 32 bits and the next one its low 9 bits to the inlined
                 * repr node, which needs 41 state bits in total.
                 */
                @CompilationFinal @UnsafeAccessedField private int fallbackState_0_;
                @CompilationFinal @UnsafeAccessedField private int fallbackState_1_;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField2;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField3;
                /**
                 * Unlike its neighbours, this slot is typed Object rather than Node and is
                 * compilation-final instead of a child.
                 */
                @CompilationFinal @UnsafeAccessedField private Object fallbackReprNodeField4;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField5;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField6;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField7;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField8;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField9;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField10;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField11;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField12;
                @Node.Child @UnsafeAccessedField private Node fallbackReprNodeField13;

                FallbackData() {
                }

                /**
                 * Returns a lookup created inside FallbackData, which gives the StateField and
                 * ReferenceField accessors below access to its private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This updater and the next one cover FallbackData's two state words; the repr node
             * gets slices of them.
             */
            private static final StateField FALLBACK_GET_ORIGIN_NAME_HELPER_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup(), "fallbackState_0_");
            private static final StateField FALLBACK_GET_ORIGIN_NAME_HELPER_NODE_FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup(), "fallbackState_1_");
            /**
             * Binds the shared repr node to all of the first state word, the low 9 bits of the
             * second, and the twelve reference slots of FallbackData, in declaration order.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_FALLBACK_REPR_NODE = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, FALLBACK_GET_ORIGIN_NAME_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_GET_ORIGIN_NAME_HELPER_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField2", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField3", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField4", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField5", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField6", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField7", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField8", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField9", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField10", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField11", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField12", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackReprNodeField13", Node.class)));

        }
    }
}
