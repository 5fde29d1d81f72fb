package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/*
 * Cached interop library exports, which dispatch member, executable and getMembers messages to the
 * PythonAbstractObject receiver using cached child nodes.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Library export that binds InteropLibrary messages to PythonAbstractObject.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached export for PythonAbstractObject receivers. Each message specializes on its first
         * call and then takes the fast path while its state bit is set.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Records which messages have finished specializing. The bits are 0x40000 for read
             * side effects, 0x80000 for write side effects, 0x100000 for invokeMember, 0x200000
             * for isExecutable, 0x400000 for execute and 0x800000 for getMembers. The field is
             * compilation-final, so every change is preceded by
             * transferToInterpreterAndInvalidate, which drops compiled code that folded the old
             * value.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Shared between isExecutable and execute. They are created by whichever of the two
             * specializes first.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * Shared by hasMemberReadSideEffects and hasMemberWriteSideEffects, together with
             * keyInfoNode.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;

            // hasMemberReadSideEffects and hasMemberWriteSideEffects
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;

            // getMembers
            @Node.Child private GetClassNode getClass;

            // invokeMember
            @Node.Child private InvokeMemberNode_InvokeMemberData invokeMemberNode__invokeMember_cache;

            // isExecutable
            @Node.Child private IsExecutableNode_IsExecutableData isExecutableNode__isExecutable_cache;

            // execute
            @Node.Child private ExecuteNode_ExecuteData executeNode__execute_cache;

            // getMembers
            @Node.Child private GetMembersNode_GetMembersData getMembersNode__getMembers_cache;

            /**
             * The exact receiver class this export was created for. castExact relies on it so the
             * compiler can treat the receiver's type as exact.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;

            /**
             * Groups the cached children for execute so they are created and published as one
             * unit. DenyReplace keeps the node from being replaced, so fields reached through it
             * stay valid.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ExecuteNode_ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PythonAbstractObject.PExecuteNode executeNode_;
                @Node.Child
                GilNode gil_;

                ExecuteNode_ExecuteData() {
                }
            }

            @Override
            public boolean hasMemberReadSideEffects(Object receiver_, String name) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // accepts was asserted above, so the exact cast holds for a correct caller.
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // The fast path needs the state bit and both shared nodes. If any one is missing,
                // the call goes through specialization.
                if ((s1 & 0x40000) != 0 && js2ts != null && keyInfoNode != null) {
                    return receiver.hasMemberReadSideEffects(name, js2ts, keyInfoNode);
                } else {
                    // Specializing writes compilation-final state, so compiled code that assumed
                    // the old state must be discarded first.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return hasMemberReadSideEffectsNode_AndSpecialize(receiver, name);
                }
            }

            /**
             * Runs in the interpreter only. It reuses any shared node another message already
             * created and creates the missing ones before setting the bit.
             */
            private boolean hasMemberReadSideEffectsNode_AndSpecialize(PythonAbstractObject receiver, String name) {
                int s1 = this.state_0_;
                TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts_;
                if (js2ts_shared != null) {
                    js2ts_ = js2ts_shared;
                } else {
                    js2ts_ = super.insert(TruffleString.FromJavaStringNode.create());
                    // Null is reserved to mean "not yet created" for shared fields. A null from
                    // the initializer would make the fast path fall back to specialization on
                    // every call, so it fails here instead.
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The write side effects path may have stored this shared node already. It is only
                // stored while still null, so both messages keep using one instance.
                if (this.js2ts == null) {
                    // The fence orders the node's creation and adoption before the field store. A
                    // thread that reads a non-null js2ts therefore never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                PythonAbstractObject.PKeyInfoNode keyInfoNode_shared = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode_;
                if (keyInfoNode_shared != null) {
                    keyInfoNode_ = keyInfoNode_shared;
                } else {
                    keyInfoNode_ = super.insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode_;
                }
                // The bit is set only after both shared nodes are stored. The fast path also
                // null-checks them, so a reader that sees the bit always finds usable nodes.
                this.state_0_ = s1 | 0x40000;
                return receiver.hasMemberReadSideEffects(name, js2ts_, keyInfoNode_);
            }

            @Override
            public boolean hasMemberWriteSideEffects(Object receiver_, String name) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // Checks its own bit, not the read side effects bit. The shared nodes may already
                // exist while this message is still unspecialized.
                if ((s1 & 0x80000) != 0 && js2ts != null && keyInfoNode != null) {
                    return receiver.hasMemberWriteSideEffects(name, js2ts, keyInfoNode);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return hasMemberWriteSideEffectsNode_AndSpecialize(receiver, name);
                }
            }

            /**
             * Same scheme as the read side effects path, sharing the same js2ts and keyInfoNode.
             * Only the state bit differs.
             */
            private boolean hasMemberWriteSideEffectsNode_AndSpecialize(PythonAbstractObject receiver, String name) {
                int s1 = this.state_0_;
                TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts_;
                if (js2ts_shared != null) {
                    js2ts_ = js2ts_shared;
                } else {
                    js2ts_ = super.insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                PythonAbstractObject.PKeyInfoNode keyInfoNode_shared = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode_;
                if (keyInfoNode_shared != null) {
                    keyInfoNode_ = keyInfoNode_shared;
                } else {
                    keyInfoNode_ = super.insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode_;
                }
                this.state_0_ = s1 | 0x80000;
                return receiver.hasMemberWriteSideEffects(name, js2ts_, keyInfoNode_);
            }

            @Override
            public Object invokeMember(Object receiver_, String name, Object... arguments) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // The cache null check guards against seeing the bit before the data node is
                // visible.
                if ((s1 & 0x100000) != 0 && (this.invokeMemberNode__invokeMember_cache != null)) {
                    InvokeMemberNode_InvokeMemberData s2 = this.invokeMemberNode__invokeMember_cache;
                    Node inliningTarget = s2;
                    return receiver.invokeMember(name, arguments, inliningTarget, s2.fromJavaStringNode_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_LOOKUP_GETATTRIBUTE_NODE_, s2.callGetattributeNode_, s2.executeNode_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_GETATTRIBUTE_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_MEMBER_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_ATTRIBUTE_ERROR_PROFILE_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return invokeMemberNode_AndSpecialize(receiver, name, arguments);
                }
            }

            private Object invokeMemberNode_AndSpecialize(PythonAbstractObject receiver, String name, Object[] arguments) throws UnknownIdentifierException, UnsupportedMessageException {
                int s1 = state_0_;
                Node inliningTarget = null;
                // A fresh data node holds this message's cached children and becomes the inlining
                // target for the inlined nodes. The fast path passes the same node.
                InvokeMemberNode_InvokeMemberData s2 = super.insert(new InvokeMemberNode_InvokeMemberData());
                inliningTarget = s2;
                TruffleString.FromJavaStringNode fromJavaStringNode__shared = s2.insert(TruffleString.FromJavaStringNode.create());
                // A null here could not be told apart from an uninitialized cache, so it is
                // rejected at once.
                Objects.requireNonNull(fromJavaStringNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.fromJavaStringNode_ = fromJavaStringNode__shared;
                CallBinaryMethodNode callGetattributeNode_s2_ = s2.insert(CallBinaryMethodNode.create());
                Objects.requireNonNull(callGetattributeNode_s2_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.callGetattributeNode_ = callGetattributeNode_s2_;
                PythonAbstractObject.PExecuteNode executeNode__shared = s2.insert(PythonAbstractObjectFactory.PExecuteNodeGen.create());
                Objects.requireNonNull(executeNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.executeNode_ = executeNode__shared;
                GilNode gil__shared = s2.insert(GilNode.create());
                Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.gil_ = gil__shared;
                // The data node's child fields must be visible before the cache field publishes it
                // to other threads.
                VarHandle.storeStoreFence();
                this.invokeMemberNode__invokeMember_cache = s2;
                // The bit is set after the cache is published, and the fast path checks both, so
                // the bit never points at a missing cache.
                this.state_0_ = s1 | 0x100000;
                return receiver.invokeMember(name, arguments, inliningTarget, fromJavaStringNode__shared, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_LOOKUP_GETATTRIBUTE_NODE_, callGetattributeNode_s2_, executeNode__shared, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_GETATTRIBUTE_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_MEMBER_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_ATTRIBUTE_ERROR_PROFILE_, gil__shared);
            }

            @Override
            public boolean isExecutable(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // This path needs its own data node plus the getBehavior and getValue nodes it
                // shares with execute.
                if ((s1 & 0x200000) != 0 && this.isExecutableNode__isExecutable_cache != null && this.getBehavior != null && this.getValue != null) {
                    IsExecutableNode_IsExecutableData s2 = this.isExecutableNode__isExecutable_cache;
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    Node inliningTarget = s2;
                    return receiver.isExecutable(inliningTarget, getBehavior_, getValue_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_TO_BOOLEAN_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_RAISE_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_CALLABLE_CHECK_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return isExecutableNode_AndSpecialize(receiver);
                }
            }

            /**
             * Reuses getBehavior and getValue if execute already created them; otherwise creates
             * them and stores them for both messages.
             */
            private boolean isExecutableNode_AndSpecialize(PythonAbstractObject receiver) {
                int s1 = state_0_;
                Node inliningTarget = null;
                IsExecutableNode_IsExecutableData s2 = super.insert(new IsExecutableNode_IsExecutableData());
                inliningTarget = s2;
                GetInteropBehaviorNode getBehavior_shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior_shared != null) {
                    getBehavior_ = getBehavior_shared;
                } else {
                    getBehavior_ = s2.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared with execute. Whichever message specializes first stores the instance,
                // and the other reuses it.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue_shared != null) {
                    getValue_ = getValue_shared;
                } else {
                    getValue_ = s2.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                // The GilNode is not shared: each message keeps its own in its data node.
                GilNode gil__shared = s2.insert(GilNode.create());
                Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.gil_ = gil__shared;
                VarHandle.storeStoreFence();
                this.isExecutableNode__isExecutable_cache = s2;
                this.state_0_ = s1 | 0x200000;
                return receiver.isExecutable(inliningTarget, getBehavior_, getValue_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_TO_BOOLEAN_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_RAISE_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_CALLABLE_CHECK_, gil__shared);
            }

            @Override
            public Object execute(Object receiver_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // The data node alone is not enough, because getBehavior and getValue live on this
                // node and may be stored by either isExecutable or execute.
                if ((s1 & 0x400000) != 0 && (this.executeNode__execute_cache != null) && this.getBehavior != null && this.getValue != null) {
                    ExecuteNode_ExecuteData s2 = this.executeNode__execute_cache;
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    // Unlike the other messages, execute uses this export node rather than its
                    // data node as the inlining target. executeNode_AndSpecialize must pass the
                    // same target, or the inlined state would be read from a different node.
                    Node inliningTarget = this;
                    return receiver.execute(arguments, inliningTarget, getBehavior_, getValue_, s2.executeNode_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeNode_AndSpecialize(receiver, arguments);
                }
            }

            /**
             * Mirrors isExecutableNode_AndSpecialize for the shared nodes, and adds a PExecuteNode
             * and a GilNode of its own.
             */
            private Object executeNode_AndSpecialize(PythonAbstractObject receiver, Object[] arguments) throws UnsupportedMessageException {
                int s1 = state_0_;
                Node inliningTarget = null;
                ExecuteNode_ExecuteData s2 = super.insert(new ExecuteNode_ExecuteData());
                // Must match the inlining target used by the execute fast path.
                inliningTarget = this;
                GetInteropBehaviorNode getBehavior_shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior_shared != null) {
                    getBehavior_ = getBehavior_shared;
                } else {
                    getBehavior_ = s2.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue_shared != null) {
                    getValue_ = getValue_shared;
                } else {
                    getValue_ = s2.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                PythonAbstractObject.PExecuteNode executeNode__shared = s2.insert(PythonAbstractObjectFactory.PExecuteNodeGen.create());
                Objects.requireNonNull(executeNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.executeNode_ = executeNode__shared;
                GilNode gil__shared = s2.insert(GilNode.create());
                Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.gil_ = gil__shared;
                VarHandle.storeStoreFence();
                this.executeNode__execute_cache = s2;
                this.state_0_ = s1 | 0x400000;
                return receiver.execute(arguments, inliningTarget, getBehavior_, getValue_, executeNode__shared, gil__shared);
            }

            @Override
            public Object getMembers(Object receiver_, boolean internal) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // Needs the getMembers data node and the getClass node; either being null sends
                // the call to specialization.
                if ((s1 & 0x800000) != 0 && (this.getMembersNode__getMembers_cache != null) && this.getClass != null) {
                    GetMembersNode_GetMembersData s2 = this.getMembersNode__getMembers_cache;
                    GetClassNode getClass_ = this.getClass;
                    Node inliningTarget = s2;
                    return receiver.getMembers(internal, inliningTarget, s2.castToList_, getClass_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_CHECK_MAPPING_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LOOKUP_KEYS_, s2.callKeys_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_ITEM_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LEN_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_MRO_NODE_, s2.codePointLengthNode_, s2.regionEqualNode_, s2.concatNode_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_MATERIALIZE_NODE_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getMembersNode_AndSpecialize(receiver, internal);
                }
            }
        }
    }
}
