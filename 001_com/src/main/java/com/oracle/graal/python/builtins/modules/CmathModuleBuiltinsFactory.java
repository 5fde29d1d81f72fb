/*
 * Builds the executable nodes for the builtins declared in CmathModuleBuiltins and returns one
 * factory per builtin so the module can register them. Each node keeps an int of state bits that
 * records which argument shapes it has already seen. execute tests those bits on a fast path; on a
 * miss it drops to the interpreter and calls executeAndSpecialize, which picks the first matching
 * case, ORs that case's flag and any implicit-cast code into the state, and then runs it. Many
 * builtins delegate to one of two inlined helper nodes, which keep their bits inside the calling
 * node's own state field and reach it through the inliningTarget argument. Cached children such as
 * the abs and div nodes are created lazily on the slow path and stored before the state bit that
 * selects them is set.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltins;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltins.AbsNode;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltins.DivNode;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerAndFloatTypesGen;
import com.oracle.graal.python.nodes.util.CoerceToComplexNode;
import com.oracle.graal.python.nodes.util.CoerceToComplexNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds no state of its own: it only nests the per-builtin factory classes, the two inlinable
 * helpers and the method that collects the factories.
 */
@GeneratedBy(CmathModuleBuiltins.class)
public final class CmathModuleBuiltinsFactory {
    /**
     * Returns the factories as an immutable list of 23 entries in a fixed order. The two helper
     * classes have no factory in it, because they are only reached through inline() from the
     * builtins that embed them.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                IsNanNodeFactory.getInstance(),
                IsInfNodeFactory.getInstance(),
                IsFiniteNodeFactory.getInstance(),
                PhaseNodeFactory.getInstance(),
                PolarNodeFactory.getInstance(),
                RectNodeFactory.getInstance(),
                LogNodeFactory.getInstance(),
                Log10NodeFactory.getInstance(),
                SqrtNodeFactory.getInstance(),
                AcosNodeFactory.getInstance(),
                AcoshNodeFactory.getInstance(),
                AsinNodeFactory.getInstance(),
                AsinhNodeFactory.getInstance(),
                AtanNodeFactory.getInstance(),
                AtanhNodeFactory.getInstance(),
                ExpNodeFactory.getInstance(),
                CosNodeFactory.getInstance(),
                CoshNodeFactory.getInstance(),
                SinNodeFactory.getInstance(),
                SinhNodeFactory.getInstance(),
                TanNodeFactory.getInstance(),
                TanhNodeFactory.getInstance(),
                IsCloseNodeFactory.getInstance());
    }

    /**
     * Entry point for embedding the complex-result helper into a host node. It holds no instances
     * itself, only inline() and the Inlined implementation that does the dispatch.
     */
    @GeneratedBy(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class)
    static final class CmathComplexUnaryHelperNodeGen {

        /**
         * Requires from the host a 20-bit slice of an int state field plus one Node reference
         * field. The 20 bits are laid out as four case flags (bits 0-3), a 3-bit long cast code
         * (4-6), a 2-bit double cast code (7-8), one bit for raiseNode (9), nine bits for the
         * coerce node (10-18) and one bit for general_raiseNode_ (19).
         */
        @NeverDefault
        public static CmathModuleBuiltins.CmathComplexUnaryHelperNode inline(
                        @RequiredFields({@RequiredField(value = StateField.class, bits = 20), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One instance serves every host node that owns the bound fields, so it keeps only
         * accessors and no per-node data. Every read and write of mutable data goes through the
         * inliningTarget passed to execute. DenyReplace and UnadoptableNode keep it out of node
         * replacement and out of tree adoption.
         */
        @GeneratedBy(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class)
        @DenyReplace
        private static final class Inlined extends CmathModuleBuiltins.CmathComplexUnaryHelperNode implements UnadoptableNode {

            /**
             * Window onto the host's 20 state bits. Each sub-updater below is cut from this
             * window, so the offsets given to subUpdater are relative to wherever the host placed
             * the window.
             */
            private final StateField state_0_;
            /**
             * Host child slot in which the inlined coerce node keeps its sub-node; it is the only
             * reference field this helper needs.
             */
            private final ReferenceField<Node> general_coerceToComplex__field1_;
            /**
             * Raise node handed to doL, doD and doC; its single state bit is bit 9 of the window.
             */
            private final PRaiseNode raiseNode;
            /**
             * Coercion node used only by the general case; it owns bits 10-18 plus the reference
             * field above.
             */
            private final CoerceToComplexNode general_coerceToComplex_;
            /**
             * Separate raise node for the general case, so its bit (19) is independent of the
             * typed cases' raise bit (9).
             */
            private final PRaiseNode general_raiseNode_;

            private Inlined(InlineTarget target) {
                // Assertion-only check that the host really declared inlining of this helper type.
                assert target.getTargetClass().isAssignableFrom(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class);
                // Indices 0 and 1 follow the order of the RequiredField annotations on inline().
                // Swapping them would bind the state slice to the reference slot.
                this.state_0_ = target.getState(0, 20);
                this.general_coerceToComplex__field1_ = target.getReference(1, Node.class);
                this.raiseNode = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(9, 1)));
                // Nine bits starting at offset 10, plus the shared reference field, form the
                // coerce node's whole storage. They must not overlap the cast codes at 4-8 or the
                // raise bits at 9 and 19, since all of them share one int.
                this.general_coerceToComplex_ = CoerceToComplexNodeGen.inline(InlineTarget.create(CoerceToComplexNode.class, state_0_.subUpdater(10, 9), general_coerceToComplex__field1_));
                this.general_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(19, 1)));
            }

