/*
 * Builds Truffle node factories for six builtins on PRandom objects and the specializing nodes
 * they create. Each factory is a shared singleton that checks its constructor arguments and
 * returns a fresh node, and getFactories hands all six out together. Each node reads its arguments
 * (through ReadArgumentNode children, or as direct parameters for the bit-count node) and tests
 * them against a compilation-final state bitmask of the cases it has already seen. It then calls
 * the matching RandomBuiltins method directly. When no enabled case fits, execution drops to the
 * interpreter, and executeAndSpecialize sets the bit for the case that fits, runs it, or throws
 * UnsupportedSpecializationException. Specialization bits are only ever added, never cleared.
 */
package com.oracle.graal.python.builtins.objects.random;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(RandomBuiltins.class)
public final class RandomBuiltinsFactory {

    /**
     * Each call returns an immutable list built from the same singleton instances, so every caller
     * shares the factories and their created nodes are independent.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PRandomNodeFactory.getInstance(), SeedNodeFactory.getInstance(),
                SetStateNodeFactory.getInstance(), GetStateNodeFactory.getInstance(), RandomNodeFactory.getInstance(),
                GetRandBitsNodeFactory.getInstance());
    }

    @GeneratedBy(RandomBuiltins.PRandomNode.class)
    static final class PRandomNodeFactory implements NodeFactory<RandomBuiltins.PRandomNode> {

        private PRandomNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.PRandomNode> getNodeClass() {
            return RandomBuiltins.PRandomNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument-reading children, in the same order as the node's arguments0_ and
            // arguments1_ fields.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape is accepted: a single ReadArgumentNode array holding all
            // argument children.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RandomBuiltins.PRandomNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be null or a ReadArgumentNode array. A
            // null array produces a node whose argument children are both null. Passing two
            // separate nodes, or any other count, throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Eagerly created once per class load. getInstance always returns this same object.
         */
        private static final PRandomNodeFactory PRANDOM_NODE_FACTORY_INSTANCE = new PRandomNodeFactory();

