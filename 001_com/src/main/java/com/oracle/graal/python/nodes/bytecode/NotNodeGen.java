/*
 * Computes Python logical not for one value by routing it to a static NotNode routine picked by
 * its runtime type. Booleans, None, int, long, double and TruffleString each have a routine, as do
 * built-in lists, tuples, dicts and sets; anything else goes to doOthers with a generic truth-test
 * node. Bits 0 to 10 of state_0_ record which routines are active, and execute tries them in a
 * fixed order before falling back to executeAndSpecialize, which adds a bit and runs the routine.
 * The dict and set routines keep an inlined length helper inside their own data node. Activating
 * doOthers removes the list, tuple, dict and set routines for good, so later containers also take
 * the generic truth test.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(NotNode.class)
public final class NotNodeGen extends NotNode {

    /**
     * The dict length helper keeps 5 state bits (0 to 4) and two child fields in DictData, not in
     * this node, so DictData.lookup() is used to reach those private fields.
     */
    private static final InlineSupport.StateField DICT_STATE_UPDATER = InlineSupport.StateField.create(DictData.lookup(), "dict_state_0_");
    private static final HashingStorageNodes.HashingStorageLen INLINED_DICT_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, DICT_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DictData.lookup(), "dict_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(DictData.lookup(), "dict_lenNode__field2_", Node.class)));
    private static final InlineSupport.StateField SET_STATE_UPDATER = InlineSupport.StateField.create(SetData.lookup(), "set_state_0_");
    /**
     * Same layout as the dict helper, stored in the SetData fields.
     */
    private static final HashingStorageNodes.HashingStorageLen INLINED_SET_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, SET_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(SetData.lookup(), "set_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup(), "set_lenNode__field2_", Node.class)));

    /**
     * Active-routine bits: 0 boolean, 1 None, 2 int, 3 long, 4 double, 5 string, 6 list, 7 others,
     * 8 tuple, 9 dict, 10 set; compilation final, so changes happen only after invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Null until doDict is first activated; it is also the inlining target for the dict length
     * helper, and it is cleared when doOthers takes over.
     */
    @Child private DictData dictCache;
    @Child private SetData setCache;
    /**
     * Generic truth-test node, created once when doOthers is first activated.
     */
    @Child private PyObjectIsTrueNode.PyObjectIsTrueNodeGeneric othersInternalNode;

    private NotNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object xValue) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            // Each check pairs an active bit with an exact type test, so a value only reaches a
            // routine activated for its type.
            if ((state_0 & 0b1) != 0 /* is-active doBoolean(boolean) */ && xValue instanceof Boolean) {
                boolean xValue_ = (boolean) xValue;
                return NotNode.doBoolean(xValue_);
            }
            if ((state_0 & 0b10) != 0 /* is-active doNone(PNone) */ && xValue instanceof PNone) {
                PNone xValue_1 = (PNone) xValue;
                return NotNode.doNone(xValue_1);
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && xValue instanceof Integer) {
                int xValue_2 = (int) xValue;
                return NotNode.doInt(xValue_2);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && xValue instanceof Long) {
                long xValue_3 = (long) xValue;
                return NotNode.doLong(xValue_3);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                double xValue_4 = (double) xValue;
                return NotNode.doDouble(xValue_4);
            }
            if ((state_0 & 0b100000) != 0 /* is-active doString(TruffleString) */ && xValue instanceof TruffleString) {
                TruffleString xValue_5 = (TruffleString) xValue;
                return NotNode.doString(xValue_5);
            }
            if ((state_0 & 0b1000000) != 0 /* is-active doList(PList) */ && xValue instanceof PList) {
                PList xValue_6 = (PList) xValue;
                // Only the built-in list type qualifies; a subclass instance fails this guard and
                // falls through to the later checks, ending in doOthers or executeAndSpecialize.
                if (PGuards.isBuiltinList(xValue_6)) {
                    return NotNode.doList(xValue_6);
                }
            }
            if ((state_0 & 0b100000000) != 0 /* is-active doTuple(PTuple) */ && xValue instanceof PTuple) {
                PTuple xValue_7 = (PTuple) xValue;
                if (PGuards.isBuiltinTuple(xValue_7)) {
                    return NotNode.doTuple(xValue_7);
                }
            }
            if ((state_0 & 0b1000000000) != 0 /* is-active doDict(PDict, Node, HashingStorageLen) */ && xValue instanceof PDict) {
                PDict xValue_8 = (PDict) xValue;
                DictData s8_ = dictCache;
                // The data node must be present before use; if it is null, the call falls through
                // to the later checks.
                if (s8_ != null) {
                    if (PGuards.isBuiltinDict(xValue_8)) {
                        Node dictNode__;
                        // The data node itself is the inlining target, so the length helper finds
                        // its state in that node's fields rather than in this one.
                        dictNode__ = s8_;
                        return NotNode.doDict(xValue_8, dictNode__, INLINED_DICT_LEN_NODE_);
                    }
                }
            }
            if ((state_0 & 0b10000000000) != 0 /* is-active doSet(PBaseSet, Node, HashingStorageLen) */ && xValue instanceof PBaseSet) {
                PBaseSet xValue_9 = (PBaseSet) xValue;
                SetData s9_ = setCache;
                if (s9_ != null) {
                    if (PGuards.isBuiltinAnySet(xValue_9)) {
                        Node setNode__;
                        setNode__ = s9_;
                        return NotNode.doSet(xValue_9, setNode__, INLINED_SET_LEN_NODE_);
                    }
                }
            }
            if ((state_0 & 0b10000000) != 0 /* is-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
                PyObjectIsTrueNode.PyObjectIsTrueNodeGeneric othersInternalNode_ = this.othersInternalNode;
                if (othersInternalNode_ != null) {
                    // The guard excludes only the types that have their own primitive, None and
                    // string routines; containers are not excluded, so once doOthers is active a
                    // built-in list also goes through it.
                    if (!PGuards.isBoolean(xValue) && !PGuards.isPNone(xValue) && !PGuards.isInt(xValue) && !PGuards.isLong(xValue) && !PGuards.isDouble(xValue) && !PGuards.isTruffleString(xValue)) {
                        return NotNode.doOthers(frameValue, xValue, othersInternalNode_);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, xValue);
    }

    private boolean executeAndSpecialize(VirtualFrame frameValue, Object xValue) {
        int state_0 = this.state_0_;
        // The primitive and string cases come first and never depend on doOthers, so each can
        // still be added after doOthers is active.
        if (xValue instanceof Boolean) {
            boolean xValue_ = (boolean) xValue;
            state_0 = state_0 | 0b1 /* add-active doBoolean(boolean) */;
            this.state_0_ = state_0;
            return NotNode.doBoolean(xValue_);
        }
        if (xValue instanceof PNone) {
            PNone xValue_1 = (PNone) xValue;
            state_0 = state_0 | 0b10 /* add-active doNone(PNone) */;
            this.state_0_ = state_0;
            return NotNode.doNone(xValue_1);
        }
        if (xValue instanceof Integer) {
            int xValue_2 = (int) xValue;
            state_0 = state_0 | 0b100 /* add-active doInt(int) */;
            this.state_0_ = state_0;
            return NotNode.doInt(xValue_2);
        }
        if (xValue instanceof Long) {
            long xValue_3 = (long) xValue;
            state_0 = state_0 | 0b1000 /* add-active doLong(long) */;
            this.state_0_ = state_0;
            return NotNode.doLong(xValue_3);
        }
        if (xValue instanceof Double) {
            double xValue_4 = (double) xValue;
            state_0 = state_0 | 0b10000 /* add-active doDouble(double) */;
            this.state_0_ = state_0;
            return NotNode.doDouble(xValue_4);
        }
        if (xValue instanceof TruffleString) {
            TruffleString xValue_5 = (TruffleString) xValue;
            state_0 = state_0 | 0b100000 /* add-active doString(TruffleString) */;
            this.state_0_ = state_0;
            return NotNode.doString(xValue_5);
        }
        // Container routines are added only while doOthers is inactive; once it is active, these
        // types go on to doOthers below.
        if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
            if (xValue instanceof PList) {
                PList xValue_6 = (PList) xValue;
                if (PGuards.isBuiltinList(xValue_6)) {
                    state_0 = state_0 | 0b1000000 /* add-active doList(PList) */;
                    this.state_0_ = state_0;
                    return NotNode.doList(xValue_6);
                }
            }
        }
        if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
            if (xValue instanceof PTuple) {
                PTuple xValue_7 = (PTuple) xValue;
                if (PGuards.isBuiltinTuple(xValue_7)) {
                    state_0 = state_0 | 0b100000000 /* add-active doTuple(PTuple) */;
                    this.state_0_ = state_0;
                    return NotNode.doTuple(xValue_7);
                }
            }
        }
        Node dictNode__ = null;
        if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
            if (xValue instanceof PDict) {
                PDict xValue_8 = (PDict) xValue;
                if (PGuards.isBuiltinDict(xValue_8)) {
                    // insert adopts the data node, and the store fence makes its setup visible
                    // before the write that publishes it, so a thread reading dictCache sees a
                    // fully built node.
                    DictData s8_ = insert(new DictData());
                    dictNode__ = s8_;
                    VarHandle.storeStoreFence();
                    this.dictCache = s8_;
                    state_0 = state_0 | 0b1000000000 /* add-active doDict(PDict, Node, HashingStorageLen) */;
                    this.state_0_ = state_0;
                    return NotNode.doDict(xValue_8, dictNode__, INLINED_DICT_LEN_NODE_);
                }
            }
        }
        Node setNode__ = null;
        if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
            if (xValue instanceof PBaseSet) {
                PBaseSet xValue_9 = (PBaseSet) xValue;
                if (PGuards.isBuiltinAnySet(xValue_9)) {
                    SetData s9_ = insert(new SetData());
                    setNode__ = s9_;
                    VarHandle.storeStoreFence();
                    this.setCache = s9_;
                    state_0 = state_0 | 0b10000000000 /* add-active doSet(PBaseSet, Node, HashingStorageLen) */;
                    this.state_0_ = state_0;
                    return NotNode.doSet(xValue_9, setNode__, INLINED_SET_LEN_NODE_);
                }
            }
        }
        // Reached for any value not taken above, such as a list subclass or an arbitrary object;
        // the nested guards repeat the doOthers guard used in execute.
        if (!PGuards.isBoolean(xValue)) {
            if (!PGuards.isPNone(xValue)) {
                if (!PGuards.isInt(xValue)) {
                    if (!PGuards.isLong(xValue)) {
                        if (!PGuards.isDouble(xValue)) {
                            if (!PGuards.isTruffleString(xValue)) {
                                PyObjectIsTrueNode.PyObjectIsTrueNodeGeneric othersInternalNode_ = this.insert(PyObjectIsTrueNodeGen.PyObjectIsTrueNodeGenericNodeGen.create());
                                // The created node must not be null, because execute treats a null
                                // field as not yet created and would never use doOthers.
                                Objects.requireNonNull(othersInternalNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.othersInternalNode = othersInternalNode_;
                                // Switching to doOthers drops the container caches and clears bits
                                // 6, 8, 9 and 10 (mask 0xfffff8bf), so one generic routine
                                // replaces them. For example, after a call with an int and then
                                // one with an arbitrary object, the state is 0b10000100, and a
                                // later built-in dict passes the doOthers guard in execute.
                                this.dictCache = null;
                                this.setCache = null;
                                state_0 = state_0 & 0xfffff8bf /* remove-active doList(PList), doTuple(PTuple), doDict(PDict, Node, HashingStorageLen), doSet(PBaseSet, Node, HashingStorageLen) */;
                                state_0 = state_0 | 0b10000000 /* add-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */;
                                this.state_0_ = state_0;
                                return NotNode.doOthers(frameValue, xValue, othersInternalNode_);
                            }
                        }
                    }
                }
            }
        }
        throw new UnsupportedSpecializationException(this, null, xValue);
    }

    /**
     * A new node starts with state 0, so its first execute always specializes.
     */
    @NeverDefault
    public static NotNode create() {
        return new NotNodeGen();
    }

    /**
     * Holds the state word and two child fields for the inlined dict length helper; DenyReplace
     * keeps this node from being replaced in the tree.
     */
    @GeneratedBy(NotNode.class)
    @DenyReplace
    private static final class DictData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dict_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node dict_lenNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node dict_lenNode__field2_;

        DictData() {
        }

        /**
         * Gives the static field setup in the outer class a lookup with private access to this
         * class's fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Same role as DictData, holding the state and child fields of the inlined set length helper.
     */
    @GeneratedBy(NotNode.class)
    @DenyReplace
    private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node set_lenNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node set_lenNode__field2_;

        SetData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }
}
