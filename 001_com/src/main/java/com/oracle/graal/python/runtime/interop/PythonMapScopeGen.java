/*
 * Provides the InteropLibrary implementation for PythonMapScope receivers and registers it once
 * when the class is initialized. Every message casts the receiver to PythonMapScope and forwards
 * to the same-named method on it. The ten member messages (getMembers, readMember, writeMember and
 * so on) also pass a node, an InteropLibrary and an int value profile. The Cached variant keeps
 * one activation bit per member message in state_0_ plus one shared dispatched InteropLibrary
 * child: the first call of a message goes through its ...AndSpecialize method, which creates the
 * child if needed, sets the bit and forwards. Later calls take the fast path, and the Uncached
 * variant fetches uncached helpers on every call.
 */
package com.oracle.graal.python.runtime.interop;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleLanguage;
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
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holder for the static registration and the nested export; the private constructor below keeps it
 * from being instantiated, so its only effect comes from class initialization.
 */
@GeneratedBy(PythonMapScope.class)
final class PythonMapScopeGen {

    /**
     * Used only inside the accepts assertions, to check that a PythonMapScope receiver does not
     * also declare a dynamic dispatch target, which would conflict with this static export.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Serves both variants: Cached asks it for a dispatched node with createDispatched(2), and
     * Uncached asks it for getUncached() on every member message.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when PythonMapScopeGen is initialized and ties the PythonMapScope class to
        // InteropLibraryExports, so InteropLibrary lookups for that receiver class are served by
        // the Cached or Uncached classes below.
        LibraryExport.register(PythonMapScope.class, new InteropLibraryExports());
    }

    private PythonMapScopeGen() {
    }

    /**
     * Factory that the library machinery calls to build a cached or an uncached InteropLibrary for
     * a PythonMapScope receiver.
     */
    @GeneratedBy(PythonMapScope.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to the InteropLibrary library and the PythonMapScope receiver
            // class; the two boolean flags and the integer are passed to LibraryExport unchanged.
            super(InteropLibrary.class, PythonMapScope.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonMapScope;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonMapScope;
            // A new Cached starts with state_0_ at 0 and no interop child, so each stateful
            // message specializes lazily on its first call rather than here.
            return new Cached();
        }

        @GeneratedBy(PythonMapScope.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Gives field-level access to state_0_ so the inlined profile below can keep its own
             * bits in that same int instead of needing a separate node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile gets 2 bits of state_0_ starting at bit 10 (subUpdater(10, 2)), plus
             * lenghtProfile_field1_ for its cached int. The ten message flags use bits 0 to 9 (0x1
             * up to 0x200), and the profile's lowest bit is 1 << 10 = 0x400, so the two ranges
             * never overlap.
             */
            private static final InlinedIntValueProfile INLINED_LENGHT_PROFILE = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(InlinedIntValueProfile.class, STATE_0_UPDATER.subUpdater(10, 2), InlineSupport.IntField.create(MethodHandles.lookup(), "lenghtProfile_field1_")));

            /**
             * Bit layout: 0x1 getMembers, 0x2 isMemberReadable, 0x4 readMember, 0x8
             * isMemberModifiable, 0x10 isMemberInsertable, 0x20 hasMemberReadSideEffects, 0x40
             * hasMemberWriteSideEffects, 0x80 writeMember, 0x100 isMemberRemovable, 0x200
             * removeMember; bits 10 and 11 belong to the profile. Because it is compilation-final,
             * compiled code treats it as a constant, which is why every change is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * One child shared by all ten member messages: whichever of them specializes first
             * creates and inserts it, and the rest reuse it.
             */
            @Node.Child private InteropLibrary interop;
            /**
             * Storage for the int value profile's remembered value; it is reached only through
             * INLINED_LENGHT_PROFILE, never read directly here.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int lenghtProfile_field1_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // The assertion only runs for PythonMapScope receivers; for anything else the left
                // side is already true and no dispatch lookup is made.
                assert !(receiver instanceof PythonMapScope) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // A plain type check, so any PythonMapScope instance, including one of a subclass,
                // is accepted.
                return receiver instanceof PythonMapScope;
            }

            @Override
            public boolean hasScopeParent(Object receiver) {
                // This pair of assertions opens every Cached message: the receiver must be a
                // PythonMapScope, and this node must already have a parent in a node tree.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Uses no cached state, so this message never touches state_0_ or the interop
                // child.
                return scope.hasScopeParent();
            }

            @Override
            public Object getScopeParent(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Any UnsupportedMessageException thrown by the scope passes straight through to
                // the caller.
                return scope.getScopeParent();
            }

            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Stateless forward like hasScopeParent; only the ten member messages carry
                // specialization bits.
                return scope.hasMembers();
            }

            @Override
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Read once into a local so the bit test and later work see the same value within
                // this call.
                int state = this.state_0_;
                // Bit 0x1 is set only after getMembersAndSpecialize has run at least once on this
                // node.
                if ((state & 0x1) != 0 /* is-active getMembers(boolean, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    // The child is also checked, because the bit and the shared child are separate
                    // fields; the fast path needs both before it forwards.
                    if (interopNode != null /* guard-active getMembers(boolean, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        // The node itself is the inlining target, since the inlined profile keeps
                        // its state in this node's fields.
                        Node inliningTarget = this;
                        // Same forwarding call as the slow path, so the result does not depend on
                        // which path was taken.
                        return scope.getMembers(includeInternal, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Drops any compiled code that assumed the old state_0_ before the slow path
                // changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMembersAndSpecialize(scope, includeInternal);
            }

            /**
             * Slow path that every member message's ...AndSpecialize method follows: reuse or
             * create the shared interop child, publish it if it is not yet set, add this message's
             * bit to state_0_, then forward. With state 0 on the first getMembers, the child is
             * created and state becomes 0x1.
             */
            private Object getMembersAndSpecialize(PythonMapScope scope, boolean includeInternal) throws UnsupportedMessageException {
                int state = this.state_0_;
                // The target is always this node; the null start changes nothing.
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                // If another message already specialized, its child is reused, so at most one
                // dispatched library is inserted per Cached node.
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Dispatched library with a limit of 2: it specializes for up to two receiver
                    // kinds before going generic. insert adopts it as a child of this node.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    // A null here would be confused with the uninitialized child, so it is
                    // rejected with an exception instead of being stored.
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only when no child is published yet, so an existing shared child is never
                // overwritten.
                if (this.interop == null) {
                    // The fence orders the writes that built the adopted child before the store of
                    // the reference, so code that sees a non-null interop also sees a fully built
                    // node.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Bits only accumulate: if isMemberReadable had already set 0x2, state goes from
                // 0x2 to 0x3, and the profile bits above bit 9 are kept.
                state = state | 0x1 /* add-active getMembers(boolean, Node, InteropLibrary, InlinedIntValueProfile) */;
                // The write comes before the forward, so the bit stays set even if the scope call
                // below throws.
                this.state_0_ = state;
                return scope.getMembers(includeInternal, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean isMemberReadable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x2 marks isMemberReadable as specialized; it is independent of the other
                // nine flags.
                if ((state & 0x2) != 0 /* is-active isMemberReadable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    // The fast path needs both its own bit and the shared child.
                    if (interopNode != null /* guard-active isMemberReadable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        return scope.isMemberReadable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Leave compiled code before the slow path changes state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableAndSpecialize(scope, memberName);
            }

            /**
             * Same slow path as getMembersAndSpecialize, differing only in the bit (0x2) and the
             * forwarded call. If getMembers ran first, the child already exists and is reused, and
             * state goes from 0x1 to 0x3.
             */
            private boolean isMemberReadableAndSpecialize(PythonMapScope scope, String memberName) {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Only reached when no member message on this node has specialized yet.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish the fully built child only after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // OR keeps all earlier flags and the profile bits unchanged.
                state = state | 0x2 /* add-active isMemberReadable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.isMemberReadable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public Object readMember(Object receiver, String memberName) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x4 marks readMember as specialized.
                if ((state & 0x4) != 0 /* is-active readMember(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active readMember(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        // UnknownIdentifierException and UnsupportedMessageException from the
                        // scope pass through unchanged on the fast path as well.
                        return scope.readMember(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Invalidation comes before any state change on the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readMemberAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for readMember; it follows the same steps and sets bit 0x4. With state
             * 0x3, the shared child is reused and state becomes 0x7.
             */
            private Object readMemberAndSpecialize(PythonMapScope scope, String memberName) throws UnknownIdentifierException, UnsupportedMessageException {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Created here only if no earlier member message inserted the child.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // The fence must come before the reference store.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x4 without touching the other bits.
                state = state | 0x4 /* add-active readMember(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.readMember(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean isMemberModifiable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x8 marks isMemberModifiable as specialized.
                if ((state & 0x8) != 0 /* is-active isMemberModifiable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active isMemberModifiable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        return scope.isMemberModifiable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Leave compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberModifiableAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for isMemberModifiable; sets bit 0x8. Starting from 0, it creates the
             * child and state becomes 0x8.
             */
            private boolean isMemberModifiableAndSpecialize(PythonMapScope scope, String memberName) {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Only reached when the shared child has not been created yet.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish the child after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Accumulates 0x8 into the existing flags.
                state = state | 0x8 /* add-active isMemberModifiable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.isMemberModifiable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean isMemberInsertable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x10 marks isMemberInsertable as specialized.
                if ((state & 0x10) != 0 /* is-active isMemberInsertable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active isMemberInsertable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        return scope.isMemberInsertable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Invalidate before changing state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInsertableAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for isMemberInsertable; sets bit 0x10. With state 0x8, the result is 0x18.
             */
            private boolean isMemberInsertableAndSpecialize(PythonMapScope scope, String memberName) {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Reached only before any member message has inserted the child.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Reference store after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x10, keeping other bits.
                state = state | 0x10 /* add-active isMemberInsertable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.isMemberInsertable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean hasMemberReadSideEffects(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x20 marks hasMemberReadSideEffects as specialized.
                if ((state & 0x20) != 0 /* is-active hasMemberReadSideEffects(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active hasMemberReadSideEffects(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        return scope.hasMemberReadSideEffects(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Invalidate before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMemberReadSideEffectsAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for hasMemberReadSideEffects; sets bit 0x20 and reuses the shared child
             * when one exists.
             */
            private boolean hasMemberReadSideEffectsAndSpecialize(PythonMapScope scope, String memberName) {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Creates the child only on the first specialization of any member message.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x20.
                state = state | 0x20 /* add-active hasMemberReadSideEffects(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.hasMemberReadSideEffects(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean hasMemberWriteSideEffects(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x40 marks hasMemberWriteSideEffects as specialized.
                if ((state & 0x40) != 0 /* is-active hasMemberWriteSideEffects(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active hasMemberWriteSideEffects(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        return scope.hasMemberWriteSideEffects(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Invalidate before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMemberWriteSideEffectsAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for hasMemberWriteSideEffects; sets bit 0x40. For example, after the first
             * seven member messages have each specialized, state_0_ is 0x7F.
             */
            private boolean hasMemberWriteSideEffectsAndSpecialize(PythonMapScope scope, String memberName) {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Only the first member message to specialize creates the child.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x40.
                state = state | 0x40 /* add-active hasMemberWriteSideEffects(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.hasMemberWriteSideEffects(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public void writeMember(Object receiver, String memberName, Object value) throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x80 marks writeMember as specialized.
                if ((state & 0x80) != 0 /* is-active writeMember(String, Object, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active writeMember(String, Object, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        scope.writeMember(memberName, value, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                        // Returns straight away because the forwarded method is void and the slow
                        // path must not run.
                        return;
                    }
                }
                // Invalidate before specializing; the value argument is passed on unchanged.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeMemberAndSpecialize(scope, memberName, value);
            }

            /**
             * Slow path for writeMember; sets bit 0x80 and forwards the value along with the name.
             * The three checked exceptions come from the scope call.
             */
            private void writeMemberAndSpecialize(PythonMapScope scope, String memberName, Object value) throws UnknownIdentifierException, UnsupportedMessageException, UnsupportedTypeException {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Created only if no member message has inserted the child yet.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x80; for example, 0x7F becomes 0xFF.
                state = state | 0x80 /* add-active writeMember(String, Object, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                scope.writeMember(memberName, value, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean isMemberRemovable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x100 marks isMemberRemovable as specialized.
                if ((state & 0x100) != 0 /* is-active isMemberRemovable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active isMemberRemovable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        return scope.isMemberRemovable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                    }
                }
                // Invalidate before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberRemovableAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for isMemberRemovable; sets bit 0x100 and reuses the shared child.
             */
            private boolean isMemberRemovableAndSpecialize(PythonMapScope scope, String memberName) {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Created only when the child is still absent.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x100.
                state = state | 0x100 /* add-active isMemberRemovable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                return scope.isMemberRemovable(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public void removeMember(Object receiver, String memberName) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                int state = this.state_0_;
                // Bit 0x200, the highest message flag; the next bit up, 0x400, is the first
                // profile bit.
                if ((state & 0x200) != 0 /* is-active removeMember(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary interopNode = this.interop;
                    if (interopNode != null /* guard-active removeMember(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                        Node inliningTarget = this;
                        scope.removeMember(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
                        // Void message, so it returns straight after forwarding.
                        return;
                    }
                }
                // Invalidate before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeMemberAndSpecialize(scope, memberName);
            }

            /**
             * Slow path for removeMember; sets bit 0x200. Once all ten member messages have
             * specialized, the message flags total 0x3FF.
             */
            private void removeMemberAndSpecialize(PythonMapScope scope, String memberName) throws UnsupportedMessageException, UnknownIdentifierException {
                int state = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInterop = this.interop;
                InteropLibrary interopNode;
                if (sharedInterop != null) {
                    interopNode = sharedInterop;
                } else {
                    // Created only if no member message has done so yet.
                    interopNode = this.insert((INTEROP_LIBRARY.createDispatched(2)));
                    if (interopNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.interop == null) {
                    // Publish after the fence.
                    VarHandle.storeStoreFence();
                    this.interop = interopNode;
                }
                // Adds 0x200 while keeping every lower flag and the profile bits.
                state = state | 0x200 /* add-active removeMember(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                this.state_0_ = state;
                scope.removeMember(memberName, inliningTarget, interopNode, INLINED_LENGHT_PROFILE);
            }

            @Override
            public boolean hasLanguage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Stateless forward; none of the last four messages use the interop child or the
                // profile.
                return scope.hasLanguage();
            }

            @Override
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // UnsupportedMessageException from the scope passes through unchanged.
                return scope.getLanguage();
            }

            @Override
            public boolean isScope(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards directly, with no state check.
                return scope.isScope();
            }

            @Override
            public Object toDisplayString(Object receiver, boolean allowSideEffects) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards the allowSideEffects flag unchanged.
                return scope.toDisplayString(allowSideEffects);
            }
        }

        /**
         * Stateless implementation. It cannot be replaced or adopted into a node tree, so it is
         * usable from any context, which is why its messages skip assertAdopted. Every method is a
         * TruffleBoundary, which keeps these calls out of partially evaluated code.
         */
        @GeneratedBy(PythonMapScope.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Same assertion as in Cached.accepts; it runs only for PythonMapScope receivers.
                assert !(receiver instanceof PythonMapScope) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PythonMapScope;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasScopeParent(Object receiver) {
                // Only the receiver check applies here; there is no adoption check because this
                // node is never adopted.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Same direct forward as in Cached.
                return scope.hasScopeParent();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getScopeParent(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Exceptions from the scope pass through unchanged.
                return scope.getScopeParent();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Direct forward; no helpers are needed.
                return scope.hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Passes this node as the inlining target, together with the uncached
                // InteropLibrary and the uncached int value profile. Both are fetched on every
                // call, and nothing is stored in this node.
                return scope.getMembers(includeInternal, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Same helper set as getMembers, so the scope sees the same parameter types as in
                // the cached path.
                return scope.isMemberReadable(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object receiver, String memberName) throws UnknownIdentifierException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Uncached readMember; both checked exceptions come from the scope.
                return scope.readMember(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberModifiable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards with uncached helpers fetched for this call.
                return scope.isMemberModifiable(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInsertable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards with uncached helpers; no state is kept between calls.
                return scope.isMemberInsertable(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMemberReadSideEffects(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards with uncached helpers.
                return scope.hasMemberReadSideEffects(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMemberWriteSideEffects(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards with uncached helpers.
                return scope.hasMemberWriteSideEffects(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeMember(Object receiver, String memberName, Object value) throws UnknownIdentifierException, UnsupportedMessageException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Passes the value through along with the uncached helpers; void, like the cached
                // version.
                scope.writeMember(memberName, value, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberRemovable(Object receiver, String memberName) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Forwards with uncached helpers.
                return scope.isMemberRemovable(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeMember(Object receiver, String memberName) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Void forward with uncached helpers.
                scope.removeMember(memberName, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasLanguage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Stateless forward, identical to the cached version.
                return scope.hasLanguage();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Exceptions from the scope pass through.
                return scope.getLanguage();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isScope(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Direct forward.
                return scope.isScope();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object toDisplayString(Object receiver, boolean allowSideEffects) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonMapScope scope = (PythonMapScope) receiver;
                // Direct forward of the allowSideEffects flag.
                return scope.toDisplayString(allowSideEffects);
            }
        }
    }
}
