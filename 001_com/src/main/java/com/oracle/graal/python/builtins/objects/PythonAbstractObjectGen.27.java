package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

// Node data holders that back the interop library exports for PythonAbstractObject,
// covering member access, array element access, execution and member listing.
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * InteropLibrary export for PythonAbstractObject. Each nested holder keeps the child nodes and
     * state bits for one interop message.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached form of the library. Every message that needs children or state gets its own data
         * node, so the fields of one message are separate from those of every other.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Data node for readMember. DenyReplace makes Node.replace fail on this node, so the
             * holder stays the same object for as long as its parent keeps it.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ReadMemberNode_ReadMemberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit set for the active specializations and for the inlined nodes' state.
                 * CompilationFinal lets compiled code fold it to a constant, so a write must
                 * happen in the interpreter with invalidation. Otherwise compiled code keeps
                 * acting on the old bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readMember_state_0_;
                @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                /**
                 * field1 to field8 are the child slots of one inlined lookup node. They are
                 * reached by name through the lookup from lookup_(), so renaming, retyping or
                 * dropping one breaks that access.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field8_;
                /**
                 * Each holder has its own GilNode child and does not share one with the other
                 * messages.
                 */
                @Child GilNode gil_;

                /**
                 * The empty constructor leaves the Java defaults in place. Every state word starts
                 * at 0 and every child at null until a specialization fills them.
                 */
                ReadMemberNode_ReadMemberData() {
                }

                /**
                 * Gives InlineSupport a Lookup with access to this class. That access is needed
                 * because the UnsafeAccessedField fields are private.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for hasArrayElements. It holds a toBoolean node over three slots, a slots
             * lookup over three, and a sequence check over one.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasArrayElementsNode_HasArrayElementsData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State is split over two ints. Both are CompilationFinal, so the same write rule
                 * applies to each.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasArrayElements_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasArrayElements_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_getSlotsNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_getSlotsNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object hasArrayElementsNode__hasArrayElements_getSlotsNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_sequenceCheck__field1_;
                @Child GilNode gil_;

                HasArrayElementsNode_HasArrayElementsData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ReadArrayElementNode_ReadArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                @Child PySequenceGetItemNode sequenceGetItem_;
                @Child GilNode gil_;

                ReadArrayElementNode_ReadArrayElementData() {
                }

            }

            /**
             * Data node for writeArrayElement. The inlined set-item node uses two slots, and its
             * state lives in writeArrayElement_state_0_.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_;
                @Child GilNode gil_;

                WriteArrayElementNode_WriteArrayElementData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for removeArrayElement. It has the same shape as the write holder, with an
             * inlined delete-item node over two slots.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_;
                @Child GilNode gil_;

                RemoveArrayElementNode_RemoveArrayElementData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for getArraySize. Three inlined nodes share this one holder: the sequence
             * size node over four slots, the sequence check over one, and the long conversion over
             * one. All of them share getArraySize_state_0_.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetArraySizeNode_GetArraySizeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getArraySize_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_toLongNode__field1_;
                @Child GilNode gil_;

                GetArraySizeNode_GetArraySizeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementReadable. The Modifiable, Insertable and Removable
             * holders below have the same layout: a toBoolean node over three slots and a sequence
             * size node over four.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementReadableNode_IsArrayElementReadableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementReadable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementReadableNode_IsArrayElementReadableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementModifiable. Its layout matches the readable holder, with
             * its own state word and children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementModifiableNode_IsArrayElementModifiableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementModifiable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementModifiableNode_IsArrayElementModifiableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementInsertable. Its layout matches the readable holder, with
             * its own state word and children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementInsertableNode_IsArrayElementInsertableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementInsertable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementInsertableNode_IsArrayElementInsertableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementRemovable. Its layout matches the readable holder, with
             * its own state word and children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementRemovableNode_IsArrayElementRemovableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementRemovable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementRemovableNode_IsArrayElementRemovableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for invokeMember. The getattribute lookup and the attribute-error profile
             * are inlined across numbered slots. The getattribute call and the execute step are
             * ordinary children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class InvokeMemberNode_InvokeMemberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * invokeMember uses two state words. Both follow the CompilationFinal write rule.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int invokeMember_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int invokeMember_state_1_;
                /**
                 * Separate from the fromJavaStringNode_ in the readMember holder. Each message
                 * converts member names with its own instance.
                 */
                @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_lookupGetattributeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_lookupGetattributeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_lookupGetattributeNode__field3_;
                @Child CallBinaryMethodNode callGetattributeNode_;
                /**
                 * This is the same node type that the execute holder uses, but a separate
                 * instance, so their specializations do not affect each other.
                 */
                @Child PythonAbstractObject.PExecuteNode executeNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_attributeErrorProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_attributeErrorProfile__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_attributeErrorProfile__field3_;
                @Child GilNode gil_;

                InvokeMemberNode_InvokeMemberData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isExecutable. It holds a toBoolean node over three slots and a
             * callable check over one, both keyed off isExecutable_state_0_.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsExecutableNode_IsExecutableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isExecutable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_callableCheck__field1_;
                @Child GilNode gil_;

                IsExecutableNode_IsExecutableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for execute. Like the readArrayElement holder, it has only ordinary
             * children, so it needs no lookup_().
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ExecuteNode_ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                @Child PythonAbstractObject.PExecuteNode executeNode_;
                @Child GilNode gil_;

                ExecuteNode_ExecuteData() {
                }

            }

            /**
             * Data node for getMembers, the largest holder. It holds the mapping check, the keys
             * lookup over eight slots, the item lookup over four, the length node over two, the
             * MRO lookup and the materialize node, all inlined. The cast, the keys call and the
             * TruffleString nodes are ordinary children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetMembersNode_GetMembersData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMembers_state_0_;
                /**
                 * getMembers uses two state words. Both follow the CompilationFinal write rule.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMembers_state_1_;
                @Child CastToListExpressionNode.CastToListInteropNode castToList_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_checkMapping__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field8_;
                @Child CallNode callKeys_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lenNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lenNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getMroNode__field1_;
                /**
                 * The code-point length, region-equal and concat nodes are regular TruffleString
                 * children. They are not inlined, so they take no numbered slots.
                 */
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child TruffleString.RegionEqualNode regionEqualNode_;
                @Child TruffleString.ConcatNode concatNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_materializeNode__field1_;
                @Child GilNode gil_;

                GetMembersNode_GetMembersData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
