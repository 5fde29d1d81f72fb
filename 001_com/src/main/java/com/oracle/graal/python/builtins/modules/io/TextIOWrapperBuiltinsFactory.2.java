package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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
import java.util.List;

/**
 * Factory holder for the TextIOWrapperBuiltins nodes; it holds only the InitNode factory.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {
    @GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<TextIOWrapperBuiltins.InitNode> {

        /**
         * Single shared instance; the private constructor below keeps getInstance the only way to
         * obtain it.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.InitNode> getNodeClass() {
            return TextIOWrapperBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per child field arguments0_ to arguments6_, in the order execute evaluates
            // them, so this list must stay at seven if the children change.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted construction shape is a single ReadArgumentNode array; createNode
            // enforces it.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TextIOWrapperBuiltins.InitNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be null or a ReadArgumentNode array. A
            // null passes the cast and yields a node whose seven children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TextIOWrapperBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because a new node is always returned, never null.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
        public static final class InitNodeGen extends TextIOWrapperBuiltins.InitNode {

            /**
             * The field is looked up by name through this class's own lookup, so renaming state_0_
             * breaks class initialization.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined TextIOWrapperInitNode keeps its state in bits 1 to 30 of state_0_ and
             * bits 0 to 14 of state_1_, with reference fields initNode__field2_ to
             * initNode__field55_. Bit 0 of state_0_ is left out because this node uses it. Every
             * name here must match a declared field, and the bit ranges must not overlap bit 0.
             */
            private static final TextIOWrapperNodes.TextIOWrapperInitNode INLINED_INIT_NODE_ = TextIOWrapperNodesFactory.TextIOWrapperInitNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TextIOWrapperNodes.TextIOWrapperInitNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 30), STATE_1_InitNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field33_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field34_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field35_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field36_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field37_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field38_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field39_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field40_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field41_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field42_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field43_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field44_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field45_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field46_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field47_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field48_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field49_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field50_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field51_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field52_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field53_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field54_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field55_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;
            @Node.Child private ReadArgumentNode arguments6_;

            /**
             * CompilationFinal means compiled code folds these ints as constants. Any change to
             * them must be preceded by transferToInterpreterAndInvalidate, as execute does before
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * These children are reserved for the inlined init node and are reached only through
             * the ReferenceField handles above, never directly from this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field26_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field27_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field28_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field29_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field35_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field36_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field37_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field38_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field39_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field40_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field41_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field42_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field43_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field44_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field45_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field46_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field47_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field48_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field49_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field50_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field51_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field52_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field53_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field54_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field55_;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                // A null array leaves all seven children null. Otherwise the array goes through
                // createCasts before it is split into fields.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Indexes past the end of a short array become null, and elements after index 6
                // are ignored. execute calls every child without a null check, so all seven must
                // be present before the node runs.
                this.arguments0_ = arguments_ == null || 0 >= arguments_.length ? null : arguments_[0];
                this.arguments1_ = arguments_ == null || 1 >= arguments_.length ? null : arguments_[1];
                this.arguments2_ = arguments_ == null || 2 >= arguments_.length ? null : arguments_[2];
                this.arguments3_ = arguments_ == null || 3 >= arguments_.length ? null : arguments_[3];
                this.arguments4_ = arguments_ == null || 4 >= arguments_.length ? null : arguments_[4];
                this.arguments5_ = arguments_ == null || 5 >= arguments_.length ? null : arguments_[5];
                this.arguments6_ = arguments_ == null || 6 >= arguments_.length ? null : arguments_[6];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so the guard below tests one consistent
                // snapshot.
                int state_0 = state_0_;
                // All seven children run in order before any type check. Their side effects
                // therefore happen even when the fast path is rejected.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                // The fast path needs the init bit to be set, argument 0 to be a PTextIO, argument
                // 3 a TruffleString, and arguments 5 and 6 Boolean. Arguments 1, 2 and 4 pass
                // through untyped.
                if ((state_0 & 0b1) != 0 /* is-active init(VirtualFrame, PTextIO, Object, Object, TruffleString, Object, boolean, boolean, TextIOWrapperInitNode) */ && arguments0Value_ instanceof PTextIO) {
                    PTextIO arguments0Value__ = (PTextIO) arguments0Value_;
                    if ((arguments3Value_ instanceof TruffleString)) {
                        TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                        if ((arguments5Value_ instanceof Boolean)) {
                            // The Boolean is unboxed to a primitive boolean; the instanceof check
                            // above rules out null.
                            boolean arguments5Value__ = (boolean) arguments5Value_;
                            if ((arguments6Value_ instanceof Boolean)) {
                                boolean arguments6Value__ = (boolean) arguments6Value_;
                                return init(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, arguments5Value__, arguments6Value__, INLINED_INIT_NODE_);
                            }
                        }
                    }
                }
                // Any guard miss discards compiled code that assumed the fast path, so the slow
                // path can change state safely.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The already evaluated values are passed on, so the children are not executed a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
            }

            /**
             * Slow path. It repeats the same type checks, marks the specialization active and
             * calls init. A value of the wrong type leaves the state unchanged and throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTextIO) {
                    PTextIO arguments0Value_ = (PTextIO) arguments0Value;
                    if ((arguments3Value instanceof TruffleString)) {
                        TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                        if ((arguments5Value instanceof Boolean)) {
                            boolean arguments5Value_ = (boolean) arguments5Value;
                            if ((arguments6Value instanceof Boolean)) {
                                boolean arguments6Value_ = (boolean) arguments6Value;
                                // Setting bit 0 lets later calls with matching types stay in
                                // execute without returning here.
                                state_0 = state_0 | 0b1 /* add-active init(VirtualFrame, PTextIO, Object, Object, TruffleString, Object, boolean, boolean, TextIOWrapperInitNode) */;
                                // The state is stored before init runs, so the bit stays set even
                                // if init throws.
                                state_0_ = state_0;
                                return init(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, arguments5Value_, arguments6Value_, INLINED_INIT_NODE_);
                            }
                        }
                    }
                }
                // The exception carries all seven children and their values, in argument order, so
                // the error names the call that had no matching specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
            }

        }
    }
}
