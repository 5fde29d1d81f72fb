/*
 * Performs item lookup (container[key]) as a self-specializing Truffle node built in two layers.
 * The outer PyObjectGetItem node sends builtin lists, tuples and dicts to their own GetItemNode
 * children. On the first container none of those accepts, it drops the children and routes every
 * later call through doGeneric, which is handed a slots-lookup node and the inner
 * PyObjectGetItemGeneric node. The inner node chooses by the container's TpSlots: the mp_subscript
 * slot, the sq_item slot (with a shortcut for non-negative int keys), or a type fallback. Each
 * layer keeps an int of active-case bits; execute only tests them, and any miss goes to
 * executeAndSpecialize, which builds the needed cache, publishes it behind a store-store fence and
 * then sets the bit. The outer layer comes in cached, inlined and uncached forms, the inner one
 * only inlined and uncached.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached form of the outer node. Its state and children live in its own fields, so one instance
 * belongs to one call site; instances come only from create().
 */
@GeneratedBy(PyObjectGetItem.class)
public final class PyObjectGetItemNodeGen extends PyObjectGetItem {

    /**
     * Updater for GenericData.generic_state_0_, the single int in which both helpers of the
     * generic case pack their state bits. GenericData.lookup_ supplies the private access that
     * reaching the field by name requires.
     */
    private static final InlineSupport.StateField GENERIC_PY_OBJECT_GET_ITEM_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    /**
     * Slot lookup node stored inside a GenericData instance. It uses bits 0 to 23 of
     * generic_state_0_ and the three getSlotsNode fields, so it only works when the GenericData is
     * passed as its inlining target.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GENERIC_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, GENERIC_PY_OBJECT_GET_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field3_", Object.class)));
    /**
     * Inner node stored in the same GenericData. Bits 24 to 27 give it the 4 state bits its inline
     * method requires, so 28 of the 32 bits are in use. The four genericNode fields become its
     * references 1 to 4: the mapping, fast-path, sequence and fallback data nodes.
     */
    private static final PyObjectGetItem.PyObjectGetItemGeneric INLINED_GENERIC_GENERIC_NODE_ = PyObjectGetItemGenericNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.PyObjectGetItemGeneric.class, GENERIC_PY_OBJECT_GET_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field4_", Node.class)));

    /**
     * Shared instance returned by getUncached. It is unadoptable and keeps no state, so one object
     * serves every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Active-case bits: 0b1 list, 0b10 generic, 0b100 tuple, 0b1000 dict; 0 means no call has run
     * yet. Compiled code treats the value as a constant, so every change is preceded by
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Per-type children. Each is stored just before its state bit is set, and all three are nulled
     * when the generic case takes over.
     */
    @Node.Child private ListBuiltins.GetItemNode list_getItemNode_;
    @Node.Child private TupleBuiltins.GetItemNode tuple_getItemNode_;
    @Node.Child private DictBuiltins.GetItemNode dict_getItemNode_;
    /**
     * Created when the generic case activates. It serves as inlining target for both static
     * helpers above.
     */
    @Node.Child private GenericData generic_cache;

    private PyObjectGetItemNodeGen() {
    }

