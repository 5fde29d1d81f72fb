package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.Objects;

/**
 * Holds the InteropLibrary export for PythonAbstractObject receivers.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Library node for one exact receiver class. Each message starts unspecialized. On its
         * first call it builds its child nodes once, stores them in a data node and records a bit
         * in state_0_. After that, calls go straight to the receiver's method with the cached
         * children.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * The exact receiver class, used by castExact in every message.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * getBehavior, getValue and getClass are shared between messages. Whichever
             * specialization needs one first creates it, and later ones reuse it.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private GetClassNode getClass;
            @Node.Child private GetMembersNode_GetMembersData getMembersNode__getMembers_cache;
            @Node.Child private RemoveMemberNode_RemoveMemberData removeMemberNode__removeMember_cache;
            @Node.Child private IsInstantiableNode_IsInstantiableData isInstantiableNode__isInstantiable_cache;
            @Node.Child private InstantiateNode_InstantiateData instantiateNode__instantiate_cache;
            @Node.Child private IsDateNode_IsDateData isDateNode__isDate_cache;
            @Node.Child private AsDateNode_AsDateData asDateNode__asDate_cache;

            /**
             * The inlined raise node for isDate keeps its own state in a one-bit slice, starting
             * at bit 22, of the isDate data node's state field. Slices handed to inlined nodes
             * that share one field must not overlap, so the other users of that field must be
             * checked before this offset or width changes.
             */
            private static final PRaiseNode INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_ =
                            PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            Cached.IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Same scheme for asDate: the raise node gets one bit, starting at bit 14, of the
             * asDate data node's state field.
             */
            private static final PRaiseNode INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_ =
                            PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(14, 1)));

            /**
             * Builds and caches every child node getMembers needs, then performs the call with
             * them. It changes compilation-final state, so it must run in the interpreter.
             */
            private Object getMembersNode_AndSpecialize(PythonAbstractObject receiver,
                            boolean includeInternal) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    GetMembersNode_GetMembersData s0_ = insert(new GetMembersNode_GetMembersData());
                    // The data node itself is the inlining target, so the INLINED_ constants keep
                    // their per-site state in s0_'s fields rather than in this library node.
                    inliningTarget__ = s0_;
                    CastToListExpressionNode.CastToListInteropNode castToList__ = s0_.insert(CastToListExpressionNode.CastToListInteropNode.create());
                    // A null cache field means "unset", so a null from create() would be read back
                    // as uninitialized. The call fails here instead of caching it.
                    Objects.requireNonNull(castToList__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.castToList_ = castToList__;
                    GetClassNode getClass__shared = getClass;
                    GetClassNode getClass_;
                    if (getClass__shared != null) {
                        getClass_ = getClass__shared;
                    } else {
                        getClass_ = s0_.insert(GetClassNode.create());
                        // For a shared field, null is reserved to mean "not yet created". A
                        // create() that returned null could not be told apart from the
                        // uninitialized state, so it is rejected here.
                        if (getClass_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first specialization that needs the shared node assigns it. Later
                    // ones reuse that instance, so every message here works through one
                    // GetClassNode.
                    if (getClass == null) {
                        getClass = getClass_;
                    }
                    CallNode callKeys__ = s0_.insert(CallNode.create());
                    Objects.requireNonNull(callKeys__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.callKeys_ = callKeys__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = s0_.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.RegionEqualNode regionEqualNode__ = s0_.insert(TruffleString.RegionEqualNode.create());
                    Objects.requireNonNull(regionEqualNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.regionEqualNode_ = regionEqualNode__;
                    TruffleString.ConcatNode concatNode__ = s0_.insert(TruffleString.ConcatNode.create());
                    Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.concatNode_ = concatNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence orders every child store into s0_ before the store that publishes
                    // s0_. A thread that reads a non-null cache field on the fast path therefore
                    // never sees a cache whose children are still null. Without it, another thread
                    // could pick up a half-built cache.
                    VarHandle.storeStoreFence();
                    // The cache is published before the state bit is written. The fast path checks
                    // both, so a reader that sees only one of them just specializes again.
                    getMembersNode__getMembers_cache = s0_;
                    // Each message owns one bit of state_0_. The methods here only ever set these
                    // bits and never clear them, so once a message is specialized it stays that
                    // way for this node.
                    state_0 = state_0 | 0x00800000;
                    state_0_ = state_0;
                    return receiver.getMembers(includeInternal, inliningTarget__, castToList__, getClass_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_CHECK_MAPPING_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LOOKUP_KEYS_, callKeys__, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_ITEM_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LEN_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_MRO_NODE_, codePointLengthNode__, regionEqualNode__, concatNode__, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_MATERIALIZE_NODE_, gil__);
                }
            }

            /**
             * Takes the cached path once removeMember is specialized. Otherwise it specializes and
             * performs the call.
             */
            @Override
            public void removeMember(Object arg0Value, String name) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact lets the compiler treat the receiver as exactly receiverClass_. It
                // relies on accepts() having already held, which the assert above checks.
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null cache. If the bit is set
                // but the cache is null, the call falls through to specialization again instead of
                // dereferencing null.
                if ((state_0 & 0x01000000) != 0 /* is-active removeMember(String, Node, PyObjectSetAttr, TruffleString.FromJavaStringNode, BuiltinClassProfiles.IsBuiltinObjectProfile, GilNode) */) {
                    RemoveMemberNode_RemoveMemberData s0_ = removeMemberNode__removeMember_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        receiver.removeMember(name, inliningTarget__, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_DELETE_ATTRIBUTE_NODE_, s0_.fromJavaStringNode_, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_ATTR_ERROR_PROFILE_, s0_.gil_);
                        return;
                    }
                }
                // state_0_ is compilation-final, so compiled code that read its old value must be
                // discarded before it changes. Specialization then runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeMemberNode_AndSpecialize(receiver, name);
            }

            private void removeMemberNode_AndSpecialize(PythonAbstractObject receiver,
                            String name) throws UnsupportedMessageException, UnknownIdentifierException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    // This data node is both the cache holder and the inlining target for the
                    // inlined delete-attribute node and error profile.
                    RemoveMemberNode_RemoveMemberData s0_ = insert(new RemoveMemberNode_RemoveMemberData());
                    inliningTarget__ = s0_;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = s0_.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.fromJavaStringNode_ = fromJavaStringNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Same publication order as in getMembers: children first, then the fence,
                    // then the cache, then the state bit.
                    VarHandle.storeStoreFence();
                    removeMemberNode__removeMember_cache = s0_;
                    state_0 = state_0 | 0x01000000;
                    state_0_ = state_0;
                    receiver.removeMember(name, inliningTarget__, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_DELETE_ATTRIBUTE_NODE_, fromJavaStringNode__, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_ATTR_ERROR_PROFILE_, gil__);
                }
            }

            @Override
            public boolean isInstantiable(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x02000000) != 0 /* is-active isInstantiable(Node, TypeNodes.IsTypeNode, GilNode) */) {
                    IsInstantiableNode_IsInstantiableData s0_ = isInstantiableNode__isInstantiable_cache;
                    if (s0_ != null) {
                        // isInstantiable uses this library node as its inlining target, unlike the
                        // other messages. Its data node holds no inlined state, only plain
                        // children.
                        Node inliningTarget__ = this;
                        return receiver.isInstantiable(inliningTarget__, s0_.isTypeNode_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isInstantiableNode_AndSpecialize(receiver);
            }

            /**
             * Holds the cached children for isInstantiable. DenyReplace keeps the node from being
             * replaced, so the cache reference held by the library stays valid.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsInstantiableNode_IsInstantiableData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child TypeNodes.IsTypeNode isTypeNode_;
                @Node.Child GilNode gil_;

                IsInstantiableNode_IsInstantiableData() {
                }
            }

            /**
             * Builds the isInstantiable cache on first call and answers with it.
             */
            private boolean isInstantiableNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    IsInstantiableNode_IsInstantiableData s0_ = insert(new IsInstantiableNode_IsInstantiableData());
                    inliningTarget__ = this;
                    TypeNodes.IsTypeNode isTypeNode__ = s0_.insert(TypeNodes.IsTypeNode.create());
                    Objects.requireNonNull(isTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.isTypeNode_ = isTypeNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Publishes the cache only after its children are stored, as in getMembers.
                    VarHandle.storeStoreFence();
                    isInstantiableNode__isInstantiable_cache = s0_;
                    state_0 = state_0 | 0x02000000;
                    state_0_ = state_0;
                    return receiver.isInstantiable(inliningTarget__, isTypeNode__, gil__);
                }
            }

            @Override
            public Object instantiate(Object arg0Value, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x04000000) != 0 /* is-active instantiate(Object[], InteropLibrary, PExecuteNode, GilNode) */) {
                    InstantiateNode_InstantiateData s0_ = instantiateNode__instantiate_cache;
                    if (s0_ != null) {
                        // The library itself is passed as the InteropLibrary argument, so the
                        // receiver is queried through this same cached instance.
                        InteropLibrary interopLib__ = this;
                        return receiver.instantiate(arguments, interopLib__, s0_.executeNode_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return instantiateNode_AndSpecialize(receiver, arguments);
            }

            /**
             * Holds the cached execute node and GIL node for instantiate. DenyReplace keeps this
             * node in place.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class InstantiateNode_InstantiateData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child PythonAbstractObject.PExecuteNode executeNode_;
                @Node.Child GilNode gil_;

                InstantiateNode_InstantiateData() {
                }
            }

            /**
             * Builds the instantiate cache on first call and performs the call with it.
             */
            private Object instantiateNode_AndSpecialize(PythonAbstractObject receiver,
                            Object[] arguments) throws UnsupportedMessageException {
                int state_0 = state_0_;
                InteropLibrary interopLib__ = null;
                {
                    InstantiateNode_InstantiateData s0_ = insert(new InstantiateNode_InstantiateData());
                    interopLib__ = this;
                    PythonAbstractObject.PExecuteNode executeNode__ = s0_.insert(PythonAbstractObjectFactory.PExecuteNodeGen.create());
                    Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.executeNode_ = executeNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence and the write order match the other messages, so no reader sees
                    // the cache before its children.
                    VarHandle.storeStoreFence();
                    instantiateNode__instantiate_cache = s0_;
                    state_0 = state_0 | 0x04000000;
                    state_0_ = state_0;
                    return receiver.instantiate(arguments, interopLib__, executeNode__, gil__);
                }
            }

            @Override
            public boolean isDate(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x08000000) != 0 /* is-active isDate(Node, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    IsDateNode_IsDateData s0_ = isDateNode__isDate_cache;
                    if (s0_ != null) {
                        // isDate also needs the shared getBehavior and getValue children. If
                        // either is still null, the call specializes again, which creates them.
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.isDate(inliningTarget__, getBehavior_, getValue_, INLINED_IS_DATE_NODE__IS_DATE_TO_BOOLEAN_NODE_, INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isDateNode_AndSpecialize(receiver);
            }

            /**
             * Cache holder for isDate and inlining target for its inlined boolean conversion and
             * raise nodes.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDateNode_IsDateData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The fields below hold the state of the inlined nodes and are read and written
                 * through those nodes, not by this class's own code. Renaming, removing or
                 * reordering them breaks those accesses.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDate_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsDateNode_IsDateData() {
                }

                /**
                 * Returns a lookup with private access to this class, which is what reaching the
                 * unsafe-accessed fields above requires.
                 */
                @SuppressWarnings("unused")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Builds the isDate cache, creating the shared getBehavior and getValue children if no
             * earlier specialization did.
             */
            private boolean isDateNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    IsDateNode_IsDateData s0_ = insert(new IsDateNode_IsDateData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    // getValue follows the same sharing rule as getBehavior: reuse the existing
                    // instance, and assign it only while the field is still null.
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence comes before publication here too.
                    VarHandle.storeStoreFence();
                    isDateNode__isDate_cache = s0_;
                    state_0 = state_0 | 0x08000000;
                    state_0_ = state_0;
                    return receiver.isDate(inliningTarget__, getBehavior_, getValue_, INLINED_IS_DATE_NODE__IS_DATE_TO_BOOLEAN_NODE_, INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_, gil__);
                }
            }

            /**
             * Takes the cached asDate path only when the cache and both shared children are
             * present. Otherwise it specializes.
             */
            @Override
            public LocalDate asDate(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x10000000) != 0 /* is-active asDate(Node, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaIntExactNode, PRaiseNode, SequenceStorageNodes.GetItemDynamicNode, PyTupleSizeNode, GilNode) */) {
                    AsDateNode_AsDateData s0_ = asDateNode__asDate_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.asDate(inliningTarget__, getBehavior_, getValue_, INLINED_AS_DATE_NODE__AS_DATE_CAST_TO_INT_NODE_, INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_, INLINED_AS_DATE_NODE__AS_DATE_GET_ITEM_NODE_, INLINED_AS_DATE_NODE__AS_DATE_PY_TUPLE_SIZE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDateNode_AndSpecialize(receiver);
            }
        }
    }
}
