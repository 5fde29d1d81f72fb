package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

/**
 * Container for the library export of PythonAbstractObject.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Exports InteropLibrary messages for PythonAbstractObject. Cached is the variant that keeps
     * per-call-site specialization state.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Holds the inlined child nodes used by the cached interop messages as static descriptors.
         * Per-object state stays in the named fields of each data class, so these finals are
         * shared by all instances.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * The getArraySize state is one int field, shared bit by bit between the inlined nodes
             * below. Each subUpdater(offset, length) owns bits offset through offset+length-1. The
             * ranges must not overlap, or one node's specialization bits would corrupt another's.
             * If a child node needs more bits, shift every later offset.
             */
            private static final InlineSupport.StateField GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySize_state_0_");
            /**
             * Bits 7–10 (offset 7, length 4) hold the sequence check's state. The field name
             * string must exactly match a declared field of GetArraySizeNode_GetArraySizeData,
             * because it is resolved by name through lookup_(). A mismatch fails when this class
             * is initialized, not at the call site.
             */
            private static final PySequenceCheckNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_CHECK_ = PySequenceCheckNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(7, 4),
                            InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceCheck__field1_",
                                    Node.class)));
            /**
             * Bits 11–20 (offset 11, length 10) start right after the sequence check's 7+4=11. The
             * single reference field is the one extra node slot this cast needs.
             */
            private static final CastToJavaLongExactNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(11, 10),
                            InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_toLongNode__field1_",
                                    Node.class)));
            /**
             * Bit 21 is the raise node's only state bit. The raise node takes no reference fields,
             * so only state bits are passed. This ends the used range at 21+1=22 bits.
             */
            private static final PRaiseNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(21, 1)));
            /**
             * A separate state int for isArrayElementReadable. Its bits are laid out independently
             * of the getArraySize field.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadable_state_0_");
            /**
             * Bits 0–21 (offset 0, length 22) go to the boolean cast, the widest child here. The
             * three reference fields must be passed in the order the cast's inline method expects
             * them.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 comes right after the cast's 0+22=22 bits.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 (offset 23, length 7) give a total of 30 bits, which still fits in the
             * 32-bit state int. Adding a child that needs more than two further bits would require
             * another state field. The four reference fields are the sequence-size node's own
             * child slots, passed in order.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field4_", Node.class)));
            /**
             * Same layout as the readable case, but over the isArrayElementModifiable data class.
             * Keep the two in step if a child node's bit width changes.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiable_state_0_");
            /**
             * Bits 0–21 go to the boolean cast, as in the readable layout.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 goes to the raise node.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 go to the sequence-size node, for 30 bits used in total.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field4_", Node.class)));
            /**
             * Same 22/1/7 bit split as the readable and modifiable cases, on its own state field.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertable_state_0_");
            /**
             * Bits 0–21 go to the boolean cast. The three field names must match the insertable
             * data class.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 goes to the raise node.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 go to the sequence-size node, with four reference fields in order.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field4_", Node.class)));
            /**
             * Same 22/1/7 bit split again, on the removable data class's own state field.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovable_state_0_");
            /**
             * Bits 0–21 go to the boolean cast.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 goes to the raise node.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 go to the sequence-size node.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field4_", Node.class)));
            /**
             * The invokeMember state is split between the attribute lookup and two condition
             * profiles. Offsets run 0, 17, 19, so the lookup uses bits 0–16 and each profile uses
             * two bits.
             */
            private static final InlineSupport.StateField INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(InvokeMemberNode_InvokeMemberData.lookup_(),
                    "invokeMember_state_0_");
            /**
             * Bits 0–16 (offset 0, length 17) hold the inherited-attribute lookup's state. Its
             * three reference fields are resolved by name from InvokeMemberNode_InvokeMemberData.
             */
            private static final LookupInheritedAttributeNode.Dynamic INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_LOOKUP_GETATTRIBUTE_NODE_ = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(
                    InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_lookupGetattributeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_lookupGetattributeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_lookupGetattributeNode__field3_", Node.class)));
            /**
             * Bits 17–18 are the two bits an InlinedConditionProfile keeps, one for having seen
             * true and one for false. Sharing them with another profile would merge both branch
             * histories.
             */
            private static final InlinedConditionProfile INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_GETATTRIBUTE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER.subUpdater(17, 2)));
            /**
             * Bits 19–20 hold the second profile, directly after the first one's 17+2=19. This
             * leaves bits 21–31 of this state int unassigned.
             */
            private static final InlinedConditionProfile INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_MEMBER_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER.subUpdater(19, 2)));
            /**
             * A second state int for invokeMember. It is created from the same data class lookup
             * but named invokeMember_state_1_, so it is distinct from the field split above.
             */
            private static final InlineSupport.StateField INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(
                    InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMember_state_1_");
        }
    }
}
