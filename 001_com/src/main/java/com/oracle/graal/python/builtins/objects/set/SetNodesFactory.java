/*
 * Builds the specialized nodes for three set operations: constructing a set from an optional
 * argument, adding a key to a set, and discarding a key from a set. The construct and discard
 * nodes keep an int bitmask of the cases they have seen. Their execute runs only active cases
 * inline; on a miss it drops to the interpreter, records the new case and retries through
 * executeAndSpecialize. Helper nodes are inlined: one static helper instance reads and writes its
 * own bit range of a state field, plus its own child fields, on whatever node is passed as the
 * inlining target. The construct and add nodes also expose one shared uncached instance that calls
 * the helpers' uncached forms directly.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.SetNodes.AddNode;
import com.oracle.graal.python.builtins.objects.set.SetNodes.ConstructSetNode;
import com.oracle.graal.python.builtins.objects.set.SetNodes.DiscardNode;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

/**
 * Groups the node classes; callers obtain instances only through each class's create or
 * getUncached, because the constructors are private.
 */
@GeneratedBy(SetNodes.class)
public final class SetNodesFactory {

    /**
     * Handles three cases: the no-value marker gives an empty-argument set, any other value is
     * iterated into a set, and setObject covers whatever reaches the fallback.
     */
    @GeneratedBy(ConstructSetNode.class)
    public static final class ConstructSetNodeGen extends ConstructSetNode {

        /**
         * This one int on SetIterableData is split between the inlined set-item helper (bits 0 to
         * 13) and the inlined iterator getter (bits 14 and 15), so their ranges must not overlap.
         */
        private static final StateField SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_0_UPDATER = StateField.create(SetIterableData.lookup_(), "setIterable_state_0_");
        /**
         * The seven reference fields and the state bits live on SetIterableData, not on this node,
         * so every call through this helper must pass that data node as its inlining target.
         */
        private static final HashingCollectionNodes.SetItemNode INLINED_SET_ITERABLE_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(
                        InlineTarget.create(HashingCollectionNodes.SetItemNode.class, SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_0_UPDATER.subUpdater(0, 14), ReferenceField.create(SetIterableData.lookup_(),
                                        "setIterable_setItemNode__field1_", Node.class), ReferenceField.create(SetIterableData.lookup_(), "setIterable_setItemNode__field2_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_setItemNode__field3_", Node.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_setItemNode__field4_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_setItemNode__field5_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_setItemNode__field6_", Node.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_setItemNode__field7_", Node.class)));
        /**
         * Takes the two bits right after the set-item helper's 14, which fills the low 16 bits of
         * setIterable_state_0_.
         */
        private static final PyObjectGetIter INLINED_SET_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                        InlineTarget.create(PyObjectGetIter.class, SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_0_UPDATER.subUpdater(14, 2), ReferenceField.create(SetIterableData.lookup_(),
                                        "setIterable_getIter__field1_", Node.class)));
        /**
         * Both this word and the next serve only the inlined next-item helper, which needs more
         * bits than the first word has left.
         */
        private static final StateField SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_1_UPDATER = StateField.create(SetIterableData.lookup_(), "setIterable_state_1_");
        private static final StateField SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_2_UPDATER = StateField.create(SetIterableData.lookup_(), "setIterable_state_2_");
        /**
         * Uses 28 bits of setIterable_state_1_ and 21 of setIterable_state_2_, plus ten reference
         * fields; field4 is typed Object, so it is held as a plain compilation-final value rather
         * than a child node.
         */
        private static final PyIterNextNode INLINED_SET_ITERABLE_NEXT_NODE_ = PyIterNextNodeGen.inline(
                        InlineTarget.create(PyIterNextNode.class, SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_1_UPDATER.subUpdater(0, 28), SET_ITERABLE_CONSTRUCT_SET_NODE_SET_ITERABLE_STATE_2_UPDATER.subUpdater(
                                        0, 21), ReferenceField.create(SetIterableData.lookup_(), "setIterable_nextNode__field2_", Node.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_nextNode__field3_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_nextNode__field4_", Object.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_nextNode__field5_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_nextNode__field6_", Node.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_nextNode__field7_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_nextNode__field8_", Node.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_nextNode__field9_", Node.class),
                                        ReferenceField.create(SetIterableData.lookup_(), "setIterable_nextNode__field10_", Node.class), ReferenceField.create(SetIterableData.lookup_(),
                                                        "setIterable_nextNode__field11_", Node.class)));

