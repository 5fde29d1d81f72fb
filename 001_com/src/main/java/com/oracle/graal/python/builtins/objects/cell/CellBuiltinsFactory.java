/*
 * Builds the executable nodes behind the Python cell type's builtins: a constructor, an equality
 * comparison, a repr, and a contents accessor that gets, sets or deletes. It also builds an
 * inlinable helper that reads a cell's reference. Three factories create their node from an empty
 * argument list; the contents factory takes an array of argument readers. The specializing nodes
 * keep an int of state bits: execute dispatches on bits already set, and any input no set bit
 * covers drops to the interpreter, which picks a case, sets its bit and runs it. Helper nodes are
 * inlined into slices of the host's state int and into host fields rather than living as separate
 * nodes.
 */
package com.oracle.graal.python.builtins.objects.cell;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins.CellContentsNode;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins.CellTypeNode;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins.GetRefNode;
import com.oracle.graal.python.builtins.objects.cell.CellBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no instance state; everything lives in the nested singleton factories and their node
 * classes.
 */
@GeneratedBy(CellBuiltins.class)
public final class CellBuiltinsFactory {

    /**
     * Returns the four factories in a fixed order: type constructor, equality, repr, contents. The
     * reference helper is not listed because it exposes only an inline method and has no factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CellTypeNodeFactory.getInstance(), EqNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                CellContentsNodeFactory.getInstance());
    }

    /**
     * Creates repr nodes; the execution signature lists one child, matching the single value that
     * execute receives.
     */
    @GeneratedBy(CellBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Accepts only an empty argument array; any other length, even a single null entry, throws
         * IllegalArgumentException.
         */
        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the factory singleton.
         */
        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a fresh node with all state bits clear, so its first execution always
         * goes through specialization.
         */
        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        /**
         * Dispatches repr in two cases: a PCell goes to the formatting path and anything else to
         * the fallback. Bit 0 of state_0_ marks the PCell case active and bit 1 the fallback.
         */
        @GeneratedBy(CellBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Lets slices of state_0_ be lent to inlined helpers; each subUpdater(offset, width)
             * below carves out a disjoint range: bits 2-3 for the reference reader, 4-19 for the
             * class lookup, 20-22 for the name lookup, 23 for the raise node.
             */
            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The reference reader keeps its cache entry in repr_getRef__field1_ instead of in a
             * node of its own.
             */
            private static final GetRefNode INLINED_REPR_GET_REF_ = GetRefNodeGen.inline(InlineTarget.create(GetRefNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "repr_getRef__field1_", Object.class)));
            /**
             * subUpdater(4, 16) gives the class lookup sixteen bits, 4 through 19, plus two child
             * fields it may fill with nodes.
             */
            private static final GetClassNode INLINED_REPR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(4, 16), ReferenceField.create(MethodHandles.lookup(), "repr_getClassNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr_getClassNode__field2_", Node.class)));
            private static final GetNameNode INLINED_REPR_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(20, 3), ReferenceField.create(MethodHandles.lookup(), "repr_getNameNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(23, 1)));

            /**
             * The low two bits select active cases and the higher bits belong to inlined helpers,
             * so any change to the offsets above must keep the ranges from overlapping.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private Object repr_getRef__field1_;
            @Child @UnsafeAccessedField private Node repr_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node repr_getClassNode__field2_;
            @Child @UnsafeAccessedField private Node repr_getNameNode__field1_;
            /**
             * Stays null until a PCell is first specialized.
             */
            @Child private SimpleTruffleStringFormatNode repr_simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * Returns false only for a PCell while the PCell case is still inactive, so such a
             * value goes to specialization instead of the fallback. Example: a non-cell arrives
             * first and state becomes 0b10; a later PCell fails this guard, specialization sets
             * bit 0, and state becomes 0b11.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 && (arg0Value instanceof PCell)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The state is read once so every check in this call sees the same bits.
                int state_0 = state_0_;
                // With neither case active, control skips straight to specialization.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PCell) {
                        PCell arg0Value_ = (PCell) arg0Value;
                        SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.repr_simpleTruffleStringFormatNode_;
                        // A null formatter is never passed to repr; in that case the call falls
                        // through to specialization.
                        if (simpleTruffleStringFormatNode__ != null) {
                            Node inliningTarget__ = this;
                            return CellBuiltins.ReprNode.repr(arg0Value_, inliningTarget__, INLINED_REPR_GET_REF_, INLINED_REPR_GET_CLASS_NODE_, INLINED_REPR_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget__ = this;
                        if (fallbackGuard_(state_0, arg0Value)) {
                            // Reached for any value other than a PCell whose case is active.
                            return CellBuiltins.ReprNode.eq(arg0Value, inliningTarget__, INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Invalidates compiled code, since specialization changes state bits that compiled
                // code treats as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PCell) {
                    PCell arg0Value_ = (PCell) arg0Value;
                    inliningTarget__ = this;
                    // The formatter is adopted as a child of this node before it is stored.
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes so the child field is stored before the state bit that
                    // leads execute to read it.
                    VarHandle.storeStoreFence();
                    this.repr_simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Setting bit 0 sends later PCell calls down the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CellBuiltins.ReprNode.repr(arg0Value_, inliningTarget__, INLINED_REPR_GET_REF_, INLINED_REPR_GET_CLASS_NODE_, INLINED_REPR_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                {
                    // Any non-PCell reaches here; bit 1 is set so later non-cells take the
                    // fallback without specializing again.
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return CellBuiltins.ReprNode.eq(arg0Value, inliningTarget__1, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

        }
    }

    /**
     * Creates the cell type's constructor node; the two execution-signature children match the two
     * values execute receives.
     */
    @GeneratedBy(CellBuiltins.CellTypeNode.class)
    public static final class CellTypeNodeFactory implements NodeFactory<CellTypeNode> {

        @Override
        public Class<CellTypeNode> getNodeClass() {
            return CellTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CellTypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<CellTypeNode> getInstance() {
            return CELL_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellTypeNode create() {
            return new CellTypeNodeGen();
        }

        private static final CellTypeNodeFactory CELL_TYPE_NODE_FACTORY_INSTANCE = new CellTypeNodeFactory();

        private CellTypeNodeFactory() {
        }

        @GeneratedBy(CellBuiltins.CellTypeNode.class)
        public static final class CellTypeNodeGen extends CellTypeNode {

            private static final StateField STATE_0_CellTypeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The condition profile occupies the low two bits of state_0_ and is the only user of
             * that field.
             */
            private static final InlinedConditionProfile INLINED_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                    CellTypeNodeGen.STATE_0_CellTypeNode_UPDATER.subUpdater(0, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private CellTypeNodeGen() {
            }

            /**
             * Has no specializations: every call passes both values, this node as inlining target,
             * the current language and the profile straight to newCell.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PythonLanguage language__ = PythonLanguage.get(this);
                return newCell(arg0Value, arg1Value, inliningTarget__, language__, INLINED_NON_EMPTY_PROFILE_);
            }

        }
    }

    /**
     * Creates the contents accessor from an array of argument readers that the node evaluates
     * itself.
     */
    @GeneratedBy(CellBuiltins.CellContentsNode.class)
    public static final class CellContentsNodeFactory implements NodeFactory<CellContentsNode> {

        @Override
        public Class<CellContentsNode> getNodeClass() {
            return CellContentsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public CellContentsNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; a null passes
            // this check and reaches the constructor.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<CellContentsNode> getInstance() {
            return CELL_CONTENTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellContentsNode create(ReadArgumentNode[] arguments) {
            return new CellContentsNodeGen(arguments);
        }

        private static final CellContentsNodeFactory CELL_CONTENTS_NODE_FACTORY_INSTANCE = new CellContentsNodeFactory();

        private CellContentsNodeFactory() {
        }

        @GeneratedBy(CellBuiltins.CellContentsNode.class)
        public static final class CellContentsNodeGen extends CellContentsNode {

            /**
             * Bits 0-2 of state_0_ select get, delete and set; bits 3-4 belong to the reference
             * reader and bit 5 to the raise node.
             */
            private static final StateField STATE_0_CellContentsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetRefNode INLINED_GET_GET_REF_ = GetRefNodeGen.inline(InlineTarget.create(GetRefNode.class,
                    CellContentsNodeGen.STATE_0_CellContentsNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "get_getRef__field1_", Object.class)));
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                    CellContentsNodeGen.STATE_0_CellContentsNode_UPDATER.subUpdater(5, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private Object get_getRef__field1_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            private CellContentsNodeGen(ReadArgumentNode[] arguments) {
                // Takes the first two readers when present; a null array or one shorter than two
                // leaves the missing child null, and any extra entries are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run before any guard is checked, so they are evaluated on every
                // call, including calls that end in specialization or an exception.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // Fast paths apply only when the first value is a PCell; a non-cell always reaches
                // specialization.
                if ((state_0 & 0b111) != 0 && arguments0Value_ instanceof PCell) {
                    PCell arguments0Value__ = (PCell) arguments0Value_;
                    if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        // Get requires the second value to be the PNone no-value marker, meaning
                        // no new value was supplied.
                        if (PGuards.isNoValue(arguments1Value__)) {
                            Node inliningTarget__ = this;
                            return CellBuiltins.CellContentsNode.get(arguments0Value__, arguments1Value__, inliningTarget__, INLINED_GET_GET_REF_, INLINED_GET_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            // A delete marker in the value slot selects delete.
                            if (PGuards.isDeleteMarker(arguments1Value_)) {
                                return CellBuiltins.CellContentsNode.delete(arguments0Value__, arguments1Value_);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            // Set takes any value that is neither the no-value marker nor the
                            // delete marker.
                            if (!PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                                return CellBuiltins.CellContentsNode.set(arguments0Value__, arguments1Value_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get, delete and set in that order, records the bit of the first one that
             * matches and runs it; earlier bits stay set, so several cases can be active together.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    {
                        Node inliningTarget__ = null;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                                return CellBuiltins.CellContentsNode.get(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_GET_GET_REF_, INLINED_GET_RAISE_NODE_);
                            }
                        }
                    }
                    if (PGuards.isDeleteMarker(arguments1Value)) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return CellBuiltins.CellContentsNode.delete(arguments0Value_, arguments1Value);
                    }
                    if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return CellBuiltins.CellContentsNode.set(arguments0Value_, arguments1Value);
                    }
                }
                // Reached when the first value is not a PCell, or when a PCell matches none of the
                // three guards; the exception carries both children and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Creates the rich comparison node; three children match the two operands and the comparison
     * operation.
     */
    @GeneratedBy(CellBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<EqNode> {

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeGen();
        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @GeneratedBy(CellBuiltins.EqNode.class)
        public static final class EqNodeGen extends EqNode {

            /**
             * state_0_ layout: bit 0 two-cell case, bit 1 fallback, 2-16 rich comparison, 17-18
             * non-empty profile, 19-20 left reference reader, 21-22 right reference reader, 23
             * raise node.
             */
            private static final StateField STATE_0_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The rich comparison takes fifteen bits, 2 through 16, plus two child fields.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_RICH_CMP_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(2, 15), ReferenceField.create(MethodHandles.lookup(), "eq_richCmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "eq_richCmpNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_EQ_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(17, 2)));
            /**
             * Left and right operands each get their own reference reader, with separate two-bit
             * slots and separate cache fields, so each side caches its own cell.
             */
            private static final GetRefNode INLINED_EQ_GET_REF_L_ = GetRefNodeGen.inline(InlineTarget.create(GetRefNode.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(19, 2), ReferenceField.create(MethodHandles.lookup(), "eq_getRefL__field1_", Object.class)));
            private static final GetRefNode INLINED_EQ_GET_REF_R_ = GetRefNodeGen.inline(InlineTarget.create(GetRefNode.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(21, 2), ReferenceField.create(MethodHandles.lookup(), "eq_getRefR__field1_", Object.class)));
            private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(23, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node eq_richCmpNode__field1_;
            @Child @UnsafeAccessedField private Node eq_richCmpNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object eq_getRefL__field1_;
            @CompilationFinal @UnsafeAccessedField private Object eq_getRefR__field1_;

            private EqNodeGen() {
            }

            /**
             * Returns false only when both operands are cells and the two-cell case is not yet
             * active, which sends that pair to specialization. A cell paired with a non-cell
             * always passes and goes to the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                if ((state_0 & 0b1) == 0 && (arg0Value instanceof PCell) && (arg1Value instanceof PCell)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PCell) {
                        PCell arg0Value_ = (PCell) arg0Value;
                        if (arg1Value instanceof PCell) {
                            PCell arg1Value_ = (PCell) arg1Value;
                            Node inliningTarget__ = this;
                            // Only this path forwards the frame, which the inlined rich comparison
                            // takes; the fallback call has no frame parameter.
                            return CellBuiltins.EqNode.eq(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_EQ_RICH_CMP_NODE_, INLINED_EQ_NON_EMPTY_PROFILE_, INLINED_EQ_GET_REF_L_, INLINED_EQ_GET_REF_R_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget__ = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            return CellBuiltins.EqNode.eq(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Checks the two-cell case first; any other pair, including one cell with one
             * non-cell, activates the fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCell) {
                        PCell arg0Value_ = (PCell) arg0Value;
                        if (arg1Value instanceof PCell) {
                            PCell arg1Value_ = (PCell) arg1Value;
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return CellBuiltins.EqNode.eq(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_EQ_RICH_CMP_NODE_, INLINED_EQ_NON_EMPTY_PROFILE_, INLINED_EQ_GET_REF_L_, INLINED_EQ_GET_REF_R_);
                        }
                    }
                }
                {
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return CellBuiltins.EqNode.eq(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

        }
    }

    /**
     * Exposes GetRefNode only as an inlined node: its state lives in two bits of a host's state
     * field and its cache in one host reference field.
     */
    @GeneratedBy(CellBuiltins.GetRefNode.class)
    public static final class GetRefNodeGen {

        /**
         * Each call receives the host node as arg0Value, and the StateField and ReferenceField
         * read and write that host, so one static instance serves every host of the same class. It
         * is never adopted into a tree and cannot be replaced.
         */
        @GeneratedBy(CellBuiltins.GetRefNode.class)
        @DenyReplace
        private static final class Inlined extends GetRefNode implements UnadoptableNode {

            /**
             * Bit 0 marks the cached case and bit 1 the uncached case; once bit 1 is set,
             * specialization never tries the cached case again.
             */
            private final StateField state_0_;
            private final ReferenceField<CachedData> cached_cache;

            /**
             * Binds two state bits from the target's state slice and the target's reference field,
             * typed as CachedData.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetRefNode.class);
                this.state_0_ = target.getState(0, 2);
                this.cached_cache = target.getReference(1, CachedData.class);
            }

            @Override
            public Object execute(Node arg0Value, PCell arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        CachedData s0_ = cached_cache.get(arg0Value);
                        if (s0_ != null) {
                            // When the cached cell's assumption has been invalidated, the entry is
                            // removed and specialization chooses again.
                            if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(arg0Value, s0_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            assert (DSLSupport.assertIdempotence(isSingleContext()));
                            // Hits only for the very same cell object that was cached, and then
                            // passes the stored reference to cached.
                            if (arg1Value == s0_.cachedSelf_) {
                                return cached(arg1Value, s0_.cachedSelf_, s0_.ref_);
                            }
                        }
                    }
                    // The uncached case accepts any cell.
                    if ((state_0 & 0b10) != 0) {
                        return uncached(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Builds a one-entry cache keyed on cell identity, only in a single-context run and
             * only while the cell's assumption is valid; otherwise it switches for good to the
             * uncached case.
             */
            private Object executeAndSpecialize(Node arg0Value, PCell arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        // count0_ counts a mismatched or invalid entry against a limit of one.
                        // Example: the cache holds cell A and cell B arrives; the mismatch makes
                        // count0_ 1, no new entry is built, the loop breaks, and the node goes
                        // uncached.
                        int count0_ = 0;
                        // A volatile read, so an entry written by another thread is seen before it
                        // is compared.
                        CachedData s0_ = cached_cache.getVolatile(arg0Value);
                        CachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert (DSLSupport.assertIdempotence(isSingleContext()));
                            if (arg1Value != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            if (isSingleContext()) {
                                PCell cachedSelf__ = arg1Value;
                                Assumption assumption0 = cachedSelf__.isEffectivelyFinalAssumption();
                                if (Assumption.isValidAssumption(assumption0)) {
                                    s0_ = new CachedData();
                                    s0_.cachedSelf_ = Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // The reference is read once, when the entry is built, and
                                    // stored with it.
                                    s0_.ref_ = arg1Value.getRef();
                                    s0_.assumption0_ = assumption0;
                                    // Publishes the entry only if the field still holds the value
                                    // read above; if another thread changed it, the loop retries
                                    // with the new contents.
                                    if (!cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        if (s0_ != null) {
                            return cached(arg1Value, s0_.cachedSelf_, s0_.ref_);
                        }
                        break;
                    }
                }
                // Dropping the cache and clearing bit 0 before setting bit 1 keeps the two cases
                // from being active together; for example state 0b01 becomes 0b10.
                cached_cache.set(arg0Value, null);
                state_0 = (state_0 & 0xfffffffe);
                state_0 = state_0 | 0b10;
                state_0_.set(arg0Value, state_0);
                return uncached(arg1Value);
            }

            /**
             * Clears bit 0 and the cache field and leaves bit 1 unchanged, so the next
             * specialization may cache again.
             */
            void removeCached_(Node arg0Value, CachedData s0_) {
                state_0_.set(arg0Value, state_0_.get(arg0Value) & 0xfffffffe);
                cached_cache.set(arg0Value, null);
            }
        }

        /**
         * The annotations state what a host must supply: a two-bit state slice and one Object
         * reference field.
         */
        @NeverDefault
        public static GetRefNode inline(@RequiredField(value = StateField.class, bits = 2) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One cache entry: the cell it was built for, the reference read from it at that time, and
         * the cell's assumption that keeps the entry valid.
         */
        @GeneratedBy(CellBuiltins.GetRefNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal Object ref_;
            @CompilationFinal PCell cachedSelf_;
            @CompilationFinal Assumption assumption0_;

            CachedData() {
            }
        }
    }
}