        static NodeFactory<RandomBuiltins.PRandomNode> getInstance() {
            return PRANDOM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.PRandomNode create(ReadArgumentNode[] arguments) {
            // Each call allocates a new node with empty state, so nodes never share specialization
            // state.
            return new PRandomNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.PRandomNode.class)
        static final class PRandomNodeGen extends RandomBuiltins.PRandomNode {

            /**
             * Child fields are adopted into the Truffle tree, so these argument readers run in
             * this node's frame context.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Stays null until the first execution creates and inserts it. The fast path treats
             * null as "not yet specialized" even if the state bit is set.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Bit 0 is set once getInstanceShape_ holds an inserted node. No other bits are used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private PRandomNodeGen(ReadArgumentNode[] arguments) {
                // An array shorter than two leaves the missing children null. Extra entries beyond
                // the second are ignored.
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
                this.arguments1_ = (arguments != null && 1 < arguments.length) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated once, before any state check. The values are then
                // passed on to executeAndSpecialize, so a respecialization never evaluates them a
                // second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                {
                    TypeNodes.GetInstanceShape getInstanceShape__ = null;
                    // Reading the field into a local gives one consistent read. The null test
                    // covers a state bit that becomes visible before the cached node does.
                    if ((state_0 & 0b1) != 0 && (getInstanceShape__ = this.getInstanceShape_) != null) {
                        {
                            // The language is looked up on every call rather than cached in a
                            // field, so it always reflects the context this node runs in.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            // This case has no type guard on either argument, so once the cache
                            // exists every call takes this path.
                            return random(frameValue, arguments0Value_, arguments1Value_, language__, getInstanceShape__);
                        }
                    }
                }
                // Compiled code that assumed the old state is discarded before state_0_ is changed
                // below. Without this, compiled code would keep running the stale, unspecialized
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            @SuppressWarnings("static-method")
            private PRandom executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                TypeNodes.GetInstanceShape getInstanceShape__ = null;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one, so it gets a parent and is
                // part of the tree before it is used.
                getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // Enforces the @NeverDefault contract: a null result would be indistinguishable
                // from "not yet created" in the fast path check.
                Objects.requireNonNull(getInstanceShape__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built child before the field that exposes it. The
                // state bit is written only after the field, so another thread that sees the bit
                // finds a usable node, or null, which the fast path rejects.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // This call has no type guard, so this method never reaches
                // UnsupportedSpecializationException.
                return random(frameValue, arguments0Value, arguments1Value, language__, getInstanceShape__);
            }

        }
    }

    @GeneratedBy(RandomBuiltins.SeedNode.class)
    public static final class SeedNodeFactory implements NodeFactory<RandomBuiltins.SeedNode> {

        private SeedNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.SeedNode> getNodeClass() {
            return RandomBuiltins.SeedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RandomBuiltins.SeedNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SeedNodeFactory SEED_NODE_FACTORY_INSTANCE = new SeedNodeFactory();

        public static NodeFactory<RandomBuiltins.SeedNode> getInstance() {
            return SEED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.SeedNode create(ReadArgumentNode[] arguments) {
            // Returns a fresh node with no specializations enabled.
            return new SeedNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.SeedNode.class)
        public static final class SeedNodeGen extends RandomBuiltins.SeedNode {

            /**
             * Accesses the private int seedGeneric_state_0_ inside SeedGenericData. That class's
             * own lookup_ is used because only it has private access to the field.
             */
            private static final InlineSupport.StateField SEED_GENERIC_SEED_NODE_SEED_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(SeedGenericData.lookup_(), "seedGeneric_state_0_");
            /**
             * The hash node is inlined: its state uses bits 0-6 (offset 0, width 7) of
             * SeedGenericData's state int, and its three children live in the three reference
             * fields there. This single static instance holds no per-node data. The real storage
             * is found through the inliningTarget passed at each call.
             */
            private static final PyObjectHashNode INLINED_SEED_GENERIC_HASH_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, SEED_GENERIC_SEED_NODE_SEED_GENERIC_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(SeedGenericData.lookup_(), "seedGeneric_hash__field1_", Node.class), InlineSupport.ReferenceField.create(SeedGenericData.lookup_(), "seedGeneric_hash__field2_", Node.class), InlineSupport.ReferenceField.create(SeedGenericData.lookup_(), "seedGeneric_hash__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Holder for the generic case's inlined state. It stays null until a generic seed is
             * first seen.
             */
            @Child private SeedGenericData seedGeneric_cache;
            /**
             * Bit 0 is the None case, bit 1 implicit long, bit 2 PInt, and bit 3 generic. Bits 4-6
             * are the cast code explained below.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeedNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
                this.arguments1_ = (arguments != null && 1 < arguments.length) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only the four case bits are tested. A fresh node has all zero, so its first call
                // goes straight to specialization.
                if ((state_0 & 0b1111) != 0) {
                    // Every case needs a PRandom receiver. Any other receiver falls through to
                    // executeAndSpecialize, which throws for it.
                    if (arguments0Value_ instanceof PRandom) {
                        PRandom arguments0Value__ = (PRandom) arguments0Value_;
                        // None is tested first, matching the order in executeAndSpecialize, so a
                        // None seed never reaches the integer or generic cases.
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            return seedNone(arguments0Value__, arguments1Value__);
                        }
                        if ((state_0 & 0b1110) != 0) {
                            // bits 4-6 hold the implicit long cast chosen for the seed argument
                            if ((state_0 & 0b10) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arguments1Value_)) {
                                // The value is converted using the same cached cast code that just
                                // accepted it, so the conversion and the check always agree on the
                                // source type.
                                long arguments1Value__1 = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arguments1Value_);
                                return RandomBuiltins.SeedNode.seedLong(arguments0Value__, arguments1Value__1);
                            }
                            // Order matters: a value the implicit long cast accepts always goes to
                            // seedLong. Only integer values that it rejects reach this PInt case.
                            if ((state_0 & 0b100) != 0 && arguments1Value_ instanceof PInt) {
                                PInt arguments1Value__1 = (PInt) arguments1Value_;
                                return RandomBuiltins.SeedNode.seedBigInteger(arguments0Value__, arguments1Value__1);
                            }
                            // The generic case covers seeds that are neither integer-like nor
                            // None, with the inlined hash node passed along for seedGeneric to
                            // use.
                            if ((state_0 & 0b1000) != 0) {
                                {
                                    SeedGenericData s3_ = this.seedGeneric_cache;
                                    if (s3_ != null) {
                                        // The guard is rechecked on every call, because the
                                        // enabled bit only shows that some earlier seed fitted
                                        // this case, not the current one.
                                        if (!PGuards.canBeInteger(arguments1Value_) && !PGuards.isPNone(arguments1Value_)) {
                                            {
                                                // The holder is the inlining target, so the shared
                                                // inlined hash node reads and writes its state and
                                                // children in this holder's fields.
                                                Node inliningTarget__ = (s3_);
                                                return RandomBuiltins.SeedNode.seedGeneric(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SEED_GENERIC_HASH_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No enabled case matched these arguments, so compiled code is dropped before the
                // state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            @SuppressWarnings("static-method")
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PRandom) {
                    PRandom arguments0Value_ = (PRandom) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        // This bit is set and the call made in the same step. Later calls with a
                        // None seed then stay on the fast path.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return seedNone(arguments0Value_, arguments1Value_);
                    }
                    {
                        int longCast1;
                        // specializeImplicitLong returns 0 when no implicit long conversion
                        // applies. Otherwise it returns a non-zero code that is kept in the state
                        // so execute can repeat the same check and conversion.
                        if ((longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arguments1Value)) != 0) {
                            long arguments1Value_1 = PythonIntegerTypesGen.asImplicitLong(longCast1, arguments1Value);
                            // The cast code is merged into bits 4-6 by OR, leaving any earlier
                            // case bits and cast code in place.
                            state_0 = state_0 | (longCast1 << 4);
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return RandomBuiltins.SeedNode.seedLong(arguments0Value_, arguments1Value_1);
                        }
                    }
                    if (arguments1Value instanceof PInt) {
                        PInt arguments1Value_1 = (PInt) arguments1Value;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return RandomBuiltins.SeedNode.seedBigInteger(arguments0Value_, arguments1Value_1);
                    }
                    {
                        Node inliningTarget__ = null;
                        // An integer-like seed that neither the long cast nor the PInt case
                        // accepted fails this guard too, and reaches the throw below.
                        if (!PGuards.canBeInteger(arguments1Value) && !PGuards.isPNone(arguments1Value)) {
                            {
                                // insert adopts the holder as a child. The fence makes its fields
                                // visible before the cache field publishes it, and the state bit
                                // is written last.
                                SeedGenericData s3_ = this.insert(new SeedGenericData());
                                inliningTarget__ = (s3_);
                                VarHandle.storeStoreFence();
                                this.seedGeneric_cache = s3_;
                            }
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return RandomBuiltins.SeedNode.seedGeneric(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SEED_GENERIC_HASH_);
                        }
                    }
                }
                // Reached for a non-PRandom receiver, or for an integer-like seed that no integer
                // case accepted. The exception names both argument children and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(RandomBuiltins.SeedNode.class)
            @DenyReplace
            private static final class SeedGenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These three fields are written and read through the inlined hash node's
                 * ReferenceFields, not by name. Their names must match the strings used above.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node seedGeneric_hash__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node seedGeneric_hash__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node seedGeneric_hash__field3_;
                /**
                 * Holds the inlined hash node's 7 state bits, at bits 0-6.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seedGeneric_state_0_;

                SeedGenericData() {
                }

                /**
                 * Gives the static field setup private access to this class's fields. A lookup
                 * from the outer class could not reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(RandomBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<RandomBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.SetStateNode> getNodeClass() {
            return RandomBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RandomBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        public static NodeFactory<RandomBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.SetStateNode create(ReadArgumentNode[] arguments) {
            return new SetStateNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends RandomBuiltins.SetStateNode {

            /**
             * state_0_ holds this node's own bits 0-1, the inlined object-array node's bits 2-27,
             * and the inlined raise node's bit 28.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * state_1_ exists because state_0_ has only bits 29-31 left, and the inlined cast node
             * needs seven.
             */
            private static final InlineSupport.StateField STATE_1_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The object-array node's 26 state bits start at offset 2 of state_0_, after this
             * node's two case bits. Its four children are kept in the
             * setstate_getObjectArrayNode__field fields below.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SETSTATE_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(2, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field4_", Node.class)));
            /**
             * The cast node keeps all its state in bits 0-6 of state_1_ and needs no child fields.
             */
            private static final CastToJavaUnsignedLongNode INLINED_SETSTATE_CAST_NODE_ = CastToJavaUnsignedLongNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaUnsignedLongNode.class, STATE_1_SetStateNode_UPDATER.subUpdater(0, 7)));
            /**
             * The raise node needs one state bit, placed at bit 28 just above the object-array
             * node's range.
             */
            private static final PRaiseNode INLINED_SETSTATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(28, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Written only through the inlined object-array node's ReferenceFields, which find
             * them by these exact names.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field4_;
            /**
             * Shared by this node and the inlined nodes, so changes to bits 0-1 must keep the
             * other bit ranges intact. The code here only ORs bits in.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            private SetStateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
                this.arguments1_ = (arguments != null && 1 < arguments.length) ? arguments[1] : null;
            }

            /**
             * Returns false only when the tuple case is not yet enabled and the arguments would
             * fit it. Such a call then specializes to the tuple case instead of taking the
             * catch-all. Once bit 0 is set, the guard is true for everything, but execute tests
             * the tuple case first.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PRandom && arguments1Value instanceof PTuple) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Masks to this node's two case bits, ignoring the bits the inlined helpers keep
                // higher in the same int.
                if ((state_0 & 0b11) != 0) {
                    if (arguments0Value_ instanceof PRandom) {
                        PRandom arguments0Value__ = (PRandom) arguments0Value_;
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PTuple) {
                            PTuple arguments1Value__ = (PTuple) arguments1Value_;
                            {
                                // This node itself is the inlining target, because the inlined
                                // helpers' state and children are fields of this class.
                                Node inliningTarget__ = (this);
                                return RandomBuiltins.SetStateNode.setstate(arguments0Value__, arguments1Value__, inliningTarget__, INLINED_SETSTATE_GET_OBJECT_ARRAY_NODE_, INLINED_SETSTATE_CAST_NODE_, INLINED_SETSTATE_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        {
                            Node inliningTarget__1 = (this);
                            // Worked case: with only bit 1 set, a PRandom plus PTuple call makes
                            // the guard return false. The call then goes through
                            // executeAndSpecialize, which sets bit 0 and runs the tuple version.
                            if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                                // This overload takes plain Objects and none of the inlined
                                // helpers, so it covers any receiver and state type.
                                return RandomBuiltins.SetStateNode.setstate(arguments0Value_, arguments1Value_, inliningTarget__1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PRandom) {
                    PRandom arguments0Value_ = (PRandom) arguments0Value;
                    if (arguments1Value instanceof PTuple) {
                        PTuple arguments1Value_ = (PTuple) arguments1Value;
                        Node inliningTarget__ = null;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        inliningTarget__ = (this);
                        return RandomBuiltins.SetStateNode.setstate(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_SETSTATE_GET_OBJECT_ARRAY_NODE_, INLINED_SETSTATE_CAST_NODE_, INLINED_SETSTATE_RAISE_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                // The catch-all bit is added without clearing bit 0, so both cases can be enabled
                // at once.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                inliningTarget__1 = (this);
                return RandomBuiltins.SetStateNode.setstate(arguments0Value, arguments1Value, inliningTarget__1);
            }

        }
    }

    @GeneratedBy(RandomBuiltins.GetStateNode.class)
    public static final class GetStateNodeFactory implements NodeFactory<RandomBuiltins.GetStateNode> {

        private GetStateNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.GetStateNode> getNodeClass() {
            return RandomBuiltins.GetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RandomBuiltins.GetStateNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        public static NodeFactory<RandomBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.GetStateNode create(ReadArgumentNode[] arguments) {
            return new GetStateNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.GetStateNode.class)
        public static final class GetStateNodeGen extends RandomBuiltins.GetStateNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Only bit 0 is used. It is set the first time a PRandom receiver is seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetStateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // A plain non-zero test is enough because only one bit exists.
                if (state_0 != 0) {
                    if (arguments0Value_ instanceof PRandom) {
                        PRandom arguments0Value__ = (PRandom) arguments0Value_;
                        {
                            // The language is fetched on each call and passed to getstate, rather
                            // than cached in a field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return RandomBuiltins.GetStateNode.getstate(arguments0Value__, language__);
                        }
                    }
                }
                // A non-PRandom receiver always arrives here and then throws, because no case is
                // ever enabled for it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            @SuppressWarnings("static-method")
            private PTuple executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arguments0Value instanceof PRandom) {
                    PRandom arguments0Value_ = (PRandom) arguments0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return RandomBuiltins.GetStateNode.getstate(arguments0Value_, language__);
                }
                // The exception lists the single argument child and its value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    @GeneratedBy(RandomBuiltins.RandomNode.class)
    public static final class RandomNodeFactory implements NodeFactory<RandomBuiltins.RandomNode> {

        private RandomNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.RandomNode> getNodeClass() {
            return RandomBuiltins.RandomNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RandomBuiltins.RandomNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final RandomNodeFactory RANDOM_NODE_FACTORY_INSTANCE = new RandomNodeFactory();

        public static NodeFactory<RandomBuiltins.RandomNode> getInstance() {
            return RANDOM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.RandomNode create(ReadArgumentNode[] arguments) {
            return new RandomNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.RandomNode.class)
        public static final class RandomNodeGen extends RandomBuiltins.RandomNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Only bit 0 is used, set once a PRandom receiver has been seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private RandomNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0) {
                    if (arguments0Value_ instanceof PRandom) {
                        PRandom arguments0Value__ = (PRandom) arguments0Value_;
                        // random returns a primitive double, which is boxed here because execute
                        // returns Object.
                        return random(arguments0Value__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            @SuppressWarnings("static-method")
            private double executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PRandom) {
                    PRandom arguments0Value_ = (PRandom) arguments0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return random(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    @GeneratedBy(RandomBuiltins.GetRandBitsNode.class)
    public static final class GetRandBitsNodeFactory implements NodeFactory<RandomBuiltins.GetRandBitsNode> {

        private GetRandBitsNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.GetRandBitsNode> getNodeClass() {
            return RandomBuiltins.GetRandBitsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries stand for the receiver and bit count, which are passed as
            // values rather than read by child nodes.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted constructor shape is empty. createNode rejects any arguments.
            return List.of(List.of());
        }

        @Override
        public RandomBuiltins.GetRandBitsNode createNode(Object... arguments) {
            // Any non-empty argument array throws IllegalArgumentException, because the node has
            // nothing to configure.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetRandBitsNodeFactory GET_RAND_BITS_NODE_FACTORY_INSTANCE = new GetRandBitsNodeFactory();

        public static NodeFactory<RandomBuiltins.GetRandBitsNode> getInstance() {
            return GET_RAND_BITS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.GetRandBitsNode create() {
            return new GetRandBitsNodeGen();
        }

        @GeneratedBy(RandomBuiltins.GetRandBitsNode.class)
        public static final class GetRandBitsNodeGen extends RandomBuiltins.GetRandBitsNode {

            /**
             * Bit 0 is negative counts, bit 1 zero, bit 2 counts 1-31, bit 3 exactly 32, bit 4
             * counts 33-63, and bit 5 counts of 64 or more.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRandBitsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRandom) {
                        PRandom arg0Value_ = (PRandom) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            // The six ranges do not overlap and together cover every int, so
                            // exactly one case fits each count. For example, k = 40 falls in 33-63
                            // and goes to genLong.
                            if ((state_0 & 0b1) != 0 && arg1Value_ < 0) {
                                {
                                    Node inliningTarget__ = (this);
                                    return RandomBuiltins.GetRandBitsNode.negative(arg0Value_, arg1Value_, inliningTarget__);
                                }
                            }
                            // A count of zero has its own case rather than sharing one with the
                            // small counts.
                            if ((state_0 & 0b10) != 0 && arg1Value_ == 0) {
                                return RandomBuiltins.GetRandBitsNode.zero(arg0Value_, arg1Value_);
                            }
                            // Counts from 1 to 31 take genInt, the case listed first for positive
                            // counts. For example, k = 31 ends here, not in gen32Bits.
                            if ((state_0 & 0b100) != 0 && arg1Value_ >= 1 && arg1Value_ <= 31) {
                                return RandomBuiltins.GetRandBitsNode.genInt(arg0Value_, arg1Value_);
                            }
                            // Exactly 32 bits has its own case, between the int and long ranges.
                            if ((state_0 & 0b1000) != 0 && arg1Value_ == 32) {
                                return RandomBuiltins.GetRandBitsNode.gen32Bits(arg0Value_, arg1Value_);
                            }
                            // Counts from 33 to 63 take genLong. A count of 64 moves on to
                            // genBigInteger.
                            if ((state_0 & 0b10000) != 0 && arg1Value_ >= 33 && arg1Value_ <= 63) {
                                return RandomBuiltins.GetRandBitsNode.genLong(arg0Value_, arg1Value_);
                            }
                            if ((state_0 & 0b100000) != 0 && arg1Value_ >= 64) {
                                // Any count from 64 upward reaches genBigInteger, so very large
                                // counts are routed here too.
                                return RandomBuiltins.GetRandBitsNode.genBigInteger(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                // Reached on first use, for a count whose range bit is not yet set, or for a
                // non-PRandom receiver or non-Integer count.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRandom) {
                    PRandom arg0Value_ = (PRandom) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        Node inliningTarget__ = null;
                        // The ranges are tested in the same order as execute, so the bit set here
                        // is the one execute will later test first for a matching count.
                        if (arg1Value_ < 0) {
                            inliningTarget__ = (this);
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return RandomBuiltins.GetRandBitsNode.negative(arg0Value_, arg1Value_, inliningTarget__);
                        }
                        if (arg1Value_ == 0) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return RandomBuiltins.GetRandBitsNode.zero(arg0Value_, arg1Value_);
                        }
                        if (arg1Value_ >= 1 && arg1Value_ <= 31) {
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return RandomBuiltins.GetRandBitsNode.genInt(arg0Value_, arg1Value_);
                        }
                        if (arg1Value_ == 32) {
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return RandomBuiltins.GetRandBitsNode.gen32Bits(arg0Value_, arg1Value_);
                        }
                        if (arg1Value_ >= 33 && arg1Value_ <= 63) {
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                            return RandomBuiltins.GetRandBitsNode.genLong(arg0Value_, arg1Value_);
                        }
                        if (arg1Value_ >= 64) {
                            state_0 = state_0 | 0b100000;
                            state_0_ = state_0;
                            return RandomBuiltins.GetRandBitsNode.genBigInteger(arg0Value_, arg1Value_);
                        }
                    }
                }
                // The node array is null because this node has no argument children to report,
                // only the two argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
}
