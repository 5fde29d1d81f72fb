/*
 * Resolves a name on a receiver by routing each call to one of four static PyObjectGetMethod
 * helpers: getFixedAttr for one cached name, getDynamicAttr for any name, getForeignMethod for
 * foreign objects, and getGenericAttr otherwise. execute tests the specializations whose bits are
 * set in an int state, in a fixed order, and on a miss leaves compiled code for
 * executeAndSpecialize. That method builds a data node, publishes it by compareAndSet and sets the
 * bit. Dynamic lookup replaces the fixed-name case, and the uncached-library foreign case replaces
 * the cached-library one. Uncached makes the same choice without caches; Inlined keeps the state
 * in a host node's fields.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node form of the lookup, made only through create(). It owns its caches as child data nodes. The
 * static INLINED_ nodes below are shared by all instances: they keep no state in themselves and
 * read and write it through the data node passed as their first argument.
 */
@GeneratedBy(PyObjectGetMethod.class)
public final class PyObjectGetMethodNodeGen extends PyObjectGetMethod {

    /**
     * Bit set of active specializations: 0b1 fixed name, 0b10 dynamic name, 0b100 foreign with
     * cached library, 0b1000 foreign with uncached library, 0b10000 fallback. Zero means nothing
     * is specialized yet, so the first execute goes straight to executeAndSpecialize. Bits 0b10
     * and 0b1000 are only ever added, never removed, so once they are set the narrower cases 0b1
     * and 0b100 are not installed again.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;

    /**
     * One ReadAttributeFromObjectNode shared by the fixed and dynamic specializations. Whichever
     * of them is installed first creates it and stores it here, and the other reuses it. Both fast
     * paths treat a null value here as a guard miss.
     */
    @Node.Child private ReadAttributeFromObjectNode readAttr;

