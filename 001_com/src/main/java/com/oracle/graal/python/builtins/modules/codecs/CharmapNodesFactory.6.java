package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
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
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * Specialized node for charmap decoding. Each cached specialization keeps its own data node so
     * that one specialization can be dropped without touching the state of the others.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * State word for the generic-mapping0 specialization. Its only use here is the one-bit
         * raise node at bit 31.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        /**
         * The raise node occupies bit 31 of the generic-mapping0 state. Any other inlined node
         * that uses this state field must stay below bit 31.
         */
        private static final PRaiseNode INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(31, 1)));
        /**
         * First state word for generic-mapping1. It is split into three slices: the exact-unicode
         * check uses bits 0-2, the get-item node uses bits 3-6, and the lookup-error profile uses
         * bits 7-27. The unicode check uses bits 28-30 and the raise node uses bit 31. Every bit
         * is taken, so a new inlined node must go into another state field.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        /**
         * Besides its four state bits, the get-item node keeps four node references in the data
         * class. The field names here must match the declared fields exactly, because they are
         * looked up by name.
         */
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field4_", Node.class)));
        /**
         * The lookup-error profile uses 21 bits, which makes it the largest slice of state_0. It
         * is expected to tell a missing key, which follows the lookup-error path, apart from other
         * exceptions.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field3_", Node.class)));
        /**
         * Second state word for generic-mapping1. It holds the long check (bits 0-4), long
         * conversion (5-11), string cast (12-19) and three condition profiles (20-25).
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_1_");
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongCheckNode__field1_", Node.class)));
        /**
         * The long-conversion slice starts at bit 5, right after the 5-bit long check, and runs
         * for 7 bits to bit 11. The string cast then begins at bit 12. Changing any width means
         * moving every later offset.
         */
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongAsLongNode__field1_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyUnicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(12, 8), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field3_", Node.class)));
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_3_");
        /**
         * The decoding error-handler node needs 41 state bits, more than fits in one int. It is
         * split into 28 bits in state_2 and 13 bits in state_3, and it also takes thirteen
         * reference fields. Both state words are given over entirely to this node.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER.subUpdater(0, 28), DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field14_", Node.class)));
        /**
         * The two-bit condition profiles follow one another at bits 20, 22 and 24 of state_1. The
         * err profile takes 20-21, the long-values profile 22-23 and the str-values profile 24-25,
         * so they do not overlap.
         */
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(22, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(24, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(20, 2)));
        /**
         * This is a separate raise node at bit 31 of the generic-mapping1 state_0, apart from the
         * one used by generic-mapping0. It must not share bits with the unicode check at bits
         * 28-30.
         */
        private static final PRaiseNode INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(31, 1)));

        /**
         * Shared child nodes, adopted once by this node and used by more than one specialization.
         */
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Node.Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode;

        /**
         * Updaters for the per-specialization cache fields. Each string names a field in this
         * class, so renaming a field without updating its string will fail when the updater is
         * created.
         */
        static final InlineSupport.ReferenceField<DecodeLatin10Data> DECODE_LATIN10_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeLatin10_cache", DecodeLatin10Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping0Data> DECODE_STRING_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping0_cache", DecodeStringMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping1Data> DECODE_STRING_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping1_cache", DecodeStringMapping1Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping0Data> DECODE_GENERIC_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping0_cache", DecodeGenericMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping1Data> DECODE_GENERIC_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping1_cache", DecodeGenericMapping1Data.class);

        /**
         * Bit set recording which specializations are active. It is compilation-final, so a change
         * to it invalidates the compiled code instead of being read again at run time.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        /**
         * Cached instances are kept in a linked chain through next_ and read through the updaters
         * above. This is why the field is marked as accessed unsafely.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        /**
         * Child nodes for the uncached latin-1 path, kept directly on this node rather than in a
         * data node.
         */
        @Node.Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping1Data decodeStringMapping1_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping1Data decodeGenericMapping1_cache;

        /**
         * The constructor is private; instances are created only from inside this factory.
         */
        private PyUnicodeDecodeCharmapNodeGen() {
        }

        /**
         * Per-cache data for the latin-1 decode specialization. DenyReplace keeps the node from
         * being replaced while it is linked in the cache chain.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the next cached entry, or null at the end of the chain. New entries are put
             * at the front and point to the previous head.
             */
            @Child DecodeLatin10Data next_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            /**
             * The entry is built with the current head as its next_, so adding one never rewrites
             * entries that already exist.
             */
            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }
    }
}
