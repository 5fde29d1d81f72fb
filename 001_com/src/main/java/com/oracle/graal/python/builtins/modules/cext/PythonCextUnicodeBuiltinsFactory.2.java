package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject.class)
    static final class PyUnicode_FromEncodedObjectNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject {

        private PyUnicode_FromEncodedObjectNodeGen() {
        }

        @Override
        public Object execute(Object object, Object encoding, Object errors) {
            // This node has a single generic specialization, so execute calls doGeneric directly
            // with this node as the inlining target and performs no state dispatch.
            Node inliningTarget = this;
            return doGeneric(object, encoding, errors, inliningTarget, INLINED_ENCODING_PROFILE_, INLINED_ERRORS_PROFILE_, INLINED_NULL_PROFILE_, INLINED_DECODE_NODE_);
        }

        /**
         * One int, state_0_, holds the bits of every inlined profile and node below. Each
         * subUpdater(offset, length) takes a disjoint range: bits 0-1, 2-3, 4-5 and 6-15, so 16
         * bits are used in total.
         */
        private static final InlineSupport.StateField STATE_0_PyUnicode_FromEncodedObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Exact-class profile for the encoding argument. It uses state bits 0-1 and caches the
         * observed Class in encodingProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_ENCODING_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodingProfile__field1_", Class.class)));
        /**
         * Exact-class profile for the errors argument. It uses state bits 2-3 and caches the
         * observed Class in errorsProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_ERRORS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorsProfile__field1_", Class.class)));
        /**
         * Condition profile used by doGeneric, stored in state bits 4-5.
         */
        private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(4, 2)));
        /**
         * The inlined decode node uses state bits 6-15 and the four decodeNode child fields below.
         * The field count and bit width must match what PyUnicodeFromEncodedObjectNodeGen.inline
         * expects.
         */
        private static final PyUnicodeFromEncodedObject INLINED_DECODE_NODE_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> encodingProfile__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> errorsProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field4_;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject create() {
            return new PyUnicode_FromEncodedObjectNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern.class)
    static final class GraalPyPrivate_Unicode_LookupAndInternNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern {

        /**
         * The inlined nodes of the WithPString specialization keep their state in
         * WithPStringData.withPString_state_0_, not in this node's state_0_. That keeps the outer
         * node small until a PString is first seen.
         */
        private static final InlineSupport.StateField WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER = InlineSupport.StateField.create(WithPStringData.lookup_(), "withPString_state_0_");
        /**
         * Bit ranges in withPString_state_0_: the check-exact node uses bits 0-2, cast 3-10,
         * is-interned 11, intern 12-17, getItem 18-21 and setItem 22-28. That adds up to 29 of the
         * 32 bits, and the ranges must not overlap.
         */
        private static final PyUnicodeCheckExactNode INLINED_WITH_PSTRING_UNICODE_CHECK_EXACT_NODE_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_WITH_PSTRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field3_", Node.class)));
        private static final StringNodes.IsInternedStringNode INLINED_WITH_PSTRING_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_isInternedStringNode__field1_", Node.class)));
        private static final StringNodes.InternStringNode INLINED_WITH_PSTRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_internNode__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_WITH_PSTRING_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(18, 4), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field4_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_WITH_PSTRING_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(22, 7), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field6_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private WithPStringData withPString_cache;

        private GraalPyPrivate_Unicode_LookupAndInternNodeGen() {
        }

        /**
         * The fallback may only take values the WithPString specialization would not take. So
         * while bit 0 is clear, any PString is rejected here, and it is routed to
         * executeAndSpecialize to activate WithPString. Once bit 0 is set, PString values are
         * already served above, and the guard accepts everything that reaches it.
         */
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not WithPString(value) */
                            && value instanceof PString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state = state_0_;
            // A zero state means no specialization has been activated yet, so the first call
            // always goes to executeAndSpecialize.
            if (state != 0 /* is-active WithPString(PString) || fallback(Object) */) {
                // The WithPString path is taken only when its bit is set and the value is a
                // PString. It also needs the cache to be non-null, because the state bit and the
                // cache are written in separate steps.
                if ((state & 0b1) != 0 /* is-active WithPString(value) */
                                && value instanceof PString) {
                    WithPStringData s1_ = withPString_cache;
                    // A null cache with the bit set falls through to the fallback check or to
                    // respecialization instead of dereferencing null.
                    if (s1_ != null) {
                        Node inliningTarget = s1_;
                        return withPString(((PString) value), inliningTarget, INLINED_WITH_PSTRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_PSTRING_CAST_, INLINED_WITH_PSTRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_PSTRING_INTERN_NODE_, INLINED_WITH_PSTRING_GET_ITEM_, INLINED_WITH_PSTRING_SET_ITEM_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state, value)) {
                        return nil(value);
                    }
                }
            }
            // An unseen input shape invalidates compiled code before specializing, so compiled
            // callers re-profile with the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Activates a specialization from the value's runtime class and then runs it. A PString
         * enables WithPString (bit 0b1), and anything else enables the fallback (bit 0b10). Both
         * bits may end up set on one node.
         */
        private Object executeAndSpecialize(Object value) {
            int state = state_0_;
            Node inliningTarget;
            if (value instanceof PString) {
                PString value1 = (PString) value;
                {
                    // insert adopts the new data node as a child of this node, so the inlined
                    // nodes that use it as inliningTarget have a parent chain.
                    WithPStringData s1_ = insert(new WithPStringData());
                    inliningTarget = s1_;
                    // Publish the fully built WithPStringData before its reference is stored in
                    // withPString_cache. A thread that reads the cache from execute without
                    // locking must never see a half-initialized child node.
                    VarHandle.storeStoreFence();
                    withPString_cache = s1_;
                    state |= 0b1 /* add-active WithPString(PString) */;
                    // The state is written only after the cache is stored. A reader that sees bit
                    // 0b1 therefore normally finds the cache present.
                    state_0_ = state;
                    return withPString(value1, inliningTarget, INLINED_WITH_PSTRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_PSTRING_CAST_, INLINED_WITH_PSTRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_PSTRING_INTERN_NODE_, INLINED_WITH_PSTRING_GET_ITEM_, INLINED_WITH_PSTRING_SET_ITEM_);
                }
            }
            state |= 0b10 /* add-active fallback(Object) */;
            state_0_ = state;
            return nil(value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern create() {
            return new GraalPyPrivate_Unicode_LookupAndInternNodeGen();
        }

        /**
         * Holds the fields of the inlined nodes for the WithPString specialization. DenyReplace
         * keeps it from being replaced in the tree, because the static inline descriptors refer to
         * its fields by name.
         */
        @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern.class)
        @DenyReplace
        private static final class WithPStringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withPString_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_isInternedStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_internNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field6_;

            WithPStringData() {
            }

            /**
             * The field descriptors are built from this class's own Lookup, so they can reach its
             * private fields from the enclosing class's static initializers.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
