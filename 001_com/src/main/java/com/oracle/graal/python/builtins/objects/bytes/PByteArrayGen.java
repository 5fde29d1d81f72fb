/*
 * Makes PByteArray answer the interop array messages and the buffer-access write messages by
 * routing each one to the matching method on PByteArray, together with the helper nodes that
 * method needs. Each of the two exports offers an uncached variant and a cached variant. The
 * uncached variant passes fresh uncached helpers on every call. The cached variant builds its
 * helper nodes the first time a message runs, stores them in child fields and records that with
 * one bit per message in stateBits. Later calls check that bit and the stored node, and take the
 * direct call while both are present. Any message not overridden here comes from the PSequenceGen
 * and PBytesLikeGen export classes these extend.
 */
package com.oracle.graal.python.builtins.objects.bytes;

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
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.util.Objects;

@GeneratedBy(PByteArray.class)
final class PByteArrayGen {

    /**
     * Resolved once per class load. The uncached buffer writes pass its getUncached() instance,
     * and the cached writes use createDispatched(2) from it to build the one bufferLib child they
     * share.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Not instantiable; the class only holds the static factory, the registration block and the
     * nested export classes.
     */
    private PByteArrayGen() {
    }

    static {
        // Runs when the class is initialized and binds both export objects to PByteArray, so
        // library lookups for a PByteArray receiver find the overrides below instead of only the
        // inherited ones.
        LibraryExport.register(PByteArray.class, new InteropLibraryExports(), new PythonBufferAccessLibraryExports());
    }

