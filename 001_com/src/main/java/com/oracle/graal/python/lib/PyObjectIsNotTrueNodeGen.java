/*
 * Computes a boolean for any object by choosing one of the static do* methods of
 * PyObjectIsNotTrueNode based on the argument's runtime type, and records each choice in a bit set
 * so later calls test only the kinds already seen. execute is the fast path: it checks the enabled
 * bits in a fixed order and, when none matches, drops to executeAndSpecialize. That method sets
 * the matching bit, creates any helper node it needs, and computes the result. The dict and set
 * cases keep the state of an inlined length node in small holder nodes. The catch-all doOthers
 * case, once enabled, retires the list, tuple, dict and set cases and clears their holders.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectIsTrueNode.PyObjectIsTrueNodeGeneric;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen.PyObjectIsTrueNodeGenericNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectIsNotTrueNode.class)
public final class PyObjectIsNotTrueNodeGen extends PyObjectIsNotTrueNode {

    /**
     * Accessor for the int state field inside DictData; subUpdater(0, 5) hands bits 0 to 4 of that
     * field to the inlined length node below.
     */
    private static final StateField DICT_PY_OBJECT_IS_NOT_TRUE_NODE_DICT_STATE_0_UPDATER = StateField.create(DictData.lookup_(), "dict_state_0_");
    /**
     * One static length node shared by all instances: it keeps no state itself but reads and
     * writes the state bits and two child references of whatever DictData is passed as the
     * inlining target, so every call must pass this node's dict_cache holder.
     */
    private static final HashingStorageLen INLINED_DICT_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, DICT_PY_OBJECT_IS_NOT_TRUE_NODE_DICT_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(DictData.lookup_(), "dict_lenNode__field1_", Node.class), ReferenceField.create(DictData.lookup_(), "dict_lenNode__field2_", Node.class)));
    /**
     * Same arrangement as the dict accessor, but for the state field inside SetData.
     */
    private static final StateField SET_PY_OBJECT_IS_NOT_TRUE_NODE_SET_STATE_0_UPDATER = StateField.create(SetData.lookup_(), "set_state_0_");
    /**
     * Shared inlined length node for sets, whose state lives in the SetData holder passed as
     * inlining target.
     */
    private static final HashingStorageLen INLINED_SET_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, SET_PY_OBJECT_IS_NOT_TRUE_NODE_SET_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(SetData.lookup_(), "set_lenNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_lenNode__field2_", Node.class)));

    /**
     * Bit set of enabled cases: 0b1 boolean, 0b10 none, 0b100 int, 0b1000 long, 0b10000 double,
     * 0b100000 string, 0b1000000 list, 0b10000000 others, 0b100000000 tuple, 0b1000000000 dict,
     * 0b10000000000 set; zero means nothing has run yet. CompilationFinal lets compiled code fold
     * it as a constant, which is why changes happen only after invalidation.
     */
    @CompilationFinal private int state_0_;
    /**
     * Non-null only while the dict case is enabled; it is stored together with its bit and cleared
     * when doOthers takes over.
     */
    @Node.Child private DictData dict_cache;
    @Node.Child private SetData set_cache;
    /**
     * Created the first time an object reaches the catch-all case and kept from then on.
     */
    @Node.Child private PyObjectIsTrueNodeGeneric others_internalNode_;

    /**
     * Instances are obtained only through create().
     */
    private PyObjectIsNotTrueNodeGen() {
    }

    @Override
    public boolean execute(Frame frameValue, Object objValue) {
        // Read once into a local so that all the checks below test the same snapshot of the bits.
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active doBoolean(boolean) */ && objValue instanceof Boolean) {
                boolean objValue_ = (boolean) objValue;
                return PyObjectIsNotTrueNode.doBoolean(objValue_);
            }
            if ((state_0 & 0b10) != 0 /* is-active doNone(PNone) */ && objValue instanceof PNone) {
                PNone objValue_ = (PNone) objValue;
                return PyObjectIsNotTrueNode.doNone(objValue_);
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && objValue instanceof Integer) {
                int objValue_ = (int) objValue;
                return PyObjectIsNotTrueNode.doInt(objValue_);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && objValue instanceof Long) {
                long objValue_ = (long) objValue;
                return PyObjectIsNotTrueNode.doLong(objValue_);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doDouble(double) */ && objValue instanceof Double) {
                double objValue_ = (double) objValue;
                return PyObjectIsNotTrueNode.doDouble(objValue_);
            }
            if ((state_0 & 0b100000) != 0 /* is-active doString(TruffleString) */ && objValue instanceof TruffleString) {
                TruffleString objValue_ = (TruffleString) objValue;
                return PyObjectIsNotTrueNode.doString(objValue_);
            }
            // A list that fails the builtin-list guard falls through instead of returning; it ends
            // in doOthers if that case is enabled, otherwise in executeAndSpecialize.
            if ((state_0 & 0b1000000) != 0 /* is-active doList(PList) */ && objValue instanceof PList) {
                PList objValue_ = (PList) objValue;
                if (PGuards.isBuiltinList(objValue_)) {
                    return PyObjectIsNotTrueNode.doList(objValue_);
                }
            }
            if ((state_0 & 0b100000000) != 0 /* is-active doTuple(PTuple) */ && objValue instanceof PTuple) {
                PTuple objValue_ = (PTuple) objValue;
                if (PGuards.isBuiltinTuple(objValue_)) {
                    return PyObjectIsNotTrueNode.doTuple(objValue_);
                }
            }
            // Besides the bit, the holder must be non-null, because it is the inlining target
            // through which INLINED_DICT_LEN_NODE_ reaches its state.
            if ((state_0 & 0b1000000000) != 0 /* is-active doDict(PDict, Node, HashingStorageLen) */ && objValue instanceof PDict) {
                PDict objValue_ = (PDict) objValue;
                {
                    DictData s1_ = this.dict_cache;
                    if (s1_ != null) {
                        if (PGuards.isBuiltinDict(objValue_)) {
                            Node inliningTarget = s1_;
                            return PyObjectIsNotTrueNode.doDict(objValue_, inliningTarget, INLINED_DICT_LEN_NODE_);
                        }
                    }
                }
            }
            // Mirrors the dict case, using the set holder and the any-set builtin guard.
            if ((state_0 & 0b10000000000) != 0 /* is-active doSet(PBaseSet, Node, HashingStorageLen) */ && objValue instanceof PBaseSet) {
                PBaseSet objValue_ = (PBaseSet) objValue;
                {
                    SetData s2_ = this.set_cache;
                    if (s2_ != null) {
                        if (PGuards.isBuiltinAnySet(objValue_)) {
                            Node inliningTarget = s2_;
                            return PyObjectIsNotTrueNode.doSet(objValue_, inliningTarget, INLINED_SET_LEN_NODE_);
                        }
                    }
                }
            }
            // doOthers is tried last and rejects the six primitive-like kinds, so an Integer
            // arriving when only doOthers is enabled fails here and goes to specialization, which
            // then adds the int bit.
            if ((state_0 & 0b10000000) != 0 /* is-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
                PyObjectIsTrueNodeGeneric internalNode_ = this.others_internalNode_;
                if (internalNode_ != null) {
                    if ((!PGuards.isBoolean(objValue)) && (!PGuards.isPNone(objValue)) && (!PGuards.isInt(objValue)) && (!PGuards.isLong(objValue)) && (!PGuards.isDouble(objValue)) && (!PGuards.isTruffleString(objValue))) {
                        return PyObjectIsNotTrueNode.doOthers((VirtualFrame) frameValue, objValue, internalNode_);
                    }
                }
            }
        }
        // No enabled case matched and state_0_ is about to change, so compiled code that assumed
        // the old bits is invalidated before specializing.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, objValue);
    }

    /**
     * Picks the case for objValue, records it in state_0_ and returns its result. Boolean, none,
     * int, long, double and string are matched by boxed type with no further guard, and each only
     * ORs in its bit.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object objValue) {
        int state_0 = state_0_;
        if (objValue instanceof Boolean) {
            boolean objValue_ = (boolean) objValue;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doBoolean(boolean) */;
            return PyObjectIsNotTrueNode.doBoolean(objValue_);
        } else if (objValue instanceof PNone) {
            PNone objValue_ = (PNone) objValue;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNone(PNone) */;
            return PyObjectIsNotTrueNode.doNone(objValue_);
        } else if (objValue instanceof Integer) {
            int objValue_ = (int) objValue;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doInt(int) */;
            return PyObjectIsNotTrueNode.doInt(objValue_);
        } else if (objValue instanceof Long) {
            long objValue_ = (long) objValue;
            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doLong(long) */;
            return PyObjectIsNotTrueNode.doLong(objValue_);
        } else if (objValue instanceof Double) {
            double objValue_ = (double) objValue;
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doDouble(double) */;
            return PyObjectIsNotTrueNode.doDouble(objValue_);
        } else if (objValue instanceof TruffleString) {
            TruffleString objValue_ = (TruffleString) objValue;
            this.state_0_ = state_0 = state_0 | 0b100000 /* add-active doString(TruffleString) */;
            return PyObjectIsNotTrueNode.doString(objValue_);
        } else if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && objValue instanceof PList) {
            PList objValue_ = (PList) objValue;
            if (PGuards.isBuiltinList(objValue_)) {
                this.state_0_ = state_0 = state_0 | 0b1000000 /* add-active doList(PList) */;
                return PyObjectIsNotTrueNode.doList(objValue_);
            }
        } else if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && objValue instanceof PTuple) {
            PTuple objValue_ = (PTuple) objValue;
            if (PGuards.isBuiltinTuple(objValue_)) {
                this.state_0_ = state_0 = state_0 | 0b100000000 /* add-active doTuple(PTuple) */;
                return PyObjectIsNotTrueNode.doTuple(objValue_);
            }
        }
        {
            // Stays null unless a dict holder is created below.
            Node inliningTarget = null;
            if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && objValue instanceof PDict) {
                PDict objValue_ = (PDict) objValue;
                if (PGuards.isBuiltinDict(objValue_)) {
                    DictData s1_;
                    // insert adopts the new holder as a child of this node; the holder then serves
                    // as the inlining target for the dict length node.
                    s1_ = insert(new DictData());
                    inliningTarget = s1_;
                    // The fence orders the holder's construction before its publication in
                    // dict_cache, so a thread that sees dict_cache non-null in execute also sees a
                    // built holder; the bit is set only after the field for the same reason.
                    VarHandle.storeStoreFence();
                    this.dict_cache = s1_;
                    this.state_0_ = state_0 = state_0 | 0b1000000000 /* add-active doDict(PDict, Node, HashingStorageLen) */;
                    return PyObjectIsNotTrueNode.doDict(objValue_, inliningTarget, INLINED_DICT_LEN_NODE_);
                }
            }
        }
        {
            Node inliningTarget = null;
            if ((state_0 & 0b10000000) == 0 /* is-not-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && objValue instanceof PBaseSet) {
                PBaseSet objValue_ = (PBaseSet) objValue;
                if (PGuards.isBuiltinAnySet(objValue_)) {
                    SetData s2_;
                    s2_ = insert(new SetData());
                    inliningTarget = s2_;
                    // Same publication order as for the dict holder: fence, then field, then bit.
                    VarHandle.storeStoreFence();
                    this.set_cache = s2_;
                    this.state_0_ = state_0 = state_0 | 0b10000000000 /* add-active doSet(PBaseSet, Node, HashingStorageLen) */;
                    return PyObjectIsNotTrueNode.doSet(objValue_, inliningTarget, INLINED_SET_LEN_NODE_);
                }
            }
        }
        // Same exclusion guard as in execute, so the six primitive-like kinds can never be routed
        // to doOthers.
        if ((!PGuards.isBoolean(objValue)) && (!PGuards.isPNone(objValue)) && (!PGuards.isInt(objValue)) && (!PGuards.isLong(objValue)) && (!PGuards.isDouble(objValue)) && (!PGuards.isTruffleString(objValue))) {
            {
                PyObjectIsTrueNodeGeneric others_internalNode__ = insert(PyObjectIsTrueNodeGenericNodeGen.create());
                // Throws a NullPointerException with this message if the factory ever yields null,
                // instead of storing a null that execute would treat as not yet created.
                others_internalNode__ = Objects.requireNonNull(others_internalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.others_internalNode_ = others_internalNode__;
                // Dropping both holders matches the dict and set bits cleared on the next line, so
                // no stale holder outlives its bit.
                this.dict_cache = null;
                this.set_cache = null;
                // The mask 0xfffff8bf clears bits 0b1000000, 0b100000000, 0b1000000000 and
                // 0b10000000000 (list, tuple, dict, set), and the OR sets 0b10000000. For example,
                // int, list and dict enabled is 0b1001000100, which becomes 0b100 after the mask
                // and 0b10000100 after the OR.
                this.state_0_ = state_0 = state_0 & 0xfffff8bf | 0b10000000 /* set-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */;
                return PyObjectIsNotTrueNode.doOthers((VirtualFrame) frameValue, objValue, others_internalNode__);
            }
        }
        // Reached only if none of the branches above returned a result.
        throw new UnsupportedSpecializationException(this, null, objValue);
    }

    /**
     * Factory for a fresh node whose state starts at zero; NeverDefault marks that it does not
     * return null.
     */
    @NeverDefault
    public static PyObjectIsNotTrueNode create() {
        return new PyObjectIsNotTrueNodeGen();
    }

    /**
     * Holder for the dict length node's state; DenyReplace forbids node replacement of it, and its
     * fields are reached by name through the static updaters.
     */
    @GeneratedBy(PyObjectIsNotTrueNode.class)
    @DenyReplace
    private static final class DictData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 to 4 belong to INLINED_DICT_LEN_NODE_ through its sub-updater.
         */
        @CompilationFinal @UnsafeAccessedField private int dict_state_0_;
        /**
         * Child references owned and filled by the inlined dict length node, not by this class.
         */
        @Child @UnsafeAccessedField private Node dict_lenNode__field1_;
        @Child @UnsafeAccessedField private Node dict_lenNode__field2_;

        DictData() {
        }

        /**
         * Gives the static updaters private access to this class's fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holder for the set length node's state, laid out like DictData.
     */
    @GeneratedBy(PyObjectIsNotTrueNode.class)
    @DenyReplace
    private static final class SetData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 to 4 belong to INLINED_SET_LEN_NODE_ through its sub-updater.
         */
        @CompilationFinal @UnsafeAccessedField private int set_state_0_;
        @Child @UnsafeAccessedField private Node set_lenNode__field1_;
        @Child @UnsafeAccessedField private Node set_lenNode__field2_;

        SetData() {
        }

        /**
         * Gives the set updaters private access to this class's fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
