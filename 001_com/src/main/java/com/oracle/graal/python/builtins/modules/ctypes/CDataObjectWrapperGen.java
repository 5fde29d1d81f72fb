/*
 * Connects CDataObject.CDataObjectWrapper to Truffle's InteropLibrary by registering an export
 * that hands out two library implementations: a cached one that specializes per call site, and an
 * uncached one for slow-path use. Both forward each interop message (member listing and access,
 * pointer queries, conversion to native) to the wrapper's own methods and supply the helper nodes
 * those methods take. The cached variant creates one CastToJavaStringNode on first use, shares it
 * across the five member messages, and records in a bit set which of those messages has run its
 * initialization. For toNative it creates a holder node whose fields carry the state of an inlined
 * condition profile and FirstToNativeNode. The uncached variant passes helpers obtained through
 * getUncached() instead and runs every message behind a TruffleBoundary.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(CDataObject.CDataObjectWrapper.class)
final class CDataObjectWrapperGen {
    /**
     * Used only inside the accepts assertions, to confirm that a wrapper receiver does not also
     * resolve a dynamic dispatch target, which this static export does not expect.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registering in the static initializer ties the export to the wrapper class as soon as
        // this class is loaded, so library lookups for a CDataObjectWrapper receiver find
        // InteropLibraryExports.
        LibraryExport.register(CDataObject.CDataObjectWrapper.class, new InteropLibraryExports());
    }

    /**
     * Not meant to be instantiated; the class exists for its static registration and its nested
     * types.
     */
    private CDataObjectWrapperGen() {
    }

    /**
     * Factory for InteropLibrary instances bound to CDataObjectWrapper receivers; the library
     * framework calls createCached when it needs a specializing node for a call site and
     * createUncached when it needs a slow-path instance.
     */
    @GeneratedBy(CDataObject.CDataObjectWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, CDataObject.CDataObjectWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CDataObject.CDataObjectWrapper;
            // A new Uncached is returned on each call; it holds no fields, so nothing about the
            // receiver is captured beyond the type assertion above.
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CDataObject.CDataObjectWrapper;
            // A new cached library starts with every state bit clear and no children, so the first
            // call of each message goes through its specialize path.
            return new Cached();
        }

        /**
         * Per-call-site library node. state_0_ holds one bit per member message that has run its
         * initialization: 0b1 getMembers, 0b10 isMemberReadable, 0b100 isMemberModifiable, 0b1000
         * readMember, 0b10000 writeMember. The field is compilation-final, so compiled code folds
         * these bits as constants and must be invalidated before any bit changes.
         */
        @GeneratedBy(CDataObject.CDataObjectWrapper.class)
        private static final class Cached extends InteropLibrary {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * One CastToJavaStringNode shared by all five member messages; whichever message
             * specializes first creates it, the others reuse it, and the null checks before each
             * store keep it from being replaced once set.
             */
            @Node.Child
            private CastToJavaStringNode toJavaStringNode;
            /**
             * Holder node for the state and child fields of the inlined nodes used by toNative; it
             * stays null until the first toNative call, and its presence is the only marker that
             * toNative has been specialized.
             */
            @Node.Child
            private ToNativeNode_ToNativeData toNativeNode__toNative_cache;
            /**
             * Accessor for the holder's int field toNative_state_0_, built through the holder's
             * lookup_; the two inlined nodes below each receive a slice of this one int.
             */
            private static final InlineSupport.StateField TO_NATIVE_TO_NATIVE_NODE__TO_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(ToNativeNode_ToNativeData.lookup_(), "toNative_state_0_");
            /**
             * The inlined condition profile keeps its state in bits 0 and 1 of the holder's int
             * (offset 0, length 2). Being static, it stores nothing itself and reads and writes
             * through whatever holder is passed as the inlining target.
             */
            private static final InlinedConditionProfile INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, TO_NATIVE_TO_NATIVE_NODE__TO_NATIVE_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * The inlined FirstToNativeNode takes the next 9 bits of the same int, bits 2 through
             * 10, so its state does not overlap the profile's, and it gets the holder's ten
             * reference fields field1_ to field10_ for its own children. The bit ranges and the
             * field list must change together with the holder's declarations.
             */
            private static final CApiTransitions.FirstToNativeNode INLINED_TO_NATIVE_NODE__TO_NATIVE_FIRST_TO_NATIVE_NODE_ = CApiTransitionsFactory.FirstToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.FirstToNativeNode.class, TO_NATIVE_TO_NATIVE_NODE__TO_NATIVE_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field10_", Node.class)));

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // Acceptance is a plain instanceof test on the wrapper class; the assertion only
                // adds a debug-time check that such a receiver has no dynamic dispatch target.
                assert !(receiver instanceof CDataObject.CDataObjectWrapper) || CDataObjectWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof CDataObject.CDataObjectWrapper;
            }

            @Override
            public boolean hasMembers(Object receiver) {
                // Caller contracts checked only with assertions enabled: the receiver must be
                // accepted by this library, and a cached library must already be adopted into an
                // AST.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // hasMembers needs no helper node, so it has no state bit and delegates directly.
                return rcvr.hasMembers();
            }

            @Override
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Fast path requires both this message's bit and a non-null shared node; if either
                // is missing, execution falls through to the slow path below.
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getMembers(CDataObjectWrapper, boolean, CastToJavaStringNode) */) {
                    CastToJavaStringNode toJavaStringNode_ = this.toJavaStringNode;
                    if (toJavaStringNode_ != null) {
                        return rcvr.getMembers(includeInternal, toJavaStringNode_);
                    }
                }
                // Leaves compiled code before specializing, because the slow path changes
                // compilation-final state and inserts a child node, which compiled code must not
                // assume fixed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMembersNode_AndSpecialize(rcvr, includeInternal);
            }

            /**
             * Slow path whose shape all five member messages share: reuse the shared node if an
             * earlier message created it, otherwise insert a new one, publish it, set this
             * message's bit, then make the call. For example, after getMembers has run the state
             * is 0b1; the first readMember still comes here, finds the node, reuses it and moves
             * the state to 0b1001.
             */
            private String[] getMembersNode_AndSpecialize(CDataObject.CDataObjectWrapper rcvr, boolean includeInternal) {
                /* Specialization 'getMembers(CDataObjectWrapper, boolean, CastToJavaStringNode)' has no fast path. Performing lazy initialization of initializer node. */
                int state_0 = this.state_0_;
                CastToJavaStringNode toJavaStringNode_;
                // Checkstyle: stop
                CastToJavaStringNode toJavaStringNode__shared = (CastToJavaStringNode) this.toJavaStringNode;
                // Checkstyle: resume
                if (toJavaStringNode__shared != null) {
                    toJavaStringNode_ = toJavaStringNode__shared;
                } else {
                    // insert adopts the new node as a child of this library so it becomes part of
                    // the AST and can be compiled with it.
                    toJavaStringNode_ = this.insert((CastToJavaStringNodeGen.create()));
                    // A null result is rejected because a null field is exactly what marks the
                    // shared node as not yet created.
                    if (toJavaStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only if the field is still unset, so a node another message already
                // installed is never overwritten; the store-store fence orders the node's
                // construction before the reference becomes visible to other threads.
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = toJavaStringNode_;
                }
                // The bit is set after the node is stored; because the fast path still checks the
                // node for null, a thread that sees the bit before the node simply takes the slow
                // path again.
                state_0 = state_0 | 0b1 /* add-active getMembers(CDataObjectWrapper, boolean, CastToJavaStringNode) */;
                this.state_0_ = state_0;
                // State is committed before the call, so an exception thrown by the wrapper still
                // leaves this message specialized.
                return rcvr.getMembers(includeInternal, toJavaStringNode_);
            }

            @Override
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                int state_0 = this.state_0_;
                // Bit 0b10 marks isMemberReadable; it is independent of the getMembers bit even
                // though both use the same node.
                if ((state_0 & 0b10) != 0 /* is-active isMemberReadable(CDataObjectWrapper, String, CastToJavaStringNode) */) {
                    CastToJavaStringNode toJavaStringNode_ = this.toJavaStringNode;
                    if (toJavaStringNode_ != null) {
                        return rcvr.isMemberReadable(member, toJavaStringNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableNode_AndSpecialize(rcvr, member);
            }

            /**
             * Same initialization as getMembersNode_AndSpecialize, setting bit 0b10; if getMembers
             * ran first, no new node is created here.
             */
            private boolean isMemberReadableNode_AndSpecialize(CDataObject.CDataObjectWrapper rcvr, String member) {
                /* Specialization 'isMemberReadable(CDataObjectWrapper, String, CastToJavaStringNode)' has no fast path. Performing lazy initialization of initializer node. */
                int state_0 = this.state_0_;
                CastToJavaStringNode toJavaStringNode_;
                // Checkstyle: stop
                CastToJavaStringNode toJavaStringNode__shared = (CastToJavaStringNode) this.toJavaStringNode;
                // Checkstyle: resume
                if (toJavaStringNode__shared != null) {
                    toJavaStringNode_ = toJavaStringNode__shared;
                } else {
                    toJavaStringNode_ = this.insert((CastToJavaStringNodeGen.create()));
                    if (toJavaStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = toJavaStringNode_;
                }
                state_0 = state_0 | 0b10 /* add-active isMemberReadable(CDataObjectWrapper, String, CastToJavaStringNode) */;
                this.state_0_ = state_0;
                return rcvr.isMemberReadable(member, toJavaStringNode_);
            }

            @Override
            public boolean isMemberModifiable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                int state_0 = this.state_0_;
                // Bit 0b100 marks isMemberModifiable.
                if ((state_0 & 0b100) != 0 /* is-active isMemberModifiable(CDataObjectWrapper, String, CastToJavaStringNode) */) {
                    CastToJavaStringNode toJavaStringNode_ = this.toJavaStringNode;
                    if (toJavaStringNode_ != null) {
                        return rcvr.isMemberModifiable(member, toJavaStringNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberModifiableNode_AndSpecialize(rcvr, member);
            }

            /**
             * Same initialization pattern, setting bit 0b100 before asking the wrapper whether the
             * member can be modified.
             */
            private boolean isMemberModifiableNode_AndSpecialize(CDataObject.CDataObjectWrapper rcvr, String member) {
                /* Specialization 'isMemberModifiable(CDataObjectWrapper, String, CastToJavaStringNode)' has no fast path. Performing lazy initialization of initializer node. */
                int state_0 = this.state_0_;
                CastToJavaStringNode toJavaStringNode_;
                // Checkstyle: stop
                CastToJavaStringNode toJavaStringNode__shared = (CastToJavaStringNode) this.toJavaStringNode;
                // Checkstyle: resume
                if (toJavaStringNode__shared != null) {
                    toJavaStringNode_ = toJavaStringNode__shared;
                } else {
                    toJavaStringNode_ = this.insert((CastToJavaStringNodeGen.create()));
                    if (toJavaStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = toJavaStringNode_;
                }
                state_0 = state_0 | 0b100 /* add-active isMemberModifiable(CDataObjectWrapper, String, CastToJavaStringNode) */;
                this.state_0_ = state_0;
                return rcvr.isMemberModifiable(member, toJavaStringNode_);
            }

            @Override
            public boolean isMemberInsertable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Insertability takes no string helper, so it has no cached state and no state
                // bit, and delegates directly.
                return rcvr.isMemberInsertable(member);
            }

            @Override
            public Object readMember(Object receiver, String name) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                int state_0 = this.state_0_;
                // Bit 0b1000 marks readMember; exceptions from the wrapper's readMember propagate
                // to the caller unchanged.
                if ((state_0 & 0b1000) != 0 /* is-active readMember(CDataObjectWrapper, String, CastToJavaStringNode) */) {
                    CastToJavaStringNode toJavaStringNode_ = this.toJavaStringNode;
                    if (toJavaStringNode_ != null) {
                        return rcvr.readMember(name, toJavaStringNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readMemberNode_AndSpecialize(rcvr, name);
            }

            /**
             * Same initialization pattern, setting bit 0b1000; UnknownIdentifierException from the
             * wrapper passes through after the state is committed.
             */
            private Object readMemberNode_AndSpecialize(CDataObject.CDataObjectWrapper rcvr, String name) throws UnknownIdentifierException {
                /* Specialization 'readMember(CDataObjectWrapper, String, CastToJavaStringNode)' has no fast path. Performing lazy initialization of initializer node. */
                int state_0 = this.state_0_;
                CastToJavaStringNode toJavaStringNode_;
                // Checkstyle: stop
                CastToJavaStringNode toJavaStringNode__shared = (CastToJavaStringNode) this.toJavaStringNode;
                // Checkstyle: resume
                if (toJavaStringNode__shared != null) {
                    toJavaStringNode_ = toJavaStringNode__shared;
                } else {
                    toJavaStringNode_ = this.insert((CastToJavaStringNodeGen.create()));
                    if (toJavaStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = toJavaStringNode_;
                }
                state_0 = state_0 | 0b1000 /* add-active readMember(CDataObjectWrapper, String, CastToJavaStringNode) */;
                this.state_0_ = state_0;
                return rcvr.readMember(name, toJavaStringNode_);
            }

            @Override
            public void writeMember(Object receiver, String name, Object value) throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                int state_0 = this.state_0_;
                // Bit 0b10000 marks writeMember, the last of the five bits that share the one
                // node.
                if ((state_0 & 0b10000) != 0 /* is-active writeMember(CDataObjectWrapper, String, Object, CastToJavaStringNode) */) {
                    CastToJavaStringNode toJavaStringNode_ = this.toJavaStringNode;
                    if (toJavaStringNode_ != null) {
                        rcvr.writeMember(name, value, toJavaStringNode_);
                        // writeMember returns nothing, so the fast path needs this explicit return
                        // to avoid falling into the invalidate-and-specialize code below.
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeMemberNode_AndSpecialize(rcvr, name, value);
            }

            /**
             * Same initialization pattern, setting bit 0b10000 and then performing the write
             * through the wrapper.
             */
            private void writeMemberNode_AndSpecialize(CDataObject.CDataObjectWrapper rcvr, String name, Object value) throws UnknownIdentifierException {
                /* Specialization 'writeMember(CDataObjectWrapper, String, Object, CastToJavaStringNode)' has no fast path. Performing lazy initialization of initializer node. */
                int state_0 = this.state_0_;
                CastToJavaStringNode toJavaStringNode_;
                // Checkstyle: stop
                CastToJavaStringNode toJavaStringNode__shared = (CastToJavaStringNode) this.toJavaStringNode;
                // Checkstyle: resume
                if (toJavaStringNode__shared != null) {
                    toJavaStringNode_ = toJavaStringNode__shared;
                } else {
                    toJavaStringNode_ = this.insert((CastToJavaStringNodeGen.create()));
                    if (toJavaStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = toJavaStringNode_;
                }
                state_0 = state_0 | 0b10000 /* add-active writeMember(CDataObjectWrapper, String, Object, CastToJavaStringNode) */;
                this.state_0_ = state_0;
                rcvr.writeMember(name, value, toJavaStringNode_);
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Pointer queries take no helper nodes and delegate directly; the cached and
                // uncached variants behave the same for them.
                return rcvr.isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Any UnsupportedMessageException from the wrapper's asPointer passes to the
                // caller unchanged.
                return rcvr.asPointer();
            }

            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                Node inliningTarget;
                // No state bit is used for toNative; a non-null holder by itself means the call
                // site is initialized, and the holder then serves as the inlining target.
                ToNativeNode_ToNativeData toNative_cache = this.toNativeNode__toNative_cache;
                if (toNative_cache != null) {
                    inliningTarget = toNative_cache;
                } else {
                    inliningTarget = null;
                }
                if (inliningTarget != null) {
                    // The static inlined profile and FirstToNativeNode read and write their state
                    // in inliningTarget, so passing this call site's holder is what gives each
                    // call site its own state.
                    rcvr.toNative(inliningTarget, INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_, INLINED_TO_NATIVE_NODE__TO_NATIVE_FIRST_TO_NATIVE_NODE_);
                    return;
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                toNativeNode_AndSpecialize(rcvr);
            }

            /**
             * Runs on the first toNative call at this site: creates and adopts a new holder,
             * publishes it behind a store-store fence so its fields are visible before the
             * reference, then makes the call with the holder as target.
             */
            private void toNativeNode_AndSpecialize(CDataObject.CDataObjectWrapper rcvr) {
                Node inliningTarget;
                inliningTarget = null;
                ToNativeNode_ToNativeData toNative_cache = this.insert((new ToNativeNode_ToNativeData()));
                inliningTarget = toNative_cache;
                VarHandle.storeStoreFence();
                this.toNativeNode__toNative_cache = toNative_cache;
                rcvr.toNative(inliningTarget, INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_, INLINED_TO_NATIVE_NODE__TO_NATIVE_FIRST_TO_NATIVE_NODE_);
            }

            /**
             * Plain node that only stores fields for the inlined nodes; DenyReplace keeps it from
             * being replaced, since the static inlined nodes address its fields directly rather
             * than through a parent's child slot.
             */
            @GeneratedBy(CDataObject.CDataObjectWrapper.class)
            @DenyReplace
            private static final class ToNativeNode_ToNativeData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bit field shared by both inlined nodes: bits 0 and 1 belong to the condition
                 * profile, bits 2 through 10 to FirstToNativeNode, as sliced by the updaters in
                 * Cached.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int toNative_state_0_;
                /**
                 * Child slots reserved for the inlined FirstToNativeNode, reached through
                 * ReferenceField accessors rather than by name; field1_ through field10_ must
                 * match the ten ReferenceField entries created in Cached.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field4_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field5_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field6_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field7_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field8_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field9_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node toNativeNode__toNative_firstToNativeNode__field10_;

                ToNativeNode_ToNativeData() {
                }

                /**
                 * Gives InlineSupport a lookup with private access to this class, which it needs
                 * to build StateField and ReferenceField accessors over these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Stateless slow-path library that serves any wrapper receiver; UnadoptableNode keeps it
         * out of ASTs, and every message is a TruffleBoundary so compiled callers call it rather
         * than compile it.
         */
        @GeneratedBy(CDataObject.CDataObjectWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {
            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Same acceptance rule as the cached variant, so both agree on which receivers
                // they serve.
                assert !(receiver instanceof CDataObject.CDataObjectWrapper) || CDataObjectWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof CDataObject.CDataObjectWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object receiver) {
                // No assertAdopted check here, unlike in Cached, because this node is never
                // adopted.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                return rcvr.hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver, boolean includeInternal) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Uses the uncached CastToJavaStringNode where the cached variant uses its shared
                // child, so no state or bit tracking is needed.
                return rcvr.getMembers(includeInternal, CastToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                return rcvr.isMemberReadable(member, CastToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberModifiable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                return rcvr.isMemberModifiable(member, CastToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInsertable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // As in Cached, insertability is decided by the wrapper alone, with no helper
                // node.
                return rcvr.isMemberInsertable(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object receiver, String name) throws UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Exceptions from the wrapper's readMember propagate unchanged, as on the cached
                // path.
                return rcvr.readMember(name, CastToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeMember(Object receiver, String name, Object value) throws UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // The write runs through the uncached string helper; nothing is cached between
                // calls.
                rcvr.writeMember(name, value, CastToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                return rcvr.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                return rcvr.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject.CDataObjectWrapper rcvr = (CDataObject.CDataObjectWrapper) receiver;
                // Passes this node as the inlining target together with the uncached profile and
                // FirstToNativeNode, so unlike the cached path no holder node is created.
                rcvr.toNative(this, InlinedConditionProfile.getUncached(), CApiTransitionsFactory.FirstToNativeNodeGen.getUncached());
            }

        }
    }

}
