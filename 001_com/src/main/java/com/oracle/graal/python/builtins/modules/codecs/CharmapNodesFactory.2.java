package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
    public static final class PyUnicodeEncodeCharmapNodeGen {

        /**
         * State and reference fields of the FallbackData holder are reached through these
         * updaters; the inlined children keep their state in bit ranges of those int fields
         * instead of in fields of their own.
         */
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

        /**
         * The encode-output child owns bits 0 to 1 of fallback_state_0_ and one child reference.
         */
        private static final CharmapNodes.CharmapEncodeOutputNode INLINED_FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_ = CharmapEncodeOutputNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeOutputNode__field1_", Node.class)));
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_3_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_3_");
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_4_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_4_");

        /**
         * The encoding-error child takes bits 2 to 27 of fallback_state_0_ and parts of four
         * further state words, plus 35 reference fields. The bit ranges must not overlap the one
         * given to the output child above; changing a width here means moving the neighbouring
         * ranges too.
         */
        private static final CharmapNodes.CharmapEncodingErrorNode INLINED_FALLBACK_CHARMAP_ENCODING_ERROR_NODE_ = CharmapEncodingErrorNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodingErrorNode.class, FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 26), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 31), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 15), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_3_UPDATER.subUpdater(0, 31), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_4_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field25_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field26_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field27_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field28_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field29_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field30_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field31_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field32_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field33_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field34_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field35_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field36_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field37_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field38_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field39_", Node.class)));

        /**
         * The caller must provide 2 state bits and one Node reference. Bit 0x1 marks doLatin1 and
         * bit 0x2 marks doGenericMapping, so the state needs exactly those two bits.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeEncodeCharmapNode inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of the node: it holds no state of its own and reads and writes everything
         * through fields of the inlining target, which is why it cannot be adopted or replaced.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeEncodeCharmapNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                // The target must accept this node type; otherwise the field slots handed over
                // would belong to a different layout.
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeEncodeCharmapNode.class);
                // Bits 0 to 1 of the first required state field hold the specialization flags;
                // reference slot 1 holds the FallbackData cache.
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            @Override
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, TruffleString str, TruffleString errors, Object mapping) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means nothing is specialized yet; every call then goes through
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active doLatin1(TruffleString, TruffleString, PNone, Node) */) {
                    if ((state_0 & 0x0000001) != 0 /* is-state_0 doLatin1(TruffleString, TruffleString, PNone, Node) */ && mapping instanceof PNone) {
                        PNone mappingCast;
                        mappingCast = (PNone) mapping;
                        do {
                            return doLatin1(str, errors, mappingCast, inliningTarget);
                        } while (false);
                    }
                    if ((state_0 & 0x0000002) != 0 /* is-state_0 doGenericMapping(VirtualFrame, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapEncodeOutputNode, CharmapEncodingErrorNode) */) {
                        // The cache can be read as null on another thread even if bit 0x2 is
                        // visible; in that case the call falls back to specialization rather than
                        // using an unset cache.
                        FallbackData s1_ = fallback_cache.get(inliningTarget);
                        if (s1_ != null) {
                            if (fallbackGuard_(state_0, inliningTarget, str, errors, mapping)) {
                                return doGenericMapping(frameValue, s1_, str, errors, mapping, s1_.codePointLengthNode_, s1_.codePointAtIndexNode_, INLINED_FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_, INLINED_FALLBACK_CHARMAP_ENCODING_ERROR_NODE_);
                            }
                        }
                    }
                }
                // No active specialization accepted the arguments: leave compiled code, since
                // executeAndSpecialize changes the state bits and the cached nodes, both of which
                // are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, str, errors, mapping);
            }

            /**
             * Picks the specialization for these arguments, records it in state_0 and runs it.
             * State bits are only ever added, so once both are set every later call is served by
             * execute without respecializing.
             */
            private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TruffleString str, TruffleString errors, Object mapping) {
                int state_0 = state_0_.get(inliningTarget);
                Node inliningTarget1 = null;
                // A PNone mapping selects doLatin1, marked by bit 0x1. It needs no cache, so only
                // the state word is updated.
                if (mapping instanceof PNone) {
                    PNone mappingCast;
                    mappingCast = (PNone) mapping;
                    inliningTarget1 = inliningTarget;
                    state_0 = state_0 | 0x0000001 /* add-state_0 doLatin1(TruffleString, TruffleString, PNone, Node) */;
                    state_0_.set(inliningTarget, state_0);
                    byte[] result = doLatin1(str, errors, mappingCast, inliningTarget1);
                    return result;
                }
                // The generic case allocates its cache holder once per specialization and adopts
                // it under the inlining target, so the cached TruffleString nodes and the inlined
                // child state live in that holder rather than in the caller's fields.
                FallbackData s1_ = inliningTarget.insert(new FallbackData());
                TruffleString.CodePointLengthNode codePointLengthNode__ = (s1_.insert((TruffleString.CodePointLengthNode.create())));
                // The cached nodes are treated as never-default, so a null from the factory fails
                // here with this message instead of being stored as an apparently uninitialized
                // cache.
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (s1_.insert((TruffleString.CodePointAtIndexNode.create())));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                // Publishes the fully built FallbackData: both cached child nodes are written
                // before the cache reference, so a thread that sees the reference non-null also
                // sees its fields set. Moving this fence or the set below it could expose a
                // half-initialized cache to the fast path.
                VarHandle.storeStoreFence();
                // The reference is set before the state bit for doGenericMapping, so the fast path
                // never finds bit 0x2 set while the cache is still null.
                fallback_cache.set(inliningTarget, s1_);
                state_0 = state_0 | 0x0000002 /* add-state_0 doGenericMapping(VirtualFrame, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapEncodeOutputNode, CharmapEncodingErrorNode) */;
                state_0_.set(inliningTarget, state_0);
                return doGenericMapping(frameValue, s1_, str, errors, mapping, codePointLengthNode__, codePointAtIndexNode__, INLINED_FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_, INLINED_FALLBACK_CHARMAP_ENCODING_ERROR_NODE_);
            }

            /**
             * Guard for the generic case: a PNone mapping belongs to doLatin1. It is rejected here
             * only while doLatin1 is not yet active, so the first PNone call falls through to
             * executeAndSpecialize and enables doLatin1 instead of being taken generically.
             */
            private boolean fallbackGuard_(int state_0, Node node, TruffleString str, TruffleString errors, Object mapping) {
                if ((state_0 & 0x0000001) == 0 /* is-not-state_0 doLatin1(TruffleString, TruffleString, PNone, Node) */ && mapping instanceof PNone) {
                    return false;
                }
                return true;
            }

        }

        /**
         * Holder for the generic case's cached nodes and for the state of the two inlined
         * children. It is created once and published in executeAndSpecialize.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            /**
             * These five ints are shared bit fields of the inlined children: word 0 splits into 2
             * bits for the output node and 26 for the error node, and words 1 to 4 belong to the
             * error node alone.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_3_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_4_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodeOutputNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field5_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field6_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field7_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field8_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field9_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field10_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field11_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field12_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field13_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field14_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field15_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field16_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field17_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field18_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field19_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field20_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field21_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field22_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field23_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field24_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field25_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field26_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field27_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field28_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field29_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field30_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field31_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field32_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field33_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field34_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field35_;
            @CompilationFinal @UnsafeAccessedField private Object fallback_charmapEncodingErrorNode__field36_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field37_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field38_;
            @Child @UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field39_;

            FallbackData() {
            }

            /**
             * Gives the StateField and ReferenceField factories access to this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
