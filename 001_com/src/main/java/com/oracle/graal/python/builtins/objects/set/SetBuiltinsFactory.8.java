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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    /**
     * This factory creates IXorNode instances, either through the NodeFactory interface or
     * directly through create().
     */
    @GeneratedBy(SetBuiltins.IXorNode.class)
    public static final class IXorNodeFactory implements NodeFactory<SetBuiltins.IXorNode> {

        private IXorNodeFactory() {}

        @Override
        public SetBuiltins.IXorNode createNode(Object... arguments) {
            // Only the no-argument form is accepted. Any argument at all is rejected, because the
            // node takes no constructor values.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetBuiltins.IXorNode> getNodeClass() {
            return SetBuiltins.IXorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // This reports two operand slots, which match the two values passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single creation signature, and it has no parameters.
            return List.of(List.of());
        }

        public static NodeFactory<SetBuiltins.IXorNode> getInstance() {
            return IXOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IXorNode create() {
            return new IXorNodeGen();
        }

        /**
         * This is the single instance, and getInstance always returns it.
         */
        private static final IXorNodeFactory IXOR_NODE_FACTORY_INSTANCE = new IXorNodeFactory();

        /**
         * The first call's argument types decide which cases get enabled. Each later call runs the
         * first enabled case whose types match, and a call that matches none of them specializes
         * again.
         */
        @GeneratedBy(SetBuiltins.IXorNode.class)
        public static final class IXorNodeGen extends SetBuiltins.IXorNode {

            /**
             * Instances are created only through create().
             */
            private IXorNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local so that every check in this call sees the
                // same value.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PSet) {
                        PSet arg0Value_ = (PSet) arg0Value;
                        if (arg1Value instanceof PBaseSet) {
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            SetData s0_ = set_cache;
                            // The state bit alone does not prove the cache is readable, so a null
                            // cache still falls through to specialization.
                            if (s0_ != null) {
                                final Node inliningTarget__ = s0_;
                                return SetBuiltins.IXorNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_XOR_NODE_);
                            }
                        }
                    }
                    // fallbackGuard_ keeps doOr from taking calls that the active set case would
                    // accept.
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doOr(arg0Value, arg1Value);
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before
                // specialization changes it. Otherwise compiled code would keep using the old
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The set case needs the first argument to be a PSet and the second a PBaseSet.
                // Any other pair, including null, goes to doOr.
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        // insert adopts the SetData into this node's tree. That SetData then
                        // becomes the inlining target whose fields the inlined xor node reads and
                        // writes. Only one SetData exists per node, and later set calls reuse it
                        // through set_cache.
                        SetData s0_ = this.insert(new SetData());
                        inliningTarget__ = s0_;
                        // The fence makes the new SetData's fields visible before set_cache is
                        // published. Another thread that reads a non-null set_cache on the fast
                        // path then sees a fully built node. Without it, that thread could see the
                        // reference before the fields it points at.
                        VarHandle.storeStoreFence();
                        // The cache is stored before the state bit is set. A reader that sees bit
                        // 0b1 then also finds a non-null cache.
                        this.set_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SetBuiltins.IXorNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_XOR_NODE_);
                    }
                }
                {
                    // The doOr case needs no cached data, so setting its bit is enough.
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return doOr(arg0Value, arg1Value);
                }
            }

            /**
             * This returns false only when the set case is active and both arguments are a PSet
             * and a PBaseSet. Every other combination of state and types returns true.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (((state_0 & 0b1) == 0) || !(arg0Value instanceof PSet) || !(arg1Value instanceof PBaseSet)) {
                    return true;
                }
                return false;
            }

            // Holds the inlined state of the xor storage node used by the set specialization.
            @GeneratedBy(SetBuiltins.IXorNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are found by name through lookup_ when the class is loaded.
                 * Renaming one makes the StateField or field creation in IXorNodeGen fail.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_3_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long set_xorNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long set_xorNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field15_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field16_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field17_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field18_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field19_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field20_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field21_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field22_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field23_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field24_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field25_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field26_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field27_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field28_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field29_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field30_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field31_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field32_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field33_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field34_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field35_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field36_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field37_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field38_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field39_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field40_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field41_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field42_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field43_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field44_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field45_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field46_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field47_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field48_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field49_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field50_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field51_;

                SetData() {}

                /**
                 * The Lookup belongs to SetData, which gives the field handles access to its
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Bit 0b1 marks the PSet/PBaseSet case as active and bit 0b10 marks doOr. A value of 0
             * means nothing has run yet, and every call then goes to executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private SetData set_cache;

            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_1_");
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_2_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_2_");
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_3_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_3_");
            /**
             * The inlined xor node keeps its state in SetData's fields, not in a node of its own.
             * Its bit state comes from four int fields: bits 0–27, 0–27, 0–19 and 0–27, for
             * 28+28+20+28 = 104 bits. The reference, long and int fields follow in the order given
             * here. Adding, removing or reordering a SetData field means changing this list to
             * match.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_SET_XOR_NODE_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, IXorNodeGen.SET_IXOR_NODE_SET_STATE_0_UPDATER.subUpdater(0, 28), IXorNodeGen.SET_IXOR_NODE_SET_STATE_1_UPDATER.subUpdater(0, 28), IXorNodeGen.SET_IXOR_NODE_SET_STATE_2_UPDATER.subUpdater(0, 20), IXorNodeGen.SET_IXOR_NODE_SET_STATE_3_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field4_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field5_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field6_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field7_", Node.class), InlineSupport.LongField.create(SetData.lookup_(), "set_xorNode__field8_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field9_"), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field10_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field11_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field12_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field13_", Node.class), InlineSupport.LongField.create(SetData.lookup_(), "set_xorNode__field14_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field15_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field16_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field17_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field18_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field19_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field20_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field21_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field22_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field23_"), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field24_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field25_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field26_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field27_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field28_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field29_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field30_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field31_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field32_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field33_", Node.class), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field34_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field35_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field36_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field37_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field38_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field39_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field40_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field41_"), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field42_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field43_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field44_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field45_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field46_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field47_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field48_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field49_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field50_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field51_", Node.class)));

        }

    }
}
