/*
 * Converts an arbitrary value to a Java byte through a self-rewriting node that records, in a bit
 * set, which conversion routines it has already used. execute dispatches on the value's runtime
 * type, but only to routines whose bits are set; a value that no recorded routine accepts drops to
 * executeAndSpecialize, which records a routine for it, creates any child node that routine needs,
 * and runs it. For short, int, long and PInt the narrow routine is tried first. Once it throws
 * OverflowException, it is replaced for good by its overflow-handling counterpart. Values of every
 * other kind go to doObject, whose child nodes live in a separate ObjectData holder.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.util.BiFunction;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToByteNode.class)
public final class CastToByteNodeGen extends CastToByteNode {

    /**
     * Handle to the single int field object_state_0_ of ObjectData, which holds the state bits of
     * both inlined nodes below.
     */
    private static final InlineSupport.StateField OBJECT_STATE_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_0_");
    /**
     * The index check node is inlined into ObjectData: bits 0 to 6 of object_state_0_ are its
     * state, and its one child reference lives in object_indexCheckNode__field1_. Both static
     * instances are shared by every node of this class, and each call passes the ObjectData as
     * inliningTarget so they use that holder's fields.
     */
    private static final PyIndexCheckNode INLINED_OBJECT_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, OBJECT_STATE_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexCheckNode__field1_", Node.class)));
    /**
     * Takes 4 bits starting at bit 7, so bits 7 to 10, which never overlap the index check node's
     * range.
     */
    private static final PyNumberIndexNode INLINED_OBJECT_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, OBJECT_STATE_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field1_", Node.class)));

    /**
     * Bits: 0x1 doByte, 0x2 doShort, 0x4 doShort excluded, 0x8 doShortOvf; 0x10/0x20/0x40 are the
     * same three for int, 0x80/0x100/0x200 for long and 0x400/0x800/0x1000 for PInt; then 0x2000
     * doBoolean, 0x4000 doBytes and 0x8000 doObject. It is compilation-final, so each write
     * happens after transferToInterpreterAndInvalidate has discarded compiled code that folded the
     * old value.
     */
    @CompilationFinal private int state;
    /**
     * Set once, on the first PBytesLike value, and written before bit 0x4000.
     */
    @Node.Child private SequenceStorageNodes.GetItemNode bytesGetItemNode;
    /**
     * Null until the first value reaches doObject; written before bit 0x8000.
     */
    @Node.Child private ObjectData objectCache;

    /**
     * The arguments go unchanged to CastToByteNode; instances are built through create.
     */
    private CastToByteNodeGen(BiFunction<Node, Object, Byte> rangeErrorHandler, BiFunction<Node, Object, Byte> typeErrorHandler, boolean coerce) {
        super(rangeErrorHandler, typeErrorHandler, coerce);
    }

    @Override
    public byte execute(VirtualFrame frameValue, Object xValue) {
        int stateValue = state;
        // 0xf6db is the union of all routine bits, leaving out the exclude bits 0x4, 0x20, 0x100
        // and 0x800. Zero, as on the first call, means nothing is recorded yet, so the value goes
        // straight to specialization.
        if ((stateValue & 0xf6db) != 0 /* is-state_0 doByte(byte) || doShort(short) || doShortOvf(short) || doInt(int) || doIntOvf(int) || doLong(long) || doLongOvf(long) || doPInt(PInt) || doPIntOvf(PInt) || doBoolean(boolean) || doBytes(PBytesLike, SequenceStorageNodes$GetItemNode) || doObject(VirtualFrame, Object, Node, Node, Node, CastToByteNode) */) {
            // Type tests run in a fixed order, and a value whose type bits are clear continues
            // downward. For example, with state 0x8000 alone, a Short fails the 0xa test and is
            // handed to doObject.
            if ((stateValue & 0x1) != 0 /* is-state_0 doByte(byte) */ && xValue instanceof Byte) {
                byte xValue_ = (byte) xValue;
                return doByte(xValue_);
            }
            // 0xa is 0x2 | 0x8, either short routine.
            if ((stateValue & 0xa) != 0) /* is-state_0 doShort(short) || doShortOvf(short) */ {
                if (xValue instanceof Short) {
                    short xValue_ = (short) xValue;
                    if ((stateValue & 0x2) != 0 /* is-state_0 doShort(short) */) {
                        try {
                            return doShort(xValue_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Rereads the field instead of reusing the local copy taken before the
                            // call.
                            stateValue = state;
                            stateValue = stateValue & 0xfffffffd /* remove doShort(short) */;
                            stateValue = stateValue | 0x4 /* add-exclude doShort(short) */;
                            state = stateValue;
                            return executeAndSpecialize(frameValue, xValue_);
                        }
                    }
                    // Reached when doShortOvf is recorded; doShort is never recorded alongside it.
                    if ((stateValue & 0x8) != 0 /* is-state_0 doShortOvf(short) */) {
                        return doShortOvf(xValue_);
                    }
                }
            }
            // 0x50 is 0x10 | 0x40, either int routine.
            if ((stateValue & 0x50) != 0) /* is-state_0 doInt(int) || doIntOvf(int) */ {
                if (xValue instanceof Integer) {
                    int xValue_ = (int) xValue;
                    if ((stateValue & 0x10) != 0 /* is-state_0 doInt(int) */) {
                        try {
                            return doInt(xValue_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            stateValue = state;
                            stateValue = stateValue & 0xffffffef /* remove doInt(int) */;
                            stateValue = stateValue | 0x20 /* add-exclude doInt(int) */;
                            state = stateValue;
                            return executeAndSpecialize(frameValue, xValue_);
                        }
                    }
                    if ((stateValue & 0x40) != 0 /* is-state_0 doIntOvf(int) */) {
                        return doIntOvf(xValue_);
                    }
                }
            }
            // 0x280 is 0x80 | 0x200, either long routine.
            if ((stateValue & 0x280) != 0) /* is-state_0 doLong(long) || doLongOvf(long) */ {
                if (xValue instanceof Long) {
                    long xValue_ = (long) xValue;
                    if ((stateValue & 0x80) != 0 /* is-state_0 doLong(long) */) {
                        try {
                            return doLong(xValue_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            stateValue = state;
                            stateValue = stateValue & 0xffffff7f /* remove doLong(long) */;
                            stateValue = stateValue | 0x100 /* add-exclude doLong(long) */;
                            state = stateValue;
                            return executeAndSpecialize(frameValue, xValue_);
                        }
                    }
                    if ((stateValue & 0x200) != 0 /* is-state_0 doLongOvf(long) */) {
                        return doLongOvf(xValue_);
                    }
                }
            }
            // 0x1400 is 0x400 | 0x1000, either PInt routine.
            if ((stateValue & 0x1400) != 0) /* is-state_0 doPInt(PInt) || doPIntOvf(PInt) */ {
                if (xValue instanceof PInt) {
                    PInt xValue_ = (PInt) xValue;
                    if ((stateValue & 0x400) != 0 /* is-state_0 doPInt(PInt) */) {
                        try {
                            return doPInt(xValue_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            stateValue = state;
                            stateValue = stateValue & 0xfffffbff /* remove doPInt(PInt) */;
                            stateValue = stateValue | 0x800 /* add-exclude doPInt(PInt) */;
                            state = stateValue;
                            return executeAndSpecialize(frameValue, xValue_);
                        }
                    }
                    if ((stateValue & 0x1000) != 0 /* is-state_0 doPIntOvf(PInt) */) {
                        return doPIntOvf(xValue_);
                    }
                }
            }
            if ((stateValue & 0x2000) != 0 /* is-state_0 doBoolean(boolean) */ && xValue instanceof Boolean) {
                boolean xValue_ = (boolean) xValue;
                return doBoolean(xValue_);
            }
            if ((stateValue & 0x4000) != 0 /* is-state_0 doBytes(PBytesLike, SequenceStorageNodes$GetItemNode) */ && xValue instanceof PBytesLike) {
                PBytesLike xValue_ = (PBytesLike) xValue;
                SequenceStorageNodes.GetItemNode bytesGetItemNode__ = (this.bytesGetItemNode);
                // A null field falls through to the later checks or to respecialization rather
                // than passing null to doBytes.
                if (bytesGetItemNode__ != null) {
                    return doBytes(xValue_, bytesGetItemNode__);
                }
            }
            if ((stateValue & 0x8000) != 0 /* is-state_0 doObject(VirtualFrame, Object, Node, Node, Node, CastToByteNode) */) {
                ObjectData s5_ = this.objectCache;
                if (s5_ != null) {
                    // The holder itself serves as inliningTarget, so the shared inlined nodes read
                    // and write their state in this instance's fields.
                    Node inliningTarget = s5_;
                    return doObject(frameValue, xValue, inliningTarget, INLINED_OBJECT_INDEX_CHECK_NODE_, INLINED_OBJECT_INDEX_NODE_, s5_.recursive);
                }
            }
        }
        // No recorded routine accepted the value, so compiled code is discarded before state
        // changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, xValue);
    }

    /**
     * Slow path. It tests the value's type in the same order as execute, sets the matching bit,
     * writes state, and then calls the routine and returns its result. Every caller has already
     * called transferToInterpreterAndInvalidate.
     */
    private byte executeAndSpecialize(VirtualFrame frameValue, Object xValue) {
        int stateValue = state;
        if (xValue instanceof Byte) {
            byte xValue_ = (byte) xValue;
            stateValue = stateValue | 0x1 /* add   doByte(byte) */;
            state = stateValue;
            return doByte(xValue_);
        }
        if (xValue instanceof Short) {
            short xValue_ = (short) xValue;
            // doShort is chosen only while doShortOvf is unrecorded and doShort not excluded.
            // Otherwise the else branch records doShortOvf and clears 0x2, so at most one of the
            // pair is ever set.
            if ((stateValue & 0x8) == 0 /* is-not-state_0 doShortOvf(short) */
                            && (stateValue & 0x4) == 0 /* is-not-exclude doShort(short) */) {
                stateValue = stateValue | 0x2 /* add   doShort(short) */;
                state = stateValue;
                try {
                    return doShort(xValue_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    stateValue = state;
                    stateValue = stateValue & 0xfffffffd /* remove doShort(short) */;
                    stateValue = stateValue | 0x4 /* add-exclude doShort(short) */;
                    state = stateValue;
                    // On reentry the exclude bit forces the else branch, so this recursion goes
                    // only one level deep.
                    return executeAndSpecialize(frameValue, xValue_);
                }
            } else {
                stateValue = stateValue & 0xfffffffd /* remove doShort(short) */;
                stateValue = stateValue | 0x8 /* add   doShortOvf(short) */;
                state = stateValue;
                return doShortOvf(xValue_);
            }
        }
        if (xValue instanceof Integer) {
            int xValue_ = (int) xValue;
            // Same choice for int, between 0x10 and 0x40, with 0x20 as the exclude bit.
            if ((stateValue & 0x40) == 0 /* is-not-state_0 doIntOvf(int) */
                            && (stateValue & 0x20) == 0 /* is-not-exclude doInt(int) */) {
                stateValue = stateValue | 0x10 /* add   doInt(int) */;
                state = stateValue;
                try {
                    return doInt(xValue_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    stateValue = state;
                    stateValue = stateValue & 0xffffffef /* remove doInt(int) */;
                    stateValue = stateValue | 0x20 /* add-exclude doInt(int) */;
                    state = stateValue;
                    return executeAndSpecialize(frameValue, xValue_);
                }
            } else {
                stateValue = stateValue & 0xffffffef /* remove doInt(int) */;
                stateValue = stateValue | 0x40 /* add   doIntOvf(int) */;
                state = stateValue;
                return doIntOvf(xValue_);
            }
        }
        if (xValue instanceof Long) {
            long xValue_ = (long) xValue;
            // Same choice for long, between 0x80 and 0x200, with 0x100 as the exclude bit.
            if ((stateValue & 0x200) == 0 /* is-not-state_0 doLongOvf(long) */
                            && (stateValue & 0x100) == 0 /* is-not-exclude doLong(long) */) {
                stateValue = stateValue | 0x80 /* add   doLong(long) */;
                state = stateValue;
                try {
                    return doLong(xValue_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    stateValue = state;
                    stateValue = stateValue & 0xffffff7f /* remove doLong(long) */;
                    stateValue = stateValue | 0x100 /* add-exclude doLong(long) */;
                    state = stateValue;
                    return executeAndSpecialize(frameValue, xValue_);
                }
            } else {
                stateValue = stateValue & 0xffffff7f /* remove doLong(long) */;
                stateValue = stateValue | 0x200 /* add   doLongOvf(long) */;
                state = stateValue;
                return doLongOvf(xValue_);
            }
        }
        if (xValue instanceof PInt) {
            PInt xValue_ = (PInt) xValue;
            // Same choice for PInt, between 0x400 and 0x1000, with 0x800 as the exclude bit.
            if ((stateValue & 0x1000) == 0 /* is-not-state_0 doPIntOvf(PInt) */
                            && (stateValue & 0x800) == 0 /* is-not-exclude doPInt(PInt) */) {
                stateValue = stateValue | 0x400 /* add   doPInt(PInt) */;
                state = stateValue;
                try {
                    return doPInt(xValue_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    stateValue = state;
                    stateValue = stateValue & 0xfffffbff /* remove doPInt(PInt) */;
                    stateValue = stateValue | 0x800 /* add-exclude doPInt(PInt) */;
                    state = stateValue;
                    return executeAndSpecialize(frameValue, xValue_);
                }
            } else {
                stateValue = stateValue & 0xfffffbff /* remove doPInt(PInt) */;
                stateValue = stateValue | 0x1000 /* add   doPIntOvf(PInt) */;
                state = stateValue;
                return doPIntOvf(xValue_);
            }
        }
        if (xValue instanceof Boolean) {
            boolean xValue_ = (boolean) xValue;
            stateValue = stateValue | 0x2000 /* add   doBoolean(boolean) */;
            state = stateValue;
            return doBoolean(xValue_);
        }
        if (xValue instanceof PBytesLike) {
            PBytesLike xValue_ = (PBytesLike) xValue;
            // Creates a new child and adopts it into this node with insert.
            SequenceStorageNodes.GetItemNode bytesGetItemNode__ = this.insert((SequenceStorageNodes.GetItemNode.create()));
            // A null here is rejected, because the fast path reads a null field as not yet
            // initialized.
            Objects.requireNonNull(bytesGetItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the child's construction writes before the field write, so a thread that sees
            // a non-null bytesGetItemNode sees a fully built node.
            VarHandle.storeStoreFence();
            this.bytesGetItemNode = bytesGetItemNode__;
            stateValue = stateValue | 0x4000 /* add   doBytes(PBytesLike, SequenceStorageNodes$GetItemNode) */;
            state = stateValue;
            return doBytes(xValue_, bytesGetItemNode__);
        }
        {
            Node inliningTarget = null;
            // The holder is adopted into this node first, so the nodes inserted into it below
            // belong to the tree.
            ObjectData s5_ = this.insert((new ObjectData()));
            inliningTarget = s5_;
            // Nested cast node, a child of the holder, passed to doObject as its last argument.
            CastToByteNode recursive__ = s5_.insert(CastToByteNode.create());
            Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s5_.recursive = recursive__;
            // Orders the holder's initialization, including recursive, before objectCache is
            // published.
            VarHandle.storeStoreFence();
            this.objectCache = s5_;
            stateValue = stateValue | 0x8000 /* add   doObject(VirtualFrame, Object, Node, Node, Node, CastToByteNode) */;
            state = stateValue;
            return doObject(frameValue, xValue, inliningTarget, INLINED_OBJECT_INDEX_CHECK_NODE_, INLINED_OBJECT_INDEX_NODE_, recursive__);
        }
    }

    @NeverDefault
    public static CastToByteNode create(BiFunction<Node, Object, Byte> rangeErrorHandler, BiFunction<Node, Object, Byte> typeErrorHandler, boolean coerce) {
        return new CastToByteNodeGen(rangeErrorHandler, typeErrorHandler, coerce);
    }

    @GeneratedBy(CastToByteNode.class)
    @DenyReplace
    private static final class ObjectData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 6 belong to the index check node and bits 7 to 10 to the index node; the field
         * is accessed only through OBJECT_STATE_UPDATER and its sub-updaters.
         */
        @CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int object_state_0_;
        /**
         * Typed as Node because the inlined index check node decides what it stores here.
         */
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node object_indexCheckNode__field1_;
        /**
         * Storage for the inlined index node's single child reference, reached through its
         * ReferenceField.
         */
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node object_indexNode__field1_;
        @Node.Child CastToByteNode recursive;

        ObjectData() {
        }

        /**
         * Gives the static initializers of the outer class access to this class's private fields
         * by name.
         */
        static private MethodHandles.Lookup lookup_() {
            return java.lang.invoke.MethodHandles.lookup();
        }

    }
}
