/*
 * Three node classes each look up an element of a sequence value by an int index, and differ only
 * in whether execute returns Object, int or double. Each node keeps a bit set in state_0_
 * recording which of three paths it has seen: builtin list, builtin tuple, or anything else.
 * execute tries only the active paths. On a miss it drops to the interpreter and calls
 * executeAndSpecialize, which picks the path for the current value, creates and stores its
 * GetItemNode child if needed, sets the bit and runs the path. Bits are only ever added, so a node
 * that has seen both lists and tuples checks both on every call.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BinarySubscrSeq.class)
public final class BinarySubscrSeqFactory {

    /**
     * Object-returning variant. Its state and child fields belong to each node instance, so
     * separate nodes specialize independently of one another.
     */
    @GeneratedBy(BinarySubscrSeq.ONode.class)
    public static final class ONodeGen extends BinarySubscrSeq.ONode {

        /**
         * Bit 0b1 marks the builtin-list path active, 0b10 the builtin-tuple path and 0b100 the
         * fallback; zero means no call has run yet. Compiled code treats this compilation-final
         * field as a constant, so any change is made only after that code has been invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Child used only for builtin lists and made by createForList; it stays null until the
         * list path is first taken.
         */
        @Node.Child private SequenceStorageNodes.GetItemNode list0_getItemNode_;
        /**
         * Child used only for builtin tuples and made by createForTuple; it stays null until the
         * tuple path is first taken.
         */
        @Node.Child private SequenceStorageNodes.GetItemNode list1_getItemNode_;

        private ONodeGen() {
        }

        @Override
        public Object execute(Object valueObj, int indexObj) {
            {
                int state_0 = state_0_;
                // A zero state skips every check and goes straight to the slow path, as happens on
                // the very first call.
                if (state_0 != 0 /* is-active */) {
                    // Both the PList type check and the builtin-list guard must hold; a PList that
                    // fails the guard falls through to the later checks.
                    if ((state_0 & 0b1) != 0 /* is-active doList(PList, int, GetItemNode) */ && (valueObj instanceof PList)) {
                        PList valueJavaObj_ = (PList) valueObj;
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.list0_getItemNode_;
                        // Under concurrent specialization the bit can be seen before the field, so
                        // a null child counts as a miss instead of being passed on.
                        if (getItemNode__ != null) {
                            if ((PGuards.isBuiltinList(valueJavaObj_))) {
                                return doList(valueJavaObj_, indexObj, getItemNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doList(PTuple, int, GetItemNode) */ && (valueObj instanceof PTuple)) {
                        PTuple valueJavaObj_1 = (PTuple) valueObj;
                        SequenceStorageNodes.GetItemNode getItemNode__1 = this.list1_getItemNode_;
                        if (getItemNode__1 != null) {
                            if ((PGuards.isBuiltinTuple(valueJavaObj_1))) {
                                return doList(valueJavaObj_1, indexObj, getItemNode__1);
                            }
                        }
                    }
                    // The fallback serves only values that neither list path accepts. A builtin
                    // list arriving while only 0b100 is set therefore still reaches the slow path
                    // and gets its own bit.
                    if ((state_0 & 0b100) != 0 /* is-active doGeneralize(Object, int) */ && fallbackGuard_(valueObj, indexObj)) {
                        return doGeneralize(valueObj, indexObj);
                    }
                }
            }
            // Leaves compiled code and discards it, because state_0_ is about to change and that
            // code assumed its old value.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(valueObj, indexObj);
        }

        /**
         * Checks the paths in the same order as execute: list, then tuple, then the fallback,
         * which is taken whenever the first two guards fail. For example, a first call with a
         * builtin tuple sets state to 0b10; a later builtin list misses in execute, comes here and
         * makes the state 0b11.
         */
        private Object executeAndSpecialize(Object valueObj, int indexObj) {
            int state_0 = state_0_;
            if (valueObj instanceof PList) {
                PList valueJavaObj_ = (PList) valueObj;
                if ((PGuards.isBuiltinList(valueJavaObj_))) {
                    // insert adopts the new node as a child of this node before it is used.
                    SequenceStorageNodes.GetItemNode getItemNode__ = (insert(SequenceStorageNodes.GetItemNode.createForList()));
                    // Throws NullPointerException if the factory yields null, because a null field
                    // means the child has not been created yet.
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's construction before its publication, so a thread that
                    // reads the field as non-null sees a complete node.
                    VarHandle.storeStoreFence();
                    this.list0_getItemNode_ = getItemNode__;
                    // The bit is set only after the field is written, which pairs with the null
                    // check in execute.
                    state_0_ = state_0 |= 0b1 /* add-active doList(PList, int, GetItemNode) */;
                    return doList(valueJavaObj_, indexObj, getItemNode__);
                }
            }
            if (valueObj instanceof PTuple) {
                PTuple valueJavaObj_1 = (PTuple) valueObj;
                if ((PGuards.isBuiltinTuple(valueJavaObj_1))) {
                    SequenceStorageNodes.GetItemNode getItemNode__1 = (insert(SequenceStorageNodes.GetItemNode.createForTuple()));
                    Objects.requireNonNull(getItemNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.list1_getItemNode_ = getItemNode__1;
                    state_0_ = state_0 |= 0b10 /* add-active doList(PTuple, int, GetItemNode) */;
                    return doList(valueJavaObj_1, indexObj, getItemNode__1);
                }
            }
            // This path needs no cached child, so only the bit is set.
            state_0_ = state_0 |= 0b100 /* add-active doGeneralize(Object, int) */;
            return doGeneralize(valueObj, indexObj);
        }

        /**
         * Mirrors the guards of the two list paths and returns false exactly when one of them
         * would accept the value, which keeps the fallback from taking values those paths handle.
         */
        private boolean fallbackGuard_(Object valueObj, int indexObj) {
            if (valueObj instanceof PList) {
                PList valueJavaObj_ = (PList) valueObj;
                if ((PGuards.isBuiltinList(valueJavaObj_))) {
                    return false;
                }
            }
            if (valueObj instanceof PTuple) {
                PTuple valueJavaObj1_ = (PTuple) valueObj;
                if ((PGuards.isBuiltinTuple(valueJavaObj1_))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The only way to get an instance, since the constructor is private; each call returns a
         * fresh node with state zero.
         */
        @NeverDefault
        public static BinarySubscrSeq.ONode create() {
            return new ONodeGen();
        }

    }

    /**
     * Same three-path scheme as ONodeGen, but execute returns an int. The declared
     * QuickeningGeneralizeException is not caught here, so any such exception thrown by a path
     * method reaches the caller.
     */
    @GeneratedBy(BinarySubscrSeq.INode.class)
    public static final class INodeGen extends BinarySubscrSeq.INode {

        /**
         * Same bit layout as ONodeGen: 0b1 for list, 0b10 for tuple, 0b100 for fallback.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private SequenceStorageNodes.GetItemNode list0_getItemNode_;
        @Node.Child private SequenceStorageNodes.GetItemNode list1_getItemNode_;

        private INodeGen() {
        }

        @Override
        public int execute(Object valueObj, int indexObj) throws QuickeningGeneralizeException {
            {
                int state_0 = state_0_;
                // With no bit set, all checks are skipped and the call goes straight to
                // specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doList(PList, int, GetItemNode) */ && (valueObj instanceof PList)) {
                        PList valueJavaObj_ = (PList) valueObj;
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.list0_getItemNode_;
                        // A null child means the tuple or list bit was seen before its field; the
                        // call is then treated as a miss.
                        if (getItemNode__ != null) {
                            if ((PGuards.isBuiltinList(valueJavaObj_))) {
                                return doList(valueJavaObj_, indexObj, getItemNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doList(PTuple, int, GetItemNode) */ && (valueObj instanceof PTuple)) {
                        PTuple valueJavaObj_1 = (PTuple) valueObj;
                        SequenceStorageNodes.GetItemNode getItemNode__1 = this.list1_getItemNode_;
                        if (getItemNode__1 != null) {
                            if ((PGuards.isBuiltinTuple(valueJavaObj_1))) {
                                return doList(valueJavaObj_1, indexObj, getItemNode__1);
                            }
                        }
                    }
                    // A builtin list or tuple is refused here even when 0b100 is set, so it goes
                    // on to gain its own path.
                    if ((state_0 & 0b100) != 0 /* is-active doGeneralize(Object, int) */ && fallbackGuard_(valueObj, indexObj)) {
                        return doGeneralize(valueObj, indexObj);
                    }
                }
            }
            // state_0_ is about to change, so compiled code that assumed its value is discarded
            // first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(valueObj, indexObj);
        }

        /**
         * Also runs the chosen path at once, so the first call for a new kind of value is answered
         * here and not retried through execute.
         */
        private int executeAndSpecialize(Object valueObj, int indexObj) {
            int state_0 = state_0_;
            if (valueObj instanceof PList) {
                PList valueJavaObj_ = (PList) valueObj;
                if ((PGuards.isBuiltinList(valueJavaObj_))) {
                    SequenceStorageNodes.GetItemNode getItemNode__ = (insert(SequenceStorageNodes.GetItemNode.createForList()));
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before publishing the child, so readers that find the field non-null
                    // see it fully built.
                    VarHandle.storeStoreFence();
                    this.list0_getItemNode_ = getItemNode__;
                    state_0_ = state_0 |= 0b1 /* add-active doList(PList, int, GetItemNode) */;
                    return doList(valueJavaObj_, indexObj, getItemNode__);
                }
            }
            if (valueObj instanceof PTuple) {
                PTuple valueJavaObj_1 = (PTuple) valueObj;
                if ((PGuards.isBuiltinTuple(valueJavaObj_1))) {
                    SequenceStorageNodes.GetItemNode getItemNode__1 = (insert(SequenceStorageNodes.GetItemNode.createForTuple()));
                    Objects.requireNonNull(getItemNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.list1_getItemNode_ = getItemNode__1;
                    state_0_ = state_0 |= 0b10 /* add-active doList(PTuple, int, GetItemNode) */;
                    return doList(valueJavaObj_1, indexObj, getItemNode__1);
                }
            }
            // Anything that is neither a builtin list nor a builtin tuple ends here.
            state_0_ = state_0 |= 0b100 /* add-active doGeneralize(Object, int) */;
            return doGeneralize(valueObj, indexObj);
        }

        /**
         * Returns false for exactly the values the list or tuple path would accept.
         */
        private boolean fallbackGuard_(Object valueObj, int indexObj) {
            if (valueObj instanceof PList) {
                PList valueJavaObj_ = (PList) valueObj;
                if ((PGuards.isBuiltinList(valueJavaObj_))) {
                    return false;
                }
            }
            if (valueObj instanceof PTuple) {
                PTuple valueJavaObj1_ = (PTuple) valueObj;
                if ((PGuards.isBuiltinTuple(valueJavaObj1_))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Private constructor makes this the only factory; each call returns an unspecialized
         * node.
         */
        @NeverDefault
        public static BinarySubscrSeq.INode create() {
            return new INodeGen();
        }

    }

    /**
     * double-returning variant with the same state bits and child fields. The three classes share
     * no state, so specializing one leaves the others untouched.
     */
    @GeneratedBy(BinarySubscrSeq.DNode.class)
    public static final class DNodeGen extends BinarySubscrSeq.DNode {

        /**
         * 0b1 for list, 0b10 for tuple and 0b100 for fallback, as in the other two classes.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private SequenceStorageNodes.GetItemNode list0_getItemNode_;
        @Node.Child private SequenceStorageNodes.GetItemNode list1_getItemNode_;

        private DNodeGen() {
        }

        @Override
        public double execute(Object valueObj, int indexObj) {
            {
                int state_0 = state_0_;
                // Zero state means no path has run, so execution falls to the slow path.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doList(PList, int, GetItemNode) */ && (valueObj instanceof PList)) {
                        PList valueJavaObj_ = (PList) valueObj;
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.list0_getItemNode_;
                        if (getItemNode__ != null) {
                            if ((PGuards.isBuiltinList(valueJavaObj_))) {
                                return doList(valueJavaObj_, indexObj, getItemNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doList(PTuple, int, GetItemNode) */ && (valueObj instanceof PTuple)) {
                        PTuple valueJavaObj_1 = (PTuple) valueObj;
                        SequenceStorageNodes.GetItemNode getItemNode__1 = this.list1_getItemNode_;
                        if (getItemNode__1 != null) {
                            if ((PGuards.isBuiltinTuple(valueJavaObj_1))) {
                                return doList(valueJavaObj_1, indexObj, getItemNode__1);
                            }
                        }
                    }
                    // fallbackGuard_ keeps builtin lists and tuples out of the fallback, so they
                    // always end up on their own cached path.
                    if ((state_0 & 0b100) != 0 /* is-active doGeneralize(Object, int) */ && fallbackGuard_(valueObj, indexObj)) {
                        return doGeneralize(valueObj, indexObj);
                    }
                }
            }
            // Compiled code is invalidated before state_0_ changes, since that code assumed the
            // old bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(valueObj, indexObj);
        }

        /**
         * Picks list, tuple or fallback in that order and sets the matching bit before running the
         * path.
         */
        private double executeAndSpecialize(Object valueObj, int indexObj) {
            int state_0 = state_0_;
            if (valueObj instanceof PList) {
                PList valueJavaObj_ = (PList) valueObj;
                if ((PGuards.isBuiltinList(valueJavaObj_))) {
                    SequenceStorageNodes.GetItemNode getItemNode__ = (insert(SequenceStorageNodes.GetItemNode.createForList()));
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.list0_getItemNode_ = getItemNode__;
                    state_0_ = state_0 |= 0b1 /* add-active doList(PList, int, GetItemNode) */;
                    return doList(valueJavaObj_, indexObj, getItemNode__);
                }
            }
            if (valueObj instanceof PTuple) {
                PTuple valueJavaObj_1 = (PTuple) valueObj;
                if ((PGuards.isBuiltinTuple(valueJavaObj_1))) {
                    SequenceStorageNodes.GetItemNode getItemNode__1 = (insert(SequenceStorageNodes.GetItemNode.createForTuple()));
                    Objects.requireNonNull(getItemNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence so the tuple child is fully built before any thread can read it from
                    // the field.
                    VarHandle.storeStoreFence();
                    this.list1_getItemNode_ = getItemNode__1;
                    state_0_ = state_0 |= 0b10 /* add-active doList(PTuple, int, GetItemNode) */;
                    return doList(valueJavaObj_1, indexObj, getItemNode__1);
                }
            }
            state_0_ = state_0 |= 0b100 /* add-active doGeneralize(Object, int) */;
            return doGeneralize(valueObj, indexObj);
        }

        /**
         * Returns true only when the value passes neither the list guard nor the tuple guard.
         */
        private boolean fallbackGuard_(Object valueObj, int indexObj) {
            if (valueObj instanceof PList) {
                PList valueJavaObj_ = (PList) valueObj;
                if ((PGuards.isBuiltinList(valueJavaObj_))) {
                    return false;
                }
            }
            if (valueObj instanceof PTuple) {
                PTuple valueJavaObj1_ = (PTuple) valueObj;
                if ((PGuards.isBuiltinTuple(valueJavaObj1_))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Each call yields a new node with state zero.
         */
        @NeverDefault
        public static BinarySubscrSeq.DNode create() {
            return new DNodeGen();
        }

    }

}
