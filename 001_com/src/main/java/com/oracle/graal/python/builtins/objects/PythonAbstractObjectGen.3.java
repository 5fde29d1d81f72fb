package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyMappingCheckNode;
import com.oracle.graal.python.lib.PyMappingCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/*
 * Cached interop library export and the inlined node fields used by its invoke-member,
 * executable, member-listing, member-removal, date-check and date-conversion paths.
 */
@GeneratedBy(PythonAbstractObject.class)
@SuppressWarnings("javadoc")
public final class PythonAbstractObjectGen {
    @GeneratedBy(PythonAbstractObject.class)
    @SuppressWarnings("javadoc")
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached form of the interop export. Each inlined helper below is a single static
         * instance; its per-call-site state lives in the fields of a data node, which it reaches
         * through field handles built from name strings.
         */
        @GeneratedBy(PythonAbstractObject.class)
        @SuppressWarnings("unused")
        public static class Cached extends InteropLibrary {
            /**
             * This must stay above the profile that carves bits from it. Static fields initialize
             * in text order, so moving it below that use would call subUpdater on null.
             */
            private static final InlineSupport.StateField INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMember_state_1_");

            /**
             * Holds the per-specialization state for the date check: one int of state bits, three
             * child slots written by the inlined boolean cast, and a GIL node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDateNode_IsDateData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-21 belong to the inlined boolean cast and bit 22 to the inlined raise
                 * node. Being CompilationFinal, these bits are read as constants in compiled code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDate_state_0_;
                /**
                 * These three names are passed as strings to ReferenceField.create. A rename must
                 * be mirrored there, because the compiler does not check the strings.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field3_;
                /**
                 * A plain child rather than an inlined slot, so it is read directly and not
                 * through a field handle.
                 */
                @Node.Child GilNode gil_;

                IsDateNode_IsDateData() {
                }

                /**
                 * The lookup is created inside this class, which lets the StateField and
                 * ReferenceField handles reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Takes bits 0-20 (21 bits) of invokeMember_state_1_ plus three node slots. No other
             * sub-updater of the same word may overlap this range.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_ATTRIBUTE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, Cached.INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_attributeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_attributeErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_attributeErrorProfile__field3_", Node.class)
                        ));
            /**
             * This must precede the three nodes that split it, for the same initialization-order
             * reason.
             */
            private static final InlineSupport.StateField IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutable_state_0_");
            /**
             * Bits 0-21 (22 bits) of the executable-check state.
             */
            private static final CastToJavaBooleanNode INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, Cached.IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_toBooleanNode__field3_", Node.class)
                        ));
            /**
             * Bit 22 only. The raise node needs a single bit and no node slots.
             */
            private static final PRaiseNode INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER.subUpdater(22, 1)
                        ));
            /**
             * Bits 23-30 (8 bits), which brings the total to 31 of the 32 bits in the int.
             */
            private static final PyCallableCheckNode INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, Cached.IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_callableCheck__field1_", Node.class)
                        ));
            /**
             * Shared by the five inlined nodes that follow, in contiguous ranges: 0-3, 4-8, 9-12,
             * 13-21, 22-29.
             */
            private static final InlineSupport.StateField GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER = InlineSupport.StateField.create(GetMembersNode_GetMembersData.lookup_(), "getMembers_state_0_");
            private static final PyMappingCheckNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_CHECK_MAPPING_ = PyMappingCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyMappingCheckNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_checkMapping__field1_", Node.class)
                        ));
            /**
             * Five state bits plus eight node slots; every name from field1_ to field8_ must exist
             * as a field.
             */
            private static final PyObjectLookupAttr INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LOOKUP_KEYS_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field1_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field2_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field3_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field4_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field5_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field6_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field7_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field8_", Node.class)
                        ));
            private static final PyObjectGetItem INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field4_", Node.class)
                        ));
            private static final SequenceNodes.LenNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(13, 9), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lenNode__field2_", Node.class)
                        ));
            /**
             * This range ends at bit 29, so 30 of 32 bits are taken. The 3 bits the materialize
             * node needs would reach bit 32 and not fit.
             */
            private static final TypeNodes.GetMroNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(22, 8), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getMroNode__field1_", Node.class)
                        ));
            /**
             * A second state word for listing members, needed because the first has only two bits
             * left.
             */
            private static final InlineSupport.StateField GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_1_UPDATER = InlineSupport.StateField.create(GetMembersNode_GetMembersData.lookup_(), "getMembers_state_1_");
            /**
             * Bits 0-2 of the second word.
             */
            private static final StringNodes.StringMaterializeNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_MATERIALIZE_NODE_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_1_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_materializeNode__field1_", Node.class)
                        ));
            /**
             * The attribute-delete node needs 27 + 14 = 41 state bits, more than one int holds, so
             * it spans this word and the next.
             */
            private static final InlineSupport.StateField REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMember_state_0_");
            private static final InlineSupport.StateField REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMember_state_1_");
            /**
             * Uses all of bits 0-26 of state_0_ and bits 0-13 of state_1_. Its reference slots
             * start at field2_, and field4_ holds an Object rather than a Node.
             */
            private static final PyObjectSetAttr INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_DELETE_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, Cached.REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_0_UPDATER.subUpdater(0, 27), Cached.REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field12_", Node.class)
                        ));
            /**
             * A third word is needed because the error profile's 21 bits added to the 14 already
             * used in state_1_ make 35, past 32.
             */
            private static final InlineSupport.StateField REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_2_UPDATER = InlineSupport.StateField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMember_state_2_");
            /**
             * Bits 0-20 of the third word plus three node slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, Cached.REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_attrErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_attrErrorProfile__field3_", Node.class)
                        ));
            /**
             * Split below between the boolean cast (bits 0-21) and the raise node (bit 22), 23
             * bits in all.
             */
            private static final InlineSupport.StateField IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER = InlineSupport.StateField.create(IsDateNode_IsDateData.lookup_(), "isDate_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_DATE_NODE__IS_DATE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, Cached.IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsDateNode_IsDateData.lookup_(), "isDateNode__isDate_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsDateNode_IsDateData.lookup_(), "isDateNode__isDate_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsDateNode_IsDateData.lookup_(), "isDateNode__isDate_toBooleanNode__field3_", Node.class)
                        ));
            private static final PRaiseNode INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER.subUpdater(22, 1)
                        ));
            /**
             * Four inlined nodes share this word, using ranges 0-13, 14, 15-25 and 26-28, 29 bits
             * in total.
             */
            private static final InlineSupport.StateField AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER = InlineSupport.StateField.create(AsDateNode_AsDateData.lookup_(), "asDate_state_0_");
            /**
             * Fourteen bits and no node slots, so this cast keeps all its state in bits.
             */
            private static final CastToJavaIntExactNode INLINED_AS_DATE_NODE__AS_DATE_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(0, 14)
                        ));
            /**
             * Bit 14, the single bit for the raise node.
             */
            private static final PRaiseNode INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(14, 1)
                        ));
            /**
             * Bits 15-25 (11 bits) plus three node slots.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_AS_DATE_NODE__AS_DATE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(15, 11), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_getItemNode__field3_", Node.class)
                        ));
            /**
             * Bits 26-28, the last range in the word; bits 29-31 are still free.
             */
            private static final PyTupleSizeNode INLINED_AS_DATE_NODE__AS_DATE_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(26, 3), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_pyTupleSizeNode__field1_", Node.class)
                        ));
        }
    }

}
