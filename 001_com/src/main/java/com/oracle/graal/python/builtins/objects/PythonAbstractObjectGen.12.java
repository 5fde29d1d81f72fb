package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached interop library for PythonAbstractObject receivers. Each query has a fast path
         * guarded by a bit in state_0_ and a slow path that creates and publishes the nodes it
         * needs.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * Exact receiver class this instance was created for; every castExact below depends on
             * it.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * Bit set of active specializations: bits 11 and 12 cover the array element queries,
             * and bits 13 to 17 cover isMemberReadable, Modifiable, Insertable, Invocable and
             * Removable in that order.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Shared between both array element specializations; null means not yet created.
             */
            @Node.Child
            private GetInteropBehaviorNode getBehavior;
            @Node.Child
            private GetInteropBehaviorValueNode getValue;
            /**
             * The string-conversion and key-info nodes are shared by all five member queries;
             * whichever query specializes first creates them.
             */
            @Node.Child
            private TruffleString.FromJavaStringNode js2ts;
            @Node.Child
            private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            /**
             * Each array element query has its own data holder. The holder carries that query's
             * GIL node and the inlined node state.
             */
            @Node.Child
            private IsArrayElementInsertableNode_IsArrayElementInsertableData isArrayElementInsertableNode__isArrayElementInsertable_cache;
            @Node.Child
            private IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;

            /**
             * Slow path for isArrayElementInsertable. It builds a fresh data holder, reuses or
             * creates the shared behavior nodes, then sets bit 11 (value 2048) in state_0_. The
             * caller must already have left compiled code.
             */
            private boolean isArrayElementInsertableNode_AndSpecialize(PythonAbstractObject pythonObject, long index) {
                int state = state_0_;
                Node inliningTarget = null;
                // The data holder serves as the inlining target, so the inlined to-boolean, raise
                // and sequence-size nodes keep their state inside this object.
                IsArrayElementInsertableNode_IsArrayElementInsertableData data = insert(new IsArrayElementInsertableNode_IsArrayElementInsertableData());
                inliningTarget = data;
                GetInteropBehaviorNode sharedGetBehavior = this.getBehavior;
                GetInteropBehaviorNode getBehaviorNode = null;
                if (sharedGetBehavior != null) {
                    getBehaviorNode = sharedGetBehavior;
                } else {
                    getBehaviorNode = data.insert(GetInteropBehaviorNode.create());
                    // A null result is rejected because null in the shared getBehavior field means
                    // "not yet initialized"; a null node could never be told apart from an empty
                    // slot.
                    if (getBehaviorNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only the first specialization to run fills the shared field; a later one keeps
                // the existing node so both array queries use the same instance.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehaviorNode;
                }
                GetInteropBehaviorValueNode sharedGetValue = this.getValue;
                GetInteropBehaviorValueNode getValueNode = null;
                if (sharedGetValue != null) {
                    getValueNode = sharedGetValue;
                } else {
                    getValueNode = data.insert(GetInteropBehaviorValueNode.create());
                    if (getValueNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValueNode;
                }
                GilNode gilNode = null;
                // The GIL node is kept per specialization in the data holder and is never shared,
                // so it is always created anew here.
                gilNode = data.insert(GilNode.create());
                Objects.requireNonNull(gilNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                data.gil_ = gilNode;
                // The fence orders the store of data.gil_ before the store that publishes data, so
                // a thread that sees the cache field non-null also sees its GIL node.
                VarHandle.storeStoreFence();
                this.isArrayElementInsertableNode__isArrayElementInsertable_cache = data;
                // The bit is set only after the cache field is published; the fast path checks
                // both, so a set bit with a null cache still falls back to this method.
                state = state | 0b100000000000;
                this.state_0_ = state;
                // The freshly created nodes are passed directly rather than re-read from the
                // fields, so this first call does not depend on what the publication stores made
                // visible.
                return pythonObject.isArrayElementInsertable(index, inliningTarget, getBehaviorNode, getValueNode, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_SEQUENCE_SIZE_NODE_, gilNode);
            }

            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The library instance must be adopted into a node tree, because the specialize
                // paths call insert() to adopt their child nodes.
                assert assertAdopted();
                // The exact cast is valid because accepts() ties this cached library instance to a
                // single receiver class; a subclass receiver would fail the assertion above.
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Fast path. Bit 12 (value 4096) marks the removable specialization. The cache and
                // both shared nodes are checked for null as well, because the bit alone does not
                // prove they were published.
                if ((state & 0b1000000000000) != 0) {
                    IsArrayElementRemovableNode_IsArrayElementRemovableData cachedData = isArrayElementRemovableNode__isArrayElementRemovable_cache;
                    if (cachedData != null) {
                        GetInteropBehaviorNode cachedGetBehavior = getBehavior;
                        if (cachedGetBehavior != null) {
                            GetInteropBehaviorValueNode cachedGetValue = getValue;
                            if (cachedGetValue != null) {
                                // The cached data holder is reused as the inlining target,
                                // matching the object the slow path passed on the first call.
                                Node inliningTarget = cachedData;
                                return pythonObject.isArrayElementRemovable(index, inliningTarget, cachedGetBehavior, cachedGetValue, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_SEQUENCE_SIZE_NODE_, cachedData.gil_);
                            }
                        }
                    }
                }
                // Leaving this point means the specialization state is about to change, so
                // compiled code that assumed the old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementRemovableNode_AndSpecialize(pythonObject, index);
            }

            /**
             * Slow path for isArrayElementRemovable, mirroring the insertable one. It sets bit 12
             * (value 4096) and shares getBehavior and getValue with the insertable specialization.
             */
            private boolean isArrayElementRemovableNode_AndSpecialize(PythonAbstractObject pythonObject, long index) {
                int state = state_0_;
                Node inliningTarget = null;
                IsArrayElementRemovableNode_IsArrayElementRemovableData data = insert(new IsArrayElementRemovableNode_IsArrayElementRemovableData());
                inliningTarget = data;
                GetInteropBehaviorNode sharedGetBehavior = this.getBehavior;
                GetInteropBehaviorNode getBehaviorNode = null;
                if (sharedGetBehavior != null) {
                    getBehaviorNode = sharedGetBehavior;
                } else {
                    getBehaviorNode = data.insert(GetInteropBehaviorNode.create());
                    if (getBehaviorNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehaviorNode;
                }
                GetInteropBehaviorValueNode sharedGetValue = this.getValue;
                GetInteropBehaviorValueNode getValueNode = null;
                if (sharedGetValue != null) {
                    getValueNode = sharedGetValue;
                } else {
                    getValueNode = data.insert(GetInteropBehaviorValueNode.create());
                    if (getValueNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValueNode;
                }
                GilNode gilNode = null;
                gilNode = data.insert(GilNode.create());
                Objects.requireNonNull(gilNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                data.gil_ = gilNode;
                VarHandle.storeStoreFence();
                this.isArrayElementRemovableNode__isArrayElementRemovable_cache = data;
                state = state | 0b1000000000000;
                this.state_0_ = state;
                return pythonObject.isArrayElementRemovable(index, inliningTarget, getBehaviorNode, getValueNode, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_SEQUENCE_SIZE_NODE_, gilNode);
            }

            /**
             * No cached state: the query is forwarded straight to the receiver.
             */
            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                return pythonObject.hasMembers();
            }

            @Override
            public boolean isMemberReadable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 13 (value 8192) marks the readable specialization; both shared nodes must
                // also be non-null before the cached path is taken.
                if ((state & 0b10000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberReadable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberReadable. It reuses js2ts and keyInfoNode when another member
             * query has already created them, and creates each one otherwise.
             */
            private boolean isMemberReadableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    // A null node is rejected because null is the uninitialized marker for the
                    // shared field.
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    // The fence orders the new node's initialization before the shared field is
                    // published, because other callers read js2ts without a lock.
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    // Same ordering as for js2ts: the key-info node must be fully built before any
                    // other member query can observe it through the shared field.
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                // Only this query's bit is set, even when the shared nodes came from another
                // query; each member query still takes its own slow path once.
                state = state | 0b10000000000000;
                state_0_ = state;
                return pythonObject.isMemberReadable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberModifiable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 14 (value 16384) marks the modifiable specialization.
                if ((state & 0b100000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberModifiable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberModifiableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberModifiable; same sharing and publication order as
             * isMemberReadable, then bit 14 is set.
             */
            private boolean isMemberModifiableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b100000000000000;
                state_0_ = state;
                return pythonObject.isMemberModifiable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberInsertable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 15 (value 32768) marks the insertable specialization.
                if ((state & 0b1000000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberInsertable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInsertableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberInsertable; same sharing and publication order as
             * isMemberReadable, then bit 15 is set.
             */
            private boolean isMemberInsertableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b1000000000000000;
                state_0_ = state;
                return pythonObject.isMemberInsertable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberInvocable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 16 (value 65536) marks the invocable specialization.
                if ((state & 0b10000000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberInvocable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInvocableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberInvocable; same sharing and publication order as
             * isMemberReadable, then bit 16 is set.
             */
            private boolean isMemberInvocableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b10000000000000000;
                state_0_ = state;
                return pythonObject.isMemberInvocable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberRemovable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 17 (value 131072) marks the removable specialization.
                if ((state & 0b100000000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberRemovable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberRemovableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberRemovable; same sharing and publication order as
             * isMemberReadable, then bit 17 is set.
             */
            private boolean isMemberRemovableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b100000000000000000;
                state_0_ = state;
                return pythonObject.isMemberRemovable(name, js2tsNode, keyInfoNode);
            }
        }
    }
}