        /**
         * One shared instance with no per-call state, returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 marks set(PNone), 0b10 marks setIterable and 0b100 marks setObject; zero means
         * nothing has run yet. Bits are only ever added, and compiled code treats the word as a
         * constant until transferToInterpreterAndInvalidate discards it.
         */
        @CompilationFinal private int state_0_;
        /**
         * Stays null until the first value that goes to setIterable arrives; the fast path checks
         * for null before using it.
         */
        @Child private SetIterableData setIterable_cache;

        private ConstructSetNodeGen() {
        }

        /**
         * Decides whether setObject may take a value. It rejects the no-value marker, which
         * belongs to set(PNone), and it rejects any other value while setIterable is still
         * inactive. Example: with state 0b100 and a list argument, isNoValue is false and bit 0b10
         * is clear, so it returns false and execute respecializes into setIterable instead of
         * using setObject.
         */
        private boolean fallbackGuard(int state, Object value) {
            if (value instanceof PNone && PGuards.isNoValue((PNone) value)) {
                return false;
            }
            if ((state & 0b10) == 0 && !PGuards.isNoValue(value)) {
                return false;
            }
            return true;
        }

        /**
         * Tries the active cases in a fixed order, and the first one whose guard still holds
         * produces the result; an active bit only says the case was seen before, so each guard is
         * checked again.
         */
        @Override
        public PSet execute(Frame frameValue, Object valueValue) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active set(PNone) */ && valueValue instanceof PNone) {
                    PNone marker0 = (PNone) valueValue;
                    if (PGuards.isNoValue(marker0)) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        return ConstructSetNode.set(marker0, language1);
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active setIterable(Object), setObject(Object) */) {
                    if ((state_0 & 0b10) != 0 /* is-active setIterable(Object) */) {
                        SetIterableData s1_ = setIterable_cache;
                        if (s1_ != null) {
                            if (!(PGuards.isNoValue(valueValue))) {
                                // The inlined helpers keep their fields on the data node, so that
                                // node, not this, is the inlining target.
                                Node inliningTarget2 = s1_;
                                PythonLanguage language2 = PythonLanguage.get(s1_);
                                return ConstructSetNode.setIterable((VirtualFrame) frameValue, valueValue, inliningTarget2, language2, INLINED_SET_ITERABLE_SET_ITEM_NODE_, INLINED_SET_ITERABLE_GET_ITER_,
                                                INLINED_SET_ITERABLE_NEXT_NODE_);
                            }
                        }
                    }
                    // setObject has no inlined helpers of its own, so this node serves as its
                    // target.
                    if ((state_0 & 0b100) != 0 /* is-active setObject(Object) */) {
                        Node inliningTarget3 = this;
                        if (fallbackGuard(state_0, valueValue)) {
                            return ConstructSetNode.setObject(valueValue, inliningTarget3);
                        }
                    }
                }
            }
            // The state is about to change, so compiled code that assumed the old mask must be
            // discarded before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, valueValue);
        }

        /**
         * Checks the cases in the same order as execute, adds the matching bit to state_0_ and
         * stores the state before making the call, so later calls take the fast path.
         */
        private PSet executeAndSpecialize(Frame frameValue, Object valueValue) {
            int state_0 = state_0_;
            PythonLanguage language0 = null;
            Node inliningTarget1 = null;
            PythonLanguage language2 = null;
            Node inliningTarget3 = null;
            if (valueValue instanceof PNone) {
                PNone marker0 = (PNone) valueValue;
                if (PGuards.isNoValue(marker0)) {
                    language0 = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add set(PNone) */;
                    state_0_ = state_0;
                    return ConstructSetNode.set(marker0, language0);
                }
            }
            // The no-value marker returned above, so this branch runs only when isNoValue accepts
            // a value that the first check did not match.
            if (PGuards.isNoValue(valueValue)) {
                state_0 = state_0 | 0b100 /* add setObject(Object) */;
                state_0_ = state_0;
                inliningTarget3 = this;
                return ConstructSetNode.setObject(valueValue, inliningTarget3);
            } else {
                {
                    // insert adopts the new data node as a child of this node so that its inlined
                    // helpers belong to the tree.
                    SetIterableData s1_ = null;
                    s1_ = insert(new SetIterableData());
                    inliningTarget1 = s1_;
                    language2 = PythonLanguage.get(s1_);
                    // Makes the writes that build the data node visible before the reference is
                    // published, so another thread that reads setIterable_cache never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    setIterable_cache = s1_;
                    // The bit is set only after the cache is stored, and the fast path also checks
                    // the cache for null.
                    state_0 = state_0 | 0b10 /* add setIterable(Object) */;
                    state_0_ = state_0;
                    return ConstructSetNode.setIterable((VirtualFrame) frameValue, valueValue, inliningTarget1, language2, INLINED_SET_ITERABLE_SET_ITEM_NODE_, INLINED_SET_ITERABLE_GET_ITER_,
                                    INLINED_SET_ITERABLE_NEXT_NODE_);
                }
            }
        }

        /**
         * Each call returns a new cached node with an empty state.
         */
        @NeverDefault
        public static ConstructSetNode create() {
            return new ConstructSetNodeGen();
        }

        /**
         * Returns the shared uncached node, whose guards are evaluated on every call.
         */
        @NeverDefault
        public static ConstructSetNode getUncached() {
            return UNCACHED;
        }

        /**
         * Keeps the setIterable state words and helper fields apart from the main node, so they
         * are allocated only once an iterable argument is seen; DenyReplace prevents the node from
         * being replaced.
         */
        @GeneratedBy(ConstructSetNode.class)
        @DenyReplace
        private static final class SetIterableData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Together with the next two ints, these are the bit fields handed out to the three
             * inlined helpers through the updaters above.
             */
            @CompilationFinal @UnsafeAccessedField private int setIterable_state_0_;
            @CompilationFinal @UnsafeAccessedField private int setIterable_state_1_;
            @CompilationFinal @UnsafeAccessedField private int setIterable_state_2_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field1_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field2_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field3_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field4_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field5_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field6_;
            @Child @UnsafeAccessedField private Node setIterable_setItemNode__field7_;
            @Child @UnsafeAccessedField private Node setIterable_getIter__field1_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field2_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field3_;
            /**
             * The next-item helper's only non-node field, compilation-final instead of a child.
             */
            @CompilationFinal @UnsafeAccessedField private Object setIterable_nextNode__field4_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field5_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field6_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field7_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field8_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field9_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field10_;
            @Child @UnsafeAccessedField private Node setIterable_nextNode__field11_;

            SetIterableData() {
            }

            /**
             * The lookup is created inside this class so that StateField and ReferenceField can
             * reach its private fields by name.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds no state and caches nothing; each call repeats the guard order of the cached node
         * and passes itself as the inlining target for the uncached helpers.
         */
        @GeneratedBy(ConstructSetNode.class)
        @DenyReplace
        private static final class Uncached extends ConstructSetNode implements UnadoptableNode {

            @Override
            public PSet execute(Frame frameValue, Object valueValue) {
                if (valueValue instanceof PNone) {
                    PNone marker0 = (PNone) valueValue;
                    if (PGuards.isNoValue(marker0)) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        return ConstructSetNode.set(marker0, language1);
                    }
                }
                // Any value that is not the no-value marker is iterated, so setObject is reached
                // only by a value that both PNone tests above let through.
                if (!(PGuards.isNoValue(valueValue))) {
                    return ConstructSetNode.setIterable((VirtualFrame) frameValue, valueValue, this, PythonLanguage.get(this), HashingCollectionNodes.SetItemNode.getUncached(),
                                    PyObjectGetIter.getUncached(), PyIterNextNode.getUncached());
                }
                return ConstructSetNode.setObject(valueValue, this);
            }
        }
    }

    /**
     * Has a single case with no guard, so state_0_ carries only the inlined set-item helper's bits
     * and execute never respecializes.
     */
    @GeneratedBy(AddNode.class)
    public static final class AddNodeGen extends AddNode {

        /**
         * The updater is created over this class's own state_0_, which the set-item helper uses as
         * bits 0 to 13.
         */
        private static final StateField STATE_0_AddNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HashingCollectionNodes.SetItemNode INLINED_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(
                        InlineTarget.create(HashingCollectionNodes.SetItemNode.class, STATE_0_AddNode_UPDATER.subUpdater(0, 14), ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_",
                                        Node.class), ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "setItemNode__field3_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "setItemNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                                        "setItemNode__field5_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "setItemNode__field6_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "setItemNode__field7_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node setItemNode__field1_;
        @Child @UnsafeAccessedField private Node setItemNode__field2_;
        @Child @UnsafeAccessedField private Node setItemNode__field3_;
        @Child @UnsafeAccessedField private Node setItemNode__field4_;
        @Child @UnsafeAccessedField private Node setItemNode__field5_;
        @Child @UnsafeAccessedField private Node setItemNode__field6_;
        @Child @UnsafeAccessedField private Node setItemNode__field7_;

        private AddNodeGen() {
        }

        @Override
        public void execute(Frame frameValue, PSet setValue, Object keyValue) {
            // The helper's seven fields are declared on this node, so this is the inlining target.
            Node inliningTarget0 = this;
            AddNode.add((VirtualFrame) frameValue, setValue, keyValue, inliningTarget0, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static AddNode create() {
            return new AddNodeGen();
        }

        @NeverDefault
        public static AddNode getUncached() {
            return UNCACHED;
        }

        /**
         * A shared stateless variant that calls add with the uncached set-item helper.
         */
        @GeneratedBy(AddNode.class)
        @DenyReplace
        private static final class Uncached extends AddNode implements UnadoptableNode {

            @Override
            public void execute(Frame frameValue, PSet setValue, Object keyValue) {
                AddNode.add((VirtualFrame) frameValue, setValue, keyValue, this, HashingCollectionNodes.SetItemNode.getUncached());
            }
        }
    }

    /**
     * Bit 0 of state_0_ marks discard(PSet), bits 1 and 2 belong to the key-conversion helper and
     * bits 3 to 7 belong to the delete helper, eight bits in all.
     */
    @GeneratedBy(DiscardNode.class)
    public static final class DiscardNodeGen extends DiscardNode {

        private static final StateField STATE_0_DiscardNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final BaseSetBuiltins.ConvertKeyNode INLINED_CONV_ = BaseSetBuiltinsFactory.ConvertKeyNodeGen.inline(
                        InlineTarget.create(BaseSetBuiltins.ConvertKeyNode.class, STATE_0_DiscardNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(),
                                        "conv__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(
                        InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, STATE_0_DiscardNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(),
                                        "delItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                                        "delItem__field4_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "delItem__field5_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node conv__field1_;
        @Child @UnsafeAccessedField private Node delItem__field1_;
        @Child @UnsafeAccessedField private Node delItem__field2_;
        @Child @UnsafeAccessedField private Node delItem__field3_;
        @Child @UnsafeAccessedField private Node delItem__field4_;
        @Child @UnsafeAccessedField private Node delItem__field5_;

        private DiscardNodeGen() {
        }

        /**
         * The Object overload type-checks the set before taking the fast path and returns
         * discard's boolean boxed.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object setValue, Object keyValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active discard(PSet) */ && setValue instanceof PSet) {
                PSet setValue_ = (PSet) setValue;
                Node inliningTarget0 = this;
                return discard(frameValue, setValue_, keyValue, inliningTarget0, INLINED_CONV_, INLINED_DEL_ITEM_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, setValue, keyValue);
        }

        /**
         * The set is already typed as PSet here, so only the active bit is tested.
         */
        @Override
        public boolean execute(VirtualFrame frameValue, PSet setValue, Object keyValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active discard(PSet) */) {
                Node inliningTarget0 = this;
                return discard(frameValue, setValue, keyValue, inliningTarget0, INLINED_CONV_, INLINED_DEL_ITEM_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, setValue, keyValue);
        }

        /**
         * Only a PSet is accepted; the bit is recorded before the first discard call, so later
         * calls skip this method.
         */
        private boolean executeAndSpecialize(VirtualFrame frameValue, Object setValue, Object keyValue) {
            int state_0 = state_0_;
            Node inliningTarget0 = null;
            if (setValue instanceof PSet) {
                PSet setValue_ = (PSet) setValue;
                inliningTarget0 = this;
                state_0 = state_0 | 0b1 /* add discard(PSet) */;
                state_0_ = state_0;
                return discard(frameValue, setValue_, keyValue, inliningTarget0, INLINED_CONV_, INLINED_DEL_ITEM_);
            }
            // Any set argument that is not a PSet reaches this line and fails with both arguments
            // attached to the exception.
            throw new UnsupportedSpecializationException(this, null, setValue, keyValue);
        }

        /**
         * Each call returns a new node with an empty state.
         */
        @NeverDefault
        public static DiscardNode create() {
            return new DiscardNodeGen();
        }
    }
}
