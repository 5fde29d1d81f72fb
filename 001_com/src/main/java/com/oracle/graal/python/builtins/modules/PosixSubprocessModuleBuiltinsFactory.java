/*
 * Builds the executable nodes behind a 23-argument call to NewForkExecNode.forkExec, plus two
 * one-argument converters for PNone or sequence values, all following Truffle's
 * specialize-on-first-use pattern. Each node's execute reads a compilation-final state bitmask.
 * When the bit for a case is set and its guards and cached children still hold, execute calls the
 * static case method on the parent class directly. Otherwise it leaves compiled code, invalidates
 * it and runs executeAndSpecialize, which builds the cached children, publishes them behind a
 * store-store fence, sets the bit and then makes the call. Helper nodes are shared static
 * instances that keep their own state in bit ranges of the owning node's int fields and in its
 * reference fields.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;
import java.util.Objects;

/**
 * Groups the three node implementations and the one NodeFactory handed out through getFactories.
 * The two converters are reached through their own static create methods instead.
 */
@com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.class)
public final class PosixSubprocessModuleBuiltinsFactory {

    /**
     * Resolved once for the whole class. Both EnvConversionNodeGen and NewForkExecNodeGen call
     * create on it with the posix support object current at specialization time, which yields a
     * library instance bound to that receiver. Later they call accepts on that instance to see
     * whether it still fits the receiver the context returns.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Returns a one-element immutable list, so the fork-exec node is the only node offered through
     * a NodeFactory here.
     */
    public static List<NodeFactory<PosixSubprocessModuleBuiltins.NewForkExecNode>> getFactories() {
        return List.of(PosixSubprocessModuleBuiltinsFactory.NewForkExecNodeFactory.getInstance());
    }

