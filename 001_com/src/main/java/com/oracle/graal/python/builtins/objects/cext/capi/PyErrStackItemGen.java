/*
 * Exports InteropLibrary messages for PyErrStackItem: listing and reading its members, plus
 * isPointer, asPointer and toNative. A static block registers one export object. Its uncached
 * library calls the item's methods with uncached helper nodes, and its cached library keeps the
 * helpers in its own state. Cached readMember needs a class lookup node, a traceback node and a
 * Python-to-native conversion node. They live in a data node that is built on first use; the class
 * and traceback nodes are inlined and keep their state in that node's fields, including bit ranges
 * of one int. toNative uses an inlined condition profile that keeps its bits in the library's own
 * state field.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyErrStackItem.class)
final class PyErrStackItemGen {

    @GeneratedBy(PyErrStackItem.class)
    private static final class InteropLibraryExports extends com.oracle.truffle.api.library.LibraryExport<com.oracle.truffle.api.interop.InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and PyErrStackItem as the
            // receiver type.
            super(com.oracle.truffle.api.interop.InteropLibrary.class, PyErrStackItem.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyErrStackItem;
            // Neither form keeps per-receiver data, because accepts uses an instanceof test rather
            // than an exact class. One instance therefore serves PyErrStackItem and all its
            // subclasses.
            InteropLibrary uncached = new InteropLibraryExports.Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyErrStackItem;
            return new InteropLibraryExports.Cached();
        }

        @GeneratedBy(PyErrStackItem.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // With assertions on, this checks that an accepted receiver does not also use
                // dynamic dispatch, which would conflict with this static export.
                assert (!(receiver instanceof PyErrStackItem)) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Accepts any PyErrStackItem, including subclasses. A null receiver yields false.
                return receiver instanceof PyErrStackItem;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object arg0Value) {
                // Callers must check accepts before sending a message, or the cast below can throw
                // ClassCastException.
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                return receiver_.hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object arg0Value, boolean arg1Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                return receiver_.getMembers(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object arg0Value, String arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                return receiver_.isMemberReadable(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object arg0Value, String arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                // With no node tree to cache helpers in, the call passes this library as the
                // inlining target together with uncached GetClassNode, GetTracebackNode and
                // PythonToNativeNode instances.
                return receiver_.readMember(arg1Value, this, GetClassNode.getUncached(), ExceptionNodesFactory.GetTracebackNodeGen.getUncached(), CApiTransitions.PythonToNativeNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                return receiver_.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                return receiver_.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem) arg0Value;
                // Passes this library as the target together with the uncached condition profile,
                // which returns its argument without recording any branch counts.
                receiver_.toNative(this, InlinedConditionProfile.getUncached());
            }
        }

        @GeneratedBy(PyErrStackItem.class)
        private static final class Cached extends InteropLibrary {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert (!(receiver instanceof PyErrStackItem)) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PyErrStackItem;
            }

            @Override
            public boolean hasMembers(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // A plain cast is used because accepts admits subclasses, so no exact receiver
                // type is available to the compiler.
                return ((PyErrStackItem) arg0Value).hasMembers();
            }

            @Override
            public Object getMembers(Object arg0Value, boolean arg1Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem) arg0Value).getMembers(arg1Value);
            }

            @Override
            public boolean isMemberReadable(Object arg0Value, String arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem) arg0Value).isMemberReadable(arg1Value);
            }

            @Override
            public Object readMember(Object arg0Value, String arg1Value) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyErrStackItem receiver_ = ((PyErrStackItem) arg0Value);

                int state_0 = state_0_;
                // In state_0_, bit 0 means the readMember data node exists, and bits 1 and 2
                // belong to the toNative profile. The mask keeps the two uses apart.
                if ((state_0 & 0b1) != 0 /* is-active readMember(PyErrStackItem, String, Node, GetClassNode, GetTracebackNode, PythonToNativeNode) */) {
                    ReadMemberNode_ReadMemberData s0_ = readMemberNode__readMember_cache;
                    if (s0_ != null) {
                        // The data node is the inlining target. The inlined GetClassNode and
                        // GetTracebackNode read and write their state in its fields through the
                        // static descriptors below.
                        Node inliningTarget__ = (Node) s0_;
                        return receiver_.readMember(arg1Value, inliningTarget__, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_CLASS_NODE_, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_TRACEBACK_NODE_, s0_.toSulongNode_);
                    }
                }
                // First readMember call: compiled code is invalidated before the compilation-final
                // state and the cache field change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readMemberNode_AndSpecialize(receiver_, arg1Value);
            }

            private Object readMemberNode_AndSpecialize(PyErrStackItem receiver_, String arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                CApiTransitions.PythonToNativeNode toSulongNode__ = null;
                // Creates and adopts a new data node, then adopts a new PythonToNativeNode as its
                // child, so that the converter sits in the same node tree.
                ReadMemberNode_ReadMemberData s0_ = ((ReadMemberNode_ReadMemberData) this.insert((new ReadMemberNode_ReadMemberData())));
                inliningTarget__ = s0_;
                toSulongNode__ = ((CApiTransitions.PythonToNativeNode) s0_.insert((CApiTransitions.PythonToNativeNode.create())));
                // PythonToNativeNode.create() must not return null. A null result would leave a
                // cache that the fast path treats as unset.
                Objects.requireNonNull(toSulongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toSulongNode_ = toSulongNode__;
                // The fence makes sure the data node and its child are fully built before
                // readMemberNode__readMember_cache publishes them to other threads.
                VarHandle.storeStoreFence();
                this.readMemberNode__readMember_cache = s0_;
                // Setting bit 0 keeps the profile bits already in state_0. For example, if
                // toNative has set bits 1 and 2 (0b110), the new value is 0b111.
                state_0 = state_0 | 0b1 /* add-active readMember(PyErrStackItem, String, Node, GetClassNode, GetTracebackNode, PythonToNativeNode) */;
                state_0_ = state_0;
                return receiver_.readMember(arg1Value, inliningTarget__, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_CLASS_NODE_, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_TRACEBACK_NODE_, toSulongNode__);
            }

            /**
             * Data node for readMember. It stays null until the first readMember call and
             * afterwards owns all the helper state that readMember needs.
             */
            @Node.Child private ReadMemberNode_ReadMemberData readMemberNode__readMember_cache;

            @GeneratedBy(PyErrStackItem.class)
            @DenyReplace
            private static final class ReadMemberNode_ReadMemberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state word for the inlined helpers: bits 0 to 15 go to GetClassNode and
                 * bits 16 to 20 go to GetTracebackNode.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField private int readMember_state_0_;
                /**
                 * This field and the next are the two reference slots in which the inlined
                 * GetClassNode keeps its child nodes.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node readMemberNode__readMember_getClassNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node readMemberNode__readMember_getClassNode__field2_;
                /**
                 * This long, the int and the Node field that follow hold the inlined
                 * GetTracebackNode's own cached state, outside the shared state word.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField private long readMemberNode__readMember_getTracebackNode__field1_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField private int readMemberNode__readMember_getTracebackNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node readMemberNode__readMember_getTracebackNode__field3_;
                /**
                 * PythonToNativeNode is kept as an ordinary adopted child rather than inlined. The
                 * fast path passes it to readMember directly.
                 */
                @Node.Child CApiTransitions.PythonToNativeNode toSulongNode_;

                ReadMemberNode_ReadMemberData() {
                }

                /**
                 * Gives the static field descriptors private lookup access, so that they can reach
                 * this class's fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @Override
            public boolean isPointer(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem) arg0Value).isPointer();
            }

            @Override
            public long asPointer(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem) arg0Value).asPointer();
            }

            @Override
            public void toNative(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyErrStackItem receiver_ = ((PyErrStackItem) arg0Value);
                // For toNative the library itself is the inlining target. The profile's bits live
                // in state_0_ next to the readMember bit.
                Node inliningTarget__ = (Node) this;
                receiver_.toNative(inliningTarget__, INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_);
            }

            /**
             * Descriptor for readMember_state_0_ in the data node. The two inlined helpers split
             * its bits through sub-updaters.
             */
            private static final InlineSupport.StateField READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMember_state_0_");

            /**
             * Descriptor for this library's state_0_, used by the inlined toNative profile.
             */
            private static final InlineSupport.StateField STATE_0_ToNativeNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The profile owns bits 1 and 2 of state_0_ (offset 1, length 2), which leaves bit 0
             * for the readMember flag.
             */
            private static final InlinedConditionProfile INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ToNativeNode__UPDATER.subUpdater(1, 2)));

            /**
             * Written by the readMember slow path and, through unsafe access, by the inlined
             * profile. Being compilation-final, it is folded as a constant in compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Inlined traceback node with 5 state bits at offset 16 of the data node's state word,
             * plus its long, int and Node fields.
             */
            private static final ExceptionNodes.GetTracebackNode INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER.subUpdater(16, 5), InlineSupport.LongField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_getTracebackNode__field1_"),
                            InlineSupport.IntField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_getTracebackNode__field2_"), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_getTracebackNode__field3_", Node.class)));

            /**
             * Inlined class lookup node with 16 state bits at offset 0 of the same word, plus two
             * reference fields. Its range stops at bit 15, so it never overlaps the traceback bits
             * that start at 16.
             */
            private static final GetClassNode INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(),
                            "readMemberNode__readMember_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_getClassNode__field2_", Node.class)));
        }
    }

    /**
     * Used only in the accepts assertions, to check that a receiver does not use dynamic dispatch.
     */
    private static final com.oracle.truffle.api.library.LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration at class initialization is what makes this export known to the library
        // system for PyErrStackItem receivers.
        LibraryExport.register(PyErrStackItem.class, new InteropLibraryExports());
    }

    /**
     * Holds only static members and the registration, so it is never instantiated.
     */
    private PyErrStackItemGen() {
    }
}