            @Override
            PComplex execute(VirtualFrame frameValue, Node inliningTarget, Object arg0Value, CmathModuleBuiltins.CmathComplexUnaryHelperNode.Op arg1Value) {
                // The state is read once, so every guard below tests the same snapshot even if
                // specialization updates the field in between.
                int state_0 = state_0_.get(inliningTarget);
                // Zero means no case has been selected yet, as on the first call. In that case all
                // guards are skipped and control goes straight to specialization.
                if ((state_0 & 0b1111) != 0) {
                    // Bit 0 marks doL. Bits 4-6 hold the long cast code recorded when doL was
                    // chosen, and the value must still convert under that code for this path to
                    // run. For example, state 0b0010001 yields code (0b0010001 & 0b1110000) >>> 4
                    // = 1.
                    if ((state_0 & 0b1) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value)) {
                        long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value);
                        PythonLanguage language_ = PythonLanguage.get(inliningTarget);
                        return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doL(inliningTarget, arg0Value_, arg1Value, language_, this.raiseNode);
                    }
                    // Tested after the long case, so a value that still matches the recorded long
                    // code never reaches doD. Bits 7-8 supply the double cast code.
                    if ((state_0 & 0b10) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value)) {
                        double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value);
                        PythonLanguage language_1 = PythonLanguage.get(inliningTarget);
                        return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doD(inliningTarget, arg0Value_, arg1Value, language_1, this.raiseNode);
                    }
                    // A PComplex argument goes to doC as is, without coercion.
                    if ((state_0 & 0b100) != 0 && arg0Value instanceof PComplex) {
                        PComplex arg0Value_1 = (PComplex) arg0Value;
                        PythonLanguage language_2 = PythonLanguage.get(inliningTarget);
                        return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doC(inliningTarget, arg0Value_1, arg1Value, language_2, this.raiseNode);
                    }
                    // The catch-all case has no guard besides its bit. Once that bit is set, any
                    // argument the typed branches above reject ends here instead of triggering
                    // more specialization.
                    if ((state_0 & 0b1000) != 0) {
                        PythonLanguage language_3 = PythonLanguage.get(inliningTarget);
                        // Runs only with assertions enabled. It confirms that inliningTarget owns
                        // the fields this shared instance was bound to; otherwise reads and writes
                        // would land in another node's bits.
                        assert InlineSupport.validate(inliningTarget, state_0_, general_coerceToComplex__field1_, state_0_);
                        return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doGeneral(frameValue, inliningTarget, arg0Value, arg1Value, general_coerceToComplex_, language_3, general_raiseNode_);
                    }
                }
                // The state is CompilationFinal, so compiled code treated its current value as
                // constant. Invalidating before executeAndSpecialize changes the bits forces a
                // recompile that sees the new value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg0Value, arg1Value);
            }

            /**
             * Slow path. It tries long, then double, then PComplex, then the general case. Before
             * running the chosen case it ORs that case's flag and cast code into the state, so the
             * next call of the same shape takes the fast path. Bits are only ever added and never
             * cleared.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg0Value, CmathModuleBuiltins.CmathComplexUnaryHelperNode.Op arg1Value) {
                int state_0 = state_0_.get(inliningTarget);
                PythonLanguage language_ = null;
                int longCast0;
                // A non-zero return is the cast code, and zero means the value cannot be taken as
                // a long. For example, code 2 gives state | 2 << 4 | 1, which sets bits 0 and 5.
                if ((longCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast0, arg0Value);
                    language_ = PythonLanguage.get(inliningTarget);
                    // The state is stored before doL runs, so the case stays recorded even if doL
                    // then raises.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | longCast0 << 4 | 0b1);
                    return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doL(inliningTarget, arg0Value_, arg1Value, language_, this.raiseNode);
                }
                PythonLanguage language_1 = null;
                int doubleCast0;
                // Reached only when the long conversion failed. A double code of 1 would add 1 <<
                // 7 = 0b10000000 together with flag 0b10.
                if ((doubleCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                    double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                    language_1 = PythonLanguage.get(inliningTarget);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | doubleCast0 << 7 | 0b10);
                    return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doD(inliningTarget, arg0Value_, arg1Value, language_1, this.raiseNode);
                }
                PythonLanguage language_2 = null;
                // PComplex is checked after both numeric conversions, so any value that converts
                // implicitly to long or double never gets here.
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    language_2 = PythonLanguage.get(inliningTarget);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100);
                    return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doC(inliningTarget, arg0Value_, arg1Value, language_2, this.raiseNode);
                }
                PythonLanguage language_3 = null;
                // Reached for anything that is not a long, a double or a PComplex.
                language_3 = PythonLanguage.get(inliningTarget);
                // After bit 3 is set, a later long argument whose bit 0 was never set also lands
                // in doGeneral on the fast path, instead of specializing doL.
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1000);
                assert InlineSupport.validate(inliningTarget, state_0_, general_coerceToComplex__field1_, state_0_);
                return CmathModuleBuiltins.CmathComplexUnaryHelperNode.doGeneral(frameValue, inliningTarget, arg0Value, arg1Value, general_coerceToComplex_, language_3, general_raiseNode_);
            }

        }
    }

    /**
     * Has the same dispatch shape as the complex helper but produces a boolean. It needs no
     * language and no raise node, so its state is 18 bits.
     */
    @GeneratedBy(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class)
    static final class CmathBooleanUnaryHelperNodeGen {

        /**
         * The 18 bits are laid out as case flags 0-3, long cast code 4-6, double cast code 7-8 and
         * coerce node 9-17.
         */
        @NeverDefault
        public static CmathModuleBuiltins.CmathBooleanUnaryHelperNode inline(
                        @RequiredFields({@RequiredField(value = StateField.class, bits = 18), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A single accessor-only instance serves all host nodes; per-node data is reached through
         * the inliningTarget argument.
         */
        @GeneratedBy(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class)
        @DenyReplace
        private static final class Inlined extends CmathModuleBuiltins.CmathBooleanUnaryHelperNode implements UnadoptableNode {

            /**
             * Window onto the host's 18 state bits.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> general_coerceToComplex__field1_;
            /**
             * Coercion node for the general case; bits 9-17 plus the reference slot.
             */
            private final CoerceToComplexNode general_coerceToComplex_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class);
                // Index 0 is the state field and index 1 the reference field, in the order
                // declared on inline().
                this.state_0_ = target.getState(0, 18);
                this.general_coerceToComplex__field1_ = target.getReference(1, Node.class);
                // The coerce node starts at bit 9 directly. There is no raise bit in between,
                // unlike the 20-bit complex helper, where it starts at 10.
                this.general_coerceToComplex_ = CoerceToComplexNodeGen.inline(InlineTarget.create(CoerceToComplexNode.class, state_0_.subUpdater(9, 9), general_coerceToComplex__field1_));
            }

            @Override
            boolean execute(VirtualFrame frameValue, Node inliningTarget, Object arg0Value, CmathModuleBuiltins.CmathBooleanUnaryHelperNode.Op arg1Value) {
                int state_0 = state_0_.get(inliningTarget);
                // An empty state means nothing has been specialized, so the call goes to
                // executeAndSpecialize.
                if ((state_0 & 0b1111) != 0) {
                    // doL and doD receive only the converted value and the op. No node context is
                    // passed, because these cases need none.
                    if ((state_0 & 0b1) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value)) {
                        long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value);
                        return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doL(arg0Value_, arg1Value);
                    }
                    // Bits 7-8 give the double code. This branch runs only if the long branch
                    // above did not claim the value.
                    if ((state_0 & 0b10) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value)) {
                        double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value);
                        return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doD(arg0Value_, arg1Value);
                    }
                    // A PComplex argument is passed through to doC without coercion.
                    if ((state_0 & 0b100) != 0 && arg0Value instanceof PComplex) {
                        PComplex arg0Value_1 = (PComplex) arg0Value;
                        return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doC(arg0Value_1, arg1Value);
                    }
                    // Catch-all: once bit 3 is set, every argument the earlier branches reject is
                    // handled by doGeneral.
                    if ((state_0 & 0b1000) != 0) {
                        // Assertion-only ownership check of the two bound fields against
                        // inliningTarget.
                        assert InlineSupport.validate(inliningTarget, state_0_, general_coerceToComplex__field1_);
                        return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doGeneral(frameValue, inliningTarget, arg0Value, arg1Value, general_coerceToComplex_);
                    }
                }
                // Compiled code assumed the CompilationFinal state, so it is invalidated before
                // the bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg0Value, arg1Value);
            }

            /**
             * Same order as the complex helper: long, double, PComplex, then general. The chosen
             * flag and cast code are written before the case runs.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg0Value, CmathModuleBuiltins.CmathBooleanUnaryHelperNode.Op arg1Value) {
                int state_0 = state_0_.get(inliningTarget);
                int longCast0;
                // A non-zero result is the long cast code, which lands in bits 4-6. For example,
                // code 1 adds 0b10000 plus flag 0b1.
                if ((longCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast0, arg0Value);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | longCast0 << 4 | 0b1);
                    return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doL(arg0Value_, arg1Value);
                }
                int doubleCast0;
                // The double code goes to bits 7-8 alongside flag 0b10.
                if ((doubleCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                    double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | doubleCast0 << 7 | 0b10);
                    return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doD(arg0Value_, arg1Value);
                }
                // Only values that are neither implicit long nor implicit double reach this test.
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100);
                    return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doC(arg0Value_, arg1Value);
                }
                // From here on, the fast path sends every shape not already enabled to doGeneral.
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1000);
                assert InlineSupport.validate(inliningTarget, state_0_, general_coerceToComplex__field1_);
                return CmathModuleBuiltins.CmathBooleanUnaryHelperNode.doGeneral(frameValue, inliningTarget, arg0Value, arg1Value, general_coerceToComplex_);
            }

        }
    }

    /**
     * Singleton factory for IsNanNode. createNode supports only the empty argument list, matching
     * the single no-argument signature from getNodeSignatures.
     */
    @GeneratedBy(CmathModuleBuiltins.IsNanNode.class)
    static final class IsNanNodeFactory implements NodeFactory<CmathModuleBuiltins.IsNanNode> {

        /**
         * Created once when the class initializes and returned by getInstance.
         */
        private static final IsNanNodeFactory IS_NAN_NODE_FACTORY_INSTANCE = new IsNanNodeFactory();

        private IsNanNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.IsNanNode> getNodeClass() {
            return CmathModuleBuiltins.IsNanNode.class;
        }

        /**
         * One entry per execute argument: the node is executed with a single value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single constructor signature with no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty arguments array is rejected with IllegalArgumentException.
         */
        @Override
        public CmathModuleBuiltins.IsNanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.IsNanNode> getInstance() {
            return IS_NAN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node whose state starts at zero.
         */
        @NeverDefault
        public static CmathModuleBuiltins.IsNanNode create() {
            return new IsNanNodeGen();
        }

        /**
         * Holds the per-node storage that the shared boolean helper writes into: one state int and
         * one child slot.
         */
        @GeneratedBy(CmathModuleBuiltins.IsNanNode.class)
        static final class IsNanNodeGen extends CmathModuleBuiltins.IsNanNode {

            /**
             * Handle on this class's state_0_. The name string must match the field below exactly,
             * or the handle cannot be created when the class initializes.
             */
            private static final StateField STATE_0_IsNanNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static, and so shared by all IsNanNodeGen instances. It is bound to bits 0-17 of
             * state_0_ and to helper__field1_, which together are the 18 bits and the one
             * reference the helper's inline() requires.
             */
            private static final CmathModuleBuiltins.CmathBooleanUnaryHelperNode INLINED_HELPER_ = CmathBooleanUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class, STATE_0_IsNanNode_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class)));

            /**
             * Zero until the helper records its first case. Only the helper, through the handle
             * above, writes it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slot reserved for the helper's coerce node. Child makes whatever is stored
             * there part of this node's tree.
             */
            @Child @UnsafeAccessedField private Node helper__field1_;

            private IsNanNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passing this as inliningTarget ties the shared static helper to this instance's
                // state_0_ and helper__field1_.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.IsNanNode.doIt(frameValue, arg0Value, inliningTarget__, IsNanNodeGen.INLINED_HELPER_);
            }

        }
    }

    /**
     * Singleton factory for IsInfNode with the same zero-argument contract as the IsNan factory.
     */
    @GeneratedBy(CmathModuleBuiltins.IsInfNode.class)
    static final class IsInfNodeFactory implements NodeFactory<CmathModuleBuiltins.IsInfNode> {

        private static final IsInfNodeFactory IS_INF_NODE_FACTORY_INSTANCE = new IsInfNodeFactory();

        private IsInfNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.IsInfNode> getNodeClass() {
            return CmathModuleBuiltins.IsInfNode.class;
        }

        /**
         * Reports one execute argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty arguments array builds a node; anything else throws.
         */
        @Override
        public CmathModuleBuiltins.IsInfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.IsInfNode> getInstance() {
            return IS_INF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.IsInfNode create() {
            return new IsInfNodeGen();
        }

        /**
         * Per-node storage for the boolean helper when it serves IsInfNode.
         */
        @GeneratedBy(CmathModuleBuiltins.IsInfNode.class)
        static final class IsInfNodeGen extends CmathModuleBuiltins.IsInfNode {

            /**
             * Handle on state_0_, looked up by name with this class's private access.
             */
            private static final StateField STATE_0_IsInfNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared across all IsInfNodeGen nodes, covering the full 18-bit window starting at
             * bit 0.
             */
            private static final CmathModuleBuiltins.CmathBooleanUnaryHelperNode INLINED_HELPER_ = CmathBooleanUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class, STATE_0_IsInfNode_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class)));

            /**
             * The helper's flags and cast codes accumulate here and are never cleared.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helper__field1_;

            private IsInfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The node itself is the inlining target, so helper state stays per node even
                // though the helper object is static.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.IsInfNode.doIt(frameValue, arg0Value, inliningTarget__, IsInfNodeGen.INLINED_HELPER_);
            }

        }
    }

    /**
     * Singleton factory for IsFiniteNode; no constructor arguments are accepted.
     */
    @GeneratedBy(CmathModuleBuiltins.IsFiniteNode.class)
    static final class IsFiniteNodeFactory implements NodeFactory<CmathModuleBuiltins.IsFiniteNode> {

        private static final IsFiniteNodeFactory IS_FINITE_NODE_FACTORY_INSTANCE = new IsFiniteNodeFactory();

        private IsFiniteNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.IsFiniteNode> getNodeClass() {
            return CmathModuleBuiltins.IsFiniteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty argument array with IllegalArgumentException.
         */
        @Override
        public CmathModuleBuiltins.IsFiniteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.IsFiniteNode> getInstance() {
            return IS_FINITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.IsFiniteNode create() {
            return new IsFiniteNodeGen();
        }

        /**
         * Per-node storage for the boolean helper when it serves IsFiniteNode.
         */
        @GeneratedBy(CmathModuleBuiltins.IsFiniteNode.class)
        static final class IsFiniteNodeGen extends CmathModuleBuiltins.IsFiniteNode {

            private static final StateField STATE_0_IsFiniteNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-17 of this class's state_0_ and to helper__field1_.
             */
            private static final CmathModuleBuiltins.CmathBooleanUnaryHelperNode INLINED_HELPER_ = CmathBooleanUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class, STATE_0_IsFiniteNode_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class)));

            /**
             * The helper owns all 18 bits it uses; this class reads none of them directly.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helper__field1_;

            private IsFiniteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passing this ties the static helper to this instance's fields.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.IsFiniteNode.doIt(frameValue, arg0Value, inliningTarget__, IsFiniteNodeGen.INLINED_HELPER_);
            }

        }
    }

    /**
     * Singleton factory for PhaseNode, which dispatches itself rather than through a helper.
     */
    @GeneratedBy(CmathModuleBuiltins.PhaseNode.class)
    static final class PhaseNodeFactory implements NodeFactory<CmathModuleBuiltins.PhaseNode> {

        private static final PhaseNodeFactory PHASE_NODE_FACTORY_INSTANCE = new PhaseNodeFactory();

        private PhaseNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.PhaseNode> getNodeClass() {
            return CmathModuleBuiltins.PhaseNode.class;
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
        public CmathModuleBuiltins.PhaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.PhaseNode> getInstance() {
            return PHASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.PhaseNode create() {
            return new PhaseNodeGen();
        }

        /**
         * Dispatches directly in its own execute. It uses the same layout as the helpers: flags
         * 0-3, long code 4-6, double code 7-8, coerce node 9-17.
         */
        @GeneratedBy(CmathModuleBuiltins.PhaseNode.class)
        static final class PhaseNodeGen extends CmathModuleBuiltins.PhaseNode {

            /**
             * Handle on state_0_, used only to give the inlined coerce node its bit slice.
             */
            private static final StateField STATE_0_PhaseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The coerce node owns bits 9-17 of state_0_ and the general_coerceToComplex__field1_
             * child slot. It is static because its storage lives in each node.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(
                            InlineTarget.create(CoerceToComplexNode.class, STATE_0_PhaseNode_UPDATER.subUpdater(9, 9), ReferenceField.create(MethodHandles.lookup(), "general_coerceToComplex__field1_", Node.class)));

            /**
             * Written directly by executeAndSpecialize, and also through the handle by the coerce
             * node, whose bits are disjoint.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node general_coerceToComplex__field1_;

            private PhaseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Read once so every guard tests the same value.
                int state_0 = state_0_;
                // Zero means no case is chosen yet, so the call goes straight to specialization.
                if ((state_0 & 0b1111) != 0) {
                    // Bit 0 is the long case, and bits 4-6 are the cast code it was specialized
                    // with.
                    if ((state_0 & 0b1) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value)) {
                        long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value);
                        return CmathModuleBuiltins.PhaseNode.doL(arg0Value_);
                    }
                    // Bit 1 is the double case, with its cast code in bits 7-8.
                    if ((state_0 & 0b10) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value)) {
                        double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value);
                        return CmathModuleBuiltins.PhaseNode.doD(arg0Value_);
                    }
                    // Bit 2 passes a PComplex through unchanged.
                    if ((state_0 & 0b100) != 0 && arg0Value instanceof PComplex) {
                        PComplex arg0Value_1 = (PComplex) arg0Value;
                        return CmathModuleBuiltins.PhaseNode.doC(arg0Value_1);
                    }
                    // Bit 3 is the general case. It passes this as the inlining target so the
                    // static coerce node finds its bits and child slot here.
                    if ((state_0 & 0b1000) != 0) {
                        Node inliningTarget__ = this;
                        return CmathModuleBuiltins.PhaseNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_);
                    }
                }
                // state_0_ is CompilationFinal, so compiled code is invalidated before it is
                // modified.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns a primitive double; execute returns it as Object. The order is long, double,
             * PComplex, then general, and the flag and cast code are stored before each case runs.
             */
            private double executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                int longCast0;
                // For example, long code 1 makes the state 1 << 4 | 1 = 17.
                if ((longCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast0, arg0Value);
                    state_0_ = state_0 = state_0 | longCast0 << 4 | 0b1;
                    return CmathModuleBuiltins.PhaseNode.doL(arg0Value_);
                }
                int doubleCast0;
                // Reached only if the long conversion failed; the double code is shifted to bit 7.
                if ((doubleCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                    double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                    state_0_ = state_0 = state_0 | doubleCast0 << 7 | 0b10;
                    return CmathModuleBuiltins.PhaseNode.doD(arg0Value_);
                }
                // Only non-numeric values reach this test.
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    state_0_ = state_0 = state_0 | 0b100;
                    return CmathModuleBuiltins.PhaseNode.doC(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // After this bit is set, unmatched shapes go to doGeneral on the fast path rather
                // than back here.
                state_0_ = state_0 = state_0 | 0b1000;
                return CmathModuleBuiltins.PhaseNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_);
            }

        }
    }

    /**
     * Singleton factory for PolarNode, a single-argument builtin with no constructor parameters.
     */
    @GeneratedBy(CmathModuleBuiltins.PolarNode.class)
    static final class PolarNodeFactory implements NodeFactory<CmathModuleBuiltins.PolarNode> {

        private static final PolarNodeFactory POLAR_NODE_FACTORY_INSTANCE = new PolarNodeFactory();

        private PolarNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.PolarNode> getNodeClass() {
            return CmathModuleBuiltins.PolarNode.class;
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
        public CmathModuleBuiltins.PolarNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.PolarNode> getInstance() {
            return POLAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.PolarNode create() {
            return new PolarNodeGen();
        }

        /**
         * Uses the same four-case layout as the Phase node (flags 0-3, long code 4-6, double code
         * 7-8, coerce 9-17) and adds a cached abs node.
         */
        @GeneratedBy(CmathModuleBuiltins.PolarNode.class)
        static final class PolarNodeGen extends CmathModuleBuiltins.PolarNode {

            private static final StateField STATE_0_PolarNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static coerce node bound to bits 9-17 and to general_coerceToComplex__field1_.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(
                            InlineTarget.create(CoerceToComplexNode.class, STATE_0_PolarNode_UPDATER.subUpdater(9, 9), ReferenceField.create(MethodHandles.lookup(), "general_coerceToComplex__field1_",
                                            Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by doC and doGeneral. It is created the first time either case is chosen and
             * then reused by the other.
             */
            @Child private AbsNode absNode;
            @Child @UnsafeAccessedField private Node general_coerceToComplex__field1_;

            private PolarNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // A single snapshot of the state for all guards.
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0) {
                    // Long path: bits 4-6 give the cast code, and doL takes only the value and the
                    // language.
                    if ((state_0 & 0b1) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value)) {
                        long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value);
                        PythonLanguage language_ = PythonLanguage.get(this);
                        return CmathModuleBuiltins.PolarNode.doL(arg0Value_, language_);
                    }
                    // Double path with the cast code in bits 7-8.
                    if ((state_0 & 0b10) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value)) {
                        double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value);
                        PythonLanguage language_1 = PythonLanguage.get(this);
                        return CmathModuleBuiltins.PolarNode.doD(arg0Value_, language_1);
                    }
                    // The fast path also tests absNode for null, so doC never receives a null
                    // child; a null sends the call back to specialization.
                    if ((state_0 & 0b100) != 0 && arg0Value instanceof PComplex && absNode != null) {
                        PComplex arg0Value_1 = (PComplex) arg0Value;
                        AbsNode absNode_ = this.absNode;
                        PythonLanguage language_2 = PythonLanguage.get(this);
                        return CmathModuleBuiltins.PolarNode.doC(arg0Value_1, absNode_, language_2);
                    }
                    // The general case has the same null test, because it shares absNode with doC.
                    if ((state_0 & 0b1000) != 0 && absNode != null) {
                        Node inliningTarget__ = this;
                        AbsNode absNode_1 = this.absNode;
                        PythonLanguage language_3 = PythonLanguage.get(this);
                        return CmathModuleBuiltins.PolarNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_, absNode_1, language_3);
                    }
                }
                // Invalidates compiled code before the CompilationFinal state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns the PTuple built by the chosen case. The typed cases need only the language,
             * while the PComplex and general cases also obtain the shared abs node.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                int longCast0;
                if ((longCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast0, arg0Value);
                    language_ = PythonLanguage.get(this);
                    // Flag 0b1 plus the long code at bit 4; for example, code 2 gives 0b100001.
                    state_0_ = state_0 = state_0 | longCast0 << 4 | 0b1;
                    return CmathModuleBuiltins.PolarNode.doL(arg0Value_, language_);
                }
                PythonLanguage language_1 = null;
                int doubleCast0;
                if ((doubleCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                    double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                    language_1 = PythonLanguage.get(this);
                    // Flag 0b10 plus the double code at bit 7.
                    state_0_ = state_0 = state_0 | doubleCast0 << 7 | 0b10;
                    return CmathModuleBuiltins.PolarNode.doD(arg0Value_, language_1);
                }
                PythonLanguage language_2 = null;
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    // Reuses an abs node that the general case may already have created; otherwise
                    // it inserts a new one, which adopts it into this tree.
                    AbsNode absNode__shared = this.absNode;
                    AbsNode absNode_;
                    if (absNode__shared != null) {
                        absNode_ = absNode__shared;
                    } else {
                        absNode_ = insert(AbsNode.create());
                        // A null from AbsNode.create() could not be told apart from the
                        // not-yet-created state, so it is reported as an error.
                        if (absNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Checked again so an existing child is never overwritten. The fence orders
                    // the new child's construction before its reference becomes visible to other
                    // threads.
                    if (this.absNode == null) {
                        VarHandle.storeStoreFence();
                        this.absNode = absNode_;
                    }
                    language_2 = PythonLanguage.get(this);
                    // The state bit is set only after absNode is stored, matching the fast path's
                    // null test.
                    state_0_ = state_0 = state_0 | 0b100;
                    return CmathModuleBuiltins.PolarNode.doC(arg0Value_, absNode_, language_2);
                }
                PythonLanguage language_3 = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Same reuse-or-create step as in the PComplex case, so both cases end up with one
                // shared abs node.
                AbsNode absNode_1_shared = this.absNode;
                AbsNode absNode_1;
                if (absNode_1_shared != null) {
                    absNode_1 = absNode_1_shared;
                } else {
                    absNode_1 = insert(AbsNode.create());
                    if (absNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes the child only if none exists, with a fence so its construction is
                // visible first.
                if (this.absNode == null) {
                    VarHandle.storeStoreFence();
                    this.absNode = absNode_1;
                }
                language_3 = PythonLanguage.get(this);
                // From now on the fast path routes unmatched shapes to doGeneral with the cached
                // abs node.
                state_0_ = state_0 = state_0 | 0b1000;
                return CmathModuleBuiltins.PolarNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_, absNode_1, language_3);
            }

        }
    }

    /**
     * Singleton factory for RectNode, which is executed with two arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.RectNode.class)
    static final class RectNodeFactory implements NodeFactory<CmathModuleBuiltins.RectNode> {

        private static final RectNodeFactory RECT_NODE_FACTORY_INSTANCE = new RectNodeFactory();

        private RectNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.RectNode> getNodeClass() {
            return CmathModuleBuiltins.RectNode.class;
        }

        /**
         * Two execute arguments, one Node entry each.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty constructor argument list is supported.
         */
        @Override
        public CmathModuleBuiltins.RectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.RectNode> getInstance() {
            return RECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.RectNode create() {
            return new RectNodeGen();
        }

        /**
         * Dispatches on the numeric kinds of both arguments. Four typed cases cover each
         * long/double pairing, and a general case converts arbitrary objects to doubles.
         */
        @GeneratedBy(CmathModuleBuiltins.RectNode.class)
        static final class RectNodeGen extends CmathModuleBuiltins.RectNode {

            /**
             * The float-conversion state lives in GeneralData rather than in this class, so the
             * handle is built from GeneralData's lookup.
             */
            private static final StateField GENERAL_RECT_NODE_GENERAL_STATE_0_UPDATER = StateField.create(GeneralData.lookup_(), "general_state_0_");
            /**
             * Conversion node for the first argument, using bits 0-6 of general_state_0_ and two
             * child slots in GeneralData.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_R_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(
                            InlineTarget.create(PyFloatAsDoubleNode.class, GENERAL_RECT_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(GeneralData.lookup_(),
                                            "general_rAsDoubleNode__field1_", Node.class), ReferenceField.create(GeneralData.lookup_(), "general_rAsDoubleNode__field2_", Node.class)));
            /**
             * Conversion node for the second argument, using bits 7-13 of the same int. The two
             * slices are disjoint, so both nodes share one field.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_PHI_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(
                            InlineTarget.create(PyFloatAsDoubleNode.class, GENERAL_RECT_NODE_GENERAL_STATE_0_UPDATER.subUpdater(7, 7), ReferenceField.create(GeneralData.lookup_(),
                                            "general_phiAsDoubleNode__field1_", Node.class), ReferenceField.create(GeneralData.lookup_(), "general_phiAsDoubleNode__field2_", Node.class)));

            /**
             * Bits 0-4 are the flags for doLL, doLD, doDL, doDD and doGeneral. Bits 5-7 hold
             * arg0's long code, 8-10 arg1's long code, 11-12 arg1's double code and 13-14 arg0's
             * double code.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the general case is chosen. The fast path checks it, because the flag
             * alone does not prove the data node exists.
             */
            @Child private GeneralData general_cache;

            private RectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // One snapshot for all the pair guards below.
                int state_0 = state_0_;
                // 0b11111 covers all five case flags; zero means nothing has been specialized yet.
                if ((state_0 & 0b11111) != 0) {
                    // Bits 0-1 are the two cases whose first argument is a long, so one test of
                    // arg0 serves both.
                    if ((state_0 & 0b11) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b11100000) >>> 5, arg0Value)) {
                        long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b11100000) >>> 5, arg0Value);
                        // arg1's long code in bits 8-10 is shared with doDL. A code recorded while
                        // specializing either case is part of the mask read here.
                        if ((state_0 & 0b1) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value)) {
                            long arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value);
                            return this.doLL(arg0Value_, arg1Value_);
                        }
                        // arg1's double code in bits 11-12 is likewise shared with doDD.
                        if ((state_0 & 0b10) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                            double arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value);
                            return this.doLD(arg0Value_, arg1Value_);
                        }
                    }
                    // 0b1100 covers doDL and doDD, whose first argument is a double; arg0's double
                    // code sits in bits 13-14.
                    if ((state_0 & 0b1100) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b110000000000000) >>> 13, arg0Value)) {
                        double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b110000000000000) >>> 13, arg0Value);
                        if ((state_0 & 0b100) != 0 && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value)) {
                            long arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value);
                            return this.doDL(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b1000) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                            double arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value);
                            return this.doDD(arg0Value_, arg1Value_);
                        }
                    }
                    // The general case runs only when its GeneralData exists.
                    if ((state_0 & 0b10000) != 0) {
                        GeneralData s4_ = general_cache;
                        if (s4_ != null) {
                            // GeneralData is the inlining target, so both conversion nodes read
                            // their bits from its general_state_0_, not from state_0_.
                            Node inliningTarget__ = s4_;
                            return CmathModuleBuiltins.RectNode.doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERAL_R_AS_DOUBLE_NODE_, INLINED_GENERAL_PHI_AS_DOUBLE_NODE_);
                        }
                    }
                }
                // Invalidates compiled code because state_0_ is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries arg0 as a long first, then as a double; within each, arg1 is tried as a long
             * and then as a double. If arg0 is a long but arg1 fits neither, arg0 is retried as a
             * double before the general case takes both raw values.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                int longCast0;
                if ((longCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast0, arg0Value);
                    int longCast1;
                    if ((longCast1 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                        long arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast1, arg1Value);
                        // For example, long codes 2 for arg0 and 1 for arg1 give 1 | 2 << 5 | 1 <<
                        // 8 = 1 + 64 + 256 = 321.
                        state_0_ = state_0 = state_0 | longCast0 << 5 | longCast1 << 8 | 0b1;
                        return this.doLL(arg0Value_, arg1Value_);
                    }
                    int doubleCast1;
                    if ((doubleCast1 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                        double arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                        // For example, codes 1 and 1 give 1 << 5 | 1 << 11 | 0b10 = 32 + 2048 + 2
                        // = 2082.
                        state_0_ = state_0 = state_0 | longCast0 << 5 | doubleCast1 << 11 | 0b10;
                        return this.doLD(arg0Value_, arg1Value_);
                    }
                }
                int doubleCast0;
                if ((doubleCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                    double arg0Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                    int longCast1;
                    if ((longCast1 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                        long arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast1, arg1Value);
                        // arg0's double code goes to bit 13, while arg1's long code reuses bits
                        // 8-10.
                        state_0_ = state_0 = state_0 | doubleCast0 << 13 | longCast1 << 8 | 0b100;
                        return this.doDL(arg0Value_, arg1Value_);
                    }
                    int doubleCast1;
                    if ((doubleCast1 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                        double arg1Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                        // For example, codes 1 and 1 give 1 << 13 | 1 << 11 | 0b1000 = 8192 + 2048
                        // + 8 = 10248.
                        state_0_ = state_0 = state_0 | doubleCast0 << 13 | doubleCast1 << 11 | 0b1000;
                        return this.doDD(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                // insert adopts the new data node as a child of this node before it is used as the
                // inlining target.
                GeneralData s4_ = insert(new GeneralData());
                inliningTarget__ = s4_;
                // The fence makes GeneralData's construction visible before general_cache
                // publishes it, and the flag is set only after that.
                VarHandle.storeStoreFence();
                this.general_cache = s4_;
                state_0_ = state_0 = state_0 | 0b10000;
                return CmathModuleBuiltins.RectNode.doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERAL_R_AS_DOUBLE_NODE_, INLINED_GENERAL_PHI_AS_DOUBLE_NODE_);
            }

            /**
             * Exists only after the general case has been chosen, so the conversion nodes' storage
             * is allocated only then. It is also the node through which those conversions find
             * their state.
             */
            @GeneratedBy(CmathModuleBuiltins.RectNode.class)
            @DenyReplace
            private static final class GeneralData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-6 belong to the first-argument conversion and bits 7-13 to the second.
                 */
                @CompilationFinal @UnsafeAccessedField private int general_state_0_;
                /**
                 * Child slots for the first-argument conversion node; it requires two reference
                 * fields.
                 */
                @Child @UnsafeAccessedField private Node general_rAsDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node general_rAsDoubleNode__field2_;
                /**
                 * Child slots for the second-argument conversion node.
                 */
                @Child @UnsafeAccessedField private Node general_phiAsDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node general_phiAsDoubleNode__field2_;

                GeneralData() {
                }

                /**
                 * Gives a lookup with private access to this class. The enclosing class's static
                 * initializers need it to build handles on these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Singleton factory for LogNode, which takes two execute arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.LogNode.class)
    static final class LogNodeFactory implements NodeFactory<CmathModuleBuiltins.LogNode> {

        private static final LogNodeFactory LOG_NODE_FACTORY_INSTANCE = new LogNodeFactory();

        private LogNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.LogNode> getNodeClass() {
            return CmathModuleBuiltins.LogNode.class;
        }

        /**
         * Reports two execute arguments.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any constructor arguments.
         */
        @Override
        public CmathModuleBuiltins.LogNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.LogNode> getInstance() {
            return LOG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.LogNode create() {
            return new LogNodeGen();
        }

        /**
         * Four cases: complex with no second value, complex with complex, any value with no second
         * value, and any value with any other second value. The last two coerce through their own
         * coerce nodes.
         */
        @GeneratedBy(CmathModuleBuiltins.LogNode.class)
        static final class LogNodeGen extends CmathModuleBuiltins.LogNode {

            /**
             * Handle on state_0_, used to carve out the two coerce slices.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Coerces the first argument, using bits 4-12 of state_0_ and
             * coerceXToComplex_field1_.
             */
            private static final CoerceToComplexNode INLINED_COERCE_XTO_COMPLEX = CoerceToComplexNodeGen.inline(InlineTarget.create(CoerceToComplexNode.class, STATE_0_UPDATER.subUpdater(4, 9),
                            ReferenceField.create(MethodHandles.lookup(), "coerceXToComplex_field1_", Node.class)));
            /**
             * Coerces the second argument, using bits 13-21 and its own child slot.
             */
            private static final CoerceToComplexNode INLINED_COERCE_YTO_COMPLEX = CoerceToComplexNodeGen.inline(InlineTarget.create(CoerceToComplexNode.class, STATE_0_UPDATER.subUpdater(13, 9),
                            ReferenceField.create(MethodHandles.lookup(), "coerceYToComplex_field1_", Node.class)));

            /**
             * Bits 0-3 are the four case flags; the coerce nodes hold bits 4-21.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by the complex/complex case and the general case that takes a real second
             * value. It is created when the first of them is chosen.
             */
            @Child private DivNode divNode;
            @Child @UnsafeAccessedField private Node coerceXToComplex_field1_;
            @Child @UnsafeAccessedField private Node coerceYToComplex_field1_;

            private LogNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // A single snapshot of the state for all guards in this call.
                int state_0 = state_0_;
                // All four flags clear means first use, so control goes to specialization.
                if ((state_0 & 0b1111) != 0) {
                    // Bits 0-1 both need a PComplex first argument, so one instanceof test serves
                    // them.
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PComplex) {
                        PComplex arg0Value_ = (PComplex) arg0Value;
                        // The second argument must be a PNone that also passes isNoValue.
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                            PNone y_ = (PNone) arg1Value;
                            PythonLanguage language_ = PythonLanguage.get(this);
                            return doComplexNone(arg0Value_, y_, language_);
                        }
                        // Also requires the shared divNode, so doComplexComplex never receives a
                        // null child.
                        if ((state_0 & 0b10) != 0 && arg1Value instanceof PComplex && this.divNode != null) {
                            PComplex arg1Value_ = (PComplex) arg1Value;
                            DivNode divNode_ = this.divNode;
                            PythonLanguage language_1 = PythonLanguage.get(this);
                            return doComplexComplex(frameValue, arg0Value_, arg1Value_, divNode_, language_1);
                        }
                    }
                    // Bits 2-3 accept any first argument.
                    if ((state_0 & 0b1100) != 0) {
                        // The no-second-value general case passes the PNone itself along to
                        // doGeneral.
                        if ((state_0 & 0b100) != 0 && arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                            PNone x_ = (PNone) arg1Value;
                            Node inliningTarget__ = this;
                            PythonLanguage language_2 = PythonLanguage.get(this);
                            return doGeneral(frameValue, arg0Value, x_, inliningTarget__, INLINED_COERCE_XTO_COMPLEX, INLINED_COERCE_YTO_COMPLEX, language_2);
                        }
                        // The two-value general case requires divNode and a second argument that
                        // is not the no-value marker, so it never overlaps bit 2.
                        if ((state_0 & 0b1000) != 0) {
                            DivNode divNode_1 = this.divNode;
                            if (divNode_1 != null && !PGuards.isNoValue(arg1Value)) {
                                Node inliningTarget__1 = this;
                                PythonLanguage language_3 = PythonLanguage.get(this);
                                return doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_COERCE_XTO_COMPLEX, INLINED_COERCE_YTO_COMPLEX, divNode_1, language_3);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the CompilationFinal state is modified.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Same guards and the same shared state as execute, but typed to return PComplex, for
             * callers that need that type. A miss goes to the same slow path.
             */
            @Override
            PComplex executeComplex(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PComplex) {
                        PComplex arg0Value_ = (PComplex) arg0Value;
                        // Same no-value test as in execute.
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                            PNone y_ = (PNone) arg1Value;
                            PythonLanguage language_ = PythonLanguage.get(this);
                            return doComplexNone(arg0Value_, y_, language_);
                        }
                        if ((state_0 & 0b10) != 0 && arg1Value instanceof PComplex && this.divNode != null) {
                            PComplex arg1Value_ = (PComplex) arg1Value;
                            DivNode divNode_ = this.divNode;
                            PythonLanguage language_1 = PythonLanguage.get(this);
                            return doComplexComplex(frameValue, arg0Value_, arg1Value_, divNode_, language_1);
                        }
                    }
                    // Bits 2-3 take any first argument here too.
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 && arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                            PNone x_ = (PNone) arg1Value;
                            Node inliningTarget__ = this;
                            PythonLanguage language_2 = PythonLanguage.get(this);
                            return doGeneral(frameValue, arg0Value, x_, inliningTarget__, INLINED_COERCE_XTO_COMPLEX, INLINED_COERCE_YTO_COMPLEX, language_2);
                        }
                        if ((state_0 & 0b1000) != 0) {
                            DivNode divNode_1 = this.divNode;
                            // Requires the shared divNode and a second argument that is not the
                            // no-value marker, as in execute.
                            if (divNode_1 != null && !PGuards.isNoValue(arg1Value)) {
                                Node inliningTarget__1 = this;
                                PythonLanguage language_3 = PythonLanguage.get(this);
                                return doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_COERCE_XTO_COMPLEX, INLINED_COERCE_YTO_COMPLEX, divNode_1, language_3);
                            }
                        }
                    }
                }
                // Compiled code assumed the current state, so it is invalidated before
                // respecializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the PComplex-first cases before the general ones, so a complex first argument
             * never reaches the coerce nodes when its second argument is the no-value marker or a
             * PComplex.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    PythonLanguage language_ = null;
                    // Checked before the PComplex second-argument case, so the no-value marker
                    // selects doComplexNone.
                    if (arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                        PNone y_ = (PNone) arg1Value;
                        language_ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return doComplexNone(arg0Value_, y_, language_);
                    }
                    PythonLanguage language_1 = null;
                    if (arg1Value instanceof PComplex) {
                        PComplex arg1Value_ = (PComplex) arg1Value;
                        // Reuses a divNode created by the two-value general case, or inserts a new
                        // one.
                        DivNode divNode__shared = this.divNode;
                        DivNode divNode_;
                        if (divNode__shared != null) {
                            divNode_ = divNode__shared;
                        } else {
                            divNode_ = insert(DivNode.create());
                            // A null from DivNode.create() would read as "not yet created", so it
                            // is rejected.
                            if (divNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only if still empty, with a fence so the node's construction is
                        // visible before the reference.
                        if (this.divNode == null) {
                            VarHandle.storeStoreFence();
                            this.divNode = divNode_;
                        }
                        language_1 = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return doComplexComplex(frameValue, arg0Value_, arg1Value_, divNode_, language_1);
                    }
                }
                PythonLanguage language_2 = null;
                Node inliningTarget__ = null;
                // Reached when the first argument is not a PComplex, or when it is but the second
                // argument is neither the no-value marker nor a PComplex.
                if (arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                    PNone x_ = (PNone) arg1Value;
                    inliningTarget__ = this;
                    language_2 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b100;
                    return doGeneral(frameValue, arg0Value, x_, inliningTarget__, INLINED_COERCE_XTO_COMPLEX, INLINED_COERCE_YTO_COMPLEX, language_2);
                }
                PythonLanguage language_3 = null;
                Node inliningTarget__1 = null;
                // The complement of the previous test's no-value condition; this case also needs
                // the shared divNode.
                if (!PGuards.isNoValue(arg1Value)) {
                    inliningTarget__1 = this;
                    DivNode divNode_1_shared = this.divNode;
                    DivNode divNode_1;
                    if (divNode_1_shared != null) {
                        divNode_1 = divNode_1_shared;
                    } else {
                        divNode_1 = insert(DivNode.create());
                        if (divNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.divNode == null) {
                        VarHandle.storeStoreFence();
                        this.divNode = divNode_1;
                    }
                    language_3 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1000;
                    return doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_COERCE_XTO_COMPLEX, INLINED_COERCE_YTO_COMPLEX, divNode_1, language_3);
                }
                // Reached only when neither no-value test accepts the second argument. The
                // exception carries this node and both values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Singleton factory for Log10Node, a one-argument builtin.
     */
    @GeneratedBy(CmathModuleBuiltins.Log10Node.class)
    static final class Log10NodeFactory implements NodeFactory<CmathModuleBuiltins.Log10Node> {

        private static final Log10NodeFactory LOG10NODE_FACTORY_INSTANCE = new Log10NodeFactory();

        private Log10NodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.Log10Node> getNodeClass() {
            return CmathModuleBuiltins.Log10Node.class;
        }

        /**
         * Reports a single execute argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument list yields a node.
         */
        @Override
        public CmathModuleBuiltins.Log10Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.Log10Node> getInstance() {
            return LOG10NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.Log10Node create() {
            return new Log10NodeGen();
        }

        /**
         * Two cases: a PComplex argument (bit 0) and a general case (bit 1) that coerces through
         * the node stored in bits 2-10.
         */
        @GeneratedBy(CmathModuleBuiltins.Log10Node.class)
        static final class Log10NodeGen extends CmathModuleBuiltins.Log10Node {

            private static final StateField STATE_0_Log10Node_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Coerce node bound to bits 2-10 of state_0_ and to general_coerceXToComplex__field1_.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_XTO_COMPLEX_ = CoerceToComplexNodeGen.inline(
                            InlineTarget.create(CoerceToComplexNode.class, STATE_0_Log10Node_UPDATER.subUpdater(2, 9), ReferenceField.create(MethodHandles.lookup(), "general_coerceXToComplex__field1_",
                                            Node.class)));

            /**
             * Bits 0-1 are the case flags and bits 2-10 belong to the coerce node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node general_coerceXToComplex__field1_;

            private Log10NodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero in both flag bits means first use.
                if ((state_0 & 0b11) != 0) {
                    // A PComplex goes to doComplex directly; other types fall through to the
                    // general test.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PComplex) {
                        PComplex arg0Value_ = (PComplex) arg0Value;
                        PythonLanguage language_ = PythonLanguage.get(this);
                        return doComplex(frameValue, arg0Value_, language_);
                    }
                    // Once bit 1 is set, every non-complex value, and any complex value if bit 0
                    // was never set, goes here.
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget__ = this;
                        PythonLanguage language_1 = PythonLanguage.get(this);
                        return doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_XTO_COMPLEX_, language_1);
                    }
                }
                // Invalidates compiled code, since state_0_ is CompilationFinal.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * PComplex first, otherwise general. The flag is written before the case runs.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    language_ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doComplex(frameValue, arg0Value_, language_);
                }
                PythonLanguage language_1 = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language_1 = PythonLanguage.get(this);
                // After this, the fast path sends every value not taken by bit 0 to doGeneral.
                this.state_0_ = state_0 = state_0 | 0b10;
                return doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_XTO_COMPLEX_, language_1);
            }

        }
    }

    /**
     * Singleton factory for SqrtNode, built on the complex-result helper.
     */
    @GeneratedBy(CmathModuleBuiltins.SqrtNode.class)
    static final class SqrtNodeFactory implements NodeFactory<CmathModuleBuiltins.SqrtNode> {

        private static final SqrtNodeFactory SQRT_NODE_FACTORY_INSTANCE = new SqrtNodeFactory();

        private SqrtNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.SqrtNode> getNodeClass() {
            return CmathModuleBuiltins.SqrtNode.class;
        }

        /**
         * One execute argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any constructor arguments are rejected.
         */
        @Override
        public CmathModuleBuiltins.SqrtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.SqrtNode> getInstance() {
            return SQRT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.SqrtNode create() {
            return new SqrtNodeGen();
        }

        /**
         * Provides the 20-bit state field and the reference slot that the complex helper needs.
         */
        @GeneratedBy(CmathModuleBuiltins.SqrtNode.class)
        static final class SqrtNodeGen extends CmathModuleBuiltins.SqrtNode {

            private static final StateField STATE_0_SqrtNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by every SqrtNodeGen, bound to bits 0-19 of state_0_ and to
             * helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_SqrtNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Owned entirely by the helper; this class never reads it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The helper's coerce node keeps its sub-node in this slot.
             */
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private SqrtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // this is the inlining target, so the shared helper updates only this node's bits.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.SqrtNode.doIt(frameValue, arg0Value, inliningTarget__, SqrtNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AcosNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.AcosNode.class)
    static final class AcosNodeFactory implements NodeFactory<CmathModuleBuiltins.AcosNode> {

        private static final AcosNodeFactory ACOS_NODE_FACTORY_INSTANCE = new AcosNodeFactory();

        private AcosNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.AcosNode> getNodeClass() {
            return CmathModuleBuiltins.AcosNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty arguments array is accepted.
         */
        @Override
        public CmathModuleBuiltins.AcosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.AcosNode> getInstance() {
            return ACOS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.AcosNode create() {
            return new AcosNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves AcosNode.
         */
        @GeneratedBy(CmathModuleBuiltins.AcosNode.class)
        static final class AcosNodeGen extends CmathModuleBuiltins.AcosNode {

            private static final StateField STATE_0_AcosNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Covers all 20 helper bits from offset 0 plus one child slot.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_AcosNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Written only by the helper through the handle above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private AcosNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passes itself so the static helper uses this node's fields.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.AcosNode.doIt(frameValue, arg0Value, inliningTarget__, AcosNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AcoshNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.AcoshNode.class)
    static final class AcoshNodeFactory implements NodeFactory<CmathModuleBuiltins.AcoshNode> {

        private static final AcoshNodeFactory ACOSH_NODE_FACTORY_INSTANCE = new AcoshNodeFactory();

        private AcoshNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.AcoshNode> getNodeClass() {
            return CmathModuleBuiltins.AcoshNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects a non-empty arguments array.
         */
        @Override
        public CmathModuleBuiltins.AcoshNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.AcoshNode> getInstance() {
            return ACOSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.AcoshNode create() {
            return new AcoshNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves AcoshNode.
         */
        @GeneratedBy(CmathModuleBuiltins.AcoshNode.class)
        static final class AcoshNodeGen extends CmathModuleBuiltins.AcoshNode {

            private static final StateField STATE_0_AcoshNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-19 of state_0_ and to helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_AcoshNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Accumulates the helper's case flags and cast codes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private AcoshNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The node supplies its own fields to the shared helper via inliningTarget.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.AcoshNode.doIt(frameValue, arg0Value, inliningTarget__, AcoshNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AsinNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.AsinNode.class)
    static final class AsinNodeFactory implements NodeFactory<CmathModuleBuiltins.AsinNode> {

        private static final AsinNodeFactory ASIN_NODE_FACTORY_INSTANCE = new AsinNodeFactory();

        private AsinNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.AsinNode> getNodeClass() {
            return CmathModuleBuiltins.AsinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Throws for any constructor arguments.
         */
        @Override
        public CmathModuleBuiltins.AsinNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.AsinNode> getInstance() {
            return ASIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.AsinNode create() {
            return new AsinNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves AsinNode.
         */
        @GeneratedBy(CmathModuleBuiltins.AsinNode.class)
        static final class AsinNodeGen extends CmathModuleBuiltins.AsinNode {

            private static final StateField STATE_0_AsinNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The whole 20-bit window starts at offset 0 because the helper is the only user of
             * state_0_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_AsinNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Zero until the helper specializes on its first call.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private AsinNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Each call passes this, so the static helper never mixes state between nodes.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.AsinNode.doIt(frameValue, arg0Value, inliningTarget__, AsinNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AsinhNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.AsinhNode.class)
    static final class AsinhNodeFactory implements NodeFactory<CmathModuleBuiltins.AsinhNode> {

        private static final AsinhNodeFactory ASINH_NODE_FACTORY_INSTANCE = new AsinhNodeFactory();

        private AsinhNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.AsinhNode> getNodeClass() {
            return CmathModuleBuiltins.AsinhNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Builds only from an empty arguments array.
         */
        @Override
        public CmathModuleBuiltins.AsinhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.AsinhNode> getInstance() {
            return ASINH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.AsinhNode create() {
            return new AsinhNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves AsinhNode.
         */
        @GeneratedBy(CmathModuleBuiltins.AsinhNode.class)
        static final class AsinhNodeGen extends CmathModuleBuiltins.AsinhNode {

            private static final StateField STATE_0_AsinhNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared helper instance bound to this class's 20 state bits and single child slot.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_AsinhNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Written by the helper as it records each new argument shape.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private AsinhNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passes this as the host whose fields the helper reads and writes.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.AsinhNode.doIt(frameValue, arg0Value, inliningTarget__, AsinhNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AtanNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.AtanNode.class)
    static final class AtanNodeFactory implements NodeFactory<CmathModuleBuiltins.AtanNode> {

        private static final AtanNodeFactory ATAN_NODE_FACTORY_INSTANCE = new AtanNodeFactory();

        private AtanNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.AtanNode> getNodeClass() {
            return CmathModuleBuiltins.AtanNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Other arities raise IllegalArgumentException.
         */
        @Override
        public CmathModuleBuiltins.AtanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.AtanNode> getInstance() {
            return ATAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.AtanNode create() {
            return new AtanNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves AtanNode.
         */
        @GeneratedBy(CmathModuleBuiltins.AtanNode.class)
        static final class AtanNodeGen extends CmathModuleBuiltins.AtanNode {

            private static final StateField STATE_0_AtanNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-19 of state_0_ and to helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_AtanNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Bits are only added by the helper and never cleared.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private AtanNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The node is its own inlining target.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.AtanNode.doIt(frameValue, arg0Value, inliningTarget__, AtanNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AtanhNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.AtanhNode.class)
    static final class AtanhNodeFactory implements NodeFactory<CmathModuleBuiltins.AtanhNode> {

        private static final AtanhNodeFactory ATANH_NODE_FACTORY_INSTANCE = new AtanhNodeFactory();

        private AtanhNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.AtanhNode> getNodeClass() {
            return CmathModuleBuiltins.AtanhNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty arguments array.
         */
        @Override
        public CmathModuleBuiltins.AtanhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.AtanhNode> getInstance() {
            return ATANH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.AtanhNode create() {
            return new AtanhNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves AtanhNode.
         */
        @GeneratedBy(CmathModuleBuiltins.AtanhNode.class)
        static final class AtanhNodeGen extends CmathModuleBuiltins.AtanhNode {

            private static final StateField STATE_0_AtanhNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared helper covering the full 20-bit window and one reference slot.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_AtanhNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Helper-owned state, zero before the first call.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private AtanhNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Routes through the helper with this node's fields.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.AtanhNode.doIt(frameValue, arg0Value, inliningTarget__, AtanhNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for ExpNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.ExpNode.class)
    static final class ExpNodeFactory implements NodeFactory<CmathModuleBuiltins.ExpNode> {

        private static final ExpNodeFactory EXP_NODE_FACTORY_INSTANCE = new ExpNodeFactory();

        private ExpNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.ExpNode> getNodeClass() {
            return CmathModuleBuiltins.ExpNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Throws unless the arguments array is empty.
         */
        @Override
        public CmathModuleBuiltins.ExpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.ExpNode> getInstance() {
            return EXP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.ExpNode create() {
            return new ExpNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves ExpNode.
         */
        @GeneratedBy(CmathModuleBuiltins.ExpNode.class)
        static final class ExpNodeGen extends CmathModuleBuiltins.ExpNode {

            private static final StateField STATE_0_ExpNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-19 of state_0_ and to helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_ExpNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Holds the helper's four flags, two cast codes, two raise bits and coerce bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private ExpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // this is handed to the helper as the owner of the state.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.ExpNode.doIt(frameValue, arg0Value, inliningTarget__, ExpNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for CosNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.CosNode.class)
    static final class CosNodeFactory implements NodeFactory<CmathModuleBuiltins.CosNode> {

        private static final CosNodeFactory COS_NODE_FACTORY_INSTANCE = new CosNodeFactory();

        private CosNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.CosNode> getNodeClass() {
            return CmathModuleBuiltins.CosNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the no-argument form creates a node.
         */
        @Override
        public CmathModuleBuiltins.CosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.CosNode> getInstance() {
            return COS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.CosNode create() {
            return new CosNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves CosNode.
         */
        @GeneratedBy(CmathModuleBuiltins.CosNode.class)
        static final class CosNodeGen extends CmathModuleBuiltins.CosNode {

            private static final StateField STATE_0_CosNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared helper instance bound to the 20 bits starting at offset 0.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_CosNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Updated only by the helper's slow path.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private CosNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The helper finds this node's state through inliningTarget.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.CosNode.doIt(frameValue, arg0Value, inliningTarget__, CosNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for CoshNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.CoshNode.class)
    static final class CoshNodeFactory implements NodeFactory<CmathModuleBuiltins.CoshNode> {

        private static final CoshNodeFactory COSH_NODE_FACTORY_INSTANCE = new CoshNodeFactory();

        private CoshNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.CoshNode> getNodeClass() {
            return CmathModuleBuiltins.CoshNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any constructor arguments lead to IllegalArgumentException.
         */
        @Override
        public CmathModuleBuiltins.CoshNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.CoshNode> getInstance() {
            return COSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.CoshNode create() {
            return new CoshNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves CoshNode.
         */
        @GeneratedBy(CmathModuleBuiltins.CoshNode.class)
        static final class CoshNodeGen extends CmathModuleBuiltins.CoshNode {

            private static final StateField STATE_0_CoshNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-19 of state_0_ and to helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_CoshNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Helper-owned bits; this class does not interpret them.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private CoshNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passes itself so the helper's bits stay per node.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.CoshNode.doIt(frameValue, arg0Value, inliningTarget__, CoshNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for SinNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.SinNode.class)
    static final class SinNodeFactory implements NodeFactory<CmathModuleBuiltins.SinNode> {

        private static final SinNodeFactory SIN_NODE_FACTORY_INSTANCE = new SinNodeFactory();

        private SinNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.SinNode> getNodeClass() {
            return CmathModuleBuiltins.SinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Creates a node only for an empty argument list.
         */
        @Override
        public CmathModuleBuiltins.SinNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.SinNode> getInstance() {
            return SIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.SinNode create() {
            return new SinNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves SinNode.
         */
        @GeneratedBy(CmathModuleBuiltins.SinNode.class)
        static final class SinNodeGen extends CmathModuleBuiltins.SinNode {

            private static final StateField STATE_0_SinNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The shared helper covers all 20 bits and the one child slot.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_SinNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Starts at zero and grows as the helper records shapes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private SinNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // this is the inlining target for the static helper.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.SinNode.doIt(frameValue, arg0Value, inliningTarget__, SinNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for SinhNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.SinhNode.class)
    static final class SinhNodeFactory implements NodeFactory<CmathModuleBuiltins.SinhNode> {

        private static final SinhNodeFactory SINH_NODE_FACTORY_INSTANCE = new SinhNodeFactory();

        private SinhNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.SinhNode> getNodeClass() {
            return CmathModuleBuiltins.SinhNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty arguments array.
         */
        @Override
        public CmathModuleBuiltins.SinhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.SinhNode> getInstance() {
            return SINH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.SinhNode create() {
            return new SinhNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves SinhNode.
         */
        @GeneratedBy(CmathModuleBuiltins.SinhNode.class)
        static final class SinhNodeGen extends CmathModuleBuiltins.SinhNode {

            private static final StateField STATE_0_SinhNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-19 of state_0_ and to helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_SinhNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Written by the helper only.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private SinhNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The helper reads and writes this node's fields.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.SinhNode.doIt(frameValue, arg0Value, inliningTarget__, SinhNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for TanNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.TanNode.class)
    static final class TanNodeFactory implements NodeFactory<CmathModuleBuiltins.TanNode> {

        private static final TanNodeFactory TAN_NODE_FACTORY_INSTANCE = new TanNodeFactory();

        private TanNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.TanNode> getNodeClass() {
            return CmathModuleBuiltins.TanNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty arguments array is valid.
         */
        @Override
        public CmathModuleBuiltins.TanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.TanNode> getInstance() {
            return TAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.TanNode create() {
            return new TanNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves TanNode.
         */
        @GeneratedBy(CmathModuleBuiltins.TanNode.class)
        static final class TanNodeGen extends CmathModuleBuiltins.TanNode {

            private static final StateField STATE_0_TanNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared helper bound to this class's state window and child slot.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_TanNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * The helper's flags and codes live here.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private TanNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passes this so the shared helper updates this node only.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.TanNode.doIt(frameValue, arg0Value, inliningTarget__, TanNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for TanhNode; zero constructor arguments.
     */
    @GeneratedBy(CmathModuleBuiltins.TanhNode.class)
    static final class TanhNodeFactory implements NodeFactory<CmathModuleBuiltins.TanhNode> {

        private static final TanhNodeFactory TANH_NODE_FACTORY_INSTANCE = new TanhNodeFactory();

        private TanhNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.TanhNode> getNodeClass() {
            return CmathModuleBuiltins.TanhNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Anything but an empty array throws.
         */
        @Override
        public CmathModuleBuiltins.TanhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.TanhNode> getInstance() {
            return TANH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmathModuleBuiltins.TanhNode create() {
            return new TanhNodeGen();
        }

        /**
         * Storage holder for the complex helper when it serves TanhNode.
         */
        @GeneratedBy(CmathModuleBuiltins.TanhNode.class)
        static final class TanhNodeGen extends CmathModuleBuiltins.TanhNode {

            private static final StateField STATE_0_TanhNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to bits 0-19 of state_0_ and to helperNode__field1_.
             */
            private static final CmathModuleBuiltins.CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(
                            InlineTarget.create(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class, STATE_0_TanhNode_UPDATER.subUpdater(0, 20), ReferenceField.create(MethodHandles.lookup(),
                                            "helperNode__field1_", Node.class)));

            /**
             * Zero until the helper's first specialization.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;

            private TanhNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The node acts as its own inlining target for the helper.
                Node inliningTarget__ = this;
                return CmathModuleBuiltins.TanhNode.doIt(frameValue, arg0Value, inliningTarget__, TanhNodeGen.INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for IsCloseNode. Unlike the other factories here, it builds its node from
     * an array of argument readers.
     */
    @GeneratedBy(CmathModuleBuiltins.IsCloseNode.class)
    static final class IsCloseNodeFactory implements NodeFactory<CmathModuleBuiltins.IsCloseNode> {

        private static final IsCloseNodeFactory IS_CLOSE_NODE_FACTORY_INSTANCE = new IsCloseNodeFactory();

        private IsCloseNodeFactory() {
        }

        @Override
        public Class<CmathModuleBuiltins.IsCloseNode> getNodeClass() {
            return CmathModuleBuiltins.IsCloseNode.class;
        }

        /**
         * Four execute inputs, each supplied by a ReadArgumentNode child rather than passed in by
         * the caller.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * A single constructor signature taking one ReadArgumentNode array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode[]; a null passes the
         * first alternative and reaches create(null).
         */
        @Override
        public CmathModuleBuiltins.IsCloseNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CmathModuleBuiltins.IsCloseNode> getInstance() {
            return IS_CLOSE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node holding the given readers.
         */
        @NeverDefault
        public static CmathModuleBuiltins.IsCloseNode create(ReadArgumentNode[] arguments) {
            return new IsCloseNodeGen(arguments);
        }

        /**
         * Reads its own four arguments, then dispatches among two all-complex cases with typed
         * tolerances and a general case that coerces everything.
         */
        @GeneratedBy(CmathModuleBuiltins.IsCloseNode.class)
        static final class IsCloseNodeGen extends CmathModuleBuiltins.IsCloseNode {

            /**
             * Handle on state_0_, used only for the raise node's bit.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node for doCCDD and doCCNN, stored in bit 7 of state_0_ with this as target.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(7, 1)));
            /**
             * The general case's state lives in GeneralData, so these handles use its lookup.
             */
            private static final StateField GENERAL_IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER = StateField.create(GeneralData.lookup_(), "general_state_0_");
            /**
             * Coerces the first value, using bits 0-8 of general_state_0_.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_ATO_COMPLEX_ = CoerceToComplexNodeGen.inline(
                            InlineTarget.create(CoerceToComplexNode.class, GENERAL_IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 9), ReferenceField.create(GeneralData.lookup_(),
                                            "general_coerceAToComplex__field1_", Node.class)));
            /**
             * Coerces the second value, using bits 9-17.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_BTO_COMPLEX_ = CoerceToComplexNodeGen.inline(
                            InlineTarget.create(CoerceToComplexNode.class, GENERAL_IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(9, 9), ReferenceField.create(GeneralData.lookup_(),
                                            "general_coerceBToComplex__field1_", Node.class)));
            /**
             * Converts the third value to double, using bits 18-24 and two child slots.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_REL_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(
                            InlineTarget.create(PyFloatAsDoubleNode.class, GENERAL_IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(18, 7), ReferenceField.create(GeneralData.lookup_(),
                                            "general_relAsDoubleNode__field1_", Node.class), ReferenceField.create(GeneralData.lookup_(), "general_relAsDoubleNode__field2_", Node.class)));
            /**
             * Converts the fourth value, using bits 25-31. This fills all 32 bits, which is why
             * the general raise node needs a second int.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_ABS_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(
                            InlineTarget.create(PyFloatAsDoubleNode.class, GENERAL_IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(25, 7), ReferenceField.create(GeneralData.lookup_(),
                                            "general_absAsDoubleNode__field1_", Node.class), ReferenceField.create(GeneralData.lookup_(), "general_absAsDoubleNode__field2_", Node.class)));
            private static final StateField GENERAL_IS_CLOSE_NODE_GENERAL_STATE_1_UPDATER = StateField.create(GeneralData.lookup_(), "general_state_1_");
            /**
             * The general case's raise node, stored in bit 0 of general_state_1_.
             */
            private static final PRaiseNode INLINED_GENERAL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERAL_IS_CLOSE_NODE_GENERAL_STATE_1_UPDATER.subUpdater(0, 1)));

            /**
             * Argument readers, evaluated in index order on every execute.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            /**
             * Bits 0-2 are the flags for doCCDD, doCCNN and doGeneral. Bits 3-4 hold arg2's double
             * code, bits 5-6 arg3's double code, and bit 7 the raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by all three cases; the first case chosen creates it.
             */
            @Child private ComplexBuiltins.AbsNode absNode;
            /**
             * Null until the general case is chosen, and checked on the fast path.
             */
            @Child private GeneralData general_cache;

            /**
             * Copies up to four readers from the array. A null array, or a shorter one, leaves the
             * remaining slots null.
             */
            private IsCloseNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All four arguments are read before any state check, so each reader runs once per
                // call and the same values are handed to the slow path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // No flag set means first use, so control goes to specialization.
                if ((state_0 & 0b111) != 0) {
                    // Bits 0-1 both need two PComplex values, so those tests are shared.
                    if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof PComplex) {
                        PComplex arguments0Value__ = (PComplex) arguments0Value_;
                        if (arguments1Value_ instanceof PComplex) {
                            PComplex arguments1Value__ = (PComplex) arguments1Value_;
                            // arg2 must still convert with the double code stored in bits 3-4.
                            if ((state_0 & 0b1) != 0 && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b11000) >>> 3, arguments2Value_)) {
                                double arguments2Value__ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b11000) >>> 3, arguments2Value_);
                                // arg3 is tested against bits 5-6; this nested test has no flag of
                                // its own because bit 0 already covers it.
                                if (PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b1100000) >>> 5, arguments3Value_)) {
                                    double arguments3Value__ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b1100000) >>> 5, arguments3Value_);
                                    AbsNode absNode_ = this.absNode;
                                    // A missing absNode sends the call back to specialization
                                    // instead of into doCCDD.
                                    if (absNode_ != null) {
                                        Node inliningTarget__ = this;
                                        return CmathModuleBuiltins.IsCloseNode.doCCDD(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__, absNode_, IsCloseNodeGen.INLINED_RAISE_NODE);
                                    }
                                }
                            }
                            // doCCNN accepts any PNone for both tolerances, with no isNoValue
                            // test.
                            if ((state_0 & 0b10) != 0 && arguments2Value_ instanceof PNone) {
                                PNone arguments2Value__ = (PNone) arguments2Value_;
                                if (arguments3Value_ instanceof PNone) {
                                    PNone arguments3Value__ = (PNone) arguments3Value_;
                                    AbsNode absNode_1 = this.absNode;
                                    if (absNode_1 != null) {
                                        Node inliningTarget__1 = this;
                                        return CmathModuleBuiltins.IsCloseNode.doCCNN(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__1, absNode_1, IsCloseNodeGen.INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    // The general case needs both its data node and the shared abs node.
                    if ((state_0 & 0b100) != 0) {
                        GeneralData s2_ = this.general_cache;
                        if (s2_ != null) {
                            AbsNode absNode_2 = this.absNode;
                            if (absNode_2 != null) {
                                // GeneralData is the inlining target, so the coerce and conversion
                                // nodes read general_state_0_ and general_state_1_ from it.
                                Node inliningTarget__2 = s2_;
                                return CmathModuleBuiltins.IsCloseNode.doGeneral(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__2, IsCloseNodeGen.INLINED_GENERAL_COERCE_ATO_COMPLEX_, IsCloseNodeGen.INLINED_GENERAL_COERCE_BTO_COMPLEX_, IsCloseNodeGen.INLINED_GENERAL_REL_AS_DOUBLE_NODE_, IsCloseNodeGen.INLINED_GENERAL_ABS_AS_DOUBLE_NODE_, absNode_2, IsCloseNodeGen.INLINED_GENERAL_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the CompilationFinal state is modified.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Tries complex pair with double tolerances, then complex pair with PNone tolerances,
             * then the general case. A complex pair with mixed tolerances, such as a double and a
             * PNone, also ends in the general case.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PComplex) {
                    PComplex arguments0Value_ = (PComplex) arguments0Value;
                    if (arguments1Value instanceof PComplex) {
                        PComplex arguments1Value_ = (PComplex) arguments1Value;
                        Node inliningTarget__ = null;
                        int doubleCast2;
                        // A zero result means arg2 is not usable as a double, so the PNone case is
                        // tried next.
                        if ((doubleCast2 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arguments2Value)) != 0) {
                            double arguments2Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast2, arguments2Value);
                            int doubleCast3;
                            if ((doubleCast3 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arguments3Value)) != 0) {
                                double arguments3Value_ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast3, arguments3Value);
                                inliningTarget__ = this;
                                // Reuses an abs node made by another case, or inserts a new one.
                                AbsNode absNode__shared = this.absNode;
                                AbsNode absNode_;
                                if (absNode__shared != null) {
                                    absNode_ = absNode__shared;
                                } else {
                                    absNode_ = insert(AbsNode.create());
                                    // A null child would read as "not yet created", so it is
                                    // rejected.
                                    if (absNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Published only if empty, after a fence so the child's
                                // construction is visible first.
                                if (this.absNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.absNode = absNode_;
                                }
                                // For example, double codes 1 for arg2 and 2 for arg3 give 1 << 3
                                // | 2 << 5 | 1 = 8 + 64 + 1 = 73.
                                this.state_0_ = state_0 = state_0 | doubleCast2 << 3 | doubleCast3 << 5 | 0b1;
                                return CmathModuleBuiltins.IsCloseNode.doCCDD(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, absNode_, IsCloseNodeGen.INLINED_RAISE_NODE);
                            }
                        }
                        Node inliningTarget__1 = null;
                        // Both tolerances must be PNone instances for doCCNN.
                        if (arguments2Value instanceof PNone) {
                            PNone arguments2Value_ = (PNone) arguments2Value;
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_ = (PNone) arguments3Value;
                                inliningTarget__1 = this;
                                // The same reuse-or-create step gives doCCNN the shared abs node.
                                AbsNode absNode_1_shared = this.absNode;
                                AbsNode absNode_1;
                                if (absNode_1_shared != null) {
                                    absNode_1 = absNode_1_shared;
                                } else {
                                    absNode_1 = insert(AbsNode.create());
                                    if (absNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.absNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.absNode = absNode_1;
                                }
                                // Only flag 0b10 is added, since PNone values carry no cast code.
                                this.state_0_ = state_0 = state_0 | 0b10;
                                return CmathModuleBuiltins.IsCloseNode.doCCNN(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__1, absNode_1, IsCloseNodeGen.INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // Every shape not matched above reaches the general case.
                Node inliningTarget__2 = null;
                // The new data node is adopted as a child of this node and becomes the general
                // case's inlining target.
                GeneralData s2_ = insert(new GeneralData());
                inliningTarget__2 = s2_;
                AbsNode absNode_2_shared = this.absNode;
                AbsNode absNode_2;
                if (absNode_2_shared != null) {
                    absNode_2 = absNode_2_shared;
                } else {
                    // When no abs node exists yet, this path adopts the new one under s2_.
                    absNode_2 = s2_.insert(AbsNode.create());
                    if (absNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.absNode == null) {
                    this.absNode = absNode_2;
                }
                // The fence precedes publishing general_cache, so GeneralData's fields and the abs
                // node are visible before the cache reference and the flag.
                VarHandle.storeStoreFence();
                this.general_cache = s2_;
                this.state_0_ = state_0 = state_0 | 0b100;
                return CmathModuleBuiltins.IsCloseNode.doGeneral(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__2, IsCloseNodeGen.INLINED_GENERAL_COERCE_ATO_COMPLEX_, IsCloseNodeGen.INLINED_GENERAL_COERCE_BTO_COMPLEX_, IsCloseNodeGen.INLINED_GENERAL_REL_AS_DOUBLE_NODE_, IsCloseNodeGen.INLINED_GENERAL_ABS_AS_DOUBLE_NODE_, absNode_2, IsCloseNodeGen.INLINED_GENERAL_RAISE_NODE_);
            }

            /**
             * Owns the storage of the general case's coerce, conversion and raise nodes. It is
             * allocated only when that case is chosen.
             */
            @GeneratedBy(CmathModuleBuiltins.IsCloseNode.class)
            @DenyReplace
            private static final class GeneralData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-8 and 9-17 belong to the two coerce nodes, 18-24 and 25-31 to the two
                 * conversions.
                 */
                @CompilationFinal @UnsafeAccessedField private int general_state_0_;
                /**
                 * Only bit 0 is used, by the general raise node.
                 */
                @CompilationFinal @UnsafeAccessedField private int general_state_1_;
                /**
                 * Child slot for the first value's coerce node.
                 */
                @Child @UnsafeAccessedField private Node general_coerceAToComplex__field1_;
                @Child @UnsafeAccessedField private Node general_coerceBToComplex__field1_;
                /**
                 * Two child slots for the third value's conversion node.
                 */
                @Child @UnsafeAccessedField private Node general_relAsDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node general_relAsDoubleNode__field2_;
                /**
                 * Two child slots for the fourth value's conversion node.
                 */
                @Child @UnsafeAccessedField private Node general_absAsDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node general_absAsDoubleNode__field2_;

                GeneralData() {
                }

                /**
                 * Gives the enclosing class's static initializers private access to these fields
                 * for building their handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
}
