/*
 * Resolves an attribute named by a TruffleString key on a Python object, using a node that
 * specializes itself. execute tests the specializations marked active in state_0_ in a fixed order
 * (builtinObject, builtinModule, builtinTypeType, builtinType, getDynamicAttr) and returns the
 * first one whose guards hold. On a miss it leaves compiled code, and executeAndSpecialize reuses
 * or installs a cache entry, publishing it with compareAndSet before setting its bit. Each
 * specialization keeps its children in its own data node, while readNode and the two code-point
 * nodes sit on the outer node and are shared. Installing getDynamicAttr clears every other cache;
 * Uncached and Inlined run the same lookup without stored state or with state held in a host node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached form of PyObjectLookupAttr. The bits of state_0_ are 1 for builtinObject, 2 for
 * getDynamicAttr, 4 for builtinModule, 8 for builtinTypeType and 16 for builtinType. A state of
 * zero means nothing is installed yet, so the first call always goes to executeAndSpecialize. Each
 * specialization's data node is a child of this node and is reached through the matching cache
 * field.
 */
@GeneratedBy(PyObjectLookupAttr.class)
public final class PyObjectLookupAttrNodeGen extends PyObjectLookupAttr {

    /**
     * Describes builtinObject_state_0_ inside BuiltinObjectData. The sub-updaters split it so that
     * bits 0 to 15 hold the inlined GetClassNode state and bits 16 to 23 hold the cached-slots
     * node state; 24 of the 32 bits are used.
     */
    private static final InlineSupport.StateField BUILTIN_OBJECT_PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinObjectData.lookup_(), "builtinObject_state_0_");
    /**
     * The inlined helpers are static singletons. Their per-entry state lives in the data node
     * passed as the first argument, so INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object)
     * reads and updates s0_'s fields, and one descriptor serves every entry of the builtinObject
     * list.
     */
    private static final GetClassNode INLINED_BUILTIN_OBJECT_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_OBJECT_PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getClass__field2_", Node.class)));
    /**
     * The cached-slots helper keeps one Object reference in builtinObject_getSlotsNode__field1_
     * and eight state bits starting at bit 16.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_OBJECT_PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getSlotsNode__field1_", Object.class)));
    /**
     * Layout for BuiltinModuleData's first int: the class node uses bits 0 to 15, the slots node
     * bits 16 to 23, and the noValueFound profile bits 24 and 25.
     */
    private static final InlineSupport.StateField BUILTIN_MODULE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinModuleData.lookup_(), "builtinModule_state_0_");
    private static final GetClassNode INLINED_BUILTIN_MODULE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_MODULE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getClass__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_MODULE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getSlotsNode__field1_", Object.class)));
    /**
     * A second int is needed because the error profile takes 21 bits and the first int already
     * uses 26, which leaves too few free bits.
     */
    private static final InlineSupport.StateField BUILTIN_MODULE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinModuleData.lookup_(), "builtinModule_state_1_");
    /**
     * The error profile for builtinModule uses bits 0 to 20 of builtinModule_state_1_ and three
     * Node reference fields of the entry.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_BUILTIN_MODULE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_MODULE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field3_", Node.class)));
    /**
     * Two-bit condition profile placed right after the slots node, at bits 24 and 25 of
     * builtinModule_state_0_.
     */
    private static final InlinedConditionProfile INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_MODULE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(24, 2)));
    /**
     * Layout for BuiltinTypeTypeData. state_0 holds the class node at 0 to 15, the type-slots node
     * at 16 to 23, valueFound at 24 and 25, and noGetMethod at 26 and 27. state_1 holds the
     * object-slots node at 0 to 23. state_2 holds the descriptor-get call at 0 to 10 and the error
     * profile at 11 to 31, which fills all 32 bits.
     */
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_0_");
    private static final GetClassNode INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getClass__field2_", Node.class)));
    /**
     * The cached-slots node for builtinTypeType feeds the isTypeGetAttribute guard. A separate
     * GetObjectSlotsNode, defined below, is passed to doBuiltinTypeType.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getTypeSlotsNode__field1_", Object.class)));
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_1_");
    /**
     * The object-slots helper needs 24 bits, so it gets builtinTypeType_state_1_ to itself, plus
     * two Node references and one Object reference.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field3_", Object.class)));
    /**
     * Both profiles of builtinTypeType share state_0 after the class and slots nodes: bits 24 and
     * 25 here, and bits 26 and 27 for noGetMethod.
     */
    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(24, 2)));
    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(26, 2)));
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_2_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_2_");
    /**
     * Eleven bits for the descriptor-get call node plus 21 for the error profile add up to exactly
     * 32, so builtinTypeType_state_2_ is full. Adding another helper to this group would need a
     * new int.
     */
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_2_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field5_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_TYPE_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_2_UPDATER.subUpdater(11, 21), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field3_", Node.class)));
    /**
     * builtinType has the same helpers as builtinTypeType, but in state_0 the type-slots node
     * takes bits 0 to 7 and the class node bits 8 to 23. The profiles still sit at 24 and 25, and
     * at 26 and 27.
     */
    private static final InlineSupport.StateField BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_0_");
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getTypeSlotsNode__field1_", Object.class)));
    private static final GetClassNode INLINED_BUILTIN_TYPE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(8, 16), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getClass__field2_", Node.class)));
    /**
     * builtinType_state_1_ is given wholly to the 24-bit object-slots helper, just as in
     * builtinTypeType.
     */
    private static final InlineSupport.StateField BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_1_");
    private static final TpSlots.GetObjectSlotsNode INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field3_", Object.class)));
    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_VALUE_FOUND_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(24, 2)));
    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_NO_GET_METHOD_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(26, 2)));
    /**
     * As in builtinTypeType, the call-get-slot node (11 bits) and the error profile (21 bits)
     * share builtinType_state_2_ and use all of it.
     */
    private static final InlineSupport.StateField BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_2_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_2_");
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_BUILTIN_TYPE_CALL_GET_SLOT_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_2_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field5_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_BUILTIN_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_TYPE_PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_2_UPDATER.subUpdater(11, 21), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field3_", Node.class)));
    /**
     * Layout for GetDynamicAttrData. state_0 holds the class node at 0 to 15 and the slots node at
     * 16 to 23. state_1 holds the getattribute call node at 0 to 12. state_2 holds the error
     * profile at 0 to 20.
     */
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_0_");
    private static final GetClassNode INLINED_GET_DYNAMIC_ATTR_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Object.class)));
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_1_");
    /**
     * The getattribute call helper needs seven Node references, more than any other helper here,
     * each backed by a field of GetDynamicAttrData.
     */
    private static final TpSlotGetAttr.CallSlotGetAttrNode INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class, GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field2_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field3_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field4_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field5_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field6_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field7_", Node.class)));
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_2_");
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GET_DYNAMIC_ATTR_PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field3_", Node.class)));
    /**
     * These ReferenceFields work on the outer node's cache heads. executeAndSpecialize uses them
     * for getVolatile reads and compareAndSet publication, so a thread that loses a race retries
     * instead of overwriting an entry another thread installed. getDynamicAttr_cache has none: it
     * is written once, after a storeStoreFence.
     */
    static final InlineSupport.ReferenceField<BuiltinObjectData> BUILTIN_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinObject_cache", BuiltinObjectData.class);
    static final InlineSupport.ReferenceField<BuiltinModuleData> BUILTIN_MODULE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinModule_cache", BuiltinModuleData.class);
    static final InlineSupport.ReferenceField<BuiltinTypeTypeData> BUILTIN_TYPE_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinTypeType_cache", BuiltinTypeTypeData.class);
    static final InlineSupport.ReferenceField<BuiltinTypeData> BUILTIN_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinType_cache", BuiltinTypeData.class);

    /**
     * The single instance returned by getUncached; it keeps no state, so one instance can serve
     * every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Set of active specialization bits. It is CompilationFinal, so compiled code folds the bit
     * tests, and every change goes through executeAndSpecialize after invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Shared between builtinObject and builtinModule. Whichever of them specializes first creates
     * it, and it is stored here only while this field is still null, so later entries reuse the
     * same node.
     */
    @Child private ReadAttributeFromObjectNode readNode;
    /**
     * Shared with codePointAtIndexNode between builtinTypeType and getDynamicAttr. Both nodes are
     * passed to isTypeSlot and to the specialization methods.
     */
    @Child private TruffleString.CodePointLengthNode codePointLengthNode;
    @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
    /**
     * Head of the builtinObject list. New entries are prepended, and the list grows to at most
     * three entries, each bound to one key instance.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinObjectData builtinObject_cache;
    /**
     * Single builtinModule entry; once it exists it is never replaced by a second one.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinModuleData builtinModule_cache;
    /**
     * Single builtinTypeType entry. It is cleared when builtinType is installed.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinTypeTypeData builtinTypeType_cache;
    /**
     * Single builtinType entry, bound to one key instance.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinTypeData builtinType_cache;
    /**
     * Generic-path state. It is assigned once in executeAndSpecialize, after a fence, without
     * compareAndSet, which is why it carries no UnsafeAccessedField marker.
     */
    @Child private GetDynamicAttrData getDynamicAttr_cache;

    /**
     * Only create() calls this; the node starts with state 0 and all caches null.
     */
    private PyObjectLookupAttrNodeGen() {
    }

    /**
     * Fast path. For each active bit it checks that the needed children exist, evaluates the
     * specialization's guards against this object and key, and returns the first hit. ExplodeLoop
     * unrolls the builtinObject list walk, which stays bounded because that list holds at most
     * three entries.
     */
    @Override
    @ExplodeLoop
    public Object execute(Frame frameValue, Node inliningTarget, Object object, TruffleString key) {
        // Read the state once so that every test below works on the same snapshot.
        int state_0 = state_0_;
        // With no bits set, nothing can match, so control skips straight to specialization.
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active builtinObject */) {
                // Walk the entries newest first; each new entry holds the previous head in next_.
                for (BuiltinObjectData s0_ = builtinObject_cache; s0_ != null; s0_ = s0_.next_) {
                    ReadAttributeFromObjectNode readNode_ = this.readNode;
                    // readNode is stored before an entry is published, so a visible entry normally
                    // finds it set. If it is missing, the entry is skipped rather than used with a
                    // null child.
                    if (readNode_ != null) {
                        // The class is computed through this entry, because the inlined class node
                        // keeps its profile bits in the entry's fields.
                        Object type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object);
                        if (isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__)) {
                            // Identity test: only the same TruffleString instance that was cached
                            // matches. An equal string held in another instance misses here and
                            // goes to executeAndSpecialize.
                            if (key == s0_.cachedName_) {
                                Object descr__ = s0_.lookupName_.execute(type__);
                                // builtinObject applies only when the class's MRO has nothing for
                                // the key. The result of that lookup is passed on as descr, so
                                // doBuiltinObject does not repeat it.
                                if (PGuards.isNoValue(descr__)) {
                                    return doBuiltinObject((VirtualFrame)frameValue, s0_, object, key, s0_.cachedName_, INLINED_BUILTIN_OBJECT_GET_CLASS_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__, s0_.lookupName_, descr__, readNode_);
                                }
                            }
                        }
                    }
                }
            }
            // The single builtinModule entry uses the same three-part guard as builtinObject, with
            // isModuleGetAttribute in place of isObjectGetAttribute, and it also passes the
            // entry's own readGetattr_ and callGetattr_.
            if ((state_0 & 0b100) != 0 /* is-active builtinModule */) {
                BuiltinModuleData s1_ = builtinModule_cache;
                if (s1_ != null) {
                    ReadAttributeFromObjectNode readNode_1 = this.readNode;
                    if (readNode_1 != null) {
                        Object type__1 = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, object);
                        if (isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1)) {
                            if (key == s1_.cachedName_) {
                                Object descr__1 = s1_.lookupName_.execute(type__1);
                                if (PGuards.isNoValue(descr__1)) {
                                    return doBuiltinModule((VirtualFrame)frameValue, s1_, object, key, s1_.cachedName_, INLINED_BUILTIN_MODULE_GET_CLASS_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1, s1_.lookupName_, descr__1, readNode_1, s1_.readGetattr_, INLINED_BUILTIN_MODULE_ERROR_PROFILE_, INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_, s1_.callGetattr_);
                                }
                            }
                        }
                    }
                }
            }
            // builtinTypeType is not bound to a key. It accepts any key for which isTypeSlot is
            // false, provided the class passes both isTypeGetAttribute and isBuiltinTypeType.
            if ((state_0 & 0b1000) != 0 /* is-active builtinTypeType */) {
                BuiltinTypeTypeData s2_ = builtinTypeType_cache;
                if (s2_ != null) {
                    // Both shared code-point nodes must be present, because the guard on
                    // isTypeSlot reads the key through them.
                    TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                    if (codePointLengthNode_ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode;
                        if (codePointAtIndexNode_ != null) {
                            Object type__2 = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, object);
                            if (isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__2)) {
                                if (isBuiltinTypeType(type__2)) {
                                    // isTypeSlot is evaluated on every call with the shared string
                                    // nodes, since this entry has no cached key to compare by
                                    // identity.
                                    if (!isTypeSlot(key, codePointLengthNode_, codePointAtIndexNode_)) {
                                        return doBuiltinTypeType((VirtualFrame)frameValue, s2_, object, key, INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_, type__2, s2_.readNode_, INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_, codePointLengthNode_, codePointAtIndexNode_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // builtinType keeps one key and looks it up in the MRO of the object's class. The
            // entry applies only when that lookup finds nothing.
            if ((state_0 & 0b10000) != 0 /* is-active builtinType */) {
                BuiltinTypeData s3_ = builtinType_cache;
                if (s3_ != null) {
                    Object type__3 = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, object);
                    if (isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__3)) {
                        if (key == s3_.cachedName_) {
                            // The lookup result is handed to doBuiltinType as metaClassDescr, so
                            // that method does not need to redo the lookup.
                            Object metaClassDescr__ = s3_.lookupInMetaclassHierachy_.execute(type__3);
                            if (PGuards.isNoValue(metaClassDescr__)) {
                                return doBuiltinType((VirtualFrame)frameValue, s3_, object, key, s3_.cachedName_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_, type__3, s3_.lookupInMetaclassHierachy_, metaClassDescr__, s3_.readNode_, INLINED_BUILTIN_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_ERROR_PROFILE_);
                            }
                        }
                    }
                }
            }
            // getDynamicAttr has no guards. Installing it clears the other bits, so after that it
            // is the branch that answers the call.
            if ((state_0 & 0b10) != 0 /* is-active getDynamicAttr */) {
                GetDynamicAttrData s4_ = getDynamicAttr_cache;
                if (s4_ != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                    if (codePointLengthNode_1 != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode;
                        if (codePointAtIndexNode_1 != null) {
                            return getDynamicAttr(frameValue, s4_, object, key, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_, INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_, codePointLengthNode_1, codePointAtIndexNode_1);
                        }
                    }
                }
            }
        }
        // No active specialization accepted the call. Compiled code that assumed the current state
        // is discarded before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, object, key);
    }

    /**
     * Slow path, run in the interpreter. It tries each specialization in the fast-path order,
     * reusing an entry that matches or building and publishing a new one, and falls through to
     * getDynamicAttr, which replaces all others, when none fits. The local state_0 collects the
     * bits added along the way and is written back after each publication.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object, TruffleString key) {
        int state_0 = state_0_;
        {
            // These carry the class and MRO lookup result from the last guard test, so a hit
            // passes them on without computing them again.
            Object descr__ = null;
            Object type__ = null;
            /* Specialization 'builtinObject': inlined cache */
            if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ ) {
                // The outer loop restarts from a freshly read head whenever compareAndSet loses to
                // another thread.
                l1: while (true) {
                    // count0_ counts entries that fail the guards. When nothing matches it equals
                    // the list length, and the limit below is checked against that number.
                    int count0_ = 0;
                    // The volatile read sees a head published by another thread together with the
                    // fields that were set before its compareAndSet.
                    BuiltinObjectData s0_ = BUILTIN_OBJECT_CACHE_UPDATER.getVolatile(this);
                    // The original head is kept as the value compareAndSet expects and as next_ of
                    // any new entry.
                    BuiltinObjectData s0_original = s0_;
                    while (true) {
                        if (s0_ != null) {
                            ReadAttributeFromObjectNode readNode_ = this.readNode;
                            // An entry whose shared readNode is missing counts as a miss, the same
                            // as a failed guard.
                            if (readNode_ == null) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                            type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object);
                            // The lookup result is assigned inside the condition, so on a full
                            // match descr__ already holds it for doBuiltinObject. Any failed guard
                            // moves on to the next entry.
                            if (!isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__) || key != s0_.cachedName_ || !PGuards.isNoValue(descr__ = s0_.lookupName_.execute(type__))) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                        }
                        // The list ran out without a match, so a candidate entry is built against
                        // the original head.
                        if (s0_ == null) {
                            // The entry is inserted before the guards are tested, because the
                            // inlined class and slots helpers keep their state in its fields and
                            // need the node adopted.
                            s0_ = this.insert(new BuiltinObjectData(s0_original));
                            type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object);
                            if (isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__)) {
                                // The MRO lookup node is created for this specific key and is kept
                                // only if the entry is published.
                                LookupAttributeInMRONode lookupName__ = s0_.insert(LookupAttributeInMRONode.create(key));
                                descr__ = lookupName__.execute(type__);
                                // Three is the cap. A new entry is published only if fewer than
                                // three existing entries missed. For example, three entries that
                                // all reject the call give count0_ = 3, so the candidate is
                                // dropped (s0_ becomes null) and builtinModule is tried next.
                                if (PGuards.isNoValue(descr__) && count0_ < 3) {
                                    s0_.cachedName_ = key;
                                    Objects.requireNonNull(s0_.insert(lookupName__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lookupName_ = lookupName__;
                                    // Reuse the outer readNode if another path already created it;
                                    // otherwise create one, adopted by this entry.
                                    ReadAttributeFromObjectNode readNode__shared = this.readNode;
                                    ReadAttributeFromObjectNode readNode_;
                                    if (readNode__shared != null) {
                                        readNode_ = readNode__shared;
                                    } else {
                                        readNode_ = s0_.insert(ReadAttributeFromObjectNode.create());
                                        if (readNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The shared node is stored on the outer node before the entry
                                    // is published, so the fast path finds it present.
                                    if (readNode == null) {
                                        this.readNode = readNode_;
                                    }
                                    // Publish the new head. If another thread has changed the head
                                    // meanwhile, break out to l1, which rereads the head and
                                    // repeats the search.
                                    if (!BUILTIN_OBJECT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        break;
                                    }
                                    // The active bit is set only after publication succeeded, and
                                    // the whole local state is written back.
                                    state_0 |= 0b1 /* add-active builtinObject */;
                                    state_0_ = state_0;
                                } else {
                                    s0_ = null;
                                }
                            } else {
                                s0_ = null;
                            }
                        }
                        // This runs on a match in an existing entry or on a freshly installed one.
                        // In both cases the outer readNode is already set.
                        if (s0_ != null) {
                            return doBuiltinObject((VirtualFrame)frameValue, s0_, object, key, s0_.cachedName_, INLINED_BUILTIN_OBJECT_GET_CLASS_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__, s0_.lookupName_, descr__, readNode);
                        }
                        // No entry matched and none was installed, so both loops are left and
                        // builtinModule is tried.
                        break l1;
                    }
                }
            }
            /* Specialization 'builtinModule': inlined cache */
            if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ ) {
                // Reset the carried values so that results from the builtinObject attempt cannot
                // leak into builtinModule.
                descr__ = null;
                type__ = null;
                while (true) {
                    // The limit is one entry. An existing entry that misses sets count1_ to 1, and
                    // that blocks building a second entry.
                    int count1_ = 0;
                    BuiltinModuleData s1_ = BUILTIN_MODULE_CACHE_UPDATER.getVolatile(this);
                    BuiltinModuleData s1_original = s1_;
                    if (s1_ != null) {
                        ReadAttributeFromObjectNode readNode_1 = this.readNode;
                        // The same missing-readNode rule as for builtinObject: treat the entry as
                        // a miss.
                        if (readNode_1 == null) {
                            count1_++;
                            s1_ = null;
                        } else {
                            type__ = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, object);
                            // The guards are checked in order: module getattribute test, key
                            // identity, then MRO lookup; only the last needs the lookup node.
                            if (isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__) && key == s1_.cachedName_) {
                                descr__ = s1_.lookupName_.execute(type__);
                                if (!PGuards.isNoValue(descr__)) {
                                    count1_++;
                                    s1_ = null;
                                }
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                    }
                    if (s1_ == null) {
                        // A candidate is built only when no entry exists yet. For example, an
                        // entry cached for key instance a and a call with key b gives count1_ = 1,
                        // so nothing is built and the call moves on to later specializations.
                        if (count1_ < 1) {
                            // The candidate is inserted before its guards run, for the same reason
                            // as builtinObject: the inlined helpers store their state in it.
                            s1_ = this.insert(new BuiltinModuleData());
                            type__ = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, object);
                            if (isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__)) {
                                LookupAttributeInMRONode lookupName__1 = s1_.insert(LookupAttributeInMRONode.create(key));
                                descr__ = lookupName__1.execute(type__);
                                if (PGuards.isNoValue(descr__)) {
                                    s1_.cachedName_ = key;
                                    Objects.requireNonNull(s1_.insert(lookupName__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.lookupName_ = lookupName__1;
                                    // Same shared-node handling as builtinObject: reuse readNode
                                    // if set, otherwise create it under this entry and then
                                    // publish it on the outer node.
                                    ReadAttributeFromObjectNode readNode_1_shared = this.readNode;
                                    ReadAttributeFromObjectNode readNode_1;
                                    if (readNode_1_shared != null) {
                                        readNode_1 = readNode_1_shared;
                                    } else {
                                        readNode_1 = s1_.insert(ReadAttributeFromObjectNode.create());
                                        if (readNode_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (readNode == null) {
                                        this.readNode = readNode_1;
                                    }
                                    // readGetattr_ and callGetattr_ belong to this entry alone,
                                    // unlike readNode, and are passed to doBuiltinModule along
                                    // with the module's error and no-value profiles.
                                    ReadAttributeFromObjectNode readGetattr__ = s1_.insert(ReadAttributeFromObjectNode.create());
                                    Objects.requireNonNull(readGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.readGetattr_ = readGetattr__;
                                    CallNode callGetattr__ = s1_.insert(CallNode.create());
                                    Objects.requireNonNull(callGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.callGetattr_ = callGetattr__;
                                    // If the head changed under us, restart the loop; the fresh
                                    // head is then tested like any existing entry.
                                    if (!BUILTIN_MODULE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Bit 4 marks builtinModule active and is written back only
                                    // after publication.
                                    state_0 |= 0b100 /* add-active builtinModule */;
                                    state_0_ = state_0;
                                } else {
                                    s1_ = null;
                                }
                            } else {
                                s1_ = null;
                            }
                        } else {
                            s1_ = null;
                        }
                    }
                    if (s1_ != null) {
                        return doBuiltinModule((VirtualFrame)frameValue, s1_, object, key, s1_.cachedName_, INLINED_BUILTIN_MODULE_GET_CLASS_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__, s1_.lookupName_, descr__, readNode, s1_.readGetattr_, INLINED_BUILTIN_MODULE_ERROR_PROFILE_, INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_, s1_.callGetattr_);
                    }
                    // Nothing matched or was installed here, so continue with the builtinTypeType
                    // attempt.
                    break;
                }
            }
            /* Specialization 'builtinTypeType': inlined cache */
            if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ && (state_0 & 0b10000) == 0 /* is-not-active builtinType */ ) {
                type__ = null;
                while (true) {
                    // count2_ plays the same single-entry role as count1_: a miss on the existing
                    // entry prevents building another.
                    int count2_ = 0;
                    BuiltinTypeTypeData s2_ = BUILTIN_TYPE_TYPE_CACHE_UPDATER.getVolatile(this);
                    BuiltinTypeTypeData s2_original = s2_;
                    if (s2_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                        // Missing shared string nodes make the existing entry unusable, so it
                        // counts as a miss.
                        if (codePointLengthNode_ == null) {
                            count2_++;
                            s2_ = null;
                        } else {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode;
                            if (codePointAtIndexNode_ == null) {
                                count2_++;
                                s2_ = null;
                            } else {
                                type__ = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, object);
                                // Any failed guard rejects the entry, including a key for which
                                // isTypeSlot is true, since this entry serves only non-slot keys.
                                if (!isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__) || !isBuiltinTypeType(type__) || isTypeSlot(key, codePointLengthNode_, codePointAtIndexNode_)) {
                                    count2_++;
                                    s2_ = null;
                                }
                            }
                        }
                    }
                    if (s2_ == null) {
                        if (count2_ < 1) {
                            // Insert before testing guards so that the inlined class and
                            // type-slots helpers have adopted storage.
                            s2_ = this.insert(new BuiltinTypeTypeData());
                            type__ = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, object);
                            // The class-level guards come first. The string nodes are fetched or
                            // created only for a candidate that passes them, because isTypeSlot
                            // needs those nodes.
                            if (isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__) && isBuiltinTypeType(type__)) {
                                // Reuse the outer code-point nodes if present; otherwise create
                                // them under this entry. They are stored on the outer node only
                                // after every guard passes.
                                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_;
                                if (codePointLengthNode__shared != null) {
                                    codePointLengthNode_ = codePointLengthNode__shared;
                                } else {
                                    codePointLengthNode_ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                                if (codePointAtIndexNode__shared != null) {
                                    codePointAtIndexNode_ = codePointAtIndexNode__shared;
                                } else {
                                    codePointAtIndexNode_ = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The key test comes last. If the key is a type slot, the
                                // candidate is dropped, and the string nodes it created stay
                                // unpublished.
                                if (!isTypeSlot(key, codePointLengthNode_, codePointAtIndexNode_)) {
                                    // The Dynamic MRO lookup takes the key at call time, which
                                    // suits an entry that serves many keys.
                                    LookupAttributeInMRONode.Dynamic readNode__ = s2_.insert(LookupAttributeInMRONode.Dynamic.create());
                                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.readNode_ = readNode__;
                                    // Publish the shared string nodes on the outer node only if
                                    // none are there yet, so nodes already in use by
                                    // getDynamicAttr or an earlier entry are kept.
                                    if (codePointLengthNode == null) {
                                        this.codePointLengthNode = codePointLengthNode_;
                                    }
                                    if (codePointAtIndexNode == null) {
                                        this.codePointAtIndexNode = codePointAtIndexNode_;
                                    }
                                    // Lost race on the cache field: loop and test the other
                                    // thread's entry instead.
                                    if (!BUILTIN_TYPE_TYPE_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    // Bit 8 marks builtinTypeType active.
                                    state_0 |= 0b1000 /* add-active builtinTypeType */;
                                    state_0_ = state_0;
                                } else {
                                    s2_ = null;
                                }
                            } else {
                                s2_ = null;
                            }
                        } else {
                            s2_ = null;
                        }
                    }
                    if (s2_ != null) {
                        // The outer string nodes are passed here. They are non-null at this point,
                        // since an existing entry was checked for them and a new one stored them
                        // just above.
                        return doBuiltinTypeType((VirtualFrame)frameValue, s2_, object, key, INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_, type__, s2_.readNode_, INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_, this.codePointLengthNode, this.codePointAtIndexNode);
                    }
                    // No builtinTypeType entry applies, so continue with builtinType.
                    break;
                }
            }
            /* Specialization 'builtinType': inlined cache */
            if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ ) {
                // Clear the carried lookup and class values before the builtinType attempt.
                descr__ = null;
                type__ = null;
                while (true) {
                    // count3_ enforces the single builtinType entry in the same way as count1_.
                    int count3_ = 0;
                    BuiltinTypeData s3_ = BUILTIN_TYPE_CACHE_UPDATER.getVolatile(this);
                    BuiltinTypeData s3_original = s3_;
                    if (s3_ != null) {
                        type__ = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, object);
                        // The guards are the class's isTypeGetAttribute, then key identity, then
                        // the metaclass-hierarchy lookup finding nothing.
                        if (isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__) && key == s3_.cachedName_) {
                            descr__ = s3_.lookupInMetaclassHierachy_.execute(type__);
                            if (!PGuards.isNoValue(descr__)) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    if (s3_ == null) {
                        if (count3_ < 1) {
                            // Insert before guards: the type-slots and class helpers keep their
                            // state in the entry.
                            s3_ = this.insert(new BuiltinTypeData());
                            type__ = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, object);
                            if (isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__)) {
                                // Two lookup nodes are bound to the same key. This one runs on the
                                // object's class in the guard; the second, kept as readNode_, is
                                // passed to doBuiltinType.
                                LookupAttributeInMRONode lookupInMetaclassHierachy__ = s3_.insert(LookupAttributeInMRONode.create(key));
                                descr__ = lookupInMetaclassHierachy__.execute(type__);
                                if (PGuards.isNoValue(descr__)) {
                                    s3_.cachedName_ = key;
                                    Objects.requireNonNull(s3_.insert(lookupInMetaclassHierachy__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s3_.lookupInMetaclassHierachy_ = lookupInMetaclassHierachy__;
                                    LookupAttributeInMRONode readNode__1 = s3_.insert(LookupAttributeInMRONode.create(key));
                                    Objects.requireNonNull(readNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s3_.readNode_ = readNode__1;
                                    // Lost race: loop and retest against the other thread's entry.
                                    if (!BUILTIN_TYPE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                        continue;
                                    }
                                    // builtinType takes over from builtinTypeType: its cache is
                                    // cleared and bit 8 is removed with mask 0xfffffff7. For
                                    // example, state 0b1101 becomes 0b0101 and then, with bit 16
                                    // added, 0b10101.
                                    this.builtinTypeType_cache = null;
                                    state_0 = (state_0 & 0xfffffff7) /* remove-active builtinTypeType */;
                                    state_0 |= 0b10000 /* add-active builtinType */;
                                    state_0_ = state_0;
                                } else {
                                    s3_ = null;
                                }
                            } else {
                                s3_ = null;
                            }
                        } else {
                            s3_ = null;
                        }
                    }
                    if (s3_ != null) {
                        return doBuiltinType((VirtualFrame)frameValue, s3_, object, key, s3_.cachedName_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_, type__, s3_.lookupInMetaclassHierachy_, descr__, s3_.readNode_, INLINED_BUILTIN_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_ERROR_PROFILE_);
                    }
                    // Every keyed specialization failed, so fall through to the generic path.
                    break;
                }
            }
            // Install the generic specialization with a fresh data node. This also covers keys
            // seen in no cache and objects whose classes fail every guard above.
            GetDynamicAttrData s4_ = this.insert(new GetDynamicAttrData());
            // Reuse the shared code-point nodes if builtinTypeType created them; otherwise create
            // them under the new data node and publish them only where the outer field is still
            // null.
            TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode;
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
                this.codePointLengthNode = codePointLengthNode_1;
            }
            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode;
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
                this.codePointAtIndexNode = codePointAtIndexNode_1;
            }
            // The fence makes the writes to s4_ and its children visible before the reference to
            // s4_ is, so a thread that sees the new cache field also sees a fully built entry.
            VarHandle.storeStoreFence();
            this.getDynamicAttr_cache = s4_;
            // Drop every keyed cache so their children are no longer reachable from the outer
            // node; afterwards only getDynamicAttr runs.
            this.builtinObject_cache = null;
            this.builtinModule_cache = null;
            this.builtinTypeType_cache = null;
            this.builtinType_cache = null;
            // Mask 0xffffffe2 clears bits 1, 4, 8 and 16 and leaves bit 2 and any higher bits. For
            // example, 0b10101 becomes 0, then 0b10.
            state_0 = (state_0 & 0xffffffe2) /* remove-active builtinObject, builtinModule, builtinTypeType, builtinType */;
            state_0 |= 0b10 /* add-active getDynamicAttr */;
            state_0_ = state_0;
            // The string nodes passed here are the ones just resolved, so this first generic call
            // works even before the fast path is taken.
            return getDynamicAttr(frameValue, s4_, object, key, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_, INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_, codePointLengthNode_1, codePointAtIndexNode_1);
        }
    }

    /**
     * Returns a fresh, adoptable cached node with no specialization installed; the first execute
     * always specializes.
     */
    @NeverDefault
    public static PyObjectLookupAttr create() {
        return new PyObjectLookupAttrNodeGen();
    }

    /**
     * Always the same stateless instance, which runs getDynamicAttr with uncached helpers on every
     * call.
     */
    @NeverDefault
    public static PyObjectLookupAttr getUncached() {
        return UNCACHED;
    }

    /**
     * Returns a node that keeps all its state in a host: one 5-bit state field for the five
     * specialization bits and eight Node references for the three shared nodes and five caches.
     * The Inlined constructor reads them in that same order.
     */
    @NeverDefault
    public static PyObjectLookupAttr inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Cache entry for builtinObject. It holds one key instance and its MRO lookup node, gives
     * storage to the inlined class and slots helpers, and links to older entries through next_. It
     * cannot be replaced.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Older entry, or null at the end of the list. It is a child so that adoption covers the
         * whole chain.
         */
        @Child BuiltinObjectData next_;
        /**
         * Holds the class helper in bits 0 to 15 and the cached-slots helper in bits 16 to 23.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinObject_state_0_;
        /**
         * Compared by identity against the call's key. It is CompilationFinal, so compiled code
         * treats it as constant.
         */
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        /**
         * The first of two reference slots for the inlined GetClassNode.
         */
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinObject_getClass__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinObject_getClass__field2_;
        /**
         * Object slot for the inlined cached-slots helper; it is not a child, since it is not a
         * Node field.
         */
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object builtinObject_getSlotsNode__field1_;
        /**
         * MRO lookup created for cachedName_. The entry matches only while this lookup yields no
         * value.
         */
        @Child LookupAttributeInMRONode lookupName_;

        /**
         * Receives the current head, which places the new entry in front of it.
         */
        BuiltinObjectData(BuiltinObjectData next_) {
            this.next_ = next_;
        }

        /**
         * Gives the static StateField and ReferenceField descriptors access to this class's
         * private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * The single builtinModule entry: one key instance and its MRO lookup, the inlined class,
     * slots and error helpers, a no-value profile, and its own readGetattr_ and callGetattr_
     * children.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinModuleData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Holds the class node in bits 0 to 15, the slots node in bits 16 to 23, and noValueFound
         * in bits 24 and 25.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinModule_state_0_;
        /**
         * Holds the 21-bit error profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinModule_state_1_;
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinModule_getClass__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinModule_getClass__field2_;
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object builtinModule_getSlotsNode__field1_;
        @Child LookupAttributeInMRONode lookupName_;
        /**
         * Used only by this entry, unlike the outer readNode, which builtinObject shares.
         */
        @Child ReadAttributeFromObjectNode readGetattr_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinModule_errorProfile__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinModule_errorProfile__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinModule_errorProfile__field3_;
        /**
         * Call node created with the entry and passed to doBuiltinModule.
         */
        @Child CallNode callGetattr_;

        BuiltinModuleData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * The builtinTypeType entry. It holds no key, since it serves every key that isTypeSlot
     * rejects, and it stores state for the class, two slots helpers, a descriptor-get call, two
     * condition profiles and an error profile.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinTypeTypeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Holds the class node in bits 0 to 15, the type-slots node in 16 to 23, and the two
         * profiles in 24 and 25, and 26 and 27.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_0_;
        /**
         * Used entirely by the 24-bit object-slots helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_1_;
        /**
         * The call-get-slot helper takes bits 0 to 10 and the error profile bits 11 to 31.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_getClass__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_getClass__field2_;
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object builtinTypeType_getTypeSlotsNode__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_getSlotsNode__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_getSlotsNode__field2_;
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object builtinTypeType_getSlotsNode__field3_;
        /**
         * Dynamic MRO lookup that receives the key on each call rather than at creation.
         */
        @Child LookupAttributeInMRONode.Dynamic readNode_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_callGetSlot__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_callGetSlot__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_callGetSlot__field3_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_callGetSlot__field4_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_callGetSlot__field5_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_errorProfile__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_errorProfile__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinTypeType_errorProfile__field3_;

        BuiltinTypeTypeData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * The builtinType entry. It holds one key instance, two MRO lookup nodes bound to that key,
     * and storage for the class, slots, descriptor-get, profile and error helpers.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinTypeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The type-slots node occupies bits 0 to 7 and the class node bits 8 to 23, the reverse of
         * the other entries; the profiles use 24 to 27.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_0_;
        /**
         * Used entirely by the object-slots helper, as in builtinTypeType.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_1_;
        /**
         * Shared by the call-get-slot helper (bits 0 to 10) and the error profile (bits 11 to 31).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_2_;
        /**
         * Compared by identity with the key in both the fast and the slow path.
         */
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object builtinType_getTypeSlotsNode__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_getClass__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_getClass__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_getSlotsNode__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_getSlotsNode__field2_;
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object builtinType_getSlotsNode__field3_;
        /**
         * Runs on the object's class during the guard; the entry matches only when this lookup
         * finds nothing.
         */
        @Child LookupAttributeInMRONode lookupInMetaclassHierachy_;
        /**
         * A second lookup for the same key, created alongside the first and handed to
         * doBuiltinType.
         */
        @Child LookupAttributeInMRONode readNode_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_callGetSlot__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_callGetSlot__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_callGetSlot__field3_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_callGetSlot__field4_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_callGetSlot__field5_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_errorProfile__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_errorProfile__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node builtinType_errorProfile__field3_;

        BuiltinTypeData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Data for the generic path: storage for the class, cached-slots, getattribute call and
     * error-profile helpers, with no key and no identity guard.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class GetDynamicAttrData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Holds the class node in bits 0 to 15 and the slots node in bits 16 to 23.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_0_;
        /**
         * Holds the 13-bit getattribute call helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_1_;
        /**
         * Holds the 21-bit error profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_getClass__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_getClass__field2_;
        @InlineSupport.UnsafeAccessedField
        @CompilerDirectives.CompilationFinal private Object getDynamicAttr_getSlotsNode__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field3_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field4_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field5_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field6_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_callGetattribute__field7_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_errorProfile__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_errorProfile__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getDynamicAttr_errorProfile__field3_;

        GetDynamicAttrData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Unadoptable form with no state. Every call runs getDynamicAttr with uncached helpers and
     * passes the caller's inliningTarget where the cached node passes its data node.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class Uncached extends PyObjectLookupAttr implements UnadoptableNode {

        /**
         * The uncached string nodes stand in for the shared code-point nodes the cached form keeps
         * on its outer node.
         */
        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object object, TruffleString key) {
            return getDynamicAttr(frameValue, inliningTarget, object, key, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
        }
    }

    /**
     * Same specialization logic as the outer class, but the state bits and the eight references
     * live in fields of a host node reached through inliningTarget. It is unadoptable, so new data
     * nodes are inserted under the host.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class Inlined extends PyObjectLookupAttr implements UnadoptableNode {

        /**
         * A view of five bits in the host's state field. The bit meanings match the outer class's
         * state_0_.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Host field holding the shared readNode, used as in the outer class.
         */
        private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readNode;
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode;
        private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode;
        /**
         * Host field for the builtinObject list head. compareAndSet and getVolatile go through it.
         */
        private final InlineSupport.ReferenceField<BuiltinObjectData> builtinObject_cache;
        private final InlineSupport.ReferenceField<BuiltinModuleData> builtinModule_cache;
        private final InlineSupport.ReferenceField<BuiltinTypeTypeData> builtinTypeType_cache;
        private final InlineSupport.ReferenceField<BuiltinTypeData> builtinType_cache;
        private final InlineSupport.ReferenceField<GetDynamicAttrData> getDynamicAttr_cache;

        /**
         * Binds the host fields by position: index 0 is the 5-bit state, 1 to 3 are the shared
         * nodes, and 4 to 8 are the caches. This order must match the RequiredFields list in
         * inline().
         */
        private Inlined(InlineSupport.InlineTarget target) {
            // The target must have been requested for PyObjectLookupAttr or one of its supertypes.
            assert target.getTargetClass().isAssignableFrom(PyObjectLookupAttr.class);
            this.state_0_ = target.getState(0, 5);
            this.readNode = target.getReference(1, ReadAttributeFromObjectNode.class);
            this.codePointLengthNode = target.getReference(2, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNode = target.getReference(3, TruffleString.CodePointAtIndexNode.class);
            this.builtinObject_cache = target.getReference(4, BuiltinObjectData.class);
            this.builtinModule_cache = target.getReference(5, BuiltinModuleData.class);
            this.builtinTypeType_cache = target.getReference(6, BuiltinTypeTypeData.class);
            this.builtinType_cache = target.getReference(7, BuiltinTypeData.class);
            this.getDynamicAttr_cache = target.getReference(8, GetDynamicAttrData.class);
        }

        /**
         * Same tests as the cached execute, with every field read from the host. The caller must
         * pass the same inliningTarget on each call, because all cache state is stored there.
         */
        @Override
        @ExplodeLoop
        public Object execute(Frame frameValue, Node inliningTarget, Object object, TruffleString key) {
            // Read the host's state once so all the tests below agree.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active builtinObject */) {
                    // Walk the host's builtinObject list newest first; the list holds at most
                    // three entries, so unrolling stays bounded.
                    for (BuiltinObjectData s0_ = builtinObject_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                        ReadAttributeFromObjectNode readNode_ = this.readNode.get(inliningTarget);
                        if (readNode_ != null) {
                            Object type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object);
                            if (isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__)) {
                                if (key == s0_.cachedName_) {
                                    Object descr__ = s0_.lookupName_.execute(type__);
                                    if (PGuards.isNoValue(descr__)) {
                                        return doBuiltinObject((VirtualFrame)frameValue, s0_, object, key, s0_.cachedName_, INLINED_BUILTIN_OBJECT_GET_CLASS_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__, s0_.lookupName_, descr__, readNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // builtinModule check on the host's single entry, using the same guard order as
                // the cached form.
                if ((state_0 & 0b100) != 0 /* is-active builtinModule */) {
                    BuiltinModuleData s1_ = builtinModule_cache.get(inliningTarget);
                    if (s1_ != null) {
                        ReadAttributeFromObjectNode readNode_1 = this.readNode.get(inliningTarget);
                        if (readNode_1 != null) {
                            Object type__1 = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, object);
                            if (isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1)) {
                                if (key == s1_.cachedName_) {
                                    Object descr__1 = s1_.lookupName_.execute(type__1);
                                    if (PGuards.isNoValue(descr__1)) {
                                        return doBuiltinModule((VirtualFrame)frameValue, s1_, object, key, s1_.cachedName_, INLINED_BUILTIN_MODULE_GET_CLASS_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1, s1_.lookupName_, descr__1, readNode_1, s1_.readGetattr_, INLINED_BUILTIN_MODULE_ERROR_PROFILE_, INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_, s1_.callGetattr_);
                                    }
                                }
                            }
                        }
                    }
                }
                // builtinTypeType check, which needs both code-point nodes from the host.
                if ((state_0 & 0b1000) != 0 /* is-active builtinTypeType */) {
                    BuiltinTypeTypeData s2_ = builtinTypeType_cache.get(inliningTarget);
                    if (s2_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode.get(inliningTarget);
                        if (codePointLengthNode_ != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode.get(inliningTarget);
                            if (codePointAtIndexNode_ != null) {
                                Object type__2 = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, object);
                                if (isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__2)) {
                                    if (isBuiltinTypeType(type__2)) {
                                        if (!isTypeSlot(key, codePointLengthNode_, codePointAtIndexNode_)) {
                                            return doBuiltinTypeType((VirtualFrame)frameValue, s2_, object, key, INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_, type__2, s2_.readNode_, INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_, codePointLengthNode_, codePointAtIndexNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // builtinType check against the host's entry, with key identity and an empty
                // metaclass lookup.
                if ((state_0 & 0b10000) != 0 /* is-active builtinType */) {
                    BuiltinTypeData s3_ = builtinType_cache.get(inliningTarget);
                    if (s3_ != null) {
                        Object type__3 = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, object);
                        if (isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__3)) {
                            if (key == s3_.cachedName_) {
                                Object metaClassDescr__ = s3_.lookupInMetaclassHierachy_.execute(type__3);
                                if (PGuards.isNoValue(metaClassDescr__)) {
                                    return doBuiltinType((VirtualFrame)frameValue, s3_, object, key, s3_.cachedName_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_, type__3, s3_.lookupInMetaclassHierachy_, metaClassDescr__, s3_.readNode_, INLINED_BUILTIN_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_ERROR_PROFILE_);
                                }
                            }
                        }
                    }
                }
                // Generic path through the host's GetDynamicAttrData once getDynamicAttr is
                // active.
                if ((state_0 & 0b10) != 0 /* is-active getDynamicAttr */) {
                    GetDynamicAttrData s4_ = getDynamicAttr_cache.get(inliningTarget);
                    if (s4_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode.get(inliningTarget);
                        if (codePointLengthNode_1 != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode.get(inliningTarget);
                            if (codePointAtIndexNode_1 != null) {
                                return getDynamicAttr(frameValue, s4_, object, key, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_, INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_, codePointLengthNode_1, codePointAtIndexNode_1);
                            }
                        }
                    }
                }
            }
            // Miss: invalidate compiled code and specialize against the host's fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object, key);
        }

        /**
         * Specializes against the host's fields, following the same steps and limits as the cached
         * executeAndSpecialize. Inserted nodes are adopted by inliningTarget.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object, TruffleString key) {
            // Local snapshot of the host's state; new bits are OR-ed in here and written back with
            // set.
            int state_0 = state_0_.get(inliningTarget);
            {
                Object descr__ = null;
                Object type__ = null;
                /* Specialization 'builtinObject': inlined cache */
                if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ ) {
                    // Restarted when compareAndSet on the host field loses a race.
                    l1: while (true) {
                        int count0_ = 0;
                        // Volatile read of the host's list head, so an entry published by another
                        // thread is seen whole.
                        BuiltinObjectData s0_ = builtinObject_cache.getVolatile(inliningTarget);
                        BuiltinObjectData s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                ReadAttributeFromObjectNode readNode_ = this.readNode.get(inliningTarget);
                                if (readNode_ == null) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object);
                                // Same combined guard as the cached form; the assignment keeps the
                                // lookup result for doBuiltinObject.
                                if (!isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__) || key != s0_.cachedName_ || !PGuards.isNoValue(descr__ = s0_.lookupName_.execute(type__))) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                            }
                            if (s0_ == null) {
                                // inliningTarget adopts the new entry because this Inlined
                                // instance cannot be a parent.
                                s0_ = inliningTarget.insert(new BuiltinObjectData(s0_original));
                                type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, object);
                                if (isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__)) {
                                    LookupAttributeInMRONode lookupName__ = s0_.insert(LookupAttributeInMRONode.create(key));
                                    descr__ = lookupName__.execute(type__);
                                    // The same cap of three builtinObject entries, counted over
                                    // the host's list.
                                    if (PGuards.isNoValue(descr__) && count0_ < 3) {
                                        s0_.cachedName_ = key;
                                        Objects.requireNonNull(s0_.insert(lookupName__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.lookupName_ = lookupName__;
                                        ReadAttributeFromObjectNode readNode__shared = this.readNode.get(inliningTarget);
                                        ReadAttributeFromObjectNode readNode_;
                                        if (readNode__shared != null) {
                                            readNode_ = readNode__shared;
                                        } else {
                                            readNode_ = s0_.insert(ReadAttributeFromObjectNode.create());
                                            if (readNode_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        // The host field is reread and written only if still null,
                                        // so an existing shared node is never replaced.
                                        if (this.readNode.get(inliningTarget) == null) {
                                            this.readNode.set(inliningTarget, readNode_);
                                        }
                                        // Publish through the host field; on failure, break to l1
                                        // and retry from the new head.
                                        if (!builtinObject_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                            break;
                                        }
                                        state_0 |= 0b1 /* add-active builtinObject */;
                                        state_0_.set(inliningTarget, state_0);
                                    } else {
                                        s0_ = null;
                                    }
                                } else {
                                    s0_ = null;
                                }
                            }
                            if (s0_ != null) {
                                // readNode is read back from the host, where it was stored just
                                // above or was already present.
                                return doBuiltinObject((VirtualFrame)frameValue, s0_, object, key, s0_.cachedName_, INLINED_BUILTIN_OBJECT_GET_CLASS_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__, s0_.lookupName_, descr__, this.readNode.get(inliningTarget));
                            }
                            break l1;
                        }
                    }
                }
                /* Specialization 'builtinModule': inlined cache */
                if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ ) {
                    descr__ = null;
                    type__ = null;
                    // Single-entry loop for builtinModule, restarted on a lost compareAndSet.
                    while (true) {
                        int count1_ = 0;
                        BuiltinModuleData s1_ = builtinModule_cache.getVolatile(inliningTarget);
                        BuiltinModuleData s1_original = s1_;
                        if (s1_ != null) {
                            ReadAttributeFromObjectNode readNode_1 = this.readNode.get(inliningTarget);
                            if (readNode_1 == null) {
                                count1_++;
                                s1_ = null;
                            } else {
                                type__ = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, object);
                                if (isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__) && key == s1_.cachedName_) {
                                    descr__ = s1_.lookupName_.execute(type__);
                                    if (!PGuards.isNoValue(descr__)) {
                                        count1_++;
                                        s1_ = null;
                                    }
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                        }
                        if (s1_ == null) {
                            // Build a builtinModule entry only if the host had none; a
                            // non-matching existing entry passes the call on.
                            if (count1_ < 1) {
                                s1_ = inliningTarget.insert(new BuiltinModuleData());
                                type__ = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, object);
                                if (isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__)) {
                                    LookupAttributeInMRONode lookupName__1 = s1_.insert(LookupAttributeInMRONode.create(key));
                                    descr__ = lookupName__1.execute(type__);
                                    if (PGuards.isNoValue(descr__)) {
                                        s1_.cachedName_ = key;
                                        Objects.requireNonNull(s1_.insert(lookupName__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.lookupName_ = lookupName__1;
                                        ReadAttributeFromObjectNode readNode_1_shared = this.readNode.get(inliningTarget);
                                        ReadAttributeFromObjectNode readNode_1;
                                        if (readNode_1_shared != null) {
                                            readNode_1 = readNode_1_shared;
                                        } else {
                                            readNode_1 = s1_.insert(ReadAttributeFromObjectNode.create());
                                            if (readNode_1 == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (this.readNode.get(inliningTarget) == null) {
                                            this.readNode.set(inliningTarget, readNode_1);
                                        }
                                        // Per-entry children for doBuiltinModule, not shared
                                        // through the host.
                                        ReadAttributeFromObjectNode readGetattr__ = s1_.insert(ReadAttributeFromObjectNode.create());
                                        Objects.requireNonNull(readGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.readGetattr_ = readGetattr__;
                                        CallNode callGetattr__ = s1_.insert(CallNode.create());
                                        Objects.requireNonNull(callGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.callGetattr_ = callGetattr__;
                                        // Lost race on the host's builtinModule field: loop and
                                        // test the winner's entry.
                                        if (!builtinModule_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        state_0 |= 0b100 /* add-active builtinModule */;
                                        state_0_.set(inliningTarget, state_0);
                                    } else {
                                        s1_ = null;
                                    }
                                } else {
                                    s1_ = null;
                                }
                            } else {
                                s1_ = null;
                            }
                        }
                        if (s1_ != null) {
                            return doBuiltinModule((VirtualFrame)frameValue, s1_, object, key, s1_.cachedName_, INLINED_BUILTIN_MODULE_GET_CLASS_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__, s1_.lookupName_, descr__, this.readNode.get(inliningTarget), s1_.readGetattr_, INLINED_BUILTIN_MODULE_ERROR_PROFILE_, INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_, s1_.callGetattr_);
                        }
                        break;
                    }
                }
                /* Specialization 'builtinTypeType': inlined cache */
                if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ && (state_0 & 0b10000) == 0 /* is-not-active builtinType */ ) {
                    type__ = null;
                    while (true) {
                        int count2_ = 0;
                        BuiltinTypeTypeData s2_ = builtinTypeType_cache.getVolatile(inliningTarget);
                        BuiltinTypeTypeData s2_original = s2_;
                        if (s2_ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode.get(inliningTarget);
                            if (codePointLengthNode_ == null) {
                                count2_++;
                                s2_ = null;
                            } else {
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode.get(inliningTarget);
                                if (codePointAtIndexNode_ == null) {
                                    count2_++;
                                    s2_ = null;
                                } else {
                                    type__ = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, object);
                                    if (!isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__) || !isBuiltinTypeType(type__) || isTypeSlot(key, codePointLengthNode_, codePointAtIndexNode_)) {
                                        count2_++;
                                        s2_ = null;
                                    }
                                }
                            }
                        }
                        if (s2_ == null) {
                            if (count2_ < 1) {
                                s2_ = inliningTarget.insert(new BuiltinTypeTypeData());
                                type__ = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, object);
                                // Class guards first; the string nodes are resolved only for a
                                // candidate that passes them.
                                if (isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__) && isBuiltinTypeType(type__)) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode.get(inliningTarget);
                                    TruffleString.CodePointLengthNode codePointLengthNode_;
                                    if (codePointLengthNode__shared != null) {
                                        codePointLengthNode_ = codePointLengthNode__shared;
                                    } else {
                                        codePointLengthNode_ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                        if (codePointLengthNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode.get(inliningTarget);
                                    TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                                    if (codePointAtIndexNode__shared != null) {
                                        codePointAtIndexNode_ = codePointAtIndexNode__shared;
                                    } else {
                                        codePointAtIndexNode_ = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                        if (codePointAtIndexNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The candidate is kept only if the key is not a type slot;
                                    // otherwise the shared nodes are left unpublished.
                                    if (!isTypeSlot(key, codePointLengthNode_, codePointAtIndexNode_)) {
                                        LookupAttributeInMRONode.Dynamic readNode__ = s2_.insert(LookupAttributeInMRONode.Dynamic.create());
                                        Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.readNode_ = readNode__;
                                        // Store the code-point nodes in the host only where its
                                        // fields are still empty.
                                        if (this.codePointLengthNode.get(inliningTarget) == null) {
                                            this.codePointLengthNode.set(inliningTarget, codePointLengthNode_);
                                        }
                                        if (this.codePointAtIndexNode.get(inliningTarget) == null) {
                                            this.codePointAtIndexNode.set(inliningTarget, codePointAtIndexNode_);
                                        }
                                        // Lost race: loop and test the published entry.
                                        if (!builtinTypeType_cache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                            continue;
                                        }
                                        state_0 |= 0b1000 /* add-active builtinTypeType */;
                                        state_0_.set(inliningTarget, state_0);
                                    } else {
                                        s2_ = null;
                                    }
                                } else {
                                    s2_ = null;
                                }
                            } else {
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            // The string nodes are reread from the host, where they are set by
                            // this point.
                            return doBuiltinTypeType((VirtualFrame)frameValue, s2_, object, key, INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_, type__, s2_.readNode_, INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_, this.codePointLengthNode.get(inliningTarget), this.codePointAtIndexNode.get(inliningTarget));
                        }
                        break;
                    }
                }
                /* Specialization 'builtinType': inlined cache */
                if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */ ) {
                    descr__ = null;
                    type__ = null;
                    while (true) {
                        int count3_ = 0;
                        BuiltinTypeData s3_ = builtinType_cache.getVolatile(inliningTarget);
                        BuiltinTypeData s3_original = s3_;
                        if (s3_ != null) {
                            type__ = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, object);
                            if (isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__) && key == s3_.cachedName_) {
                                descr__ = s3_.lookupInMetaclassHierachy_.execute(type__);
                                if (!PGuards.isNoValue(descr__)) {
                                    count3_++;
                                    s3_ = null;
                                }
                            } else {
                                count3_++;
                                s3_ = null;
                            }
                        }
                        if (s3_ == null) {
                            if (count3_ < 1) {
                                s3_ = inliningTarget.insert(new BuiltinTypeData());
                                type__ = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, object);
                                if (isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__)) {
                                    LookupAttributeInMRONode lookupInMetaclassHierachy__ = s3_.insert(LookupAttributeInMRONode.create(key));
                                    descr__ = lookupInMetaclassHierachy__.execute(type__);
                                    if (PGuards.isNoValue(descr__)) {
                                        s3_.cachedName_ = key;
                                        Objects.requireNonNull(s3_.insert(lookupInMetaclassHierachy__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s3_.lookupInMetaclassHierachy_ = lookupInMetaclassHierachy__;
                                        LookupAttributeInMRONode readNode__1 = s3_.insert(LookupAttributeInMRONode.create(key));
                                        Objects.requireNonNull(readNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s3_.readNode_ = readNode__1;
                                        // Publish builtinType in the host; on failure, loop and
                                        // retest.
                                        if (!builtinType_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                            continue;
                                        }
                                        // builtinType supersedes builtinTypeType: clear the host's
                                        // entry and bit 8 before adding bit 16.
                                        builtinTypeType_cache.set(inliningTarget, null);
                                        state_0 = (state_0 & 0xfffffff7) /* remove-active builtinTypeType */;
                                        state_0 |= 0b10000 /* add-active builtinType */;
                                        state_0_.set(inliningTarget, state_0);
                                    } else {
                                        s3_ = null;
                                    }
                                } else {
                                    s3_ = null;
                                }
                            } else {
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            return doBuiltinType((VirtualFrame)frameValue, s3_, object, key, s3_.cachedName_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_, type__, s3_.lookupInMetaclassHierachy_, descr__, s3_.readNode_, INLINED_BUILTIN_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_ERROR_PROFILE_);
                        }
                        break;
                    }
                }
                // Fallback: new generic data node adopted by the host.
                GetDynamicAttrData s4_ = inliningTarget.insert(new GetDynamicAttrData());
                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode.get(inliningTarget);
                TruffleString.CodePointLengthNode codePointLengthNode_1;
                if (codePointLengthNode_1_shared != null) {
                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                } else {
                    codePointLengthNode_1 = s4_.insert(TruffleString.CodePointLengthNode.create());
                    if (codePointLengthNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publish the shared length node in the host only if it is empty.
                if (this.codePointLengthNode.get(inliningTarget) == null) {
                    this.codePointLengthNode.set(inliningTarget, codePointLengthNode_1);
                }
                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode.get(inliningTarget);
                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                if (codePointAtIndexNode_1_shared != null) {
                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                } else {
                    codePointAtIndexNode_1 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
                    if (codePointAtIndexNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.codePointAtIndexNode.get(inliningTarget) == null) {
                    this.codePointAtIndexNode.set(inliningTarget, codePointAtIndexNode_1);
                }
                // Make s4_'s contents visible before the host field that points to it.
                VarHandle.storeStoreFence();
                this.getDynamicAttr_cache.set(inliningTarget, s4_);
                // Drop all keyed caches in the host so only the generic path remains reachable.
                this.builtinObject_cache.set(inliningTarget, null);
                this.builtinModule_cache.set(inliningTarget, null);
                this.builtinTypeType_cache.set(inliningTarget, null);
                this.builtinType_cache.set(inliningTarget, null);
                // Same mask as the cached form: clears bits 1, 4, 8 and 16 and keeps bit 2.
                state_0 = (state_0 & 0xffffffe2) /* remove-active builtinObject, builtinModule, builtinTypeType, builtinType */;
                state_0 |= 0b10 /* add-active getDynamicAttr */;
                state_0_.set(inliningTarget, state_0);
                // First generic call, made with the string nodes just resolved.
                return getDynamicAttr(frameValue, s4_, object, key, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_, INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_, codePointLengthNode_1, codePointAtIndexNode_1);
            }
        }
    }
}
