/*
 * Connects the Truffle InteropLibrary array and source-location messages for PList to PList's own
 * methods. It supplies helper nodes such as converters, storage nodes, index normalizers and
 * GilNode. A static initializer registers one export object, which hands out a Cached or an
 * Uncached library per receiver. Cached builds its helper nodes lazily on a message's first call,
 * stores them in a child field and sets a bit in state_0_. Later calls then reuse them. Uncached
 * passes shared singleton helpers on every call and keeps no state. Both variants only cast the
 * receiver and forward to the matching PList method.
 */
package com.oracle.graal.python.builtins.objects.list;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.IndexNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.sequence.PSequenceGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only the export registration and its nested library classes; it has no instances and no
 * state of its own.
 */
@GeneratedBy(PList.class)
final class PListGen {

    static {
        // Runs once when this class is loaded, so InteropLibrary lookups for PList receivers can
        // reach these exports and not only those inherited from PSequenceGen.
        LibraryExport.register(PList.class, new InteropLibraryExports());
    }

    /**
     * Private so no instance can be made; the class exists for its static initializer and nested
     * types.
     */
    private PListGen() {
    }

    /**
     * Factory that hands out library instances for PList receivers; each create method asserts the
     * receiver type and returns a fresh specialized or uncached library.
     */
    @GeneratedBy(PList.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds the InteropLibrary messages to receivers of class PList; the two flags and the
            // priority are all left at false and zero.
            super(InteropLibrary.class, PList.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // With assertions disabled a non-PList receiver is not rejected here, but it fails
            // later at the cast inside each message.
            assert receiver instanceof PList;
            // A new Uncached wrapper is made per request; it keeps only the receiver handed to the
            // superclass.
            InteropLibrary u = new Uncached(receiver);
            return u;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PList;
            // Each Cached instance keeps its own specialization state and child nodes, so two call
            // sites never share caches.
            return new Cached(receiver);
        }

        /**
         * Node-based library. Every overridden message first checks a bit in state_0_ and a
         * non-null cache field. Only when both hold does it take the fast path; otherwise it
         * deoptimizes and builds the cache once.
         */
        @GeneratedBy(PList.class)
        private static final class Cached extends PSequenceGen.InteropLibraryExports.Cached {
            /**
             * One int field in the write data node carries the state of all three inlined helpers,
             * split by bit ranges: bits 0 to 19 for setItem, 20 to 23 for appendNode and bit 24
             * for the branch profile, 25 bits in all.
             */
            private static final InlineSupport.StateField WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElement_state_0_");
            /**
             * Static and shared by every Cached instance. Its per-call-site state lives in the
             * four node fields of the write data node, which is passed in as inlining target, so
             * one static helper serves all call sites.
             */
            private static final SequenceStorageNodes.SetItemScalarGeneralizingNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_ = SequenceStorageNodesFactory.SetItemScalarGeneralizingNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SetItemScalarGeneralizingNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 20), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field4_", Node.class)));
            /**
             * Uses the four bits 20 to 23 of the same state int and three node fields. The ranges
             * must not overlap the setItem range, or the two helpers would corrupt each other's
             * state.
             */
            private static final SequenceStorageNodes.AppendNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(20, 4), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_appendNode__field3_", Node.class)));
            /**
             * Needs a single bit, bit 24, to record whether the generalizing branch was ever
             * taken.
             */
            private static final InlinedBranchProfile INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GENERALIZED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(24, 1)));
            /**
             * Separate state int in the remove data node; only the delete helper uses it.
             */
            private static final InlineSupport.StateField REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElement_state_0_");
            /**
             * Takes bits 0 to 8 of the remove state and five node fields of the remove data node;
             * like the write helpers it is static and keeps its state in whichever data node it is
             * given.
             */
            private static final SequenceStorageNodes.DeleteItemNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_ = SequenceStorageNodesFactory.DeleteItemNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.DeleteItemNode.class, REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field1_", Node.class), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field2_", Node.class), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field3_", Node.class), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field4_", Node.class), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field5_", Node.class)));
            /**
             * Bit layout: 0b1 write, 0b10 remove, 0b100 modifiable, 0b1000 insertable, 0b10000
             * removable, 0b100000 getSourceLocation. Compiled code folds the field as a constant,
             * so any change must follow a deoptimization, as each specialize path does.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Cache fields for the messages. Each stays null until the first call of its message,
             * then holds the helper nodes that later calls reuse.
             */
            @Node.Child private WriteArrayElementNode_WriteArrayElementData writeArrayElementNode__writeArrayElement_cache;
            @Node.Child private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;
            @Node.Child private IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;
            /**
             * Insertable and source-location calls need only a GilNode, so the GilNode itself is
             * the cache and no wrapper data node is made.
             */
            @Node.Child private GilNode isArrayElementInsertableNode__isArrayElementInsertable_gil_;
            @Node.Child private IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;
            @Node.Child private GilNode getSourceLocationNode__getSourceLocation_gil_;

            protected Cached(Object receiver) {
                // Only forwards the receiver; every cache field starts null and every state bit
                // starts clear.
                super(receiver);
            }

            @Override
            public void writeArrayElement(Object arg0Value, long arg1Value,
                            Object arg2Value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The cast is valid because accepts was asserted above; hasSourceLocation and
                // every other message here rely on the same check.
                PList list_writeArrayElement_cachedReceiver_ = (PList) arg0Value;
                int state_0 = state_0_;
                // Both the bit and a non-null cache must hold before the cached nodes are used;
                // otherwise control falls through to the slow path below.
                if ((state_0 & 0b1) != 0 /* is-active writeArrayElement(PList, long, Object, Node, PForeignToPTypeNode, SetItemScalarGeneralizingNode, AppendNode, InlinedBranchProfile, GilNode) */) {
                    WriteArrayElementNode_WriteArrayElementData s0_ = writeArrayElementNode__writeArrayElement_cache;
                    if (s0_ != null) {
                        // The data node doubles as inlining target, so the static inlined helpers
                        // read and write their state in this node's own fields.
                        Node inliningTarget__ = s0_;
                        list_writeArrayElement_cachedReceiver_.writeArrayElement(arg1Value, arg2Value, inliningTarget__, s0_.convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_APPEND_NODE_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GENERALIZED_PROFILE_, s0_.gil_);
                        return;
                    }
                }
                // Leaves compiled code and invalidates it before the node tree is changed, so no
                // compiled code keeps using the old constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeArrayElementNode_AndSpecialize(list_writeArrayElement_cachedReceiver_, arg1Value, arg2Value);
            }

            /**
             * Builds the write cache once. It creates the data node and its converter and GIL
             * children, publishes the node, sets bit 0b1 and then performs the write with the new
             * nodes.
             */
            private void writeArrayElementNode_AndSpecialize(PList list_writeArrayElement_cachedReceiver_, long arg1Value,
                            Object arg2Value) throws InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the data node as a child of this library, which the inlined
                // helpers need to find their parent tree.
                WriteArrayElementNode_WriteArrayElementData s0_ = insert(new WriteArrayElementNode_WriteArrayElementData());
                inliningTarget__ = s0_;
                PForeignToPTypeNode convert__ = s0_.insert((PForeignToPTypeNode.create()));
                // A null converter would only fail later inside the call, so the cache is rejected
                // here before it can be published.
                Objects.requireNonNull(convert__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convert_ = convert__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the stores into s0_ before the store that publishes it, so a thread that
                // reads the cache field never sees a node with unset children.
                VarHandle.storeStoreFence();
                writeArrayElementNode__writeArrayElement_cache = s0_;
                state_0 = state_0 | 0b1 /* add-active writeArrayElement(PList, long, Object, Node, PForeignToPTypeNode, SetItemScalarGeneralizingNode, AppendNode, InlinedBranchProfile, GilNode) */;
                // The bit is set before the call below, so the cache stays in place even if this
                // first write throws InvalidArrayIndexException.
                state_0_ = state_0;
                // Uses the local convert__ and gil__ rather than re-reading the fields; they hold
                // the same nodes just stored into s0_.
                list_writeArrayElement_cachedReceiver_.writeArrayElement(arg1Value, arg2Value, inliningTarget__, convert__, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_APPEND_NODE_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GENERALIZED_PROFILE_, gil__);
            }

            @Override
            public void removeArrayElement(Object arg0Value,
                            long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PList list_removeArrayElement_cachedReceiver_ = (PList) arg0Value;
                int state_0 = state_0_;
                // Bit 0b10 marks the remove cache. As with write, the cache field must also be
                // non-null before the stored nodes are used.
                if ((state_0 & 0b10) != 0 /* is-active removeArrayElement(PList, long, Node, DeleteItemNode, GilNode) */) {
                    RemoveArrayElementNode_RemoveArrayElementData s0_ = removeArrayElementNode__removeArrayElement_cache;
                    if (s0_ != null) {
                        // The remove data node serves as inlining target, so the static delete
                        // helper keeps its bits and five node fields in this node.
                        Node inliningTarget__ = s0_;
                        list_removeArrayElement_cachedReceiver_.removeArrayElement(arg1Value, inliningTarget__, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, s0_.gil_);
                        return;
                    }
                }
                // Deoptimizes before the tree changes so compiled code holding the old state is
                // discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeArrayElementNode_AndSpecialize(list_removeArrayElement_cachedReceiver_, arg1Value);
            }

            /**
             * Same build sequence as the write path, but the data node carries only a GilNode; the
             * delete helper needs no per-instance child beyond the inlined fields.
             */
            private void removeArrayElementNode_AndSpecialize(PList list_removeArrayElement_cachedReceiver_,
                            long arg1Value) throws InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                RemoveArrayElementNode_RemoveArrayElementData s0_ = insert(new RemoveArrayElementNode_RemoveArrayElementData());
                inliningTarget__ = s0_;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Ensures gil_ is visible in the data node before other threads can read the node
                // through the cache field.
                VarHandle.storeStoreFence();
                removeArrayElementNode__removeArrayElement_cache = s0_;
                // Sets bit 0b10 only after the cache is published. Reaching the fast path needs
                // the bit set, and its null check keeps it off a missing cache.
                state_0 = state_0 | 0b10 /* add-active removeArrayElement(PList, long, Node, DeleteItemNode, GilNode) */;
                state_0_ = state_0;
                list_removeArrayElement_cachedReceiver_.removeArrayElement(arg1Value, inliningTarget__, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, gil__);
            }

            @Override
            public boolean isArrayElementModifiable(Object arg0Value,
                            long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PList list_isArrayElementModifiable_cachedReceiver_ = (PList) arg0Value;
                int state_0 = state_0_;
                // Bit 0b100. This message has no inlined helpers, so no inlining target is passed,
                // only the stored normalize and GIL nodes.
                if ((state_0 & 0b100) != 0 /* is-active isArrayElementModifiable(PList, long, NormalizeIndexCustomMessageNode, GilNode) */) {
                    IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = isArrayElementModifiableNode__isArrayElementModifiable_cache;
                    if (s0_ != null) {
                        return (list_isArrayElementModifiable_cachedReceiver_.isArrayElementModifiable(arg1Value, s0_.normalize_, s0_.gil_));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementModifiableNode_AndSpecialize(list_isArrayElementModifiable_cachedReceiver_, arg1Value);
            }

            /**
             * Creates a data node holding a fresh index normalizer and GilNode, publishes it, sets
             * bit 0b100 and answers the first query with those nodes.
             */
            private boolean isArrayElementModifiableNode_AndSpecialize(PList list_isArrayElementModifiable_cachedReceiver_,
                            long arg1Value) {
                int state_0 = state_0_;
                IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = insert(new IsArrayElementModifiableNode_IsArrayElementModifiableData());
                IndexNodes.NormalizeIndexCustomMessageNode normalize__ = s0_.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                Objects.requireNonNull(normalize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.normalize_ = normalize__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Keeps the normalize_ and gil_ stores ordered before publication of the data
                // node.
                VarHandle.storeStoreFence();
                isArrayElementModifiableNode__isArrayElementModifiable_cache = s0_;
                state_0 = state_0 | 0b100 /* add-active isArrayElementModifiable(PList, long, NormalizeIndexCustomMessageNode, GilNode) */;
                state_0_ = state_0;
                return (list_isArrayElementModifiable_cachedReceiver_.isArrayElementModifiable(arg1Value, normalize__, gil__));
            }

            @Override
            public boolean isArrayElementInsertable(Object arg0Value,
                            long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PList list_isArrayElementInsertable_cachedReceiver_ = (PList) arg0Value;
                int state_0 = state_0_;
                // Bit 0b1000. The GilNode field is itself the cache, so a non-null field alone is
                // enough to call straight into PList.
                if ((state_0 & 0b1000) != 0 /* is-active isArrayElementInsertable(PList, long, GilNode) */) {
                    GilNode gil__ = isArrayElementInsertableNode__isArrayElementInsertable_gil_;
                    if (gil__ != null) {
                        return (list_isArrayElementInsertable_cachedReceiver_.isArrayElementInsertable(arg1Value, gil__));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementInsertableNode_AndSpecialize(list_isArrayElementInsertable_cachedReceiver_, arg1Value);
            }

            /**
             * Inserts the GilNode directly under this library rather than under a data node, then
             * publishes it and sets bit 0b1000.
             */
            private boolean isArrayElementInsertableNode_AndSpecialize(PList list_isArrayElementInsertable_cachedReceiver_,
                            long arg1Value) {
                int state_0 = state_0_;
                GilNode gil__ = insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built GilNode only after its construction stores are ordered
                // before the field store.
                VarHandle.storeStoreFence();
                isArrayElementInsertableNode__isArrayElementInsertable_gil_ = gil__;
                state_0 = state_0 | 0b1000 /* add-active isArrayElementInsertable(PList, long, GilNode) */;
                state_0_ = state_0;
                return (list_isArrayElementInsertable_cachedReceiver_.isArrayElementInsertable(arg1Value, gil__));
            }

            @Override
            public boolean isArrayElementRemovable(Object arg0Value,
                            long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PList list_isArrayElementRemovable_cachedReceiver_ = (PList) arg0Value;
                int state_0 = state_0_;
                // Bit 0b10000. Its layout matches the modifiable path: a data node with normalize_
                // and gil_ that is reused on every later call.
                if ((state_0 & 0b10000) != 0 /* is-active isArrayElementRemovable(PList, long, NormalizeIndexCustomMessageNode, GilNode) */) {
                    IsArrayElementRemovableNode_IsArrayElementRemovableData s0_ = isArrayElementRemovableNode__isArrayElementRemovable_cache;
                    if (s0_ != null) {
                        return (list_isArrayElementRemovable_cachedReceiver_.isArrayElementRemovable(arg1Value, s0_.normalize_, s0_.gil_));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementRemovableNode_AndSpecialize(list_isArrayElementRemovable_cachedReceiver_, arg1Value);
            }

            /**
             * Builds the removable cache in the same order as the modifiable one: insert the node,
             * fill its children, fence, publish, then set the bit.
             */
            private boolean isArrayElementRemovableNode_AndSpecialize(PList list_isArrayElementRemovable_cachedReceiver_,
                            long arg1Value) {
                int state_0 = state_0_;
                IsArrayElementRemovableNode_IsArrayElementRemovableData s0_ = insert(new IsArrayElementRemovableNode_IsArrayElementRemovableData());
                IndexNodes.NormalizeIndexCustomMessageNode normalize__ = s0_.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                Objects.requireNonNull(normalize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.normalize_ = normalize__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                VarHandle.storeStoreFence();
                isArrayElementRemovableNode__isArrayElementRemovable_cache = s0_;
                // Sets bit 0b10000, leaving bits already set by other messages untouched, since
                // the local copy of state_0_ is OR-ed and written back.
                state_0 = state_0 | 0b10000 /* add-active isArrayElementRemovable(PList, long, NormalizeIndexCustomMessageNode, GilNode) */;
                state_0_ = state_0;
                return (list_isArrayElementRemovable_cachedReceiver_.isArrayElementRemovable(arg1Value, normalize__, gil__));
            }

            @Override
            public SourceSection getSourceLocation(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PList list_getSourceLocation_cachedReceiver_ = (PList) arg0Value;
                int state_0 = state_0_;
                // Bit 0b100000 guards the source-location cache; a thrown
                // UnsupportedMessageException passes straight through to the caller.
                if ((state_0 & 0b100000) != 0 /* is-active getSourceLocation(PList, GilNode) */) {
                    GilNode gil__ = getSourceLocationNode__getSourceLocation_gil_;
                    if (gil__ != null) {
                        return (list_getSourceLocation_cachedReceiver_.getSourceLocation(gil__));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getSourceLocationNode_AndSpecialize(list_getSourceLocation_cachedReceiver_);
            }

            /**
             * Creates and inserts a GilNode, publishes it, sets bit 0b100000 and then queries the
             * location with it.
             */
            private SourceSection getSourceLocationNode_AndSpecialize(
                            PList list_getSourceLocation_cachedReceiver_) throws UnsupportedMessageException {
                int state_0 = state_0_;
                GilNode gil__ = insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getSourceLocationNode__getSourceLocation_gil_ = gil__;
                state_0 = state_0 | 0b100000 /* add-active getSourceLocation(PList, GilNode) */;
                state_0_ = state_0;
                return (list_getSourceLocation_cachedReceiver_.getSourceLocation(gil__));
            }

            /**
             * Needs no helper nodes, so it keeps no state bit and delegates on every call.
             */
            @Override
            public boolean hasSourceLocation(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PList list_hasSourceLocation_cachedReceiver_ = (PList) arg0Value;
                return (list_hasSourceLocation_cachedReceiver_.hasSourceLocation());
            }

            /**
             * Holds the per-call-site state for writes. The int state and the seven Node fields
             * marked for unsafe access are read and written only through the updaters built from
             * their names above. Renaming a field breaks those lookups.
             */
            @GeneratedBy(PList.class)
            @DenyReplace
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit ranges 0 to 19, 20 to 23 and 24 of this int belong to the setItem,
                 * appendNode and branch-profile helpers.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                /**
                 * Reached directly by the write fast path, not through an updater.
                 */
                @Node.Child PForeignToPTypeNode convert_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_appendNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_appendNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_appendNode__field3_;
                @Node.Child GilNode gil_;

                WriteArrayElementNode_WriteArrayElementData() {
                }

                /**
                 * Grants the field updaters above access to the private fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Per-call-site state for removes. The state int and five Node fields are reached only
             * through the remove updaters, and gil_ is read directly by the fast path.
             */
            @GeneratedBy(PList.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Only bits 0 to 8 are claimed, all by the delete helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field5_;
                @Node.Child GilNode gil_;

                RemoveArrayElementNode_RemoveArrayElementData() {
                }

                /**
                 * Lookup used to build the remove state updater and the delete helper's reference
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Plain holder with two children, used by the modifiable check. It has no inlined
             * state, so it needs no lookup method.
             */
            @GeneratedBy(PList.class)
            @DenyReplace
            private static final class IsArrayElementModifiableNode_IsArrayElementModifiableData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child IndexNodes.NormalizeIndexCustomMessageNode normalize_;
                @Node.Child GilNode gil_;

                IsArrayElementModifiableNode_IsArrayElementModifiableData() {
                }
            }

            /**
             * Same shape as the modifiable holder, but kept as a separate class and cache so the
             * two messages specialize on their own.
             */
            @GeneratedBy(PList.class)
            @DenyReplace
            private static final class IsArrayElementRemovableNode_IsArrayElementRemovableData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child IndexNodes.NormalizeIndexCustomMessageNode normalize_;
                @Node.Child GilNode gil_;

                IsArrayElementRemovableNode_IsArrayElementRemovableData() {
                }
            }

        }

        /**
         * Used when no node tree is present. Each message casts the receiver and passes shared
         * uncached helpers and this object as inlining target, so no call ever changes any state.
         */
        @GeneratedBy(PList.class)
        @DenyReplace
        private static final class Uncached extends PSequenceGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Runs the inherited check behind a boundary, keeping the call out of compiled code.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0Value) {
                return super.accepts(arg0Value);
            }

            /**
             * Forwards with uncached converter, storage, append, profile and GIL helpers. An index
             * error from PList reaches the caller unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeArrayElement(Object arg0Value, long arg1Value,
                            Object arg2Value) throws InvalidArrayIndexException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_writeArrayElement_cachedReceiver_ = (PList) arg0Value;
                list_writeArrayElement_cachedReceiver_.writeArrayElement(arg1Value, arg2Value, this, PForeignToPTypeNode.getUncached(), SequenceStorageNodesFactory.SetItemScalarGeneralizingNodeGen.getUncached(), SequenceStorageNodes.AppendNode.getUncached(), InlinedBranchProfile.getUncached(), GilNode.getUncached());
            }

            /**
             * Passes this object as inlining target because the uncached delete helper keeps no
             * per-site state.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeArrayElement(Object arg0Value,
                            long arg1Value) throws InvalidArrayIndexException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_removeArrayElement_cachedReceiver_ = (PList) arg0Value;
                list_removeArrayElement_cachedReceiver_.removeArrayElement(arg1Value, this, SequenceStorageNodesFactory.DeleteItemNodeGen.getUncached(), GilNode.getUncached());
            }

            /**
             * Uses the uncached index normalizer and GIL helper on every call, so results depend
             * only on the list's current contents.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementModifiable(Object arg0Value,
                            long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_isArrayElementModifiable_cachedReceiver_ = (PList) arg0Value;
                return (list_isArrayElementModifiable_cachedReceiver_.isArrayElementModifiable(arg1Value, IndexNodes.NormalizeIndexCustomMessageNode.getUncached(), GilNode.getUncached()));
            }

            /**
             * Only a GIL helper is needed; the index is handed to PList unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementInsertable(Object arg0Value,
                            long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_isArrayElementInsertable_cachedReceiver_ = (PList) arg0Value;
                return (list_isArrayElementInsertable_cachedReceiver_.isArrayElementInsertable(arg1Value, GilNode.getUncached()));
            }

            /**
             * Same helpers as the modifiable check; only the PList method called differs.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementRemovable(Object arg0Value,
                            long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_isArrayElementRemovable_cachedReceiver_ = (PList) arg0Value;
                return (list_isArrayElementRemovable_cachedReceiver_.isArrayElementRemovable(arg1Value, IndexNodes.NormalizeIndexCustomMessageNode.getUncached(), GilNode.getUncached()));
            }

            /**
             * The uncached GIL helper is fetched anew per call; UnsupportedMessageException from
             * PList passes through.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public SourceSection getSourceLocation(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_getSourceLocation_cachedReceiver_ = (PList) arg0Value;
                return (list_getSourceLocation_cachedReceiver_.getSourceLocation(GilNode.getUncached()));
            }

            /**
             * Matches the cached variant, which also keeps no helpers for this message.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasSourceLocation(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PList list_hasSourceLocation_cachedReceiver_ = (PList) arg0Value;
                return (list_hasSourceLocation_cachedReceiver_.hasSourceLocation());
            }
        }
    }
}
