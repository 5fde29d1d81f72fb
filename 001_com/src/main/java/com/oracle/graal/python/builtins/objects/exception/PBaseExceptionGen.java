/*
 * Answers the Truffle interop exception messages for PBaseException receivers by passing each
 * message to the method of the same name on PBaseException. A static initializer registers an
 * export that creates either a Cached library, one per call site, or an Uncached one. On the first
 * call of a message, the Cached variant creates its helper nodes (a GilNode and, for some
 * messages, a per-message data node), then sets a bit in state_0_ so later calls take a fast path.
 * One GilNode is shared by the four messages that need it. The Uncached variant passes the shared
 * uncached helpers on every call and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PBaseException.class)
public final class PBaseExceptionGen {

    static {
        // Runs once when the class is initialised and ties PBaseException to these exports, so
        // InteropLibrary lookups for that receiver class reach the Cached or Uncached classes
        // below.
        LibraryExport.register(PBaseException.class, new InteropLibraryExports());
    }

    /**
     * Holder class only; it is never instantiated.
     */
    private PBaseExceptionGen() {
    }

    @GeneratedBy(PBaseException.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary for receivers whose class is PBaseException.
            super(InteropLibrary.class, PBaseException.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Assertions run only when enabled, so a receiver of another class would otherwise
            // fail at the first cast inside a message.
            assert receiver instanceof PBaseException;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PBaseException;
            return new Cached(receiver);
        }

        /**
         * Holds per-call-site state. Messages not overridden here fall back to the
         * PythonAbstractObject exports it extends.
         */
        @GeneratedBy(PBaseException.class)
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Updater for the int state field inside the getExceptionType data node, which holds
             * the state bits of the inlined GetClassNode below.
             */
            private static final StateField GET_EXCEPTION_TYPE_GET_EXCEPTION_TYPE_NODE__GET_EXCEPTION_TYPE_STATE_0_UPDATER = StateField.create(GetExceptionTypeNode_GetExceptionTypeData.lookup_(), "getExceptionType_state_0_");
            /**
             * Inlined class lookup for getExceptionType. It takes bits 0 to 15 of the data node's
             * state field and keeps its child nodes in that node's field1 and field2, so it can
             * only run with that data node as the inlining target.
             */
            private static final GetClassNode INLINED_GET_EXCEPTION_TYPE_NODE__GET_EXCEPTION_TYPE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, GET_EXCEPTION_TYPE_GET_EXCEPTION_TYPE_NODE__GET_EXCEPTION_TYPE_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(GetExceptionTypeNode_GetExceptionTypeData.lookup_(), "getExceptionTypeNode__getExceptionType_getClassNode__field1_", Node.class), ReferenceField.create(GetExceptionTypeNode_GetExceptionTypeData.lookup_(), "getExceptionTypeNode__getExceptionType_getClassNode__field2_", Node.class)));
            /**
             * Updater for the state int of the getExceptionExitStatus data node, which three
             * inlined helpers share by bit range.
             */
            private static final StateField GET_EXCEPTION_EXIT_STATUS_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_STATE_0_UPDATER = StateField.create(GetExceptionExitStatusNode_GetExceptionExitStatusData.lookup_(), "getExceptionExitStatus_state_0_");
            /**
             * The exact int cast takes bits 0 to 13 of the shared field.
             */
            private static final CastToJavaIntExactNode INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_CAST_TO_INT_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, GET_EXCEPTION_EXIT_STATUS_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_STATE_0_UPDATER.subUpdater(0, 14)));
            /**
             * The class lookup starts at bit 14 and spans 16 bits (bits 14 to 29). It must not
             * overlap the cast's bits 0 to 13 or the profile's bit 30.
             */
            private static final GetClassNode INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, GET_EXCEPTION_EXIT_STATUS_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_STATE_0_UPDATER.subUpdater(14, 16), ReferenceField.create(GetExceptionExitStatusNode_GetExceptionExitStatusData.lookup_(), "getExceptionExitStatusNode__getExceptionExitStatus_getClassNode__field1_", Node.class), ReferenceField.create(GetExceptionExitStatusNode_GetExceptionExitStatusData.lookup_(), "getExceptionExitStatusNode__getExceptionExitStatus_getClassNode__field2_", Node.class)));
            /**
             * One-bit branch profile at bit 30. Bits 0 to 30 are then used and bit 31 is free.
             */
            private static final InlinedBranchProfile INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_UNSUPPORTED_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, GET_EXCEPTION_EXIT_STATUS_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_STATE_0_UPDATER.subUpdater(30, 1)));
            /**
             * Updater for this instance's own state_0_. Here that field carries both the
             * specialization flags and the getExceptionCause profile.
             */
            private static final StateField STATE_0_GetExceptionCauseNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Uses bit 4 of state_0_, just above the four specialization flags in bits 0 to 3. For
             * example, after throwException and getExceptionMessage have both run, state_0_ is
             * 0b00101, and a hit on the profile makes it 0b10101.
             */
            private static final InlinedBranchProfile INLINED_GET_EXCEPTION_CAUSE_NODE__GET_EXCEPTION_CAUSE_UNSUPPORTED_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetExceptionCauseNode__UPDATER.subUpdater(4, 1)));

            /**
             * Bit 0 marks throwException as set up, bit 1 getExceptionType, bit 2
             * getExceptionMessage and bit 3 getExceptionExitStatus. Compiled code treats the field
             * as a constant, so every change is made after transferToInterpreterAndInvalidate.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            @Child private PForeignToPTypeNode convert;
            @Child private GetInteropBehaviorNode getBehavior;
            @Child private GetInteropBehaviorValueNode getValue;
            @Child private TruffleString.FromJavaStringNode js2ts;
            @Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Child private GetClassNode getClass;
            @Child private PythonBufferAccessLibrary bufferLib;
            /**
             * The GilNode shared by throwException, getExceptionType, getExceptionMessage and
             * getExceptionExitStatus. Whichever of these specializes first creates it, and the
             * others reuse it.
             */
            @Child private GilNode gil;
            /**
             * Stays null until getExceptionType first specializes. It is the inlining target for
             * that message's class lookup.
             */
            @Child private GetExceptionTypeNode_GetExceptionTypeData getExceptionTypeNode__getExceptionType_cache;
            /**
             * Stays null until getExceptionExitStatus first specializes. It holds the
             * read-attribute node and the inlined helpers' state.
             */
            @Child private GetExceptionExitStatusNode_GetExceptionExitStatusData getExceptionExitStatusNode__getExceptionExitStatus_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Needs no helper nodes, so it passes the message straight to the receiver with no
             * state check.
             */
            @Override
            public boolean isException(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PBaseException) receiver).isException();
            }

            @Override
            public RuntimeException throwException(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException arg0Value = (PBaseException) arg0Value_;
                int state_0 = state_0_;
                // Fast path: bit 0 is set and the shared GilNode exists. If either is missing,
                // control falls through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active throwExceptionNode(GilNode) */) {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        Node node__ = (this);
                        return arg0Value.throwException(node__, gil_);
                    }
                }
                // Invalidates compiled code before state_0_ and the child fields change, so no
                // compiled code keeps running on the old constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return throwExceptionNode_AndSpecialize(arg0Value);
            }

            /**
             * Runs in the interpreter. It reuses the GilNode that another message may already have
             * created, or adopts a new one as a child of this node, then marks throwException as
             * active.
             */
            private RuntimeException throwExceptionNode_AndSpecialize(PBaseException arg0Value) {
                int state_0 = state_0_;
                Node node__ = null;
                node__ = (this);
                GilNode gil_ = null;
                GilNode gil__shared = (this.gil);
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = (insert(GilNode.create()));
                    // Null is reserved for the not-yet-created state, so a null result could never
                    // be told apart from an uninitialized field.
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    // Makes sure the new node's construction is visible before other threads can
                    // see the reference in this.gil.
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                // The bit is written after gil is stored. The fast path also re-checks gil for
                // null, so reading the fields in either order still falls back to the slow path.
                state_0 = state_0 | 0b1 /* add-active throwExceptionNode(GilNode) */;
                state_0_ = state_0;
                return arg0Value.throwException(node__, gil_);
            }

            @Override
            public ExceptionType getExceptionType(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException arg0Value = (PBaseException) arg0Value_;
                int state_0 = state_0_;
                // All three conditions must hold: bit 1, an existing data node and an existing
                // GilNode. If any is missing, the call takes the slow path.
                if ((state_0 & 0b10) != 0 /* is-active getExceptionTypeNode(GetClassNode, GilNode) */) {
                    GetExceptionTypeNode_GetExceptionTypeData s0_ = this.getExceptionTypeNode__getExceptionType_cache;
                    if (s0_ != null) {
                        GilNode gil_1 = this.gil;
                        if (gil_1 != null) {
                            // The data node is passed as the inlining target because the inlined
                            // GetClassNode reads its state and child nodes from that node's
                            // fields.
                            Node inliningTarget__ = (s0_);
                            return arg0Value.getExceptionType(inliningTarget__, INLINED_GET_EXCEPTION_TYPE_NODE__GET_EXCEPTION_TYPE_GET_CLASS_NODE_, gil_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionTypeNode_AndSpecialize(arg0Value);
            }

            /**
             * Creates a fresh data node as a child of this node. When no shared GilNode exists
             * yet, it creates one with the data node as parent, then publishes both and sets bit
             * 1.
             */
            private ExceptionType getExceptionTypeNode_AndSpecialize(PBaseException arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetExceptionTypeNode_GetExceptionTypeData s0_ = (insert(new GetExceptionTypeNode_GetExceptionTypeData()));
                inliningTarget__ = (s0_);
                GilNode gil_ = null;
                GilNode gil__shared = (this.gil);
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = s0_.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only the first creator stores the GilNode, so an existing shared instance is
                // never replaced.
                if (this.gil == null) {
                    this.gil = gil_;
                }
                // The fence orders the data node's construction before it is published in the
                // cache field that the fast path reads.
                VarHandle.storeStoreFence();
                this.getExceptionTypeNode__getExceptionType_cache = s0_;
                state_0 = state_0 | 0b10 /* add-active getExceptionTypeNode(GetClassNode, GilNode) */;
                state_0_ = state_0;
                return arg0Value.getExceptionType(inliningTarget__, INLINED_GET_EXCEPTION_TYPE_NODE__GET_EXCEPTION_TYPE_GET_CLASS_NODE_, gil_);
            }

            @Override
            public boolean isExceptionIncompleteSource(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PBaseException) receiver).isExceptionIncompleteSource();
            }

            @Override
            public boolean hasExceptionMessage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PBaseException) receiver).hasExceptionMessage();
            }

            @Override
            public Object getExceptionMessage(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException arg0Value = (PBaseException) arg0Value_;
                int state_0 = state_0_;
                // Bit 2 together with a non-null GilNode selects the direct call. Otherwise the
                // call goes to the slow path below.
                if ((state_0 & 0b100) != 0 /* is-active getExceptionMessageNode(GilNode) */) {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        return arg0Value.getExceptionMessage(gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionMessageNode_AndSpecialize(arg0Value);
            }

            /**
             * Follows the same GilNode creation, fence and publish steps as throwException, but
             * sets bit 2. The receiver's result is returned as a Java String.
             */
            private String getExceptionMessageNode_AndSpecialize(PBaseException arg0Value) {
                int state_0 = state_0_;
                GilNode gil_ = null;
                GilNode gil__shared = (this.gil);
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = (insert(GilNode.create()));
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state_0 = state_0 | 0b100 /* add-active getExceptionMessageNode(GilNode) */;
                state_0_ = state_0;
                return arg0Value.getExceptionMessage(gil_);
            }

            @Override
            public int getExceptionExitStatus(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException arg0Value = (PBaseException) arg0Value_;
                int state_0 = state_0_;
                // Bit 3 together with a non-null data node and GilNode selects the direct call.
                if ((state_0 & 0b1000) != 0 /* is-active getExceptionExitStatusNode(CastToJavaIntExactNode, GetClassNode, ReadAttributeFromPythonObjectNode, InlinedBranchProfile, GilNode) */) {
                    GetExceptionExitStatusNode_GetExceptionExitStatusData s0_ = this.getExceptionExitStatusNode__getExceptionExitStatus_cache;
                    if (s0_ != null) {
                        GilNode gil_2 = this.gil;
                        if (gil_2 != null) {
                            Node inliningTarget__ = (s0_);
                            // The arguments must follow the order of
                            // PBaseException.getExceptionExitStatus: cast node, inlining target,
                            // class lookup, the data node's read node, profile, GilNode.
                            return arg0Value.getExceptionExitStatus(INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_CAST_TO_INT_, inliningTarget__, INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_GET_CLASS_NODE_, s0_.readNode_, INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_UNSUPPORTED_PROFILE_, gil_2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionExitStatusNode_AndSpecialize(arg0Value);
            }

            /**
             * Any UnsupportedMessageException thrown by the receiver passes through unchanged, on
             * the first call as well as later ones.
             */
            private int getExceptionExitStatusNode_AndSpecialize(PBaseException arg0Value) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetExceptionExitStatusNode_GetExceptionExitStatusData s0_ = (insert(new GetExceptionExitStatusNode_GetExceptionExitStatusData()));
                inliningTarget__ = (s0_);
                // The read node is adopted by the data node rather than by this node, so it is
                // tied to that data node.
                ReadAttributeFromPythonObjectNode readNode__ = (s0_.insert(ReadAttributeFromPythonObjectNode.create()));
                // This cache may not hold a default value, so a null read node stops
                // specialization here.
                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.readNode_ = readNode__;
                GilNode gil_ = null;
                GilNode gil__shared = (this.gil);
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = (s0_.insert(GilNode.create()));
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Keeps an existing shared GilNode. A GilNode just created under the data node
                // becomes the shared one only if none was stored yet.
                if (this.gil == null) {
                    this.gil = gil_;
                }
                VarHandle.storeStoreFence();
                this.getExceptionExitStatusNode__getExceptionExitStatus_cache = s0_;
                // Set only after the data node is published, so a fast-path reader that sees bit 3
                // also finds the cache, or it falls back to the slow path because of the null
                // checks.
                state_0 = state_0 | 0b1000 /* add-active getExceptionExitStatusNode(CastToJavaIntExactNode, GetClassNode, ReadAttributeFromPythonObjectNode, InlinedBranchProfile, GilNode) */;
                state_0_ = state_0;
                return arg0Value.getExceptionExitStatus(INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_CAST_TO_INT_, inliningTarget__, INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_GET_CLASS_NODE_, readNode__, INLINED_GET_EXCEPTION_EXIT_STATUS_NODE__GET_EXCEPTION_EXIT_STATUS_UNSUPPORTED_PROFILE_, gil_);
            }

            @Override
            public boolean hasExceptionCause(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PBaseException) receiver).hasExceptionCause();
            }

            /**
             * Has no specialization bit. This node itself is the inlining target, and the
             * profile's state lives in bit 4 of state_0_.
             */
            @Override
            public Object getExceptionCause(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException arg0Value = (PBaseException) arg0Value_;
                Node inliningTarget__ = (this);
                return arg0Value.getExceptionCause(inliningTarget__, INLINED_GET_EXCEPTION_CAUSE_NODE__GET_EXCEPTION_CAUSE_UNSUPPORTED_PROFILE_);
            }

            /**
             * Per-call-site holder for the inlined GetClassNode of getExceptionType. It keeps that
             * node's 16 state bits in the int field and its child nodes in field1 and field2.
             * DenyReplace stops it from being swapped out of the tree.
             */
            @GeneratedBy(PBaseException.class)
            @DenyReplace
            private static final class GetExceptionTypeNode_GetExceptionTypeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal
                @UnsafeAccessedField
                private int getExceptionType_state_0_;
                @Child @UnsafeAccessedField private Node getExceptionTypeNode__getExceptionType_getClassNode__field1_;
                @Child @UnsafeAccessedField private Node getExceptionTypeNode__getExceptionType_getClassNode__field2_;

                GetExceptionTypeNode_GetExceptionTypeData() {
                }

                /**
                 * Gives the StateField and ReferenceField factories access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for getExceptionExitStatus: one int packs the state bits of the cast, class
             * lookup and profile, next to the class lookup's node fields and the read-attribute
             * node.
             */
            @GeneratedBy(PBaseException.class)
            @DenyReplace
            private static final class GetExceptionExitStatusNode_GetExceptionExitStatusData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal
                @UnsafeAccessedField
                private int getExceptionExitStatus_state_0_;
                @Child @UnsafeAccessedField private Node getExceptionExitStatusNode__getExceptionExitStatus_getClassNode__field1_;
                @Child @UnsafeAccessedField private Node getExceptionExitStatusNode__getExceptionExitStatus_getClassNode__field2_;

                /**
                 * Assigned once in the slow path and read by the fast path for every later call.
                 */
                @Child ReadAttributeFromPythonObjectNode readNode_;

                GetExceptionExitStatusNode_GetExceptionExitStatusData() {
                }

                /**
                 * Gives the updaters in Cached access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Used where no cached library node exists. Each message is a TruffleBoundary, so compiled
         * code calls it instead of inlining it, and each passes the shared uncached helpers.
         */
        @GeneratedBy(PBaseException.class)
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // Delegates to the parent export's check, placed behind the boundary like the
                // other messages.
                return super.accepts(receiver);
            }

            @Override
            @TruffleBoundary
            public boolean isException(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PBaseException) receiver).isException();
            }

            @Override
            @TruffleBoundary
            public RuntimeException throwException(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException arg0Value = (PBaseException) arg0Value_;
                // Passes this library as the node argument and the uncached GilNode in place of
                // the adopted child.
                return arg0Value.throwException(this, GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public ExceptionType getExceptionType(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException arg0Value = (PBaseException) arg0Value_;
                // Same call as the cached variant, with uncached class lookup and GilNode and this
                // library as the inlining target.
                return arg0Value.getExceptionType(this, GetClassNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isExceptionIncompleteSource(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PBaseException) receiver).isExceptionIncompleteSource();
            }

            @Override
            @TruffleBoundary
            public boolean hasExceptionMessage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PBaseException) receiver).hasExceptionMessage();
            }

            @Override
            @TruffleBoundary
            public Object getExceptionMessage(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException arg0Value = (PBaseException) arg0Value_;
                // The uncached GilNode takes the place of the shared child node that the cached
                // path creates.
                return arg0Value.getExceptionMessage(GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public int getExceptionExitStatus(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException arg0Value = (PBaseException) arg0Value_;
                // Keeps the same argument order as the cached call, with each helper replaced by
                // its uncached instance and this library as the inlining target.
                return arg0Value.getExceptionExitStatus(CastToJavaIntExactNode.getUncached(), this, GetClassNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), InlinedBranchProfile.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasExceptionCause(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PBaseException) receiver).hasExceptionCause();
            }

            @Override
            @TruffleBoundary
            public Object getExceptionCause(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException arg0Value = (PBaseException) arg0Value_;
                // The uncached profile replaces the bit-4 profile that the cached variant keeps in
                // state_0_.
                return arg0Value.getExceptionCause(this, InlinedBranchProfile.getUncached());
            }

        }
    }
}