    /**
     * Packs the fixed-name case's inlined-node state into the int field getFixedAttr_state_0_ of
     * GetFixedAttrData. subUpdater(offset, width) hands each inlined node its own bit range, so
     * the ranges below must not overlap.
     */
    private static final InlineSupport.StateField GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(
                    GetFixedAttrData.lookup_(), "getFixedAttr_state_0_");
    /**
     * Class lookup for the fixed case, using bits 0 to 15 of getFixedAttr_state_0_ plus two Node
     * reference fields. The class it returns is what the isObjectGetAttribute guard is tested on.
     */
    private static final GetClassNode INLINED_GET_FIXED_ATTR_GET_CLASS_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    0, 16),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_getClass__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_getClass__field2_", Node.class)));
    /**
     * Cached type-slot lookup used by the guard. It takes the next 8 bits, 16 to 23, directly
     * after the class node's range.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    16, 8),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_getTypeSlotsNode__field1_", Object.class)));
    /**
     * Second state int of the fixed case. It is needed because bits 0 to 29 of the first int are
     * already taken, and the object-slots node below needs 24 bits.
     */
    private static final InlineSupport.StateField GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(
                    GetFixedAttrData.lookup_(), "getFixedAttr_state_1_");
    /**
     * Object-slots lookup handed to getFixedAttr. It owns bits 0 to 23 of getFixedAttr_state_1_
     * and three reference fields.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_1_UPDATER.subUpdater(
                                                    0, 24),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_getSlotsNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_getSlotsNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_getSlotsNode__field3_", Object.class)));
    /**
     * Third state int of the fixed case, holding only the 11 bits of the slot-call node.
     */
    private static final InlineSupport.StateField GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(
                    GetFixedAttrData.lookup_(), "getFixedAttr_state_2_");
    /**
     * Slot-call node passed to getFixedAttr. It owns bits 0 to 10 of getFixedAttr_state_2_ and
     * five Node reference fields.
     */
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_GET_FIXED_ATTR_CALL_GET_NODE_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_2_UPDATER.subUpdater(
                                                    0, 11),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_callGetNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_callGetNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_callGetNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_callGetNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(),
                                                    "getFixedAttr_callGetNode__field5_", Node.class)));
    /**
     * Raise node for the fixed case, using the single bit 24 of getFixedAttr_state_0_.
     */
    private static final PRaiseNode INLINED_GET_FIXED_ATTR_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    24, 1)));
    /**
     * This and the next four branch profiles each take one bit of getFixedAttr_state_0_, from 25
     * to 29. That field then uses 30 of its 32 bits (16 + 8 + 1 + 5). Each profile records whether
     * getFixedAttr ever took the matching branch.
     */
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_HAS_DESCR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    25, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    26, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_ATTR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    27, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    28, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FIXED_ATTR_PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                                    29, 1)));
    /**
     * Data node of the fixed-name case. It is cleared to null, together with bit 0b1, when the
     * dynamic case is installed. Slow-path writes go through GET_FIXED_ATTR_CACHE_UPDATER so that
     * concurrent specialization can compare and swap it.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private PyObjectGetMethodNodeGen.GetFixedAttrData getFixedAttr_cache;
    /**
     * State int of the dynamic case. Bits 0 and 1 are this case's own flags: 0b1 means the data
     * may be used to test the isObjectGetAttribute guard, and 0b10 means the case is fully built.
     * The inlined nodes therefore start at bit 2.
     */
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(
                    GetDynamicAttrData.lookup_(), "getDynamicAttr_state_0_");
    /**
     * Class lookup for the dynamic case at bits 2 to 17. That is two bits higher than in the fixed
     * case, because bits 0 and 1 hold the flags.
     */
    private static final GetClassNode INLINED_GET_DYNAMIC_ATTR_GET_CLASS_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(
                                                    2, 16),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_getClass__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_getClass__field2_", Node.class)));
    /**
     * Type-slot lookup at bits 18 to 25 of getDynamicAttr_state_0_.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                    PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(
                                                    18, 8),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_getTypeSlotsNode__field1_", Object.class)));
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(
                    GetDynamicAttrData.lookup_(), "getDynamicAttr_state_1_");
    /**
     * Same 24-bit object-slots layout as the fixed case. It sits in a second int because 27 bits
     * of the first are already taken.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                                    PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(
                                                    0, 24),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_getSlotsNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_getSlotsNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_getSlotsNode__field3_", Object.class)));
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(
                    GetDynamicAttrData.lookup_(), "getDynamicAttr_state_2_");
    /**
     * Slot-call node for getDynamicAttr, alone in getDynamicAttr_state_2_ with its 11 bits.
     */
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class,
                                    PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(
                                                    0, 11),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_callGetNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_callGetNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_callGetNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_callGetNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(),
                                                    "getDynamicAttr_callGetNode__field5_", Node.class)));
    /**
     * Raise node at bit 26. The dynamic case has no branch profiles, so its first state int uses
     * 27 bits.
     */
    private static final PRaiseNode INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(
                                                    26, 1)));
    /**
     * Data node of the dynamic case. It may hold a guard-only instance (flag 0b1 without 0b10),
     * which executeAndSpecialize installs even when the receiver then fails the guard.
     * fallbackGuard_ reuses that instance's class and type-slot nodes, so fast paths test flag
     * 0b10 before using the instance.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private PyObjectGetMethodNodeGen.GetDynamicAttrData getDynamicAttr_cache;
    private static final InlineSupport.StateField GET_FOREIGN_METHOD0_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER = InlineSupport.StateField.create(
                    GetForeignMethod0Data.lookup_(), "getForeignMethod0_state_0_");
    /**
     * Foreign check for the cached-library case at bits 0 to 7. This data class keeps no flag bits
     * of its own, so the range starts at 0.
     */
    private static final IsForeignObjectNode INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsForeignObjectNode.class,
                                    PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(
                                                    0, 8)));
    /**
     * Attribute getter passed to getForeignMethod, at bits 8 and 9.
     */
    private static final PyObjectGetAttr INLINED_GET_FOREIGN_METHOD0_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                    PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(
                                                    8, 2),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(),
                                                    "getForeignMethod0_getAttr__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(),
                                                    "getForeignMethod0_getAttr__field2_", Node.class)));
    /**
     * Built-in class profile at bits 10 to 30. It is the widest inlined state here (21 bits) and
     * still fits in one int: 10 + 21 = 31.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_FOREIGN_METHOD0_IS_ATTR_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(
                                                    10, 21),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(),
                                                    "getForeignMethod0_isAttrError__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(),
                                                    "getForeignMethod0_isAttrError__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(),
                                                    "getForeignMethod0_isAttrError__field3_", Node.class)));
    /**
     * Data node of the cached-library foreign case. It is cleared to null, together with bit
     * 0b100, when the uncached-library case is installed.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private PyObjectGetMethodNodeGen.GetForeignMethod0Data getForeignMethod0_cache;
    private static final InlineSupport.StateField GET_FOREIGN_METHOD1_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER = InlineSupport.StateField.create(
                    GetForeignMethod1Data.lookup_(), "getForeignMethod1_state_0_");
    /**
     * Foreign check for the uncached-library case at bits 2 to 9. Bits 0 and 1 of
     * getForeignMethod1_state_0_ are the guard-ready and fully-built flags.
     */
    private static final IsForeignObjectNode INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsForeignObjectNode.class,
                                    PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER.subUpdater(
                                                    2, 8)));
    /**
     * Attribute getter at bits 10 and 11.
     */
    private static final PyObjectGetAttr INLINED_GET_FOREIGN_METHOD1_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                    PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER.subUpdater(
                                                    10, 2),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(),
                                                    "getForeignMethod1_getAttr__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(),
                                                    "getForeignMethod1_getAttr__field2_", Node.class)));
    private static final InlineSupport.StateField GET_FOREIGN_METHOD1_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_1_UPDATER = InlineSupport.StateField.create(
                    GetForeignMethod1Data.lookup_(), "getForeignMethod1_state_1_");
    /**
     * The 21-bit profile moves to getForeignMethod1_state_1_. In the first int it would need bits
     * 12 to 32, one bit past the end of an int.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_FOREIGN_METHOD1_IS_ATTR_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1_PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_1_UPDATER.subUpdater(
                                                    0, 21),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(),
                                                    "getForeignMethod1_isAttrError__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(),
                                                    "getForeignMethod1_isAttrError__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(),
                                                    "getForeignMethod1_isAttrError__field3_", Node.class)));
    /**
     * Data node of the uncached-library foreign case. Like the dynamic data node, it may be a
     * guard-only instance that fallbackGuard_ uses to run the foreign check.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private PyObjectGetMethodNodeGen.GetForeignMethod1Data getForeignMethod1_cache;
    private static final InlineSupport.StateField FALLBACK_PY_OBJECT_GET_METHOD_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(
                    FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Attribute getter for getGenericAttr, the fallback's only inlined node, at bits 0 and 1.
     */
    private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                    PyObjectGetMethodNodeGen.FALLBACK_PY_OBJECT_GET_METHOD_FALLBACK_STATE_0_UPDATER.subUpdater(
                                                    0, 2),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_getAttr__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_getAttr__field2_", Node.class)));
    /**
     * Data node of the fallback. Unlike the other caches it has no compare-and-set handle;
     * executeAndSpecialize publishes it with a plain write after a store-store fence.
     */
    @Node.Child private PyObjectGetMethodNodeGen.FallbackData fallback_cache;

    /**
     * Field handles giving volatile reads and compareAndSet on four cache fields.
     * executeAndSpecialize uses them so that when two threads specialize at once, only one install
     * per read value succeeds; the other thread re-reads the field and retries with the winner's
     * data.
     */
    static final InlineSupport.ReferenceField<GetFixedAttrData> GET_FIXED_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "getFixedAttr_cache", GetFixedAttrData.class);
    static final InlineSupport.ReferenceField<GetDynamicAttrData> GET_DYNAMIC_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "getDynamicAttr_cache", GetDynamicAttrData.class);
    static final InlineSupport.ReferenceField<GetForeignMethod0Data> GET_FOREIGN_METHOD0_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "getForeignMethod0_cache", GetForeignMethod0Data.class);
    static final InlineSupport.ReferenceField<GetForeignMethod1Data> GET_FOREIGN_METHOD1_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "getForeignMethod1_cache", GetForeignMethod1Data.class);
    /**
     * Shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once. It is used both to create a cached InteropLibrary for one receiver and to
     * fetch the uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Private: instances come only from create().
     */
    private PyObjectGetMethodNodeGen() {
    }

    /**
     * Fast path. Each enabled case re-checks its own guards on this receiver and name before it is
     * used. Checks run in the order fixed, dynamic, cached-library foreign, uncached-library
     * foreign, fallback, and the first match returns. When none matches, or the state is 0,
     * control reaches the specializing slow path.
     */
    @Override
    public Object execute(Frame frameValue, Node inliningTarget, Object receiver,
                    TruffleString name) {
        // Read once into a local so that every test in this call sees the same bits.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active getFixedAttr */) {
                GetFixedAttrData getFixedAttrCache = this.getFixedAttr_cache;
                // The data node and readAttr are checked for null even when the bit is set; a null
                // value counts as a miss.
                if (getFixedAttrCache != null) {
                    ReadAttributeFromObjectNode readAttr__ = this.readAttr;
                    if (readAttr__ != null) {
                        // The class is computed once here, tested by the guard, and then passed on
                        // to getFixedAttr as lazyClass__.
                        Object lazyClass__ = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(getFixedAttrCache, receiver);
                        if (PyObjectGetMethod.isObjectGetAttribute(getFixedAttrCache, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__)) {
                            // This is a reference comparison, so a different TruffleString object
                            // with equal content still misses. For example, after a first call
                            // with name A, a call with a distinct object B fails here; if its
                            // class passes the guard, the slow path then installs the dynamic
                            // case.
                            if (name == getFixedAttrCache.cachedName_) {
                                return PyObjectGetMethod.getFixedAttr((VirtualFrame) frameValue, getFixedAttrCache, receiver, name, INLINED_GET_FIXED_ATTR_GET_CLASS_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__, getFixedAttrCache.cachedName_, getFixedAttrCache.lookupNode_, INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_, INLINED_GET_FIXED_ATTR_CALL_GET_NODE_, readAttr__, INLINED_GET_FIXED_ATTR_RAISE_NODE_, INLINED_GET_FIXED_ATTR_HAS_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_ATTR_, INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_, INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_);
                            }
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active getDynamicAttr */) {
                GetDynamicAttrData getDynamicAttrCache = this.getDynamicAttr_cache;
                if (getDynamicAttrCache != null) {
                    // Besides the state bit, the data's own flag 0b10 confirms it is the fully
                    // built instance, whose lookupNode_ is set, and not guard-only data.
                    if ((getDynamicAttrCache.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                        ReadAttributeFromObjectNode readAttr_ = this.readAttr;
                        if (readAttr_ != null) {
                            Object lazyClass_ = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(getDynamicAttrCache, receiver);
                            if (PyObjectGetMethod.isObjectGetAttribute(getDynamicAttrCache, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_)) {
                                return PyObjectGetMethod.getDynamicAttr(frameValue, getDynamicAttrCache, receiver, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_, getDynamicAttrCache.lookupNode_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_, readAttr_, INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active getForeignMethod with cached library */) {
                GetForeignMethod0Data getForeignMethod0Cache = this.getForeignMethod0_cache;
                if (getForeignMethod0Cache != null) {
                    // The cached library serves only receivers it accepts. A receiver it rejects
                    // falls through, and on the slow path that leads to the uncached-library case.
                    if (getForeignMethod0Cache.lib_.accepts(receiver)) {
                        if (PyObjectGetMethod.isForeignObject(getForeignMethod0Cache, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                            return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, getForeignMethod0Cache, receiver, name, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD0_GET_ATTR_, INLINED_GET_FOREIGN_METHOD0_IS_ATTR_ERROR_, getForeignMethod0Cache.toJavaString_, getForeignMethod0Cache.lib_);
                        }
                    }
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active getForeignMethod with uncached library */) {
                GetForeignMethod1Data getForeignMethod1Cache = this.getForeignMethod1_cache;
                if (getForeignMethod1Cache != null) {
                    if ((getForeignMethod1Cache.getForeignMethod1_state_0_ & 0b10) != 0 /* is-active getForeignMethod with uncached library */) {
                        if (PyObjectGetMethod.isForeignObject(getForeignMethod1Cache, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                            // The uncached-library call runs behind a boundary, so the frame is
                            // materialized before it is passed there.
                            return getForeignMethod1Boundary(state_0, frameValue.materialize(), getForeignMethod1Cache, inliningTarget, receiver, name);
                        }
                    }
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active fallback */) {
                FallbackData fallbackCache = this.fallback_cache;
                if (fallbackCache != null) {
                    // The fallback applies only when the receiver fails both the
                    // isObjectGetAttribute guard and the foreign guard. fallbackGuard_ re-tests
                    // this on every call instead of trusting the state bit.
                    if (fallbackGuard_(state_0, inliningTarget, receiver, name)) {
                        return PyObjectGetMethod.getGenericAttr(frameValue, fallbackCache, receiver, name, INLINED_FALLBACK_GET_ATTR_);
                    }
                }
            }
        }
        // Nothing matched. The current state no longer covers this input, so compiled code is
        // invalidated and specialization continues in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, receiver, name);
    }

    /**
     * Tests the negated guards of the dynamic and uncached-library foreign cases, using those
     * cases' data nodes, which must exist with their guard-ready flag 0b1 set. If either data node
     * is missing or not guard-ready, it returns false and the call goes to the slow path instead.
     * Example: a receiver whose class fails isObjectGetAttribute and that is not foreign gives
     * true; one whose class passes gives false. state_0 and name are not read.
     */
    private boolean fallbackGuard_(int state_0, Node inliningTarget, Object receiver, TruffleString name) {
        GetDynamicAttrData s1 = getDynamicAttr_cache;
        if (s1 != null) {
            if ((s1.getDynamicAttr_state_0_ & 0b1) != 0 /* is-active isObjectGetAttribute guard */) {
                if ((!(PyObjectGetMethod.isObjectGetAttribute(s1, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(s1, receiver))))) {
                    GetForeignMethod1Data s2 = getForeignMethod1_cache;
                    if (s2 != null) {
                        if ((s2.getForeignMethod1_state_0_ & 0b1) != 0 /* is-active isForeignObject guard */) {
                            if ((!(PyObjectGetMethod.isForeignObject(s2, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)))) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Runs the uncached-library foreign case outside compiled code. This node is set as the
     * current encapsulating node for the call and restored in finally, so uncached nodes used
     * inside have a current node. The library is fetched with getUncached on every call.
     */
    @CompilerDirectives.TruffleBoundary
    private Object getForeignMethod1Boundary(int state_0, MaterializedFrame frameValue, GetForeignMethod1Data getForeignMethod1Cache, Node inliningTarget, Object receiver, TruffleString name) {
        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
        Node encapsulatingNode_ = encapsulating_.set(this);
        try {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return PyObjectGetMethod.getForeignMethod(frameValue, getForeignMethod1Cache, receiver, name, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD1_GET_ATTR_, INLINED_GET_FOREIGN_METHOD1_IS_ATTR_ERROR_, getForeignMethod1Cache.toJavaString_, lib);
        } finally {
            encapsulating_.set(encapsulatingNode_);
        }
    }

    /**
     * Slow path, run in the interpreter, trying the cases in the same order as execute. For each
     * case it reuses the existing data node if that node's guards pass. If no instance was
     * rejected, it builds one, installs it with compareAndSet, sets the state bit and calls the
     * helper. Each case allows one instance: a rejected existing instance blocks building another,
     * so the search moves on to the next case.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object receiver,
                    TruffleString name) {
        int state_0 = state_0_;
        Object lazyClass = null;
        // The fixed case is skipped once the dynamic case has replaced it.
        if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */) {
            // The loop repeats only after a lost compareAndSet; every other path returns or
            // breaks.
            while (true) {
                int count0_ = 0;
                GetFixedAttrData current_ = GET_FIXED_ATTR_CACHE_UPDATER.getVolatile(this);
                GetFixedAttrData original_ = current_;
                if (current_ != null) {
                    ReadAttributeFromObjectNode readAttr__ = this.readAttr;
                    if (readAttr__ != null) {
                        lazyClass = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(current_, receiver);
                        // An existing instance whose guard fails or whose cached name differs
                        // counts as rejected. With a limit of one instance, that rejection stops a
                        // second fixed instance from being built.
                        if (!PyObjectGetMethod.isObjectGetAttribute(current_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass) || name != current_.cachedName_) {
                            count0_++;
                            current_ = null;
                        }
                    } else {
                        count0_++;
                        current_ = null;
                    }
                }
                if (current_ == null && count0_ < (1)) {
                    // Inserted as a child first, so that its inlined nodes are adopted before they
                    // run for the guard below.
                    current_ = insert(new PyObjectGetMethodNodeGen.GetFixedAttrData());
                    lazyClass = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(current_, receiver);
                    if (PyObjectGetMethod.isObjectGetAttribute(current_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass)) {
                        // The name becomes the cache key and is matched by reference on later
                        // calls.
                        current_.cachedName_ = name;
                        // The lookup node is created with this name. The dynamic case instead uses
                        // a Dynamic node that is created without a name.
                        LookupAttributeInMRONode lookupNode = current_.insert(LookupAttributeInMRONode.create(name));
                        Objects.requireNonNull(lookupNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        current_.lookupNode_ = lookupNode;
                        ReadAttributeFromObjectNode readAttrShared = this.readAttr;
                        ReadAttributeFromObjectNode readAttr__;
                        // Reuse the shared readAttr if the dynamic case already made one;
                        // otherwise create it as a child of the new data node.
                        if (readAttrShared != null) {
                            readAttr__ = readAttrShared;
                        } else {
                            readAttr__ = current_.insert(ReadAttributeFromObjectNode.create());
                            if (readAttr__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored in the shared field only if the field is still empty, so an
                        // existing node is never swapped out.
                        if (readAttr == null) {
                            readAttr = readAttr__;
                        }
                        // Another thread changed the cache after it was read. Start over with the
                        // new value rather than overwriting it.
                        if (!GET_FIXED_ATTR_CACHE_UPDATER.compareAndSet(this, original_, current_)) {
                            continue;
                        }
                        // The bit is set after the data is published; fast paths still null-check
                        // the data.
                        state_0 = state_0 | 0b1 /* add-active getFixedAttr */;
                        state_0_ = state_0;
                    } else {
                        // The receiver's class fails the guard, so the fixed case does not apply
                        // and the fresh data is dropped without being published.
                        current_ = null;
                    }
                }
                if (current_ != null) {
                    // this.readAttr is read again because it may have just been filled in above.
                    return PyObjectGetMethod.getFixedAttr((VirtualFrame) frameValue, current_, receiver, name, INLINED_GET_FIXED_ATTR_GET_CLASS_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass, current_.cachedName_, current_.lookupNode_, INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_, INLINED_GET_FIXED_ATTR_CALL_GET_NODE_, this.readAttr, INLINED_GET_FIXED_ATTR_RAISE_NODE_, INLINED_GET_FIXED_ATTR_HAS_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_ATTR_, INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_, INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_);
                }
                break;
            }
        }
        Object lazyClass_ = null;
        GetDynamicAttrData current_1_;
        while (true) {
            int count0_1_ = 0;
            current_1_ = GET_DYNAMIC_ATTR_CACHE_UPDATER.getVolatile(this);
            GetDynamicAttrData original_1_ = current_1_;
            // The labelled block keeps the existing data only if it is fully built, readAttr
            // exists and the guard passes; break check then skips the rejection code.
            check: {
                if (current_1_ != null) {
                    if ((current_1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                        ReadAttributeFromObjectNode readAttr_ = this.readAttr;
                        if (readAttr_ != null) {
                            lazyClass_ = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(current_1_, receiver);
                            if (PyObjectGetMethod.isObjectGetAttribute(current_1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_)) {
                                break check;
                            }
                        }
                    }
                    // Only a fully built instance counts as rejected. Guard-only data is discarded
                    // without counting, so a full instance may still be built.
                    if ((current_1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                        count0_1_++;
                    }
                    current_1_ = null;
                }
            }
            // Stop on a usable instance, or when the one allowed instance was rejected, which
            // makes count0_1_ equal to 1.
            if (current_1_ != null || count0_1_ >= (1)) {
                break;
            }
            current_1_ = insert(new PyObjectGetMethodNodeGen.GetDynamicAttrData());
            // lazyClass_ is computed with the fresh data node's inlined class node, which the
            // guard test below then reuses.
            lazyClass_ = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(current_1_, receiver);
            // Guard-ready step: the fresh data gets flag 0b1 and is published before the guard is
            // tested, so fallbackGuard_ can later use it. A copy made with the delegate
            // constructor, holding the same inlined state, becomes the instance to build fully.
            // original_1_ moves to the published data so that the final compareAndSet replaces it.
            if ((current_1_.getDynamicAttr_state_0_ & 0b1) == 0 /* is-not-active isObjectGetAttribute guard */) {
                current_1_.getDynamicAttr_state_0_ = current_1_.getDynamicAttr_state_0_ | 0b1 /* add-active isObjectGetAttribute guard */;
                if (!GET_DYNAMIC_ATTR_CACHE_UPDATER.compareAndSet(this, original_1_, current_1_)) {
                    continue;
                }
                original_1_ = current_1_;
                current_1_ = insert(new PyObjectGetMethodNodeGen.GetDynamicAttrData(current_1_));
            }
            // The receiver fails the guard. The guard-only data stays installed, no state bit
            // changes, and the search goes on to the foreign cases.
            if (!PyObjectGetMethod.isObjectGetAttribute(current_1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_)) {
                current_1_ = null;
                break;
            }
            // Created without a name, so one dynamic instance serves calls with any name.
            LookupAttributeInMRONode.Dynamic lookupNode_1 = current_1_.insert(LookupAttributeInMRONode.Dynamic.create());
            Objects.requireNonNull(lookupNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            current_1_.lookupNode_ = lookupNode_1;
            ReadAttributeFromObjectNode readAttr_Shared = this.readAttr;
            ReadAttributeFromObjectNode readAttr_;
            if (readAttr_Shared != null) {
                readAttr_ = readAttr_Shared;
            } else {
                readAttr_ = current_1_.insert(ReadAttributeFromObjectNode.create());
                if (readAttr_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (readAttr == null) {
                readAttr = readAttr_;
            }
            // The data is marked fully built before it is published.
            current_1_.getDynamicAttr_state_0_ = current_1_.getDynamicAttr_state_0_ | 0b10 /* add-active getDynamicAttr */;
            if (!GET_DYNAMIC_ATTR_CACHE_UPDATER.compareAndSet(this, original_1_, current_1_)) {
                continue;
            }
            // Dynamic replaces fixed: the fixed data is dropped and mask 0xfffffffe clears only
            // bit 0b1. Example: state 0b1 becomes 0b10.
            this.getFixedAttr_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-inactive getFixedAttr */;
            state_0 = state_0 | 0b10 /* add-active getDynamicAttr */;
            state_0_ = state_0;
            break;
        }
        // current_1_ is null here when the guard failed or the one dynamic instance was rejected.
        if (current_1_ != null) {
            return PyObjectGetMethod.getDynamicAttr(frameValue, current_1_, receiver, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_, current_1_.lookupNode_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_, this.readAttr, INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_);
        }
        // The cached-library case is not tried once the uncached-library case has replaced it.
        // Example: state 0b10 with a receiver that fails isObjectGetAttribute but is foreign
        // builds a cached-library instance, and the state becomes 0b110.
        if ((state_0 & 0b1000) == 0 /* is-not-active getForeignMethod with uncached library */) {
            while (true) {
                int count0_2_ = 0;
                GetForeignMethod0Data current_2_ = GET_FOREIGN_METHOD0_CACHE_UPDATER.getVolatile(this);
                GetForeignMethod0Data original_2_ = current_2_;
                // An existing instance is rejected if its library does not accept this receiver or
                // the receiver is not foreign.
                if (current_2_ != null && (!current_2_.lib_.accepts(receiver) || !PyObjectGetMethod.isForeignObject(current_2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, receiver))) {
                    count0_2_++;
                    current_2_ = null;
                }
                if (current_2_ == null && count0_2_ < (1)) {
                    current_2_ = insert(new PyObjectGetMethodNodeGen.GetForeignMethod0Data());
                    if (PyObjectGetMethod.isForeignObject(current_2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                        current_2_.toJavaString_ = current_2_.insert(TruffleString.ToJavaStringNode.create());
                        Objects.requireNonNull(current_2_.toJavaString_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The library is created for this receiver; afterwards the data serves
                        // only receivers that library accepts.
                        current_2_.lib_ = current_2_.insert((INTEROP_LIBRARY_.create(receiver)));
                        Objects.requireNonNull(current_2_.lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        if (!GET_FOREIGN_METHOD0_CACHE_UPDATER.compareAndSet(this, original_2_, current_2_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b100 /* add-active getForeignMethod with cached library */;
                        state_0_ = state_0;
                    } else {
                        // Not foreign: the fresh data is dropped and the search moves on.
                        current_2_ = null;
                    }
                }
                if (current_2_ != null) {
                    return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, current_2_, receiver, name, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD0_GET_ATTR_, INLINED_GET_FOREIGN_METHOD0_IS_ATTR_ERROR_, current_2_.toJavaString_, current_2_.lib_);
                }
                break;
            }
        }
        // The uncached-library section runs with this node as the current encapsulating node,
        // restored in finally whether it returns, breaks or throws.
        InteropLibrary lib = null;
        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
        Node encapsulatingNode_ = encapsulating_.set(this);
        try {
            while (true) {
                int count0_3_ = 0;
                GetForeignMethod1Data current_3_ = GET_FOREIGN_METHOD1_CACHE_UPDATER.getVolatile(this);
                GetForeignMethod1Data original_3_ = current_3_;
                if (current_3_ != null) {
                    // A fully built instance is reused for a foreign receiver together with the
                    // uncached library; no per-receiver library is kept in this case.
                    if ((current_3_.getForeignMethod1_state_0_ & 0b10) != 0 && PyObjectGetMethod.isForeignObject(current_3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                        lib = INTEROP_LIBRARY_.getUncached();
                    } else {
                        // A fully built but non-matching instance counts as rejected; guard-only
                        // data is discarded without counting.
                        if ((current_3_.getForeignMethod1_state_0_ & 0b10) != 0 /* is-active getForeignMethod with uncached library */) {
                            count0_3_++;
                        }
                        current_3_ = null;
                    }
                }
                if (current_3_ == null && count0_3_ < (1)) {
                    current_3_ = insert(new PyObjectGetMethodNodeGen.GetForeignMethod1Data());
                    // Same guard-ready step as in the dynamic case. Flag 0b1 is set and the data
                    // published before isForeignObject is tested, so fallbackGuard_ can use it; a
                    // delegate copy then continues.
                    if ((current_3_.getForeignMethod1_state_0_ & 0b1) == 0 /* is-not-active isForeignObject guard */) {
                        current_3_.getForeignMethod1_state_0_ = current_3_.getForeignMethod1_state_0_ | 0b1 /* add-active isForeignObject guard */;
                        if (!GET_FOREIGN_METHOD1_CACHE_UPDATER.compareAndSet(this, original_3_, current_3_)) {
                            continue;
                        }
                        original_3_ = current_3_;
                        current_3_ = insert(new PyObjectGetMethodNodeGen.GetForeignMethod1Data(current_3_));
                    }
                    if (PyObjectGetMethod.isForeignObject(current_3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                        current_3_.toJavaString_ = current_3_.insert(TruffleString.ToJavaStringNode.create());
                        Objects.requireNonNull(current_3_.toJavaString_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        lib = INTEROP_LIBRARY_.getUncached();
                        current_3_.getForeignMethod1_state_0_ = current_3_.getForeignMethod1_state_0_ | 0b10 /* add-active getForeignMethod with uncached library */;
                        if (!GET_FOREIGN_METHOD1_CACHE_UPDATER.compareAndSet(this, original_3_, current_3_)) {
                            continue;
                        }
                        // Uncached-library replaces cached-library: the cached data is dropped and
                        // mask 0xfffffffb clears only bit 0b100. Example: state 0b110 becomes
                        // 0b1010.
                        this.getForeignMethod0_cache = null;
                        state_0 = state_0 & 0xfffffffb /* remove-inactive getForeignMethod with cached library */;
                        state_0 = state_0 | 0b1000 /* add-active getForeignMethod with uncached library */;
                        state_0_ = state_0;
                    } else {
                        current_3_ = null;
                    }
                }
                // lib is assigned on both the reuse path and the build path, so it is non-null
                // whenever current_3_ is.
                if (current_3_ != null) {
                    return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, current_3_, receiver, name, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD1_GET_ATTR_, INLINED_GET_FOREIGN_METHOD1_IS_ATTR_ERROR_, current_3_.toJavaString_, lib);
                }
                break;
            }
        } finally {
            encapsulating_.set(encapsulatingNode_);
        }
        {
            // Reached when no earlier case applied. Example: state 0b10 with a receiver that fails
            // the dynamic guard and is not foreign leaves guard-only foreign data installed and
            // ends with state 0b10010. A fresh FallbackData is inserted each time control gets
            // here.
            FallbackData fallback__ = insert(new PyObjectGetMethodNodeGen.FallbackData());
            // Makes the writes that set up the new data node visible to other threads before the
            // reference to it.
            VarHandle.storeStoreFence();
            fallback_cache = fallback__;
            state_0 = state_0 | 0b10000 /* add-active fallback */;
            state_0_ = state_0;
            return PyObjectGetMethod.getGenericAttr(frameValue, fallback__, receiver, name, INLINED_FALLBACK_GET_ATTR_);
        }
    }

    /**
     * Factory for the node form; it never returns null.
     */
    @NeverDefault
    public static PyObjectGetMethod create() {
        return new PyObjectGetMethodNodeGen();
    }

    /**
     * Returns the shared instance, which keeps no specialization state.
     */
    @NeverDefault
    public static PyObjectGetMethod getUncached() {
        return UNCACHED;
    }

    /**
     * Builds the form whose state lives in a host node. The target must supply one 5-bit state
     * field for the five specialization bits, then six Node reference fields for readAttr and the
     * five caches, in that order.
     */
    @NeverDefault
    public static PyObjectGetMethod inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds the fixed-name case's cached name, its lookup node and the fields where its inlined
     * nodes keep their state. DenyReplace stops it from being replaced in the node tree.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetFixedAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getFixedAttr_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getFixedAttr_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getFixedAttr_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_getClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_getClass__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getFixedAttr_getTypeSlotsNode__field1_;
        /**
         * Compared by reference with the name of each call.
         */
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        /**
         * Lookup node created for cachedName_ and passed to getFixedAttr.
         */
        @Node.Child LookupAttributeInMRONode lookupNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getFixedAttr_getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field5_;

        GetFixedAttrData() {
        }

        /**
         * Lookup passed to InlineSupport so its field handles can reach the private fields of this
         * class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the dynamic case's lookup node and inlined-node fields. Flags 0b1 and 0b10 in
     * getDynamicAttr_state_0_ tell guard-only data apart from fully built data.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetDynamicAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getTypeSlotsNode__field1_;
        @Node.Child LookupAttributeInMRONode.Dynamic lookupNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field5_;

        GetDynamicAttrData() {
        }

        /**
         * Copy constructor used after guard-only data is published. It takes over every state int
         * and reference, so state recorded on the guard-only instance carries into the full one,
         * while the published instance is not changed in place.
         */
        GetDynamicAttrData(PyObjectGetMethodNodeGen.GetDynamicAttrData delegate) {
            this.getDynamicAttr_state_0_ = delegate.getDynamicAttr_state_0_;
            this.getDynamicAttr_state_1_ = delegate.getDynamicAttr_state_1_;
            this.getDynamicAttr_state_2_ = delegate.getDynamicAttr_state_2_;
            this.getDynamicAttr_getClass__field1_ = delegate.getDynamicAttr_getClass__field1_;
            this.getDynamicAttr_getClass__field2_ = delegate.getDynamicAttr_getClass__field2_;
            this.getDynamicAttr_getTypeSlotsNode__field1_ = delegate.getDynamicAttr_getTypeSlotsNode__field1_;
            this.lookupNode_ = delegate.lookupNode_;
            this.getDynamicAttr_getSlotsNode__field1_ = delegate.getDynamicAttr_getSlotsNode__field1_;
            this.getDynamicAttr_getSlotsNode__field2_ = delegate.getDynamicAttr_getSlotsNode__field2_;
            this.getDynamicAttr_getSlotsNode__field3_ = delegate.getDynamicAttr_getSlotsNode__field3_;
            this.getDynamicAttr_callGetNode__field1_ = delegate.getDynamicAttr_callGetNode__field1_;
            this.getDynamicAttr_callGetNode__field2_ = delegate.getDynamicAttr_callGetNode__field2_;
            this.getDynamicAttr_callGetNode__field3_ = delegate.getDynamicAttr_callGetNode__field3_;
            this.getDynamicAttr_callGetNode__field4_ = delegate.getDynamicAttr_callGetNode__field4_;
            this.getDynamicAttr_callGetNode__field5_ = delegate.getDynamicAttr_callGetNode__field5_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the cached-library foreign case: an InteropLibrary created for one receiver, a string
     * conversion node and the inlined-node fields.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetForeignMethod0Data extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getForeignMethod0_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_getAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_isAttrError__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_isAttrError__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_isAttrError__field3_;
        @Node.Child TruffleString.ToJavaStringNode toJavaString_;
        /**
         * Library created for one receiver; its accepts decides whether this data serves a later
         * receiver.
         */
        @Node.Child InteropLibrary lib_;

        GetForeignMethod0Data() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the uncached-library foreign case; no library is kept, since each use fetches the
     * uncached one. Flags 0b1 and 0b10 of getForeignMethod1_state_0_ mark guard-ready and fully
     * built data.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetForeignMethod1Data extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getForeignMethod1_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getForeignMethod1_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_getAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_isAttrError__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_isAttrError__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_isAttrError__field3_;
        @Node.Child TruffleString.ToJavaStringNode toJavaString_;

        GetForeignMethod1Data() {
        }

        /**
         * Copy constructor playing the same role as the dynamic one, carrying every state int and
         * reference into the instance that is built fully.
         */
        GetForeignMethod1Data(PyObjectGetMethodNodeGen.GetForeignMethod1Data delegate) {
            this.getForeignMethod1_state_0_ = delegate.getForeignMethod1_state_0_;
            this.getForeignMethod1_state_1_ = delegate.getForeignMethod1_state_1_;
            this.getForeignMethod1_getAttr__field1_ = delegate.getForeignMethod1_getAttr__field1_;
            this.getForeignMethod1_getAttr__field2_ = delegate.getForeignMethod1_getAttr__field2_;
            this.getForeignMethod1_isAttrError__field1_ = delegate.getForeignMethod1_isAttrError__field1_;
            this.getForeignMethod1_isAttrError__field2_ = delegate.getForeignMethod1_isAttrError__field2_;
            this.getForeignMethod1_isAttrError__field3_ = delegate.getForeignMethod1_isAttrError__field3_;
            this.toJavaString_ = delegate.toJavaString_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds only the state of the fallback's attribute getter.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttr__field2_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Keeps no state: each call picks the case from scratch with uncached nodes, passing
     * inliningTarget where the node form passes a data node. It tries dynamic lookup first and has
     * no fixed-name case, then foreign, then generic.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetMethod implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object receiver,
                        TruffleString name) {
            // Same guard as the dynamic case, tested with the uncached class and type-slot nodes.
            if (PyObjectGetMethod.isObjectGetAttribute(inliningTarget, TpSlots.GetCachedTpSlotsNode.getUncached(), (GetClassNode.getUncached().execute(inliningTarget, receiver)))) {
                return PyObjectGetMethod.getDynamicAttr(frameValue, inliningTarget, receiver, name, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), (GetClassNode.getUncached().execute(inliningTarget, receiver)), LookupAttributeInMRONode.Dynamic.getUncached(), TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached(), ReadAttributeFromObjectNode.getUncached(), PRaiseNode.getUncached());
            }
            if (PyObjectGetMethod.isForeignObject(inliningTarget, IsForeignObjectNodeGen.getUncached(), receiver)) {
                // The library is fetched with getUncached(receiver) on each call, for this
                // receiver.
                return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, inliningTarget, receiver, name, IsForeignObjectNodeGen.getUncached(), PyObjectGetAttr.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), TruffleString.ToJavaStringNode.getUncached(), (INTEROP_LIBRARY_.getUncached(receiver)));
            }
            // Neither guard held, so the generic attribute lookup is used.
            return PyObjectGetMethod.getGenericAttr(frameValue, inliningTarget, receiver, name, PyObjectGetAttr.getUncached());
        }
    }

    /**
     * Form whose state and caches live in fields of a host node, given as inliningTarget. It
     * follows the same steps as the node form, but every field access goes through the handles
     * below and new data nodes are inserted under inliningTarget.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetMethod implements UnadoptableNode {

        /**
         * Handle to the host's 5-bit field, which holds the same specialization bits as the node
         * form's state_0_.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readAttr;
        private final InlineSupport.ReferenceField<PyObjectGetMethodNodeGen.GetFixedAttrData> getFixedAttr_cache;
        private final InlineSupport.ReferenceField<PyObjectGetMethodNodeGen.GetDynamicAttrData> getDynamicAttr_cache;
        private final InlineSupport.ReferenceField<PyObjectGetMethodNodeGen.GetForeignMethod0Data> getForeignMethod0_cache;
        private final InlineSupport.ReferenceField<PyObjectGetMethodNodeGen.GetForeignMethod1Data> getForeignMethod1_cache;
        private final InlineSupport.ReferenceField<PyObjectGetMethodNodeGen.FallbackData> fallback_cache;

        /**
         * The indices must match the order that inline() requires: state at index 0, then readAttr
         * and the five caches at 1 to 6.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectGetMethod.class);
            this.state_0_ = target.getState(0, 5);
            this.readAttr = target.getReference(1, ReadAttributeFromObjectNode.class);
            this.getFixedAttr_cache = target.getReference(2, PyObjectGetMethodNodeGen.GetFixedAttrData.class);
            this.getDynamicAttr_cache = target.getReference(3, PyObjectGetMethodNodeGen.GetDynamicAttrData.class);
            this.getForeignMethod0_cache = target.getReference(4, PyObjectGetMethodNodeGen.GetForeignMethod0Data.class);
            this.getForeignMethod1_cache = target.getReference(5, PyObjectGetMethodNodeGen.GetForeignMethod1Data.class);
            this.fallback_cache = target.getReference(6, PyObjectGetMethodNodeGen.FallbackData.class);
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object receiver,
                        TruffleString name) {
            // Read through the handle from the host node, since this object is shared and holds no
            // state itself.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active getFixedAttr */) {
                    PyObjectGetMethodNodeGen.GetFixedAttrData getFixedAttrCache = this.getFixedAttr_cache.get(inliningTarget);
                    if (getFixedAttrCache != null) {
                        ReadAttributeFromObjectNode readAttr__ = this.readAttr.get(inliningTarget);
                        if (readAttr__ != null) {
                            Object lazyClass__ = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(getFixedAttrCache, receiver);
                            if (PyObjectGetMethod.isObjectGetAttribute(getFixedAttrCache, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__)) {
                                if (name == getFixedAttrCache.cachedName_) {
                                    return PyObjectGetMethod.getFixedAttr((VirtualFrame) frameValue, getFixedAttrCache, receiver, name, INLINED_GET_FIXED_ATTR_GET_CLASS_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__, getFixedAttrCache.cachedName_, getFixedAttrCache.lookupNode_, INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_, INLINED_GET_FIXED_ATTR_CALL_GET_NODE_, readAttr__, INLINED_GET_FIXED_ATTR_RAISE_NODE_, INLINED_GET_FIXED_ATTR_HAS_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_ATTR_, INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_, INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active getDynamicAttr */) {
                    PyObjectGetMethodNodeGen.GetDynamicAttrData getDynamicAttrCache = this.getDynamicAttr_cache.get(inliningTarget);
                    if (getDynamicAttrCache != null) {
                        if ((getDynamicAttrCache.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                            ReadAttributeFromObjectNode readAttr_ = this.readAttr.get(inliningTarget);
                            if (readAttr_ != null) {
                                Object lazyClass_ = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(getDynamicAttrCache, receiver);
                                if (PyObjectGetMethod.isObjectGetAttribute(getDynamicAttrCache, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_)) {
                                    return PyObjectGetMethod.getDynamicAttr(frameValue, getDynamicAttrCache, receiver, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_, getDynamicAttrCache.lookupNode_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_, readAttr_, INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active getForeignMethod with cached library */) {
                    PyObjectGetMethodNodeGen.GetForeignMethod0Data getForeignMethod0Cache = this.getForeignMethod0_cache.get(inliningTarget);
                    if (getForeignMethod0Cache != null) {
                        if (getForeignMethod0Cache.lib_.accepts(receiver)) {
                            if (PyObjectGetMethod.isForeignObject(getForeignMethod0Cache, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                                return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, getForeignMethod0Cache, receiver, name, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD0_GET_ATTR_, INLINED_GET_FOREIGN_METHOD0_IS_ATTR_ERROR_, getForeignMethod0Cache.toJavaString_, getForeignMethod0Cache.lib_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active getForeignMethod with uncached library */) {
                    PyObjectGetMethodNodeGen.GetForeignMethod1Data getForeignMethod1Cache = this.getForeignMethod1_cache.get(inliningTarget);
                    if (getForeignMethod1Cache != null) {
                        if ((getForeignMethod1Cache.getForeignMethod1_state_0_ & 0b10) != 0 /* is-active getForeignMethod with uncached library */) {
                            if (PyObjectGetMethod.isForeignObject(getForeignMethod1Cache, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                                // Boundary variant that sets inliningTarget, not this, as the
                                // encapsulating node.
                                return getForeignMethod1Boundary0(state_0, frameValue.materialize(), getForeignMethod1Cache, inliningTarget, receiver, name);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active fallback */) {
                    PyObjectGetMethodNodeGen.FallbackData fallbackCache = this.fallback_cache.get(inliningTarget);
                    if (fallbackCache != null) {
                        // Same fallback test as the node form, with the data nodes read from the
                        // host.
                        if (fallbackGuard_(state_0, inliningTarget, receiver, name)) {
                            return PyObjectGetMethod.getGenericAttr(frameValue, fallbackCache, receiver, name, INLINED_FALLBACK_GET_ATTR_);
                        }
                    }
                }
            }
            // No case matched for this host's state; specialize in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, receiver, name);
        }

        /**
         * Same test as the node form's fallbackGuard_, with the dynamic and foreign data nodes
         * read from the host's fields.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object receiver, TruffleString name) {
            GetDynamicAttrData s1 = this.getDynamicAttr_cache.get(inliningTarget);
            if (s1 != null) {
                if ((s1.getDynamicAttr_state_0_ & 0b1) != 0 /* is-active isObjectGetAttribute guard */) {
                    if ((!(PyObjectGetMethod.isObjectGetAttribute(s1, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(s1, receiver))))) {
                        GetForeignMethod1Data s2 = this.getForeignMethod1_cache.get(inliningTarget);
                        if (s2 != null) {
                            if ((s2.getForeignMethod1_state_0_ & 0b1) != 0 /* is-active isForeignObject guard */) {
                                if ((!(PyObjectGetMethod.isForeignObject(s2, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)))) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                }
            }
            return false;
        }

        /**
         * The encapsulating node is inliningTarget because this object is unadoptable and has no
         * place in a tree.
         */
        @CompilerDirectives.TruffleBoundary
        private Object getForeignMethod1Boundary0(int state_0, MaterializedFrame frameValue, GetForeignMethod1Data getForeignMethod1Cache, Node inliningTarget, Object receiver, TruffleString name) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
            try {
                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                return PyObjectGetMethod.getForeignMethod(frameValue, getForeignMethod1Cache, receiver, name, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD1_GET_ATTR_, INLINED_GET_FOREIGN_METHOD1_IS_ATTR_ERROR_, getForeignMethod1Cache.toJavaString_, lib);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        /**
         * Slow path with the same steps as the node form's executeAndSpecialize. Caches are read
         * with getVolatile and swapped with compareAndSet on the host's fields.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object receiver,
                        TruffleString name) {
            int state_0 = state_0_.get(inliningTarget);
            Object lazyClass = null;
            if ((state_0 & 0b10) == 0 /* is-not-active getDynamicAttr */) {
                while (true) {
                    int count0_ = 0;
                    PyObjectGetMethodNodeGen.GetFixedAttrData current_ = this.getFixedAttr_cache.getVolatile(inliningTarget);
                    PyObjectGetMethodNodeGen.GetFixedAttrData original_ = current_;
                    if (current_ != null) {
                        ReadAttributeFromObjectNode readAttr__ = this.readAttr.get(inliningTarget);
                        if (readAttr__ != null) {
                            lazyClass = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(current_, receiver);
                            if (!PyObjectGetMethod.isObjectGetAttribute(current_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass) || name != current_.cachedName_) {
                                count0_++;
                                current_ = null;
                            }
                        } else {
                            count0_++;
                            current_ = null;
                        }
                    }
                    if (current_ == null && count0_ < (1)) {
                        // Inserted under inliningTarget, since this object cannot adopt children.
                        current_ = inliningTarget.insert(new PyObjectGetMethodNodeGen.GetFixedAttrData());
                        lazyClass = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(current_, receiver);
                        if (PyObjectGetMethod.isObjectGetAttribute(current_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass)) {
                            current_.cachedName_ = name;
                            LookupAttributeInMRONode lookupNode = current_.insert(LookupAttributeInMRONode.create(name));
                            Objects.requireNonNull(lookupNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current_.lookupNode_ = lookupNode;
                            ReadAttributeFromObjectNode readAttrShared = this.readAttr.get(inliningTarget);
                            ReadAttributeFromObjectNode readAttr__;
                            if (readAttrShared != null) {
                                readAttr__ = readAttrShared;
                            } else {
                                readAttr__ = current_.insert(ReadAttributeFromObjectNode.create());
                                if (readAttr__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared readAttr lives in a host field and is filled only while
                            // that field is empty.
                            if (readAttr.get(inliningTarget) == null) {
                                readAttr.set(inliningTarget, readAttr__);
                            }
                            if (!this.getFixedAttr_cache.compareAndSet(inliningTarget, original_, current_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active getFixedAttr */;
                            state_0_.set(inliningTarget, state_0);
                        } else {
                            current_ = null;
                        }
                    }
                    if (current_ != null) {
                        return PyObjectGetMethod.getFixedAttr((VirtualFrame) frameValue, current_, receiver, name, INLINED_GET_FIXED_ATTR_GET_CLASS_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass, current_.cachedName_, current_.lookupNode_, INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_, INLINED_GET_FIXED_ATTR_CALL_GET_NODE_, this.readAttr.get(inliningTarget), INLINED_GET_FIXED_ATTR_RAISE_NODE_, INLINED_GET_FIXED_ATTR_HAS_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_ATTR_, INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_, INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_);
                    }
                    break;
                }
            }
            Object lazyClass_ = null;
            PyObjectGetMethodNodeGen.GetDynamicAttrData current_1_;
            while (true) {
                int count0_1_ = 0;
                current_1_ = this.getDynamicAttr_cache.getVolatile(inliningTarget);
                PyObjectGetMethodNodeGen.GetDynamicAttrData original_1_ = current_1_;
                check: {
                    if (current_1_ != null) {
                        if ((current_1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                            ReadAttributeFromObjectNode readAttr_ = this.readAttr.get(inliningTarget);
                            if (readAttr_ != null) {
                                lazyClass_ = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(current_1_, receiver);
                                if (PyObjectGetMethod.isObjectGetAttribute(current_1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_)) {
                                    break check;
                                }
                            }
                        }
                        if ((current_1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                            count0_1_++;
                        }
                        current_1_ = null;
                    }
                }
                if (current_1_ != null || count0_1_ >= (1)) {
                    break;
                }
                current_1_ = inliningTarget.insert(new PyObjectGetMethodNodeGen.GetDynamicAttrData());
                lazyClass_ = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(current_1_, receiver);
                if ((current_1_.getDynamicAttr_state_0_ & 0b1) == 0 /* is-not-active isObjectGetAttribute guard */) {
                    current_1_.getDynamicAttr_state_0_ = current_1_.getDynamicAttr_state_0_ | 0b1 /* add-active isObjectGetAttribute guard */;
                    if (!this.getDynamicAttr_cache.compareAndSet(inliningTarget, original_1_, current_1_)) {
                        continue;
                    }
                    original_1_ = current_1_;
                    current_1_ = inliningTarget.insert(new PyObjectGetMethodNodeGen.GetDynamicAttrData(current_1_));
                }
                if (!PyObjectGetMethod.isObjectGetAttribute(current_1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_)) {
                    current_1_ = null;
                    break;
                }
                LookupAttributeInMRONode.Dynamic lookupNode_1 = current_1_.insert(LookupAttributeInMRONode.Dynamic.create());
                Objects.requireNonNull(lookupNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                current_1_.lookupNode_ = lookupNode_1;
                ReadAttributeFromObjectNode readAttr_Shared = this.readAttr.get(inliningTarget);
                ReadAttributeFromObjectNode readAttr_;
                if (readAttr_Shared != null) {
                    readAttr_ = readAttr_Shared;
                } else {
                    readAttr_ = current_1_.insert(ReadAttributeFromObjectNode.create());
                    if (readAttr_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (readAttr.get(inliningTarget) == null) {
                    readAttr.set(inliningTarget, readAttr_);
                }
                current_1_.getDynamicAttr_state_0_ = current_1_.getDynamicAttr_state_0_ | 0b10 /* add-active getDynamicAttr */;
                if (!this.getDynamicAttr_cache.compareAndSet(inliningTarget, original_1_, current_1_)) {
                    continue;
                }
                // The fixed data is dropped from the host field as the dynamic case takes over.
                this.getFixedAttr_cache.set(inliningTarget, null);
                state_0 = state_0 & 0xfffffffe /* remove-inactive getFixedAttr */;
                state_0 = state_0 | 0b10 /* add-active getDynamicAttr */;
                state_0_.set(inliningTarget, state_0);
                break;
            }
            if (current_1_ != null) {
                return PyObjectGetMethod.getDynamicAttr(frameValue, current_1_, receiver, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass_, current_1_.lookupNode_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_, this.readAttr.get(inliningTarget), INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_);
            }
            if ((state_0 & 0b1000) == 0 /* is-not-active getForeignMethod with uncached library */) {
                while (true) {
                    int count0_2_ = 0;
                    GetForeignMethod0Data current_2_ = this.getForeignMethod0_cache.getVolatile(inliningTarget);
                    GetForeignMethod0Data original_2_ = current_2_;
                    if (current_2_ != null && (!current_2_.lib_.accepts(receiver) || !PyObjectGetMethod.isForeignObject(current_2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, receiver))) {
                        count0_2_++;
                        current_2_ = null;
                    }
                    if (current_2_ == null && count0_2_ < (1)) {
                        current_2_ = inliningTarget.insert(new PyObjectGetMethodNodeGen.GetForeignMethod0Data());
                        if (PyObjectGetMethod.isForeignObject(current_2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                            current_2_.toJavaString_ = current_2_.insert(TruffleString.ToJavaStringNode.create());
                            Objects.requireNonNull(current_2_.toJavaString_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current_2_.lib_ = current_2_.insert((INTEROP_LIBRARY_.create(receiver)));
                            Objects.requireNonNull(current_2_.lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            if (!this.getForeignMethod0_cache.compareAndSet(inliningTarget, original_2_, current_2_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b100 /* add-active getForeignMethod with cached library */;
                            state_0_.set(inliningTarget, state_0);
                        } else {
                            current_2_ = null;
                        }
                    }
                    if (current_2_ != null) {
                        return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, current_2_, receiver, name, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD0_GET_ATTR_, INLINED_GET_FOREIGN_METHOD0_IS_ATTR_ERROR_, current_2_.toJavaString_, current_2_.lib_);
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            // The encapsulating node for uncached library use is the host node.
            Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
            try {
                while (true) {
                    int count0_3_ = 0;
                    GetForeignMethod1Data current_3_ = this.getForeignMethod1_cache.getVolatile(inliningTarget);
                    GetForeignMethod1Data original_3_ = current_3_;
                    if (current_3_ != null) {
                        if ((current_3_.getForeignMethod1_state_0_ & 0b10) != 0 && PyObjectGetMethod.isForeignObject(current_3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                            lib = INTEROP_LIBRARY_.getUncached();
                        } else {
                            if ((current_3_.getForeignMethod1_state_0_ & 0b10) != 0 /* is-active getForeignMethod with uncached library */) {
                                count0_3_++;
                            }
                            current_3_ = null;
                        }
                    }
                    if (current_3_ == null && count0_3_ < (1)) {
                        current_3_ = inliningTarget.insert(new PyObjectGetMethodNodeGen.GetForeignMethod1Data());
                        if ((current_3_.getForeignMethod1_state_0_ & 0b1) == 0 /* is-not-active isForeignObject guard */) {
                            current_3_.getForeignMethod1_state_0_ = current_3_.getForeignMethod1_state_0_ | 0b1 /* add-active isForeignObject guard */;
                            if (!this.getForeignMethod1_cache.compareAndSet(inliningTarget, original_3_, current_3_)) {
                                continue;
                            }
                            original_3_ = current_3_;
                            current_3_ = inliningTarget.insert(new PyObjectGetMethodNodeGen.GetForeignMethod1Data(current_3_));
                        }
                        if (PyObjectGetMethod.isForeignObject(current_3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, receiver)) {
                            current_3_.toJavaString_ = current_3_.insert(TruffleString.ToJavaStringNode.create());
                            Objects.requireNonNull(current_3_.toJavaString_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            lib = INTEROP_LIBRARY_.getUncached();
                            current_3_.getForeignMethod1_state_0_ = current_3_.getForeignMethod1_state_0_ | 0b10 /* add-active getForeignMethod with uncached library */;
                            if (!this.getForeignMethod1_cache.compareAndSet(inliningTarget, original_3_, current_3_)) {
                                continue;
                            }
                            // Clears the host's cached-library data as the uncached-library case
                            // replaces it.
                            this.getForeignMethod0_cache.set(inliningTarget, null);
                            state_0 = state_0 & 0xfffffffb /* remove-inactive getForeignMethod with cached library */;
                            state_0 = state_0 | 0b1000 /* add-active getForeignMethod with uncached library */;
                            state_0_.set(inliningTarget, state_0);
                        } else {
                            current_3_ = null;
                        }
                    }
                    if (current_3_ != null) {
                        return PyObjectGetMethod.getForeignMethod((VirtualFrame) frameValue, current_3_, receiver, name, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, INLINED_GET_FOREIGN_METHOD1_GET_ATTR_, INLINED_GET_FOREIGN_METHOD1_IS_ATTR_ERROR_, current_3_.toJavaString_, lib);
                    }
                    break;
                }
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
            {
                // The fallback data is inserted under the host and published to the host field
                // after the fence.
                FallbackData fallback__ = inliningTarget.insert(new PyObjectGetMethodNodeGen.FallbackData());
                VarHandle.storeStoreFence();
                this.fallback_cache.set(inliningTarget, fallback__);
                state_0 = state_0 | 0b10000 /* add-active fallback */;
                state_0_.set(inliningTarget, state_0);
                return PyObjectGetMethod.getGenericAttr(frameValue, fallback__, receiver, name, INLINED_FALLBACK_GET_ATTR_);
            }
        }
    }
}
