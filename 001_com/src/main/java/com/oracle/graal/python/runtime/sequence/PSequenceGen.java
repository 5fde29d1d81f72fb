/*
 * Connects PSequence receivers to Truffle's InteropLibrary. A static initializer registers an
 * export whose factory hands out either a Cached or an Uncached library object for a receiver.
 * Both variants forward every message they override to the PSequence method of the same name,
 * adding helper node arguments where needed. The Cached variant builds a small child node the
 * first time each array message runs. That node holds a GilNode plus the state bits and child
 * slots of the helpers inlined into it. The Cached variant then sets one bit in state_0_ so later
 * calls skip setup, while the Uncached variant keeps no state and runs each message behind a
 * TruffleBoundary.
 */
package com.oracle.graal.python.runtime.sequence;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class only: it is final with a private constructor, and its work is the static
 * registration below plus the nested export types.
 */
@GeneratedBy(PSequence.class)
public final class PSequenceGen {

    static {
        // Runs once when this class is initialised, after which lookups of InteropLibrary for a
        // PSequence receiver can reach InteropLibraryExports. In this file Cached and Uncached are
        // only instantiated by createCached and createUncached, so without this registration
        // neither would be reached through the library lookup.
        LibraryExport.register(PSequence.class, new InteropLibraryExports());
    }

    /**
     * Private so the class is never instantiated; it only serves as a container.
     */
    private PSequenceGen() {
    }


