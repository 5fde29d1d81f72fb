package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

// Factories and specialized node implementations for the float add, subtract and
// multiply operators.
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    /**
     * Factory for the float add node. Its AddNodeGen picks between double-double, double-int and a
     * generic path based on the operands seen so far.
     */
    @GeneratedBy(FloatBuiltins.AddNode.class)
    static final class AddNodeFactory implements NodeFactory<FloatBuiltins.AddNode> {

        /**
         * Single shared factory. The constructor is private, so getInstance always returns this
         * one.
         */
        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        private AddNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.AddNode> getNodeClass() {
            return FloatBuiltins.AddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes two operand children.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters, which is what createNode accepts.
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.AddNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; any argument leads to the exception.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.AddNode create() {
            return new AddNodeGen();
        }

        @GeneratedBy(FloatBuiltins.AddNode.class)
        static final class AddNodeGen extends FloatBuiltins.AddNode {

            /**
             * Which specializations are active; execute lists the bit layout.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the per-node data of doOther and stays null until doOther is first
             * specialized.
             */
            @Node.Child private OtherData other_cache;

            /**
             * Updater over OtherData.other_state_0_, whose low 16 bits are lent to the inlined
             * cast node below.
             */
            private static final InlineSupport.StateField OTHER_ADD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            /**
             * The inlined cast node has no fields of its own. Its state lives in bits 0 to 15 of
             * OtherData.other_state_0_ and its children in the two reference fields, so this one
             * static instance serves every AddNodeGen, each passing its own OtherData as the
             * target.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AddNodeGen.OTHER_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            private AddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // State 0 means no path has been taken yet, so the first call always goes to
                // executeAndSpecialize.
                if (state_0 != 0) {
                    // Bits of state_0_ are 0b1 for doDD, 0b10 for doOther and 0b100 for doDI. The
                    // 0b101 mask lets both double-left paths share one instanceof check.
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            return doOther(arg0Value, arg1Value, s2_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Any miss, including the first call with state 0, invalidates compiled code,
                // because the state below is compilation-final and is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A double path is enabled only for a Double left operand with a Double or Integer
                // right operand, and only while doOther is inactive. Its bit is OR-ed in, so doDD
                // and doDI can both be active at once.
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                // doOther is reached for every operand pair the double paths do not take. That
                // includes a non-Double left operand and a right operand that is neither Double
                // nor Integer.
                Node inliningTarget__ = null;
                // insert adopts the new node as a child of this node before it is used as the
                // inlining target.
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                // The fence makes the new OtherData's fields visible to other threads before the
                // reference to it is stored in other_cache, so a thread that reads the cache never
                // sees a half-built node.
                VarHandle.storeStoreFence();
                // The cache is stored before the state bit is set, so a reader that sees doOther
                // active also finds a cache. The null check in execute still falls back to
                // specializing if it does not.
                this.other_cache = s2_;
                // Clears the doDD and doDI bits and sets doOther, since 0xfffffffa keeps every bit
                // except those in 0b101; e.g. 0b101 becomes 0b010. Both double branches above
                // require the doOther bit to be clear, so they are never re-enabled once this
                // runs.
                this.state_0_ = state_0 = state_0 & 0xfffffffa | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) && remove-state_0 doDD(double, double) || doDI(double, int) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            /**
             * Per-node storage for doOther, also passed as the inlining target of the cast node.
             * It may not be replaced in the node tree.
             */
            @GeneratedBy(FloatBuiltins.AddNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The low 16 bits belong to the inlined cast node. These fields are reached
                 * through the updaters and reference fields of AddNodeGen, not by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Gives the field descriptors in AddNodeGen private access to the fields of
                 * OtherData.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Same structure as AddNodeFactory, for subtraction.
     */
    @GeneratedBy(FloatBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<FloatBuiltins.SubNode> {

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.SubNode> getNodeClass() {
            return FloatBuiltins.SubNode.class;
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
        public FloatBuiltins.SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        @GeneratedBy(FloatBuiltins.SubNode.class)
        static final class SubNodeGen extends FloatBuiltins.SubNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private static final InlineSupport.StateField OTHER_SUB_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            /**
             * As in AddNodeGen, the cast node's state and children live in OtherData, so one
             * static instance serves every SubNodeGen.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, SubNodeGen.OTHER_SUB_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            return doOther(arg0Value, arg1Value, s2_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                // Publishes a fully built OtherData before the reference becomes visible through
                // other_cache.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                // Activating doOther drops doDD and doDI for good, since 0xfffffffa clears the
                // 0b101 bits.
                this.state_0_ = state_0 = state_0 & 0xfffffffa | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) && remove-state_0 doDD(double, double) || doDI(double, int) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            @GeneratedBy(FloatBuiltins.SubNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Same structure as AddNodeFactory, for multiplication.
     */
    @GeneratedBy(FloatBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<FloatBuiltins.MulNode> {

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        private MulNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.MulNode> getNodeClass() {
            return FloatBuiltins.MulNode.class;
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
        public FloatBuiltins.MulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.MulNode create() {
            return new MulNodeGen();
        }

        @GeneratedBy(FloatBuiltins.MulNode.class)
        static final class MulNodeGen extends FloatBuiltins.MulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private static final InlineSupport.StateField OTHER_MUL_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            /**
             * As in AddNodeGen, the cast node's state and children live in OtherData, so one
             * static instance serves every MulNodeGen.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, MulNodeGen.OTHER_MUL_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            return doOther(arg0Value, arg1Value, s2_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                // Publishes a fully built OtherData before the reference becomes visible through
                // other_cache.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                // Activating doOther drops doDD and doDI for good, since 0xfffffffa clears the
                // 0b101 bits.
                this.state_0_ = state_0 = state_0 & 0xfffffffa | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) && remove-state_0 doDD(double, double) || doDI(double, int) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            @GeneratedBy(FloatBuiltins.MulNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
}
