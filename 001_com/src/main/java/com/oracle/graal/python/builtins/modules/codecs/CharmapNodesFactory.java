/*
 * Nodes that encode text to bytes and decode buffers to TruffleStrings through a charmap-style
 * mapping. They choose a path by the runtime type of the mapping object and keep their cached
 * helpers either in fields lent by a host node (the Inlined forms) or in small data nodes they
 * adopt. The encoder takes doLatin1 for a PNone mapping and doGenericMapping otherwise; the
 * generic path works through the inlined output node, which picks a PEncodingMap table or an item
 * lookup, and the error node, which bundles lookup, error-handler and byte-append helpers. The
 * decoder has three families (PNone, exact builtin string, any other mapping); each cached form
 * holds at most three entries with a per-data acquire library, and an uncached form replaces that
 * chain when a call fits none of them. Every change of specialization state happens in an
 * executeAndSpecialize method reached only after compiled code is invalidated.
 */
package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.util.ByteArrayBuilder;
import com.oracle.graal.python.util.ByteArrayBuilderFactory;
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
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;

/**
 * Factory holder for the charmap codec nodes. The two library factories below are resolved once
 * per class load and shared by every node instance created here.
 *
 * Generated factory for the charmap decoding node, with its per-specialization data holders.
 */
/*
 * Inlined node fields and their state updaters for the charmap decoder node.
 */