    /**
     * InteropLibrary export for PByteArray, covering element writes, element removal and the three
     * element-capability queries; every other interop message comes from the PSequenceGen parent
     * classes.
     */
    @GeneratedBy(PByteArray.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
    

        private InteropLibraryExports() {
            // Names InteropLibrary as the exported library and PByteArray as the receiver class;
            // the remaining arguments go to LibraryExport as they stand.
            super(InteropLibrary.class, PByteArray.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only PByteArray receivers reach here; the assert documents that, and the parent
            // constructor binds the new library to this receiver.
            assert receiver instanceof PByteArray;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Each cached instance starts with stateBits at zero and all cache fields null, so the
            // first call of every message goes through its specializing method.
            assert receiver instanceof PByteArray;
            return new Cached(receiver);
        }

        /**
         * Every message is a TruffleBoundary, so partial evaluation does not inline it. Each call
         * asks for the uncached helper nodes again, so nothing is kept between calls.
         */
        @GeneratedBy(PByteArray.class)
        @DenyReplace
        private static final class Uncached extends PSequenceGen.InteropLibraryExports.Uncached {
        

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                // Overridden only to add the boundary; the receiver check itself is the parent's.
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeArrayElement(Object receiverValue, long index, Object value) throws InvalidArrayIndexException {
                // The assert only fires when assertions are enabled; otherwise a foreign receiver
                // fails at the cast below with a ClassCastException.
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // The library itself fills the node argument that the cached path fills with its
                // data node. SetItemScalarNode stores the converted value, PForeignToPTypeNode
                // converts it from the foreign side, and GilNode guards the call.
                array.writeArrayElement(index, value, this, SequenceStorageNodesFactory.SetItemScalarNodeGen.getUncached(), PForeignToPTypeNode.getUncached(), GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void removeArrayElement(Object receiverValue, long index) throws InvalidArrayIndexException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Removal needs no value conversion, so only the delete node and the GIL helper
                // are passed.
                array.removeArrayElement(index, this, SequenceStorageNodesFactory.DeleteItemNodeGen.getUncached(), GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementModifiable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Modifiable and removable both take an index normalizer. Insertable below takes
                // only the GIL helper, because its check is made on the raw index.
                return array.isArrayElementModifiable(index, IndexNodes.NormalizeIndexCustomMessageNode.getUncached(), GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementInsertable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Gets only the GIL helper; no index normalization node is passed for insertion.
                return array.isArrayElementInsertable(index, GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementRemovable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                return array.isArrayElementRemovable(index, IndexNodes.NormalizeIndexCustomMessageNode.getUncached(), GilNode.getUncached());
            }
        }

        /**
         * Cached interop export. It keeps one cache per overridden message and, for write and
         * remove, a data node that also holds the state of an inlined storage node.
         */
        @GeneratedBy(PByteArray.class)
        private static final class Cached extends PSequenceGen.InteropLibraryExports.Cached {
        
            /**
             * Handle on the int field writeArrayElement_state_0_ of the write data node. The
             * inlined SetItemScalarNode owns bits 0 to 16 of it through subUpdater(0, 17).
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(Cached.WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElement_state_0_");
            /**
             * One static inlined SetItemScalarNode serves every Cached instance, because its state
             * and its three child slots are reached through the data node given as inliningTarget
             * at call time. Renaming those fields breaks this lookup, which goes by name.
             */
            private static final SequenceStorageNodes.SetItemScalarNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_ = SequenceStorageNodesFactory.SetItemScalarNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SequenceStorageNodes.SetItemScalarNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 17), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field3_", Node.class)));
            /**
             * Same scheme for removal: a handle on removeArrayElement_state_0_ in the remove data
             * node.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(Cached.RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElement_state_0_");
            /**
             * The inlined DeleteItemNode uses bits 0 to 8 of that int through subUpdater(0, 9) and
             * five child slots. Like the set-item node it is shared statically and finds its state
             * through the inliningTarget argument.
             */
            private static final SequenceStorageNodes.DeleteItemNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_ = SequenceStorageNodesFactory.DeleteItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SequenceStorageNodes.DeleteItemNode.class, REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field3_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field4_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Cached.RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field5_", Node.class)));
        
            /**
             * One bit per built message: 0b1 write, 0b10 remove, 0b100 modifiable, 0b1000
             * insertable, 0b10000 removable. For example, after a write and an insertable query it
             * holds 0b1001. It is CompilationFinal, so every change is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal 
            private int stateBits;
            @Node.Child 
            private PForeignToPTypeNode convert;
            @Node.Child 
            private TruffleString.FromJavaStringNode js2ts;
            @Node.Child 
            private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child 
            private GetInteropBehaviorNode getBehavior;
            @Node.Child 
            private GetInteropBehaviorValueNode getValue;
            @Node.Child 
            private GetClassNode getClass;
            @Node.Child 
            private PythonBufferAccessLibrary bufferLib;
            /**
             * Data node for writeArrayElement. It is null until the first write, and it is
             * published only after its children are set.
             */
            @Node.Child 
            private Cached.WriteArrayElementNode_WriteArrayElementData writeArrayElementNode__writeArrayElement_cache;
            @Node.Child 
            private Cached.RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;
            /**
             * Data node holding the normalizer and GIL helper for isArrayElementModifiable.
             */
            @Node.Child 
            private Cached.IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;
            /**
             * Insertable caches just one value, so the GilNode is stored directly instead of in a
             * data node.
             */
            @Node.Child 
            private GilNode isArrayElementInsertableNode__isArrayElementInsertable_gil_;
            /**
             * Data node holding the normalizer and GIL helper for isArrayElementRemovable.
             */
            @Node.Child 
            private Cached.IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;
        
            protected Cached(Object receiver) {
                super(receiver);
            }
        
            @Override
            public  void writeArrayElement(Object receiverValue, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into an AST before use, because its
                // specializing methods call insert and rely on the parent chain.
                assert assertAdopted();
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                // The fast path needs both the state bit and a non-null cache. The null check
                // covers a reader that sees the bit before the field.
                if ((state & 0b1) != 0 /* is-active writeArrayElement(PByteArray, long, Object, Node, SetItemScalarNode, PForeignToPTypeNode, GilNode) */) {
                    Cached.WriteArrayElementNode_WriteArrayElementData s0_ = writeArrayElementNode__writeArrayElement_cache;
                    if (s0_ != null) {
                        writeArrayElement_writeArrayElement_0(array, index, value, state, s0_);
                        return;
                    }
                }
                // Leaves compiled code and invalidates it, because the specializing method changes
                // the CompilationFinal stateBits and adds children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeArrayElementNode_AndSpecialize(array, index, value);
            }

            /**
             * Builds the write cache once and then performs the first write with it. This only
             * runs in the interpreter.
             */
            private  void writeArrayElementNode_AndSpecialize(PByteArray array, long index, Object value) throws InvalidArrayIndexException {
                int state = stateBits;
                Node inliningTarget_ = null;
                // insert adopts the data node as a child of this library, so its own children get
                // a valid parent chain when it inserts them next.
                Cached.WriteArrayElementNode_WriteArrayElementData s0_ = insert(new Cached.WriteArrayElementNode_WriteArrayElementData());
                // The data node doubles as the inlining target. The inlined set-item node
                // therefore reads and writes the fields declared in WriteArrayElementData.
                inliningTarget_ = s0_;
                PForeignToPTypeNode convert__ = s0_.insert((PForeignToPTypeNode.create()));
                // The fast path treats null as not yet built, so a null from create() would be
                // rejected here instead of silently re-specializing forever.
                Objects.requireNonNull(convert__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convert_ = convert__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the writes of convert_ and gil_ before the data node is published.
                // Another thread that reads a non-null cache field then also sees its children.
                VarHandle.storeStoreFence();
                writeArrayElementNode__writeArrayElement_cache = s0_;
                // The bit is set after the cache is published. If the first write throws
                // InvalidArrayIndexException, later calls still take the fast path, because the
                // cache is already complete.
                state |= 0b1 /* add-active writeArrayElement(PByteArray, long, Object, Node, SetItemScalarNode, PForeignToPTypeNode, GilNode) */;
                stateBits = state;
                // The first write goes through the same call as the fast path, with the data node
                // as the node argument.
                array.writeArrayElement(index, value, inliningTarget_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, s0_.convert_, s0_.gil_);
            }
        
            @Override
            public  void removeArrayElement(Object receiverValue, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b10) != 0 /* is-active removeArrayElement(PByteArray, long, Node, DeleteItemNode, GilNode) */) {
                    Cached.RemoveArrayElementNode_RemoveArrayElementData s0_ = removeArrayElementNode__removeArrayElement_cache;
                    if (s0_ != null) {
                        removeArrayElement_removeArrayElement_0(array, index, state, s0_);
                        return;
                    }
                }
                // The same invalidate-then-specialize step as for writes, since stateBits and the
                // cache field are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeArrayElementNode_AndSpecialize(array, index);
            }

            /**
             * Builds the removal cache. Only the GIL helper is a stored child; DeleteItemNode is
             * the static inlined instance, whose state lives in the new data node.
             */
            private  void removeArrayElementNode_AndSpecialize(PByteArray array, long index) throws InvalidArrayIndexException {
                int state = stateBits;
                Node inliningTarget_ = null;
                Cached.RemoveArrayElementNode_RemoveArrayElementData s0_ = insert(new Cached.RemoveArrayElementNode_RemoveArrayElementData());
                inliningTarget_ = s0_;
                // Inserted into the data node, not into the library, so it hangs under the node
                // passed as inliningTarget.
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Publishes gil_ before the data node becomes reachable through
                // removeArrayElementNode__removeArrayElement_cache.
                VarHandle.storeStoreFence();
                removeArrayElementNode__removeArrayElement_cache = s0_;
                state |= 0b10 /* add-active removeArrayElement(PByteArray, long, Node, DeleteItemNode, GilNode) */;
                stateBits = state;
                // InvalidArrayIndexException from the first removal propagates after the state bit
                // is already set.
                array.removeArrayElement(index, inliningTarget_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, s0_.gil_);
            }
        
            @Override
            public  boolean isArrayElementModifiable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b100) != 0 /* is-active isArrayElementModifiable(PByteArray, long, NormalizeIndexCustomMessageNode, GilNode) */) {
                    Cached.IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = isArrayElementModifiableNode__isArrayElementModifiable_cache;
                    if (s0_ != null) {
                        return isArrayElementModifiable_isArrayElementModifiable_0(array, index, s0_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementModifiableNode_AndSpecialize(array, index);
            }

            /**
             * Builds the modifiable-query cache. There is no inlined node here, so the data node
             * only groups its two children and is not passed as a node argument.
             */
            private  boolean isArrayElementModifiableNode_AndSpecialize(PByteArray array, long index) {
                int state = stateBits;
                Cached.IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = insert(new Cached.IsArrayElementModifiableNode_IsArrayElementModifiableData());
                IndexNodes.NormalizeIndexCustomMessageNode normalize__ = s0_.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                Objects.requireNonNull(normalize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.normalize_ = normalize__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Both normalize_ and gil_ must be visible before the fast path can read them
                // through the published cache.
                VarHandle.storeStoreFence();
                isArrayElementModifiableNode__isArrayElementModifiable_cache = s0_;
                state |= 0b100 /* add-active isArrayElementModifiable(PByteArray, long, NormalizeIndexCustomMessageNode, GilNode) */;
                stateBits = state;
                // The answer of the first query is returned directly. Specializing never changes
                // the result, only how later calls reach it.
                return array.isArrayElementModifiable(index, s0_.normalize_, s0_.gil_);
            }
        
            @Override
            public  boolean isArrayElementInsertable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b1000) != 0 /* is-active isArrayElementInsertable(PByteArray, long, GilNode) */) {
                    GilNode gil = isArrayElementInsertableNode__isArrayElementInsertable_gil_;
                    if (gil != null) {
                        return isArrayElementInsertable_isArrayElementInsertable_0(array, index, state, gil);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementInsertableNode_AndSpecialize(array, index);
            }

            /**
             * The GilNode is inserted straight under this library and stored in its own field,
             * because it is the only cached value for this message.
             */
            private  boolean isArrayElementInsertableNode_AndSpecialize(PByteArray array, long index) {
                int state = stateBits;
                GilNode gil__ = insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the GilNode's adoption ordered before the field write that makes
                // it visible to the fast path.
                VarHandle.storeStoreFence();
                isArrayElementInsertableNode__isArrayElementInsertable_gil_ = gil__;
                state |= 0b1000 /* add-active isArrayElementInsertable(PByteArray, long, GilNode) */;
                stateBits = state;
                // Uses the local gil__ rather than rereading the field, so the first call does not
                // depend on the field write.
                return array.isArrayElementInsertable(index, gil__);
            }
        
            @Override
            public  boolean isArrayElementRemovable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b10000) != 0 /* is-active isArrayElementRemovable(PByteArray, long, NormalizeIndexCustomMessageNode, GilNode) */) {
                    Cached.IsArrayElementRemovableNode_IsArrayElementRemovableData s10_ = isArrayElementRemovableNode__isArrayElementRemovable_cache;
                    if (s10_ != null) {
                        return isArrayElementRemovable_isArrayElementRemovable_0(array, index, s10_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementRemovableNode_AndSpecialize(array, index);
            }

            /**
             * Mirrors the modifiable specialization: a normalizer and a GIL helper grouped in a
             * data node that is published after a fence, with bit 0b10000 set.
             */
            private  boolean isArrayElementRemovableNode_AndSpecialize(PByteArray array, long index) {
                int state = stateBits;
                Cached.IsArrayElementRemovableNode_IsArrayElementRemovableData s10_ = insert(new Cached.IsArrayElementRemovableNode_IsArrayElementRemovableData());
                IndexNodes.NormalizeIndexCustomMessageNode normalize__ = s10_.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                Objects.requireNonNull(normalize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s10_.normalize_ = normalize__;
                GilNode gil__ = s10_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s10_.gil_ = gil__;
                VarHandle.storeStoreFence();
                isArrayElementRemovableNode__isArrayElementRemovable_cache = s10_;
                state |= 0b10000 /* add-active isArrayElementRemovable(PByteArray, long, NormalizeIndexCustomMessageNode, GilNode) */;
                stateBits = state;
                // Returns the first answer from the freshly built helpers, after stateBits has
                // already been updated.
                return array.isArrayElementRemovable(index, s10_.normalize_, s10_.gil_);
            }
        
            /**
             * Fast-path body. It passes the data node as inliningTarget, just as the first call
             * did, so the inlined set-item node keeps reading the same state fields.
             */
            private void writeArrayElement_writeArrayElement_0(PByteArray array, long index, Object value, int state, Cached.WriteArrayElementNode_WriteArrayElementData s0_) throws InvalidArrayIndexException {
                Node inliningTarget_ = s0_;
                array.writeArrayElement(index, value, inliningTarget_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, s0_.convert_, s0_.gil_);
            }
        
            /**
             * Fast-path body for removal; the data node again serves as the inlined delete node's
             * state holder.
             */
            private void removeArrayElement_removeArrayElement_0(PByteArray array, long index, int state, Cached.RemoveArrayElementNode_RemoveArrayElementData s0_) throws InvalidArrayIndexException {
                Node inliningTarget_ = s0_;
                array.removeArrayElement(index, inliningTarget_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, s0_.gil_);
            }
        
            /**
             * Fast-path body; the cached normalizer and GIL helper are reused without any check
             * beyond the caller's.
             */
            private boolean isArrayElementModifiable_isArrayElementModifiable_0(PByteArray array, long index, Cached.IsArrayElementModifiableNode_IsArrayElementModifiableData s0_) {
                return array.isArrayElementModifiable(index, s0_.normalize_, s0_.gil_);
            }
        
            /**
             * Fast-path body taking the directly cached GilNode.
             */
            private boolean isArrayElementInsertable_isArrayElementInsertable_0(PByteArray array, long index, int state, GilNode gil) {
                return array.isArrayElementInsertable(index, gil);
            }
        
            /**
             * Fast-path body for the removable query, using the helpers from the published data
             * node.
             */
            private boolean isArrayElementRemovable_isArrayElementRemovable_0(PByteArray array, long index, Cached.IsArrayElementRemovableNode_IsArrayElementRemovableData s10_) {
                return array.isArrayElementRemovable(index, s10_.normalize_, s10_.gil_);
            }
        
            /**
             * Holds the write path's cached children and the storage for the inlined
             * SetItemScalarNode. Its field names must match the strings given to StateField.create
             * and ReferenceField.create above, because they are looked up by name.
             */
            @GeneratedBy(PByteArray.class)
            @DenyReplace
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
            

                /**
                 * State word shared with the inlined set-item node. It is CompilationFinal, so
                 * compiled code treats the bits as constants until invalidation.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                /**
                 * First of three child slots that belong to the inlined set-item node, filled
                 * through the ReferenceField handles rather than directly.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_setItem__field3_;
                @Node.Child PForeignToPTypeNode convert_;
                @Node.Child GilNode gil_;
                WriteArrayElementNode_WriteArrayElementData() {
                }

                /**
                 * Gives the field handles above private access to this class's fields. Without it
                 * the UnsafeAccessedField fields could not be reached from outside.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Same role for removal: it stores the inlined DeleteItemNode's state word and five
             * child slots, plus the GIL helper.
             */
            @GeneratedBy(PByteArray.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
            

                /**
                 * Bits 0 to 8 are used by the inlined delete node through the subUpdater created
                 * above.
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
                 * Gives the removal field handles private access to these fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Plain holder for two children, with no inlined state and no lookup method, because
             * no field here is reached through a field handle.
             */
            @GeneratedBy(PByteArray.class)
            @DenyReplace
            private static final class IsArrayElementModifiableNode_IsArrayElementModifiableData extends Node implements DSLSupport.SpecializationDataNode {
            
                @Node.Child IndexNodes.NormalizeIndexCustomMessageNode normalize_;
                @Node.Child GilNode gil_;
                IsArrayElementModifiableNode_IsArrayElementModifiableData() {
                }

            }

            /**
             * Same plain holder shape for the removable query.
             */
            @GeneratedBy(PByteArray.class)
            @DenyReplace
            private static final class IsArrayElementRemovableNode_IsArrayElementRemovableData extends Node implements DSLSupport.SpecializationDataNode {
            
                @Node.Child IndexNodes.NormalizeIndexCustomMessageNode normalize_;
                @Node.Child GilNode gil_;
                IsArrayElementRemovableNode_IsArrayElementRemovableData() {
                }

            }

        }
    }

    /**
     * Buffer-access export for PByteArray that overrides isReadonly and the six typed write
     * messages; the other buffer messages come from the PBytesLikeGen parent classes.
     */
    @GeneratedBy(PByteArray.class)
    private static final class PythonBufferAccessLibraryExports extends LibraryExport<PythonBufferAccessLibrary> {
    

        private PythonBufferAccessLibraryExports() {
            // Names PythonBufferAccessLibrary as the exported library and PByteArray as the
            // receiver class; the remaining arguments go to LibraryExport as they stand.
            super(PythonBufferAccessLibrary.class, PByteArray.class, false, false, 0);
        }

        @Override
        protected PythonBufferAccessLibrary createUncached(Object receiver) {
            // Same receiver precondition as the interop export, enforced only when assertions are
            // enabled.
            assert receiver instanceof PByteArray;
            PythonBufferAccessLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PythonBufferAccessLibrary createCached(Object receiver) {
            // Starts with an empty stateBits and a null bufferLib, so the first write of any width
            // specializes.
            assert receiver instanceof PByteArray;
            return new Cached(receiver);
        }

        /**
         * Each write goes behind a TruffleBoundary and passes the uncached buffer library, so
         * PByteArray's nested buffer calls dispatch without any kept state.
         */
        @GeneratedBy(PByteArray.class)
        @DenyReplace
        private static final class Uncached extends PBytesLikeGen.PythonBufferAccessLibraryExports.Uncached {
        

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // isReadonly needs no helper, so it is a direct call with no caching in either
                // variant.
                return ((PByteArray) receiver).isReadonly();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeByte(Object receiverValue, int index, byte value) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // The uncached buffer library can serve any receiver, so whatever PByteArray
                // delegates to needs no prior specialization.
                array.writeByte(index, value, PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeShortByteOrder(Object receiverValue, int index, short value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // byteOrder is forwarded unchanged; PByteArray decides how the bytes are laid out.
                array.writeShortByteOrder(index, value, byteOrder, PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeIntByteOrder(Object receiverValue, int index, int value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Same pattern as the short write, for a four-byte int value.
                array.writeIntByteOrder(index, value, byteOrder, PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeLongByteOrder(Object receiverValue, int index, long value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Same pattern for an eight-byte long value.
                array.writeLongByteOrder(index, value, byteOrder, PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeFloatByteOrder(Object receiverValue, int index, float value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Same pattern for a float value.
                array.writeFloatByteOrder(index, value, byteOrder, PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeDoubleByteOrder(Object receiverValue, int index, double value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PByteArray array = (PByteArray) receiverValue;
                // Same pattern for a double value.
                array.writeDoubleByteOrder(index, value, byteOrder, PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }
        }

        /**
         * Cached buffer export. All six writes share one bufferLib child, and each write has its
         * own state bit: 0b1 byte, 0b10 short, 0b100 int, 0b1000 long, 0b10000 float, 0b100000
         * double.
         */
        @GeneratedBy(PByteArray.class)
        private static final class Cached extends PBytesLikeGen.PythonBufferAccessLibraryExports.Cached {
        
            /**
             * One bit per write width that has specialized. After a byte write and a double write
             * it holds 0b100001; the bits are never cleared.
             */
            @CompilerDirectives.CompilationFinal 
            private int stateBits;
            /**
             * Shared by all six writes and created by whichever write specializes first; later
             * specializations reuse it instead of inserting another library.
             */
            @Node.Child 
            private PythonBufferAccessLibrary bufferLib;
        
            protected Cached(Object receiver) {
                super(receiver);
            }
        
            @Override
            public  boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Uses the export's static adoption check, since isReadonly keeps no cache and
                // sets no state bit.
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return ((PByteArray) receiver).isReadonly();
            }
        
            @Override
            public  void writeByte(Object receiverValue, int index, byte value) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                // Both the bit and a non-null bufferLib are required. A set bit alone is not
                // enough, because the library is published separately.
                if ((state & 0b1) != 0 /* is-active writeByte(PByteArray, int, byte, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                    if (bufferLib_ != null) {
                        writeByte_byte_0(array, index, value, state, bufferLib_);
                        return;
                    }
                }
                // Invalidates before specializing, because stateBits and possibly bufferLib are
                // about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeByteNode_AndSpecialize(array, index, value);
            }

            /**
             * Looks for an existing shared library first. A byte write after an int write already
             * finds bufferLib set, so it only adds bit 0b1, turning 0b100 into 0b101.
             */
            private  void writeByteNode_AndSpecialize(PByteArray array, int index, byte value) {
                int state = stateBits;
                PythonBufferAccessLibrary bufferLib_;
                PythonBufferAccessLibrary bufferLib__shared;
                bufferLib__shared = bufferLib;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // Builds a dispatched buffer library with a limit of 2 and adopts it under
                    // this node.
                    bufferLib_ = insert(PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_ == null) {
                        // Null is reserved as the uninitialized marker for the shared field, so a
                        // null library cannot be stored.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Stores the new library only while the field is still empty, so a library
                    // that is already shared is never replaced.
                    if (bufferLib == null) {
                        // Orders the adoption of the new library before its publication in
                        // bufferLib.
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                }
                state |= 0b1 /* add-active writeByte(PByteArray, int, byte, PythonBufferAccessLibrary) */;
                stateBits = state;
                // The first write uses the local reference, which is valid whether it came from
                // the shared field or was just created.
                array.writeByte(index, value, bufferLib_);
            }
        
            @Override
            public  void writeShortByteOrder(Object receiverValue, int index, short value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b10) != 0 /* is-active writeShortByteOrder(PByteArray, int, short, ByteOrder, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                    if (bufferLib_ != null) {
                        writeShortByteOrder_short_ByteOrder_1(array, index, value, byteOrder, state, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeShortByteOrderNode_AndSpecialize(array, index, value, byteOrder);
            }

            /**
             * Same shared-library lookup as the byte write, differing only in bit 0b10 and the
             * target call. Starting from 0b1, the state becomes 0b11 and the existing bufferLib is
             * reused.
             */
            private  void writeShortByteOrderNode_AndSpecialize(PByteArray array, int index, short value, ByteOrder byteOrder) {
                int state = stateBits;
                PythonBufferAccessLibrary bufferLib_;
                PythonBufferAccessLibrary bufferLib__shared;
                bufferLib__shared = bufferLib;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (bufferLib == null) {
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                }
                state |= 0b10 /* add-active writeShortByteOrder(PByteArray, int, short, ByteOrder, PythonBufferAccessLibrary) */;
                stateBits = state;
                // The first short write runs with the resolved library; byteOrder passes through
                // unchanged.
                array.writeShortByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            @Override
            public  void writeIntByteOrder(Object receiverValue, int index, int value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b100) != 0 /* is-active writeIntByteOrder(PByteArray, int, int, ByteOrder, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                    if (bufferLib_ != null) {
                        writeIntByteOrder_int_ByteOrder_2(array, index, value, byteOrder, state, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeIntByteOrderNode_AndSpecialize(array, index, value, byteOrder);
            }

            /**
             * Same lookup again with bit 0b100. If no other width has specialized yet, this call
             * creates and publishes the shared library.
             */
            private  void writeIntByteOrderNode_AndSpecialize(PByteArray array, int index, int value, ByteOrder byteOrder) {
                int state = stateBits;
                PythonBufferAccessLibrary bufferLib_;
                PythonBufferAccessLibrary bufferLib__shared;
                bufferLib__shared = bufferLib;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (bufferLib == null) {
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                }
                state |= 0b100 /* add-active writeIntByteOrder(PByteArray, int, int, ByteOrder, PythonBufferAccessLibrary) */;
                stateBits = state;
                // The first int write runs through PByteArray with the resolved library.
                array.writeIntByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            @Override
            public  void writeLongByteOrder(Object receiverValue, int index, long value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b1000) != 0 /* is-active writeLongByteOrder(PByteArray, int, long, ByteOrder, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                    if (bufferLib_ != null) {
                        writeLongByteOrder_long_ByteOrder_2(array, index, value, byteOrder, state, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeLongByteOrderNode_AndSpecialize(array, index, value, byteOrder);
            }

            /**
             * Same shared-library steps with bit 0b1000 for eight-byte long writes.
             */
            private  void writeLongByteOrderNode_AndSpecialize(PByteArray array, int index, long value, ByteOrder byteOrder) {
                int state = stateBits;
                PythonBufferAccessLibrary bufferLib_;
                PythonBufferAccessLibrary bufferLib__shared;
                bufferLib__shared = bufferLib;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (bufferLib == null) {
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                }
                state |= 0b1000 /* add-active writeLongByteOrder(PByteArray, int, long, ByteOrder, PythonBufferAccessLibrary) */;
                stateBits = state;
                // The first long write runs with the resolved library.
                array.writeLongByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            @Override
            public  void writeFloatByteOrder(Object receiverValue, int index, float value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b10000) != 0 /* is-active writeFloatByteOrder(PByteArray, int, float, ByteOrder, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                    if (bufferLib_ != null) {
                        writeFloatByteOrder_float_ByteOrder_2(array, index, value, byteOrder, state, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeFloatByteOrderNode_AndSpecialize(array, index, value, byteOrder);
            }

            /**
             * Same shared-library steps with bit 0b10000 for float writes.
             */
            private  void writeFloatByteOrderNode_AndSpecialize(PByteArray array, int index, float value, ByteOrder byteOrder) {
                int state = stateBits;
                PythonBufferAccessLibrary bufferLib_;
                PythonBufferAccessLibrary bufferLib__shared;
                bufferLib__shared = bufferLib;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (bufferLib == null) {
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                }
                state |= 0b10000 /* add-active writeFloatByteOrder(PByteArray, int, float, ByteOrder, PythonBufferAccessLibrary) */;
                stateBits = state;
                // The first float write runs with the resolved library.
                array.writeFloatByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            @Override
            public  void writeDoubleByteOrder(Object receiverValue, int index, double value, ByteOrder byteOrder) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                PByteArray array = (PByteArray) receiverValue;
                int state = stateBits;
                if ((state & 0b100000) != 0 /* is-active writeDoubleByteOrder(PByteArray, int, double, ByteOrder, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                    if (bufferLib_ != null) {
                        writeDoubleByteOrder_double_ByteOrder_2(array, index, value, byteOrder, state, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeDoubleByteOrderNode_AndSpecialize(array, index, value, byteOrder);
            }

            /**
             * Same shared-library steps with bit 0b100000, the highest bit this class uses.
             */
            private  void writeDoubleByteOrderNode_AndSpecialize(PByteArray array, int index, double value, ByteOrder byteOrder) {
                int state = stateBits;
                PythonBufferAccessLibrary bufferLib_;
                PythonBufferAccessLibrary bufferLib__shared;
                bufferLib__shared = bufferLib;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PByteArrayGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (bufferLib == null) {
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                }
                state |= 0b100000 /* add-active writeDoubleByteOrder(PByteArray, int, double, ByteOrder, PythonBufferAccessLibrary) */;
                stateBits = state;
                // The first double write runs with the resolved library.
                array.writeDoubleByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            /**
             * Fast-path body for byte writes, using the shared library read by the caller.
             */
            private void writeByte_byte_0(PByteArray array, int index, byte value, int state, PythonBufferAccessLibrary bufferLib_) {
                array.writeByte(index, value, bufferLib_);
            }
        
            /**
             * Fast-path body for short writes; byteOrder is forwarded unchanged.
             */
            private void writeShortByteOrder_short_ByteOrder_1(PByteArray array, int index, short value, ByteOrder byteOrder, int state, PythonBufferAccessLibrary bufferLib_) {
                array.writeShortByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            /**
             * Fast-path body for int writes.
             */
            private void writeIntByteOrder_int_ByteOrder_2(PByteArray array, int index, int value, ByteOrder byteOrder, int state, PythonBufferAccessLibrary bufferLib_) {
                array.writeIntByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            /**
             * Fast-path body for long writes.
             */
            private void writeLongByteOrder_long_ByteOrder_2(PByteArray array, int index, long value, ByteOrder byteOrder, int state, PythonBufferAccessLibrary bufferLib_) {
                array.writeLongByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            /**
             * Fast-path body for float writes.
             */
            private void writeFloatByteOrder_float_ByteOrder_2(PByteArray array, int index, float value, ByteOrder byteOrder, int state, PythonBufferAccessLibrary bufferLib_) {
                array.writeFloatByteOrder(index, value, byteOrder, bufferLib_);
            }
        
            /**
             * Fast-path body for double writes, using the shared library like the other five
             * widths.
             */
            private void writeDoubleByteOrder_double_ByteOrder_2(PByteArray array, int index, double value, ByteOrder byteOrder, int state, PythonBufferAccessLibrary bufferLib_) {
                array.writeDoubleByteOrder(index, value, byteOrder, bufferLib_);
            }
        }
    }
}
