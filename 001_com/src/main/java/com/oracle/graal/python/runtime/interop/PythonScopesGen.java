/*
 * Implements the InteropLibrary messages for PythonScopes receivers and registers that
 * implementation under the PythonScopes class, so the library framework can return an uncached or
 * a cached library for such a receiver. Every message casts the receiver to PythonScopes and
 * forwards to the method of the same name on it, adding whatever helper libraries and profile that
 * method takes. The uncached form passes freshly fetched uncached InteropLibrary instances and an
 * uncached int profile on each call. The cached form is a node that creates dispatched
 * InteropLibrary children on first use of each message and marks that message in a bit of
 * state_0_. Later calls take a fast path that reuses those children, and bits 10 and 11 of the
 * same int hold the state of the inlined length profile.
 */
package com.oracle.graal.python.runtime.interop;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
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
import com.oracle.truffle.api.source.SourceSection;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the two resolved library factories and performs the export registration when the class is
 * initialized; the private constructor keeps it from being instantiated, so all access is static.
 */
@GeneratedBy(PythonScopes.class)
final class PythonScopesGen {

    /**
     * Used only inside the assertions in both accepts methods, to check that a PythonScopes
     * receiver does not ask for dynamic dispatch, which this statically bound export does not
     * support.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Source of every InteropLibrary passed to PythonScopes: uncached instances for the Uncached
     * export, and dispatched nodes with a cache limit of 1 or 2 for the Cached export.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs in the class initializer, so the framework learns of this export for PythonScopes
        // only once this class has been loaded.
        LibraryExport.register(PythonScopes.class, new InteropLibraryExports());
    }

    private PythonScopesGen() {
    }

    /**
     * Factory the framework calls to obtain a library for a receiver; both create methods assert
     * that the receiver is a PythonScopes, so it must only be asked for receivers of that class.
     */
    @GeneratedBy(PythonScopes.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonScopes.class, false, false, 0);
        }

        /**
         * Returns a new Uncached on each call; the object keeps no per-receiver state, so the
         * receiver matters only for the type assertion.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonScopes;
            return new Uncached();
        }

        /**
         * Each call yields a new Cached node with state_0_ at zero and no children, so the first
         * call of each helper-using message on that node goes through its specialize method.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonScopes;
            return new Cached();
        }

        /**
         * Library for callers that cannot keep a node: as an UnadoptableNode marked DenyReplace it
         * is never adopted into or replaced within a tree, and every message is a TruffleBoundary
         * so compiled callers stop at the call instead of inlining the uncached helper lookups.
         */
        @DenyReplace
        @GeneratedBy(PythonScopes.class)
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            /**
             * Accepts exactly the instances of PythonScopes; with assertions enabled, a
             * PythonScopes receiver whose dynamic dispatch answer is non-null fails the check,
             * because this export is bound to the class statically.
             */
            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonScopes) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PythonScopes;
            }

            /**
             * The messages from here through getScopeParent need no helpers and delegate at once;
             * getScopeParent lets any UnsupportedMessageException from the receiver propagate
             * unchanged.
             */
            @Override
            @TruffleBoundary
            public boolean isScope(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonScopes) receiver).isScope();
            }

            @Override
            @TruffleBoundary
            public boolean hasScopeParent(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonScopes) receiver).hasScopeParent();
            }

            @Override
            @TruffleBoundary
            public Object getScopeParent(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonScopes) receiver).getScopeParent();
            }

            /**
             * The uncached InteropLibrary is fetched again on every call and nothing is stored, so
             * repeated calls behave the same regardless of earlier ones.
             */
            @Override
            @TruffleBoundary
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.hasSourceLocation(INTEROP_LIBRARY.getUncached());
            }

            @Override
            @TruffleBoundary
            public SourceSection getSourceLocation(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.getSourceLocation(INTEROP_LIBRARY.getUncached());
            }

            /**
             * hasLanguage and getLanguage delegate with no helper, in the same way as the scope
             * messages above.
             */
            @Override
            @TruffleBoundary
            public boolean hasLanguage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonScopes) receiver).hasLanguage();
            }

            @Override
            @TruffleBoundary
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonScopes) receiver).getLanguage();
            }

            /**
             * This node is passed as the inlining target together with the uncached profile; an
             * uncached InlinedIntValueProfile records nothing, so no value is ever specialized on
             * this path.
             */
            @Override
            @TruffleBoundary
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.hasMembers(this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.getMembers(includeInternal, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.isMemberReadable(member, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            /**
             * UnknownIdentifierException and UnsupportedMessageException raised by PythonScopes
             * reach the caller unchanged.
             */
            @Override
            @TruffleBoundary
            public Object readMember(Object receiver, String member) throws UnknownIdentifierException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.readMember(member, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            /**
             * Being void, this message signals failure only through the three checked exceptions
             * that PythonScopes may throw.
             */
            @Override
            @TruffleBoundary
            public void writeMember(Object receiver, String member, Object value) throws UnknownIdentifierException, UnsupportedMessageException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                scopes.writeMember(member, value, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isMemberModifiable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.isMemberModifiable(member, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isMemberInsertable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.isMemberInsertable(member, this, INTEROP_LIBRARY.getUncached(), InlinedIntValueProfile.getUncached());
            }

            /**
             * allowSideEffects is forwarded as given, along with an uncached InteropLibrary for
             * the receiver to use.
             */
            @Override
            @TruffleBoundary
            public Object toDisplayString(Object receiver, boolean allowSideEffects) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonScopes scopes = (PythonScopes) receiver;
                return scopes.toDisplayString(allowSideEffects, INTEROP_LIBRARY.getUncached());
            }

        }

        /**
         * Node form of the export, adopted into the caller's tree. It keeps three lazily created
         * InteropLibrary children and one int of state whose low ten bits mark which helper-using
         * messages have been initialized. Messages without helpers delegate directly; the other
         * ten each pair a fast path, guarded by their bit, with a specialize method that runs in
         * the interpreter and creates or reuses the child.
         */
        @GeneratedBy(PythonScopes.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Gives name-based field access to state_0_ so the inlined profile can keep its bits
             * in the same int; renaming the field breaks this lookup when the class is
             * initialized.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static profile object whose state lives in each Cached instance: two bits of
             * state_0_ starting at bit 10, so bits 10 and 11, plus the int field
             * lenghtProfile_field1_. The message bits occupy 0 through 9 and never overlap it; a
             * further message bit at 10 would collide with the profile.
             */
            private static final InlinedIntValueProfile INLINED_LENGHT_PROFILE = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(InlinedIntValueProfile.class,
                    STATE_0_UPDATER.subUpdater(10, 2),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "lenghtProfile_field1_")));

            /**
             * Bit layout: 0 hasSourceLocation, 1 getSourceLocation, 2 hasMembers, 3 getMembers, 4
             * isMemberReadable, 5 readMember, 6 writeMember, 7 isMemberModifiable, 8
             * isMemberInsertable, 9 toDisplayString, 10 and 11 the length profile.
             * CompilationFinal lets compiled code fold the value, which is why every change is
             * preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            // backing storage of the inlined length profile, accessed by name
            @SuppressWarnings("unused") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int lenghtProfile_field1_;
            /**
             * Dispatched library with limit 1 shared by hasSourceLocation and getSourceLocation;
             * whichever of the two specializes first creates it and the other reuses it.
             */
            @Node.Child private InteropLibrary sourceInterop;
            /**
             * Dispatched library with limit 2 shared by the seven member messages, hasMembers
             * through isMemberInsertable; only the first of them to specialize inserts it.
             */
            @Node.Child private InteropLibrary interop;
            /**
             * Child used only by toDisplayString, kept apart from the other two even though it is
             * also an InteropLibrary.
             */
            @Node.Child private InteropLibrary lib;

            protected Cached() {
            }

            /**
             * Same check as in Uncached but without a boundary, so compiled code can fold the
             * instanceof test.
             */
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonScopes) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PythonScopes;
            }

            /**
             * assertAdopted checks, with assertions enabled, that this node sits in a tree; the
             * cached form relies on that because its children are inserted under it.
             */
            @Override
            public boolean isScope(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonScopes) receiver).isScope();
            }

            @Override
            public boolean hasScopeParent(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonScopes) receiver).hasScopeParent();
            }

            @Override
            public Object getScopeParent(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonScopes) receiver).getScopeParent();
            }

            /**
             * The fast path needs both bit 0 and a non-null child; if either is missing, the call
             * deoptimizes and the specialize method creates what is needed and serves this same
             * call.
             */
            @Override
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b1) != 0 /* is-active hasSourceLocation(InteropLibrary) */) {
                    InteropLibrary localSourceInterop_ = sourceInterop;
                    if (localSourceInterop_ != null) {
                        return scopes.hasSourceLocation(localSourceInterop_);
                    }
                }
                // Invalidation must come before the state changes, because compiled code has
                // state_0_ folded as a constant and would otherwise keep running on the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasSourceLocationNode_AndSpecialize(scopes);
            }

            /**
             * Reuses sourceInterop when getSourceLocation already created it, otherwise inserts a
             * new child; either way bit 0 is set and the call uses that library. Example: state_0_
             * is 0b10 after getSourceLocation ran, so this reads the existing child and leaves the
             * state at 0b11.
             */
            private boolean hasSourceLocationNode_AndSpecialize(PythonScopes scopes) {
                int s = state_0_;
                InteropLibrary localSourceInterop_ = sourceInterop;
                InteropLibrary localSourceInterop__ = localSourceInterop_;
                if (localSourceInterop__ != null) {
                } else {
                    // insert adopts the new library as a child of this node; a null result could
                    // not be told apart from the unset field, hence the exception.
                    localSourceInterop__ = insert(INTEROP_LIBRARY.createDispatched(1));
                    if (localSourceInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The child is published only if still unset; the store-store fence orders the new
                // node's initialization before the reference becomes visible to threads that read
                // the field without locking.
                if (sourceInterop == null) {
                    VarHandle.storeStoreFence();
                    sourceInterop = localSourceInterop__;
                }
                // The bit is written after the child is stored; the fast path still tests the
                // child for null before using it.
                s |= 0b1 /* add-active hasSourceLocation(InteropLibrary) */;
                state_0_ = s;
                return scopes.hasSourceLocation(localSourceInterop__);
            }

            /**
             * Mirror of hasSourceLocation on bit 1, using the same shared child; an
             * UnsupportedMessageException from the receiver passes through on both paths.
             */
            @Override
            public SourceSection getSourceLocation(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b10) != 0 /* is-active getSourceLocation(InteropLibrary) */) {
                    InteropLibrary localSourceInterop_ = sourceInterop;
                    if (localSourceInterop_ != null) {
                        return scopes.getSourceLocation(localSourceInterop_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getSourceLocationNode_AndSpecialize(scopes);
            }

            /**
             * Differs from the hasSourceLocation specializer only in the bit it adds, 0b10, and in
             * the receiver method it finally calls.
             */
            private SourceSection getSourceLocationNode_AndSpecialize(PythonScopes scopes) throws UnsupportedMessageException {
                int s = state_0_;
                InteropLibrary localSourceInterop_ = sourceInterop;
                InteropLibrary localSourceInterop__ = localSourceInterop_;
                if (localSourceInterop__ != null) {
                } else {
                    localSourceInterop__ = insert(INTEROP_LIBRARY.createDispatched(1));
                    if (localSourceInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (sourceInterop == null) {
                    VarHandle.storeStoreFence();
                    sourceInterop = localSourceInterop__;
                }
                s |= 0b10 /* add-active getSourceLocation(InteropLibrary) */;
                state_0_ = s;
                return scopes.getSourceLocation(localSourceInterop__);
            }

            @Override
            public boolean hasLanguage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonScopes) receiver).hasLanguage();
            }

            @Override
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonScopes) receiver).getLanguage();
            }

            /**
             * The inlined profile needs an inlining target node; this node serves, so the profile
             * reads and writes its state in this instance's fields.
             */
            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b100) != 0 /* is-active hasMembers(Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        return scopes.hasMembers(inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMembersNode_AndSpecialize(scopes);
            }

            /**
             * Creating interop here makes it the one child that all member messages share.
             * Example: a first hasMembers on a fresh node with state 0 inserts interop and leaves
             * state 0b100; a later getMembers finds the child and only adds 0b1000.
             */
            private boolean hasMembersNode_AndSpecialize(PythonScopes scopes) {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    // Limit 2 lets the dispatched library keep specialized libraries for up to two
                    // receiver classes before it falls back to generic dispatch, unlike the limit
                    // 1 used for source locations.
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b100 /* add-active hasMembers(Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                return scopes.hasMembers(inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * Bit 3; includeInternal is passed through on both paths and is not part of the cached
             * state, so changing it between calls never respecializes.
             */
            @Override
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b1000) != 0 /* is-active getMembers(boolean, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        return scopes.getMembers(includeInternal, inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMembersNode_AndSpecialize(scopes, includeInternal);
            }

            /**
             * Same shape as the hasMembers specializer; if any member message already ran, the
             * existing interop child is reused and only bit 3 is added.
             */
            private Object getMembersNode_AndSpecialize(PythonScopes scopes, boolean includeInternal) throws UnsupportedMessageException {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b1000 /* add-active getMembers(boolean, Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                return scopes.getMembers(includeInternal, inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * Bit 4; the member name varies per call and is not cached, so the bit records only
             * that the shared helper child exists.
             */
            @Override
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b10000) != 0 /* is-active isMemberReadable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        return scopes.isMemberReadable(member, inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableNode_AndSpecialize(scopes, member);
            }

            /**
             * Adds bit 4 after making sure interop is set, then performs the first read check with
             * it.
             */
            private boolean isMemberReadableNode_AndSpecialize(PythonScopes scopes, String member) {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b10000 /* add-active isMemberReadable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                return scopes.isMemberReadable(member, inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * Bit 5; on the slow path the child and the bit are stored before the receiver is
             * called, so a first read that throws still leaves the message initialized.
             */
            @Override
            public Object readMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b100000) != 0 /* is-active readMember(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        return scopes.readMember(member, inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readMemberNode_AndSpecialize(scopes, member);
            }

            /**
             * Exceptions from the receiver's readMember leave the bit 5 and child already
             * recorded.
             */
            private Object readMemberNode_AndSpecialize(PythonScopes scopes, String member) throws UnknownIdentifierException, UnsupportedMessageException {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b100000 /* add-active readMember(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                return scopes.readMember(member, inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * Bit 6; the explicit return after the fast-path call matters because the method is
             * void and would otherwise fall into the slow path and write a second time.
             */
            @Override
            public void writeMember(Object receiver, String member, Object value) throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b1000000) != 0 /* is-active writeMember(String, Object, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        scopes.writeMember(member, value, inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeMemberNode_AndSpecialize(scopes, member, value);
            }

            /**
             * The value is passed through untouched; as with readMember, bit 6 is stored before
             * the write is attempted, so a failing first write does not repeat specialization.
             */
            private void writeMemberNode_AndSpecialize(PythonScopes scopes, String member, Object value) throws UnknownIdentifierException, UnsupportedMessageException, UnsupportedTypeException {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b1000000 /* add-active writeMember(String, Object, Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                scopes.writeMember(member, value, inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * Bit 7, using the shared interop child and the shared inlined profile like the other
             * member messages.
             */
            @Override
            public boolean isMemberModifiable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b10000000) != 0 /* is-active isMemberModifiable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        return scopes.isMemberModifiable(member, inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberModifiableNode_AndSpecialize(scopes, member);
            }

            /**
             * Adds bit 7 after ensuring interop exists, then asks the receiver whether the member
             * can be modified.
             */
            private boolean isMemberModifiableNode_AndSpecialize(PythonScopes scopes, String member) {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b10000000 /* add-active isMemberModifiable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                return scopes.isMemberModifiable(member, inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * 0b100000000 is bit 8, the last member bit; all seven member messages share interop
             * and INLINED_LENGHT_PROFILE, so the profile's recorded value comes from all of them.
             */
            @Override
            public boolean isMemberInsertable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b100000000) != 0 /* is-active isMemberInsertable(String, Node, InteropLibrary, InlinedIntValueProfile) */) {
                    InteropLibrary localInterop_ = interop;
                    if (localInterop_ != null) {
                        Node inliningTarget = this;
                        return scopes.isMemberInsertable(member, inliningTarget, localInterop_, INLINED_LENGHT_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInsertableNode_AndSpecialize(scopes, member);
            }

            /**
             * Adds bit 8 after ensuring interop exists, then asks the receiver whether the member
             * can be inserted.
             */
            private boolean isMemberInsertableNode_AndSpecialize(PythonScopes scopes, String member) {
                int s = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary localInterop_ = interop;
                InteropLibrary localInterop__ = localInterop_;
                if (localInterop__ != null) {
                } else {
                    localInterop__ = insert(INTEROP_LIBRARY.createDispatched(2));
                    if (localInterop__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = localInterop__;
                }
                s |= 0b100000000 /* add-active isMemberInsertable(String, Node, InteropLibrary, InlinedIntValueProfile) */;
                state_0_ = s;
                return scopes.isMemberInsertable(member, inliningTarget, localInterop__, INLINED_LENGHT_PROFILE);
            }

            /**
             * Bit 9, the highest message bit, guarding the separate lib child rather than either
             * shared one.
             */
            @Override
            public Object toDisplayString(Object receiver, boolean allowSideEffects) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonScopes scopes = (PythonScopes) receiver;
                int s = state_0_;
                if ((s & 0b1000000000) != 0 /* is-active toDisplayString(boolean, InteropLibrary) */) {
                    InteropLibrary localLib_ = lib;
                    if (localLib_ != null) {
                        return scopes.toDisplayString(allowSideEffects, localLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return toDisplayStringNode_AndSpecialize(scopes, allowSideEffects);
            }

            /**
             * Unlike the other specializers, this one does not check for an existing child: it
             * inserts a new dispatched library with limit 1, stores it into lib behind the fence,
             * and sets bit 9.
             */
            private Object toDisplayStringNode_AndSpecialize(PythonScopes scopes, boolean allowSideEffects) {
                int s = state_0_;
                InteropLibrary localLib__ = insert(INTEROP_LIBRARY.createDispatched(1));
                // A null here throws NullPointerException with this message, not the
                // IllegalStateException used by the shared-child specializers.
                Objects.requireNonNull(localLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lib = localLib__;
                s |= 0b1000000000 /* add-active toDisplayString(boolean, InteropLibrary) */;
                state_0_ = s;
                return scopes.toDisplayString(allowSideEffects, localLib__);
            }

        }

    }

}
