package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.time.Duration;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * The raise node for isDuration keeps its state in one bit at offset 22 of the
             * isDuration data node's state word. Moving this offset can make it overlap bits used
             * by other nodes inlined into the same word.
             */
            private static final PRaiseNode INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    Cached.IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * The asDuration raise node uses one bit at offset 10 of the asDuration data node's
             * state word. The same overlap rule applies.
             */
            private static final PRaiseNode INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    Cached.AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(10, 1)));
            /**
             * This is the exact receiver class this library instance accepts. The castExact calls
             * depend on it matching the receiver.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            // bits of the specializations that are already active
            @CompilerDirectives.CompilationFinal private int state_1_;
            /**
             * getBehavior and getValue are shared by isDuration and asDuration. A null value means
             * not yet created.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private GetClassNode getClass;
            @Node.Child private IsDurationNode_IsDurationData isDurationNode__isDuration_cache;
            @Node.Child private AsDurationNode_AsDurationData asDurationNode__asDuration_cache;
            @Node.Child private GilNode getMetaObjectNode__getMetaObject_gil_;
            @Node.Child private HasMetaParentsNode_HasMetaParentsData hasMetaParentsNode__hasMetaParents_cache;
            @Node.Child private GetMetaParentsNode_GetMetaParentsData getMetaParentsNode__getMetaParents_cache;
            @Node.Child private IdentityHashCodeNode_IdentityHashCodeData identityHashCodeNode__identityHashCode_cache;

            /**
             * This node holds per-specialization state for isDuration. DenyReplace keeps it from
             * being swapped out, since inlined nodes address its fields directly.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDurationNode_IsDurationData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This is the state word that the inlined nodes for isDuration write into through
                 * field access.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDuration_state_0_;
                /**
                 * These three fields are the storage slots for the inlined toBoolean node. Their
                 * number and order must match what that node expects.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsDurationNode_IsDurationData() {
                }

                /**
                 * This gives the inlining support access to this class's private fields marked
                 * UnsafeAccessedField.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This node holds per-specialization state for hasMetaParents, including storage for
             * its inlined type-check and base-class nodes.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasMetaParentsNode_HasMetaParentsData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasMetaParents_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasMetaParentsNode__hasMetaParents_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasMetaParentsNode__hasMetaParents_getBaseClassNode__field1_;
                @Node.Child GilNode gil_;

                HasMetaParentsNode_HasMetaParentsData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This node holds per-specialization state for getMetaParents. It has the same field
             * layout as the hasMetaParents data.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetMetaParentsNode_GetMetaParentsData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMetaParents_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getMetaParentsNode__getMetaParents_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getMetaParentsNode__getMetaParents_getBaseClassNode__field1_;
                @Node.Child GilNode gil_;

                GetMetaParentsNode_GetMetaParentsData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @Override
            public boolean isDuration(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The cast uses the exact receiver class, so the receiver's concrete type is known
                // on this path.
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b10 marks isDuration as specialized. All three cached nodes must also be
                // non-null before the fast path is taken. Otherwise control falls through to
                // specializing again.
                if ((state_1_ & 0b10) != 0) {
                    IsDurationNode_IsDurationData s0_ = this.isDurationNode__isDuration_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.isDuration(inliningTarget__, getBehavior__, getValue__, INLINED_IS_DURATION_NODE__IS_DURATION_TO_BOOLEAN_NODE_, INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // state_1_ is compilation-final, so compiled code built on the old state is
                // invalidated here before specializing. The caller's current value is passed on
                // unchanged.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isDurationNode_AndSpecialize(arg0Value);
            }

            private boolean isDurationNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                // Each specialization builds a new data node. Inlined nodes keep their state in
                // the fields of this node, so it also serves as the inlining target.
                IsDurationNode_IsDurationData s0_ = insert(new IsDurationNode_IsDurationData());
                inliningTarget__ = s0_;
                // getBehavior is shared with asDuration. Whichever specialization runs first
                // creates it, and later ones reuse the same instance.
                GetInteropBehaviorNode getBehavior__shared_ = this.getBehavior;
                GetInteropBehaviorNode getBehavior__ = null;
                if (getBehavior__shared_ != null) {
                    getBehavior__ = getBehavior__shared_;
                } else {
                    getBehavior__ = s0_.insert(GetInteropBehaviorNode.create());
                    // A null here would be taken as "not yet initialized" on the next call, so it
                    // is rejected.
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared field is set only when still empty. An instance that is already
                // installed is never replaced.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__shared_ = this.getValue;
                GetInteropBehaviorValueNode getValue__ = null;
                if (getValue__shared_ != null) {
                    getValue__ = getValue__shared_;
                } else {
                    getValue__ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue__;
                }
                // Null is rejected here because the fast path treats a null gil_ as uninitialized
                // and would keep respecializing.
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // This fence makes the data node's gil_ field visible before the node is
                // published. Without it, a thread on the fast path could see a non-null cache
                // holding a null gil_.
                VarHandle.storeStoreFence();
                // The cache field is written before the state bit. The fast path checks the bit
                // first and then the cache, so a set bit always has a published cache behind it.
                this.isDurationNode__isDuration_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b10;
                this.state_1_ = state_1_;
                return arg0Value.isDuration(inliningTarget__, getBehavior__, getValue__, INLINED_IS_DURATION_NODE__IS_DURATION_TO_BOOLEAN_NODE_, INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_, gil_);
            }

            @Override
            public Duration asDuration(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b100 marks asDuration as specialized. It needs the same shared getBehavior
                // and getValue nodes as isDuration.
                if ((state_1_ & 0b100) != 0) {
                    AsDurationNode_AsDurationData s0_ = this.asDurationNode__asDuration_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.asDuration(inliningTarget__, getBehavior__, getValue__, INLINED_AS_DURATION_NODE__AS_DURATION_CAST_TO_LONG_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_GET_ITEM_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_PY_TUPLE_SIZE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDurationNode_AndSpecialize(arg0Value);
            }

            private Duration asDurationNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                AsDurationNode_AsDurationData s0_ = insert(new AsDurationNode_AsDurationData());
                inliningTarget__ = s0_;
                // These are the same shared nodes that isDuration uses. Whichever of the two runs
                // first installs them for both.
                GetInteropBehaviorNode getBehavior__shared_ = this.getBehavior;
                GetInteropBehaviorNode getBehavior__ = null;
                if (getBehavior__shared_ != null) {
                    getBehavior__ = getBehavior__shared_;
                } else {
                    getBehavior__ = s0_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__shared_ = this.getValue;
                GetInteropBehaviorValueNode getValue__ = null;
                if (getValue__shared_ != null) {
                    getValue__ = getValue__shared_;
                } else {
                    getValue__ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue__;
                }
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence publishes the data node's gil_ before the cache field becomes visible
                // to the fast path.
                VarHandle.storeStoreFence();
                this.asDurationNode__asDuration_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b100;
                this.state_1_ = state_1_;
                return arg0Value.asDuration(inliningTarget__, getBehavior__, getValue__, INLINED_AS_DURATION_NODE__AS_DURATION_CAST_TO_LONG_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_GET_ITEM_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_PY_TUPLE_SIZE_NODE_, gil_);
            }

            /**
             * hasLanguage needs no cached nodes, so it delegates directly with no specialization
             * state.
             */
            @Override
            public boolean hasLanguage(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver_, receiverClass_).hasLanguage();
            }

            /**
             * getLanguage needs no cached nodes either and calls the receiver directly.
             */
            @Override
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver_, receiverClass_).getLanguage();
            }

            /**
             * hasMetaObject needs no cached nodes and delegates straight to the receiver.
             */
            @Override
            public boolean hasMetaObject(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver_, receiverClass_).hasMetaObject();
            }

            @Override
            public Object getMetaObject(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b1000 marks getMetaObject as specialized. This specialization has no data
                // node; its nodes are children of this library node directly.
                if ((state_1_ & 0b1000) != 0) {
                    GetClassNode getClass__ = this.getClass;
                    if (getClass__ != null) {
                        GilNode gil__ = this.getMetaObjectNode__getMetaObject_gil_;
                        if (gil__ != null) {
                            return arg0Value.getMetaObject(getClass__, gil__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaObjectNode_AndSpecialize(arg0Value);
            }

            private Object getMetaObjectNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                GetClassNode getClass__shared_ = this.getClass;
                GetClassNode getClass__ = null;
                if (getClass__shared_ != null) {
                    getClass__ = getClass__shared_;
                } else {
                    getClass__ = insert(GetClassNode.create());
                    if (getClass__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // getClass is shared, so it is published only if still empty. The fence orders its
                // initialization before the write.
                if (this.getClass == null) {
                    VarHandle.storeStoreFence();
                    this.getClass = getClass__;
                }
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new GilNode fully visible before other threads can read the
                // field.
                VarHandle.storeStoreFence();
                this.getMetaObjectNode__getMetaObject_gil_ = gil__;
                state_1_ = state_1_ = state_1_ | 0b1000;
                this.state_1_ = state_1_;
                return arg0Value.getMetaObject(getClass__, gil__);
            }

            @Override
            public boolean hasMetaParents(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b1_0000 marks hasMetaParents as specialized. Its inlined nodes store their
                // state in the data node.
                if ((state_1_ & 0b1_0000) != 0) {
                    HasMetaParentsNode_HasMetaParentsData s0_ = this.hasMetaParentsNode__hasMetaParents_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value.hasMetaParents(inliningTarget__, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_IS_TYPE_NODE_, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_GET_BASE_CLASS_NODE_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMetaParentsNode_AndSpecialize(arg0Value);
            }

            private boolean hasMetaParentsNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                HasMetaParentsNode_HasMetaParentsData s0_ = insert(new HasMetaParentsNode_HasMetaParentsData());
                inliningTarget__ = s0_;
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence makes s0_.gil_ visible before the cache is published.
                VarHandle.storeStoreFence();
                this.hasMetaParentsNode__hasMetaParents_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b1_0000;
                this.state_1_ = state_1_;
                return arg0Value.hasMetaParents(inliningTarget__, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_IS_TYPE_NODE_, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_GET_BASE_CLASS_NODE_, gil_);
            }

            @Override
            public Object getMetaParents(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b10_0000 marks getMetaParents as specialized.
                if ((state_1_ & 0b10_0000) != 0) {
                    GetMetaParentsNode_GetMetaParentsData s0_ = this.getMetaParentsNode__getMetaParents_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value.getMetaParents(inliningTarget__, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_IS_TYPE_NODE_, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_GET_BASE_CLASS_NODE_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaParentsNode_AndSpecialize(arg0Value);
            }

            private Object getMetaParentsNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                GetMetaParentsNode_GetMetaParentsData s0_ = insert(new GetMetaParentsNode_GetMetaParentsData());
                inliningTarget__ = s0_;
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence publishes gil_ before the cache field is written.
                VarHandle.storeStoreFence();
                this.getMetaParentsNode__getMetaParents_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b10_0000;
                this.state_1_ = state_1_;
                return arg0Value.getMetaParents(inliningTarget__, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_IS_TYPE_NODE_, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_GET_BASE_CLASS_NODE_, gil_);
            }

            @Override
            public int identityHashCode(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b100_0000 marks identityHashCode as specialized.
                if ((state_1_ & 0b100_0000) != 0) {
                    IdentityHashCodeNode_IdentityHashCodeData s0_ = this.identityHashCodeNode__identityHashCode_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value.identityHashCode(inliningTarget__, INLINED_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_GET_IDENTITY_HASH_NODE_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return identityHashCodeNode_AndSpecialize(arg0Value);
            }

            private int identityHashCodeNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                IdentityHashCodeNode_IdentityHashCodeData s0_ = insert(new IdentityHashCodeNode_IdentityHashCodeData());
                inliningTarget__ = s0_;
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence orders the gil_ write before publishing the cache.
                VarHandle.storeStoreFence();
                this.identityHashCodeNode__identityHashCode_cache = s0_;
                // The bit is set only after the cache is in place, so a set bit always has a
                // usable cache behind it.
                state_1_ = state_1_ = state_1_ | 0b100_0000;
                this.state_1_ = state_1_;
                return arg0Value.identityHashCode(inliningTarget__, INLINED_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_GET_IDENTITY_HASH_NODE_, gil_);
            }
        }
    }

}
