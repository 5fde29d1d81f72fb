package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceDelItemNode;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSetItemNode;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Resolved once, when the class is initialized, and shared by every library instance.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    static {
        // Runs when this class is initialized and registers the interop exports for
        // PythonAbstractObject receivers. Without it, InteropLibrary would not find these
        // implementations.
        LibraryExport.register(PythonAbstractObject.class, new InteropLibraryExports());
    }

    /**
     * Holds only static factories and the registration, and is never instantiated.
     */
    private PythonAbstractObjectGen() {
    }

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Exports InteropLibrary for PythonAbstractObject receivers. The two false flags and
            // the zero are, in order, default export, AOT support and AOT priority.
            super(InteropLibrary.class, PythonAbstractObject.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            // The assertion runs only with assertions enabled. Callers must pass a
            // PythonAbstractObject, since the export is registered for that receiver class alone.
            assert receiver_ instanceof PythonAbstractObject;
            InteropLibrary uncached_ = new Uncached(receiver_);
            return uncached_;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            // Each cached library is bound to the receiver it was created for.
            assert receiver_ instanceof PythonAbstractObject;
            return new Cached(receiver_);
        }

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            private static final InlineSupport.StateField SIDE_EFFECTING_TO_DISPLAY_STRING_SIDE_EFFECTING_STATE_0_UPDATER = InlineSupport.StateField.create(ToDisplayStringSideEffectingData.lookup_(), "sideEffecting_state_0_");
            /**
             * Bits 0-10 of sideEffecting_state_0_ and five node reference fields hold the state of
             * the inlined display node.
             */
            private static final PythonAbstractObject.ToDisplaySideEffectingNode INLINED_TO_DISPLAY_STRING_SIDE_EFFECTING_TO_DISPLAY_CALL_NODE_ = PythonAbstractObjectFactory.ToDisplaySideEffectingNodeGen.inline(InlineSupport.InlineTarget.create(PythonAbstractObject.ToDisplaySideEffectingNode.class, SIDE_EFFECTING_TO_DISPLAY_STRING_SIDE_EFFECTING_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field1_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field2_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field3_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field4_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field5_", Node.class)));
            private static final InlineSupport.StateField WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMember_state_0_");
            private static final InlineSupport.StateField WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMember_state_1_");
            /**
             * The attribute setter spans two state ints: bits 0-26 of writeMember_state_0_ and
             * bits 0-13 of writeMember_state_1_, plus eleven reference fields, one of them typed
             * Object rather than Node. The inline target passes these fields by position, so their
             * order must match what the setter node expects.
             */
            private static final PyObjectSetAttr INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_0_UPDATER.subUpdater(0, 27), WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field12_", Node.class)));
            private static final InlineSupport.StateField WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_2_UPDATER = InlineSupport.StateField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMember_state_2_");
            /**
             * The attribute-error profile keeps its 21 bits (0-20) in a third int,
             * writeMember_state_2_, apart from the setter's two fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_attrErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_attrErrorProfile__field3_", Node.class)));
            private static final InlineSupport.StateField READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMember_state_0_");
            /**
             * The attribute lookup uses bits 0-4 of readMember_state_0_ and eight node fields.
             */
            private static final PyObjectLookupAttr INLINED_READ_MEMBER_NODE__READ_MEMBER_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field1_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field2_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field3_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field4_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field5_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field6_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field7_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field8_", Node.class)));
            private static final InlineSupport.StateField HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER = InlineSupport.StateField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElements_state_0_");
            /**
             * The hasArrayElements_state_0_ int is split by bit range among three inlined nodes.
             * Bits 0-21 (offset 0, width 22) belong to the boolean cast, bit 22 to the raise node
             * and bits 23-26 to the sequence check. The ranges must stay disjoint, because each
             * node rewrites only its own bits: 22 + 1 + 4 = 27 of the 32 bits are in use.
             */
            private static final CastToJavaBooleanNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node gets a single state bit, bit 22, and no reference fields. Widening it
             * would overlap the sequence check, which starts at bit 23.
             */
            private static final PRaiseNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_1_UPDATER = InlineSupport.StateField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElements_state_1_");
            /**
             * The slots node needs 24 bits, which do not fit beside the 27 already taken in
             * hasArrayElements_state_0_ (27 + 24 = 51 > 32), so it starts at bit 0 of the separate
             * hasArrayElements_state_1_ field.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_getSlotsNode__field3_", Object.class)));
            /**
             * Bits 23-26 of hasArrayElements_state_0_, directly after the raise node's bit 22.
             */
            private static final PySequenceCheckNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_SEQUENCE_CHECK_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER.subUpdater(23, 4), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_sequenceCheck__field1_", Node.class)));
            private static final InlineSupport.StateField WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElement_state_0_");
            /**
             * The set-item node uses bits 0-1 of writeArrayElement_state_0_ and two child fields.
             */
            private static final PySequenceSetItemNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SEQUENCE_SET_ITEM_NODE_ = PySequenceSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSetItemNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_", Node.class)));
            private static final InlineSupport.StateField REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElement_state_0_");
            /**
             * The delete-item node uses bits 0-1 of removeArrayElement_state_0_ and two child
             * fields.
             */
            private static final PySequenceDelItemNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_SEQUENCE_DEL_ITEM_NODE_ = PySequenceDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceDelItemNode.class, REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_", Node.class)));
            private static final InlineSupport.StateField GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySize_state_0_");
            /**
             * The size node uses bits 0-6 (width 7) of getArraySize_state_0_ and four node fields.
             */
            private static final PySequenceSizeNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSizeNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field4_", Node.class)));

            /**
             * This data node must not be swapped out through Node.replace, because the static
             * updaters above address its fields directly.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                WriteArrayElementNode_WriteArrayElementData() {
                }
                /**
                 * The StateField and ReferenceField definitions above look up these field names by
                 * string, so renaming a field without changing that string makes initialization of
                 * Cached fail. CompilationFinal lets compiled code fold the state bits as
                 * constants, so a change to them has to invalidate that code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_;
                /**
                 * A plain child with no updater and no bit range, adopted like any other child
                 * node.
                 */
                @Child GilNode gil_;
                /**
                 * MethodHandles.lookup() is caller-sensitive. It has to be called inside this
                 * class so that the returned lookup can reach the private fields here by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                RemoveArrayElementNode_RemoveArrayElementData() {
                }
                /**
                 * Same layout as the write-element data: the delete-item node owns bits 0-1 of
                 * this int and the two child fields below.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_;
                @Child GilNode gil_;
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

}
