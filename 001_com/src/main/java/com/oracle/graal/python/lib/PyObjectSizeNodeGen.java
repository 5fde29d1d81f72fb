/*
 * Computes an int size for a value by picking one of eight cases: a TruffleString, a built-in
 * list, tuple, dict, set, string object or bytes-like object, or a catch-all that hands the value
 * to a PyObjectSizeGenericNode. The cached node keeps one bit per case in stateBits. execute tries
 * only the cases whose bit is set. On a miss it drops to the interpreter, and executeAndSpecialize
 * sets the bit of the first case that matches and runs it. Inlined follows the same logic but
 * reads and writes its state and helper nodes through fields owned by a host node passed in as
 * node, while Uncached tests every case on each call using shared helper instances. Cases that
 * need a helper node create it on first use and store it before setting the bit that lets the fast
 * path read it.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringLenNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached variant whose state lives in its own fields. No path here ever clears a case bit, so the
 * set of cases it checks only grows as new kinds of value arrive.
 */
@GeneratedBy(PyObjectSizeNode.class)
public final class PyObjectSizeNodeGen extends PyObjectSizeNode {

    /**
     * Accessor for stateBits. Bits 0 to 7 each flag one case in test order, from bit 0 for
     * TruffleString to bit 7 for the catch-all. The subUpdater below starts at bit 8, so the case
     * flags and the helper's state never overlap.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
    // bits 8-12 of the state hold the state of the inlined HashingStorageLen node
    private static final HashingStorageLen INLINED_HASHING_STORAGE_LEN = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                    PyObjectSizeNodeGen.STATE_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageLenField1", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageLenField2", Node.class)));
    /**
     * Single instance returned by getUncached. The Uncached class declares no fields, so every
     * caller shares this one object.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Holds the case flags plus the inlined dict/set helper's state. It is CompilationFinal, so
     * compiled code treats its value as a constant, and any change must follow a deoptimization,
     * as execute does before calling executeAndSpecialize.
     */
    @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
    /**
     * Storage slots that the inlined HashingStorageLen uses for its own child nodes. They are
     * declared on this class because that helper is built over these fields, and the dict and set
     * cases share them.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node hashingStorageLenField1;
    @Child @InlineSupport.UnsafeAccessedField private Node hashingStorageLenField2;
    /**
     * Stays null until the first TruffleString arrives. That is why the fast path null-checks it
     * even when bit 0 is set.
     */
    @Child private TruffleString.CodePointLengthNode truffleStringCodePointLengthNode_;
    /**
     * Created only when a built-in string object first arrives, and only after isBuiltinPString
     * passes, so a string object that fails the guard never allocates it.
     */
    @Child private StringLenNode pStringLenNode_;
    /**
     * Helper for the catch-all case, created the first time no earlier case matches.
     */
    @Child private PyObjectSizeGenericNode fallbackGenericNode_;

    /**
     * Instances come from create(), which starts with stateBits at 0 and no case active.
     */
    private PyObjectSizeNodeGen() {
    }

