package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.util.ByteArrayBuilder;
import com.oracle.graal.python.util.ByteArrayBuilderFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
    static final class CharmapEncodeOutputNodeGen {

        private static final InlineSupport.StateField FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        /**
         * The lookup node inlined here gets all 31 bits of fallback_state_0_ and bits 0 to 9 of
         * fallback_state_1_, matching the 31 and 10 bits that CharmapEncodeLookupNodeGen.inline
         * asks for. The ten reference fields match its ten Node slots in order. If the field order
         * or bit widths differ, the lookup node would read the wrong slots.
         */
        private static final CharmapNodes.CharmapEncodeLookupNode INLINED_FALLBACK_CHARMAP_ENCODE_LOOKUP_NODE_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, CharmapEncodeOutputNodeGen.FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 31), CharmapEncodeOutputNodeGen.FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field11_", Node.class)));
        /**
         * The append node takes bits 10 and 11 of fallback_state_1_, right after the 10 bits used
         * by the lookup node, so the two inlined nodes never share a bit of that int.
         */
        private static final ByteArrayBuilder.AppendBytesNode INLINED_FALLBACK_APPEND_BYTES_NODE_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, CharmapEncodeOutputNodeGen.FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field3_", Object.class)));

        /**
         * The caller must supply 2 state bits (0b1 and 0b10) and one Node reference; the reference
         * holds the FallbackData, which is why getReference(1, ...) is read with
         * FallbackData.class.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeOutputNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeOutputNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeOutputNode.class);
                // The parameters of getState(0, 2) and getReference(1, ...) must match the
                // required fields declared on inline: state first, then the reference.
                state_0_ = inlineTarget.getState(0, 2);
                fallback_cache = inlineTarget.getReference(1, FallbackData.class);
            }

            // the fallback applies unless the encoding-map specialization is inactive and would handle the mapping
            private boolean fallbackGuard_(int state_0, Node node, int codePoint, Object mapping, ByteArrayBuilder builder) {
                if ((state_0 & 0b1) == 0 && mapping instanceof PEncodingMap) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(VirtualFrame frameValue, Node node, int codePoint, Object mapping, ByteArrayBuilder builder) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    // Bit 0b1 marks doEncodingMap as active and bit 0b10 marks doGenericMapping; a
                    // state of 0 means neither has run yet, so every call starts by specializing.
                    if ((state_0 & 0b1) != 0 /* is-active: doEncodingMap */ && mapping instanceof PEncodingMap table) {
                        return CharmapNodes.CharmapEncodeOutputNode.doEncodingMap(codePoint, table, builder);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active: doGenericMapping */) {
                        FallbackData fallbackData = fallback_cache.get(node);
                        // The null check covers a thread that sees bit 0b10 before the cache write
                        // becomes visible to it; in that case the call drops to
                        // executeAndSpecialize instead of passing a null FallbackData.
                        if (fallbackData != null && fallbackGuard_(state_0, node, codePoint, mapping, builder)) {
                            return CharmapNodes.CharmapEncodeOutputNode.doGenericMapping(frameValue, fallbackData, codePoint, mapping, builder, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_CHARMAP_ENCODE_LOOKUP_NODE_, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_APPEND_BYTES_NODE_);
                        }
                    }
                }
                // Reaching here means no active specialization accepted the arguments, or the
                // fallback cache is not yet set, so compiled code is invalidated before the state
                // bits change; otherwise compiled code would keep the old set of specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, codePoint, mapping, builder);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Node node, int codePoint, Object mapping, ByteArrayBuilder builder) {
                int state_0 = state_0_.get(node);
                // The PEncodingMap check comes first, so a PEncodingMap always takes doEncodingMap
                // here, even if doGenericMapping is already active; doGenericMapping only gets
                // what is not a PEncodingMap.
                if (mapping instanceof PEncodingMap table) {
                    state_0 = state_0 | 0b1 /* add-active doEncodingMap */;
                    state_0_.set(node, state_0);
                    return CharmapNodes.CharmapEncodeOutputNode.doEncodingMap(codePoint, table, builder);
                }
                // The FallbackData node is inserted as a child of the inlining node so that the
                // cached nodes it holds are adopted into that node's tree.
                FallbackData fallbackData = node.insert(new FallbackData());
                // The fence orders the writes to the new FallbackData's fields before its
                // publication through fallback_cache, so another thread that reads the cache and
                // sees a non-null value never sees its contents half-initialized.
                VarHandle.storeStoreFence();
                fallback_cache.set(node, fallbackData);
                // Both bits can be set at once; execute still tests the doEncodingMap bit first,
                // so turning on the generic path does not take PEncodingMap arguments away from
                // it.
                state_0 = state_0 | 0b10 /* add-active doGenericMapping */;
                state_0_.set(node, state_0);
                return CharmapNodes.CharmapEncodeOutputNode.doGenericMapping(frameValue, fallbackData, codePoint, mapping, builder, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_CHARMAP_ENCODE_LOOKUP_NODE_, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_APPEND_BYTES_NODE_);
            }
        }

        /**
         * FallbackData holds the state and children of the nodes inlined for doGenericMapping, so
         * a node that only ever sees PEncodingMap never allocates them.
         */
        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * These fields are found by name through lookup_() in the static updaters above, so
             * renaming one breaks the StateField or ReferenceField that points to it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_appendBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_appendBytesNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_appendBytesNode__field3_;

            FallbackData() {
            }

            /**
             * The lookup must come from inside this class so the updaters can reach its private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
    static final class CharmapEncodeLookupNodeGen {

        @NeverDefault
        public static CharmapNodes.CharmapEncodeLookupNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeLookupNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field2_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field3_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field4_;
            private final InlineSupport.ReferenceField<Node> isLookupErrorProfile__field1_;
            private final InlineSupport.ReferenceField<Node> isLookupErrorProfile__field2_;
            private final InlineSupport.ReferenceField<Node> isLookupErrorProfile__field3_;
            private final InlineSupport.ReferenceField<Node> pyLongCheckNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyLongAsLongNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyBytesCheckNode__field1_;
            private final PyObjectGetItem pyObjectGetItemNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile isLookupErrorProfile_;
            private final PyLongCheckNode pyLongCheckNode_;
            private final PyLongAsLongNode pyLongAsLongNode_;
            private final PyBytesCheckNode pyBytesCheckNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeLookupNode.class);
                // state_0_ gets 31 bits: bits 0–3 go to the item lookup, 4–24 to the LookupError
                // profile, 25–29 to the long check and bit 30 to the raise node. state_1_ gets 10
                // bits: bits 0–6 go to the long conversion and 7–9 to the bytes check. Any resize
                // must keep these ranges from overlapping.
                state_0_ = inlineTarget.getState(0, 31);
                state_1_ = inlineTarget.getState(1, 10);
                pyObjectGetItemNode__field1_ = inlineTarget.getReference(2, Node.class);
                pyObjectGetItemNode__field2_ = inlineTarget.getReference(3, Node.class);
                pyObjectGetItemNode__field3_ = inlineTarget.getReference(4, Node.class);
                pyObjectGetItemNode__field4_ = inlineTarget.getReference(5, Node.class);
                isLookupErrorProfile__field1_ = inlineTarget.getReference(6, Node.class);
                isLookupErrorProfile__field2_ = inlineTarget.getReference(7, Node.class);
                isLookupErrorProfile__field3_ = inlineTarget.getReference(8, Node.class);
                pyLongCheckNode__field1_ = inlineTarget.getReference(9, Node.class);
                pyLongAsLongNode__field1_ = inlineTarget.getReference(10, Node.class);
                pyBytesCheckNode__field1_ = inlineTarget.getReference(11, Node.class);
                pyObjectGetItemNode_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, state_0_.subUpdater(0, 4), pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_));
                isLookupErrorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, state_0_.subUpdater(4, 21), isLookupErrorProfile__field1_, isLookupErrorProfile__field2_, isLookupErrorProfile__field3_));
                pyLongCheckNode_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, state_0_.subUpdater(25, 5), pyLongCheckNode__field1_));
                pyLongAsLongNode_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, state_1_.subUpdater(0, 7), pyLongAsLongNode__field1_));
                pyBytesCheckNode_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, state_1_.subUpdater(7, 3), pyBytesCheckNode__field1_));
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(30, 1)));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node node, int index, Object mapping) {
                // This assert checks that each field passed in belongs to the node being executed,
                // the same one the inlined child nodes will read from.
                assert InlineSupport.validate(node, state_0_, pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_, state_0_, isLookupErrorProfile__field1_, isLookupErrorProfile__field2_, isLookupErrorProfile__field3_, state_0_, pyLongCheckNode__field1_, state_1_, pyLongAsLongNode__field1_, state_1_, pyBytesCheckNode__field1_, state_0_);
                return CharmapNodes.CharmapEncodeLookupNode.doIt(frameValue, node, index, mapping, pyObjectGetItemNode_, isLookupErrorProfile_, pyLongCheckNode_, pyLongAsLongNode_, pyBytesCheckNode_, raiseNode_);
            }
        }
    }

    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * The decodeStringMapping0 updaters work the same way: the exact-unicode check gets bits
         * 0–2 of the state field and the cast to TruffleString gets bits 3–10, so the two never
         * overlap.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, PyUnicodeDecodeCharmapNodeGen.DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PyUnicodeDecodeCharmapNodeGen.DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field3_", Node.class)));
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_1_");

    }
}
