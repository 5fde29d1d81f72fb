package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Interop library export for PythonAbstractObject. Each message keeps a one-time cache of child
 * nodes, created on first use and selected afterwards by a bit in state_0_.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached library instance bound to one exact receiver class. Messages fall back to their
         * _AndSpecialize method until their state bit is set.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Exact receiver class this instance accepts. castExact on it lets compiled code treat
             * the receiver as this exact type.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * One bit per message: 0b1000 readMember, 0b10000 hasArrayElements, 0b100000
             * readArrayElement, 0b1000000 writeArrayElement, 0b10000000 removeArrayElement. It is
             * compilation-final, so any change must go through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared between messages. Null means not created yet, so its initializer may never
             * return null.
             */
            @Node.Child private PForeignToPTypeNode convert;
            /**
             * Shared by hasArrayElements, readArrayElement, writeArrayElement and
             * removeArrayElement. The first of them to specialize creates it, and later ones reuse
             * it.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private ReadMemberNode_ReadMemberData readMemberNode__readMember_cache;
            @Node.Child private HasArrayElementsNode_HasArrayElementsData hasArrayElementsNode__hasArrayElements_cache;
            @Node.Child private ReadArrayElementNode_ReadArrayElementData readArrayElementNode__readArrayElement_cache;
            @Node.Child private WriteArrayElementNode_WriteArrayElementData writeArrayElementNode__writeArrayElement_cache;
            @Node.Child private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;

            /**
             * Holds the per-message children of readArrayElement. DenyReplace keeps this holder
             * from being swapped out by node rewriting.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ReadArrayElementNode_ReadArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child PySequenceGetItemNode sequenceGetItem_;
                @Node.Child GilNode gil_;

                ReadArrayElementNode_ReadArrayElementData() {
                }
            }

            /**
             * Also serves as inlining target for the inlined set-item node, which keeps its state
             * and children in the fields marked UnsafeAccessedField below.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_;
                @Node.Child GilNode gil_;

                WriteArrayElementNode_WriteArrayElementData() {
                }

                /**
                 * Gives inline support access to the private fields marked UnsafeAccessedField,
                 * which are read and written without normal field access.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Also serves as inlining target for the inlined del-item node, which keeps its state
             * and children in the fields marked UnsafeAccessedField below.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_;
                @Node.Child GilNode gil_;

                RemoveArrayElementNode_RemoveArrayElementData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @Override
            public Object readMember(Object receiver_, java.lang.String name) throws UnsupportedMessageException, UnknownIdentifierException {
                // The library must only be called with a receiver it accepts, and only once the
                // library is adopted into a node tree.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                // Read the state once, so the check and the branch see the same value.
                int state_0 = state_0_;
                if ((state_0 & 0b1000) != 0) {
                    ReadMemberNode_ReadMemberData s0_ = this.readMemberNode__readMember_cache;
                    // The state bit alone is not relied on. A null cache still falls through to
                    // specialization.
                    if (s0_ != null) {
                        Node inliningTarget__ = (s0_);
                        return receiver.readMember(name, inliningTarget__, s0_.fromJavaStringNode_, INLINED_READ_MEMBER_NODE__READ_MEMBER_LOOKUP_, s0_.gil_);
                    }
                }
                // Compiled code folded the old state. Drop it before the state is changed in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readMemberNode_AndSpecialize(receiver, name);
            }

            private Object readMemberNode_AndSpecialize(PythonAbstractObject receiver, java.lang.String name) throws UnknownIdentifierException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                TruffleString.FromJavaStringNode fromJavaStringNode__;
                GilNode gil__;
                {
                    // The data node becomes the inlining target, so the inlined lookup keeps its
                    // state in that node.
                    ReadMemberNode_ReadMemberData s0_ = insert(new ReadMemberNode_ReadMemberData());
                    inliningTarget__ = (s0_);
                    fromJavaStringNode__ = (s0_.insert(TruffleString.FromJavaStringNode.create()));
                    // A null here would be indistinguishable from an uninitialized cache, so it is
                    // rejected at once.
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.fromJavaStringNode_ = fromJavaStringNode__;
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Publish order matters. All child fields must be visible before the cache
                    // reference, and the cache before the state bit. Otherwise another thread
                    // could take the fast path and read null children.
                    VarHandle.storeStoreFence();
                    readMemberNode__readMember_cache = s0_;
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                }

                // The first call uses the freshly created nodes directly rather than re-reading
                // the fields.
                return receiver.readMember(name, inliningTarget__, fromJavaStringNode__, INLINED_READ_MEMBER_NODE__READ_MEMBER_LOOKUP_, gil__);
            }

            @Override
            public boolean hasArrayElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // The fast path needs the data node and both shared nodes. If any of them is null,
                // control goes to specialization.
                if ((state_0 & 0b10000) != 0) {
                    HasArrayElementsNode_HasArrayElementsData s0_ = this.hasArrayElementsNode__hasArrayElements_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                // The inlined to-boolean, raise, get-slots and sequence-check
                                // nodes keep their state in this data node, so it must be the
                                // inlining target.
                                Node inliningTarget__ = (s0_);
                                return receiver.hasArrayElements(inliningTarget__, getBehavior_, getValue_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_TO_BOOLEAN_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_RAISE_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_GET_SLOTS_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_SEQUENCE_CHECK_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasArrayElementsNode_AndSpecialize(receiver);
            }

            private boolean hasArrayElementsNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorValueNode getValue_;
                GilNode gil__;
                {
                    HasArrayElementsNode_HasArrayElementsData s0_ = insert(new HasArrayElementsNode_HasArrayElementsData());
                    inliningTarget__ = (s0_);
                    // Reuse a shared node that another message already created. Only a missing one
                    // is built here, inserted under this data node.
                    GetInteropBehaviorNode getBehavior__shared = (this.getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert(GetInteropBehaviorNode.create()));
                        if (getBehavior_ == null) {
                            // Null is reserved to mean "not yet created" for shared nodes, so an
                            // initializer that yields null is a hard error.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Store the shared node only if the field is still empty, so an existing
                    // shared instance is never overwritten.
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = (this.getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert(GetInteropBehaviorValueNode.create()));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue_;
                    }
                    // The GIL node is per message, not shared, and belongs to this data node.
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Same publish order as readMember: fence, then cache reference, then state
                    // bit.
                    VarHandle.storeStoreFence();
                    hasArrayElementsNode__hasArrayElements_cache = s0_;
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                }

                return receiver.hasArrayElements(inliningTarget__, getBehavior_, getValue_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_TO_BOOLEAN_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_RAISE_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_GET_SLOTS_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_SEQUENCE_CHECK_, gil__);
            }

            @Override
            public Object readArrayElement(Object receiver_, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0b100000) != 0) {
                    ReadArrayElementNode_ReadArrayElementData s0_ = this.readArrayElementNode__readArrayElement_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                // No inlined node is passed for this message, so the library node
                                // itself serves as inlining target.
                                Node inliningTarget__ = this;
                                return receiver.readArrayElement(index, inliningTarget__, getBehavior_, getValue_, s0_.sequenceGetItem_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(receiver, index);
            }

            private Object readArrayElementNode_AndSpecialize(PythonAbstractObject receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorValueNode getValue_;
                PySequenceGetItemNode sequenceGetItem__;
                GilNode gil__;
                {
                    ReadArrayElementNode_ReadArrayElementData s0_ = insert(new ReadArrayElementNode_ReadArrayElementData());
                    // Matches the fast path, where the library node itself is the inlining target.
                    inliningTarget__ = this;
                    GetInteropBehaviorNode getBehavior__shared = (this.getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert(GetInteropBehaviorNode.create()));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = (this.getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert(GetInteropBehaviorValueNode.create()));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue_;
                    }
                    // Per-message child. A null result would look uninitialized, so it is rejected
                    // below.
                    sequenceGetItem__ = (s0_.insert(PySequenceGetItemNodeGen.create()));
                    Objects.requireNonNull(sequenceGetItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.sequenceGetItem_ = sequenceGetItem__;
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Children and shared fields are written before the fence, so a thread that
                    // sees the bit also sees them.
                    VarHandle.storeStoreFence();
                    readArrayElementNode__readArrayElement_cache = s0_;
                    state_0 = state_0 | 0b100000;
                    state_0_ = state_0;
                }

                return receiver.readArrayElement(index, inliningTarget__, getBehavior_, getValue_, sequenceGetItem__, gil__);
            }

            @Override
            public void writeArrayElement(Object receiver_, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // Besides the data node, write needs three shared nodes, including convert. Any
                // null one forces specialization.
                if ((state_0 & 0b1000000) != 0) {
                    WriteArrayElementNode_WriteArrayElementData s0_ = this.writeArrayElementNode__writeArrayElement_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                PForeignToPTypeNode convert_ = (this.convert);
                                if (convert_ != null) {
                                    // The inlined set-item node reads its state from this data
                                    // node's fields, so the data node is passed and not this.
                                    Node inliningTarget__ = (s0_);
                                    receiver.writeArrayElement(index, value, inliningTarget__, getBehavior_, getValue_, convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SEQUENCE_SET_ITEM_NODE_, s0_.gil_);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeArrayElementNode_AndSpecialize(receiver, index, value);
            }

            /**
             * Creates or reuses getBehavior, getValue and convert, then publishes the data node. A
             * shared node that already exists is left in place.
             */
            private void writeArrayElementNode_AndSpecialize(PythonAbstractObject receiver, long index, Object value) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorValueNode getValue_;
                PForeignToPTypeNode convert_;
                GilNode gil__;
                {
                    WriteArrayElementNode_WriteArrayElementData s0_ = insert(new WriteArrayElementNode_WriteArrayElementData());
                    inliningTarget__ = (s0_);
                    GetInteropBehaviorNode getBehavior__shared = (this.getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert(GetInteropBehaviorNode.create()));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = (this.getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert(GetInteropBehaviorValueNode.create()));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue_;
                    }
                    // convert is shared only with other users of the same field. It is created
                    // here if absent and kept for later calls.
                    PForeignToPTypeNode convert__shared = (this.convert);
                    if (convert__shared != null) {
                        convert_ = convert__shared;
                    } else {
                        convert_ = (s0_.insert(PForeignToPTypeNode.create()));
                        if (convert_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.convert == null) {
                        this.convert = convert_;
                    }
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // As elsewhere, the fence orders the child writes before the cache reference
                    // and the state bit are published.
                    VarHandle.storeStoreFence();
                    writeArrayElementNode__writeArrayElement_cache = s0_;
                    state_0 = state_0 | 0b1000000;
                    state_0_ = state_0;
                }

                receiver.writeArrayElement(index, value, inliningTarget__, getBehavior_, getValue_, convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SEQUENCE_SET_ITEM_NODE_, gil__);
            }

            @Override
            public void removeArrayElement(Object receiver_, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // Remove needs the data node and both shared nodes. Its inlined del-item node
                // lives in the data node's own fields.
                if ((state_0 & 0b10000000) != 0) {
                    RemoveArrayElementNode_RemoveArrayElementData s0_ = this.removeArrayElementNode__removeArrayElement_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                // The data node is the inlining target because the inlined
                                // del-item node keeps its state there.
                                Node inliningTarget__ = (s0_);
                                receiver.removeArrayElement(index, inliningTarget__, getBehavior_, getValue_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_SEQUENCE_DEL_ITEM_NODE_, s0_.gil_);
                                return;
                            }
                        }
                    }
                }
                // Leave compiled code before specializing, because state_0_ will change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeArrayElementNode_AndSpecialize(receiver, index);
            }

        }

    }

}