    /**
     * Tests the active cases in a fixed order: list, tuple, dict, generic. Each test repeats the
     * full guard, because a bit only says that a case was set up, not that this container fits it.
     */
    @Override
    public Object execute(Frame frameValue, Node inliningTarget, Object containerValue, Object keyValue) {
        int state_0 = state_0_;
        // With state 0 every test is skipped and the first call goes straight to specialization.
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active list */) {
                if (containerValue instanceof PList) {
                    PList containerValue_ = (PList) containerValue;
                    ListBuiltins.GetItemNode listGetItemNodeValue = this.list_getItemNode_;
                    // isBuiltinList must hold on every call. A PList that fails it misses here and
                    // reaches the generic case or specialization.
                    if (listGetItemNodeValue != null && PGuards.isBuiltinList(containerValue_)) {
                        return doList((VirtualFrame) frameValue, containerValue_, keyValue, listGetItemNodeValue);
                    }
                }
            }
            // Tuple case: same pattern, with PGuards.isBuiltinTuple as the per-call guard.
            if ((state_0 & 0b100) != 0 /* is-active tuple */) {
                if (containerValue instanceof PTuple) {
                    PTuple containerValue_ = (PTuple) containerValue;
                    TupleBuiltins.GetItemNode tupleGetItemNodeValue = this.tuple_getItemNode_;
                    if (tupleGetItemNodeValue != null && PGuards.isBuiltinTuple(containerValue_)) {
                        return doTuple((VirtualFrame) frameValue, containerValue_, keyValue, tupleGetItemNodeValue);
                    }
                }
            }
            // Dict case: same pattern, with PGuards.isBuiltinDict as the per-call guard.
            if ((state_0 & 0b1000) != 0 /* is-active dict */) {
                if (containerValue instanceof PDict) {
                    PDict containerValue_ = (PDict) containerValue;
                    DictBuiltins.GetItemNode dictGetItemNodeValue = this.dict_getItemNode_;
                    if (dictGetItemNodeValue != null && PGuards.isBuiltinDict(containerValue_)) {
                        return doDict((VirtualFrame) frameValue, containerValue_, keyValue, dictGetItemNodeValue);
                    }
                }
            }
            // Once generic has been activated, this is the only bit left set. From then on every
            // container passes here, builtin lists, tuples and dicts included.
            if ((state_0 & 0b10) != 0 /* is-active generic */) {
                GenericData generic_cacheValue = this.generic_cache;
                if (generic_cacheValue != null) {
                    // The GenericData node goes in as the inlining target, which is how the two
                    // static helpers find this call site's state.
                    return doGeneric((VirtualFrame) frameValue, generic_cacheValue, containerValue, keyValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                }
            }
        }
        // A miss means the state must change. Compiled code that relied on the old state is
        // invalidated first, and specialization then runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, containerValue, keyValue);
    }

    /**
     * Tries the cases in the same order as execute, activates the first whose guard holds and runs
     * it on the current arguments. Example: with state 0 and a builtin PTuple, the list test fails
     * on instanceof, a tuple child is inserted, state becomes 0b100 and doTuple returns the item.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object containerValue, Object keyValue) {
        int state_0 = state_0_;
        // The per-type cases are offered only while generic is inactive. Once generic is set they
        // are never activated again.
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (containerValue instanceof PList)) {
            PList containerValue_ = (PList) containerValue;
            if (PGuards.isBuiltinList(containerValue_)) {
                // insert adopts the new child into this node before it is stored in the field.
                ListBuiltins.GetItemNode listGetItemNodeValue = (ListBuiltins.GetItemNode) this.insert((ListBuiltinsFactory.GetItemNodeFactory.create()));
                // The factory is expected to return a node. A null fails here at once instead of
                // leaving a set bit with no child behind it.
                Objects.requireNonNull(listGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's initialized fields visible to other threads before
                // the field and the state bit that expose it are written. The bit is written last,
                // so any reader that sees it also finds the child.
                VarHandle.storeStoreFence();
                this.list_getItemNode_ = listGetItemNodeValue;
                state_0 = state_0 | 0b1 /* add-active list */;
                this.state_0_ = state_0;
                return doList((VirtualFrame) frameValue, containerValue_, keyValue, listGetItemNodeValue);
            }
        }
        // Tuple specialization, built the same way as the list one, with bit 0b100.
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (containerValue instanceof PTuple)) {
            PTuple containerValue_ = (PTuple) containerValue;
            if (PGuards.isBuiltinTuple(containerValue_)) {
                TupleBuiltins.GetItemNode tupleGetItemNodeValue = (TupleBuiltins.GetItemNode) this.insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                Objects.requireNonNull(tupleGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.tuple_getItemNode_ = tupleGetItemNodeValue;
                state_0 = state_0 | 0b100 /* add-active tuple */;
                this.state_0_ = state_0;
                return doTuple((VirtualFrame) frameValue, containerValue_, keyValue, tupleGetItemNodeValue);
            }
        }
        // Dict specialization, with bit 0b1000.
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (containerValue instanceof PDict)) {
            PDict containerValue_ = (PDict) containerValue;
            if (PGuards.isBuiltinDict(containerValue_)) {
                DictBuiltins.GetItemNode dictGetItemNodeValue = (DictBuiltins.GetItemNode) this.insert((DictBuiltinsFactory.GetItemNodeFactory.create()));
                Objects.requireNonNull(dictGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dict_getItemNode_ = dictGetItemNodeValue;
                state_0 = state_0 | 0b1000 /* add-active dict */;
                this.state_0_ = state_0;
                return doDict((VirtualFrame) frameValue, containerValue_, keyValue, dictGetItemNodeValue);
            }
        }
        // Reached for any container that none of the per-type cases accepts. The fresh GenericData
        // starts with all helper state at 0.
        GenericData generic_cacheValue = (GenericData) this.insert(new GenericData());
        VarHandle.storeStoreFence();
        this.generic_cache = generic_cacheValue;
        // The per-type children are dropped from the tree, since the generic case handles their
        // containers from now on.
        this.list_getItemNode_ = null;
        this.tuple_getItemNode_ = null;
        this.dict_getItemNode_ = null;
        // Mask 0xfffffff2 clears bits 0, 2 and 3 and keeps bit 1. Example: state 0b1101 (list,
        // tuple, dict) becomes 0b0000, then 0b0010 once generic is added.
        state_0 = (state_0 & 0xfffffff2) /* remove-active list, tuple, dict */ | 0b10 /* add-active generic */;
        this.state_0_ = state_0;
        return doGeneric((VirtualFrame) frameValue, generic_cacheValue, containerValue, keyValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
    }

    /**
     * Returns a new cached node with state 0.
     */
    @NeverDefault
    public static PyObjectGetItem create() {
        return new PyObjectGetItemNodeGen();
    }

    /**
     * Uncached form. It goes through the generic path on every call.
     */
    @NeverDefault
    public static PyObjectGetItem getUncached() {
        return UNCACHED;
    }

    /**
     * Inlined form. The host must supply 4 state bits and four Node references, which hold the
     * list, tuple, dict and generic caches in that order.
     */
    @NeverDefault
    public static PyObjectGetItem inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Same dispatch as the cached class, but state and children live in the host's fields and are
     * reached through InlineSupport accessors with inliningTarget as owner. The object itself
     * holds only those accessors, is never adopted and cannot be replaced.
     */
    @GeneratedBy(PyObjectGetItem.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetItem implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ListBuiltins.GetItemNode> list_getItemNode_;
        private final InlineSupport.ReferenceField<TupleBuiltins.GetItemNode> tuple_getItemNode_;
        private final InlineSupport.ReferenceField<DictBuiltins.GetItemNode> dict_getItemNode_;
        private final InlineSupport.ReferenceField<GenericData> generic_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectGetItem.class);
            // Index 0 is the 4-bit state field; indexes 1 to 4 are the references, in the order of
            // inline's RequiredFields.
            this.state_0_ = target.getState(0, 4);
            this.list_getItemNode_ = target.getReference(1, ListBuiltins.GetItemNode.class);
            this.tuple_getItemNode_ = target.getReference(2, TupleBuiltins.GetItemNode.class);
            this.dict_getItemNode_ = target.getReference(3, DictBuiltins.GetItemNode.class);
            this.generic_cache = target.getReference(4, GenericData.class);
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object containerValue, Object keyValue) {
            // This object keeps no per-site data. Every read and write names inliningTarget as
            // owner, so passing a different target reads a different node's state.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active list */) {
                    if (containerValue instanceof PList) {
                        PList containerValue_ = (PList) containerValue;
                        ListBuiltins.GetItemNode listGetItemNodeValue = this.list_getItemNode_.get(inliningTarget);
                        if (listGetItemNodeValue != null && PGuards.isBuiltinList(containerValue_)) {
                            return doList((VirtualFrame) frameValue, containerValue_, keyValue, listGetItemNodeValue);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active tuple */) {
                    if (containerValue instanceof PTuple) {
                        PTuple containerValue_ = (PTuple) containerValue;
                        TupleBuiltins.GetItemNode tupleGetItemNodeValue = this.tuple_getItemNode_.get(inliningTarget);
                        if (tupleGetItemNodeValue != null && PGuards.isBuiltinTuple(containerValue_)) {
                            return doTuple((VirtualFrame) frameValue, containerValue_, keyValue, tupleGetItemNodeValue);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active dict */) {
                    if (containerValue instanceof PDict) {
                        PDict containerValue_ = (PDict) containerValue;
                        DictBuiltins.GetItemNode dictGetItemNodeValue = this.dict_getItemNode_.get(inliningTarget);
                        if (dictGetItemNodeValue != null && PGuards.isBuiltinDict(containerValue_)) {
                            return doDict((VirtualFrame) frameValue, containerValue_, keyValue, dictGetItemNodeValue);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active generic */) {
                    // The generic data node is read from the host, but the same static helpers are
                    // used, with that data node as their target.
                    GenericData generic_cacheValue = this.generic_cache.get(inliningTarget);
                    if (generic_cacheValue != null) {
                        return doGeneric((VirtualFrame) frameValue, generic_cacheValue, containerValue, keyValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, containerValue, keyValue);
        }

        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object containerValue, Object keyValue) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (containerValue instanceof PList)) {
                PList containerValue_ = (PList) containerValue;
                if (PGuards.isBuiltinList(containerValue_)) {
                    // Children are inserted under inliningTarget, because this Inlined object is
                    // unadoptable and cannot be a parent.
                    ListBuiltins.GetItemNode listGetItemNodeValue = (ListBuiltins.GetItemNode) inliningTarget.insert((ListBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(listGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.list_getItemNode_.set(inliningTarget, listGetItemNodeValue);
                    state_0 = state_0 | 0b1 /* add-active list */;
                    // The state is written through the accessor after the reference, mirroring the
                    // cached form's publish order.
                    state_0_.set(inliningTarget, state_0);
                    return doList((VirtualFrame) frameValue, containerValue_, keyValue, listGetItemNodeValue);
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (containerValue instanceof PTuple)) {
                PTuple containerValue_ = (PTuple) containerValue;
                if (PGuards.isBuiltinTuple(containerValue_)) {
                    // Tuple specialization for the inlined form, adopted by the host.
                    TupleBuiltins.GetItemNode tupleGetItemNodeValue = (TupleBuiltins.GetItemNode) inliningTarget.insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(tupleGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.tuple_getItemNode_.set(inliningTarget, tupleGetItemNodeValue);
                    state_0 = state_0 | 0b100 /* add-active tuple */;
                    state_0_.set(inliningTarget, state_0);
                    return doTuple((VirtualFrame) frameValue, containerValue_, keyValue, tupleGetItemNodeValue);
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (containerValue instanceof PDict)) {
                PDict containerValue_ = (PDict) containerValue;
                if (PGuards.isBuiltinDict(containerValue_)) {
                    // Dict specialization for the inlined form, adopted by the host.
                    DictBuiltins.GetItemNode dictGetItemNodeValue = (DictBuiltins.GetItemNode) inliningTarget.insert((DictBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(dictGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dict_getItemNode_.set(inliningTarget, dictGetItemNodeValue);
                    state_0 = state_0 | 0b1000 /* add-active dict */;
                    state_0_.set(inliningTarget, state_0);
                    return doDict((VirtualFrame) frameValue, containerValue_, keyValue, dictGetItemNodeValue);
                }
            }
            // Same takeover as the cached form: the host adopts the data node, the per-type
            // references are nulled and, of the four bits, only 0b10 stays set.
            GenericData generic_cacheValue = (GenericData) inliningTarget.insert(new GenericData());
            VarHandle.storeStoreFence();
            this.generic_cache.set(inliningTarget, generic_cacheValue);
            this.list_getItemNode_.set(inliningTarget, null);
            this.tuple_getItemNode_.set(inliningTarget, null);
            this.dict_getItemNode_.set(inliningTarget, null);
            state_0 = (state_0 & 0xfffffff2) /* remove-active list, tuple, dict */ | 0b10 /* add-active generic */;
            state_0_.set(inliningTarget, state_0);
            return doGeneric((VirtualFrame) frameValue, generic_cacheValue, containerValue, keyValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
        }
    }

    /**
     * Owns the state of the generic case's inlined helpers: generic_state_0_ holds their packed
     * bits and the other fields hold their references. The updaters reach all of these fields by
     * name, not directly.
     */
    @GeneratedBy(PyObjectGetItem.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 23 belong to the slot lookup node, bits 24 to 27 to the inner generic node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        /**
         * References of the slot lookup node. field3 is typed Object and marked CompilationFinal
         * instead of Child, so it is not adopted as a child node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_getSlotsNode__field3_;
        /**
         * These four hold the inner node's mapping, fast-path, sequence and fallback data nodes.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field4_;

        GenericData() {
        }

        /**
         * Lookup with private access to this class, used by the static field creators.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless form that calls doGeneric directly, without the list, tuple and dict shortcuts.
     */
    @GeneratedBy(PyObjectGetItem.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetItem implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object containerValue, Object keyValue) {
            // The caller's inliningTarget is passed on unchanged, together with uncached slot and
            // generic nodes.
            return doGeneric((VirtualFrame) frameValue, inliningTarget, containerValue, keyValue, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PyObjectGetItemGenericNodeGen.getUncached());
        }
    }

    /**
     * Holds the inner node's forms. It offers only inline and getUncached, so the inner node
     * always lives inside a host such as GenericData.
     */
    @GeneratedBy(PyObjectGetItem.PyObjectGetItemGeneric.class)
    public static final class PyObjectGetItemGenericNodeGen {

        /**
         * Updater for MappingData.mapping_state_0_. The binary-slot call node takes bits 0 to 10
         * of it and the six mapping_callNode fields.
         */
        private static final InlineSupport.StateField MAPPING_PY_OBJECT_GET_ITEM_GENERIC_MAPPING_STATE_0_UPDATER = InlineSupport.StateField.create(MappingData.lookup_(), "mapping_state_0_");
        private static final TpSlotBinaryFunc.CallSlotBinaryFuncNode INLINED_MAPPING_CALL_NODE_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, MAPPING_PY_OBJECT_GET_ITEM_GENERIC_MAPPING_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field3_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field4_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field5_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field6_", Node.class)));
        /**
         * The fast path gets its own slot call node, with 11 bits and six fields in
         * SequenceFastPathData, separate from the sequence case's call node.
         */
        private static final InlineSupport.StateField SEQUENCE_FAST_PATH_PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_FAST_PATH_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_state_0_");
        private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, SEQUENCE_FAST_PATH_PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_FAST_PATH_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field4_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field5_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field6_", Node.class)));
        private static final InlineSupport.StateField SEQUENCE_PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_0_");
        /**
         * The sequence case packs two helpers into one int: IndexForSqSlot uses bits 0 to 18 and
         * the slot call node bits 19 to 29, so 30 of the 32 bits are taken.
         */
        private static final PySequenceGetItemNode.IndexForSqSlot INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_ = PySequenceGetItemNodeGen.IndexForSqSlotNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceGetItemNode.IndexForSqSlot.class, SEQUENCE_PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field4_", Node.class)));
        private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_SEQUENCE_CALL_SQ_ITEM_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, SEQUENCE_PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(19, 11), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field4_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field5_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field6_", Node.class)));
        /**
         * The fallback helpers share fallback_state_0_: IsTypeNode uses bits 0 to 4,
         * PyObjectLookupAttr 5 to 9, the builtin-class profile 10 to 14 and the raise node bit 15.
         * The profile and the raise node take no reference fields.
         */
        private static final InlineSupport.StateField FALLBACK_PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final TypeNodes.IsTypeNode INLINED_FALLBACK_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, FALLBACK_PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_isTypeNode__field1_", Node.class)));
        private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_CLASS_GET_ITEM_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK_PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field8_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_FALLBACK_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, FALLBACK_PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(10, 5)));
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(15, 1)));

        /**
         * Shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyObjectGetItemGeneric getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 4 state bits and four Node references. They hold the mapping,
         * fast-path, sequence and fallback data nodes in that order.
         */
        @NeverDefault
        public static PyObjectGetItemGeneric inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inner dispatcher. It chooses by the TpSlots the caller passes in and by the key.
         */
        @GeneratedBy(PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class Inlined extends PyObjectGetItemGeneric implements UnadoptableNode {

            /**
             * Bits: 0b1 mapping, 0b10 sequence fast path, 0b100 sequence, 0b1000 fallback.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<MappingData> mapping_cache;
            private final InlineSupport.ReferenceField<SequenceFastPathData> sequenceFastPath_cache;
            private final InlineSupport.ReferenceField<SequenceData> sequence_cache;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyObjectGetItemGeneric.class);
                // Same layout as the outer Inlined: state at index 0, data node references at
                // indexes 1 to 4.
                this.state_0_ = target.getState(0, 4);
                this.mapping_cache = target.getReference(1, MappingData.class);
                this.sequenceFastPath_cache = target.getReference(2, SequenceFastPathData.class);
                this.sequence_cache = target.getReference(3, SequenceData.class);
                this.fallback_cache = target.getReference(4, FallbackData.class);
            }

            // The fallback applies only where no inactive mapping or sequence specialization would match.
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object containerValue, TpSlots containerTypeSlots, Object keyValue) {
                // Here the mapping slot is present but the mapping case is not yet active. The
                // fallback must not take this container, so the call goes on to specialization,
                // which activates mapping.
                if ((state_0 & 0b1) == 0 && containerTypeSlots.mp_subscript() != null) {
                    return false;
                }
                // The same applies to a container with sq_item and no mp_subscript while the
                // sequence case is inactive. The fast path needs no test of its own here, because
                // the sequence guard covers every container it accepts.
                if ((state_0 & 0b100) == 0 && containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null) {
                    return false;
                }
                // For example, this is reached by a container with neither slot, or by one whose
                // matching slot case is already active.
                return true;
            }

            /**
             * Checks the active cases in the order mapping, fast path, sequence, fallback. Mapping
             * wins whenever mp_subscript is set; both sequence cases need mp_subscript null and
             * sq_item set.
             */
            @Override
            public Object execute(Frame frameValue, Node inliningTarget, Object containerValue, TpSlots containerTypeSlots, Object keyValue) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active mapping */) {
                        MappingData mapping_cacheValue = this.mapping_cache.get(inliningTarget);
                        // Each data node is passed as inlining target, so the matching static
                        // helper reads its state from it.
                        if (mapping_cacheValue != null && containerTypeSlots.mp_subscript() != null) {
                            return doMapping((VirtualFrame) frameValue, mapping_cacheValue, containerValue, containerTypeSlots, keyValue, INLINED_MAPPING_CALL_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active sequenceFastPath */) {
                        if (keyValue instanceof Integer) {
                            int indexValue = (int) ((Integer) keyValue);
                            SequenceFastPathData sequenceFastPath_cacheValue = this.sequenceFastPath_cache.get(inliningTarget);
                            // The fast path needs a boxed Integer key of at least 0. A negative or
                            // non-Integer key misses here and is left to the sequence case.
                            if (sequenceFastPath_cacheValue != null && containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null && (indexValue >= 0)) {
                                return doSequenceFastPath((VirtualFrame) frameValue, sequenceFastPath_cacheValue, containerValue, containerTypeSlots, indexValue, INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_);
                            }
                        }
                    }
                    // One combined bit test lets a site with neither case active skip both.
                    if ((state_0 & 0b1100) != 0 /* is-active sequence, fallback */) {
                        if ((state_0 & 0b100) != 0 /* is-active sequence */) {
                            SequenceData sequence_cacheValue = this.sequence_cache.get(inliningTarget);
                            // The general sequence case accepts any key; the key is passed to
                            // IndexForSqSlot together with the slot call node.
                            if (sequence_cacheValue != null && containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null) {
                                return doSequence((VirtualFrame) frameValue, sequence_cacheValue, containerValue, containerTypeSlots, keyValue, INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_, INLINED_SEQUENCE_CALL_SQ_ITEM_);
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active fallback */) {
                            FallbackData fallback_cacheValue = this.fallback_cache.get(inliningTarget);
                            if (fallback_cacheValue != null) {
                                // Even with fallback active, a container whose slot case is still
                                // inactive is not taken here but drops to specialization.
                                if (fallbackGuard_(state_0, inliningTarget, containerValue, containerTypeSlots, keyValue)) {
                                    // The CallNode is read from the data node's plain child field,
                                    // not through an inlined helper.
                                    return tryType((VirtualFrame) frameValue, fallback_cacheValue, containerValue, containerTypeSlots, keyValue, INLINED_FALLBACK_IS_TYPE_NODE_, INLINED_FALLBACK_LOOKUP_CLASS_GET_ITEM_, INLINED_FALLBACK_IS_BUILTIN_CLASS_PROFILE_, fallback_cacheValue.callClassGetItem_, INLINED_FALLBACK_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, containerValue, containerTypeSlots, keyValue);
            }

            /**
             * Tries the guards in priority order; the mapping test does not look at the state.
             * Example: a container with only sq_item and key 3 activates the fast path (0b10). The
             * same site later given key -1 activates sequence, which removes the fast path.
             */
            private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object containerValue, TpSlots containerTypeSlots, Object keyValue) {
                int state_0 = state_0_.get(inliningTarget);
                // mp_subscript set means mapping, whatever the key.
                if (containerTypeSlots.mp_subscript() != null) {
                    MappingData mapping_cacheValue = (MappingData) inliningTarget.insert(new MappingData());
                    VarHandle.storeStoreFence();
                    this.mapping_cache.set(inliningTarget, mapping_cacheValue);
                    state_0 = state_0 | 0b1 /* add-active mapping */;
                    state_0_.set(inliningTarget, state_0);
                    return doMapping((VirtualFrame) frameValue, mapping_cacheValue, containerValue, containerTypeSlots, keyValue, INLINED_MAPPING_CALL_NODE_);
                }
                // The fast path is offered only while sequence is inactive, since sequence already
                // handles every case it would take.
                if ((state_0 & 0b100) == 0 /* is-not-active sequence */) {
                    if ((keyValue instanceof Integer)) {
                        int indexValue = (int) ((Integer) keyValue);
                        if (containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null && (indexValue >= 0)) {
                            SequenceFastPathData sequenceFastPath_cacheValue = (SequenceFastPathData) inliningTarget.insert(new SequenceFastPathData());
                            VarHandle.storeStoreFence();
                            this.sequenceFastPath_cache.set(inliningTarget, sequenceFastPath_cacheValue);
                            state_0 = state_0 | 0b10 /* add-active sequenceFastPath */;
                            state_0_.set(inliningTarget, state_0);
                            return doSequenceFastPath((VirtualFrame) frameValue, sequenceFastPath_cacheValue, containerValue, containerTypeSlots, indexValue, INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_);
                        }
                    }
                }
                // Reached for an sq_item container whose key is not an Integer or is negative, or
                // for any sq_item container once sequence is active.
                if (containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null) {
                    SequenceData sequence_cacheValue = (SequenceData) inliningTarget.insert(new SequenceData());
                    VarHandle.storeStoreFence();
                    this.sequence_cache.set(inliningTarget, sequence_cacheValue);
                    // The fast-path data is dropped; sequence replaces it for this call site.
                    this.sequenceFastPath_cache.set(inliningTarget, null);
                    // Mask 0xfffffffd clears only bit 1. Example: 0b0011 (mapping, fast path)
                    // becomes 0b0001, then 0b0101.
                    state_0 = (state_0 & 0xfffffffd) /* remove-active sequenceFastPath */ | 0b100 /* add-active sequence */;
                    state_0_.set(inliningTarget, state_0);
                    return doSequence((VirtualFrame) frameValue, sequence_cacheValue, containerValue, containerTypeSlots, keyValue, INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_, INLINED_SEQUENCE_CALL_SQ_ITEM_);
                }
                {
                    // Reached when neither mp_subscript nor sq_item is set.
                    FallbackData fallback_cacheValue = (FallbackData) inliningTarget.insert(new FallbackData());
                    // The CallNode is adopted by the fallback data node, not by inliningTarget. It
                    // is stored in its field before the fence, so it is visible once the data node
                    // is published.
                    CallNode callClassGetItemNodeValue = (CallNode) fallback_cacheValue.insert((CallNode.create()));
                    Objects.requireNonNull(callClassGetItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    fallback_cacheValue.callClassGetItem_ = callClassGetItemNodeValue;
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(inliningTarget, fallback_cacheValue);
                    // The fallback bit is added without clearing any other bit, so it can be
                    // active alongside the slot cases.
                    state_0 = state_0 | 0b1000 /* add-active fallback */;
                    state_0_.set(inliningTarget, state_0);
                    // The freshly created CallNode is passed directly rather than read back from
                    // the data node.
                    return tryType((VirtualFrame) frameValue, fallback_cacheValue, containerValue, containerTypeSlots, keyValue, INLINED_FALLBACK_IS_TYPE_NODE_, INLINED_FALLBACK_LOOKUP_CLASS_GET_ITEM_, INLINED_FALLBACK_IS_BUILTIN_CLASS_PROFILE_, callClassGetItemNodeValue, INLINED_FALLBACK_RAISE_NODE_);
                }
            }
        }

        /**
         * Inlining target for the mapping case's binary-slot call node. All of its fields are
         * reached through the updaters.
         */
        @GeneratedBy(PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class MappingData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mapping_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field6_;

            MappingData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the fast path's slot call node. It is dropped when sequence replaces the fast
         * path.
         */
        @GeneratedBy(PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class SequenceFastPathData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequenceFastPath_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field6_;

            SequenceFastPathData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the state of both sequence helpers in one int, plus their ten references.
         */
        @GeneratedBy(PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class SequenceData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field6_;

            SequenceData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the fallback helpers' packed state and references, plus the CallNode used by
         * tryType.
         */
        @GeneratedBy(PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_isTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field8_;
            /**
             * Ordinary child, set once in executeAndSpecialize and read directly in execute.
             */
            @Node.Child CallNode callClassGetItem_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Runs the same guards as executeAndSpecialize on every call without recording anything.
         * The caller's inliningTarget goes to each case along with uncached helpers.
         */
        @GeneratedBy(PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectGetItemGeneric implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node inliningTarget, Object containerValue, TpSlots containerTypeSlots, Object keyValue) {
                // Mapping comes first, so a container with mp_subscript never reaches the sequence
                // cases.
                if (containerTypeSlots.mp_subscript() != null) {
                    return doMapping((VirtualFrame) frameValue, inliningTarget, containerValue, containerTypeSlots, keyValue, TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached());
                }
                // Non-negative Integer keys take the direct slot call; any other key goes through
                // IndexForSqSlot below.
                if ((keyValue instanceof Integer)) {
                    int indexValue = (int) ((Integer) keyValue);
                    if (containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null && (indexValue >= 0)) {
                        return doSequenceFastPath((VirtualFrame) frameValue, inliningTarget, containerValue, containerTypeSlots, indexValue, TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached());
                    }
                }
                if (containerTypeSlots.mp_subscript() == null && containerTypeSlots.sq_item() != null) {
                    return doSequence((VirtualFrame) frameValue, inliningTarget, containerValue, containerTypeSlots, keyValue, PySequenceGetItemNodeGen.IndexForSqSlotNodeGen.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached());
                }
                // Neither slot is set, so the fallback runs with uncached helpers.
                return tryType((VirtualFrame) frameValue, inliningTarget, containerValue, containerTypeSlots, keyValue, TypeNodesFactory.IsTypeNodeGen.getUncached(), PyObjectLookupAttr.getUncached(), BuiltinClassProfiles.IsBuiltinClassExactProfile.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
