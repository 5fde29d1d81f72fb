package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * This class contains the cached state for cached dispatched library usage.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Each inlined raise node keeps its state in a single bit of a shared state word. Here
             * that is bit 28, width 1. The bit positions must not overlap with other users of the
             * same word.
             */
            private static final PRaiseNode INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_2_ReadBufferFloatNode__UPDATER.subUpdater(28, 1)));
            private static final PRaiseNode INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_2_WriteBufferFloatNode__UPDATER.subUpdater(31, 1)));
            private static final PRaiseNode INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_5_ReadBufferDoubleNode__UPDATER.subUpdater(28, 1)));
            /**
             * The inlined int cast node keeps its state in 14 bits, starting at bit 0.
             */
            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_9_ReadBufferNode__UPDATER.subUpdater(0, 14)));
            private static final PRaiseNode INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_3_ReadBufferNode__UPDATER.subUpdater(31, 1)));

            /**
             * The cached exports serve only this exact receiver class. Every entry point casts to
             * it exactly, so the compiler can assume the precise type.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;

            /**
             * Bits 23 to 27 record which buffer specializations are active. Bits are only ever
             * added, never cleared, in the methods shown.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int state_2_;
            @Node.Child private PythonBufferAccessLibrary bufferLib;

            @Override
            public float readBufferFloat(Object receiver_, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                // The caller must pass a receiver accepted by this cached library, and the library
                // must already be adopted into a node tree.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    // The state word is read once into a local, so the test and the call below
                    // work from a single value even if another thread specializes at the same
                    // time.
                    int state_2 = state_2_;
                    // The mask 0b1000_0000_0000_0000_0000_0000 equals 1 << 23 (0x800000), the bit
                    // that readBufferFloatNode_AndSpecialize sets. Bits 24 to 27 mark the other
                    // buffer specializations in the same way.
                    if ((state_2 & 0b1000_0000_0000_0000_0000_0000) != 0 /* is-active readBufferFloat(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_ = (this.bufferLib);
                        if (bufferLib_ != null) {
                            // The library node itself serves as the inlining target, so the
                            // inlined nodes find their state in this node's fields.
                            Node inliningTarget__ = this;
                            return receiver.readBufferFloat(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_TO_INT_NODE_, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code that assumed the
                // old state is invalidated before anything is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readBufferFloatNode_AndSpecialize(receiver, byteOrder, offset);
            }

            private float readBufferFloatNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // All five buffer specializations share one bufferLib child. Whichever specializes
                // first creates it and the rest reuse it, so it is inserted at most once per node.
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // With a dispatch limit of 1, the library is created dispatched and adopted as
                    // a child through insert.
                    bufferLib_ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    // Null is reserved to mean "not yet created", so a null result could not be
                    // told apart from the uninitialized state. It is rejected rather than stored.
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // This is checked again so that a library already published by another path is
                // never overwritten.
                if (this.bufferLib == null) {
                    // The fence makes the freshly inserted library node fully visible before its
                    // reference is. Other threads read bufferLib on the fast path without a lock,
                    // so they must never see a reference to a half-built node.
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // The state bit is set only after bufferLib has been stored, so a reader that sees
                // the bit normally finds the library too. The fast path still checks for null and
                // falls back here if it does not.
                state_2 = state_2 | (0b1 << 23) /* add-active readBufferFloat(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                return receiver.readBufferFloat(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_TO_INT_NODE_, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
            }

            @Override
            public void writeBufferFloat(Object receiver_, ByteOrder byteOrder, long offset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b1_0000_0000_0000_0000_0000_0000 equals 1 << 24, the bit set in
                    // writeBufferFloatNode_AndSpecialize.
                    if ((state_2 & 0b1_0000_0000_0000_0000_0000_0000) != 0 /* is-active writeBufferFloat(Object, ByteOrder, long, float, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_ = (this.bufferLib);
                        if (bufferLib_ != null) {
                            Node inliningTarget__ = this;
                            receiver.writeBufferFloat(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_TO_INT_NODE_, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
                            return;
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code is invalidated
                // before the library is created and the bit is set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeBufferFloatNode_AndSpecialize(receiver, byteOrder, offset, value);
            }

            private void writeBufferFloatNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 = state_2 | (0b1 << 24) /* add-active writeBufferFloat(Object, ByteOrder, long, float, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                receiver.writeBufferFloat(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_TO_INT_NODE_, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
            }

            @Override
            public double readBufferDouble(Object receiver_, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b10_0000_0000_0000_0000_0000_0000 equals 1 << 25, the bit set in
                    // readBufferDoubleNode_AndSpecialize.
                    if ((state_2 & 0b10_0000_0000_0000_0000_0000_0000) != 0 /* is-active readBufferDouble(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_2 = (this.bufferLib);
                        if (bufferLib_2 != null) {
                            Node inliningTarget__ = this;
                            return receiver.readBufferDouble(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readBufferDoubleNode_AndSpecialize(receiver, byteOrder, offset);
            }

            private double readBufferDoubleNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_2;
                if (bufferLib__shared != null) {
                    bufferLib_2 = bufferLib__shared;
                } else {
                    bufferLib_2 = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_2;
                }
                state_2 = state_2 | (0b1 << 25) /* add-active readBufferDouble(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                return receiver.readBufferDouble(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_2);
            }

            @Override
            public void writeBufferDouble(Object receiver_, ByteOrder byteOrder, long offset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b100_0000_0000_0000_0000_0000_0000 equals 1 << 26, the bit set in
                    // writeBufferDoubleNode_AndSpecialize.
                    if ((state_2 & 0b100_0000_0000_0000_0000_0000_0000) != 0 /* is-active writeBufferDouble(Object, ByteOrder, long, double, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_3 = (this.bufferLib);
                        if (bufferLib_3 != null) {
                            Node inliningTarget__ = this;
                            receiver.writeBufferDouble(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_3);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeBufferDoubleNode_AndSpecialize(receiver, byteOrder, offset, value);
            }

            private void writeBufferDoubleNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_3;
                if (bufferLib__shared != null) {
                    bufferLib_3 = bufferLib__shared;
                } else {
                    bufferLib_3 = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // This is the same publish order as the other buffer specializations: fence, then
                // field, then state bit.
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_3;
                }
                state_2 = state_2 | (0b1 << 26) /* add-active writeBufferDouble(Object, ByteOrder, long, double, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                receiver.writeBufferDouble(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_3);
            }

            @Override
            public void readBuffer(Object receiver_, long offset, byte[] buffer, int bufferOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b1000_0000_0000_0000_0000_0000_0000 equals 1 << 27, the bit set in
                    // readBufferNode_AndSpecialize.
                    if ((state_2 & 0b1000_0000_0000_0000_0000_0000_0000) != 0 /* is-active readBuffer(Object, long, byte[], int, int, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_4 = (this.bufferLib);
                        if (bufferLib_4 != null) {
                            Node inliningTarget__ = this;
                            receiver.readBuffer(offset, buffer, bufferOffset, length, inliningTarget__, INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_, INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_, bufferLib_4);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                readBufferNode_AndSpecialize(receiver, offset, buffer, bufferOffset, length);
            }

            private void readBufferNode_AndSpecialize(PythonAbstractObject receiver, long offset, byte[] buffer, int bufferOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_4;
                if (bufferLib__shared != null) {
                    bufferLib_4 = bufferLib__shared;
                } else {
                    bufferLib_4 = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_4;
                }
                state_2 = state_2 | (0b1 << 27) /* add-active readBuffer(Object, long, byte[], int, int, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                receiver.readBuffer(offset, buffer, bufferOffset, length, inliningTarget__, INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_, INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_, bufferLib_4);
            }

            /**
             * This node holds the cached nodes for the side-effecting toDisplayString
             * specialization. Keeping them in a separate node means the fields exist only once
             * that specialization is in use. It cannot be replaced through Node.replace.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class ToDisplayStringSideEffectingData extends Node implements DSLSupport.SpecializationDataNode {

                // toDisplayCallNode
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int sideEffecting_state_0_;
                /**
                 * These five child slots, together with sideEffecting_state_0_, hold the state of
                 * the inlined toDisplayCallNode. They are reached by field handles, not by name.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field5_;
                /**
                 * This holds the GIL node used by the side-effecting toDisplayString path.
                 */
                @Node.Child GilNode gil_;

                ToDisplayStringSideEffectingData() {
                }
                /**
                 * This returns a lookup with private access to this class, so the inlining support
                 * can build handles to the fields marked UnsafeAccessedField.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * This node holds the cached nodes for the writeMember specialization, created only
             * once that specialization is in use. It cannot be replaced through Node.replace.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class WriteMemberNode_WriteMemberData extends Node implements DSLSupport.SpecializationDataNode {

                // setAttributeNode
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int writeMember_state_0_;
                /**
                 * The inlined setAttributeNode spans writeMember_state_0_ and field slots 2 to 12.
                 * Slot 4 is a compilation-final Object rather than a child node.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field3_;
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private Object writeMemberNode__writeMember_setAttributeNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field6_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field7_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field8_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field9_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field10_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field11_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field12_;
                /**
                 * writeMember_state_1_ and the three attrErrorProfile slots hold the inlined
                 * attribute-error profile. Their order matches the layout the inlined node
                 * expects.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int writeMember_state_1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_attrErrorProfile__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_attrErrorProfile__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_attrErrorProfile__field3_;
                /**
                 * This is a further state word for the writeMember specialization's inlined nodes.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int writeMember_state_2_;
                @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                @Node.Child GilNode gil_;

                WriteMemberNode_WriteMemberData() {
                }
                /**
                 * This returns a lookup with private access, so handles can reach the private
                 * inlined fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
