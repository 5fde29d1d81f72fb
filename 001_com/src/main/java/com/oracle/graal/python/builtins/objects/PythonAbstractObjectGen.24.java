package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnknownKeyException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Interop exports for PythonAbstractObject receivers. Each message has a fast path that runs only
 * when its state bit is set and every cached node it needs is non-null. Otherwise it leaves
 * compiled code and takes the matching _AndSpecialize path, which creates the nodes, records them,
 * sets the bit and performs the call.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {
    /**
     * Resolved once for the class. Every buffer message below draws its bufferLib from this
     * factory.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * The inlined raise node for readBufferByte keeps its state in one bit of the STATE_3
             * field, at bit 14 with width 1. Other users of that field must not claim this bit.
             */
            private static final PRaiseNode INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            Cached.STATE_3_ReadBufferByteNode__UPDATER.subUpdater(14, 1)));
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * Bit flags showing which messages have specialized. 0x200 is isHashEntryModifiable,
             * 0x400 isHashEntryInsertable, 0x800 writeHashEntry, 0x1000 hasBufferElements, 0x2000
             * isBufferWritable, 0x4000 getBufferSize and 0x8000 readBufferByte. The field is
             * compilation-final, so it may only change after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Shared by the hash-entry messages. Whichever message specializes first installs this
             * node, and the later ones reuse it.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * Shared by all buffer messages. Null means not yet created, which is why a null from
             * the factory is rejected during specialization.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Per-message data node. It holds this message's GilNode and serves as the inlining
             * target for its inlined nodes.
             */
            @Node.Child private IsHashEntryModifiableNode_IsHashEntryModifiableData isHashEntryModifiableNode__isHashEntryModifiable_cache;
            @Node.Child private IsHashEntryInsertableNode_IsHashEntryInsertableData isHashEntryInsertableNode__isHashEntryInsertable_cache;
            /**
             * Unlike the other hash-entry messages, writeHashEntry stores its GilNode directly on
             * this node and uses this node as its inlining target.
             */
            @Node.Child private GilNode writeHashEntryNode__writeHashEntry_gil_;

            @Override
            public boolean isHashEntryModifiable(Object receiver_, Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact relies on this export being bound to one exact receiver class, which
                // the accepts assertion checks.
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // The bit alone is not enough to take this path. The cache and both shared nodes
                // must also be non-null, so a partly initialized state falls through to
                // specialization.
                if ((state_2 & 0x200) != 0) {
                    IsHashEntryModifiableNode_IsHashEntryModifiableData s0_ = this.isHashEntryModifiableNode__isHashEntryModifiable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.isHashEntryModifiable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_RAISE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                // This path changes compilation-final fields, so compiled code that assumed the
                // old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.isHashEntryModifiableNode_AndSpecialize(receiver, key);
            }

            private boolean isHashEntryModifiableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                // Inserted before the shared nodes are looked up, because newly created shared
                // nodes are adopted as children of this data node.
                IsHashEntryModifiableNode_IsHashEntryModifiableData s0_ = this.insert(new IsHashEntryModifiableNode_IsHashEntryModifiableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior__shared != null) {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        // A null result cannot be cached here, because a null shared field is read
                        // as "not yet initialized". It would make every call specialize again.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Keeps any node that another message has already installed, so all hash-entry
                // messages share one GetInteropBehaviorNode.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue__shared != null) {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                // The GIL node is always fresh per message and is never shared, unlike getBehavior
                // and getValue.
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the write of s0_.gil_ before the write that publishes s0_. A fast-path
                // reader that sees a non-null cache then also sees its gil_.
                VarHandle.storeStoreFence();
                this.isHashEntryModifiableNode__isHashEntryModifiable_cache = s0_;
                // The bit is set only after every cached field is stored. A fast path that sees
                // the bit still checks those fields for null.
                state_2 |= 0x200;
                this.state_2_ = state_2;
                return receiver.isHashEntryModifiable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_RAISE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean isHashEntryInsertable(Object receiver_, Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // Same scheme as isHashEntryModifiable, but with bit 0x400 and its own data node.
                if ((state_2 & 0x400) != 0) {
                    IsHashEntryInsertableNode_IsHashEntryInsertableData s0_ = this.isHashEntryInsertableNode__isHashEntryInsertable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.isHashEntryInsertable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_RAISE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.isHashEntryInsertableNode_AndSpecialize(receiver, key);
            }

            private boolean isHashEntryInsertableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                // Shared nodes created here are adopted by this message's data node and then
                // stored in the shared fields.
                IsHashEntryInsertableNode_IsHashEntryInsertableData s0_ = this.insert(new IsHashEntryInsertableNode_IsHashEntryInsertableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior__shared != null) {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue__shared != null) {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Publishes gil_ before the cache reference that fast-path readers test.
                VarHandle.storeStoreFence();
                this.isHashEntryInsertableNode__isHashEntryInsertable_cache = s0_;
                state_2 |= 0x400;
                this.state_2_ = state_2;
                return receiver.isHashEntryInsertable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_RAISE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public void writeHashEntry(Object receiver_, Object key, Object value) throws UnsupportedMessageException, UnknownKeyException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // Fast path for writeHashEntry. The GilNode comes from a field of this node rather
                // than from a data node.
                if ((state_2 & 0x800) != 0) {
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = this.getValue;
                        if (getValue_ != null) {
                            GilNode gil__ = this.writeHashEntryNode__writeHashEntry_gil_;
                            if (gil__ != null) {
                                Node inliningTarget__ = this;
                                receiver.writeHashEntry(key, value, inliningTarget__, getBehavior_, getValue_, gil__);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeHashEntryNode_AndSpecialize(receiver, key, value);
            }

            /**
             * Only UnsupportedMessageException is declared here, while the public writeHashEntry
             * declares more. Any further checked exception from the receiver call would not pass
             * through this method.
             */
            private void writeHashEntryNode_AndSpecialize(PythonAbstractObject receiver, Object key, Object value) throws UnsupportedMessageException {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior__shared != null) {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = this.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    // Fences each shared-node publish so the node's initialized state is visible
                    // before the reference is.
                    VarHandle.storeStoreFence();
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue__shared != null) {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = this.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    VarHandle.storeStoreFence();
                    this.getValue = getValue_;
                }
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The GilNode must be fully visible before its field is published, because the
                // fast path reads it without synchronization.
                VarHandle.storeStoreFence();
                this.writeHashEntryNode__writeHashEntry_gil_ = gil__;
                state_2 |= 0x800;
                this.state_2_ = state_2;
                receiver.writeHashEntry(key, value, inliningTarget__, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean hasBufferElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // The buffer messages have no per-message data. The shared bufferLib is all each
                // fast path needs besides its state bit.
                if ((state_2 & 0x1000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.hasBufferElements(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.hasBufferElementsNode_AndSpecialize(receiver);
            }

            private boolean hasBufferElementsNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_2 = this.state_2_;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // createDispatched with limit 1 specializes for a single receiver class before
                    // dispatching generically.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // A bufferLib created by another buffer message is kept, so at most one dispatched
                // library child exists.
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // No per-message node is stored for this message, so setting the bit is the only
                // step after bufferLib is published.
                state_2 |= 0x1000;
                this.state_2_ = state_2;
                return receiver.hasBufferElements(bufferLib_);
            }

            @Override
            public boolean isBufferWritable(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x2000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.isBufferWritable(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.isBufferWritableNode_AndSpecialize(receiver);
            }

            private boolean isBufferWritableNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = this.state_2_;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 |= 0x2000;
                this.state_2_ = state_2;
                return receiver.isBufferWritable(bufferLib_);
            }

            @Override
            public long getBufferSize(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x4000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.getBufferSize(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.getBufferSizeNode_AndSpecialize(receiver);
            }

            private long getBufferSizeNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = this.state_2_;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 |= 0x4000;
                this.state_2_ = state_2;
                return receiver.getBufferSize(bufferLib_);
            }

            @Override
            public byte readBufferByte(Object receiver_, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // readBufferByte also passes this node as the inlining target. Its inlined nodes
                // keep their state in this node's fields, as declared for the raise node above.
                if ((state_2 & 0x8000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        Node inliningTarget__ = this;
                        return receiver.readBufferByte(byteOffset, inliningTarget__, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_TO_INT_NODE_, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferByteNode_AndSpecialize(receiver, byteOffset);
            }

            private byte readBufferByteNode_AndSpecialize(PythonAbstractObject receiver, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 |= 0x8000;
                this.state_2_ = state_2;
                // Offset checks and exceptions come from the receiver method. Specializing does
                // not validate byteOffset.
                return receiver.readBufferByte(byteOffset, inliningTarget__, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_TO_INT_NODE_, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_, bufferLib_);
            }
        }
    }
}
