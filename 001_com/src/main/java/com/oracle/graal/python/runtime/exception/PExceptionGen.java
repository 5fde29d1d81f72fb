/*
 * Lets the interop protocol treat a PException as an exception object: PException answers eleven
 * InteropLibrary messages itself, and other messages go to the Python exception object it wraps
 * through the delegate-export hooks. A static initializer registers an export whose createCached
 * and createUncached build a Cached or an Uncached library, each wrapped by createDelegate. The
 * Cached library keeps per-message flags in the state_0_ bit set and creates the GilNode and
 * InteropLibrary children that PException's methods need only when first used. The first call of
 * such a message takes a slow path that installs them, and later calls go straight through. The
 * Uncached library passes uncached versions of the same helpers on every call instead.
 */
package com.oracle.graal.python.runtime.exception;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class only: it has no instances and exists for its static factories and the registration
 * in its static initializer.
 */
@GeneratedBy(PException.class)
final class PExceptionGen {

    /**
     * Shared factory for the per-receiver libraries Cached creates, for the dispatched library it
     * inserts, and for the uncached libraries handed to PException's methods.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only inside the accepts assertions, to check that no dynamic-dispatch target is
     * reported for a PException receiver.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registering here makes the export available once this class is loaded, so InteropLibrary
        // lookups for a PException receiver find InteropLibraryExports.
        LibraryExport.register(PException.class, new InteropLibraryExports());
    }

    private PExceptionGen() {
        // no instances
    }

    /**
     * Export of InteropLibrary for the PException receiver class; both library flavours it creates
     * implement DelegateExport, so they can hand messages to the wrapped pythonException.
     */
    @GeneratedBy(PException.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PException.class, false, false, 0);
        }

        /**
         * Names of the messages PException answers itself; both flavours return this set from
         * getDelegateExportMessages, so it decides which messages are handled here and which go to
         * the delegate.
         */
        static final FinalBitSet ENABLED_MESSAGES = createMessageBitSet(INTEROP_LIBRARY_,
                        // @formatter:off
                        "isException",
                        "throwException",
                        "hasSourceLocation",
                        "getSourceLocation",
                        "getExceptionType",
                        "isExceptionIncompleteSource",
                        "hasExceptionMessage",
                        "getExceptionMessage",
                        "getExceptionExitStatus",
                        "hasExceptionCause",
                        "getExceptionCause"
                        // @formatter:on
        );

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver is used only in the assertion; the uncached library holds no
            // per-receiver state, so one shape serves any PException.
            assert receiver instanceof PException;
            InteropLibrary uncached = createDelegate(INTEROP_LIBRARY_, new Uncached());
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PException;
            // Unlike the uncached case, the receiver is passed on so the cached library can
            // specialize its delegate library on that receiver's pythonException.
            return createDelegate(INTEROP_LIBRARY_, new Cached(receiver));
        }

        /**
         * Per-call-site library: the flag bits in state_0_ say which messages have installed their
         * cached children, and a message whose bit is clear takes a one-time slow path that
         * creates and publishes the child.
         */
        @GeneratedBy(PException.class)
        private static final class Cached extends InteropLibrary implements LibraryExport.DelegateExport {

            /**
             * Layout of state_0_: bits 0 to 5 mark which message is specialized, and bits 6, 7 and
             * 17 are the three branch profiles. Bits 8-10, 11-13 and 14-16 hold the state of the
             * three inlined exception nodes. The ranges do not overlap, so one int carries all of
             * them.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined node keeps its state in this object instead of a separate child node:
             * three bits of state_0_ starting at bit 8, plus the getContextNode_field1_ reference
             * slot.
             */
            private static final ExceptionNodes.GetContextNode INLINED_GET_CONTEXT_NODE = ExceptionNodesFactory.GetContextNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetContextNode.class,
                            STATE_0_UPDATER.subUpdater(8, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getContextNode_field1_", Node.class)));
            private static final ExceptionNodes.GetSuppressContextNode INLINED_GET_SUPPRESS_CONTEXT_NODE = ExceptionNodesFactory.GetSuppressContextNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetSuppressContextNode.class,
                            STATE_0_UPDATER.subUpdater(11, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSuppressContextNode_field1_", Node.class)));
            private static final ExceptionNodes.GetCauseNode INLINED_GET_CAUSE_NODE = ExceptionNodesFactory.GetCauseNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetCauseNode.class,
                            STATE_0_UPDATER.subUpdater(14, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCauseNode_field1_", Node.class)));
            /**
             * Another StateField over the same state_0_ field; its single bit 6 backs the profile
             * passed to getExceptionSourceLocation.
             */
            private static final InlineSupport.StateField STATE_0_GetExceptionSourceLocationNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_GET_EXCEPTION_SOURCE_LOCATION_NODE__GET_EXCEPTION_SOURCE_LOCATION_UNSUPPORTED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_GetExceptionSourceLocationNode__UPDATER.subUpdater(6, 1)));
            /**
             * Same field again; bit 7 backs the profile that getExceptionExitStatus receives.
             */
            private static final InlineSupport.StateField STATE_0_GetExceptionExitStatusNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_UNSUPPORTED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_GetExceptionExitStatusNode__UPDATER.subUpdater(7, 1)));
            /**
             * Same field again; bit 17 backs the profile that getExceptionCause receives, placed
             * after the 14-16 range of the cause node.
             */
            private static final InlineSupport.StateField STATE_0_GetExceptionCauseNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_GET_EXCEPTION_CAUSE_NODE__GET_EXCEPTION_CAUSE_UNSUPPORTED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_GetExceptionCauseNode__UPDATER.subUpdater(17, 1)));

            /**
             * Library created for the first receiver's pythonException. It serves as the delegate
             * library for forwarded messages and as the extra check in accepts.
             */
            @Child private InteropLibrary receiverPythonExceptionInteropLibrary_;
            /**
             * CompilationFinal means compiled code treats these bits as constants. Every write in
             * this class follows transferToInterpreterAndInvalidate, which discards compiled code
             * built on the old value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * GilNode shared by getExceptionMessage, hasExceptionCause and getExceptionCause;
             * whichever runs first creates it and the others reuse it.
             */
            @Child private GilNode gil;
            /**
             * throwException keeps its own GilNode here instead of sharing gil.
             */
            @Child private GilNode throwExceptionNode_throwException_gil_;
            /**
             * Dispatched InteropLibrary shared by getExceptionType and getExceptionExitStatus.
             */
            @Child private InteropLibrary lib;
            /**
             * Reference slots of the inlined context, suppress-context and cause nodes; they are
             * reached through the ReferenceField handles declared above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getContextNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSuppressContextNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getCauseNode_field1_;

            protected Cached(Object receiver) {
                // The cast throws ClassCastException for a receiver that is not a PException;
                // createCached asserts the same before calling.
                PException castReceiver = (PException) receiver;
                // The library is created for this one pythonException, so it is specialized to
                // that object's export.
                this.receiverPythonExceptionInteropLibrary_ = INTEROP_LIBRARY_.create(castReceiver.pythonException);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                // The delegate for forwarded messages is the wrapped Python exception object, not
                // the PException itself.
                return ((PException) receiver).pythonException;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                // The delegate argument is not consulted because accepts has already checked it
                // against this same library.
                return receiverPythonExceptionInteropLibrary_;
            }

            @Override
            public boolean accepts(Object receiver_) {
                // The assertion only runs for PException receivers and fails if dynamic dispatch
                // reports a target for them.
                assert !(receiver_ instanceof PException) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver_ instanceof PException)) {
                    return false;
                }
                // Checking the wrapped object as well keeps this cached library from serving a
                // PException whose pythonException it was not specialized for. A PException
                // wrapping an object the library rejects makes accepts return false, so this
                // cached instance does not serve it.
                if (!this.receiverPythonExceptionInteropLibrary_.accepts(((PException) receiver_).pythonException)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean isException(Object receiver) {
                assert receiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                // isException needs no cached child, so it calls straight through with no state
                // check.
                assert assertAdopted();
                PException receiver_ = (PException) receiver;
                return receiver_.isException();
            }

            @Override
            public RuntimeException throwException(Object exceptionReceiver) throws UnsupportedMessageException {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                int state = 0;
                state = state_0_;
                // Fast path needs both bit 0 and a published node; if either is missing, control
                // falls to the specialization below.
                if ((state & 0b1) != 0) {
                    GilNode gil_ = this.throwExceptionNode_throwException_gil_;
                    if (gil_ != null) {
                        return exception_.throwException(gil_);
                    }
                }
                // Invalidates compiled code before the tree and state_0_ change, so no compiled
                // code keeps running on the old constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return throwExceptionNode_AndSpecialize(exception_);
            }

            private RuntimeException throwExceptionNode_AndSpecialize(PException exception_) {
                int state = state_0_;
                // insert adopts the new GilNode as a child of this library.
                GilNode gil_ = this.insert(GilNode.create());
                // GilNode.create must not return null here, since a null field is what marks the
                // cache as uninitialized on the fast path.
                gil_ = Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction before its publication: a thread that
                // sees the field non-null also sees a fully built node.
                VarHandle.storeStoreFence();
                this.throwExceptionNode_throwException_gil_ = gil_;
                // The bit is set after the field is written, so a set bit always follows a
                // published node.
                state |= 0b1;
                state_0_ = state;
                // The first call already uses the new node, so it behaves like later fast-path
                // calls.
                return exception_.throwException(gil_);
            }

            @Override
            public boolean hasSourceLocation(Object receiver) {
                assert receiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException receiver_ = (PException) receiver;
                // Answered by PException directly with no cached child.
                return receiver_.hasSourceLocation();
            }

            @Override
            public SourceSection getSourceLocation(Object exceptionReceiver) throws UnsupportedMessageException {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                // No cached child is needed: this library acts as the node for the inlined
                // profile, whose only bit is bit 6 of state_0_.
                return exception_.getExceptionSourceLocation(this, INLINED_GET_EXCEPTION_SOURCE_LOCATION_NODE__GET_EXCEPTION_SOURCE_LOCATION_UNSUPPORTED_PROFILE_);
            }

            @Override
            public ExceptionType getExceptionType(Object exceptionReceiver) throws UnsupportedMessageException {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                int state = 0;
                state = state_0_;
                // Bit 1 marks getExceptionType as specialized; lib may already have been filled by
                // getExceptionExitStatus, but this bit is still needed.
                if ((state & 0b10) != 0) {
                    InteropLibrary lib_ = this.lib;
                    if (lib_ != null) {
                        return exception_.getExceptionType(lib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionTypeNode_AndSpecialize(exception_);
            }

            private ExceptionType getExceptionTypeNode_AndSpecialize(PException exception_) throws UnsupportedMessageException {
                int state = state_0_;
                // Reuses lib if the other message already created it, so both messages share one
                // dispatched library and one child slot.
                InteropLibrary lib_ = lib;
                if (lib_ != null) {
                    lib_ = lib_;
                } else {
                    // Dispatched library with a limit of 1, so it can serve whatever object
                    // PException.getExceptionType passes to it.
                    lib_ = this.insert(INTEROP_LIBRARY_.createDispatched(1));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only the first creator publishes; if lib was already set, the field is left as
                // it is.
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                state |= 0b10;
                // Example: if getExceptionExitStatus ran first, state_0_ was 0b1000; this makes it
                // 0b1010, and both messages then take their fast paths with the same lib.
                state_0_ = state;
                return exception_.getExceptionType(lib_);
            }

            @Override
            public boolean isExceptionIncompleteSource(Object receiver) throws UnsupportedMessageException {
                assert receiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException receiver_ = (PException) receiver;
                // Answered by PException directly; no state or child involved.
                return receiver_.isExceptionIncompleteSource();
            }

            @Override
            public boolean hasExceptionMessage(Object receiver) {
                assert receiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException receiver_ = (PException) receiver;
                // Answered by PException directly; no state or child involved.
                return receiver_.hasExceptionMessage();
            }

            @Override
            public Object getExceptionMessage(Object exceptionReceiver) throws UnsupportedMessageException {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                int state = 0;
                state = state_0_;
                // Bit 2 is tracked separately from gil. Even when hasExceptionCause has already
                // created gil, the first getExceptionMessage call here still takes the slow path
                // once to set its own bit.
                if ((state & 0b100) != 0) {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        return exception_.getExceptionMessage(gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionMessageNode_AndSpecialize(exception_);
            }

            private String getExceptionMessageNode_AndSpecialize(PException exception_) {
                int state = state_0_;
                // Same shared-child pattern as getExceptionType: reuse gil if present, otherwise
                // create, adopt and publish it.
                GilNode gil_ = gil;
                if (gil_ != null) {
                    gil_ = gil_;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                // Example: a first call here on a fresh library turns state_0_ from 0 into 0b100.
                state |= 0b100;
                state_0_ = state;
                return exception_.getExceptionMessage(gil_);
            }

            @Override
            public int getExceptionExitStatus(Object exceptionReceiver) throws UnsupportedMessageException {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                int state = 0;
                state = state_0_;
                // Bit 3 marks getExceptionExitStatus; lib is the child shared with
                // getExceptionType.
                if ((state & 0b1000) != 0) {
                    InteropLibrary lib_ = this.lib;
                    if (lib_ != null) {
                        // this is passed as the node for the inlined profile stored at bit 7 of
                        // state_0_.
                        return exception_.getExceptionExitStatus(this, lib_, INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_UNSUPPORTED_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionExitStatusNode_AndSpecialize(exception_);
            }

            private int getExceptionExitStatusNode_AndSpecialize(PException exception_) throws UnsupportedMessageException {
                int state = state_0_;
                // Reuse-or-create logic identical to getExceptionTypeNode_AndSpecialize, so
                // whichever of the two messages runs first creates lib.
                InteropLibrary lib_ = lib;
                if (lib_ != null) {
                    lib_ = lib_;
                } else {
                    lib_ = this.insert(INTEROP_LIBRARY_.createDispatched(1));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                // Example: after getExceptionType ran, state_0_ is 0b10; this makes it 0b1010.
                state |= 0b1000;
                state_0_ = state;
                return exception_.getExceptionExitStatus(this, lib_, INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_UNSUPPORTED_PROFILE_);
            }

            @Override
            public boolean hasExceptionCause(Object exceptionReceiver) {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                int state = 0;
                state = state_0_;
                // Bit 4 marks hasExceptionCause; gil is the child shared with getExceptionMessage
                // and getExceptionCause.
                if ((state & 0b10000) != 0) {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        // The three inlined nodes are static and keep their state in this
                        // library's state_0_ bits and field slots, which is why this is passed as
                        // the first argument.
                        return exception_.hasExceptionCause(this, INLINED_GET_CONTEXT_NODE, INLINED_GET_SUPPRESS_CONTEXT_NODE, INLINED_GET_CAUSE_NODE, gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasExceptionCauseNode_AndSpecialize(exception_);
            }

            private boolean hasExceptionCauseNode_AndSpecialize(PException exception_) {
                int state = state_0_;
                GilNode gil_ = gil;
                if (gil_ != null) {
                    gil_ = gil_;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes gil only if getExceptionMessage or getExceptionCause has not already
                // done so.
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state |= 0b10000;
                state_0_ = state;
                return exception_.hasExceptionCause(this, INLINED_GET_CONTEXT_NODE, INLINED_GET_SUPPRESS_CONTEXT_NODE, INLINED_GET_CAUSE_NODE, gil_);
            }

            @Override
            public Object getExceptionCause(Object exceptionReceiver) throws UnsupportedMessageException {
                assert exceptionReceiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception_ = (PException) exceptionReceiver;
                int state = 0;
                state = state_0_;
                // Bit 5 marks getExceptionCause; gil is the same shared child.
                if ((state & 0b100000) != 0) {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        // Uses the same inlined nodes as hasExceptionCause, so both messages share
                        // their state bits and reference slots, plus the profile at bit 17.
                        return exception_.getExceptionCause(this, INLINED_GET_CONTEXT_NODE, INLINED_GET_SUPPRESS_CONTEXT_NODE, INLINED_GET_CAUSE_NODE,
                                        INLINED_GET_EXCEPTION_CAUSE_NODE__GET_EXCEPTION_CAUSE_UNSUPPORTED_PROFILE_, gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionCauseNode_AndSpecialize(exception_);
            }

            private Object getExceptionCauseNode_AndSpecialize(PException exception_) throws UnsupportedMessageException {
                int state = state_0_;
                GilNode gil_ = gil;
                if (gil_ != null) {
                    gil_ = gil_;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                // Example: after only getExceptionMessage, state_0_ is 0b100; this sets it to
                // 0b100100 and reuses the existing gil.
                state |= 0b100000;
                state_0_ = state;
                return exception_.getExceptionCause(this, INLINED_GET_CONTEXT_NODE, INLINED_GET_SUPPRESS_CONTEXT_NODE, INLINED_GET_CAUSE_NODE,
                                INLINED_GET_EXCEPTION_CAUSE_NODE__GET_EXCEPTION_CAUSE_UNSUPPORTED_PROFILE_, gil_);
            }
        }

        /**
         * Library for calls that have no cached call site. It is unadoptable and cannot be
         * replaced, keeps no state, and runs each message behind a TruffleBoundary with uncached
         * nodes and profiles.
         */
        @DenyReplace
        @GeneratedBy(PException.class)
        private static final class Uncached extends InteropLibrary implements LibraryExport.DelegateExport, UnadoptableNode {

            protected Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                // Same delegate as the cached flavour: the wrapped pythonException.
                return ((PException) receiver).pythonException;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                // Unlike Cached, the delegate library is looked up on each call for the delegate
                // that was passed in.
                return PExceptionGen.INTEROP_LIBRARY_.getUncached(delegate);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof PException) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Only the receiver's class is checked; there is no per-object library to compare
                // the pythonException against.
                return receiver_ instanceof PException;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isException(Object receiver) {
                // The assertion calls accepts rather than an instanceof test, so it also runs the
                // dynamic-dispatch check.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PException receiver_ = (PException) receiver;
                return receiver_.isException();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public RuntimeException throwException(Object exceptionReceiver) {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // Uses the uncached GilNode in place of the child that Cached creates on first
                // use.
                return exception_.throwException(GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PException receiver_ = (PException) receiver;
                return receiver_.hasSourceLocation();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public SourceSection getSourceLocation(Object exceptionReceiver) throws UnsupportedMessageException {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // This library is passed as the node argument, together with the uncached profile,
                // which needs no state bits.
                return exception_.getExceptionSourceLocation(this, InlinedBranchProfile.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public ExceptionType getExceptionType(Object exceptionReceiver) throws UnsupportedMessageException {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // The uncached InteropLibrary takes the place of the dispatched lib used on the
                // cached path.
                return exception_.getExceptionType(PExceptionGen.INTEROP_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isExceptionIncompleteSource(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PException receiver_ = (PException) receiver;
                return receiver_.isExceptionIncompleteSource();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasExceptionMessage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PException receiver_ = (PException) receiver;
                return receiver_.hasExceptionMessage();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getExceptionMessage(Object exceptionReceiver) {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // Uncached GilNode, the same as throwException here; no cached child is involved.
                return exception_.getExceptionMessage(GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public int getExceptionExitStatus(Object exceptionReceiver) throws UnsupportedMessageException {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // Passes both the uncached library and the uncached profile, the two pieces Cached
                // keeps in lib and bit 7.
                return exception_.getExceptionExitStatus(this, PExceptionGen.INTEROP_LIBRARY_.getUncached(), InlinedBranchProfile.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasExceptionCause(Object exceptionReceiver) {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // Uncached factories of the three exception nodes replace the inlined instances,
                // since there are no state bits or reference slots to hold their state.
                return exception_.hasExceptionCause(this, ExceptionNodesFactory.GetContextNodeGen.getUncached(),
                                ExceptionNodesFactory.GetSuppressContextNodeGen.getUncached(),
                                ExceptionNodesFactory.GetCauseNodeGen.getUncached(), GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getExceptionCause(Object exceptionReceiver) throws UnsupportedMessageException {
                assert accepts(exceptionReceiver) : "Invalid library usage. Library does not accept given receiver.";
                PException exception_ = (PException) exceptionReceiver;
                // Same uncached nodes as hasExceptionCause, plus the uncached profile in place of
                // the one at bit 17 and the uncached GilNode in place of gil.
                return exception_.getExceptionCause(this, ExceptionNodesFactory.GetContextNodeGen.getUncached(),
                                ExceptionNodesFactory.GetSuppressContextNodeGen.getUncached(),
                                ExceptionNodesFactory.GetCauseNodeGen.getUncached(), InlinedBranchProfile.getUncached(),
                                GilNode.getUncached());
            }
        }
    }
}
