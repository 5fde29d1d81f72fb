package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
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

/**
 * Holder for the interop library export of PythonAbstractObject; the annotation ties every nested
 * class back to that source type.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Registers InteropLibrary messages for PythonAbstractObject; the Cached variant below keeps
     * per-call-site specialization state.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Each message that needs helper nodes gets a small data node, and the static fields below
         * inline those helpers into it instead of allocating separate node instances.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Per-call-site storage for isTime; the node cannot be swapped out, so its fields
             * outlive any respecialization.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsTimeNode_IsTimeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * One int packs the state bits of every inlined helper: bits 0..21 belong to the
                 * boolean cast and bit 22 to the raise node, so 23 of 32 bits are used.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isTime_state_0_;
                /**
                 * These three slots are the only reference storage the inlined boolean cast gets;
                 * they must stay in the order passed to ReferenceField.create below.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field3_;
                /**
                 * The GIL node is an ordinary child rather than inlined, so it owns no bits in the
                 * state int.
                 */
                @Node.Child GilNode gil_;

                /**
                 * Package-private so only this export creates it, once per specialized call site.
                 */
                IsTimeNode_IsTimeData() {
                    super();
                }

                /**
                 * Private fields are only reachable through a lookup taken inside the declaring
                 * class; the static updaters call this to bind to them by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * asTimeZone keeps a regular child for converting TruffleString to java.lang.String
             * alongside the GIL node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsTimeZoneNode_AsTimeZoneData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0..13 go to the int-exact cast and bit 14 to the raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asTimeZone_state_0_;
                @Node.Child TruffleString.ToJavaStringNode toJavaStringNode_;
                @Node.Child GilNode gil_;

                AsTimeZoneNode_AsTimeZoneData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDurationNode_IsDurationData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDuration_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsDurationNode_IsDurationData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * The isType and getBaseClass helpers each take one reference slot and share one state
             * int.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasMetaParentsNode_HasMetaParentsData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasMetaParents_state_0_;
                /**
                 * Field names here must match the strings in the static ReferenceField.create
                 * calls exactly, or class initialization fails when the field is looked up.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasMetaParentsNode__hasMetaParents_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasMetaParentsNode__hasMetaParents_getBaseClassNode__field1_;
                @Node.Child GilNode gil_;

                HasMetaParentsNode_HasMetaParentsData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetMetaParentsNode_GetMetaParentsData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMetaParents_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getMetaParentsNode__getMetaParents_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getMetaParentsNode__getMetaParents_getBaseClassNode__field1_;
                @Node.Child GilNode gil_;

                GetMetaParentsNode_GetMetaParentsData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Binds to isTime_state_0_ by name; the bit ranges handed out by subUpdater below must
             * not overlap within one state field.
             */
            private static final InlineSupport.StateField IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER = InlineSupport.StateField.create(IsTimeNode_IsTimeData.lookup_(), "isTime_state_0_");
            /**
             * Offset 0, width 22: the boolean cast may use bits 0..21 and is given the three
             * reference slots in field order.
             */
            private static final CastToJavaBooleanNode INLINED_IS_TIME_NODE__IS_TIME_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsTimeNode_IsTimeData.lookup_(), "isTimeNode__isTime_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsTimeNode_IsTimeData.lookup_(), "isTimeNode__isTime_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsTimeNode_IsTimeData.lookup_(), "isTimeNode__isTime_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node needs only a single state bit, 22, directly after the cast's range,
             * and no reference slots.
             */
            private static final PRaiseNode INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER = InlineSupport.StateField.create(AsTimeNode_AsTimeData.lookup_(), "asTime_state_0_");
            /**
             * asTime layout: cast to int 0..13, raise 14, item access 15..25, tuple size 26..28,
             * for 29 bits in total.
             */
            private static final CastToJavaIntExactNode INLINED_AS_TIME_NODE__AS_TIME_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(0, 14)));
            private static final PRaiseNode INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * Eleven bits starting at 15 end at bit 25, leaving 26 free for the tuple size node;
             * widening one range means shifting every later offset.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_AS_TIME_NODE__AS_TIME_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(15, 11), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_getItemNode__field3_", Node.class)));
            /**
             * Three bits at 26..28 keep the sum under 32, which is the ceiling for one int state
             * field.
             */
            private static final PyTupleSizeNode INLINED_AS_TIME_NODE__AS_TIME_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(26, 3), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_pyTupleSizeNode__field1_", Node.class)));
            private static final InlineSupport.StateField IS_TIME_ZONE_IS_TIME_ZONE_NODE__IS_TIME_ZONE_STATE_0_UPDATER = InlineSupport.StateField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZone_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_TIME_ZONE_IS_TIME_ZONE_NODE__IS_TIME_ZONE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZoneNode__isTimeZone_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZoneNode__isTimeZone_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZoneNode__isTimeZone_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_TIME_ZONE_IS_TIME_ZONE_NODE__IS_TIME_ZONE_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField AS_TIME_ZONE_AS_TIME_ZONE_NODE__AS_TIME_ZONE_STATE_0_UPDATER = InlineSupport.StateField.create(AsTimeZoneNode_AsTimeZoneData.lookup_(), "asTimeZone_state_0_");
            private static final CastToJavaIntExactNode INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, AS_TIME_ZONE_AS_TIME_ZONE_NODE__AS_TIME_ZONE_STATE_0_UPDATER.subUpdater(0, 14)));
            private static final PRaiseNode INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_TIME_ZONE_AS_TIME_ZONE_NODE__AS_TIME_ZONE_STATE_0_UPDATER.subUpdater(14, 1)));
            private static final InlineSupport.StateField IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER = InlineSupport.StateField.create(IsDurationNode_IsDurationData.lookup_(), "isDuration_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_DURATION_NODE__IS_DURATION_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsDurationNode_IsDurationData.lookup_(), "isDurationNode__isDuration_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsDurationNode_IsDurationData.lookup_(), "isDurationNode__isDuration_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsDurationNode_IsDurationData.lookup_(), "isDurationNode__isDuration_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER = InlineSupport.StateField.create(AsDurationNode_AsDurationData.lookup_(), "asDuration_state_0_");
            /**
             * asDuration uses the long cast, which needs 10 bits (0..9) rather than the 14 that
             * the int cast takes, so every later offset is smaller than in asTime.
             */
            private static final CastToJavaLongExactNode INLINED_AS_DURATION_NODE__AS_DURATION_CAST_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_castToLongNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(10, 1)));
            /**
             * Item access again takes 11 bits, here 11..21, followed by the raise bit at 10 before
             * it and tuple size at 22..24 after it.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_AS_DURATION_NODE__AS_DURATION_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(11, 11), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_getItemNode__field3_", Node.class)));
            /**
             * Ends at bit 24; asDuration's state uses 25 bits.
             */
            private static final PyTupleSizeNode INLINED_AS_DURATION_NODE__AS_DURATION_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(22, 3), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_pyTupleSizeNode__field1_", Node.class)));
            private static final InlineSupport.StateField HAS_META_PARENTS_HAS_META_PARENTS_NODE__HAS_META_PARENTS_STATE_0_UPDATER = InlineSupport.StateField.create(HasMetaParentsNode_HasMetaParentsData.lookup_(), "hasMetaParents_state_0_");
            /**
             * The type check takes bits 0..4 of the hasMetaParents state.
             */
            private static final TypeNodes.IsTypeNode INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, HAS_META_PARENTS_HAS_META_PARENTS_NODE__HAS_META_PARENTS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(HasMetaParentsNode_HasMetaParentsData.lookup_(), "hasMetaParentsNode__hasMetaParents_isTypeNode__field1_", Node.class)));
            /**
             * Base-class lookup takes bits 5..7, so hasMetaParents uses 8 bits in total.
             */
            private static final TypeNodes.GetBaseClassesNode INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class, HAS_META_PARENTS_HAS_META_PARENTS_NODE__HAS_META_PARENTS_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(HasMetaParentsNode_HasMetaParentsData.lookup_(), "hasMetaParentsNode__hasMetaParents_getBaseClassNode__field1_", Node.class)));
            private static final InlineSupport.StateField GET_META_PARENTS_GET_META_PARENTS_NODE__GET_META_PARENTS_STATE_0_UPDATER = InlineSupport.StateField.create(GetMetaParentsNode_GetMetaParentsData.lookup_(), "getMetaParents_state_0_");
            /**
             * getMetaParents uses the same 0..4 / 5..7 split as hasMetaParents but its own state
             * int, so the two messages never share bits.
             */
            private static final TypeNodes.IsTypeNode INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, GET_META_PARENTS_GET_META_PARENTS_NODE__GET_META_PARENTS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(GetMetaParentsNode_GetMetaParentsData.lookup_(), "getMetaParentsNode__getMetaParents_isTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetBaseClassesNode INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class, GET_META_PARENTS_GET_META_PARENTS_NODE__GET_META_PARENTS_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(GetMetaParentsNode_GetMetaParentsData.lookup_(), "getMetaParentsNode__getMetaParents_getBaseClassNode__field1_", Node.class)));
            private static final InlineSupport.StateField IDENTITY_HASH_CODE_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_STATE_0_UPDATER = InlineSupport.StateField.create(IdentityHashCodeNode_IdentityHashCodeData.lookup_(), "identityHashCode_state_0_");
            /**
             * The identity hash helper needs a single state bit and one reference slot.
             */
            private static final ObjectNodes.GetIdentityHashNode INLINED_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_GET_IDENTITY_HASH_NODE_ = ObjectNodesFactory.GetIdentityHashNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GetIdentityHashNode.class, IDENTITY_HASH_CODE_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(IdentityHashCodeNode_IdentityHashCodeData.lookup_(), "identityHashCodeNode__identityHashCode_getIdentityHashNode__field1_", Node.class)));
            /**
             * hasIterator has a state field of its own even though no inlined helper is bound to
             * it here.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(HasIteratorNode_HasIteratorData.lookup_(), "hasIterator_state_0_");
        }
    }
}