    /**
     * Converts one argument in one of two ways. A PNone goes to doNone. Any other value goes to
     * doSequence, which receives list construction, sequence storage access, a builtin-class
     * profile, opaque path conversion, item access and a raise node. Bit 0 of state_0_ marks
     * doNone as used and bit 1 marks doSequence. Bits are only ever added, so once both values
     * have been seen, both branches stay on the fast path.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.class)
    static final class ProcessArgsConversionNodeGen extends PosixSubprocessModuleBuiltins.ProcessArgsConversionNode {

        /**
         * Handle onto SequenceData.sequence_state_0_, the int whose bits the first three inlined
         * helpers and the raise node share. Each subUpdater(offset, length) gives one helper its
         * own slice: bits 0–1 for list construction, 2–8 for storage access, 9–29 for the class
         * profile and bit 30 for the raise node, 31 bits in all. The slices must stay disjoint if
         * a helper is added or needs more bits.
         */
        private static final com.oracle.truffle.api.dsl.InlineSupport.StateField SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                        .create(SequenceData.lookup_(), "sequence_state_0_");
        /**
         * One shared instance that holds no state itself. Its two state bits and its one child
         * slot live on whichever SequenceData is passed as the inlining target, so every call must
         * hand in the data node rather than the outer node.
         */
        private static final ListNodes.FastConstructListNode INLINED_SEQUENCE_FAST_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget
                        .create(ListNodes.FastConstructListNode.class, SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 2),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_fastConstructListNode__field1_",
                                                        com.oracle.truffle.api.nodes.Node.class)));
        /**
         * Seven state bits at offset 2, because list construction holds bits 0 and 1. The next
         * slice therefore starts at 2 + 7 = 9.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(2, 7),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getSequenceStorageNode__field1_",
                                                        com.oracle.truffle.api.nodes.Node.class)));
        /**
         * Needs 21 bits and three reference fields. Starting at bit 9, it ends at bit 29 (9 + 21 =
         * 30), which leaves bit 30 for the raise node.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_SEQUENCE_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(9, 21),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_isBuiltinClassProfile__field1_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_isBuiltinClassProfile__field2_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_isBuiltinClassProfile__field3_",
                                                        com.oracle.truffle.api.nodes.Node.class)));

        /**
         * A second int is needed because the opaque path converter wants 18 bits, and after bits
         * 0–30 of the first int are taken only bit 31 is left.
         */
        private static final com.oracle.truffle.api.dsl.InlineSupport.StateField SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_1_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                        .create(SequenceData.lookup_(), "sequence_state_1_");
        /**
         * Takes bits 0–17 of sequence_state_1_ and eight reference fields, all declared on
         * SequenceData under the names listed here.
         */
        private static final PosixModuleBuiltins.ObjectToOpaquePathNode INLINED_SEQUENCE_OBJECT_TO_OPAQUE_PATH_NODE_ = PosixModuleBuiltinsFactory.ObjectToOpaquePathNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PosixModuleBuiltins.ObjectToOpaquePathNode.class, SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_1_UPDATER.subUpdater(0, 18),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field1_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field2_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field3_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field4_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field5_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field6_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field7_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field8_",
                                                        com.oracle.truffle.api.nodes.Node.class)));
        /**
         * Declared after the second updater but still uses the first int. It takes the single bit
         * 30, right after the class profile slice that ends at bit 29.
         */
        private static final PRaiseNode INLINED_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, SEQUENCE_PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(30, 1)));

        /**
         * Null until the first non-PNone value reaches the slow path. The fast path treats a
         * non-null value as the sign that getItemNode_ and the helper fields are ready to use.
         */
        @com.oracle.truffle.api.nodes.Node.Child private SequenceData sequence_cache;
        /**
         * Bitmask of the cases seen so far: 0b1 for doNone, 0b10 for doSequence. Compiled code
         * folds it as a constant, so writes happen only on the slow path, after
         * transferToInterpreterAndInvalidate has discarded that code.
         */
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

        private ProcessArgsConversionNodeGen() {
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            // Read once into a local so that every test in this call works on the same snapshot of
            // the mask.
            int state_0 = state_0_;
            // A zero mask means nothing has been specialized yet, so both tests are skipped and
            // control goes straight to the slow path.
            if (state_0 != 0) {
                // For doNone, the PNone type test is the only guard. With state 0b11, a PNone
                // takes this branch and returns before the doSequence test runs.
                if ((state_0 & 0b1) != 0 /* is-active is-not-exclude doNone(PNone) */ && (arg0Value instanceof PNone)) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doNone(arg0Value_);
                }
                // This branch has no type test of its own. With bit 1 set, any value the doNone
                // test above did not take goes to doSequence, provided the data node has been
                // published.
                if ((state_0 & 0b10) != 0 /* is-active is-not-exclude doSequence(VirtualFrame, Object, Node, ListNodes.FastConstructListNode, GetSequenceStorageNode, IsBuiltinObjectProfile, ObjectToOpaquePathNode, GetItemNode, PRaiseNode) */) {
                    SequenceData s1_ = sequence_cache;
                    if (s1_ != null) {
                        // The data node doubles as the inlining target, because the inlined
                        // helpers read and write their state through the fields declared on it.
                        com.oracle.truffle.api.nodes.Node inliningTarget__ = (s1_);
                        return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, INLINED_SEQUENCE_FAST_CONSTRUCT_LIST_NODE_, INLINED_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_SEQUENCE_IS_BUILTIN_CLASS_PROFILE_, INLINED_SEQUENCE_OBJECT_TO_OPAQUE_PATH_NODE_, s1_.getItemNode_, INLINED_SEQUENCE_RAISE_NODE_);
                    }
                }
            }
            // Reached when no active branch fits. The slow path below changes compilation-final
            // fields that compiled code assumed constant, so that code must be thrown away first.
            com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Slow path that picks a case for the value, records it in state_0_ and calls it. PNone is
         * tested first, so a PNone always ends in doNone here. Any other value gets a fresh
         * SequenceData with its getItemNode_ filled, published through sequence_cache. Because
         * doSequence carries no guard, this method has no failure branch and never throws
         * UnsupportedSpecializationException. The return type is Object[], narrower than the
         * Object of execute.
         */
        private Object[] executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doNone(PNone) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doNone(arg0Value_);
            }
            com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
            // insert adopts the data node into this node's tree, so it has a parent before any
            // helper runs against it.
            SequenceData s1_ = super.insert(new SequenceData());
            inliningTarget__ = (s1_);
            // The item-access child is inserted under the data node, not under this node, and is
            // built with createNotNormalized.
            SequenceStorageNodes.GetItemNode getItemNode__ = (s1_.insert((SequenceStorageNodes.GetItemNode.createNotNormalized())));
            // Cache initializers must not return null. Failing here stops a null child from ever
            // reaching doSequence.
            Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.getItemNode_ = getItemNode__;
            // Orders the writes into the data node before the write that publishes it. A thread
            // that sees a non-null sequence_cache therefore also sees getItemNode_ set. Moving the
            // publish above this fence would break that guarantee.
            java.lang.invoke.VarHandle.storeStoreFence();
            sequence_cache = s1_;
            // The bit is set only after the cache is published, which matches the order execute
            // checks them: the bit first, then the non-null cache.
            state_0 = state_0 | 0b10 /* add-active doSequence(VirtualFrame, Object, Node, ListNodes.FastConstructListNode, GetSequenceStorageNode, IsBuiltinObjectProfile, ObjectToOpaquePathNode, GetItemNode, PRaiseNode) */;
            state_0_ = state_0;
            return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, INLINED_SEQUENCE_FAST_CONSTRUCT_LIST_NODE_, INLINED_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_SEQUENCE_IS_BUILTIN_CLASS_PROFILE_, INLINED_SEQUENCE_OBJECT_TO_OPAQUE_PATH_NODE_, getItemNode__, INLINED_SEQUENCE_RAISE_NODE_);
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static PosixSubprocessModuleBuiltins.ProcessArgsConversionNode create() {
            return new ProcessArgsConversionNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.class)
        @DenyReplace
        private static final class SequenceData extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

            /**
             * Split among three inlined helpers and the raise node by the subUpdater slices
             * declared on the outer class.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            /**
             * Holds the opaque path converter's 18 bits in positions 0–17.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int sequence_state_1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_fastConstructListNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_getSequenceStorageNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_isBuiltinClassProfile__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_isBuiltinClassProfile__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_isBuiltinClassProfile__field3_;
            /**
             * Eight slots for the opaque path converter's children. They are matched by name
             * string to the ReferenceField list on the outer class, so the names here and there
             * must stay identical.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field5_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field6_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field7_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_objectToOpaquePathNode__field8_;
            /**
             * A plain cached child, not inlined. It is set once in executeAndSpecialize and passed
             * straight through to doSequence.
             */
            @com.oracle.truffle.api.nodes.Node.Child SequenceStorageNodes.GetItemNode getItemNode_;

            SequenceData() {
            }

            /**
             * Gives the outer class's static initializers a Lookup with access to this class's
             * private fields, which the state and reference handles need to read and write them.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }
        }

    }
    /**
     * Has the same two-case shape as the process-args converter: PNone goes to doNone, other
     * values go to doSequence. Here doSequence also receives the current PythonContext, a size
     * helper, a bytes converter, item access, a PosixSupportLibrary and a raise node. Unlike the
     * args converter, this doSequence branch is guarded. The value must fail PGuards.isPNone, and
     * the cached library must accept the context's current posix support object.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.EnvConversionNode.class)
    static final class EnvConversionNodeGen extends PosixSubprocessModuleBuiltins.EnvConversionNode {

        /**
         * Slices of sequence_state_0_: size helper in bits 0–12 (13 bits), item access in 13–16
         * (13 + 4 = 17), raise node at bit 17. That is 18 bits in all, so one int covers every
         * helper in this node.
         */
        private static final com.oracle.truffle.api.dsl.InlineSupport.StateField SEQUENCE_ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                        .create(SequenceData.lookup_(), "sequence_state_0_");
        /**
         * Thirteen state bits plus five child slots, named sequence_sizeNode__field1_ to field5_
         * on SequenceData.
         */
        private static final PyObjectSizeNode INLINED_SEQUENCE_SIZE_NODE_ = PyObjectSizeNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectSizeNode.class, SEQUENCE_ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 13),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field1_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field2_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field3_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field4_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field5_",
                                                        com.oracle.truffle.api.nodes.Node.class)));
        /**
         * Four state bits starting at 13, where the size helper's slice ends, plus four child
         * slots on SequenceData.
         */
        private static final PyObjectGetItem INLINED_SEQUENCE_GET_ITEM_ = PyObjectGetItemNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetItem.class, SEQUENCE_ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(13, 4),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field1_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field2_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field3_",
                                                        com.oracle.truffle.api.nodes.Node.class),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field4_",
                                                        com.oracle.truffle.api.nodes.Node.class)));
        /**
         * The single bit 17, right after item access ends at bit 16.
         */
        private static final PRaiseNode INLINED_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, SEQUENCE_ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(17, 1)));

        /**
         * Null until a non-PNone value is specialized. It is written only after the fence, so a
         * reader that sees it set also sees toBytesNode_ and posixLib_ set.
         */
        @com.oracle.truffle.api.nodes.Node.Child private SequenceData sequence_cache;
        /**
         * Bitmask of seen cases, 0b1 for doNone and 0b10 for doSequence. It is only added to, on
         * the slow path.
         */
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

        private EnvConversionNodeGen() {
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active is-not-exclude doNone(PNone) */ && (arg0Value instanceof PNone)) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    return PosixSubprocessModuleBuiltins.EnvConversionNode.doNone(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active is-not-exclude doSequence(VirtualFrame, Object, Node, PythonContext, PyObjectSizeNode, ToBytesNode, PyObjectGetItem, PosixSupportLibrary, PRaiseNode) */) {
                    SequenceData s1_ = sequence_cache;
                    if (s1_ != null) {
                        PythonContext context__ = PythonContext.get(s1_);
                        // Both doSequence guards are rechecked on every call. The accepts test
                        // ties the cached library to one posix support receiver. The isPNone test
                        // keeps PNone out of this branch even when only bit 1 is set.
                        if ((s1_.posixLib_.accepts(context__.getPosixSupport())) && (!PGuards.isPNone(arg0Value))) {
                            // The data node is the inlining target, because the inlined size, item
                            // and raise helpers keep their fields on it.
                            com.oracle.truffle.api.nodes.Node inliningTarget__ = (s1_);
                            return PosixSubprocessModuleBuiltins.EnvConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, context__, INLINED_SEQUENCE_SIZE_NODE_, s1_.toBytesNode_, INLINED_SEQUENCE_GET_ITEM_, s1_.posixLib_, INLINED_SEQUENCE_RAISE_NODE_);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it before the slow path changes
            // compilation-final state.
            com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Slow path. PNone is tried first through instanceof, then isPNone decides whether
         * doSequence applies. If execute failed only the library guard, this path builds a whole
         * new SequenceData with a library for the current posix support, and sequence_cache then
         * points at the new node instead of the old one. The final throw is reached only when
         * neither case's test holds.
         */
        private Object executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doNone(PNone) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.EnvConversionNode.doNone(arg0Value_);
            }
            PythonContext context__ = null;
            com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
            if (!PGuards.isPNone(arg0Value)) {
                SequenceData s1_ = super.insert(new SequenceData());
                inliningTarget__ = (s1_);
                // The context is taken through the freshly inserted data node, the same node
                // execute later passes to PythonContext.get.
                context__ = PythonContext.get(s1_);
                // The bytes converter is a plain child of the data node, not an inlined helper, so
                // it has its own field rather than a state slice.
                BytesNodes.ToBytesNode toBytesNode__ = (s1_.insert(BytesNodes.ToBytesNode.create()));
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.toBytesNode_ = toBytesNode__;
                // Library bound to the posix support object the context returns right now. Execute
                // later compares whatever the context returns at that time against this instance
                // through accepts.
                PosixSupportLibrary posixLib__ = (s1_.insert((POSIX_SUPPORT_LIBRARY_.create(context__.getPosixSupport()))));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.posixLib_ = posixLib__;
                // Keeps the stores into toBytesNode_ and posixLib_ ahead of the store that
                // publishes the data node to execute.
                java.lang.invoke.VarHandle.storeStoreFence();
                sequence_cache = s1_;
                // Set after the cache is published, so a reader that sees the bit finds the data
                // node in place.
                state_0 = state_0 | 0b10 /* add-active doSequence(VirtualFrame, Object, Node, PythonContext, PyObjectSizeNode, ToBytesNode, PyObjectGetItem, PosixSupportLibrary, PRaiseNode) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.EnvConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, context__, INLINED_SEQUENCE_SIZE_NODE_, toBytesNode__, INLINED_SEQUENCE_GET_ITEM_, posixLib__, INLINED_SEQUENCE_RAISE_NODE_);
            }
            // Passes a null node array, so the exception carries only the offending value and no
            // child nodes.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static PosixSubprocessModuleBuiltins.EnvConversionNode create() {
            return new EnvConversionNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.EnvConversionNode.class)
        @DenyReplace
        private static final class SequenceData extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_sizeNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_sizeNode__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_sizeNode__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_sizeNode__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_sizeNode__field5_;
            @com.oracle.truffle.api.nodes.Node.Child BytesNodes.ToBytesNode toBytesNode_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_getItem__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_getItem__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_getItem__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sequence_getItem__field4_;
            @com.oracle.truffle.api.nodes.Node.Child PosixSupportLibrary posixLib_;

            SequenceData() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }
        }

    }
    /**
     * A factory with one shared instance and no fields. It reports the node as built from a single
     * ReadArgumentNode[] and executed with 23 argument readers, and creates NewForkExecNodeGen
     * instances on request.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.NewForkExecNode.class)
    static final class NewForkExecNodeFactory implements NodeFactory<PosixSubprocessModuleBuiltins.NewForkExecNode> {

        /**
         * The single instance that getInstance hands out; the private constructor prevents any
         * other.
         */
        private static final NewForkExecNodeFactory NEW_FORK_EXEC_NODE_FACTORY_INSTANCE = new NewForkExecNodeFactory();

        private NewForkExecNodeFactory() {
        }

        @Override
        public Class<PosixSubprocessModuleBuiltins.NewForkExecNode> getNodeClass() {
            return PosixSubprocessModuleBuiltins.NewForkExecNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape: a single array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // 23 entries (11 + 11 + 1), one per slot from arguments0_ to arguments22_. The count
            // must match the slots the constructor fills and execute reads.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class,
                            ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public PosixSubprocessModuleBuiltins.NewForkExecNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]. A null is passed
            // on as is and leaves every slot empty. Any other shape, such as two arrays or a
            // single value of another type, throws IllegalArgumentException.
            if ((arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                ReadArgumentNode[] arguments_ = ((ReadArgumentNode[]) arguments[0]);
                return create(arguments_);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static PosixSubprocessModuleBuiltins.NewForkExecNode create(ReadArgumentNode[] arguments) {
            return new NewForkExecNodeGen(arguments);
        }

        static NodeFactory<PosixSubprocessModuleBuiltins.NewForkExecNode> getInstance() {
            return NEW_FORK_EXEC_NODE_FACTORY_INSTANCE;
        }

        /**
         * A node with a single case. forkExec applies when argument 0 is an Object[], arguments 2,
         * 14, 15 and 22 are Booleans, and arguments 6–13, 16 and 20 are Integers, ten ints in all.
         * The other eight arguments, 1, 3, 4, 5, 17, 18, 19 and 21, pass through as Object. Its
         * cached children sit directly on this node, which is also the inlining target, and its
         * result is an int.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(PosixSubprocessModuleBuiltins.NewForkExecNode.class)
        static final class NewForkExecNodeGen extends PosixSubprocessModuleBuiltins.NewForkExecNode {

            /**
             * state_0_ carries bit 0 as the forkExec active flag, plus slices for inlined helpers:
             * item access in bits 1–4, int cast in 5–18 (14 bits), raise node at 19 and lazy
             * construct-and-raise at 20. The slices start at bit 1 so they never touch the active
             * flag.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_NewForkExecNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                            java.lang.invoke.MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(1, 4), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField
                                            .create(java.lang.invoke.MethodHandles.lookup(), "getItem__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getItem__field2_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getItem__field3_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getItem__field4_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * Fourteen state bits from 5 to 18 and no child slots.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(5, 14)));
            /**
             * state_1_ holds the opaque path converter in bits 0–17 and the size helper in 18–30
             * (18 + 13 = 31). That is 31 bits, while state_0_ has only 11 bits left after bit 20,
             * so they need this second int.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_1_NewForkExecNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                            java.lang.invoke.MethodHandles.lookup(), "state_1_");
            private static final PosixModuleBuiltins.ObjectToOpaquePathNode INLINED_OBJECT_TO_OPAQUE_PATH_NODE_ = PosixModuleBuiltinsFactory.ObjectToOpaquePathNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PosixModuleBuiltins.ObjectToOpaquePathNode.class, STATE_1_NewForkExecNode_UPDATER.subUpdater(0, 18),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field1_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field2_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field3_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field4_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field5_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field6_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field7_",
                                                            com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "objectToOpaquePathNode__field8_",
                                                            com.oracle.truffle.api.nodes.Node.class)));
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_1_NewForkExecNode_UPDATER.subUpdater(18, 13),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "sizeNode__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "sizeNode__field2_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "sizeNode__field3_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "sizeNode__field4_", com.oracle.truffle.api.nodes.Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "sizeNode__field5_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * Takes bit 20, one past the raise node's bit 19, and one child slot for the node it
             * creates on demand.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(20, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "constructAndRaiseNode__field1_",
                                                            com.oracle.truffle.api.nodes.Node.class)));
            /**
             * Needs one state bit and no child slots, at bit 19.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(19, 1)));

            /**
             * Readers for the 23 call arguments, in positional order. Execute evaluates each one
             * exactly once per call, before any type test.
             */
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments0_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments1_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments2_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments3_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments4_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments5_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments6_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments7_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments8_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments9_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments10_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments11_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments12_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments13_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments14_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments15_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments16_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments17_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments18_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments19_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments20_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments21_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments22_;
            /**
             * Holds the forkExec flag and helper slices. It is written only on the slow path, and
             * compiled code treats it as constant.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Opaque path and size helper state, changed only by those helpers through the
             * state_1_ handle.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * The first of four cached children, with tupleGetItem_, gil_ and toBytesNode_. Each
             * is null until the slow path runs, and execute requires all four non-null before it
             * takes the fast path.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PosixSupportLibrary posixLib_;
            @com.oracle.truffle.api.nodes.Node.Child private SequenceStorageNodes.GetItemNode tupleGetItem_;
            /**
             * Child slots for the inlined helpers, matched by name string to the ReferenceField
             * handles above. Renaming one here means renaming it there too.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node getItem__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node getItem__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node getItem__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node getItem__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field5_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field6_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field7_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node objectToOpaquePathNode__field8_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field5_;
            @com.oracle.truffle.api.nodes.Node.Child private GilNode gil_;
            @com.oracle.truffle.api.nodes.Node.Child private BytesNodes.ToBytesNode toBytesNode_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node constructAndRaiseNode__field1_;

            /**
             * Passes the array through createCasts from the parent class, then copies element i
             * into slot i. A null array, or any index at or past the array's length, leaves the
             * slot null. For example, a 20-element array fills slots 0–19 and leaves 20, 21 and 22
             * null. Execute calls every slot, so all 23 readers must be present before the node
             * runs.
             */
            private NewForkExecNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? this.createCasts(arguments) : null;
                this.arguments0_ = (arguments_ == null || 0 >= arguments_.length) ? null : arguments_[0];
                this.arguments1_ = (arguments_ == null || 1 >= arguments_.length) ? null : arguments_[1];
                this.arguments2_ = (arguments_ == null || 2 >= arguments_.length) ? null : arguments_[2];
                this.arguments3_ = (arguments_ == null || 3 >= arguments_.length) ? null : arguments_[3];
                this.arguments4_ = (arguments_ == null || 4 >= arguments_.length) ? null : arguments_[4];
                this.arguments5_ = (arguments_ == null || 5 >= arguments_.length) ? null : arguments_[5];
                this.arguments6_ = (arguments_ == null || 6 >= arguments_.length) ? null : arguments_[6];
                this.arguments7_ = (arguments_ == null || 7 >= arguments_.length) ? null : arguments_[7];
                this.arguments8_ = (arguments_ == null || 8 >= arguments_.length) ? null : arguments_[8];
                this.arguments9_ = (arguments_ == null || 9 >= arguments_.length) ? null : arguments_[9];
                this.arguments10_ = (arguments_ == null || 10 >= arguments_.length) ? null : arguments_[10];
                this.arguments11_ = (arguments_ == null || 11 >= arguments_.length) ? null : arguments_[11];
                this.arguments12_ = (arguments_ == null || 12 >= arguments_.length) ? null : arguments_[12];
                this.arguments13_ = (arguments_ == null || 13 >= arguments_.length) ? null : arguments_[13];
                this.arguments14_ = (arguments_ == null || 14 >= arguments_.length) ? null : arguments_[14];
                this.arguments15_ = (arguments_ == null || 15 >= arguments_.length) ? null : arguments_[15];
                this.arguments16_ = (arguments_ == null || 16 >= arguments_.length) ? null : arguments_[16];
                this.arguments17_ = (arguments_ == null || 17 >= arguments_.length) ? null : arguments_[17];
                this.arguments18_ = (arguments_ == null || 18 >= arguments_.length) ? null : arguments_[18];
                this.arguments19_ = (arguments_ == null || 19 >= arguments_.length) ? null : arguments_[19];
                this.arguments20_ = (arguments_ == null || 20 >= arguments_.length) ? null : arguments_[20];
                this.arguments21_ = (arguments_ == null || 21 >= arguments_.length) ? null : arguments_[21];
                this.arguments22_ = (arguments_ == null || 22 >= arguments_.length) ? null : arguments_[22];
            }

            /**
             * Runs all 23 readers first, in order, so every argument is evaluated once whichever
             * path follows. With bit 0 set, it then checks the fifteen typed arguments, the four
             * cached children and whether the cached library accepts the current posix support
             * object. Only when every test passes does it call forkExec. Any miss sends the
             * already-read values to the slow path, so no reader runs twice.
             */
            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                Object arguments8Value_ = this.arguments8_.execute(frameValue);
                Object arguments9Value_ = this.arguments9_.execute(frameValue);
                Object arguments10Value_ = this.arguments10_.execute(frameValue);
                Object arguments11Value_ = this.arguments11_.execute(frameValue);
                Object arguments12Value_ = this.arguments12_.execute(frameValue);
                Object arguments13Value_ = this.arguments13_.execute(frameValue);
                Object arguments14Value_ = this.arguments14_.execute(frameValue);
                Object arguments15Value_ = this.arguments15_.execute(frameValue);
                Object arguments16Value_ = this.arguments16_.execute(frameValue);
                Object arguments17Value_ = this.arguments17_.execute(frameValue);
                Object arguments18Value_ = this.arguments18_.execute(frameValue);
                Object arguments19Value_ = this.arguments19_.execute(frameValue);
                Object arguments20Value_ = this.arguments20_.execute(frameValue);
                Object arguments21Value_ = this.arguments21_.execute(frameValue);
                Object arguments22Value_ = this.arguments22_.execute(frameValue);
                // The active flag and the Object[] test come first. The nested tests below unbox
                // Booleans and Integers in argument order, so a number boxed as another type, such
                // as a Long in slot 6, fails its Integer test.
                if ((state_0 & 0b1) != 0 /* is-active forkExec(Object[], Object, boolean, Object, Object, Object, int, int, int, int, int, int, int, int, boolean, boolean, int, Object, Object, Object, int, Object, boolean, PosixSupportLibrary, Node, GetItemNode, PyObjectGetItem, CastToJavaIntExactNode, ObjectToOpaquePathNode, PyObjectSizeNode, GilNode, ToBytesNode, Lazy, PRaiseNode) */ && arguments0Value_ instanceof Object[]) {
                    Object[] arguments0Value__ = (Object[]) arguments0Value_;
                    if ((arguments2Value_ instanceof Boolean)) {
                        boolean arguments2Value__ = (boolean) arguments2Value_;
                        if ((arguments6Value_ instanceof Integer)) {
                            int arguments6Value__ = (int) arguments6Value_;
                            if ((arguments7Value_ instanceof Integer)) {
                                int arguments7Value__ = (int) arguments7Value_;
                                if ((arguments8Value_ instanceof Integer)) {
                                    int arguments8Value__ = (int) arguments8Value_;
                                    if ((arguments9Value_ instanceof Integer)) {
                                        int arguments9Value__ = (int) arguments9Value_;
                                        if ((arguments10Value_ instanceof Integer)) {
                                            int arguments10Value__ = (int) arguments10Value_;
                                            if ((arguments11Value_ instanceof Integer)) {
                                                int arguments11Value__ = (int) arguments11Value_;
                                                if ((arguments12Value_ instanceof Integer)) {
                                                    int arguments12Value__ = (int) arguments12Value_;
                                                    if ((arguments13Value_ instanceof Integer)) {
                                                        int arguments13Value__ = (int) arguments13Value_;
                                                        if ((arguments14Value_ instanceof Boolean)) {
                                                            boolean arguments14Value__ = (boolean) arguments14Value_;
                                                            if ((arguments15Value_ instanceof Boolean)) {
                                                                boolean arguments15Value__ = (boolean) arguments15Value_;
                                                                if ((arguments16Value_ instanceof Integer)) {
                                                                    int arguments16Value__ = (int) arguments16Value_;
                                                                    if ((arguments20Value_ instanceof Integer)) {
                                                                        int arguments20Value__ = (int) arguments20Value_;
                                                                        if ((arguments22Value_ instanceof Boolean)) {
                                                                            boolean arguments22Value__ = (boolean) arguments22Value_;
                                                                            // Cached children are read into locals once, so each
                                                                            // is null-checked and passed to forkExec as the same
                                                                            // instance.
                                                                            PosixSupportLibrary posixLib__ = this.posixLib_;
                                                                            if (posixLib__ != null) {
                                                                                SequenceStorageNodes.GetItemNode tupleGetItem__ = this.tupleGetItem_;
                                                                                if (tupleGetItem__ != null) {
                                                                                    GilNode gil__ = this.gil_;
                                                                                    if (gil__ != null) {
                                                                                        BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_;
                                                                                        // getPosixSupport comes from the parent class. If
                                                                                        // the cached library no longer accepts the object it
                                                                                        // returns, the slow path creates a new library for
                                                                                        // that object.
                                                                                        if (toBytesNode__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                                                                            // This node itself is the inlining target, because
                                                                                            // the inlined helpers' fields are declared on it.
                                                                                            com.oracle.truffle.api.nodes.Node inliningTarget__ = (this);
                                                                                            return PosixSubprocessModuleBuiltins.NewForkExecNode.forkExec(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__, arguments10Value__, arguments11Value__, arguments12Value__, arguments13Value__, arguments14Value__, arguments15Value__, arguments16Value__, arguments17Value_, arguments18Value_, arguments19Value_, arguments20Value__, arguments21Value_, arguments22Value__, posixLib__, inliningTarget__, tupleGetItem__, INLINED_GET_ITEM_, INLINED_CAST_TO_INT_NODE_, INLINED_OBJECT_TO_OPAQUE_PATH_NODE_, INLINED_SIZE_NODE_, gil__, toBytesNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Discards compiled code before the slow path writes compilation-final fields. The
                // values already read are passed on rather than read again.
                com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_, arguments19Value_, arguments20Value_, arguments21Value_, arguments22Value_);
            }

            /**
             * Repeats the type tests of execute, then builds the four cached children in a fixed
             * order: library, tuple item access, GIL node, bytes converter. Each is inserted under
             * this node, null-checked, fenced and stored, so a reader that sees a field set sees a
             * fully built child. Bit 0 is set only after all four are stored. Another pass through
             * here overwrites all four fields with new children. Returns int, the result type of
             * forkExec.
             */
            private int executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value, Object arguments14Value, Object arguments15Value, Object arguments16Value, Object arguments17Value, Object arguments18Value, Object arguments19Value, Object arguments20Value, Object arguments21Value, Object arguments22Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arguments0Value instanceof Object[]) {
                    Object[] arguments0Value_ = (Object[]) arguments0Value;
                    {
                        if (arguments2Value instanceof Boolean) {
                            boolean arguments2Value_ = (boolean) arguments2Value;
                            {
                                if (arguments6Value instanceof Integer) {
                                    int arguments6Value_ = (int) arguments6Value;
                                    {
                                        if (arguments7Value instanceof Integer) {
                                            int arguments7Value_ = (int) arguments7Value;
                                            {
                                                if (arguments8Value instanceof Integer) {
                                                    int arguments8Value_ = (int) arguments8Value;
                                                    {
                                                        if (arguments9Value instanceof Integer) {
                                                            int arguments9Value_ = (int) arguments9Value;
                                                            {
                                                                if (arguments10Value instanceof Integer) {
                                                                    int arguments10Value_ = (int) arguments10Value;
                                                                    {
                                                                        if (arguments11Value instanceof Integer) {
                                                                            int arguments11Value_ = (int) arguments11Value;
                                                                            {
                                                                                if (arguments12Value instanceof Integer) {
                                                                                    int arguments12Value_ = (int) arguments12Value;
                                                                                    {
                                                                                        if (arguments13Value instanceof Integer) {
                                                                                            int arguments13Value_ = (int) arguments13Value;
                                                                                            {
                                                                                                if (arguments14Value instanceof Boolean) {
                                                                                                    boolean arguments14Value_ = (boolean) arguments14Value;
                                                                                                    {
                                                                                                        if (arguments15Value instanceof Boolean) {
                                                                                                            boolean arguments15Value_ = (boolean) arguments15Value;
                                                                                                            {
                                                                                                                if (arguments16Value instanceof Integer) {
                                                                                                                    int arguments16Value_ = (int) arguments16Value;
                                                                                                                    {
                                                                                                                        if (arguments20Value instanceof Integer) {
                                                                                                                            int arguments20Value_ = (int) arguments20Value;
                                                                                                                            {
                                                                                                                                if (arguments22Value instanceof Boolean) {
                                                                                                                                    boolean arguments22Value_ = (boolean) arguments22Value;
                                                                                                                                    // Library bound to the posix support object current
                                                                                                                                    // at this moment. Execute compares later calls
                                                                                                                                    // against this receiver through accepts.
                                                                                                                                    PosixSupportLibrary posixLib__ = (super.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()))));
                                                                                                                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                                                                    // Fence before the store, so the inserted child's
                                                                                                                                    // setup becomes visible before the field publishes
                                                                                                                                    // it to the fast path.
                                                                                                                                    java.lang.invoke.VarHandle.storeStoreFence();
                                                                                                                                    this.posixLib_ = posixLib__;
                                                                                                                                    inliningTarget__ = (this);
                                                                                                                                    // The tuple item-access child is built with
                                                                                                                                    // createNotNormalized and inserted directly under
                                                                                                                                    // this node.
                                                                                                                                    SequenceStorageNodes.GetItemNode tupleGetItem__ = (super.insert((SequenceStorageNodes.GetItemNode.createNotNormalized())));
                                                                                                                                    Objects.requireNonNull(tupleGetItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                                                                    java.lang.invoke.VarHandle.storeStoreFence();
                                                                                                                                    this.tupleGetItem_ = tupleGetItem__;
                                                                                                                                    // The GIL node is cached like the others and passed
                                                                                                                                    // to forkExec.
                                                                                                                                    GilNode gil__ = (super.insert((GilNode.create())));
                                                                                                                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                                                                    java.lang.invoke.VarHandle.storeStoreFence();
                                                                                                                                    this.gil_ = gil__;
                                                                                                                                    BytesNodes.ToBytesNode toBytesNode__ = (super.insert(BytesNodes.ToBytesNode.create()));
                                                                                                                                    Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                                                                    java.lang.invoke.VarHandle.storeStoreFence();
                                                                                                                                    this.toBytesNode_ = toBytesNode__;
                                                                                                                                    // Set last, after every cached field is written.
                                                                                                                                    // Execute reads the bit first and the fields after
                                                                                                                                    // it.
                                                                                                                                    state_0 = state_0 | 0b1 /* add-active forkExec(Object[], Object, boolean, Object, Object, Object, int, int, int, int, int, int, int, int, boolean, boolean, int, Object, Object, Object, int, Object, boolean, PosixSupportLibrary, Node, GetItemNode, PyObjectGetItem, CastToJavaIntExactNode, ObjectToOpaquePathNode, PyObjectSizeNode, GilNode, ToBytesNode, Lazy, PRaiseNode) */;
                                                                                                                                    state_0_ = state_0;
                                                                                                                                    return PosixSubprocessModuleBuiltins.NewForkExecNode.forkExec(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value, arguments18Value, arguments19Value, arguments20Value_, arguments21Value, arguments22Value_, posixLib__, inliningTarget__, tupleGetItem__, INLINED_GET_ITEM_, INLINED_CAST_TO_INT_NODE_, INLINED_OBJECT_TO_OPAQUE_PATH_NODE_, INLINED_SIZE_NODE_, gil__, toBytesNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the fifteen typed arguments has the wrong type, for example
                // argument 6 arriving as a Long or argument 0 as something other than Object[].
                // The exception carries all 23 reader nodes and their values, in slot order.
                throw new UnsupportedSpecializationException(this, new com.oracle.truffle.api.nodes.Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_, this.arguments7_, this.arguments8_, this.arguments9_, this.arguments10_, this.arguments11_, this.arguments12_, this.arguments13_, this.arguments14_, this.arguments15_, this.arguments16_, this.arguments17_, this.arguments18_, this.arguments19_, this.arguments20_, this.arguments21_, this.arguments22_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, arguments10Value, arguments11Value, arguments12Value, arguments13Value, arguments14Value, arguments15Value, arguments16Value, arguments17Value, arguments18Value, arguments19Value, arguments20Value, arguments21Value, arguments22Value);
            }

        }

    }
}
