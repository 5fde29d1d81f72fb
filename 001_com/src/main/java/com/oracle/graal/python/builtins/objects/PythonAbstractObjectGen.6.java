package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/*
 * Cached interop library export with the inlined node state fields for the
 * number, string and numeric-fit checks.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Interop library export for the Python abstract object type.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached export variant. Each check has its own holder class and its own set of static
         * updaters, so the state bits of one check never share an int with another.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Holder node for the number check's per-specialization state. DenyReplace keeps it
             * from being swapped out by node rewriting, because the static updaters are bound to
             * this exact class and its field names.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsNumberNode_IsNumberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The bit layout is fixed by the updaters in the enclosing class, not here.
                 * Because the field is compilation-final, compiled code may fold its value as a
                 * constant, so it is written only through its StateField updater.
                 */
                @CompilationFinal @UnsafeAccessedField private int isNumber_state_0_;
                /**
                 * These three slots belong to the inlined boolean cast and are reached only
                 * through ReferenceField handles. Renaming one makes handle creation fail when the
                 * enclosing class initialises.
                 */
                @Child @UnsafeAccessedField private Node isNumberNode__isNumber_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node isNumberNode__isNumber_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node isNumberNode__isNumber_toBooleanNode__field3_;
                /**
                 * The lock child is an ordinary adopted node rather than part of the inlined
                 * state, so no updater refers to it.
                 */
                @Child GilNode gil_;

                IsNumberNode_IsNumberData() {
                    super();
                }

                /**
                 * Returns a lookup created inside this class, which is what gives the static
                 * StateField and ReferenceField handles access to its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The string check uses the same layout as the number check: one state int split into
             * 22 bits plus 1 bit, three slots for the cast, and a lock child.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsStringNode_IsStringData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int isString_state_0_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field3_;
                @Child GilNode gil_;

                IsStringNode_IsStringData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The byte-fit check uses the same layout: the cast on bits 0 to 21, the raise node on
             * bit 22, and three reference slots.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInByteNode_FitsInByteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInByte_state_0_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInByteNode_FitsInByteData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The short-fit check uses the same layout as the byte-fit holder, with field names
             * prefixed for the short check so its handles resolve only here.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInShortNode_FitsInShortData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInShort_state_0_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInShortNode_FitsInShortData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The int-fit check uses the same layout as the other fit-check holders.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInIntNode_FitsInIntData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInInt_state_0_;
                @Child @UnsafeAccessedField private Node fitsInIntNode__fitsInInt_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInIntNode__fitsInInt_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInIntNode__fitsInInt_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInIntNode_FitsInIntData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * This int is shared by two inlined nodes: bits 0 to 21 go to the boolean cast and bit
             * 22 to the raise node. Any further user of this field must take bits 23 to 31 and
             * must not overlap either range.
             */
            private static final StateField IS_NUMBER_IS_NUMBER_NODE__IS_NUMBER_STATE_0_UPDATER = StateField.create(IsNumberNode_IsNumberData.lookup_(), "isNumber_state_0_");
            /**
             * The boolean cast gets offset 0, length 22 of the state int and keeps its cached
             * children in the three reference slots, in field1, field2, field3 order. The field
             * names passed here must match the declared names exactly, because the handles are
             * resolved by name through the holder's lookup when this class initialises.
             */
            private static final CastToJavaBooleanNode INLINED_IS_NUMBER_NODE__IS_NUMBER_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_NUMBER_IS_NUMBER_NODE__IS_NUMBER_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(IsNumberNode_IsNumberData.lookup_(), "isNumberNode__isNumber_toBooleanNode__field1_", Node.class), ReferenceField.create(IsNumberNode_IsNumberData.lookup_(), "isNumberNode__isNumber_toBooleanNode__field2_", Node.class), ReferenceField.create(IsNumberNode_IsNumberData.lookup_(), "isNumberNode__isNumber_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node gets the single bit at offset 22, right after the cast's 22 bits.
             * Offset plus length is 23, which stays within the 32 bits of an int.
             */
            private static final PRaiseNode INLINED_IS_NUMBER_NODE__IS_NUMBER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_NUMBER_IS_NUMBER_NODE__IS_NUMBER_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Uses the same split as the number check. These updaters point only at the string
             * holder, so its bits are separate from the number check's bits.
             */
            private static final StateField IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER = StateField.create(IsStringNode_IsStringData.lookup_(), "isString_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_STRING_NODE__IS_STRING_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(IsStringNode_IsStringData.lookup_(), "isStringNode__isString_toBooleanNode__field1_", Node.class), ReferenceField.create(IsStringNode_IsStringData.lookup_(), "isStringNode__isString_toBooleanNode__field2_", Node.class), ReferenceField.create(IsStringNode_IsStringData.lookup_(), "isStringNode__isString_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * The updaters for each fit check are bound to that check's own holder. Reusing one
             * across checks would make two nodes write into one int.
             */
            private static final StateField FITS_IN_BYTE_FITS_IN_BYTE_NODE__FITS_IN_BYTE_STATE_0_UPDATER = StateField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByte_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_BYTE_FITS_IN_BYTE_NODE__FITS_IN_BYTE_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByteNode__fitsInByte_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByteNode__fitsInByte_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByteNode__fitsInByte_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_BYTE_FITS_IN_BYTE_NODE__FITS_IN_BYTE_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_SHORT_FITS_IN_SHORT_NODE__FITS_IN_SHORT_STATE_0_UPDATER = StateField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShort_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_SHORT_FITS_IN_SHORT_NODE__FITS_IN_SHORT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShortNode__fitsInShort_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShortNode__fitsInShort_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShortNode__fitsInShort_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_SHORT_FITS_IN_SHORT_NODE__FITS_IN_SHORT_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_INT_FITS_IN_INT_NODE__FITS_IN_INT_STATE_0_UPDATER = StateField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInInt_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_INT_NODE__FITS_IN_INT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_INT_FITS_IN_INT_NODE__FITS_IN_INT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInIntNode__fitsInInt_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInIntNode__fitsInInt_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInIntNode__fitsInInt_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_INT_NODE__FITS_IN_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_INT_FITS_IN_INT_NODE__FITS_IN_INT_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * From here the long, float, double and big integer checks repeat the same triple: a
             * state updater, a boolean cast on bits 0 to 21 and a raise node on bit 22.
             */
            private static final StateField FITS_IN_LONG_FITS_IN_LONG_NODE__FITS_IN_LONG_STATE_0_UPDATER = StateField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLong_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_LONG_FITS_IN_LONG_NODE__FITS_IN_LONG_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLongNode__fitsInLong_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLongNode__fitsInLong_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLongNode__fitsInLong_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_LONG_FITS_IN_LONG_NODE__FITS_IN_LONG_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_FLOAT_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_STATE_0_UPDATER = StateField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloat_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_FLOAT_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloatNode__fitsInFloat_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloatNode__fitsInFloat_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloatNode__fitsInFloat_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_FLOAT_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_DOUBLE_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_STATE_0_UPDATER = StateField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDouble_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_DOUBLE_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDoubleNode__fitsInDouble_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDoubleNode__fitsInDouble_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDoubleNode__fitsInDouble_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_DOUBLE_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_BIG_INTEGER_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_STATE_0_UPDATER = StateField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigInteger_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_BIG_INTEGER_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_BIG_INTEGER_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * The boolean-conversion check gets a state updater on its own holder. No cast or
             * raise node is bound to its bits here.
             */
            private static final StateField AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER = StateField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBoolean_state_0_");
        }

    }

}
