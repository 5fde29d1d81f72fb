package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        /**
         * Library node for one receiver class. Each array message specializes once and then reuses
         * its cached nodes until invalidated.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * Fixed per library instance; every receiver is cast to exactly this class.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * Compiled code treats this bit set as constant. Every change to it is preceded by
             * transferToInterpreterAndInvalidate on the path that leads here.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * These nodes are shared by all array operations below. Whichever operation
             * specializes first sets each one.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * Each cache field stays null until its operation first specializes. Null together
             * with a clear state bit means uninitialized.
             */
            @Node.Child private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;
            @Node.Child private GetArraySizeNode_GetArraySizeData getArraySizeNode__getArraySize_cache;
            @Node.Child private IsArrayElementReadableNode_IsArrayElementReadableData isArrayElementReadableNode__isArrayElementReadable_cache;
            @Node.Child private IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;
            @Node.Child private IsArrayElementInsertableNode_IsArrayElementInsertableData isArrayElementInsertableNode__isArrayElementInsertable_cache;

            /**
             * Replacement is denied: the cache field points at this exact instance, and the
             * inlined state lives in its fields.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * The inlined nodes read and write these fields through field offsets rather than
                 * by name, so they must not be renamed or removed on their own.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_;
                /**
                 * This gil node is owned by this data node alone and is set once during
                 * specialization.
                 */
                @Node.Child GilNode gil_;

                RemoveArrayElementNode_RemoveArrayElementData() {
                }

                /**
                 * This gives the inlined-node machinery access to the private fields of this
                 * class.
                 */
                private static MethodHandles.Lookup lookup_() {
                  return MethodHandles.lookup();
                }
            }

            private void removeArrayElementNode_AndSpecialize(final PythonAbstractObject receiverObj, final long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_0_;
                // The data node doubles as the inlining target. The inlined nodes passed to the
                // receiver keep their state in fields of that data node.
                Node inliningTarget__ = null;
                // The new data node is adopted as a child of this library before anything is
                // created under it.
                RemoveArrayElementNode_RemoveArrayElementData s0_ = insert(new RemoveArrayElementNode_RemoveArrayElementData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        // The shared node is adopted under this operation's data node, yet it is
                        // also stored in the library-level field below for reuse.
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        // Null stands for the uninitialized state of the shared field. A null from
                        // create() would leave the fast path failing on every call, so it fails
                        // here instead.
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared field is set only if it is still null, so the first node created
                    // by any of these operations stays shared by all of them. A later call that
                    // finds it already set reuses it rather than replacing it.
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    // The gil node is not shared: each operation's data node holds its own. Null
                    // is refused for the same reason as above: the fast path could not tell it
                    // from the uninitialized state.
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence makes every store into s0_ (its adopted children and gil_) visible
                // before s0_ itself is published below. A thread that reads the cache field on the
                // fast path without a lock must never see a half-built data node.
                VarHandle.storeStoreFence();
                // The cache field is written before the state bit is set. A reader that sees the
                // bit still null-checks the cache and falls back to specializing if it is not yet
                // visible, so this order must not be swapped.
                removeArrayElementNode__removeArrayElement_cache = s0_;
                // Bit 7 marks removeArrayElement. Each operation owns a distinct bit (7 through
                // 11), so they specialize independently on the same node.
                state_0 = state_0 | 0b10000000 /* add */;
                state_0_ = state_0;
                // The first call runs with the freshly built nodes. Any exception from the
                // receiver propagates, but the specialization stays installed.
                receiverObj.removeArrayElement(index, inliningTarget__, getBehavior_, getValue_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_SEQUENCE_DEL_ITEM_NODE_, gil__);
            }

            @Override
            public long getArraySize(Object receiver_) throws UnsupportedMessageException {
                // Callers must pass only receivers this library accepts and must use an adopted
                // library; both are checked only when assertions are enabled.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The receiver is cast to the exact class this library was created for. The
                // accepts assertion above is what guarantees this cast holds.
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 8 marks getArraySize as specialized. The shortcut also needs its data node
                // and both shared nodes to be non-null; if any is missing, control drops to the
                // slow path below.
                if ((state_0 & 0b100000000) != 0 /* is-active getArraySize(Object) */) {
                    GetArraySizeNode_GetArraySizeData s0_ = getArraySizeNode__getArraySize_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.getArraySize(inliningTarget__, getBehavior_, getValue_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_SIZE_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_CHECK_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_TO_LONG_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // The fast path failed, so this node's state is about to change. Compiled code
                // that treated state_0_ and the cache fields as constants must be thrown away and
                // execution continued in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeNode_AndSpecialize(receiverObj);
            }

            private long getArraySizeNode_AndSpecialize(final PythonAbstractObject receiverObj) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // One data node per operation holds that operation's gil node and inlined state;
                // the behavior nodes are shared across operations.
                GetArraySizeNode_GetArraySizeData s0_ = insert(new GetArraySizeNode_GetArraySizeData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // Same publication rule as in removeArrayElement: fence first, then the cache
                // field, then the state bit.
                VarHandle.storeStoreFence();
                getArraySizeNode__getArraySize_cache = s0_;
                state_0 = state_0 | 0b100000000 /* add */;
                state_0_ = state_0;
                // The first call goes through the same receiver method as the fast path, using the
                // nodes just created.
                return receiverObj.getArraySize(inliningTarget__, getBehavior_, getValue_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_SIZE_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_CHECK_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_TO_LONG_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_RAISE_NODE_, gil__);
            }

            @Override
            public boolean isArrayElementReadable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 9 marks isArrayElementReadable as specialized; the other fields are checked
                // as in getArraySize.
                if ((state_0 & 0b1000000000) != 0 /* is-active isArrayElementReadable(Object, long) */) {
                    IsArrayElementReadableNode_IsArrayElementReadableData s0_ = isArrayElementReadableNode__isArrayElementReadable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.isArrayElementReadable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing, as in getArraySize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementReadableNode_AndSpecialize(receiverObj, index);
            }

            private boolean isArrayElementReadableNode_AndSpecialize(final PythonAbstractObject receiverObj, final long index) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementReadableNode_IsArrayElementReadableData s0_ = insert(new IsArrayElementReadableNode_IsArrayElementReadableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence, then the cache, then the bit; the fast path relies on this order.
                VarHandle.storeStoreFence();
                isArrayElementReadableNode__isArrayElementReadable_cache = s0_;
                state_0 = state_0 | 0b1000000000 /* add */;
                state_0_ = state_0;
                return receiverObj.isArrayElementReadable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean isArrayElementModifiable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 10 marks isArrayElementModifiable as specialized.
                if ((state_0 & 0b10000000000) != 0 /* is-active isArrayElementModifiable(Object, long) */) {
                    IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = isArrayElementModifiableNode__isArrayElementModifiable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.isArrayElementModifiable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing, as in getArraySize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementModifiableNode_AndSpecialize(receiverObj, index);
            }

            private boolean isArrayElementModifiableNode_AndSpecialize(final PythonAbstractObject receiverObj, final long index) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = insert(new IsArrayElementModifiableNode_IsArrayElementModifiableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence, then the cache, then the bit; the fast path relies on this order.
                VarHandle.storeStoreFence();
                isArrayElementModifiableNode__isArrayElementModifiable_cache = s0_;
                state_0 = state_0 | 0b10000000000 /* add */;
                state_0_ = state_0;
                return receiverObj.isArrayElementModifiable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean isArrayElementInsertable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 11 marks isArrayElementInsertable as specialized.
                if ((state_0 & 0b100000000000) != 0 /* is-active isArrayElementInsertable(Object, long) */) {
                    IsArrayElementInsertableNode_IsArrayElementInsertableData s0_ = isArrayElementInsertableNode__isArrayElementInsertable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.isArrayElementInsertable(index, inliningTarget__, getBehavior_, getValue_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_SEQUENCE_SIZE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing, as in getArraySize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementInsertableNode_AndSpecialize(receiverObj, index);
            }

        }
    }
}
