/*
 * Routes Truffle interop member queries on PThreadLocal objects to PThreadLocal's own methods, in
 * a cached form and an uncached form. The static initializer registers an export object, and that
 * object builds the cached or the uncached variant for each receiver. The cached variant keeps one
 * bit per member query in state_0_. A query whose bit is clear drops to the interpreter, sets the
 * bit and, on first use, creates the string-conversion child node that all seven queries share.
 * The uncached variant passes ready-made uncached helper nodes each time and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PThreadLocal.class)
final class PThreadLocalGen {

    private PThreadLocalGen() {
    }

    static {
        // Runs once when the class is loaded, so the PThreadLocal exports are registered before
        // any InteropLibrary lookup needs them for such a receiver.
        LibraryExport.register(PThreadLocal.class, new InteropLibraryExports());
    }

    /**
     * Factory that the interop library calls to get an InteropLibrary implementation bound to one
     * PThreadLocal receiver.
     */
    @GeneratedBy(PThreadLocal.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PThreadLocal.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The uncached object holds no per-call-site state, so one instance can answer any
            // later call for this receiver type without specializing.
            assert receiver instanceof PThreadLocal;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Returns a fresh node each time, because the specialization bits and child nodes are
            // per call site and must not be shared between call sites.
            assert receiver instanceof PThreadLocal;
            return new Cached(receiver);
        }

        /**
         * Messages not overridden here, such as plain reads and writes, fall through to the
         * PythonAbstractObject base implementation. Only the seven member queries and getMembers
         * are handled here.
         */
        @GeneratedBy(PThreadLocal.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Bits 0 to 6 of state_0_ record which of the seven member queries have been
             * specialized, from 0b1 for isMemberReadable up to 0b1000000 for
             * hasMemberWriteSideEffects.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined hash-lookup node keeps its own state in bits 7 to 10 of state_0_
             * (subUpdater(7, 4) means start at bit 7 and take 4 bits). Those bits begin just above
             * bit 6, the highest local specialization bit, so the two never overlap. Its node
             * references live in the four getItem_field fields of this object.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_HASHING_STORAGE_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                            STATE_0_UPDATER.subUpdater(7, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field4_", Node.class)));
            /**
             * A second state word is needed because the slots lookup claims 24 bits, more than the
             * 21 bits of state_0_ left free above bit 10.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Used only by the two side-effect queries. It owns bits 0 to 23 of state_1_ and keeps
             * its references in the getSlotsNode_field fields.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            STATE_1_UPDATER.subUpdater(0, 24),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode_field3_", Object.class)));

            /**
             * Read once on every fast path. CompilationFinal lets compiled code treat the bits as
             * constants, which is why each write to them is preceded by an invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * Storage for the inlined hash-lookup node, reached through
             * INLINED_HASHING_STORAGE_GET_ITEM by reflection-style field access rather than by
             * direct reads.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field4_;
            /**
             * A single string-conversion node shared by every member query. It stays null until
             * the first query specializes, and after that it is never replaced.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode_field2_;
            /**
             * Unlike the other getSlotsNode fields this one holds a plain Object, not a child
             * node, so it is marked CompilationFinal instead of Child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode_field3_;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean isMemberReadable(Object receiver, String member) {
                // Cached nodes must be adopted into a node tree before use, because the inlined
                // helpers are given this node as the owner of their state.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Takes the fast path only when the readable bit is set and the shared
                    // conversion node is visible. Checking both keeps the call safe if another
                    // thread set the bit in a way this read does not yet reflect.
                    if (((state_0 & 0b1)) != 0 && (js2ts_ = this.js2ts) != null) {
                        // The inlined helpers keep their state in fields of this node, so this
                        // node serves as their inlining target.
                        Node inliningTarget__ = this;
                        return local.isMemberReadable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
                    }
                }
                // Invalidates compiled code before the state changes, because that code was built
                // assuming the old CompilationFinal bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableNode_AndSpecialize(local, member);
            }

            /**
             * Slow path shared in shape by all seven queries: get or create the shared conversion
             * node, publish it, set this query's bit, then run the query once. Later calls take
             * the fast path.
             */
            private boolean isMemberReadableNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                // Another query may already have created the node. Reusing it keeps exactly one
                // conversion child for all seven queries.
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    // insert adopts the new node as a child of this node so it belongs to the
                    // tree.
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        // A null here could not be told apart from the not-yet-created state, so
                        // it is rejected rather than stored.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    // The fence makes the node's construction visible before the reference is
                    // published, so a thread reading js2ts never sees a partly built node.
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                // The bit is written after js2ts is stored. A fast path that sees the bit
                // therefore normally finds the node as well, and its null check covers the
                // remaining case.
                state_0 = state_0 | 0b1 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.isMemberReadable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
            }

            @Override
            public boolean isMemberModifiable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Bit 0b10 belongs to isMemberModifiable, so it specializes independently of
                    // the readable query even though both use the same nodes.
                    if (((state_0 & 0b10)) != 0 && (js2ts_ = this.js2ts) != null) {
                        Node inliningTarget__ = this;
                        return local.isMemberModifiable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberModifiableNode_AndSpecialize(local, member);
            }

            /**
             * Same steps as the readable slow path, except that it sets bit 0b10. If
             * isMemberReadable ran first, js2ts is already set and only the bit changes.
             */
            private boolean isMemberModifiableNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                // For example, with state_0_ equal to 0b1 after an earlier readable query, this
                // stores 0b11.
                state_0 = state_0 | 0b10 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.isMemberModifiable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
            }

            @Override
            public boolean isMemberInsertable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Bit 0b100 marks isMemberInsertable.
                    if (((state_0 & 0b100)) != 0 && (js2ts_ = this.js2ts) != null) {
                        Node inliningTarget__ = this;
                        return local.isMemberInsertable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInsertableNode_AndSpecialize(local, member);
            }

            /**
             * Slow path for insertable queries. It reuses the shared conversion node when present
             * and then sets bit 0b100.
             */
            private boolean isMemberInsertableNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                // A state of 0b111 after this step would mean the readable, modifiable and
                // insertable queries are all specialized.
                state_0 = state_0 | 0b100 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.isMemberInsertable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
            }

            @Override
            public boolean isMemberInvocable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Bit 0b1000 marks isMemberInvocable.
                    if (((state_0 & 0b1000)) != 0 && (js2ts_ = this.js2ts) != null) {
                        Node inliningTarget__ = this;
                        return local.isMemberInvocable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInvocableNode_AndSpecialize(local, member);
            }

            /**
             * Slow path for invocable queries. Setting its bit leaves bits 7 and up unchanged,
             * because OR only adds bit 3 and the inlined lookup's state stays intact.
             */
            private boolean isMemberInvocableNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                state_0 = state_0 | 0b1000 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.isMemberInvocable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
            }

            @Override
            public boolean isMemberRemovable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Bit 0b10000 marks isMemberRemovable.
                    if (((state_0 & 0b10000)) != 0 && (js2ts_ = this.js2ts) != null) {
                        Node inliningTarget__ = this;
                        return local.isMemberRemovable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberRemovableNode_AndSpecialize(local, member);
            }

            /**
             * Slow path for removable queries, with the same create-once-and-publish order for the
             * shared conversion node.
             */
            private boolean isMemberRemovableNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                state_0 = state_0 | 0b10000 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.isMemberRemovable(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_);
            }

            @Override
            public boolean hasMemberReadSideEffects(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Bit 0b100000 marks read side effects. This query also takes the inlined
                    // slots lookup, which keeps its state in state_1_ and so needs no bit in
                    // state_0_.
                    if (((state_0 & 0b100000)) != 0 && (js2ts_ = this.js2ts) != null) {
                        Node inliningTarget__ = this;
                        return local.hasMemberReadSideEffects(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_, INLINED_GET_SLOTS_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMemberReadSideEffectsNode_AndSpecialize(local, member);
            }

            /**
             * Slow path for read side effects. It creates only the conversion node. The slots
             * lookup is inlined and needs no instance, so it is passed as the static
             * INLINED_GET_SLOTS_NODE.
             */
            private boolean hasMemberReadSideEffectsNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                state_0 = state_0 | 0b100000 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.hasMemberReadSideEffects(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_, INLINED_GET_SLOTS_NODE);
            }

            @Override
            public boolean hasMemberWriteSideEffects(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                {
                    int state_0 = state_0_;
                    TruffleString.FromJavaStringNode js2ts_;
                    // Bit 0b1000000, bit 6, is the highest local bit. Adding another query would
                    // collide with the inlined lookup's bits that start at 7.
                    if (((state_0 & 0b1000000)) != 0 && (js2ts_ = this.js2ts) != null) {
                        Node inliningTarget__ = this;
                        return local.hasMemberWriteSideEffects(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_, INLINED_GET_SLOTS_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMemberWriteSideEffectsNode_AndSpecialize(local, member);
            }

            /**
             * Slow path for write side effects. It is otherwise identical to the read side-effect
             * path but sets bit 6.
             */
            private boolean hasMemberWriteSideEffectsNode_AndSpecialize(PThreadLocal local, String member) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode js2ts_;
                TruffleString.FromJavaStringNode js2ts__shared = js2ts;
                if (js2ts__shared != null) {
                    js2ts_ = js2ts__shared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                // With every query specialized, the low seven bits of state_0_ equal 0b1111111,
                // which is 127.
                state_0 = state_0 | 0b1000000 /* add-active-specialization-reachable-bit */;
                state_0_ = state_0;
                return local.hasMemberWriteSideEffects(member, inliningTarget__, INLINED_HASHING_STORAGE_GET_ITEM, js2ts_, INLINED_GET_SLOTS_NODE);
            }

            @Override
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PThreadLocal local = (PThreadLocal) receiver;
                // Listing members needs no helper nodes, so there is no specialization state and
                // no slow path here; the call goes straight to PThreadLocal.
                return local.getMembers(includeInternal);
            }

        }

        /**
         * Variant used where no node tree is available. Every method runs behind a TruffleBoundary
         * and uses shared uncached helper nodes, so it never specializes or changes state.
         * DenyReplace keeps the node from being replaced in a tree.
         */
        @GeneratedBy(PThreadLocal.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Only adds a TruffleBoundary around the base check, so compiled callers do not
                // inline the uncached path.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object receiver, String member) {
                // There is no adoption check here, because uncached nodes are not adopted into a
                // tree.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Passes this as the inlining target together with uncached lookup and conversion
                // nodes. These uncached helpers hold no per-site state, so the same call works
                // from any caller.
                return local.isMemberReadable(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberModifiable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Same delegation as isMemberReadable, applied to modifiability.
                return local.isMemberModifiable(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInsertable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Same delegation, applied to insertability.
                return local.isMemberInsertable(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInvocable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Same delegation, applied to invocability.
                return local.isMemberInvocable(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberRemovable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Same delegation, applied to removability.
                return local.isMemberRemovable(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMemberReadSideEffects(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // The side-effect queries also need the object slots, so they take the uncached
                // slots lookup in place of the inlined one the cached variant uses.
                return local.hasMemberReadSideEffects(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached(),
                                TpSlotsFactory.GetObjectSlotsNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMemberWriteSideEffects(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Mirrors the read side-effect query, with the same three uncached helpers.
                return local.hasMemberWriteSideEffects(member, this, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), TruffleString.FromJavaStringNode.getUncached(),
                                TpSlotsFactory.GetObjectSlotsNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PThreadLocal local = (PThreadLocal) receiver;
                // Delegates directly, matching the cached variant, since listing members uses no
                // helper nodes.
                return local.getMembers(includeInternal);
            }

        }
    }
}
