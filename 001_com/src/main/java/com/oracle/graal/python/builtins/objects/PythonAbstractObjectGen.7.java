package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaByteNode;
import com.oracle.graal.python.nodes.util.CastToJavaByteNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaShortNode;
import com.oracle.graal.python.nodes.util.CastToJavaShortNodeGen;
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

@GeneratedBy(value = PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(value = PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        /**
         * Cached InteropLibrary for PythonAbstractObject. Each operation keeps its state in its
         * own data node, and the static fields describe how inlined nodes map onto that node's
         * fields.
         */
        @GeneratedBy(value = PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * One int per operation holds the state bits of every node inlined into it. Each
             * inlined node reads and writes only its own slice, given by subUpdater(offset,
             * length).
             */
            private static final InlineSupport.StateField AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER = InlineSupport.StateField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBoolean_state_0_");

            /**
             * The inlined boolean cast owns bits 0 to 21 of asBoolean_state_0_ and keeps its
             * children in the three named fields. The names are resolved at class initialization,
             * so they must match the fields of AsBooleanNode_AsBooleanData exactly and stay in the
             * order field1, field2, field3.
             */
            private static final CastToJavaBooleanNode INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBooleanNode__asBoolean_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBooleanNode__asBoolean_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBooleanNode__asBoolean_toBooleanNode__field3_", Node.class)));

            /**
             * The raise node takes the single bit 22, just above the cast's 22 bits, so the two
             * slices never overlap. Widening the cast's slice means moving this offset as well,
             * and all slices together must fit in the 32 bits of the int.
             */
            private static final PRaiseNode INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER = InlineSupport.StateField.create(AsByteNode_AsByteData.lookup_(), "asByte_state_0_");

            /**
             * The byte cast takes bits 0 to 10 and no child fields, so only the state slice is
             * passed.
             */
            private static final CastToJavaByteNode INLINED_AS_BYTE_NODE__AS_BYTE_TO_BYTE_NODE_ = CastToJavaByteNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaByteNode.class, AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER.subUpdater(0, 11)));

            /**
             * Bit 11, directly above the byte cast's 11 bits.
             */
            private static final PRaiseNode INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER.subUpdater(11, 1)));

            private static final InlineSupport.StateField AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER = InlineSupport.StateField.create(AsShortNode_AsShortData.lookup_(), "asShort_state_0_");

            /**
             * Same layout as the byte cast: bits 0 to 10 and no child fields.
             */
            private static final CastToJavaShortNode INLINED_AS_SHORT_NODE__AS_SHORT_TO_SHORT_NODE_ = CastToJavaShortNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaShortNode.class, AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER.subUpdater(0, 11)));

            /**
             * Bit 11, directly above the short cast's slice.
             */
            private static final PRaiseNode INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER.subUpdater(11, 1)));

            private static final InlineSupport.StateField AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER = InlineSupport.StateField.create(AsIntNode_AsIntData.lookup_(), "asInt_state_0_");

            /**
             * Bits 0 to 13, with no child fields.
             */
            private static final CastToJavaIntExactNode INLINED_AS_INT_NODE__AS_INT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER.subUpdater(0, 14)));

            /**
             * Bit 14, directly above the int cast's 14 bits.
             */
            private static final PRaiseNode INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER.subUpdater(14, 1)));

            private static final InlineSupport.StateField AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(AsLongNode_AsLongData.lookup_(), "asLong_state_0_");

            /**
             * Bits 0 to 9, plus one child slot in AsLongNode_AsLongData.
             */
            private static final CastToJavaLongExactNode INLINED_AS_LONG_NODE__AS_LONG_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(AsLongNode_AsLongData.lookup_(), "asLongNode__asLong_toLongNode__field1_", Node.class)));

            /**
             * Bit 10, directly above the long cast's 10 bits.
             */
            private static final PRaiseNode INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER.subUpdater(10, 1)));

            private static final InlineSupport.StateField AS_FLOAT_AS_FLOAT_NODE__AS_FLOAT_STATE_0_UPDATER = InlineSupport.StateField.create(AsFloatNode_AsFloatData.lookup_(), "asFloat_state_0_");

            /**
             * Bits 0 to 15, plus two child slots.
             */
            private static final CastToJavaDoubleNode INLINED_AS_FLOAT_NODE__AS_FLOAT_TO_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AS_FLOAT_AS_FLOAT_NODE__AS_FLOAT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(AsFloatNode_AsFloatData.lookup_(), "asFloatNode__asFloat_toDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsFloatNode_AsFloatData.lookup_(), "asFloatNode__asFloat_toDoubleNode__field2_", Node.class)));

            /**
             * Bit 16, directly above the double cast's 16 bits.
             */
            private static final PRaiseNode INLINED_AS_FLOAT_NODE__AS_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_FLOAT_AS_FLOAT_NODE__AS_FLOAT_STATE_0_UPDATER.subUpdater(16, 1)));

            private static final InlineSupport.StateField AS_DOUBLE_AS_DOUBLE_NODE__AS_DOUBLE_STATE_0_UPDATER = InlineSupport.StateField.create(AsDoubleNode_AsDoubleData.lookup_(), "asDouble_state_0_");

            /**
             * This is a separate CastToJavaDoubleNode instance with its own state word, so asFloat
             * and asDouble never share specialization bits.
             */
            private static final CastToJavaDoubleNode INLINED_AS_DOUBLE_NODE__AS_DOUBLE_TO_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AS_DOUBLE_AS_DOUBLE_NODE__AS_DOUBLE_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(AsDoubleNode_AsDoubleData.lookup_(), "asDoubleNode__asDouble_toDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDoubleNode_AsDoubleData.lookup_(), "asDoubleNode__asDouble_toDoubleNode__field2_", Node.class)));

            /**
             * Bit 16, matching the layout used for asFloat.
             */
            private static final PRaiseNode INLINED_AS_DOUBLE_NODE__AS_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_DOUBLE_AS_DOUBLE_NODE__AS_DOUBLE_STATE_0_UPDATER.subUpdater(16, 1)));

            private static final InlineSupport.StateField AS_BIG_INTEGER_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_STATE_0_UPDATER = InlineSupport.StateField.create(AsBigIntegerNode_AsBigIntegerData.lookup_(), "asBigInteger_state_0_");

            /**
             * Bits 0 to 4 and one child slot. No raise node is bound to asBigInteger_state_0_
             * here, so the cast is the only user of this word.
             */
            private static final CastToJavaBigIntegerNode INLINED_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_TO_BIG_INTEGER_NODE_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, AS_BIG_INTEGER_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(AsBigIntegerNode_AsBigIntegerData.lookup_(), "asBigIntegerNode__asBigInteger_toBigIntegerNode__field1_", Node.class)));

            private static final InlineSupport.StateField AS_STRING_AS_STRING_NODE__AS_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(AsStringNode_AsStringData.lookup_(), "asString_state_0_");

            /**
             * This operation has no cast node, so the raise node alone owns bit 0 of
             * asString_state_0_.
             */
            private static final PRaiseNode INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_STRING_AS_STRING_NODE__AS_STRING_STATE_0_UPDATER.subUpdater(0, 1)));

            private static final InlineSupport.StateField HAS_HASH_ENTRIES_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_STATE_0_UPDATER = InlineSupport.StateField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntries_state_0_");

            /**
             * Same layout as asBoolean: bits 0 to 21 and three child slots.
             */
            private static final CastToJavaBooleanNode INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, HAS_HASH_ENTRIES_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntriesNode__hasHashEntries_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntriesNode__hasHashEntries_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntriesNode__hasHashEntries_toBooleanNode__field3_", Node.class)));

            /**
             * Bit 22, directly above the boolean cast's slice.
             */
            private static final PRaiseNode INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, HAS_HASH_ENTRIES_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField GET_HASH_SIZE_GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetHashSizeNode_GetHashSizeData.lookup_(), "getHashSize_state_0_");

            /**
             * Same layout as asLong: bits 0 to 9 and one child slot.
             */
            private static final CastToJavaLongExactNode INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, GET_HASH_SIZE_GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(GetHashSizeNode_GetHashSizeData.lookup_(), "getHashSizeNode__getHashSize_toLongNode__field1_", Node.class)));

            /**
             * Bit 10, directly above the long cast's slice.
             */
            private static final PRaiseNode INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GET_HASH_SIZE_GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER.subUpdater(10, 1)));

            private static final InlineSupport.StateField IS_HASH_ENTRY_READABLE_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadable_state_0_");

            /**
             * Same layout as asBoolean: bits 0 to 21 and three child slots.
             */
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_HASH_ENTRY_READABLE_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field3_", Node.class)));

            /**
             * Bit 22, directly above the boolean cast's slice.
             */
            private static final PRaiseNode INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_HASH_ENTRY_READABLE_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField IS_HASH_ENTRY_REMOVABLE_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovable_state_0_");

            /**
             * Holds the per-site data for asBoolean: the shared state int, the child slots the
             * inlined cast fills, and the GIL node. DenyReplace keeps Node.replace from swapping
             * it out, because the static updaters above point at its fields.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsBooleanNode_AsBooleanData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Compiled code treats these bits as constant, so any change must invalidate
                 * compiled code first. The field is written only through the StateField updater.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asBoolean_state_0_;

                /**
                 * The inlined cast fills this slot through its ReferenceField. Being a child,
                 * whatever it holds is adopted into this node's tree.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field1_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field2_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field3_;

                /**
                 * Unlike the fields above, this one is not reached through an updater. It is
                 * package-private and set directly.
                 */
                @Node.Child
                GilNode gil_;

                /**
                 * All fields start at 0 or null, so no state bits are set when the node is
                 * created.
                 */
                AsBooleanNode_AsBooleanData() {}

                /**
                 * Returns a lookup with private access to this class. The static StateField and
                 * ReferenceField factories need it to reach the private fields, so it must be
                 * declared here and not in another class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asByte. The byte cast uses only state bits, so this class has no child
             * slots.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsByteNode_AsByteData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asByte_state_0_;

                @Node.Child
                GilNode gil_;

                AsByteNode_AsByteData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asShort, laid out the same way as the asByte data.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsShortNode_AsShortData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asShort_state_0_;

                @Node.Child
                GilNode gil_;

                AsShortNode_AsShortData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asInt. The int cast uses only state bits.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsIntNode_AsIntData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asInt_state_0_;

                @Node.Child
                GilNode gil_;

                AsIntNode_AsIntData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asLong: one child slot for the long cast.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsLongNode_AsLongData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asLong_state_0_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asLongNode__asLong_toLongNode__field1_;

                @Node.Child
                GilNode gil_;

                AsLongNode_AsLongData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asFloat: two child slots for the double cast.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsFloatNode_AsFloatData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asFloat_state_0_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asFloatNode__asFloat_toDoubleNode__field1_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asFloatNode__asFloat_toDoubleNode__field2_;

                @Node.Child
                GilNode gil_;

                AsFloatNode_AsFloatData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asBigInteger: one child slot for the BigInteger cast.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsBigIntegerNode_AsBigIntegerData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asBigInteger_state_0_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBigIntegerNode__asBigInteger_toBigIntegerNode__field1_;

                @Node.Child
                GilNode gil_;

                AsBigIntegerNode_AsBigIntegerData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
