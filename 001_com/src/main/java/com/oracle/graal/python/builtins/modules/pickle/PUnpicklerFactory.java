/*
 * Nodes for unpickling: a class lookup that keeps no state and a load step that caches its helpers
 * on first use. FindClassNodeGen forwards each request straight to find with the module and class
 * names. LoadNodeGen creates an ExecutePositionalStarargsNode child on its first execute, then
 * calls load with it and four inlined helpers: cached type slots, a call to a type's new slot,
 * keyword expansion and method calls. The inlined helpers keep their state in bit ranges of
 * LoadNodeGen's state_0_ and in its fields, while bit 0 records that the cache has been filled.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the concrete subclasses of PUnpickler's abstract FindClassNode and LoadNode, reachable
 * only through their static create methods.
 */
@GeneratedBy(PUnpickler.class)
@SuppressWarnings("unused")
public final class PUnpicklerFactory {

    @GeneratedBy(PUnpickler.FindClassNode.class)
    public static final class FindClassNodeGen extends PUnpickler.FindClassNode {

        private FindClassNodeGen() {
        }

        /**
         * No caching or specialization: each call delegates directly to find with the frame,
         * unpickler, module name and class name.
         */
        @Override
        public Object execute(VirtualFrame frameValue, PUnpickler unpicklerValue, TruffleString moduleValue, TruffleString className) {
            return find(frameValue, unpicklerValue, moduleValue, className);
        }

        @NeverDefault
        public static PUnpickler.FindClassNode create() {
            return new FindClassNodeGen();
        }

    }

    @GeneratedBy(PUnpickler.LoadNode.class)
    public static final class LoadNodeGen extends PUnpickler.LoadNode {

        /**
         * Accessor for state_0_; each inlined helper below gets its own sub-range of this int
         * through subUpdater(offset, length).
         */
        private static final InlineSupport.StateField STATE_0_LoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetCachedTpSlotsNode uses 8 bits starting at bit 1 (bits 1 to 8) and one Object field,
         * not a Node child.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_LoadNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
        /**
         * CallSlotTpNewNode continues at bit 9 for 8 bits (bits 9 to 16) and stores its children
         * in the five callNew fields.
         */
        private static final TpSlotVarargs.CallSlotTpNewNode INLINED_CALL_NEW_ = TpSlotVarargsFactory.CallSlotTpNewNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpNewNode.class, STATE_0_LoadNode_UPDATER.subUpdater(9, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNew__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNew__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNew__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNew__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNew__field5_", Node.class)));
        /**
         * ExpandKeywordStarargsNode needs only 2 bits, 17 and 18, plus one child field.
         */
        private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, STATE_0_LoadNode_UPDATER.subUpdater(17, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "expandKwargs__field1_", Node.class)));
        /**
         * PyObjectCallMethodObjArgs takes bits 19 to 28 and eleven child fields; with bit 0 as the
         * activation flag, 29 of the int's 32 bits are in use.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_LoadNode_UPDATER.subUpdater(19, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Declared as Object and CompilationFinal rather than as a Child, since it holds a cached
         * value rather than a node subtree.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field5_;
        /**
         * The one helper that is not inlined; it is a separate child node adopted through insert,
         * and its non-null value is part of the fast-path check.
         */
        @Node.Child private ExecutePositionalStarargsNode expandArgs_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKwargs__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

        private LoadNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, PUnpickler unpicklerValue) {
            int state_0 = state_0_;
            // Fast path needs bit 0 and a non-null expandArgs_; the inlined helpers are passed as
            // shared static instances, with this node supplying their storage.
            if ((state_0 & 0x00000001) != 0 /* is-active load(VirtualFrame, PUnpickler, Node, GetCachedTpSlotsNode, CallSlotTpNewNode, ExecutePositionalStarargsNode, ExpandKeywordStarargsNode, PyObjectCallMethodObjArgs) */ && expandArgs_ != null) {
                return load(frameValue, unpicklerValue, this, INLINED_GET_SLOTS_, INLINED_CALL_NEW_, expandArgs_, INLINED_EXPAND_KWARGS_, INLINED_CALL_METHOD_);
            }
            // A call that finds the cache empty discards compiled code first, because state_0_ and
            // expandArgs_ are about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, unpicklerValue);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(VirtualFrame frameValue, PUnpickler unpicklerValue) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // This node serves as the inlining target whose fields hold the inlined helpers' state
            // during load.
            inliningTarget = this;
            // insert adopts the new node as a child so it belongs to this node's tree before load
            // executes it.
            ExecutePositionalStarargsNode expandArgsNode = this.insert(ExecutePositionalStarargsNode.create());
            Objects.requireNonNull(expandArgsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's construction visible before the field store, so a thread
            // reading expandArgs_ non-null sees a complete node.
            VarHandle.storeStoreFence();
            expandArgs_ = expandArgsNode;
            // Setting bit 0 only after expandArgs_ is stored keeps the fast path from seeing the
            // flag with the field still null; for example, state 0 becomes 1.
            state_0 = state_0 | 0x00000001 /* add-active load(VirtualFrame, PUnpickler, Node, GetCachedTpSlotsNode, CallSlotTpNewNode, ExecutePositionalStarargsNode, ExpandKeywordStarargsNode, PyObjectCallMethodObjArgs) */;
            state_0_ = state_0;
            // Runs the first load with the local child just installed, the same node later calls
            // will read from expandArgs_.
            return load(frameValue, unpicklerValue, inliningTarget, INLINED_GET_SLOTS_, INLINED_CALL_NEW_, expandArgsNode, INLINED_EXPAND_KWARGS_, INLINED_CALL_METHOD_);
        }

        /**
         * NeverDefault tells caching callers that this factory never returns null.
         */
        @NeverDefault
        public static PUnpickler.LoadNode create() {
            return new LoadNodeGen();
        }

    }
}