@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {
    /**
     * The library factories are resolved once per class and shared by all generated nodes in this
     * factory.
     *
     * Resolved once per class load. The boundary methods fetch the uncached instance from it on
     * every call.
     *
     * Resolved once so that each cached specialization can create a library specialized to its own
     * buffer object without a new lookup.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Resolved once, like the acquire library above. The decode node builds a single dispatched
     * instance from it with limit 3 and keeps it in the shared bufferLib field, so every decode
     * specialization reads buffer contents through the same library child instead of each holding
     * its own.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Holder for the inlined encoding-map builder. It keeps no state of its own and only hands out
     * Inlined views bound to fields that the host node supplies through the InlineTarget.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
    public static final class PyUnicodeBuildEncodingMapNodeGen {

        /**
         * The host must provide exactly one 2-bit state field followed by three node references,
         * in that order. The Inlined constructor reads them back by index 0 to 3, so a host that
         * declares them in another order or width would give mismatched handles.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeBuildEncodingMapNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A stateless view over the host's fields: each execute call receives the host as
         * thisNodeValue, and every read or write of the specialization bit and the cached nodes
         * goes through the field handles. One Inlined object can therefore serve many host nodes,
         * and it is never adopted itself; the real children are inserted into the host.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeBuildEncodingMapNode implements UnadoptableNode {

            /**
             * Field handles into the host node. None of them stores a value; they only say where
             * in the host the value lives.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<HashingStorageNodes.HashingStorageSetItem> setItemNode_;
            /**
             * Created once per Inlined view from bit 1 of the shared state field and passed
             * unchanged to doIt on every call.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget $inlineTarget) {
                assert ($inlineTarget.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeBuildEncodingMapNode.class));
                // Bit 0 of this 2-bit field marks doIt as active and bit 1 goes to the inlined
                // raise node created below, so both bits are taken and no further helper can share
                // this field without a wider required field.
                state_0_ = $inlineTarget.getState(0, 2);
                // Indices 1 to 3 follow the order of the ReferenceField entries declared on
                // inline.
                codePointLengthNode_ = $inlineTarget.getReference(1, TruffleString.CodePointLengthNode.class);
                codePointAtIndexNode_ = $inlineTarget.getReference(2, TruffleString.CodePointAtIndexNode.class);
                setItemNode_ = $inlineTarget.getReference(3, HashingStorageNodes.HashingStorageSetItem.class);
                // the raise node uses the second bit of the shared state field
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                state_0_.subUpdater(1, 1)));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node thisNodeValue, TruffleString mapValue) {
                // Bit 0 alone is not enough: all three cached references are also checked for
                // null, so a reader that sees the bit never calls doIt with a missing helper. Any
                // failed check falls through to the slow path instead.
                int state_0 = state_0_.get(thisNodeValue);
                if ((state_0 & 0b1) != 0) {
                    TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_.get(thisNodeValue);
                    if (codePointLengthNode__ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_.get(thisNodeValue);
                        if (codePointAtIndexNode__ != null) {
                            HashingStorageNodes.HashingStorageSetItem setItemNode__ = setItemNode_.get(thisNodeValue);
                            if (setItemNode__ != null) {
                                assert InlineSupport.validate(thisNodeValue, state_0_);
                                // The inlined raise node is passed as it is; its single state bit
                                // lives in the same host field as bit 0.
                                return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, thisNodeValue, mapValue,
                                                codePointLengthNode__, codePointAtIndexNode__, setItemNode__, raiseNode_);
                            }
                        }
                    }
                }
                // Compiled code built for the current state is discarded here, since
                // executeAndSpecialize is about to change that state and later compilation must
                // see the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, thisNodeValue, mapValue);
            }

            /**
             * Slow path. It creates fresh helper nodes, adopts each into the host with insert,
             * publishes each reference after a store-store fence and sets bit 0 only after all
             * three are stored. It runs whenever a fast-path check fails, and each run replaces
             * the helper references with new nodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node thisNodeValue, TruffleString mapValue) {
                int state_0 = state_0_.get(thisNodeValue);
                TruffleString.CodePointLengthNode codePointLengthNode__ = thisNodeValue.insert(TruffleString.CodePointLengthNode.create());
                // A null from the factory is rejected because null in a reference field is exactly
                // what the fast path reads as not yet initialized.
                Objects.requireNonNull(codePointLengthNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the construction of the node before its publication, so a
                // thread that reads the field sees a fully built node.
                VarHandle.storeStoreFence();
                codePointLengthNode_.set(thisNodeValue, codePointLengthNode__);
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = thisNodeValue.insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codePointAtIndexNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                codePointAtIndexNode_.set(thisNodeValue, codePointAtIndexNode__);
                HashingStorageNodes.HashingStorageSetItem setItemNode__ = thisNodeValue.insert(HashingStorageNodes.HashingStorageSetItem.create());
                Objects.requireNonNull(setItemNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                setItemNode_.set(thisNodeValue, setItemNode__);
                // The state bit is written last: by the time any reader sees bit 0, the three
                // references stored above are already in place.
                state_0 = state_0 | 0b1;
                state_0_.set(thisNodeValue, state_0);
                assert InlineSupport.validate(thisNodeValue, state_0_);
                // Uses the locals just created rather than reading the fields back.
                return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, thisNodeValue, mapValue,
                                codePointLengthNode__, codePointAtIndexNode__, setItemNode__, raiseNode_);
            }

        }
    }


    /**
     * Inlined form of the charmap encoder. The host lends it two state bits and one reference;
     * everything the doGenericMapping path needs lives in a FallbackData node that hangs off that
     * reference.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
    public static final class PyUnicodeEncodeCharmapNodeGen {

        /**
         * Handle on FallbackData.fallback_state_0_. Because it names a FallbackData field and not
         * a host field, the static inlined nodes built from it keep their state in whichever
         * FallbackData is passed to them as their node argument.
         */
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

        /**
         * One static encode-output node shared by every encoder view. It owns bits 0 and 1 of
         * fallback_state_0_ and the reference fallback_charmapEncodeOutputNode__field1_, so what
         * it does on a given call depends only on the FallbackData it is executed with.
         */
        private static final CharmapNodes.CharmapEncodeOutputNode INLINED_FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_ = CharmapEncodeOutputNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeOutputNode__field1_", Node.class)));
        /**
         * State words 1 to 4 of FallbackData exist for the encoding-error node below, which asks
         * for 26 + 31 + 15 + 31 + 26 = 129 state bits, far more than one int field can hold.
         */
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_3_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_3_");
        private static final InlineSupport.StateField FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_4_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_4_");

        /**
         * Static encoding-error node. It takes bits 2 to 27 of fallback_state_0_ (26 bits,
         * directly above the output node's two), the low 31, 15, 31 and 26 bits of words 1 to 4,
         * and the 35 references field5 to field39. The order of these arguments has to match the
         * RequiredFields list of CharmapEncodingErrorNodeGen.inline exactly, slot for slot.
         */
        private static final CharmapNodes.CharmapEncodingErrorNode INLINED_FALLBACK_CHARMAP_ENCODING_ERROR_NODE_ = CharmapEncodingErrorNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodingErrorNode.class, FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 26), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 31), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 15), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_3_UPDATER.subUpdater(0, 31), FALLBACK_PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_4_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field25_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field26_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field27_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field28_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field29_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field30_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field31_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field32_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field33_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field34_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field35_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field36_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field37_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field38_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field39_", Node.class)));

        /**
         * The host supplies one 2-bit state field and one Node reference; the reference ends up
         * holding the FallbackData created on the first call with a mapping that is not PNone.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeEncodeCharmapNode inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeEncodeCharmapNode implements UnadoptableNode {

            /**
             * Bit 0 marks doLatin1 as active, bit 1 doGenericMapping. They are not exclusive: once
             * both kinds of mapping have been seen, both bits stay set.
             */
            private final StateField state_0_;
            /**
             * Null until the first call with a mapping that is not PNone; after that it holds the
             * FallbackData that carries the two TruffleString helpers and all state of the static
             * output and error nodes.
             */
            private final ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeEncodeCharmapNode.class);
                // Index 0 is the 2-bit state and index 1 the FallbackData reference, in the order
                // declared on inline.
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            @Override
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, TruffleString str, TruffleString errors, Object mapping) {
                // Fast path. A PNone mapping goes to doLatin1 only when bit 0 is set; any other
                // mapping goes to doGenericMapping only when bit 1 is set, FallbackData exists and
                // the guard agrees. Everything else, including a PNone mapping while only bit 1 is
                // set, leaves compiled code and specializes.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active doLatin1(TruffleString, TruffleString, PNone, Node) */) {
                    if ((state_0 & 0x0000001) != 0 /* is-state_0 doLatin1(TruffleString, TruffleString, PNone, Node) */ && mapping instanceof PNone) {
                        PNone mappingCast;
                        mappingCast = (PNone) mapping;
                        // The loop body returns on its first pass; the do-while only gives the
                        // call its own block.
                        do {
                            return doLatin1(str, errors, mappingCast, inliningTarget);
                        } while (false);
                    }
                    if ((state_0 & 0x0000002) != 0 /* is-state_0 doGenericMapping(VirtualFrame, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapEncodeOutputNode, CharmapEncodingErrorNode) */) {
                        // A null FallbackData while bit 1 is set falls through to the slow path
                        // rather than handing null to doGenericMapping.
                        FallbackData s1_ = fallback_cache.get(inliningTarget);
                        if (s1_ != null) {
                            if (fallbackGuard_(state_0, inliningTarget, str, errors, mapping)) {
                                // s1_ is passed as the node argument so that the static output and
                                // error nodes read and write the state and references stored in
                                // this FallbackData.
                                return doGenericMapping(frameValue, s1_, str, errors, mapping, s1_.codePointLengthNode_, s1_.codePointAtIndexNode_, INLINED_FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_, INLINED_FALLBACK_CHARMAP_ENCODING_ERROR_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, str, errors, mapping);
            }

            /**
             * Chooses by the mapping's type. PNone only sets bit 0 and calls doLatin1 with the
             * host node; nothing is cached. Anything else builds a new FallbackData, fills its two
             * helpers, publishes it behind a fence and then sets bit 1. Example: a first call with
             * a non-PNone mapping leaves state 0b10; a later call with PNone adds bit 0, giving
             * 0b11, and both paths are served from then on.
             */
            private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TruffleString str, TruffleString errors, Object mapping) {
                int state_0 = state_0_.get(inliningTarget);
                Node inliningTarget1 = null;
                if (mapping instanceof PNone) {
                    PNone mappingCast;
                    mappingCast = (PNone) mapping;
                    inliningTarget1 = inliningTarget;
                    // doLatin1 gets the host as inlining target since this specialization keeps
                    // nothing in FallbackData.
                    state_0 = state_0 | 0x0000001 /* add-state_0 doLatin1(TruffleString, TruffleString, PNone, Node) */;
                    state_0_.set(inliningTarget, state_0);
                    byte[] result = doLatin1(str, errors, mappingCast, inliningTarget1);
                    return result;
                }
                // The FallbackData is adopted by the host before its children are inserted, so the
                // helper nodes get a parent chain that reaches the host.
                FallbackData s1_ = inliningTarget.insert(new FallbackData());
                // Inserted into the FallbackData, not the host, so their parent is the data node
                // that the fast path reads them from.
                TruffleString.CodePointLengthNode codePointLengthNode__ = (s1_.insert((TruffleString.CodePointLengthNode.create())));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (s1_.insert((TruffleString.CodePointAtIndexNode.create())));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                // Both helper references are set before the fence and the cache reference after
                // it, so a reader that finds fallback_cache non-null also finds its helper nodes.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, s1_);
                state_0 = state_0 | 0x0000002 /* add-state_0 doGenericMapping(VirtualFrame, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapEncodeOutputNode, CharmapEncodingErrorNode) */;
                state_0_.set(inliningTarget, state_0);
                return doGenericMapping(frameValue, s1_, str, errors, mapping, codePointLengthNode__, codePointAtIndexNode__, INLINED_FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_, INLINED_FALLBACK_CHARMAP_ENCODING_ERROR_NODE_);
            }

            /**
             * Returns false only for a PNone mapping while doLatin1 is not active, so such a call
             * goes to the slow path and enables doLatin1 instead of being routed to the generic
             * path. With bit 0 set, a PNone mapping has already returned in execute, so from there
             * doGenericMapping is reached only with other mappings.
             */
            private boolean fallbackGuard_(int state_0, Node node, TruffleString str, TruffleString errors, Object mapping) {
                if ((state_0 & 0x0000001) == 0 /* is-not-state_0 doLatin1(TruffleString, TruffleString, PNone, Node) */ && mapping instanceof PNone) {
                    return false;
                }
                return true;
            }

        }

        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Cached TruffleString helpers handed straight to doGenericMapping; each is set once
             * in executeAndSpecialize before the holder is published.
             */
            @Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            /**
             * fallback_state_0_ packs two users: bits 0 and 1 for the encode-output node and bits
             * 2 to 27 for the encoding-error node.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_3_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_4_;
            /**
             * Reference slot of the inlined encode-output node; the field name must match the
             * string given to ReferenceField.create above.
             */
            @Child @UnsafeAccessedField private Node fallback_charmapEncodeOutputNode__field1_;
            /**
             * Fields 5 to 39 belong to the inlined encoding-error node and line up with its
             * reference indices 5 to 39, in the order the handles are passed to it.
             */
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
             * Gives the static handles access to this class's private fields; StateField.create
             * and ReferenceField.create need a lookup that can see the fields they name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }


    /**
     * Inlined form of the encoding-error node. It has one specialization, doIt, and mostly wires
     * seven inlined helpers to slices of the host's five state words and 35 references.
     */
    @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
    static final class CharmapEncodingErrorNodeGen {

        /**
         * Field order: five state fields of 26, 31, 15, 31 and 26 bits, then 35 references, of
         * which the one at overall index 36 is typed Object. The constructor reads them back by
         * indices 0 to 39.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodingErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodingErrorNode implements UnadoptableNode {

            /**
             * state_0_ layout, 26 bits: bit 0 doIt active, 1 to 8 cast to TruffleString, 9 to 18
             * the encode lookup's second word, 19 to 21 raise, 22 and 23 append bytes, 24 and 25
             * encode output. Adding or widening a helper needs a wider required field.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * state_1_ serves only the encode lookup (bits 0 to 30), state_2_ only the
             * error-handler lookup (0 to 14), and state_3_ and state_4_ only the error-handler
             * call (0 to 30 and 0 to 25).
             */
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.StateField state_2_;
            private final InlineSupport.StateField state_3_;
            private final InlineSupport.StateField state_4_;
            /**
             * References 5 to 7 back the cast node, 8 and 9 the two TruffleString helpers this
             * node caches itself, 10 to 19 the encode lookup, 20 the error-handler lookup, 21 to
             * 33 the error-handler call, 34 to 36 append bytes, 37 encode output, and 38 and 39
             * the raise node.
             */
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field2_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field3_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field2_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field4_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field5_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field6_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field7_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field8_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field9_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field10_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field11_;
            private final InlineSupport.ReferenceField<Node> getErrorHandlerNode__field1_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field2_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field3_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field4_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field5_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field6_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field7_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field8_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field9_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field10_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field11_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field12_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field13_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field14_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field1_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field2_;
            private final InlineSupport.ReferenceField<Object> appendBytesNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeOutputNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field2_;
            /**
             * Helper views built in the constructor from the handles above; like this node they
             * hold no values themselves and are passed to doIt on every call.
             */
            private final CastToTruffleStringNode castToTruffleStringNode_;
            private final CharmapNodes.CharmapEncodeLookupNode charmapEncodeLookupNode_;
            private final ErrorHandlers.GetErrorHandlerNode getErrorHandlerNode_;
            private final ErrorHandlers.CallEncodingErrorHandlerNode callEncodingErrorHandlerNode_;
            private final ByteArrayBuilder.AppendBytesNode appendBytesNode_;
            private final CharmapNodes.CharmapEncodeOutputNode charmapEncodeOutputNode_;
            private final ErrorHandlers.RaiseEncodeException raiseEncodeException_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodingErrorNode.class);
                // The widths given here must equal those in the RequiredFields list on inline,
                // index by index.
                this.state_0_ = target.getState(0, 26);
                this.state_1_ = target.getState(1, 31);
                this.state_2_ = target.getState(2, 15);
                this.state_3_ = target.getState(3, 31);
                this.state_4_ = target.getState(4, 26);
                this.castToTruffleStringNode__field1_ = target.getReference(5, Node.class);
                this.castToTruffleStringNode__field2_ = target.getReference(6, Node.class);
                this.castToTruffleStringNode__field3_ = target.getReference(7, Node.class);
                this.codePointLengthNode_ = target.getReference(8, TruffleString.CodePointLengthNode.class);
                this.codePointAtIndexNode_ = target.getReference(9, TruffleString.CodePointAtIndexNode.class);
                this.charmapEncodeLookupNode__field2_ = target.getReference(10, Node.class);
                this.charmapEncodeLookupNode__field3_ = target.getReference(11, Node.class);
                this.charmapEncodeLookupNode__field4_ = target.getReference(12, Node.class);
                this.charmapEncodeLookupNode__field5_ = target.getReference(13, Node.class);
                this.charmapEncodeLookupNode__field6_ = target.getReference(14, Node.class);
                this.charmapEncodeLookupNode__field7_ = target.getReference(15, Node.class);
                this.charmapEncodeLookupNode__field8_ = target.getReference(16, Node.class);
                this.charmapEncodeLookupNode__field9_ = target.getReference(17, Node.class);
                this.charmapEncodeLookupNode__field10_ = target.getReference(18, Node.class);
                this.charmapEncodeLookupNode__field11_ = target.getReference(19, Node.class);
                this.getErrorHandlerNode__field1_ = target.getReference(20, Node.class);
                this.callEncodingErrorHandlerNode__field2_ = target.getReference(21, Node.class);
                this.callEncodingErrorHandlerNode__field3_ = target.getReference(22, Node.class);
                this.callEncodingErrorHandlerNode__field4_ = target.getReference(23, Node.class);
                this.callEncodingErrorHandlerNode__field5_ = target.getReference(24, Node.class);
                this.callEncodingErrorHandlerNode__field6_ = target.getReference(25, Node.class);
                this.callEncodingErrorHandlerNode__field7_ = target.getReference(26, Node.class);
                this.callEncodingErrorHandlerNode__field8_ = target.getReference(27, Node.class);
                this.callEncodingErrorHandlerNode__field9_ = target.getReference(28, Node.class);
                this.callEncodingErrorHandlerNode__field10_ = target.getReference(29, Node.class);
                this.callEncodingErrorHandlerNode__field11_ = target.getReference(30, Node.class);
                this.callEncodingErrorHandlerNode__field12_ = target.getReference(31, Node.class);
                this.callEncodingErrorHandlerNode__field13_ = target.getReference(32, Node.class);
                this.callEncodingErrorHandlerNode__field14_ = target.getReference(33, Node.class);
                this.appendBytesNode__field1_ = target.getReference(34, Node.class);
                this.appendBytesNode__field2_ = target.getReference(35, Node.class);
                this.appendBytesNode__field3_ = target.getReference(36, Object.class);
                this.charmapEncodeOutputNode__field1_ = target.getReference(37, Node.class);
                this.raiseEncodeException__field1_ = target.getReference(38, Node.class);
                this.raiseEncodeException__field2_ = target.getReference(39, Node.class);
                // The cast node gets bits 1 to 8, leaving bit 0 for this node's own doIt flag.
                this.castToTruffleStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castToTruffleStringNode__field1_, castToTruffleStringNode__field2_, castToTruffleStringNode__field3_));
                // The encode lookup needs 41 state bits, so it takes all 31 of state_1_ as its
                // first word and bits 9 to 18 of state_0_ as its second, matching the 31 and 10
                // bits its own inline method asks for.
                this.charmapEncodeLookupNode_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, state_1_.subUpdater(0, 31), state_0_.subUpdater(9, 10), charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_));
                this.getErrorHandlerNode_ = ErrorHandlersFactory.GetErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, state_2_.subUpdater(0, 15), getErrorHandlerNode__field1_));
                // The error-handler call likewise spans two words: 31 bits of state_3_ and 26 of
                // state_4_.
                this.callEncodingErrorHandlerNode_ = ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallEncodingErrorHandlerNode.class, state_3_.subUpdater(0, 31), state_4_.subUpdater(0, 26), callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_, callEncodingErrorHandlerNode__field10_, callEncodingErrorHandlerNode__field11_, callEncodingErrorHandlerNode__field12_, callEncodingErrorHandlerNode__field13_, callEncodingErrorHandlerNode__field14_));
                // Bits 22 and 23 here, 24 and 25 for encode output and 19 to 21 for raise: with
                // the ranges above they cover bits 0 to 25 of state_0_ without overlap.
                this.appendBytesNode_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, state_0_.subUpdater(22, 2), appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_));
                this.charmapEncodeOutputNode_ = CharmapEncodeOutputNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, state_0_.subUpdater(24, 2), charmapEncodeOutputNode__field1_));
                this.raiseEncodeException_ = ErrorHandlersFactory.RaiseEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.RaiseEncodeException.class, state_0_.subUpdater(19, 3), raiseEncodeException__field1_, raiseEncodeException__field2_));
            }

            @Override
            int execute(VirtualFrame frameValue, Node arg0Value, ErrorHandlers.ErrorHandlerCache arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value, Object arg6Value,
                            ByteArrayBuilder arg7Value) {
                {
                    // Only the two TruffleString helpers are cached by this node; every other
                    // helper is inlined and always present. The fast path therefore needs bit 0
                    // and these two references before it may call doIt.
                    int state_0 = state_0_.get(arg0Value);
                    // bit 0: doIt is active and its cached nodes are set
                    if ((state_0 & 0b1) != 0) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(arg0Value);
                        if (codePointLengthNode__ != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_.get(arg0Value);
                            if (codePointAtIndexNode__ != null) {
                                // When assertions are on, this checks that arg0Value is a node on
                                // which every listed field handle can be used, so a call made with
                                // the wrong host fails here rather than touching unrelated fields.
                                assert (InlineSupport.validate(arg0Value, state_0_, castToTruffleStringNode__field1_, castToTruffleStringNode__field2_, castToTruffleStringNode__field3_, state_1_, state_0_, charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_, state_2_, getErrorHandlerNode__field1_, state_3_, state_4_, callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_, callEncodingErrorHandlerNode__field10_, callEncodingErrorHandlerNode__field11_, callEncodingErrorHandlerNode__field12_, callEncodingErrorHandlerNode__field13_, callEncodingErrorHandlerNode__field14_, state_0_, appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_, state_0_, charmapEncodeOutputNode__field1_, state_0_, raiseEncodeException__field1_, raiseEncodeException__field2_));
                                return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, this.castToTruffleStringNode_, codePointLengthNode__, codePointAtIndexNode__, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
                            }
                        }
                    }
                }
                // Falling off the fast path discards compiled code before bit 0 is set in the slow
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
            }

            /**
             * Inserts the two helpers into the host, publishes each after a store-store fence,
             * sets bit 0 and calls doIt. With only one specialization there is nothing to choose,
             * so this method always ends in doIt.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, ErrorHandlers.ErrorHandlerCache arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value,
                            TruffleString arg5Value, Object arg6Value, ByteArrayBuilder arg7Value) {
                int state_0 = state_0_.get(arg0Value);
                // The helper is inserted into the host arg0Value, not into this view, because the
                // view is never adopted into a tree.
                TruffleString.CodePointLengthNode codePointLengthNode__ = arg0Value.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(arg0Value, codePointLengthNode__);
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = arg0Value.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(arg0Value, codePointAtIndexNode__);
                // Setting bit 0 after both references keeps the fast-path rule that a set bit
                // implies both helpers are readable.
                state_0 = state_0 | 0b1;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_, castToTruffleStringNode__field1_, castToTruffleStringNode__field2_, castToTruffleStringNode__field3_, state_1_, state_0_, charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_, state_2_, getErrorHandlerNode__field1_, state_3_, state_4_, callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_, callEncodingErrorHandlerNode__field10_, callEncodingErrorHandlerNode__field11_, callEncodingErrorHandlerNode__field12_, callEncodingErrorHandlerNode__field13_, callEncodingErrorHandlerNode__field14_, state_0_, appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_, state_0_, charmapEncodeOutputNode__field1_, state_0_, raiseEncodeException__field1_, raiseEncodeException__field2_));
                return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, this.castToTruffleStringNode_, codePointLengthNode__, codePointAtIndexNode__, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
            }

        }
    }


    /**
     * Inlined form of the encode-output node with two specializations: doEncodingMap for a
     * PEncodingMap mapping, which needs no cached state, and doGenericMapping for any other
     * mapping, whose helpers keep their state in a FallbackData node.
     */
    @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
    static final class CharmapEncodeOutputNodeGen {

        /**
         * Handles on the FallbackData state words. The lookup node below takes the 31 low bits of
         * word 0 plus bits 0 to 9 of word 1, and the append-bytes node takes bits 10 and 11 of
         * word 1.
         */
        private static final InlineSupport.StateField FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        /**
         * Static lookup node shared by every encode-output view. Its state and ten references live
         * in the FallbackData passed as node to doGenericMapping, so separate hosts do not
         * interfere.
         */
        private static final CharmapNodes.CharmapEncodeLookupNode INLINED_FALLBACK_CHARMAP_ENCODE_LOOKUP_NODE_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, CharmapEncodeOutputNodeGen.FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 31), CharmapEncodeOutputNodeGen.FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field11_", Node.class)));
        private static final ByteArrayBuilder.AppendBytesNode INLINED_FALLBACK_APPEND_BYTES_NODE_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, CharmapEncodeOutputNodeGen.FALLBACK_CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field3_", Object.class)));

        /**
         * Needs one 2-bit state field and one Node reference; the reference ends up holding the
         * FallbackData.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeOutputNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeOutputNode implements UnadoptableNode {

            /**
             * Bit 0 marks doEncodingMap active, bit 1 doGenericMapping active; both may be set at
             * once.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeOutputNode.class);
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
                // Fast path. A PEncodingMap goes straight to the static doEncodingMap; any other
                // mapping goes to doGenericMapping with the FallbackData as node. Example: state
                // 0b10 with a PEncodingMap fails the first test, the guard returns false because
                // bit 0 is clear, and the call drops to the slow path, which adds bit 0 and leaves
                // state 0b11.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active: doEncodingMap */ && mapping instanceof PEncodingMap table) {
                        return CharmapNodes.CharmapEncodeOutputNode.doEncodingMap(codePoint, table, builder);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active: doGenericMapping */) {
                        FallbackData fallbackData = fallback_cache.get(node);
                        if (fallbackData != null && fallbackGuard_(state_0, node, codePoint, mapping, builder)) {
                            return CharmapNodes.CharmapEncodeOutputNode.doGenericMapping(frameValue, fallbackData, codePoint, mapping, builder, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_CHARMAP_ENCODE_LOOKUP_NODE_, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_APPEND_BYTES_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, codePoint, mapping, builder);
            }

            /**
             * A PEncodingMap only sets bit 0. Any other mapping gets a new FallbackData adopted by
             * the host, published after a fence, then bit 1. The FallbackData starts empty; its
             * fields are filled by the static lookup and append nodes as they store their own
             * state and children there.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node node, int codePoint, Object mapping, ByteArrayBuilder builder) {
                int state_0 = state_0_.get(node);
                if (mapping instanceof PEncodingMap table) {
                    state_0 = state_0 | 0b1 /* add-active doEncodingMap */;
                    state_0_.set(node, state_0);
                    return CharmapNodes.CharmapEncodeOutputNode.doEncodingMap(codePoint, table, builder);
                }
                FallbackData fallbackData = node.insert(new FallbackData());
                VarHandle.storeStoreFence();
                fallback_cache.set(node, fallbackData);
                state_0 = state_0 | 0b10 /* add-active doGenericMapping */;
                state_0_.set(node, state_0);
                return CharmapNodes.CharmapEncodeOutputNode.doGenericMapping(frameValue, fallbackData, codePoint, mapping, builder, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_CHARMAP_ENCODE_LOOKUP_NODE_, CharmapEncodeOutputNodeGen.INLINED_FALLBACK_APPEND_BYTES_NODE_);
            }
        }

        /**
         * Holds the state words and references of the two static inlined nodes used by
         * doGenericMapping; the enclosing class reads none of its fields directly.
         */
        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Word 0 is used by the lookup node (bits 0 to 30); word 1 by the lookup node (0 to 9)
             * and the append-bytes node (10 and 11).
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

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Inlined form of the encode lookup node. It has no specialization state of its own: execute
     * always calls doIt, and all 41 requested state bits are handed on to the six inlined helpers.
     */
    @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
    static final class CharmapEncodeLookupNodeGen {

        /**
         * Requires a 31-bit and a 10-bit state field and then ten Node references, in that order.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeLookupNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeLookupNode implements UnadoptableNode {

            /**
             * state_0_ layout: 0 to 3 item lookup, 4 to 24 lookup-error profile, 25 to 29 int
             * check, 30 raise; all 31 bits are taken.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * state_1_ layout: 0 to 6 long conversion, 7 to 9 bytes check; all 10 bits are taken.
             */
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
                // Each helper is given its state slice and its references in order; these views
                // are created once per Inlined instance and reused on every call.
                pyObjectGetItemNode_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, state_0_.subUpdater(0, 4), pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_));
                isLookupErrorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, state_0_.subUpdater(4, 21), isLookupErrorProfile__field1_, isLookupErrorProfile__field2_, isLookupErrorProfile__field3_));
                pyLongCheckNode_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, state_0_.subUpdater(25, 5), pyLongCheckNode__field1_));
                pyLongAsLongNode_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, state_1_.subUpdater(0, 7), pyLongAsLongNode__field1_));
                pyBytesCheckNode_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, state_1_.subUpdater(7, 3), pyBytesCheckNode__field1_));
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(30, 1)));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node node, int index, Object mapping) {
                // With nothing to specialize there is no slow path and no invalidation; each call
                // only asserts that the field handles fit the host and goes directly to doIt with
                // the helper views.
                assert InlineSupport.validate(node, state_0_, pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_, state_0_, isLookupErrorProfile__field1_, isLookupErrorProfile__field2_, isLookupErrorProfile__field3_, state_0_, pyLongCheckNode__field1_, state_1_, pyLongAsLongNode__field1_, state_1_, pyBytesCheckNode__field1_, state_0_);
                return CharmapNodes.CharmapEncodeLookupNode.doIt(frameValue, node, index, mapping, pyObjectGetItemNode_, isLookupErrorProfile_, pyLongCheckNode_, pyLongAsLongNode_, pyBytesCheckNode_, raiseNode_);
            }
        }
    }

    /**
     * Specialized node for charmap decoding. Each cached specialization keeps its own data node so
     * that one specialization can be dropped without touching the state of the others.
     *
     * Node that decodes a byte buffer with a charmap. It handles three mapping kinds: PNone means
     * Latin-1, a builtin string is a code-point table, and any other object is looked up item by
     * item.
     *
     * Decode node with three families of specializations, each with a cached form and an uncached
     * form. The mapping is None (latin-1 path), a builtin string, or any other object. Bits in
     * state_0_: 0b1 means latin-1 cached, 0b10 latin-1 uncached, 0b100 string mapping cached,
     * 0b1000 string mapping uncached, 0b10000 generic mapping cached, 0b100000 generic mapping
     * uncached.
     *
     * This is the DSL-generated implementation of the charmap decode node. Each specialization
     * that can have several cached instances keeps them in its own linked data-holder class,
     * defined below.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * The decodeStringMapping0 updaters work the same way: the exact-unicode check gets bits
         * 0–2 of the state field and the cast to TruffleString gets bits 3–10, so the two never
         * overlap.
         *
         * The decodeStringMapping0 path keeps its inlined state in two int fields of
         * DecodeStringMapping0Data, state_0_ and state_1_. Each inlined node below claims a bit
         * range through subUpdater(offset, length), and ranges drawn from the same field must not
         * overlap or two nodes would overwrite each other's specialization bits.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, PyUnicodeDecodeCharmapNodeGen.DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PyUnicodeDecodeCharmapNodeGen.DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field3_", Node.class)));
        /**
         * Second state word of DecodeStringMapping0Data, used only by the error-handler call
         * below.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_1_");
        /**
         * The decoding error-handler call needs 41 state bits: the 28 low bits of state_1_ plus
         * bits 11 to 23 of state_0_, directly above the cast node's range, so state_0_ uses bits 0
         * to 23 in total.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER.subUpdater(0, 28), DECODE_STRING_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field14_", Node.class)));

        /**
         * Same layout as the cached string family, but on DecodeStringMapping1Data; those entries
         * carry no acquire library, since this family always uses the uncached one.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field3_", Node.class)));
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_1_");
        /**
         * Same split as for the cached family: 28 bits of state_1_ plus bits 11 to 23 of state_0_.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER.subUpdater(0, 28), DECODE_STRING_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field14_", Node.class)));

        /**
         * The generic-mapping path spreads its inlined nodes over four int fields. state_0_ holds
         * the exact-string check (0 to 2), the item lookup (3 to 6), the lookup-error profile (7
         * to 27) and the unicode check (28 to 30), filling 31 of the 32 bits.
         *
         * State word for the generic-mapping0 specialization. Its only use here is the one-bit
         * raise node at bit 31.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field4_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field3_", Node.class)));
        /**
         * decodeGenericMapping0_state_1_ layout: 0 to 4 int check, 5 to 11 long conversion, 12 to
         * 19 cast to TruffleString, 20 and 21 error profile, 22 and 23 long-values profile, 24 and
         * 25 string-values profile, 26 bits in all.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_1_");
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongCheckNode__field1_", Node.class)));
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongAsLongNode__field1_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyUnicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(12, 8), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field3_", Node.class)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(22, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(24, 2)));
        /**
         * The error profile sits at bits 20 and 21, below the two value profiles declared before
         * it; only the ranges matter, not the order of declaration, and they must not overlap.
         */
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(20, 2)));
        /**
         * Words 2 and 3 serve the error-handler call alone: 28 bits of word 2 and 13 of word 3.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_3_");
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER.subUpdater(0, 28), DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field14_", Node.class)));
        /**
         * Bit 31 is the int's sign bit; the state is treated as a plain bit set, so that is no
         * problem, but word 0 now has no free bit left for another helper.
         */
        private static final PRaiseNode INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DECODE_GENERIC_MAPPING0_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(31, 1)));
        /**
         * The uncached generic family repeats the cached family's layout on
         * DecodeGenericMapping1Data, field for field.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_0_");
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field4_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field3_", Node.class)));
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_1_");
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongCheckNode__field1_", Node.class)));
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongAsLongNode__field1_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyUnicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(12, 8), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field3_", Node.class)));
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_3_");
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER.subUpdater(0, 28), DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field14_", Node.class)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(22, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(24, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(20, 2)));
        private static final PRaiseNode INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DECODE_GENERIC_MAPPING1_PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(31, 1)));

        /**
         * Shared child nodes, adopted once by this node and used by more than one specialization.
         *
         * Shared buffer access library, dispatched with limit 3. Like the other shared children,
         * it is written once and then reused by every specialization.
         */
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        /**
         * Shared TruffleString helpers. The first specialization that needs one inserts it into
         * its own entry and stores it here; later entries and families reuse the stored node
         * instead of creating another.
         */
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        /**
         * Used by the string and generic families only; the decodeLatin1 family builds its result
         * with its own FromByteArray and SwitchEncoding nodes.
         */
        @Node.Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode;

        /**
         * Updaters for the per-specialization cache fields. Each string names a field in this
         * class, so renaming a field without updating its string will fail when the updater is
         * created.
         *
         * These updaters give atomic getVolatile and compareAndSet access to the cache-list heads.
         * Racing specializing threads then never lose an entry silently, and a failed CAS makes
         * the loser start over.
         */
        static final InlineSupport.ReferenceField<DecodeLatin10Data> DECODE_LATIN10_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeLatin10_cache", DecodeLatin10Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping0Data> DECODE_STRING_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping0_cache", DecodeStringMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping1Data> DECODE_STRING_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping1_cache", DecodeStringMapping1Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping0Data> DECODE_GENERIC_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping0_cache", DecodeGenericMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping1Data> DECODE_GENERIC_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping1_cache", DecodeGenericMapping1Data.class);

        /**
         * Bit set recording which specializations are active. It is compilation-final, so a change
         * to it invalidates the compiled code instead of being read again at run time.
         *
         * Specialization bit set. Compiled code treats it as constant, so any change to it has to
         * invalidate that code. Cached and uncached bits of the same family are never set together
         * after the uncached form has been chosen.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by all six specializations. It is created for the first entry that needs it (or
         * for this node on the decodeLatin11 path) and is not replaced afterwards, because every
         * writer first checks that the field is still null.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        /**
         * Cached instances are kept in a linked chain through next_ and read through the updaters
         * above. This is why the field is marked as accessed unsafely.
         *
         * Head of a linked list of Latin-1 cache entries, one per accepted kind of data. It is
         * null until the first such entry is created.
         *
         * Head of a linked list of per-buffer-type latin-1 entries, at most 3 long. It is set to
         * null when the uncached latin-1 form takes over.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        /**
         * Child nodes for the uncached latin-1 path, kept directly on this node rather than in a
         * data node.
         *
         * Children used only by the uncached latin-1 form. They are published after a store-store
         * fence so that readers never see them half built.
         */
        @Node.Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        /**
         * Heads of the other cached chains. The two with suffix 0 are set to null when the
         * matching uncached family takes over; the suffix-1 chains are only ever extended.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping1Data decodeStringMapping1_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping1Data decodeGenericMapping1_cache;

        /**
         * Private; instances come from create().
         */
        private PyUnicodeDecodeCharmapNodeGen() {
        }

        /**
         * Per-cache data for the latin-1 decode specialization. DenyReplace keeps the node from
         * being replaced while it is linked in the cache chain.
         *
         * One cached latin-1 entry. It holds a buffer acquire library that accepts one kind of
         * data object, plus its own string conversion nodes. Entries are chained through next_ and
         * prepended, so the newest entry is the head.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the next cached entry, or null at the end of the chain. New entries are put
             * at the front and point to the previous head.
             *
             * The older list head at the time this entry was created, or null for the first entry.
             *
             * Each cached specialization instance links to the previously added one, forming a
             * chain searched on execution. The list only grows at the head, so insertion order is
             * the reverse of lookup age.
             */
            @Child DecodeLatin10Data next_;
            /**
             * Created with create(dataValue) for the data seen when the entry was built; its
             * accepts check is what selects this entry for later data.
             */
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            /**
             * Per-entry helpers for building the result string; unlike the string-family helpers
             * they are not shared through fields of the outer node.
             */
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            /**
             * The entry is built with the current head as its next_, so adding one never rewrites
             * entries that already exist.
             *
             * The new entry takes the current head as its successor. The compareAndSet on the head
             * is what actually publishes it.
             */
            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }

        @Override
        @ExplodeLoop
        public TruffleString execute(VirtualFrame frameValue, Object data, TruffleString errors, Object mapping) {
            // Read once into a local so that every check below sees the same bit set for this
            // call.
            int state = state_0_;
            if (state != 0) {
                // Latin-1 decoding when no mapping is given
                if ((state & 3) != 0 && mapping instanceof PNone mappingNone) {
                    if ((state & 0b1) != 0) {
                        // Walks the entries newest first and takes the first whose acquire library
                        // accepts data. The shared indirectCallData and bufferLib must be non-null
                        // as well; both are stored before an entry is published.
                        for (DecodeLatin10Data s = decodeLatin10_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    if (s.bufferAcquireLib_.accepts(data)) {
                                        // The entry itself is the inlining target and supplies the
                                        // context, so helpers inlined into decodeLatin1 keep their
                                        // state on this entry.
                                        Node inliningTarget__ = (s);
                                        PythonContext context__ = PythonContext.get(s);
                                        return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeLatin1(frameValue, data, errors, mappingNone, inliningTarget__, context__, indirectCallData__, s.bufferAcquireLib_, bufferLib__, s.fromByteArrayNode_, s.switchEncodingNode_);
                                    }
                                }
                            }
                        }
                    }
                    // Uncached decodeLatin1 form: it accepts any data, because the buffer is
                    // acquired through the uncached library inside the boundary method.
                    if ((state & 0b10) != 0) {
                        IndirectCallData indirectCallData__ = this.indirectCallData;
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                            if (bufferLib__ != null) {
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = this.decodeLatin11_fromByteArrayNode_;
                                if (fromByteArrayNode__ != null) {
                                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.decodeLatin11_switchEncodingNode_;
                                    if (switchEncodingNode__ != null) {
                                        // The frame is materialized because a VirtualFrame may not
                                        // be passed into a TruffleBoundary method.
                                        return decodeLatin11Boundary(state, frameValue.materialize(), data, errors, mappingNone, indirectCallData__, bufferLib__, fromByteArrayNode__, switchEncodingNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // string and generic mapping specializations
                if ((state & 0b111100) != 0) {
                    if ((state & 0b100) != 0) {
                        // Cached string family: besides accepts, each entry needs all shared
                        // helpers present and the exact builtin-string check to hold for the
                        // mapping, evaluated with the entry as inlining target.
                        for (DecodeStringMapping0Data s = decodeStringMapping0_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        if (s.bufferAcquireLib_.accepts(data)) {
                                                            Node inliningTarget__ = (s);
                                                            // The static check node reads its state from s, so
                                                            // one check object behaves separately for each
                                                            // entry.
                                                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping))) {
                                                                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData__, s.bufferAcquireLib_, bufferLib__, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        // Uncached string family: there is no accepts test, since the buffer is
                        // acquired through the uncached library; each entry only carries state for
                        // the inlined check, cast and error-handler nodes.
                        for (DecodeStringMapping1Data s = decodeStringMapping1_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        Node inliningTarget__ = (s);
                                                        if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping))) {
                                                            // Runs behind a boundary with the materialized
                                                            // frame, the entry s and the shared helpers.
                                                            return decodeStringMapping1Boundary(state, frameValue.materialize(), s, data, errors, mapping, indirectCallData__, bufferLib__, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b10000) != 0) {
                        // Cached generic family: same shape as the cached string family, but the
                        // guard is inverted and also excludes PNone, so only a mapping that is
                        // neither an exact builtin string nor PNone is decoded here.
                        for (DecodeGenericMapping0Data s = decodeGenericMapping0_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        if (s.bufferAcquireLib_.accepts(data)) {
                                                            Node inliningTarget__ = (s);
                                                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping)) && !PGuards.isPNone((mapping))) {
                                                                // Every inlined helper for the generic lookup (item
                                                                // lookup, lookup-error profile, int and unicode
                                                                // checks, cast, profiles, error handler and raise
                                                                // node) is a static DECODE_GENERIC_MAPPING0 object
                                                                // bound to this entry through inliningTarget__.
                                                                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData__, s.bufferAcquireLib_, bufferLib__, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b100000) != 0) {
                        // Uncached generic family; like the uncached string family it has no
                        // accepts test and runs behind a boundary.
                        for (DecodeGenericMapping1Data s = decodeGenericMapping1_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        Node inliningTarget__ = (s);
                                                        if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping)) && !PGuards.isPNone((mapping))) {
                                                            return decodeGenericMapping1Boundary(state, frameValue.materialize(), s, data, errors, mapping, indirectCallData__, bufferLib__, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No family matched, so compiled code built on the current state is invalidated before
            // specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, data, errors, mapping);
        }

        // The boundary variants acquire buffers through the uncached library.
        @CompilerDirectives.TruffleBoundary
        private TruffleString decodeLatin11Boundary(int state, MaterializedFrame frameValue, Object data, TruffleString errors, PNone mapping, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib, TruffleString.FromByteArrayNode fromByteArrayNode, TruffleString.SwitchEncodingNode switchEncodingNode) {
            // This node becomes the encapsulating node for the call, so code reached through the
            // uncached library, which has no node of its own, finds a location in the tree; the
            // finally block restores the previous value even when decoding throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                // This node, not an entry, is the inlining target and the context source, matching
                // the uncached decodeLatin1 setup in executeAndSpecialize.
                Node inliningTarget__ = (this);
                PythonContext context__ = PythonContext.get(this);
                // The uncached library is fetched on each call; it works for any data object,
                // which is why this path has no accepts test.
                PythonBufferAcquireLibrary bufferAcquireLib = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeLatin1(frameValue, data, errors, mapping, inliningTarget__, context__, indirectCallData, bufferAcquireLib, bufferLib, fromByteArrayNode, switchEncodingNode);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private TruffleString decodeStringMapping1Boundary(int state, MaterializedFrame frameValue, DecodeStringMapping1Data s, Object data, TruffleString errors, Object mapping, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib, TruffleString.CodePointLengthNode codePointLengthNode, TruffleString.CodePointAtIndexNode codePointAtIndexNode, TruffleStringBuilder.AppendCodePointNode appendCodePointNode, TruffleStringBuilder.AppendStringNode appendStringNode, TruffleStringBuilder.ToStringNode toStringNode) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                // Unlike the decodeLatin1 variant, the entry s stays the inlining target, because
                // the static STRING_MAPPING1 helpers keep their state in that entry.
                Node inliningTarget__ = (s);
                PythonBufferAcquireLibrary bufferAcquireLib = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData, bufferAcquireLib, bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private TruffleString decodeGenericMapping1Boundary(int state, MaterializedFrame frameValue, DecodeGenericMapping1Data s, Object data, TruffleString errors, Object mapping, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib, TruffleString.CodePointLengthNode codePointLengthNode, TruffleString.CodePointAtIndexNode codePointAtIndexNode, TruffleStringBuilder.AppendCodePointNode appendCodePointNode, TruffleStringBuilder.AppendStringNode appendStringNode, TruffleStringBuilder.ToStringNode toStringNode) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                // Same pattern as the string variant, passing the generic family's static helpers
                // bound to entry s.
                Node inliningTarget__ = (s);
                PythonBufferAcquireLibrary bufferAcquireLib = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData, bufferAcquireLib, bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        /**
         * Slow path that picks the first family whose guards hold, adding cache entries or
         * switching to an uncached form as needed. PNone mappings are handled entirely in the
         * first block; other mappings try string cached, string uncached, generic cached and
         * generic uncached in that order. Cached chains are extended with compare-and-set on their
         * head, and if another thread changed the head first the scan restarts from the new head.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object dataValue, TruffleString errorsValue, Object mappingValue) {
            int state_0 = state_0_;
            // PNone branch: it returns in every case, either through a cached decodeLatin10 entry
            // or through the uncached decodeLatin11 setup below.
            if (mappingValue instanceof PNone) {
                PNone mappingValue_ = (PNone) mappingValue;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                // Once the uncached form is active the cached chain is skipped entirely; it was
                // set to null when that form took over.
                if ((state_0 & 0b10) == 0) {
                    l1: while (true) {
                        int count0_ = 0;
                        // Snapshot of the head. s0_original is the value the later compareAndSet
                        // expects, so an insertion by another thread in between makes the CAS
                        // fail.
                        DecodeLatin10Data s0_ = DECODE_LATIN10_CACHE_UPDATER.getVolatile(this);
                        DecodeLatin10Data s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                IndirectCallData indirectCallData_ = indirectCallData;
                                PythonBufferAccessLibrary bufferLib_;
                                // An entry is skipped, and counted, when the shared data is not
                                // yet set or its library rejects the data. Worked example: with
                                // entries E3, E2, E1 and data rejected by all three, count0_
                                // reaches 3 and s0_ ends null.
                                if (indirectCallData_ == null || (bufferLib_ = bufferLib) == null || !s0_.bufferAcquireLib_.accepts(dataValue)) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                inliningTarget__ = s0_;
                                context__ = PythonContext.get(s0_);
                            }
                            // A new entry is made only while fewer than three were skipped. In the
                            // example, count0_ == 3 fails this test, control reaches break l1 and
                            // the uncached form takes over; with only E1 present, count0_ == 1 and
                            // E2 is added in front of E1.
                            if (s0_ == null && count0_ < 3) {
                                // The entry is adopted by this node and linked to the snapshot
                                // head; the fast path cannot see it until the CAS below succeeds.
                                s0_ = insert(new DecodeLatin10Data(s0_original));
                                inliningTarget__ = s0_;
                                context__ = PythonContext.get(s0_);
                                IndirectCallData indirectCallData__shared = indirectCallData;
                                IndirectCallData indirectCallData_;
                                if (indirectCallData__shared != null) {
                                    indirectCallData_ = indirectCallData__shared;
                                } else {
                                    // indirectCallData is created for the new entry only on the
                                    // first specialization; once stored in the shared field every
                                    // later entry and family reuses it.
                                    indirectCallData_ = IndirectCallData.createFor(s0_);
                                    if (indirectCallData_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Written only if still null, so a value set earlier by another
                                // family or entry is never overwritten.
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_;
                                }
                                // create(dataValue) yields a library specialized to this data's
                                // kind, which is what the fast path's accepts call tests against
                                // later.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_;
                                if (bufferLib__shared != null) {
                                    bufferLib_ = bufferLib__shared;
                                } else {
                                    // Dispatched with limit 3 and inserted into this entry; the
                                    // same instance is then stored in the shared bufferLib field
                                    // if that is still null.
                                    bufferLib_ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_;
                                }
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.switchEncodingNode_ = switchEncodingNode__;
                                // Publishes the entry. Shared fields set above stay set even when
                                // the CAS fails, so the retry after continue l1 reuses them and
                                // only the entry itself is built again.
                                if (!DECODE_LATIN10_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    // another thread changed the cache; start over
                                    continue l1;
                                }
                                // The bit is set only after a successful CAS, so bit 0 is set only
                                // while the chain has at least one entry.
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                            if (s0_ != null) {
                                // Reached both for a matching entry and for one just created; the
                                // acquire library and string helpers come from the entry, the rest
                                // from the shared fields.
                                return decodeLatin1(frameValue, dataValue, errorsValue, mappingValue_, inliningTarget__, context__, indirectCallData, s0_.bufferAcquireLib_, bufferLib, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                            }
                            // Only reached when no entry matched and three were already present;
                            // the code below switches to the uncached form.
                            break l1;
                        }
                    }
                }
                // fall back to the uncached buffer acquire library
                PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                PythonContext context__1 = null;
                Node inliningTarget__1 = null;
                // This node is the encapsulating node while the uncached form is set up and run,
                // and the previous one is restored in finally.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    context__1 = PythonContext.get(this);
                    IndirectCallData indirectCallData__shared = indirectCallData;
                    IndirectCallData indirectCallData_;
                    if (indirectCallData__shared != null) {
                        indirectCallData_ = indirectCallData__shared;
                    } else {
                        // On this path indirectCallData is created for this node, since the
                        // uncached form has no entry to own it.
                        indirectCallData_ = IndirectCallData.createFor(this);
                        if (indirectCallData_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indirectCallData == null) {
                        // Fence before publishing, so a thread that reads the non-null field also
                        // sees a fully built object.
                        VarHandle.storeStoreFence();
                        indirectCallData = indirectCallData_;
                    }
                    bufferAcquireLib__ = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLib__shared = bufferLib;
                    PythonBufferAccessLibrary bufferLib_;
                    if (bufferLib__shared != null) {
                        bufferLib_ = bufferLib__shared;
                    } else {
                        // If no earlier specialization created bufferLib, it is created here and
                        // inserted into this node.
                        bufferLib_ = insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (bufferLib == null) {
                        VarHandle.storeStoreFence();
                        bufferLib = bufferLib_;
                    }
                    // Fresh helper nodes are created and stored in the decodeLatin11 fields each
                    // time this block runs.
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    decodeLatin11_fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    decodeLatin11_switchEncodingNode_ = switchEncodingNode__;
                    // Dropping the chain and clearing bit 0 leaves only bit 1 for PNone mappings,
                    // and because 0b10 is now set, the cached scan at the top of this branch is
                    // skipped on later slow-path calls too.
                    decodeLatin10_cache = null;
                    // Example: state 0b000101 (decodeLatin1 cached and string cached) becomes
                    // 0b000110; the other families' bits are untouched.
                    state_0 &= ~0b1;
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    // Passes the locals just obtained, so the values set up in this block are used
                    // even if another thread has replaced the fields meanwhile.
                    return decodeLatin1(frameValue, dataValue, errorsValue, mappingValue_, inliningTarget__1, context__1, indirectCallData_, bufferAcquireLib__, bufferLib_, fromByteArrayNode__, switchEncodingNode__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // Non-PNone mappings continue here. The cached string family is tried only while its
            // uncached form (bit 0b1000) is off.
            Node inliningTarget__1 = null;
            if ((state_0 & 0b1000) == 0) {
                l3: while (true) {
                    int count2_ = 0;
                    // Same snapshot-and-retry scheme as the decodeLatin1 chain.
                    DecodeStringMapping0Data s2_ = DECODE_STRING_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping0Data s2_original = s2_;
                    while (true) {
                        // Label l5 marks a match: break l5 leaves the block with s2_ pointing at
                        // the matching entry, while an entry that fails any test is counted and
                        // skipped.
                        l5: {
                            if (s2_ != null) {
                                IndirectCallData indirectCallData_1 = indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = toStringNode;
                                                        if (toStringNode_ != null) {
                                                            // inliningTarget__1 is set to the entry before the
                                                            // check runs, so the check reads that entry's state
                                                            // bits.
                                                            if (s2_.bufferAcquireLib_.accepts(dataValue)) {
                                                                inliningTarget__1 = s2_;
                                                                if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__1, mappingValue)) {
                                                                    break l5;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count2_++;
                                s2_ = s2_.next_;
                                continue;
                            }
                        }
                        // No match: a candidate entry is built and adopted first, because the
                        // exact-string check needs an entry to keep its state in; the guard is
                        // then evaluated on the candidate before anything else is set up.
                        if (s2_ == null) {
                            s2_ = insert(new DecodeStringMapping0Data(s2_original));
                            inliningTarget__1 = s2_;
                            // Both the guard and the limit must hold. Example: an exact builtin
                            // string mapping with two entries already skipped gives count2_ == 2,
                            // so a third entry is added; with a third skipped entry, count2_ == 3
                            // and the candidate is dropped.
                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__1, mappingValue) && count2_ < 3) {
                                IndirectCallData indirectCallData_1_shared = indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s2_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_1;
                                }
                                // The acquire library belongs to this entry and this kind of data;
                                // all other helpers are shared through the outer fields.
                                PythonBufferAcquireLibrary bufferAcquireLib__1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                Objects.requireNonNull(bufferAcquireLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferAcquireLib_ = bufferAcquireLib__1;
                                PythonBufferAccessLibrary bufferLib_1_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_1;
                                }
                                // Each shared helper is created at most once: if the outer field
                                // is already set it is reused, otherwise the new node is inserted
                                // into this entry and stored in the field.
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s2_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s2_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s2_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s2_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // On a lost race the loop restarts from a fresh snapshot of the
                                // head; the shared helpers stored above are kept.
                                if (!DECODE_STRING_MAPPING0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue l3;
                                }
                                // Bit 0b100 enables the cached string family on the fast path.
                                state_0 |= 0b100;
                                state_0_ = state_0;
                            } else {
                                // Guard or limit failed: the candidate is dropped without being
                                // published, and the method moves on to the uncached string
                                // family.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            // The shared helper fields are read again here; they are non-null
                            // because either the scan required them or the creation path just
                            // stored them.
                            return decodeStringMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__1, indirectCallData, s2_.bufferAcquireLib_, bufferLib, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                        }
                        break l3;
                    }
                }
            }
            // Uncached string family. It runs for every non-PNone mapping the cached form did not
            // take, including mappings that are not exact builtin strings; for those the guard
            // fails and nothing changes.
            PythonBufferAcquireLibrary bufferAcquireLib__1 = null;
            Node inliningTarget__11 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            // The encapsulating node is set before the scan because decodeStringMapping may run
            // with the uncached library, and it is restored in finally whether the method returns,
            // throws or falls through.
            Node prev_ = encapsulating_.set(this);
            try {
                l6: while (true) {
                    int count3_ = 0;
                    DecodeStringMapping1Data s3_ = DECODE_STRING_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping1Data s3_original = s3_;
                    while (true) {
                        l8: {
                            if (s3_ != null) {
                                IndirectCallData indirectCallData_1 = indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = toStringNode;
                                                        if (toStringNode_ != null) {
                                                            // No accepts test: any data goes through the
                                                            // uncached library, so only the check on the mapping
                                                            // decides whether an entry matches.
                                                            inliningTarget__11 = s3_;
                                                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__11, mappingValue)) {
                                                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break l8;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count3_++;
                                s3_ = s3_.next_;
                                continue;
                            }
                        }
                        if (s3_ == null) {
                            s3_ = insert(new DecodeStringMapping1Data(s3_original));
                            inliningTarget__11 = s3_;
                            // Same guard-plus-limit test as in the cached family, evaluated on the
                            // candidate entry.
                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__11, mappingValue) && count3_ < 3) {
                                IndirectCallData indirectCallData_1_shared = indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s3_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_1;
                                }
                                // No per-entry acquire library: the uncached one is fetched, and
                                // the entry keeps only the state of the inlined helpers.
                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_1_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s3_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_1;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s3_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s3_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s3_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s3_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s3_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // If the CAS fails the scan restarts; no state bits have changed
                                // yet.
                                if (!DECODE_STRING_MAPPING1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    continue l6;
                                }
                                // the uncached variant replaces the cached one
                                decodeStringMapping0_cache = null;
                                // Example: state 0b000100 becomes 0b001000; the cached string
                                // chain is now unreachable, and the check at the start of the
                                // cached section skips it on later calls.
                                state_0 &= ~0b100;
                                state_0 |= 0b1000;
                                state_0_ = state_0;
                            } else {
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            // Passes the uncached acquire library found or fetched above, together
                            // with the shared helpers.
                            return decodeStringMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__11, indirectCallData, bufferAcquireLib__1, bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
                        }
                        // Reached when the mapping is not an exact builtin string or no entry
                        // could be added; control moves on to the generic family after the finally
                        // block.
                        break l6;
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Cached generic form, tried only while its uncached form (bit 0b100000) is off. It
            // mirrors the cached string family with the inverted guard.
            Node inliningTarget__2 = null;
            if ((state_0 & 0b100000) == 0) {
                l9: while (true) {
                    int count4_ = 0;
                    DecodeGenericMapping0Data s4_ = DECODE_GENERIC_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping0Data s4_original = s4_;
                    while (true) {
                        l11: {
                            if (s4_ != null) {
                                IndirectCallData indirectCallData_2 = indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                                                        if (toStringNode_1 != null) {
                                                            if (s4_.bufferAcquireLib_.accepts(dataValue)) {
                                                                inliningTarget__2 = s4_;
                                                                // The exact-string and PNone tests are repeated here
                                                                // even though earlier blocks already saw the
                                                                // mapping, because the fast path reuses this same
                                                                // condition on its own.
                                                                if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__2, mappingValue) && !PGuards.isPNone(mappingValue)) {
                                                                    break l11;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count4_++;
                                s4_ = s4_.next_;
                                continue;
                            }
                        }
                        if (s4_ == null) {
                            s4_ = insert(new DecodeGenericMapping0Data(s4_original));
                            inliningTarget__2 = s4_;
                            // Guard and limit as before. PNone cannot arrive here, since that
                            // branch returned earlier, but the guard names it so that the fast
                            // path can use the same condition.
                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__2, mappingValue) && !PGuards.isPNone(mappingValue) && count4_ < 3) {
                                IndirectCallData indirectCallData_2_shared = indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s4_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_2;
                                }
                                PythonBufferAcquireLibrary bufferAcquireLib__2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                Objects.requireNonNull(bufferAcquireLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s4_.bufferAcquireLib_ = bufferAcquireLib__2;
                                PythonBufferAccessLibrary bufferLib_2_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s4_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s4_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s4_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s4_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                // Publishing and retry work as for the string family.
                                if (!DECODE_GENERIC_MAPPING0_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                    continue l9;
                                }
                                state_0 |= 0b10000;
                                state_0_ = state_0;
                            } else {
                                s4_ = null;
                            }
                        }
                        if (s4_ != null) {
                            return decodeGenericMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__2, indirectCallData, s4_.bufferAcquireLib_, bufferLib, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                        }
                        break l9;
                    }
                }
            }
            // Uncached generic form, the last family tried before the method gives up.
            PythonBufferAcquireLibrary bufferAcquireLib__2 = null;
            Node inliningTarget__21 = null;
            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating_1.set(this);
            try {
                l12: while (true) {
                    int count5_ = 0;
                    DecodeGenericMapping1Data s5_ = DECODE_GENERIC_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping1Data s5_original = s5_;
                    while (true) {
                        l14: {
                            if (s5_ != null) {
                                IndirectCallData indirectCallData_2 = indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                                                        if (toStringNode_1 != null) {
                                                            inliningTarget__21 = s5_;
                                                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__21, mappingValue) && !PGuards.isPNone(mappingValue)) {
                                                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break l14;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count5_++;
                                s5_ = s5_.next_;
                                continue;
                            }
                        }
                        if (s5_ == null) {
                            s5_ = insert(new DecodeGenericMapping1Data(s5_original));
                            inliningTarget__21 = s5_;
                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__21, mappingValue) && !PGuards.isPNone(mappingValue) && count5_ < 3) {
                                IndirectCallData indirectCallData_2_shared = indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s5_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_2;
                                }
                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_2_shared = bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s5_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (bufferLib == null) {
                                    bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s5_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointLengthNode == null) {
                                    codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s5_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (codePointAtIndexNode == null) {
                                    codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s5_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendCodePointNode == null) {
                                    appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s5_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (appendStringNode == null) {
                                    appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s5_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toStringNode == null) {
                                    toStringNode = toStringNode_1;
                                }
                                if (!DECODE_GENERIC_MAPPING1_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                    continue l12;
                                }
                                // the uncached variant replaces the cached one
                                decodeGenericMapping0_cache = null;
                                // Example: state 0b011000 becomes 0b101000; the string family's
                                // uncached bit is left alone.
                                state_0 &= ~0b10000;
                                state_0 |= 0b100000;
                                state_0_ = state_0;
                            } else {
                                s5_ = null;
                            }
                        }
                        if (s5_ != null) {
                            return decodeGenericMapping(frameValue, dataValue, errorsValue, mappingValue, inliningTarget__21, indirectCallData, bufferAcquireLib__2, bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
                        }
                        break l12;
                    }
                }
            } finally {
                encapsulating_1.set(prev_1);
            }
            // Reached when no family accepted the call: every guard failed or every chain was full
            // without a match. The three argument values are attached to the exception.
            throw new UnsupportedSpecializationException(this, null, dataValue, errorsValue, mappingValue);
        }
        /**
         * Cached string-family entry: a next_ link, the acquire library created for one kind of
         * data, and the state words and references of the static check, cast and error-handler
         * nodes.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeStringMapping0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeStringMapping0Data next_;
            /**
             * Word 0: exact-string check 0 to 2, cast 3 to 10, error-handler call 11 to 23. Word
             * 1: error-handler call 0 to 27.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping0_state_1_;
            /**
             * Set once before the entry is published and read by the fast path's accepts call.
             */
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field14_;

            DecodeStringMapping0Data(DecodeStringMapping0Data next_) {
                this.next_ = next_;
            }

            /**
             * Gives the static state and reference handles access to this class's private fields;
             * those handles are created during static initialization of the outer class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Uncached string-family entry: the same fields as the cached entry minus the acquire
         * library, since this family always uses the uncached one.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeStringMapping1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeStringMapping1Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping1_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field14_;

            DecodeStringMapping1Data(DecodeStringMapping1Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Cached generic-family entry. Four state words hold the inlined helpers' state: words 0
         * and 1 as laid out on the static fields, words 2 and 3 for the error-handler call alone.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeGenericMapping0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeGenericMapping0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_3_;
            /**
             * Together with next_, the only field of this entry that the outer class reads
             * directly.
             */
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongAsLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyUnicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field14_;

            DecodeGenericMapping0Data(DecodeGenericMapping0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Uncached generic-family entry; it matches the cached entry except that it holds no
         * acquire library.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeGenericMapping1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the entry that was the head when this one was published, or null for the
             * first.
             */
            @Node.Child DecodeGenericMapping1Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongAsLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyUnicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field14_;

            DecodeGenericMapping1Data(DecodeGenericMapping1Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Creates the standalone decode node. A fresh node starts with state 0, so its first
         * execute always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeDecodeCharmapNode create() {
            return new PyUnicodeDecodeCharmapNodeGen();
        }

    }
}
