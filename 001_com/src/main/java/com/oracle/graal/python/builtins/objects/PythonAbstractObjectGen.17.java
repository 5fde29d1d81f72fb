package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.utilities.TriState;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {
    /**
     * Resolved once and used to create the dispatched library for the second operand of
     * isIdenticalOrUndefined.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * The exact receiver class. Fast paths cast to it so that compiled code sees one
             * concrete type.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * A bit set of specialized messages. It is final for compilation, so every change to
             * it must happen after leaving compiled code.
             */
            @CompilerDirectives.CompilationFinal private int state_1_;
            /**
             * convert, getBehavior, getValue and getClass are shared by several messages.
             * Whichever message runs first creates them, and later messages pick them up from
             * these fields.
             */
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private GetClassNode getClass;
            /**
             * Per-message data nodes. Each holds the nodes used only by its message, and is null
             * until that message has been specialized.
             */
            @Node.Child private IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache;
            @Node.Child private HasIteratorNode_HasIteratorData hasIteratorNode__hasIterator_cache;
            @Node.Child private GetIteratorNode_GetIteratorData getIteratorNode__getIterator_cache;
            @Node.Child private IsIteratorNode_IsIteratorData isIteratorNode__isIterator_cache;
            @Node.Child private HasIteratorNextElementNode_HasIteratorNextElementData hasIteratorNextElementNode__hasIteratorNextElement_cache;

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child InteropLibrary otherLib_;
                @Node.Child IsNode isNode_;
                @Node.Child GilNode gil_;

                IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData() {
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNode_GetIteratorData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Written and read by the inlined getIter node through field access. It is not
                 * used directly here, and renaming it would break that access.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNode__getIterator_getIter__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getIterator_state_0_;
                @Node.Child GilNode gil_;

                GetIteratorNode_GetIteratorData() {
                }

                /**
                 * Gives the inlined-node support access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @Override
            protected TriState isIdenticalOrUndefined(Object receiver_, Object arg1Value) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Fails if the receiver's class differs from the class this library was created
                // for. The accepts assertion guards this in debug runs.
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                // Bit 7 of state_1_ marks isIdenticalOrUndefined as specialized. Each message
                // shown here owns one bit: bit 8 for hasIterator, 9 for getIterator, 10 for
                // isIterator and 11 for hasIteratorNextElement. Reusing a bit for another message
                // would make one fast path read another message's cache.
                if ((state_1 & 0b10000000) != 0) {
                    IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData s0_ = this.isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache;
                    // The bit alone is not trusted. A null cache or a null shared node still drops
                    // to the slow path, which rebuilds them.
                    if (s0_ != null) {
                        PForeignToPTypeNode convertNode__ = this.convert;
                        if (convertNode__ != null) {
                            return self_.isIdenticalOrUndefined(arg1Value, convertNode__, s0_.otherLib_, s0_.isNode_, s0_.gil_);
                        }
                    }
                }
                // Leaving compiled code here is required because the slow path rewrites the node
                // tree and the state word that compiled code relies on.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIdenticalOrUndefinedNode_AndSpecialize(self_, arg1Value);
            }

            /**
             * Builds the shared convert node if it is missing, plus this message's own library,
             * IsNode and GilNode. It publishes them, sets bit 7 and then performs the call.
             */
            private TriState isIdenticalOrUndefinedNode_AndSpecialize(PythonAbstractObject self_, Object arg1Value) {
                int state_1 = this.state_1_;
                // Each slow-path entry inserts a fresh data node, which replaces any earlier one.
                // Node-local caches are therefore rebuilt, while shared nodes already in fields
                // are reused.
                IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData s0_ = this.insert(new IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData());
                PForeignToPTypeNode convertNode__;
                {
                    // convert is shared with other messages. A node created by an earlier message
                    // is reused, so there is only one instance per library node.
                    PForeignToPTypeNode convertNode__shared = this.convert;
                    if (convertNode__shared != null) {
                        convertNode__ = convertNode__shared;
                    } else {
                        // The first message to need the shared node adopts it under its own data
                        // node. The field below then also points to it.
                        convertNode__ = s0_.insert(PForeignToPTypeNode.create());
                        // Null cannot be stored here, because a null field means "not yet
                        // created". A null from create() would make every later call look
                        // uninitialized.
                        if (convertNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is set only when still empty, so a node another message already
                    // published is never swapped out.
                    if (this.convert == null) {
                        this.convert = convertNode__;
                    }
                }
                {
                    // The dispatched library for the other operand caches up to 3 receiver kinds
                    // before it switches to an uncached dispatch.
                    InteropLibrary other__ = (s0_.insert((INTEROP_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(other__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.otherLib_ = other__;
                }
                {
                    IsNode isNode__ = (s0_.insert((IsNode.create())));
                    Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.isNode_ = isNode__;
                }
                {
                    GilNode gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence makes every field written into the new data node visible before the
                // node itself is published. A thread that reads the cache reference therefore
                // never sees a null otherLib_, isNode_ or gil_ inside it.
                VarHandle.storeStoreFence();
                // The cache is published before the state bit is set. A reader that sees the bit
                // then finds the cache, or it sees null and takes the slow path.
                this.isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache = s0_;
                state_1 = state_1 | 0b10000000;
                this.state_1_ = state_1;
                return self_.isIdenticalOrUndefined(arg1Value, convertNode__, s0_.otherLib_, s0_.isNode_, s0_.gil_);
            }

            @Override
            public boolean hasIterator(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b100000000) != 0) {
                    HasIteratorNode_HasIteratorData s3_ = this.hasIteratorNode__hasIterator_cache;
                    if (s3_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                GetClassNode getClass__ = this.getClass;
                                if (getClass__ != null) {
                                    // The data node serves as the inlining target. The inlined
                                    // nodes passed as constants keep their state on it, so a new
                                    // data node also resets their state.
                                    Node inliningTarget = s3_;
                                    return self_.hasIterator(inliningTarget, getBehavior__, getValue__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_RAISE_NODE_, getClass__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_GET_SLOTS_, s3_.gil_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasIteratorNode_AndSpecialize(self_);
            }

            /**
             * Same order as the isIdenticalOrUndefined slow path: shared nodes, then the GilNode,
             * then the fence, the cache and bit 8.
             */
            private boolean hasIteratorNode_AndSpecialize(PythonAbstractObject self_) {
                int state_1 = this.state_1_;
                Node inliningTarget = null;
                HasIteratorNode_HasIteratorData s3_ = this.insert(new HasIteratorNode_HasIteratorData());
                {
                    inliningTarget = s3_;
                }
                GetInteropBehaviorNode getBehavior__ = null;
                {
                    GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                    if (getBehavior__shared != null) {
                        getBehavior__ = getBehavior__shared;
                    } else {
                        getBehavior__ = s3_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior__;
                    }
                }
                GetInteropBehaviorValueNode getValue__ = null;
                {
                    GetInteropBehaviorValueNode getValue__shared = this.getValue;
                    if (getValue__shared != null) {
                        getValue__ = getValue__shared;
                    } else {
                        getValue__ = s3_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue__;
                    }
                }
                GetClassNode getClass__ = null;
                {
                    GetClassNode getClass__shared = this.getClass;
                    if (getClass__shared != null) {
                        getClass__ = getClass__shared;
                    } else {
                        getClass__ = s3_.insert(GetClassNode.create());
                        if (getClass__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getClass == null) {
                        this.getClass = getClass__;
                    }
                }
                {
                    GilNode gil__ = (s3_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.gil_ = gil__;
                }
                // Publishes s3_ only after its GilNode is stored. See the fence in the
                // isIdenticalOrUndefined slow path.
                VarHandle.storeStoreFence();
                this.hasIteratorNode__hasIterator_cache = s3_;
                state_1 = state_1 | 0b100000000;
                this.state_1_ = state_1;
                return self_.hasIterator(inliningTarget, getBehavior__, getValue__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_RAISE_NODE_, getClass__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_GET_SLOTS_, s3_.gil_);
            }

            @Override
            public Object getIterator(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b1000000000) != 0) {
                    GetIteratorNode_GetIteratorData s6_ = this.getIteratorNode__getIterator_cache;
                    if (s6_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s6_;
                                // This library is passed on so that the called code can send
                                // further interop messages to the same receiver through it.
                                InteropLibrary lib = this;
                                return self_.getIterator(inliningTarget, getBehavior__, getValue__, INLINED_GET_ITERATOR_NODE__GET_ITERATOR_GET_ITER_, s6_.gil_, lib);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getIteratorNode_AndSpecialize(self_);
            }

            /**
             * Builds getIterator's nodes and sets bit 9. Unlike hasIterator, it does not need
             * getClass.
             */
            private Object getIteratorNode_AndSpecialize(PythonAbstractObject self_) throws UnsupportedMessageException {
                int state_1 = this.state_1_;
                InteropLibrary lib = null;
                Node inliningTarget = null;
                GetIteratorNode_GetIteratorData s6_ = this.insert(new GetIteratorNode_GetIteratorData());
                {
                    inliningTarget = s6_;
                }
                GetInteropBehaviorNode getBehavior__ = null;
                {
                    GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                    if (getBehavior__shared != null) {
                        getBehavior__ = getBehavior__shared;
                    } else {
                        getBehavior__ = s6_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior__;
                    }
                }
                GetInteropBehaviorValueNode getValue__ = null;
                {
                    GetInteropBehaviorValueNode getValue__shared = this.getValue;
                    if (getValue__shared != null) {
                        getValue__ = getValue__shared;
                    } else {
                        getValue__ = s6_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue__;
                    }
                }
                {
                    GilNode gil__ = (s6_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.gil_ = gil__;
                }
                // Set only after the data node is complete, so the call below gets the same
                // library the fast path would pass.
                lib = this;
                VarHandle.storeStoreFence();
                this.getIteratorNode__getIterator_cache = s6_;
                state_1 = state_1 | 0b1000000000;
                this.state_1_ = state_1;
                return self_.getIterator(inliningTarget, getBehavior__, getValue__, INLINED_GET_ITERATOR_NODE__GET_ITERATOR_GET_ITER_, s6_.gil_, lib);
            }

            @Override
            public boolean isIterator(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b10000000000) != 0) {
                    IsIteratorNode_IsIteratorData s9_ = this.isIteratorNode__isIterator_cache;
                    if (s9_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s9_;
                                return self_.isIterator(inliningTarget, getBehavior__, getValue__, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_RAISE_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_CHECK_NODE_, s9_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIteratorNode_AndSpecialize(self_);
            }

            /**
             * Same order as the other slow paths. It sets bit 10 only after s9_ has been
             * published.
             */
            private boolean isIteratorNode_AndSpecialize(PythonAbstractObject self_) {
                int state_1 = this.state_1_;
                Node inliningTarget = null;
                IsIteratorNode_IsIteratorData s9_ = this.insert(new IsIteratorNode_IsIteratorData());
                {
                    inliningTarget = s9_;
                }
                GetInteropBehaviorNode getBehavior__ = null;
                {
                    GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                    if (getBehavior__shared != null) {
                        getBehavior__ = getBehavior__shared;
                    } else {
                        getBehavior__ = s9_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior__;
                    }
                }
                GetInteropBehaviorValueNode getValue__ = null;
                {
                    GetInteropBehaviorValueNode getValue__shared = this.getValue;
                    if (getValue__shared != null) {
                        getValue__ = getValue__shared;
                    } else {
                        getValue__ = s9_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue__;
                    }
                }
                {
                    GilNode gil__ = (s9_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s9_.gil_ = gil__;
                }
                VarHandle.storeStoreFence();
                this.isIteratorNode__isIterator_cache = s9_;
                state_1 = state_1 | 0b10000000000;
                this.state_1_ = state_1;
                return self_.isIterator(inliningTarget, getBehavior__, getValue__, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_RAISE_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_CHECK_NODE_, s9_.gil_);
            }

            @Override
            public boolean hasIteratorNextElement(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b100000000000) != 0) {
                    HasIteratorNextElementNode_HasIteratorNextElementData s12_ = this.hasIteratorNextElementNode__hasIteratorNextElement_cache;
                    if (s12_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s12_;
                                InteropLibrary lib = this;
                                return self_.hasIteratorNextElement(inliningTarget, getBehavior__, getValue__, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_RAISE_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_NEXT_NODE_, s12_.gil_, lib, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasIteratorNextElementNode_AndSpecialize(self_);
            }

        }

    }
}
