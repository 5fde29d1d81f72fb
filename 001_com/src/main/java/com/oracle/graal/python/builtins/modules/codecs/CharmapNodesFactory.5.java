package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

/*
 * Inlined node fields and their state updaters for the charmap decoder node.
 */
@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * The decodeStringMapping0 path keeps its inlined state in two int fields of
         * DecodeStringMapping0Data, state_0_ and state_1_. Each inlined node below claims a bit
         * range through subUpdater(offset, length), and ranges drawn from the same field must not
         * overlap or two nodes would overwrite each other's specialization bits.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_1_");
        /**
         * The error handler node takes all 28 bits of state_1_ starting at 0, plus 13 bits of
         * state_0_ starting at bit 11, so bits 11 to 23 of state_0_ belong to it. Its thirteen
         * reference fields, field2_ through field14_, must be passed in the order the handler node
         * declares them, because the inlined node binds them by position.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER.subUpdater(0, 28), DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field14_", Node.class)));

        /**
         * The decodeStringMapping1 path uses its own data class, so its bit offsets restart at
         * zero and are independent of the decodeStringMapping0 layout above.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_0_");
        /**
         * The exact-string check takes bits 0 to 2 of state_0_. The cast node that follows starts
         * right after it, at bit 3.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        /**
         * The cast takes 8 bits, 3 to 10, which ends exactly where the error handler's range in
         * this field begins at bit 11. Widening either range requires shifting the other.
         */
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field3_", Node.class)));
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_1_");
        /**
         * This is the same shape as the decodeStringMapping0 handler: 28 bits of state_1_ from 0
         * and 13 bits of state_0_ from 11. Here bits 0 to 10 of state_0_ are shared with the two
         * nodes declared above.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER.subUpdater(0, 28), DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field14_", Node.class)));

        /**
         * The generic-mapping path spreads its inlined nodes over four int fields. state_0_ holds
         * the exact-string check (0 to 2), the item lookup (3 to 6), the lookup-error profile (7
         * to 27) and the unicode check (28 to 30), filling 31 of the 32 bits.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        /**
         * The item lookup gets only 4 bits, 3 to 6, so the lookup-error profile has to begin at 7.
         */
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field4_", Node.class)));
        /**
         * The lookup-error profile takes the largest slice, 21 bits from 7 to 27. Any growth here
         * would push the unicode check at bit 28 past the end of the int.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field3_", Node.class)));
        /**
         * state_1_ holds the integer check (0 to 4), the conversion to long (5 to 11), the string
         * cast (12 to 19) and three condition profiles of 2 bits each (20 to 25). The profiles are
         * declared out of offset order, with the error profile at 20, the long-values profile at
         * 22 and the str-values profile at 24.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_1_");
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongCheckNode__field1_", Node.class)));
        /**
         * The conversion starts at 5, the first bit after the 5-bit integer check at 0 to 4, and
         * runs for 7 bits to 11.
         */
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongAsLongNode__field1_", Node.class)));
        /**
         * Unlike its neighbours, the unicode check takes its bits from state_0_, at 28 to 30, not
         * from state_1_.
         */
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyUnicodeCheckNode__field1_", Node.class)));
        /**
         * The string cast starts at 12, right after the conversion's bits end at 11, and takes 8
         * bits to 19.
         */
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(12, 8), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field3_", Node.class)));
        /**
         * Each inlined condition profile uses 2 bits. For example, a profile at offset 22 occupies
         * bits 22 and 23, so the next one starts at 24.
         */
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(22, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(24, 2)));
        /**
         * The error profile sits at 20 to 21, below the other two profiles, even though it is
         * declared after them.
         */
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(20, 2)));
        /**
         * state_2_ and state_3_ exist only for the error handler. It needs 28 plus 13 bits, which
         * did not fit beside the other nodes in state_0_ and state_1_.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_3_");
        /**
         * Here the handler's 13-bit range starts at 0 of state_3_ rather than at 11 as in the
         * string-mapping paths, because this field holds nothing else. Its reference fields again
         * run field2_ through field14_ in declaration order.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER.subUpdater(0, 28), DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field14_", Node.class)));

    }

}
