package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.IAndNode.class)
    public static final class IAndNodeFactory implements NodeFactory<SetBuiltins.IAndNode> {

        /**
         * The factory has no state, so a single shared instance serves every caller.
         */
        private static final IAndNodeFactory IAND_NODE_FACTORY_INSTANCE = new IAndNodeFactory();

        private IAndNodeFactory() {
        }

        @Override
        public SetBuiltins.IAndNode createNode(Object... arguments) {
            // The factory accepts only the empty signature, and any arguments are rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetBuiltins.IAndNode> getNodeClass() {
            return SetBuiltins.IAndNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one creation signature, and it takes no arguments, which matches
            // createNode.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        public static NodeFactory<SetBuiltins.IAndNode> getInstance() {
            return IAND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IAndNode create() {
            return new IAndNodeGen();
        }

        @GeneratedBy(SetBuiltins.IAndNode.class)
        public static final class IAndNodeGen extends SetBuiltins.IAndNode {

            /**
             * Bit 0b1 marks the PSet/PBaseSet case as active, and bit 0b10 marks doAnd. Zero means
             * no call has happened yet. Bits are only ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Stays null until the PSet/PBaseSet case is first taken. After that it is written
             * once and not replaced.
             */
            @Child private PBaseSetData pBaseSet_cache;

            private IAndNodeGen() {
            }

            /**
             * Returns false only when the PSet/PBaseSet case fits these arguments but is not yet
             * active. In that case execute goes to executeAndSpecialize, which activates that
             * case, instead of running doAnd.
             */
            private boolean fallbackGuard_(int state, Object self, Object other) {
                if ((state & 0b1) == 0 /* is-not-active pBaseSet(PSet, PBaseSet) */
                                && self instanceof PSet && other instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // With no bits set, every call goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active pBaseSet(PSet, PBaseSet) */
                                    && selfValue instanceof PSet) {
                        PSet self = (PSet) selfValue;
                        if (otherValue instanceof PBaseSet) {
                            PBaseSet other = (PBaseSet) otherValue;
                            PBaseSetData s0_ = pBaseSet_cache;
                            if (s0_ != null) {
                                // The cached holder is passed with the shared inlined nodes
                                // because it stores their state.
                                return doPBaseSet(frameValue, self, other, s0_, INLINED_P_BASE_SET_LEN_NODE_, INLINED_P_BASE_SET_SWAP_PROFILE_, INLINED_P_BASE_SET_INTERSECT_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doAnd(Object, Object) */
                                    && fallbackGuard_(state_0, selfValue, otherValue)) {
                        return doAnd(selfValue, otherValue);
                    }
                }
                // State fields are compilation-final, so compiled code is dropped before
                // executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node s0_ = null;
                if (selfValue instanceof PSet) {
                    PSet self = (PSet) selfValue;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet other = (PBaseSet) otherValue;
                        // Inserting adopts the data node as a child of this node, which its
                        // inlined children need.
                        PBaseSetData data = insert(new PBaseSetData());
                        s0_ = data;
                        // The fence makes the inserted data node's setup visible before other
                        // threads can read pBaseSet_cache as non-null. Moving the store above the
                        // fence could let execute see a half-built node.
                        VarHandle.storeStoreFence();
                        this.pBaseSet_cache = data;
                        // The state bit is set only after the cache is published. Execute still
                        // checks the cache for null, so a thread that sees the bit early falls
                        // through rather than using a missing node.
                        state_0_ = state_0 = state_0 | 0b1;
                        return doPBaseSet(frameValue, self, other, s0_, INLINED_P_BASE_SET_LEN_NODE_, INLINED_P_BASE_SET_SWAP_PROFILE_,
                                        INLINED_P_BASE_SET_INTERSECT_NODE_);
                    }
                }
                // Any pair of arguments other than a PSet with a PBaseSet activates doAnd. Once
                // both bits are set, execute tries the set case first and uses doAnd for
                // everything else.
                state_0_ = state_0 = state_0 | 0b10;
                return doAnd(selfValue, otherValue);
            }

            private static final InlineSupport.StateField PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            /**
             * These inlined nodes are shared static instances and keep no state of their own.
             * Every call must pass the PBaseSetData holding their fields, so the field names given
             * here must match the declarations in PBaseSetData exactly.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_P_BASE_SET_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_lenNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_P_BASE_SET_SWAP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(5, 2)));
            private static final InlineSupport.StateField PBASE_SET_IAND_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * The intersect node's state spans 19 bits of pBaseSet_state_0_ (bits 7 to 25) plus 28
             * bits of pBaseSet_state_1_. Together with len (bits 0 to 4) and the swap profile
             * (bits 5 and 6), 26 of the 32 bits of state_0 are used. Resizing any range shifts
             * every range after it.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_P_BASE_SET_INTERSECT_NODE_ = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class, IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(7, 19), IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field2_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field3_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field4_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field5_", Node.class), InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field6_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field7_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field8_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field9_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field10_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field11_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field12_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field13_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field14_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field15_"), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field16_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field17_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field18_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field19_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field20_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field21_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field22_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field23_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field24_", Node.class)));

            /**
             * Holds the inlined state for the PSet/PBaseSet case. It is marked so it cannot be
             * replaced, because other code reaches its fields directly.
             */
            @GeneratedBy(SetBuiltins.IAndNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are read and written through the updaters and field handles above,
                 * found by name. Renaming or retyping one breaks that lookup when the class loads.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_lenNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_lenNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_intersectNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field16_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field17_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field18_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field19_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field20_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field21_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field22_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field23_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field24_;

                PBaseSetData() {
                }

                /**
                 * This gives the field handles access to the private fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
