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

/**
 * Holds the node factories for the set builtins. The only factory here creates the in-place
 * subtraction node.
 */
@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.ISubNode.class)
    static final class ISubNodeFactory implements NodeFactory<SetBuiltins.ISubNode> {

        private ISubNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.ISubNode> getNodeClass() {
            return SetBuiltins.ISubNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public SetBuiltins.ISubNode createNode(Object... bindings) {
            // Only the zero-argument form is supported, so any binding passed in is rejected
            // instead of ignored.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SetBuiltins.ISubNode create() {
            return new ISubNodeGen();
        }

        static NodeFactory<SetBuiltins.ISubNode> getInstance() {
            return ISUB_NODE_FACTORY_INSTANCE;
        }

        /**
         * There is one shared factory instance, which getInstance always returns.
         */
        private static final ISubNodeFactory ISUB_NODE_FACTORY_INSTANCE = new ISubNodeFactory();

        @GeneratedBy(SetBuiltins.ISubNode.class)
        static final class ISubNodeGen extends SetBuiltins.ISubNode {

            /**
             * These two state ints live in PBaseSetData, not in this node. Each PBaseSetData
             * instance therefore carries its own copy of the inlined diff node's state.
             */
            private static final InlineSupport.StateField PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            private static final InlineSupport.StateField PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * This descriptor is static and shared by every ISubNodeGen. The diff node's
             * per-instance fields are reached through the PBaseSetData passed as s0_ at each call.
             * It uses bits 0-23 of the first state int and bits 0-27 of the second. The field list
             * must keep this exact order and match the field names declared in PBaseSetData,
             * because the names are resolved by string.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_P_BASE_SET_DIFF_NODE_ = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class,
                            PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 24),
                            PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 28),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field5_", Node.class),
                            InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field6_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field7_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field8_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field9_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field10_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field11_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field12_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field13_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field14_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field15_"),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field16_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field17_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field18_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field19_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field20_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field21_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field22_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field23_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field24_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field25_", Node.class)));

            /**
             * Bit 0 marks pBaseSet as active and bit 1 marks doSub. Both can be set at once
             * (0b11). Compiled code treats this field as a constant, so it may only change on the
             * interpreter path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the storage for the inlined diff node. It stays null until pBaseSet is first
             * specialized.
             */
            @Node.Child private ISubNodeGen.PBaseSetData pBaseSet_cache;

            private ISubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A state of zero means nothing has been specialized yet, so control falls through
                // to the slow path.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active pBaseSet(PSet, PBaseSet) */ && arg0Value instanceof PSet arg0Value_ && arg1Value instanceof PBaseSet arg1Value_) {
                        ISubNodeGen.PBaseSetData s0_ = pBaseSet_cache;
                        // The bit can be visible before the cache is, so a null cache is sent to
                        // the slow path instead of being dereferenced.
                        if (s0_ != null) {
                            return SetBuiltins.ISubNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, s0_, INLINED_P_BASE_SET_DIFF_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSub(Object, Object) */) {
                        // When pBaseSet is inactive, a PSet with a PBaseSet must not be taken by
                        // doSub. It goes to specialization so the faster case gets activated.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return doSub(arg0Value, arg1Value);
                        }
                    }
                }
                // Changing state_0_ would break compiled code that folded it as a constant, so
                // that code is invalidated before rewriting.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active pBaseSet(PSet, PBaseSet) */ && (arg0Value instanceof PSet && arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSet arg0Value_) {
                    if (arg1Value instanceof PBaseSet arg1Value_) {
                        // insert adopts the data node as a child. This gives the inlined diff
                        // node's child nodes a parent in the tree.
                        ISubNodeGen.PBaseSetData s0_ = super.insert(new ISubNodeGen.PBaseSetData());
                        // The fence makes the node's initialized fields visible before the
                        // reference to it is published. A thread that reads a non-null cache then
                        // never sees a half-built PBaseSetData.
                        VarHandle.storeStoreFence();
                        this.pBaseSet_cache = s0_;
                        state_0 |= 0b1 /* add-active pBaseSet(PSet, PBaseSet) */;
                        state_0_ = state_0;
                        return SetBuiltins.ISubNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, s0_, INLINED_P_BASE_SET_DIFF_NODE_);
                    }
                }
                // doSub catches every argument pair that does not fit pBaseSet. This includes a
                // non-PSet receiver and a PSet with a non-PBaseSet argument.
                state_0 |= 0b10 /* add-active doSub(Object, Object) */;
                state_0_ = state_0;
                return doSub(arg0Value, arg1Value);
            }

            @DenyReplace
            @GeneratedBy(SetBuiltins.ISubNode.class)
            private static final class PBaseSetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Private lookup lets InlineSupport reach the private fields below, which are
                 * named by string in the static descriptors.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * These fields are read and written only through the InlineSupport updaters
                 * declared above, never directly. Renaming or removing one breaks those lookups
                 * when the class is initialized.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_diffNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field17_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field18_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field19_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field20_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field21_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field22_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field23_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field24_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field25_;

                PBaseSetData() {
                }
            }
        }
    }
}