    /**
     * Decides whether the catch-all may take value on the fast path. It refuses anything one of
     * the specific cases would accept, so such a value drops to executeAndSpecialize and earns its
     * own bit instead. A TruffleString is refused only while bit 0 is clear. A list for which
     * isBuiltinList is false returns true, while a built-in list returns false. The node parameter
     * is not read.
     */
    private boolean fallbackGuard_(int state, Node node, Object value) {
        if ((state & 1) == 0 && value instanceof TruffleString) {
            return false;
        }
        if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
            return false;
        }
        if (value instanceof PTuple && PGuards.isBuiltinTuple((PTuple) value)) {
            return false;
        }
        if (value instanceof PDict && PGuards.isBuiltinDict((PDict) value)) {
            return false;
        }
        if (value instanceof PSet && PGuards.isBuiltinAnySet((PSet) value)) {
            return false;
        }
        if (value instanceof PString && PGuards.isBuiltinPString((PString) value)) {
            return false;
        }
        if (value instanceof PBytesLike && PGuards.isBuiltinBytesLike((PBytesLike) value)) {
            return false;
        }
        // Reached by null and by any value whose type or built-in check matches no specific case.
        return true;
    }

    /**
     * Fast path: state is read once, then each case whose bit is set is tried in the same order
     * executeAndSpecialize uses, so a value reaches the same case on either path. A case with its
     * bit set can still miss if its type check or guard fails. The code then moves on to the next
     * case, and if none hits it falls through to specialization.
     */
    @Override
    public int execute(Frame frameValue, Node node, Object objValue) {
        int state = stateBits;
        // True if any of the eight case bits is set. A fresh node has state 0, skips the whole
        // chain and specializes at once.
        if ((state & 0b11111111) != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-state_0 doTruffleString(TruffleString, CodePointLengthNode) */ && objValue instanceof TruffleString) {
                TruffleString truffleStringLenobjValue__ = (TruffleString) objValue;
                CodePointLengthNode truffleStringCodePointLengthNode__ = this.truffleStringCodePointLengthNode_;
                // Protects against using the helper before it is stored. executeAndSpecialize
                // writes the field ahead of the bit, and this check still keeps a null helper from
                // being passed on.
                if (truffleStringCodePointLengthNode__ != null) {
                    return doTruffleString(truffleStringLenobjValue__, truffleStringCodePointLengthNode__);
                }
            }
            // The list, tuple and bytes-like cases need no helper node, so a set bit plus a
            // passing guard is enough.
            if ((state & 0b10) != 0 /* is-state_0 doList(PList) */ && objValue instanceof PList) {
                PList listLenobjValue__ = (PList) objValue;
                if (PGuards.isBuiltinList(listLenobjValue__)) {
                    return doList(listLenobjValue__);
                }
            }
            if ((state & 0b100) != 0 /* is-state_0 doTuple(PTuple) */ && objValue instanceof PTuple) {
                PTuple tupleLenobjValue__ = (PTuple) objValue;
                if (PGuards.isBuiltinTuple(tupleLenobjValue__)) {
                    return doTuple(tupleLenobjValue__);
                }
            }
            // Dict and set share INLINED_HASHING_STORAGE_LEN. This node is passed as the owner
            // whose fields hold that helper's state.
            if ((state & 0b1000) != 0 /* is-state_0 doDict(Node, PDict, HashingStorageLen) */ && objValue instanceof PDict) {
                PDict dictLenobjValue__ = (PDict) objValue;
                if (PGuards.isBuiltinDict(dictLenobjValue__)) {
                    return PyObjectSizeNode.doDict(this, dictLenobjValue__, INLINED_HASHING_STORAGE_LEN);
                }
            }
            if ((state & 0b10000) != 0 /* is-state_0 doSet(Node, PSet, HashingStorageLen) */ && objValue instanceof PSet) {
                PSet anySetObjectSizeobjValue__ = (PSet) objValue;
                if (PGuards.isBuiltinAnySet(anySetObjectSizeobjValue__)) {
                    return PyObjectSizeNode.doSet(this, anySetObjectSizeobjValue__, INLINED_HASHING_STORAGE_LEN);
                }
            }
            // Both the stored helper and the built-in guard must pass. A string object that fails
            // either moves on to the catch-all check.
            if ((state & 0b100000) != 0 /* is-state_0 doPString(PString, StringLenNode) */ && objValue instanceof PString) {
                PString pStringLenobjValue__ = (PString) objValue;
                StringLenNode pStringLenNode__ = this.pStringLenNode_;
                if (pStringLenNode__ != null) {
                    if (PGuards.isBuiltinPString(pStringLenobjValue__)) {
                        return doPString(pStringLenobjValue__, pStringLenNode__);
                    }
                }
            }
            if ((state & 0b1000000) != 0 /* is-state_0 doPBytes(PBytesLike) */ && objValue instanceof PBytesLike) {
                PBytesLike pBytesLenobjValue__ = (PBytesLike) objValue;
                if (PGuards.isBuiltinBytesLike(pBytesLenobjValue__)) {
                    return doPBytes(pBytesLenobjValue__);
                }
            }
            // The catch-all runs last, and only if fallbackGuard_ confirms that no specific case
            // should take the value. For a built-in list whose bit is not yet set, the guard fails
            // and the call specializes to add the list case rather than using the catch-all.
            if ((state & 0b10000000) != 0 /* is-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */) {
                PyObjectSizeGenericNode fallbackGenericNode__ = this.fallbackGenericNode_;
                if (fallbackGenericNode__ != null) {
                    if (fallbackGuard_(state, node, objValue)) {
                        return doOthers((VirtualFrame) frameValue, objValue, fallbackGenericNode__);
                    }
                }
            }
        }
        // Any miss sends compiled code back to the interpreter and invalidates it, because the
        // next step changes stateBits, which compiled code assumed constant.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, node, objValue);
    }

    /**
     * Overload for callers that already hold a PTuple. It consults only the tuple bit and the
     * catch-all bit, through the mask 0b10000100 = 132, and skips every other type test.
     */
    @Override
    public int execute(Frame frameValue, Node node, PTuple pTupleValue) {
        int state = stateBits;
        // If neither bit is set, the tuple goes straight to specialization.
        if ((state & 0b10000100) != 0 /* is-state_0 doTuple(PTuple) || is-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */) {
            if ((state & 0b100) != 0 /* is-state_0 doTuple(PTuple) */) {
                if (PGuards.isBuiltinTuple(pTupleValue)) {
                    return doTuple(pTupleValue);
                }
            }
            if ((state & 0b10000000) != 0 /* is-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */) {
                PyObjectSizeGenericNode fallbackGenericNode__ = this.fallbackGenericNode_;
                if (fallbackGenericNode__ != null) {
                    if (fallbackGuard_(state, node, pTupleValue)) {
                        return doOthers((VirtualFrame) frameValue, pTupleValue, fallbackGenericNode__);
                    }
                }
            }
        }
        // Specialization takes the Object path, so the PTuple is passed on as a plain Object.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, node, pTupleValue);
    }

    /**
     * Slow path, run in the interpreter. It tests the cases in fixed order, sets the bit of the
     * first that matches, creates and stores a helper if that case needs one, and returns that
     * case's result. Example: a fresh node sees a built-in list and gets state 0b10. A later
     * built-in tuple misses the fast path and makes it 0b110. A later list failing isBuiltinList
     * misses both and adds bit 7, giving 0b10000110.
     */
    private int executeAndSpecialize(Frame frameValue, Node node, Object objValue) {
        int state = stateBits;
        // TruffleString has no guard beyond its type, so it always specializes here and never
        // reaches the catch-all from this method.
        if (objValue instanceof TruffleString) {
            // insert adopts the new helper as a child of this node before it is stored.
            CodePointLengthNode truffleStringCodePointLengthNode__ = insert((TruffleString.CodePointLengthNode.create()));
            Objects.requireNonNull(truffleStringCodePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the helper write before the state write below, so a thread that sees bit 0
            // does not see the field still null.
            VarHandle.storeStoreFence();
            this.truffleStringCodePointLengthNode_ = truffleStringCodePointLengthNode__;
            state = state | 0b1 /* add-state_0 doTruffleString(TruffleString, CodePointLengthNode) */;
            // The state is written back before the case runs, so the bit stays recorded even if
            // the case throws.
            stateBits = state;
            TruffleString truffleStringLenobjValue__ = (TruffleString) objValue;
            return PyObjectSizeNode.doTruffleString(truffleStringLenobjValue__, truffleStringCodePointLengthNode__);
        }
        // A list that fails isBuiltinList is not flagged here and continues down the chain, ending
        // at the catch-all unless a later type test matches it.
        if (objValue instanceof PList) {
            PList listLenobjValue__ = (PList) objValue;
            if (PGuards.isBuiltinList(listLenobjValue__)) {
                state = state | 0b10 /* add-state_0 doList(PList) */;
                stateBits = state;
                return doList(listLenobjValue__);
            }
        }
        if (objValue instanceof PTuple) {
            PTuple tupleLenobjValue__ = (PTuple) objValue;
            if (PGuards.isBuiltinTuple(tupleLenobjValue__)) {
                state = state | 0b100 /* add-state_0 doTuple(PTuple) */;
                stateBits = state;
                return doTuple(tupleLenobjValue__);
            }
        }
        if (objValue instanceof PDict) {
            PDict dictLenobjValue__ = (PDict) objValue;
            if (PGuards.isBuiltinDict(dictLenobjValue__)) {
                state = state | 0b1000 /* add-state_0 doDict(Node, PDict, HashingStorageLen) */;
                stateBits = state;
                return PyObjectSizeNode.doDict(this, dictLenobjValue__, INLINED_HASHING_STORAGE_LEN);
            }
        }
        if (objValue instanceof PSet) {
            PSet anySetObjectSizeobjValue__ = (PSet) objValue;
            if (PGuards.isBuiltinAnySet(anySetObjectSizeobjValue__)) {
                state = state | 0b10000 /* add-state_0 doSet(Node, PSet, HashingStorageLen) */;
                stateBits = state;
                return PyObjectSizeNode.doSet(this, anySetObjectSizeobjValue__, INLINED_HASHING_STORAGE_LEN);
            }
        }
        if (objValue instanceof PString) {
            PString pStringLenobjValue__ = (PString) objValue;
            // The helper is created only after the guard passes, so string objects that fail it
            // reach the catch-all without allocating one.
            if (PGuards.isBuiltinPString(pStringLenobjValue__)) {
                StringLenNode pStringLenNode__ = insert((StringNodesFactory.StringLenNodeGen.create()));
                Objects.requireNonNull(pStringLenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pStringLenNode_ = pStringLenNode__;
                state = state | 0b100000 /* add-state_0 doPString(PString, StringLenNode) */;
                stateBits = state;
                return doPString(pStringLenobjValue__, pStringLenNode__);
            }
        }
        if (objValue instanceof PBytesLike) {
            PBytesLike pBytesLenobjValue__ = (PBytesLike) objValue;
            if (PGuards.isBuiltinBytesLike(pBytesLenobjValue__)) {
                state = state | 0b1000000 /* add-state_0 doPBytes(PBytesLike) */;
                stateBits = state;
                return doPBytes(pBytesLenobjValue__);
            }
        }
        // Reached for null, for values of none of the listed types, and for listed types whose
        // built-in guard failed. Every value that gets here sets bit 7 before the call.
        PyObjectSizeGenericNode fallbackGenericNode__ = insert((PyObjectSizeGenericNodeGen.create()));
        Objects.requireNonNull(fallbackGenericNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.fallbackGenericNode_ = fallbackGenericNode__;
        state = state | 0b10000000 /* add-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */;
        stateBits = state;
        return PyObjectSizeNode.doOthers((VirtualFrame) frameValue, objValue, fallbackGenericNode__);
    }

    /**
     * Returns a fresh cached node with no case active.
     */
    @NeverDefault
    public static PyObjectSizeNode create() {
        return new PyObjectSizeNodeGen();
    }

    /**
     * Returns the shared stateless instance, which repeats every type test on each call.
     */
    @NeverDefault
    public static PyObjectSizeNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a variant that keeps its data in the caller's fields. These are a 13-bit state field
     * (8 case bits plus 5 for the dict/set helper) and five node references. Inlined reads the
     * references in this order: the two helper slots, then the code-point, string-length and
     * catch-all helpers.
     */
    @NeverDefault
    public static PyObjectSizeNode inline(@RequiredField(bits = 13, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    /**
     * Inlined variant: all mutable data lives in the host node reached through the node argument,
     * and this object holds only field accessors. It is not adopted or replaced, so new helpers
     * are inserted under node rather than under this object.
     */
    @GeneratedBy(PyObjectSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSizeNode implements UnadoptableNode {

        /**
         * Accessor for the host's 13-bit state. Bits 0 to 7 are case flags, as in the outer class.
         */
        private final StateField stateBits;
        private final ReferenceField<Node> hashingStorageLenField1;
        private final ReferenceField<Node> hashingStorageLenField2;
        private final ReferenceField<CodePointLengthNode> truffleStringCodePointLengthNode_;
        private final ReferenceField<StringLenNode> pStringLenNode_;
        private final ReferenceField<PyObjectSizeGenericNode> fallbackGenericNode_;

        /**
         * Dict/set helper built over the host's fields, using state bits 8 to 12 and the first two
         * references.
         */
        private final HashingStorageLen hashingStorageLen;

        /**
         * Maps the target's slots in order: state at index 0, then references 1 to 5. Changing
         * this order would make a case read another helper from the host's fields.
         */
        private Inlined(InlineTarget target) {
            // Accepts only targets whose class is assignable from PyObjectSizeNode, and checks
            // this only when assertions are enabled.
            assert target.getTargetClass().isAssignableFrom(PyObjectSizeNode.class);
            this.stateBits = target.getState(0, 13);
            this.hashingStorageLenField1 = target.getReference(1, Node.class);
            this.hashingStorageLenField2 = target.getReference(2, Node.class);
            this.truffleStringCodePointLengthNode_ = target.getReference(3, CodePointLengthNode.class);
            this.pStringLenNode_ = target.getReference(4, StringLenNode.class);
            this.fallbackGenericNode_ = target.getReference(5, PyObjectSizeGenericNode.class);
            this.hashingStorageLen = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, stateBits.subUpdater(8, 5), hashingStorageLenField1, hashingStorageLenField2));
        }

        /**
         * Same rule as the outer guard. Neither the host nor node is consulted.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 1) == 0 && value instanceof TruffleString) {
                return false;
            }
            if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                return false;
            }
            if (value instanceof PTuple && PGuards.isBuiltinTuple((PTuple) value)) {
                return false;
            }
            if (value instanceof PDict && PGuards.isBuiltinDict((PDict) value)) {
                return false;
            }
            if (value instanceof PSet && PGuards.isBuiltinAnySet((PSet) value)) {
                return false;
            }
            if (value instanceof PString && PGuards.isBuiltinPString((PString) value)) {
                return false;
            }
            if (value instanceof PBytesLike && PGuards.isBuiltinBytesLike((PBytesLike) value)) {
                return false;
            }
            return true;
        }

        /**
         * Same case order and guards as the cached execute, but state and helpers are read from
         * node on every call. node must be the host whose fields were given to inline.
         */
        @Override
        public int execute(Frame frameValue, Node node, Object objValue) {
            // A fresh host starts at 0, skips the chain and specializes at once.
            int state = stateBits.get(node);
            if ((state & 0b11111111) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doTruffleString(TruffleString, CodePointLengthNode) */ && objValue instanceof TruffleString) {
                    TruffleString truffleStringLenobjValue__ = (TruffleString) objValue;
                    CodePointLengthNode truffleStringCodePointLengthNode__ = truffleStringCodePointLengthNode_.get(node);
                    if (truffleStringCodePointLengthNode__ != null) {
                        return doTruffleString(truffleStringLenobjValue__, truffleStringCodePointLengthNode__);
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 doList(PList) */ && objValue instanceof PList) {
                    PList listLenobjValue__ = (PList) objValue;
                    if (PGuards.isBuiltinList(listLenobjValue__)) {
                        return doList(listLenobjValue__);
                    }
                }
                if ((state & 0b100) != 0 /* is-state_0 doTuple(PTuple) */ && objValue instanceof PTuple) {
                    PTuple tupleLenobjValue__ = (PTuple) objValue;
                    if (PGuards.isBuiltinTuple(tupleLenobjValue__)) {
                        return doTuple(tupleLenobjValue__);
                    }
                }
                if ((state & 0b1000) != 0 /* is-state_0 doDict(Node, PDict, HashingStorageLen) */ && objValue instanceof PDict) {
                    PDict dictLenobjValue__ = (PDict) objValue;
                    if (PGuards.isBuiltinDict(dictLenobjValue__)) {
                        // The host, not this object, owns the helper's state, so node is passed as
                        // the owner.
                        return PyObjectSizeNode.doDict(node, dictLenobjValue__, this.hashingStorageLen);
                    }
                }
                if ((state & 0b10000) != 0 /* is-state_0 doSet(Node, PSet, HashingStorageLen) */ && objValue instanceof PSet) {
                    PSet anySetObjectSizeobjValue__ = (PSet) objValue;
                    if (PGuards.isBuiltinAnySet(anySetObjectSizeobjValue__)) {
                        return PyObjectSizeNode.doSet(node, anySetObjectSizeobjValue__, this.hashingStorageLen);
                    }
                }
                if ((state & 0b100000) != 0 /* is-state_0 doPString(PString, StringLenNode) */ && objValue instanceof PString) {
                    PString pStringLenobjValue__ = (PString) objValue;
                    StringLenNode pStringLenNode__ = pStringLenNode_.get(node);
                    if (pStringLenNode__ != null) {
                        if (PGuards.isBuiltinPString(pStringLenobjValue__)) {
                            return doPString(pStringLenobjValue__, pStringLenNode__);
                        }
                    }
                }
                if ((state & 0b1000000) != 0 /* is-state_0 doPBytes(PBytesLike) */ && objValue instanceof PBytesLike) {
                    PBytesLike pBytesLenobjValue__ = (PBytesLike) objValue;
                    if (PGuards.isBuiltinBytesLike(pBytesLenobjValue__)) {
                        return doPBytes(pBytesLenobjValue__);
                    }
                }
                if ((state & 0b10000000) != 0 /* is-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */) {
                    PyObjectSizeGenericNode fallbackGenericNode__ = fallbackGenericNode_.get(node);
                    if (fallbackGenericNode__ != null) {
                        if (fallbackGuard_(state, node, objValue)) {
                            return doOthers((VirtualFrame) frameValue, objValue, fallbackGenericNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, objValue);
        }

        /**
         * Tuple-only overload with the same two-bit mask as the outer class, reading the host's
         * state.
         */
        @Override
        public int execute(Frame frameValue, Node node, PTuple pTupleValue) {
            int state = stateBits.get(node);
            if ((state & 0b10000100) != 0 /* is-state_0 doTuple(PTuple) || is-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */) {
                if ((state & 0b100) != 0 /* is-state_0 doTuple(PTuple) */) {
                    if (PGuards.isBuiltinTuple(pTupleValue)) {
                        return doTuple(pTupleValue);
                    }
                }
                if ((state & 0b10000000) != 0 /* is-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */) {
                    PyObjectSizeGenericNode fallbackGenericNode__ = fallbackGenericNode_.get(node);
                    if (fallbackGenericNode__ != null) {
                        if (fallbackGuard_(state, node, pTupleValue)) {
                            return doOthers((VirtualFrame) frameValue, pTupleValue, fallbackGenericNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, pTupleValue);
        }

        /**
         * Same specialization order as the outer class. Helpers are adopted with node.insert
         * because this object cannot be a parent.
         */
        private int executeAndSpecialize(Frame frameValue, Node node, Object objValue) {
            int state = stateBits.get(node);
            if (objValue instanceof TruffleString) {
                CodePointLengthNode truffleStringCodePointLengthNode__ = node.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(truffleStringCodePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the helper store before the state store, so a reader of node's fields
                // does not see the bit while the helper is still null.
                VarHandle.storeStoreFence();
                truffleStringCodePointLengthNode_.set(node, truffleStringCodePointLengthNode__);
                state = state | 0b1 /* add-state_0 doTruffleString(TruffleString, CodePointLengthNode) */;
                stateBits.set(node, state);
                TruffleString truffleStringLenobjValue__ = (TruffleString) objValue;
                return PyObjectSizeNode.doTruffleString(truffleStringLenobjValue__, truffleStringCodePointLengthNode__);
            }
            if (objValue instanceof PList) {
                PList listLenobjValue__ = (PList) objValue;
                if (PGuards.isBuiltinList(listLenobjValue__)) {
                    state = state | 0b10 /* add-state_0 doList(PList) */;
                    stateBits.set(node, state);
                    return doList(listLenobjValue__);
                }
            }
            if (objValue instanceof PTuple) {
                PTuple tupleLenobjValue__ = (PTuple) objValue;
                if (PGuards.isBuiltinTuple(tupleLenobjValue__)) {
                    state = state | 0b100 /* add-state_0 doTuple(PTuple) */;
                    stateBits.set(node, state);
                    return doTuple(tupleLenobjValue__);
                }
            }
            if (objValue instanceof PDict) {
                PDict dictLenobjValue__ = (PDict) objValue;
                if (PGuards.isBuiltinDict(dictLenobjValue__)) {
                    state = state | 0b1000 /* add-state_0 doDict(Node, PDict, HashingStorageLen) */;
                    stateBits.set(node, state);
                    return PyObjectSizeNode.doDict(node, dictLenobjValue__, this.hashingStorageLen);
                }
            }
            if (objValue instanceof PSet) {
                PSet anySetObjectSizeobjValue__ = (PSet) objValue;
                if (PGuards.isBuiltinAnySet(anySetObjectSizeobjValue__)) {
                    state = state | 0b10000 /* add-state_0 doSet(Node, PSet, HashingStorageLen) */;
                    stateBits.set(node, state);
                    return PyObjectSizeNode.doSet(node, anySetObjectSizeobjValue__, this.hashingStorageLen);
                }
            }
            if (objValue instanceof PString) {
                PString pStringLenobjValue__ = (PString) objValue;
                if (PGuards.isBuiltinPString(pStringLenobjValue__)) {
                    StringLenNode pStringLenNode__ = node.insert((StringNodesFactory.StringLenNodeGen.create()));
                    Objects.requireNonNull(pStringLenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    pStringLenNode_.set(node, pStringLenNode__);
                    state = state | 0b100000 /* add-state_0 doPString(PString, StringLenNode) */;
                    stateBits.set(node, state);
                    return doPString(pStringLenobjValue__, pStringLenNode__);
                }
            }
            if (objValue instanceof PBytesLike) {
                PBytesLike pBytesLenobjValue__ = (PBytesLike) objValue;
                if (PGuards.isBuiltinBytesLike(pBytesLenobjValue__)) {
                    state = state | 0b1000000 /* add-state_0 doPBytes(PBytesLike) */;
                    stateBits.set(node, state);
                    return doPBytes(pBytesLenobjValue__);
                }
            }
            // Every value not claimed above, null included, sets bit 7 in the host and gets the
            // catch-all helper.
            PyObjectSizeGenericNode fallbackGenericNode__ = node.insert((PyObjectSizeGenericNodeGen.create()));
            Objects.requireNonNull(fallbackGenericNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            fallbackGenericNode_.set(node, fallbackGenericNode__);
            state = state | 0b10000000 /* add-state_0 doOthers(VirtualFrame, Object, PyObjectSizeGenericNode) */;
            stateBits.set(node, state);
            return PyObjectSizeNode.doOthers((VirtualFrame) frameValue, objValue, fallbackGenericNode__);
        }
    }

    /**
     * Stateless variant with no bits and no stored helpers. Every call runs the full chain of
     * tests and passes each case the uncached form of its helper.
     */
    @GeneratedBy(PyObjectSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSizeNode implements UnadoptableNode {

        /**
         * Uses the same order as executeAndSpecialize, so a value picks the same case as in the
         * cached variants, but nothing is recorded.
         */
        @Override
        public int execute(Frame frameValue, Node node, Object objValue) {
            if (objValue instanceof TruffleString) {
                TruffleString truffleStringLenobjValue__ = (TruffleString) objValue;
                return PyObjectSizeNode.doTruffleString(truffleStringLenobjValue__, TruffleString.CodePointLengthNode.getUncached());
            }
            if (objValue instanceof PList) {
                PList listLenobjValue__ = (PList) objValue;
                if (PGuards.isBuiltinList(listLenobjValue__)) {
                    return doList(listLenobjValue__);
                }
            }
            if (objValue instanceof PTuple) {
                PTuple tupleLenobjValue__ = (PTuple) objValue;
                if (PGuards.isBuiltinTuple(tupleLenobjValue__)) {
                    return doTuple(tupleLenobjValue__);
                }
            }
            if (objValue instanceof PDict) {
                PDict dictLenobjValue__ = (PDict) objValue;
                if (PGuards.isBuiltinDict(dictLenobjValue__)) {
                    // Uses the uncached helper and passes the caller's node as the owner.
                    return PyObjectSizeNode.doDict(node, dictLenobjValue__, HashingStorageLenNodeGen.getUncached());
                }
            }
            if (objValue instanceof PSet) {
                PSet anySetObjectSizeobjValue__ = (PSet) objValue;
                if (PGuards.isBuiltinAnySet(anySetObjectSizeobjValue__)) {
                    return PyObjectSizeNode.doSet(node, anySetObjectSizeobjValue__, HashingStorageLenNodeGen.getUncached());
                }
            }
            if (objValue instanceof PString) {
                PString pStringLenobjValue__ = (PString) objValue;
                if (PGuards.isBuiltinPString(pStringLenobjValue__)) {
                    return doPString(pStringLenobjValue__, StringNodesFactory.StringLenNodeGen.getUncached());
                }
            }
            if (objValue instanceof PBytesLike) {
                PBytesLike pBytesLenobjValue__ = (PBytesLike) objValue;
                if (PGuards.isBuiltinBytesLike(pBytesLenobjValue__)) {
                    return doPBytes(pBytesLenobjValue__);
                }
            }
            // Everything else, null included, goes to the catch-all with its uncached helper.
            return PyObjectSizeNode.doOthers((VirtualFrame) frameValue, objValue, PyObjectSizeGenericNodeGen.getUncached());
        }

        /**
         * A PTuple skips the other type tests. A built-in tuple goes to doTuple, and any other
         * tuple goes straight to the catch-all.
         */
        @Override
        public int execute(Frame frameValue, Node node, PTuple pTupleValue) {
            if (PGuards.isBuiltinTuple(pTupleValue)) {
                return doTuple(pTupleValue);
            }
            return PyObjectSizeNode.doOthers((VirtualFrame) frameValue, pTupleValue, PyObjectSizeGenericNodeGen.getUncached());
        }
    }
}