    /**
     * Factory for InteropLibrary objects bound to PSequence receivers: the library framework calls
     * createCached for specialising call sites and createUncached for slow-path use.
     */
    @GeneratedBy(PSequence.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Private: the only instance is the one made in the static initialiser above.
         */
        private InteropLibraryExports() {
            // Declares which library and receiver class this export serves, namely InteropLibrary
            // messages for PSequence; both boolean flags are passed as false and the priority as
            // 0.
            super(InteropLibrary.class, PSequence.class, false, false, 0);
        }

        /**
         * Builds a stateless library object; the receiver is only checked by assertion and is then
         * handed to the Uncached constructor, which passes it on to its parent class.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Checked only when assertions are enabled; every message below casts its receiver to
            // PSequence, so this is the earliest point where a receiver of another type would be
            // caught.
            assert receiver instanceof PSequence;
            // No caching happens at this level: each call constructs a new Uncached object.
            InteropLibrary lib = new Uncached(receiver);
            return lib;
        }

        /**
         * Builds the specialising variant; its state_0_ starts at zero, so the first call of each
         * array message takes the slow path in the matching _AndSpecialize method.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Same receiver check as in createUncached, guarding the PSequence casts in Cached.
            assert receiver instanceof PSequence;
            return new Cached(receiver);
        }

        /**
         * Specialising library object for one call site. It keeps one int of flag bits and, for
         * each of the eight array messages, a lazily inserted child node holding that message's
         * helper state. The number and string messages forward without any cached state, and
         * messages not overridden here are handled by the parent Cached class.
         */
        @GeneratedBy(PSequence.class)
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Handle on the int field readArrayElement_state_0_ of the read data node, found by
             * its name string. Its bits are shared by the two helpers inlined for element reads
             * and split between them by the subUpdater calls below.
             */
            private static final InlineSupport.StateField READ_ARRAY_ELEMENT_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElement_state_0_");
            /**
             * GetSequenceStorageNode inlined for reads: subUpdater(0, 7) gives it bits 0 to 6 of
             * readArrayElement_state_0_, and it also gets one child reference slot. Being static,
             * it carries no state of its own, so every call must pass the read data node as
             * inlining target so that it finds its bits and slot there.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class, READ_ARRAY_ELEMENT_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 7), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElementNode__readArrayElement_getSequenceStorageNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * GetItemScalarNode inlined for reads: subUpdater(7, 10) gives it the ten bits 7 to
             * 16, directly after the storage lookup's seven, so the two ranges never overlap; it
             * also uses two child slots. Widening the first range without moving this offset would
             * let the helpers overwrite each other's state.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_ITEM_ = com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode.class, READ_ARRAY_ELEMENT_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(7, 10), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElementNode__readArrayElement_getItem__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElementNode__readArrayElement_getItem__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * Same scheme for element writes, over the field writeArrayElement_state_0_ of the
             * write data node.
             */
            private static final InlineSupport.StateField WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElement_state_0_");
            /**
             * Storage lookup for writes, again in bits 0 to 6 of its state word with one child
             * slot.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 7), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_getSequenceStorageNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * SetItemScalarNode for writes: seventeen bits from offset 7, that is bits 7 to 23,
             * which leaves 8 of the 32 bits unassigned; it uses three child slots, field1_ to
             * field3_.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SetItemScalarNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_ = com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SetItemScalarNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SetItemScalarNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(7, 17), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field2_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field3_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * State word handle for removals, over the field removeArrayElement_state_0_.
             */
            private static final InlineSupport.StateField REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElement_state_0_");
            /**
             * Storage lookup for removals, in bits 0 to 6 with one child slot.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class, REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 7), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_getSequenceStorageNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * DeleteItemNode for removals: nine bits from offset 7, that is bits 7 to 15, and five
             * child slots, the most of any helper inlined in this class.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.DeleteItemNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_ = com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.DeleteItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.DeleteItemNode.class, REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(7, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field2_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field3_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field4_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field5_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * State word handle for size queries, over the field getArraySize_state_0_.
             */
            private static final InlineSupport.StateField GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySize_state_0_");
            /**
             * The only helper inlined for size queries: the storage lookup in bits 0 to 6 with one
             * child slot; no other bits of getArraySize_state_0_ are assigned here.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_GET_SEQUENCE_STORAGE_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(0, 7), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_getSequenceStorageNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * State word handle for the readable-index check.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadable_state_0_");
            /**
             * IsInBoundsNode for the readable check: subUpdater(0, 9) gives it bits 0 to 8, and it
             * has two child slots. The modifiable, insertable and removable checks below each get
             * their own copy with the same layout in their own data node, so the four checks never
             * share state.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_IS_IN_BOUNDS_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.IsInBoundsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(0, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * State word handle for the modifiable-index check.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiable_state_0_");
            /**
             * Bounds check for modifiability, laid out like the readable one in bits 0 to 8 with
             * two slots.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_IS_IN_BOUNDS_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.IsInBoundsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(0, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * State word handle for the insertable-index check.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertable_state_0_");
            /**
             * Bounds check for insertability, again in bits 0 to 8 with two slots of its own data
             * node.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_IS_IN_BOUNDS_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.IsInBoundsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * State word handle for the removable-index check.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovable_state_0_");
            /**
             * Bounds check for removability, bits 0 to 8 with two slots.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_IS_IN_BOUNDS_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.IsInBoundsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.IsInBoundsNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(0, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field1_", com.oracle.truffle.api.nodes.Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * One flag bit per array message: 0b1 read, 0b10 write, 0b100 remove, 0b1000 size,
             * 0b10000 readable, 0b100000 modifiable, 0b1000000 insertable and 0b10000000
             * removable. CompilationFinal lets compiled code treat the value as a constant, which
             * is why each change follows transferToInterpreterAndInvalidate. In this class bits
             * are only ever OR-ed in, never cleared.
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
             * Per-message data nodes, each null until its message first runs and then fixed.
             * Because the flag bit and this reference are separate writes, the fast paths check
             * the reference for null even after seeing the bit.
             */
            @Node.Child private ReadArrayElementNode_ReadArrayElementData readArrayElementNode__readArrayElement_cache;
            @Node.Child private WriteArrayElementNode_WriteArrayElementData writeArrayElementNode__writeArrayElement_cache;
            @Node.Child private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;
            @Node.Child private GetArraySizeNode_GetArraySizeData getArraySizeNode__getArraySize_cache;
            @Node.Child private IsArrayElementReadableNode_IsArrayElementReadableData isArrayElementReadableNode__isArrayElementReadable_cache;
            @Node.Child private IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;
            @Node.Child private IsArrayElementInsertableNode_IsArrayElementInsertableData isArrayElementInsertableNode__isArrayElementInsertable_cache;
            @Node.Child private IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;

            /**
             * Passes the receiver up to the parent Cached; no child node is created until a
             * message needs it.
             */
            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Needs no helper nodes, so it forwards straight to PSequence.hasArrayElements.
             */
            @Override
            public boolean hasArrayElements(Object arg0Value) {
                // Guards the cast below: a cached library only serves receivers it accepts, and
                // this is checked only with assertions enabled.
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into a tree before use, since the specialize
                // methods insert child nodes under it.
                assert assertAdopted();
                return ((PSequence) arg0Value).hasArrayElements();
            }

            /**
             * Reads one element by index. On the fast path, when bit 0b1 is set and the data node
             * exists, PSequence.readArrayElement gets that node as inlining target, the two static
             * helpers and the node's GilNode. Otherwise the call falls back once to
             * readArrayElementNode_AndSpecialize.
             */
            @Override
            public Object readArrayElement(Object arg0Value_, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The cast is safe only because of the accepts assertion contract above.
                PSequence arg0Value = (PSequence) arg0Value_;
                // Read once into a local so the test below works on one snapshot of the flags.
                int state_0 = state_0_;
                // Example: state_0_ = 0b1001, meaning read and size are set up, gives 0b1001 & 0b1
                // = 1, so this path is taken; state 0b1000 alone gives 0 and leads to the slow
                // path.
                if ((state_0 & 0b1) != 0 /* is-active readArrayElement(PSequence, long, Node, GetSequenceStorageNode, GetItemScalarNode, GilNode) */) {
                    ReadArrayElementNode_ReadArrayElementData s0_ = readArrayElementNode__readArrayElement_cache;
                    // The flag alone is not trusted: a thread that sees the bit before the cache
                    // write falls through to the slow path instead of dereferencing null.
                    if (s0_ != null) {
                        // The data node doubles as the inlining target, through which the static
                        // helpers find their state bits and child slots.
                        Node inliningTarget__ = s0_;
                        return arg0Value.readArrayElement(arg1Value, inliningTarget__, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_ITEM_, s0_.gil_);
                    }
                }
                // Deoptimises compiled code that assumed the current state, because the slow path
                // changes state_0_ and adds children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path for reads: it creates a fresh data node with a new GilNode, publishes it,
             * sets bit 0b1 and then performs the read. Its throws clause lists only
             * InvalidArrayIndexException, so the PSequence call at its end is declared with no
             * other checked exception.
             */
            private Object readArrayElementNode_AndSpecialize(PSequence arg0Value, long arg1Value) throws InvalidArrayIndexException {
                // Local copy of the flags; the new bit is OR-ed into it and written back in one
                // store.
                int state_0 = state_0_;
                // Starts as null and is set as soon as the data node exists; the final call needs
                // it as inlining target.
                Node inliningTarget__ = null;
                ReadArrayElementNode_ReadArrayElementData s0_;
                {
                    // insert adopts the data node as a child of this library, so its own children
                    // and the inlined helpers' slots become part of the tree.
                    s0_ = insert(new ReadArrayElementNode_ReadArrayElementData());
                    {
                        // From here on the helpers read and write their state through this node.
                        inliningTarget__ = s0_;
                    }
                    {
                        // The GilNode is adopted by the data node rather than by this library, so
                        // all state of the read path lives in one child.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        // A null from GilNode.create is rejected with a NullPointerException
                        // carrying this message, so gil_ is never stored as null.
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Store-store fence: the writes into s0_ (gil_ and the adopted children)
                    // become visible before the reference published below, so a thread reading the
                    // cache field never sees a half-initialised node.
                    VarHandle.storeStoreFence();
                    // Published before the flag, in the reverse of the order in which the fast
                    // path reads them (flag first, then reference).
                    readArrayElementNode__readArrayElement_cache = s0_;
                    // Example: with state 0b1000 left by an earlier size query this yields 0b1001,
                    // after which read and size calls both take their fast paths.
                    state_0 = state_0 | 0b1 /* add-active readArrayElement(PSequence, long, Node, GetSequenceStorageNode, GetItemScalarNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Performs the read that triggered specialisation, with the same arguments the
                // fast path uses from now on.
                return arg0Value.readArrayElement(arg1Value, inliningTarget__, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_ITEM_, s0_.gil_);
            }

            /**
             * Writes one element at an index. This follows the same flow as reads, but its data
             * node also carries a PForeignToPTypeNode, convert_, which is passed before the
             * inlined SetItemScalarNode; the flag is bit 0b10.
             */
            @Override
            public void writeArrayElement(Object arg0Value_, long arg1Value, Object arg2Value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: state 0b11 means read and write are both set up; state 0b01 gives 0b01
                // & 0b10 = 0 and sends a write to the slow path.
                if ((state_0 & 0b10) != 0 /* is-active writeArrayElement(PSequence, long, Object, Node, GetSequenceStorageNode, PForeignToPTypeNode, SetItemScalarNode, GilNode) */) {
                    WriteArrayElementNode_WriteArrayElementData s0_ = writeArrayElementNode__writeArrayElement_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // Same argument shape on both paths: inlining target, storage lookup,
                        // convert_, setter, then GilNode.
                        arg0Value.writeArrayElement(arg1Value, arg2Value, inliningTarget__, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, s0_.convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, s0_.gil_);
                        // The return is needed: without it a completed write would fall through
                        // into specialisation and run a second time.
                        return;
                    }
                }
                // Invalidates compiled code before the slow path below mutates state_0_ and the
                // tree.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeArrayElementNode_AndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path for writes: it builds the data node with a new PForeignToPTypeNode and
             * GilNode, publishes it, sets 0b10 and performs the write. Only
             * InvalidArrayIndexException is declared, so the PSequence call here is declared with
             * no other checked exception.
             */
            private void writeArrayElementNode_AndSpecialize(PSequence arg0Value, long arg1Value, Object arg2Value) throws InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                WriteArrayElementNode_WriteArrayElementData s0_;
                {
                    // Adopted under this library before its fields are filled, so nodes inserted
                    // into it get a parent at once.
                    s0_ = insert(new WriteArrayElementNode_WriteArrayElementData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // The conversion node is created and adopted by the data node before the
                        // GilNode; both pass the same null check.
                        PForeignToPTypeNode convert__ = s0_.insert((PForeignToPTypeNode.create()));
                        Objects.requireNonNull(convert__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.convert_ = convert__;
                    }
                    {
                        // Separate GilNode for writes; each message's data node owns its own
                        // instance.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Same fence as for reads: convert_ and gil_ must be visible before the cache
                    // reference is.
                    VarHandle.storeStoreFence();
                    writeArrayElementNode__writeArrayElement_cache = s0_;
                    // Example: from state 0b1 this gives 0b11.
                    state_0 = state_0 | 0b10 /* add-active writeArrayElement(PSequence, long, Object, Node, GetSequenceStorageNode, PForeignToPTypeNode, SetItemScalarNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Completes the write that triggered specialisation; there is no return value.
                arg0Value.writeArrayElement(arg1Value, arg2Value, inliningTarget__, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, s0_.convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, s0_.gil_);
            }

            /**
             * Removes the element at an index. The data node holds only a GilNode, with the
             * storage lookup and DeleteItemNode inlined into it; the flag is bit 0b100.
             */
            @Override
            public void removeArrayElement(Object arg0Value_, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: state 0b111 has read, write and remove ready; 0b011 & 0b100 = 0 sends a
                // removal to the slow path.
                if ((state_0 & 0b100) != 0 /* is-active removeArrayElement(PSequence, long, Node, GetSequenceStorageNode, DeleteItemNode, GilNode) */) {
                    RemoveArrayElementNode_RemoveArrayElementData s0_ = removeArrayElementNode__removeArrayElement_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        arg0Value.removeArrayElement(arg1Value, inliningTarget__, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, s0_.gil_);
                        // As with writes, the return prevents the removal from running again in
                        // the slow path below.
                        return;
                    }
                }
                // Invalidates compiled code before state_0_ changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeArrayElementNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path for removals: it inserts the data node with a new GilNode, publishes it,
             * sets 0b100 and removes the element. Only InvalidArrayIndexException is declared for
             * the PSequence call.
             */
            private void removeArrayElementNode_AndSpecialize(PSequence arg0Value, long arg1Value) throws InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                RemoveArrayElementNode_RemoveArrayElementData s0_;
                {
                    // Data node adopted first, so the five DeleteItemNode slots inside it sit
                    // under this library.
                    s0_ = insert(new RemoveArrayElementNode_RemoveArrayElementData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // GilNode created and owned by the removal data node, and checked for null
                        // like the others.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Fence before publishing, for the same visibility reason as in the read path.
                    VarHandle.storeStoreFence();
                    removeArrayElementNode__removeArrayElement_cache = s0_;
                    // Example: from 0b011 this gives 0b111.
                    state_0 = state_0 | 0b100 /* add-active removeArrayElement(PSequence, long, Node, GetSequenceStorageNode, DeleteItemNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Performs the removal with the newly published node's helpers.
                arg0Value.removeArrayElement(arg1Value, inliningTarget__, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, s0_.gil_);
            }

            /**
             * Returns the element count as a long. The only inlined helper is the storage lookup,
             * plus the GilNode of the data node; the flag is bit 0b1000.
             */
            @Override
            public long getArraySize(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: after only a read has specialised, state 0b1 gives 0b1 & 0b1000 = 0, so
                // the first size query takes the slow path.
                if ((state_0 & 0b1000) != 0 /* is-active getArraySize(PSequence, Node, GetSequenceStorageNode, GilNode) */) {
                    GetArraySizeNode_GetArraySizeData s0_ = getArraySizeNode__getArraySize_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // No index argument here; the size comes from the sequence storage the
                        // lookup returns.
                        return arg0Value.getArraySize(inliningTarget__, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_GET_SEQUENCE_STORAGE_NODE_, s0_.gil_);
                    }
                }
                // Invalidates compiled code before the slow path updates state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for size queries. Its signature declares no checked exception, so
             * PSequence.getArraySize with these arguments is declared to throw none, although the
             * public method keeps UnsupportedMessageException in its signature.
             */
            private long getArraySizeNode_AndSpecialize(PSequence arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetArraySizeNode_GetArraySizeData s0_;
                {
                    // Adopted child that will hold the storage lookup's seven state bits and
                    // single slot.
                    s0_ = insert(new GetArraySizeNode_GetArraySizeData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // GilNode for size queries, created once per call site.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Fence so gil_ is visible before the cache reference.
                    VarHandle.storeStoreFence();
                    getArraySizeNode__getArraySize_cache = s0_;
                    // Example: from 0b1 this gives 0b1001.
                    state_0 = state_0 | 0b1000 /* add-active getArraySize(PSequence, Node, GetSequenceStorageNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Returns the size through the freshly published data node.
                return arg0Value.getArraySize(inliningTarget__, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_GET_SEQUENCE_STORAGE_NODE_, s0_.gil_);
            }

            /**
             * Tells whether an index can be read. It delegates to PSequence with an inlined
             * IsInBoundsNode and a GilNode; the flag is bit 0b10000 and no checked exception is
             * declared.
             */
            @Override
            public boolean isArrayElementReadable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: state 0b10000 passes this test; state 0b1111, with all four element
                // operations ready, gives 0 and goes to the slow path.
                if ((state_0 & 0b10000) != 0 /* is-active isArrayElementReadable(PSequence, long, Node, IsInBoundsNode, GilNode) */) {
                    IsArrayElementReadableNode_IsArrayElementReadableData s0_ = isArrayElementReadableNode__isArrayElementReadable_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // The answer comes from the PSequence method; this class adds no bounds
                        // arithmetic of its own.
                        return arg0Value.isArrayElementReadable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
                    }
                }
                // Invalidates compiled code before specialising.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementReadableNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path for the readable check: it inserts the data node with a GilNode, publishes
             * it, sets 0b10000 and returns the check's result.
             */
            private boolean isArrayElementReadableNode_AndSpecialize(PSequence arg0Value, long arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementReadableNode_IsArrayElementReadableData s0_;
                {
                    // Adopted child for the readable check; the bounds helper keeps its nine state
                    // bits in this node.
                    s0_ = insert(new IsArrayElementReadableNode_IsArrayElementReadableData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // GilNode for this check, not shared with the other three checks.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Fence before the reference is made visible.
                    VarHandle.storeStoreFence();
                    isArrayElementReadableNode__isArrayElementReadable_cache = s0_;
                    // Example: from 0b1111 this gives 0b11111.
                    state_0 = state_0 | 0b10000 /* add-active isArrayElementReadable(PSequence, long, Node, IsInBoundsNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Computes the first answer with the same helpers the fast path will use.
                return arg0Value.isArrayElementReadable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
            }

            /**
             * Tells whether an existing index can be overwritten, using the same shape as the
             * readable check with its own data node and bit 0b100000.
             */
            @Override
            public boolean isArrayElementModifiable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: state 0b100000 passes; any state with bit 5 clear, for instance
                // 0b11111, goes to the slow path.
                if ((state_0 & 0b100000) != 0 /* is-active isArrayElementModifiable(PSequence, long, Node, IsInBoundsNode, GilNode) */) {
                    IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = isArrayElementModifiableNode__isArrayElementModifiable_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // The modifiable check forwards to its own PSequence method, which may
                        // answer differently from the readable check.
                        return arg0Value.isArrayElementModifiable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
                    }
                }
                // Invalidates compiled code before specialising.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementModifiableNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path for the modifiable check: it inserts, fills, fences and publishes the data
             * node, then sets 0b100000.
             */
            private boolean isArrayElementModifiableNode_AndSpecialize(PSequence arg0Value, long arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementModifiableNode_IsArrayElementModifiableData s0_;
                {
                    // Separate child from the readable check's, so the two bounds helpers keep
                    // separate state.
                    s0_ = insert(new IsArrayElementModifiableNode_IsArrayElementModifiableData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // GilNode owned by this check's data node.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Fence before publishing the reference.
                    VarHandle.storeStoreFence();
                    isArrayElementModifiableNode__isArrayElementModifiable_cache = s0_;
                    // Example: from 0b11111 this gives 0b111111.
                    state_0 = state_0 | 0b100000 /* add-active isArrayElementModifiable(PSequence, long, Node, IsInBoundsNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Returns the first modifiable answer.
                return arg0Value.isArrayElementModifiable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
            }

            /**
             * Tells whether an element can be inserted at an index, using its own data node and
             * bit 0b1000000.
             */
            @Override
            public boolean isArrayElementInsertable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: state 0b1000000 passes; 0b111111 gives 0 and triggers specialisation.
                if ((state_0 & 0b1000000) != 0 /* is-active isArrayElementInsertable(PSequence, long, Node, IsInBoundsNode, GilNode) */) {
                    IsArrayElementInsertableNode_IsArrayElementInsertableData s0_ = isArrayElementInsertableNode__isArrayElementInsertable_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // Forwards to PSequence.isArrayElementInsertable, passing this check's own
                        // bounds helper as an argument.
                        return arg0Value.isArrayElementInsertable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
                    }
                }
                // Invalidates compiled code before specialising.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementInsertableNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path for the insertable check: same order of creation, fence, publication and
             * flag, with bit 0b1000000.
             */
            private boolean isArrayElementInsertableNode_AndSpecialize(PSequence arg0Value, long arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementInsertableNode_IsArrayElementInsertableData s0_;
                {
                    // Own child for the insertable check.
                    s0_ = insert(new IsArrayElementInsertableNode_IsArrayElementInsertableData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // GilNode for the insertable check.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Fence before publication.
                    VarHandle.storeStoreFence();
                    isArrayElementInsertableNode__isArrayElementInsertable_cache = s0_;
                    // Example: from 0b111111 this gives 0b1111111.
                    state_0 = state_0 | 0b1000000 /* add-active isArrayElementInsertable(PSequence, long, Node, IsInBoundsNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Returns the first insertable answer.
                return arg0Value.isArrayElementInsertable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
            }

            /**
             * Tells whether the element at an index can be removed; it is the last of the eight
             * flags, bit 0b10000000.
             */
            @Override
            public boolean isArrayElementRemovable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PSequence arg0Value = (PSequence) arg0Value_;
                int state_0 = state_0_;
                // Example: with all eight messages specialised, state_0_ is 0b11111111 and every
                // array message takes its fast path.
                if ((state_0 & 0b10000000) != 0 /* is-active isArrayElementRemovable(PSequence, long, Node, IsInBoundsNode, GilNode) */) {
                    IsArrayElementRemovableNode_IsArrayElementRemovableData s0_ = isArrayElementRemovableNode__isArrayElementRemovable_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // Forwards to PSequence.isArrayElementRemovable with this check's own
                        // helpers.
                        return arg0Value.isArrayElementRemovable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
                    }
                }
                // Invalidates compiled code before specialising.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementRemovableNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path for the removable check, with the same steps as the other specialize
             * methods and bit 0b10000000.
             */
            private boolean isArrayElementRemovableNode_AndSpecialize(PSequence arg0Value, long arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementRemovableNode_IsArrayElementRemovableData s0_;
                {
                    // Own child for the removable check.
                    s0_ = insert(new IsArrayElementRemovableNode_IsArrayElementRemovableData());
                    {
                        inliningTarget__ = s0_;
                    }
                    {
                        // GilNode for the removable check.
                        GilNode gil__ = s0_.insert((GilNode.create()));
                        Objects.requireNonNull(gil__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Fence before publication.
                    VarHandle.storeStoreFence();
                    isArrayElementRemovableNode__isArrayElementRemovable_cache = s0_;
                    // Example: from 0b1111111 this gives 0b11111111, the highest bit used in
                    // state_0_.
                    state_0 = state_0 | 0b10000000 /* add-active isArrayElementRemovable(PSequence, long, Node, IsInBoundsNode, GilNode) */;
                    state_0_ = state_0;
                }
                // Returns the first removable answer.
                return arg0Value.isArrayElementRemovable(arg1Value, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
            }

            /**
             * This and the following number and string messages keep no cached state: each asserts
             * acceptance and adoption, casts the receiver and forwards to the PSequence method of
             * the same name, returning its result unchanged.
             */
            @Override
            public boolean isNumber(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).isNumber();
            }

            /**
             * Forwards the string-type test to PSequence.
             */
            @Override
            public boolean isString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).isString();
            }

            /**
             * The fitsIn checks for byte, short, int, long, float and double each forward to
             * PSequence with no extra arguments.
             */
            @Override
            public boolean fitsInByte(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).fitsInByte();
            }

            @Override
            public boolean fitsInShort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).fitsInShort();
            }

            @Override
            public boolean fitsInInt(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).fitsInInt();
            }

            @Override
            public boolean fitsInLong(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).fitsInLong();
            }

            @Override
            public boolean fitsInFloat(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).fitsInFloat();
            }

            @Override
            public boolean fitsInDouble(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).fitsInDouble();
            }

            /**
             * The asByte, asShort, asInt, asLong, asFloat and asDouble conversions forward to
             * PSequence; any UnsupportedMessageException it throws reaches the caller as is.
             */
            @Override
            public byte asByte(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asByte();
            }

            @Override
            public short asShort(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asShort();
            }

            @Override
            public int asInt(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asInt();
            }

            @Override
            public long asLong(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asLong();
            }

            @Override
            public float asFloat(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asFloat();
            }

            @Override
            public double asDouble(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asDouble();
            }

            /**
             * Returns a Java String from PSequence.asString, which may throw
             * UnsupportedMessageException like the numeric conversions.
             */
            @Override
            public String asString(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PSequence) receiver).asString();
            }

            /**
             * Per-call-site state for reads. It is a Node so it can own children, and its int
             * field and three Node slots are reached through the static StateField and
             * ReferenceField handles of Cached, looked up by name. DenyReplace keeps this node
             * from being replaced in the tree.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class ReadArrayElementNode_ReadArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 6 belong to the storage lookup and bits 7 to 16 to GetItemScalarNode.
                 * Renaming this field would break the StateField.create call that finds it by its
                 * name string.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readArrayElement_state_0_;
                /**
                 * Child slot used only by the inlined storage lookup.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readArrayElementNode__readArrayElement_getSequenceStorageNode__field1_;
                /**
                 * First of the two child slots of the inlined GetItemScalarNode.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readArrayElementNode__readArrayElement_getItem__field1_;
                /**
                 * Second slot of GetItemScalarNode; the field names must match the strings passed
                 * to ReferenceField.create.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readArrayElementNode__readArrayElement_getItem__field2_;
                /**
                 * Package-private and read directly by Cached, unlike the handle-accessed fields
                 * above; set once in the slow path.
                 */
                @Node.Child GilNode gil_;

                ReadArrayElementNode_ReadArrayElementData() {
                }

                /**
                 * Returns a Lookup created inside this class. That Lookup grants the private
                 * access that StateField.create and ReferenceField.create need in order to reach
                 * the fields above.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for writes: one state int, one storage slot, the direct convert_
             * child, three setter slots and a GilNode.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 6 belong to the storage lookup and bits 7 to 23 to SetItemScalarNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                /**
                 * Slot for the storage lookup in the write path.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_getSequenceStorageNode__field1_;
                /**
                 * Read directly by Cached and passed as the conversion argument on every write.
                 */
                @Node.Child PForeignToPTypeNode convert_;
                /**
                 * First of the three SetItemScalarNode slots; its name is referenced by a string
                 * in Cached.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field1_;
                /**
                 * Second SetItemScalarNode slot.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field2_;
                /**
                 * Third SetItemScalarNode slot.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field3_;
                /**
                 * GilNode for writes, set once in the slow path.
                 */
                @Node.Child GilNode gil_;

                WriteArrayElementNode_WriteArrayElementData() {
                }

                /**
                 * Lookup with private access to this class's fields, used by the write handles in
                 * Cached.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for removals, with the largest set of handle-accessed slots: one
             * for the storage lookup and five for DeleteItemNode.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 6 belong to the storage lookup and bits 7 to 15 to DeleteItemNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                /**
                 * Slot for the storage lookup in the removal path.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_getSequenceStorageNode__field1_;
                /**
                 * The delItem slots field1_ to field5_ are all reached only through ReferenceField
                 * handles, by name.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_delItem__field5_;
                /**
                 * GilNode for removals, set once in the slow path.
                 */
                @Node.Child GilNode gil_;

                RemoveArrayElementNode_RemoveArrayElementData() {
                }

                /**
                 * Lookup with private access, used by the removal handles in Cached.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for size queries: only the storage lookup's state and slot plus
             * a GilNode.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class GetArraySizeNode_GetArraySizeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Only bits 0 to 6 are assigned, to the storage lookup.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getArraySize_state_0_;
                /**
                 * Slot for the storage lookup in the size path.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_getSequenceStorageNode__field1_;
                /**
                 * GilNode for size queries.
                 */
                @Node.Child GilNode gil_;

                GetArraySizeNode_GetArraySizeData() {
                }

                /**
                 * Lookup with private access, used by the size handles in Cached.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for the readable check: the bounds helper's state and two slots
             * plus a GilNode.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class IsArrayElementReadableNode_IsArrayElementReadableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 8 belong to IsInBoundsNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementReadable_state_0_;
                /**
                 * The two IsInBoundsNode slots, referenced by name from Cached.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field2_;
                /**
                 * GilNode for the readable check.
                 */
                @Node.Child GilNode gil_;

                IsArrayElementReadableNode_IsArrayElementReadableData() {
                }

                /**
                 * Lookup with private access, used by the readable-check handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for the modifiable check, laid out like the readable one.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class IsArrayElementModifiableNode_IsArrayElementModifiableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 8 belong to this check's bounds helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementModifiable_state_0_;
                /**
                 * The two bounds-helper slots for the modifiable check.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field2_;
                /**
                 * GilNode for the modifiable check.
                 */
                @Node.Child GilNode gil_;

                IsArrayElementModifiableNode_IsArrayElementModifiableData() {
                }

                /**
                 * Lookup used by the modifiable-check handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for the insertable check, with the same layout.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class IsArrayElementInsertableNode_IsArrayElementInsertableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 8 belong to this check's bounds helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementInsertable_state_0_;
                /**
                 * The two bounds-helper slots for the insertable check.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field2_;
                /**
                 * GilNode for the insertable check.
                 */
                @Node.Child GilNode gil_;

                IsArrayElementInsertableNode_IsArrayElementInsertableData() {
                }

                /**
                 * Lookup used by the insertable-check handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site state for the removable check, with the same layout.
             */
            @GeneratedBy(PSequence.class)
            @DenyReplace
            private static final class IsArrayElementRemovableNode_IsArrayElementRemovableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 8 belong to this check's bounds helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementRemovable_state_0_;
                /**
                 * The two bounds-helper slots for the removable check.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field2_;
                /**
                 * GilNode for the removable check.
                 */
                @Node.Child GilNode gil_;

                IsArrayElementRemovableNode_IsArrayElementRemovableData() {
                }

                /**
                 * Lookup used by the removable-check handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }

        /**
         * Stateless variant with no fields of its own and no specialisation. Each array message
         * passes this object as inlining target together with getUncached() helper instances.
         * Every method is marked TruffleBoundary, so partial evaluation stops at the call instead
         * of compiling into it.
         */
        @GeneratedBy(PSequence.class)
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            /**
             * Passes the receiver to the parent Uncached; nothing else is initialised.
             */
            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Overridden only to place the check behind a TruffleBoundary; the decision itself is
             * the parent's.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * Same forwarding as in Cached, minus the adoption assertion, since this object is not
             * placed in a tree.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) arg0Value).hasArrayElements();
            }

            /**
             * Same PSequence call as the cached read path, but with uncached storage lookup, item
             * getter and GilNode instead of the data node's inlined helpers and gil_.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object arg0Value_, long arg1Value) throws InvalidArrayIndexException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                return arg0Value.readArrayElement(arg1Value, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), GilNode.getUncached());
            }

            /**
             * Writes through an uncached PForeignToPTypeNode in place of the cached convert_
             * child, followed by an uncached setter and GilNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeArrayElement(Object arg0Value_, long arg1Value, Object arg2Value) throws InvalidArrayIndexException, UnsupportedMessageException, UnsupportedTypeException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                arg0Value.writeArrayElement(arg1Value, arg2Value, this, SequenceNodes.GetSequenceStorageNode.getUncached(), PForeignToPTypeNode.getUncached(), SequenceStorageNodesFactory.SetItemScalarNodeGen.getUncached(), GilNode.getUncached());
            }

            /**
             * Removal with an uncached storage lookup, DeleteItemNode and GilNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeArrayElement(Object arg0Value_, long arg1Value) throws InvalidArrayIndexException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                arg0Value.removeArrayElement(arg1Value, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.DeleteItemNodeGen.getUncached(), GilNode.getUncached());
            }

            /**
             * Size query with an uncached storage lookup and GilNode; this object again acts as
             * inlining target.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                return arg0Value.getArraySize(this, SequenceNodes.GetSequenceStorageNode.getUncached(), GilNode.getUncached());
            }

            /**
             * The four index checks each use an uncached IsInBoundsNode and GilNode and forward to
             * the matching PSequence method.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                return arg0Value.isArrayElementReadable(arg1Value, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementModifiable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                return arg0Value.isArrayElementModifiable(arg1Value, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementInsertable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                return arg0Value.isArrayElementInsertable(arg1Value, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementRemovable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PSequence arg0Value = (PSequence) arg0Value_;
                return arg0Value.isArrayElementRemovable(arg1Value, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
            }

            /**
             * The number and string messages from here to the end forward directly to PSequence,
             * as in Cached, but each behind a TruffleBoundary.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isNumber(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).isNumber();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).isString();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInByte(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).fitsInByte();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInShort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).fitsInShort();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInInt(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).fitsInInt();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInLong(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).fitsInLong();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInFloat(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).fitsInFloat();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInDouble(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).fitsInDouble();
            }

            /**
             * Conversions propagate UnsupportedMessageException from PSequence unchanged, as in
             * the cached variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public byte asByte(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asByte();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public short asShort(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asShort();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int asInt(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asInt();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asLong(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asLong();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float asFloat(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asFloat();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double asDouble(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asDouble();
            }

            /**
             * Last forwarded message; PSequence.asString supplies both the result and any
             * exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public String asString(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PSequence) receiver).asString();
            }
        }
    }
}
