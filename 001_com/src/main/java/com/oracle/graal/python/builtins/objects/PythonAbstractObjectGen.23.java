package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownKeyException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached InteropLibrary for PythonAbstractObject receivers covering the hash-entry
         * messages. Each message has a fast path that runs once its state bit and cached nodes are
         * present, and a slow path that creates the nodes and sets the bit.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Exact receiver class, used with castExact. Subclasses of it are a different receiver
             * class.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * Bit set of active specializations, one bit per message: 0x8, 0x10, 0x20, 0x40, 0x80
             * and 0x100. Compiled code folds it as a constant. Any change must first invalidate
             * that code, and each message's bit must stay unique.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            /**
             * Shared by all six messages. Whichever message specializes first creates it, and the
             * rest reuse it.
             */
            @Node.Child
            private GetInteropBehaviorNode getBehavior;
            @Node.Child
            private GetInteropBehaviorValueNode getValue;
            @Node.Child
            private GilNode getHashKeysIteratorNode__getHashKeysIterator_gil_;
            @Node.Child
            private GilNode getHashValuesIteratorNode__getHashValuesIterator_gil_;
            @Node.Child
            private GilNode readHashValueNode__readHashValue_gil_;
            @Node.Child
            private IsHashEntryReadableNode_IsHashEntryReadableData isHashEntryReadableNode__isHashEntryReadable_cache;
            @Node.Child
            private IsHashEntryRemovableNode_IsHashEntryRemovableData isHashEntryRemovableNode__isHashEntryRemovable_cache;
            @Node.Child
            private GilNode removeHashEntryNode__removeHashEntry_gil_;

            @Override
            public Object getHashKeysIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact lets compiled code assume the precise receiver class. It relies on
                // accepts(receiver), checked only under assertions.
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x8: getHashKeysIterator specialization is active
                if ((state_2 & 8) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = getHashKeysIteratorNode__getHashKeysIterator_gil_;
                            if (gil_ != null) {
                                // The library node itself is the inlining target here, because
                                // this message has no per-specialization data node.
                                Node inliningTarget = this;
                                return receiver_.getHashKeysIterator(inliningTarget, getBehavior_, getValue_, gil_);
                            }
                        }
                    }
                }
                // Leaving the fast path changes state_2_, so compiled code that folded the old
                // value is discarded first. The slow path always runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashKeysIteratorNode_AndSpecialize(receiver_);
            }

            /**
             * Creates or reuses the nodes getHashKeysIterator needs, publishes them, sets bit 0x8
             * and performs the call. Runs again only while the bit or a field is still unseen.
             */
            private Object getHashKeysIteratorNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        // A null shared node would be indistinguishable from "not yet created",
                        // because null marks the uninitialized state. Every later call would then
                        // recreate it.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Re-read the field rather than using getBehaviorShared. Only the first writer
                // installs the shared node; a node created but not installed is still used for
                // this one call.
                if (getBehavior == null) {
                    // The fence makes the node's construction and adoption visible before the
                    // shared field is, so a thread that reads a non-null getBehavior on the fast
                    // path never sees a half-built node.
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                // Each message gets its own GilNode, unlike the shared behavior nodes. The
                // requireNonNull keeps null free to mean "not cached".
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Storing the cache field after a fence and before the state bit is the
                // publication order: cached node first, then bit 0x8. The fast path also
                // null-checks each field, so a reader that sees the bit before the field drops to
                // the slow path instead of dereferencing null.
                VarHandle.storeStoreFence();
                getHashKeysIteratorNode__getHashKeysIterator_gil_ = gil_;
                // state_2 was read once at entry and is written back whole. A concurrent
                // specialization of another message can lose its bit this way. A lost bit only
                // sends that message's next call back to its slow path.
                state_2 |= 8;
                state_2_ = state_2;
                // The state is already written before this call, so if the receiver throws, the
                // specialization stays installed and later calls take the fast path.
                return receiver.getHashKeysIterator(inliningTarget, getBehavior_, getValue_, gil_);
            }

            /**
             * Same scheme as getHashKeysIterator, with bit 0x10 and its own GilNode.
             */
            @Override
            public Object getHashValuesIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x10: getHashValuesIterator specialization is active
                if ((state_2 & 0x10) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = getHashValuesIteratorNode__getHashValuesIterator_gil_;
                            if (gil_ != null) {
                                Node inliningTarget = this;
                                return receiver_.getHashValuesIterator(inliningTarget, getBehavior_, getValue_, gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashValuesIteratorNode_AndSpecialize(receiver_);
            }

            /**
             * Mirror of getHashKeysIteratorNode_AndSpecialize with bit 0x10. Fence and publication
             * order are the same.
             */
            private Object getHashValuesIteratorNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getHashValuesIteratorNode__getHashValuesIterator_gil_ = gil_;
                state_2 |= 0x10;
                state_2_ = state_2;
                return receiver.getHashValuesIterator(inliningTarget, getBehavior_, getValue_, gil_);
            }

            /**
             * Same scheme with bit 0x20. The key is passed through unchanged.
             */
            @Override
            public Object readHashValue(Object receiver, Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x20: readHashValue specialization is active
                if ((state_2 & 0x20) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = readHashValueNode__readHashValue_gil_;
                            if (gil_ != null) {
                                Node inliningTarget = this;
                                return receiver_.readHashValue(key, inliningTarget, getBehavior_, getValue_, gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readHashValueNode_AndSpecialize(receiver_, key);
            }

            /**
             * Mirror of the other slow paths with bit 0x20. The key is only forwarded to the
             * receiver.
             */
            private Object readHashValueNode_AndSpecialize(PythonAbstractObject receiver, Object key) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readHashValueNode__readHashValue_gil_ = gil_;
                state_2 |= 0x20;
                state_2_ = state_2;
                return receiver.readHashValue(key, inliningTarget, getBehavior_, getValue_, gil_);
            }

            /**
             * Unlike the iterator messages, the GilNode sits inside a data node (s1_). That data
             * node is also the inlining target for the to-boolean and raise nodes.
             */
            @Override
            public boolean isHashEntryReadable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x40: isHashEntryReadable specialization is active
                if ((state_2 & 0x40) != 0) {
                    // s1_ must be non-null as well as the bit set. Its gil_ is read through it, so
                    // publishing s1_ also publishes gil_.
                    IsHashEntryReadableNode_IsHashEntryReadableData s1_ = isHashEntryReadableNode__isHashEntryReadable_cache;
                    if (s1_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                // The inlined to-boolean and raise nodes are passed s1_ as their
                                // target. Truffle inlined nodes keep their state in the target's
                                // fields, so the target must be the same s1_ on every call.
                                Node inliningTarget = s1_;
                                return receiver_.isHashEntryReadable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_RAISE_NODE_, s1_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableNode_AndSpecialize(receiver_, key);
            }

            /**
             * Each run installs a fresh data node. A repeated slow-path run replaces s1_, and any
             * state the inlined nodes kept in the old one is discarded.
             */
            private boolean isHashEntryReadableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = state_2_;
                Node inliningTarget = null;
                IsHashEntryReadableNode_IsHashEntryReadableData s1_ = insert(new IsHashEntryReadableNode_IsHashEntryReadableData());
                inliningTarget = s1_;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    // A shared node created here is adopted by s1_ rather than by the library
                    // node, yet it is then stored in the shared field for other messages to use.
                    getBehavior_ = s1_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // No fence here; the fence before s1_ is published orders this store too.
                if (getBehavior == null) {
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = s1_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue_;
                }
                // Stored in s1_ before s1_ is published, so a reader that sees s1_ also sees its
                // gil_.
                GilNode gil_ = s1_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.gil_ = gil_;
                // One fence here covers every earlier store: s1_.gil_ and the shared
                // getBehavior/getValue written without their own fences. All of them become
                // visible before s1_ is published, which is why those writes skip their fences.
                VarHandle.storeStoreFence();
                isHashEntryReadableNode__isHashEntryReadable_cache = s1_;
                state_2 |= 0x40;
                state_2_ = state_2;
                // Passes the local gil_, which equals s1_.gil_ just set, so this first call
                // matches later fast-path calls.
                return receiver.isHashEntryReadable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_RAISE_NODE_, gil_);
            }

            /**
             * Same scheme as isHashEntryReadable, with bit 0x80 and data node s4_.
             */
            @Override
            public boolean isHashEntryRemovable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x80: isHashEntryRemovable specialization is active
                if ((state_2 & 0x80) != 0) {
                    IsHashEntryRemovableNode_IsHashEntryRemovableData s4_ = isHashEntryRemovableNode__isHashEntryRemovable_cache;
                    if (s4_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                // s4_ is the inlining target for the inlined removable to-boolean
                                // and raise nodes, as s1_ is for isHashEntryReadable.
                                Node inliningTarget = s4_;
                                return receiver_.isHashEntryRemovable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_RAISE_NODE_, s4_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryRemovableNode_AndSpecialize(receiver_, key);
            }

            /**
             * Mirror of isHashEntryReadableNode_AndSpecialize with bit 0x80. A single fence before
             * s4_ is published covers s4_.gil_ and the shared fields.
             */
            private boolean isHashEntryRemovableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = state_2_;
                Node inliningTarget = null;
                IsHashEntryRemovableNode_IsHashEntryRemovableData s4_ = insert(new IsHashEntryRemovableNode_IsHashEntryRemovableData());
                inliningTarget = s4_;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = s4_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = s4_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue_;
                }
                GilNode gil_ = s4_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.gil_ = gil_;
                VarHandle.storeStoreFence();
                isHashEntryRemovableNode__isHashEntryRemovable_cache = s4_;
                state_2 |= 0x80;
                state_2_ = state_2;
                return receiver.isHashEntryRemovable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_RAISE_NODE_, gil_);
            }

            /**
             * Same scheme as the iterator messages with bit 0x100. Nothing is returned; exceptions
             * from the receiver propagate.
             */
            @Override
            public void removeHashEntry(Object receiver, Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x100: removeHashEntry specialization is active
                if ((state_2 & 0x100) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = removeHashEntryNode__removeHashEntry_gil_;
                            if (gil_ != null) {
                                Node inliningTarget = this;
                                receiver_.removeHashEntry(key, inliningTarget, getBehavior_, getValue_, gil_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeHashEntryNode_AndSpecialize(receiver_, key);
            }

            /**
             * Mirror of the other slow paths with bit 0x100. The bit is set before the removal
             * runs, so a failed removal still leaves the specialization active.
             */
            private void removeHashEntryNode_AndSpecialize(PythonAbstractObject receiver, Object key) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                removeHashEntryNode__removeHashEntry_gil_ = gil_;
                state_2 |= 0x100;
                state_2_ = state_2;
                receiver.removeHashEntry(key, inliningTarget, getBehavior_, getValue_, gil_);
            }
        }
    }
}
