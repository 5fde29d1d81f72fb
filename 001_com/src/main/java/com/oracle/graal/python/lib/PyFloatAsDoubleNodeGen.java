/*
 * Turns an arbitrary value into a Java double for PyFloatAsDoubleNode by picking among seven
 * specializations at run time: double, PFloat, int, long, boolean, a native object whose class is
 * a float subtype, and a generic doObject path. The Inlined variant keeps a 7-bit state word
 * inside the host node. Each bit records a specialization that has been seen. execute tries the
 * enabled bits in a fixed order and otherwise drops to executeAndSpecialize, which sets the bit
 * and runs that case. The native and generic cases keep their helper nodes in NativeData and
 * FallbackData children, which the host references. Uncached runs the same dispatch with no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.floats.PFloat;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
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
import java.util.Objects;

@GeneratedBy(PyFloatAsDoubleNode.class)
public final class PyFloatAsDoubleNodeGen {
    /**
     * Bit layout of NativeData.native_state_0_: bit 0 (0b1) marks the cached isSubtype node as set
     * up, bit 1 (0b10) marks doNative as active, and bits 2 to 17 belong to the inlined
     * GetClassNode below.
     */
    private static final InlineSupport.StateField NATIVE_PY_FLOAT_AS_DOUBLE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
    /**
     * The GetClassNode used by the native case is stored inside each NativeData, not in the host.
     * It uses 16 state bits starting at bit 2 and two Node reference fields of NativeData, so
     * every NativeData copy carries its own class-lookup cache.
     */
    private static final GetClassNode INLINED_NATIVE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyFloatAsDoubleNodeGen.NATIVE_PY_FLOAT_AS_DOUBLE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field2_", Node.class)));
    /**
     * fallback_state_0_ is filled completely by inlined helpers: GetClassNode takes bits 0 to 15,
     * GetCachedTpSlotsNode bits 16 to 23, CallSlotUnaryNode bits 24 to 27, and PyNumberIndexNode
     * bits 28 to 31. Together that is 32 bits, so the remaining helpers need a second state word.
     */
    private static final InlineSupport.StateField FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_FALLBACK_CALL_FLOAT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field4_", Node.class)));
    private static final PyNumberIndexNode INLINED_FALLBACK_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_indexNode__field1_", Node.class)));
    /**
     * fallback_state_1_ holds PyLongAsDoubleNode in two sub-ranges, bits 0 to 6 and bits 7 to 11,
     * and PRaiseNode at bit 12, which leaves bits 13 and up free.
     */
    private static final InlineSupport.StateField FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final PyLongAsDoubleNode INLINED_FALLBACK_AS_DOUBLE_NODE_ = PyLongAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsDoubleNode.class, PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 7), PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_asDoubleNode__field2_", Node.class)));
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, PyFloatAsDoubleNodeGen.FALLBACK_PY_FLOAT_AS_DOUBLE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(12, 1)));
    /**
     * A single stateless instance that getUncached hands out. It can be shared because Uncached
     * keeps no fields.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyFloatAsDoubleNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply one state field with at least 7 bits and two Node reference fields.
     * Their order matches the indices that the Inlined constructor reads: 0 is state, 1 is
     * NativeData, 2 is FallbackData.
     */
    @NeverDefault
    public static PyFloatAsDoubleNode inline(@InlineSupport.RequiredFields({
                    @InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
    }) InlineSupport.InlineTarget target) {
        // A new Inlined is only a set of accessors. All mutable state lives in the host node that
        // is passed to execute, so a single Inlined can serve one host field layout.
        return new Inlined(target);
    }

    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends PyFloatAsDoubleNode implements UnadoptableNode {

        /**
         * Bits of the host state word: 0b1 doDouble, 0b10 doPFloat, 0b100 doInt, 0b1000 doLong,
         * 0b10000 doBoolean, 0b100000 doNative, and 0b1000000 doObject. Seven bits match the width
         * declared in inline. Bits are only ever ORed in and never cleared.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Stays null until the native case is first specialized. It is replaced by
         * compare-and-set, so readers may see an older but fully built NativeData.
         */
        private final InlineSupport.ReferenceField<NativeData> native_cache;
        /**
         * Stays null until the generic path is first taken. After that it points to the
         * FallbackData whose fields back every inlined fallback helper.
         */
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            // Guards against inlining this node into a field that was declared for an unrelated
            // node type.
            assert target.getTargetClass().isAssignableFrom(PyFloatAsDoubleNode.class);
            this.state_0_ = target.getState(0, 7);
            this.native_cache = target.getReference(1, NativeData.class);
            this.fallback_cache = target.getReference(2, FallbackData.class);
        }

        @Override
        public double execute(VirtualFrame frameValue, Node node, Object object) {
            // State is read from the host node argument, not from this object, because the Inlined
            // instance holds only field accessors.
            int state_0 = state_0_.get(node);
            // A zero state means nothing has been specialized yet, so every check is skipped and
            // control goes straight to executeAndSpecialize.
            if (state_0 != 0 /* is-active */) {
                // Each fast check needs both its state bit and a matching Java type. An Integer
                // that arrives while only 0b1 is set therefore fails every check and falls through
                // to specialization.
                if ((state_0 & 0b1 /* is-state_0 doDouble(double) */) != 0 /* is-state_0 doDouble(double) */ && object instanceof Double) {
                    double object1 = (double) object;
                    return PyFloatAsDoubleNode.doDouble(object1);
                }
                if ((state_0 & 0b10 /* is-state_0 doPFloat(PFloat) */) != 0 /* is-state_0 doPFloat(PFloat) */ && object instanceof PFloat) {
                    PFloat object1 = (PFloat) object;
                    return PyFloatAsDoubleNode.doPFloat(object1);
                }
                if ((state_0 & 0b100 /* is-state_0 doInt(int) */) != 0 /* is-state_0 doInt(int) */ && object instanceof Integer) {
                    int object1 = (int) object;
                    return PyFloatAsDoubleNode.doInt(object1);
                }
                if ((state_0 & 0b1000 /* is-state_0 doLong(long) */) != 0 /* is-state_0 doLong(long) */ && object instanceof Long) {
                    long object1 = (long) object;
                    return PyFloatAsDoubleNode.doLong(object1);
                }
                if ((state_0 & 0b10000 /* is-state_0 doBoolean(boolean) */) != 0 /* is-state_0 doBoolean(boolean) */ && object instanceof Boolean) {
                    boolean object1 = (boolean) object;
                    return PyFloatAsDoubleNode.doBoolean(object1);
                }
                // The native case needs three things: the host bit, a published NativeData with
                // its own active bit 0b10, and a class that is a float subtype according to that
                // NativeData's cached helpers. If any of these fails, control continues to the
                // generic check rather than failing.
                if ((state_0 & 0b100000 /* is-state_0 doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */) != 0 /* is-state_0 doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject object1 = (PythonAbstractNativeObject) object;
                    NativeData s5_ = native_cache.get(node);
                    if (s5_ != null) {
                        // The subtype check reuses the GetClassNode inlined into s5_ and its
                        // cached IsSubtypeNode, so the class-lookup profile is specific to this
                        // NativeData.
                        if ((s5_.native_state_0_ & 0b10 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */) != 0 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */ && PyFloatAsDoubleNode.isFloatSubtype(s5_, object1, INLINED_NATIVE_GET_CLASS_NODE_, s5_.isSubtype_)) {
                            return PyFloatAsDoubleNode.doNative(s5_, object1, INLINED_NATIVE_GET_CLASS_NODE_, s5_.isSubtype_, s5_.read_);
                        }
                    }
                }
                // The generic path is only used when fallbackGuard_ agrees. Without that guard, a
                // value of a type whose specialization is not yet enabled would be taken by
                // doObject and would never get its own specialization.
                if ((state_0 & 0b1000000 /* is-state_0 doObject(VirtualFrame, Node, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PyNumberIndexNode, PyLongAsDoubleNode, HandleFloatResultNode, PRaiseNode) */) != 0 /* is-state_0 doObject(VirtualFrame, Node, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PyNumberIndexNode, PyLongAsDoubleNode, HandleFloatResultNode, PRaiseNode) */) {
                    FallbackData s6_ = fallback_cache.get(node);
                    if (s6_ != null) {
                        if (fallbackGuard_(state_0, node, object)) {
                            return PyFloatAsDoubleNode.doObject(frameValue, s6_, object, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_FLOAT_, INLINED_FALLBACK_INDEX_NODE_, INLINED_FALLBACK_AS_DOUBLE_NODE_, s6_.handleFloatResultNode_, INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
            }
            // Invalidates any compiled code before state changes, so compiled code never runs with
            // a stale view of the enabled specializations.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, object);
        }

        /**
         * Returns false whenever a more specific specialization could still handle the object.
         * Example: the state is 0b1000000 (only doObject) and an Integer arrives. The check on
         * 0b100 fails, so the guard returns false, execute falls to executeAndSpecialize, bit
         * 0b100 is set, and later Integers take doInt.
         */
        private boolean fallbackGuard_(int state_0, Node node, Object object) {
            if (((state_0 & 0b1) == 0 /* is-not-state_0 doDouble(double) */) && (object instanceof Double)) {
                return false;
            }
            if (((state_0 & 0b10) == 0 /* is-not-state_0 doPFloat(PFloat) */) && (object instanceof PFloat)) {
                return false;
            }
            if (((state_0 & 0b100) == 0 /* is-not-state_0 doInt(int) */) && (object instanceof Integer)) {
                return false;
            }
            if (((state_0 & 0b1000) == 0 /* is-not-state_0 doLong(long) */) && (object instanceof Long)) {
                return false;
            }
            if (((state_0 & 0b10000) == 0 /* is-not-state_0 doBoolean(boolean) */) && (object instanceof Boolean)) {
                return false;
            }
            // A native object goes to doObject only when a NativeData exists, its isSubtype cache
            // is ready, and that cache says the class is not a float subtype. A missing or
            // unprepared cache counts as "might be a float" and forces specialization.
            if (object instanceof PythonAbstractNativeObject) {
                NativeData s5_ = native_cache.get(node);
                PythonAbstractNativeObject object1 = (PythonAbstractNativeObject) object;
                // bit 0b1 of the native state marks the isSubtype cache used by this guard
                if (s5_ == null || (s5_.native_state_0_ & 0b1) == 0 || PyFloatAsDoubleNode.isFloatSubtype(s5_, object1, INLINED_NATIVE_GET_CLASS_NODE_, s5_.isSubtype_)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Runs in the interpreter only. It checks the types in the same order as execute, ORs in
         * the matching bit, writes the state back to the host before running the case, and returns
         * that case's result. Native objects that are not float subtypes, and every other value,
         * end in the generic block.
         */
        private double executeAndSpecialize(VirtualFrame frameValue, Node node, Object object) {
            int state_0 = state_0_.get(node);
            if (object instanceof Double) {
                double object1 = (double) object;
                state_0 = state_0 | 0b1 /* add-state_0 doDouble(double) */;
                state_0_.set(node, state_0);
                return PyFloatAsDoubleNode.doDouble(object1);
            }
            if (object instanceof PFloat) {
                PFloat object1 = (PFloat) object;
                state_0 = state_0 | 0b10 /* add-state_0 doPFloat(PFloat) */;
                state_0_.set(node, state_0);
                return PyFloatAsDoubleNode.doPFloat(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                state_0 = state_0 | 0b100 /* add-state_0 doInt(int) */;
                state_0_.set(node, state_0);
                return PyFloatAsDoubleNode.doInt(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                state_0 = state_0 | 0b1000 /* add-state_0 doLong(long) */;
                state_0_.set(node, state_0);
                return PyFloatAsDoubleNode.doLong(object1);
            }
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                state_0 = state_0 | 0b10000 /* add-state_0 doBoolean(boolean) */;
                state_0_.set(node, state_0);
                return PyFloatAsDoubleNode.doBoolean(object1);
            }
            // Builds and publishes a NativeData with compare-and-set inside a retry loop. Another
            // thread may replace the reference at the same time, and the loop restarts from a
            // fresh volatile read whenever a publish fails.
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject object1 = (PythonAbstractNativeObject) object;
                while (true) {
                    NativeData s5_;
                    s5_ = native_cache.getVolatile(node);
                    NativeData s5_original = s5_;
                    // Counts existing active NativeData instances, with a limit of one. If one is
                    // active but this object's class is not a float subtype, count5_ becomes 1, no
                    // second NativeData is created, and the object goes to the generic path.
                    int count5_ = 0;
                    if (s5_ != null) {
                        // An existing NativeData is discarded for this call if doNative is not yet
                        // active in it, or if the object fails its subtype test. Only the active
                        // case increases the count.
                        if ((s5_.native_state_0_ & 0b10 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */) == 0 /* is-not-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */ || !PyFloatAsDoubleNode.isFloatSubtype(s5_, object1, INLINED_NATIVE_GET_CLASS_NODE_, s5_.isSubtype_)) {
                            if ((s5_.native_state_0_ & 0b10 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */) != 0 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */) {
                                count5_++;
                            }
                            s5_ = null;
                        }
                    }
                    if (s5_ == null && count5_ < 1) {
                        s5_ = node.insert(new NativeData());
                        IsSubtypeNode isSubtype__ = s5_.insert(IsSubtypeNode.create());
                        // First phase: the guard needs a ready isSubtype cache. The instance is
                        // therefore published with only bit 0b1 set, so fallbackGuard_ can use the
                        // cache even if this object turns out not to be a float subtype.
                        if ((s5_.native_state_0_ & 0b1) == 0) {
                            Objects.requireNonNull(s5_.insert(isSubtype__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s5_.isSubtype_ = isSubtype__;
                            s5_.native_state_0_ = s5_.native_state_0_ | 0b1;
                            // A failed compare-and-set means another thread installed a different
                            // NativeData. Everything built here is abandoned and the loop starts
                            // over.
                            if (!(native_cache.compareAndSet(node, s5_original, s5_))) {
                                continue;
                            }
                            s5_original = s5_;
                            // Further fields are written to a copy, so the instance already
                            // visible to other threads is never changed after it is published.
                            s5_ = node.insert(new NativeData(s5_));
                        }
                        // Second phase: only an object whose class is a float subtype finishes the
                        // cache. It adds the ReadDoubleNode, sets active bit 0b10, publishes with
                        // compare-and-set, and only then sets host bit 0b100000, so execute never
                        // sees that bit without a usable NativeData.
                        if (PyFloatAsDoubleNode.isFloatSubtype(s5_, object1, INLINED_NATIVE_GET_CLASS_NODE_, isSubtype__)) {
                            Objects.requireNonNull(s5_.insert(isSubtype__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s5_.isSubtype_ = isSubtype__;
                            CStructAccess.ReadDoubleNode read__ = s5_.insert(CStructAccess.ReadDoubleNode.create());
                            Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s5_.read_ = read__;
                            s5_.native_state_0_ = s5_.native_state_0_ | 0b10 /* add-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */;
                            if (!(native_cache.compareAndSet(node, s5_original, s5_))) {
                                continue;
                            }
                            state_0 = state_0 | 0b100000 /* add-state_0 doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */;
                            state_0_.set(node, state_0);
                        } else {
                            // Not a float subtype. The NativeData published in the first phase
                            // stays in place with only its isSubtype bit, and the object is sent
                            // on to the generic block.
                            s5_ = null;
                        }
                    }
                    if (s5_ != null) {
                        return PyFloatAsDoubleNode.doNative(s5_, object1, INLINED_NATIVE_GET_CLASS_NODE_, s5_.isSubtype_, s5_.read_);
                    }
                    // Reached only when no native specialization applies, so the loop exits to the
                    // generic block instead of returning.
                    break;
                }
            }
            {
                // Builds a new FallbackData together with its HandleFloatResultNode child. The
                // inlined fallback helpers keep their state inside this instance, which the host
                // then references.
                FallbackData s6_ = node.insert(new FallbackData());
                PyFloatAsDoubleNode.HandleFloatResultNode handleFloatResultNode__ = s6_.insert(HandleFloatResultNodeGen.create());
                Objects.requireNonNull(handleFloatResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s6_.handleFloatResultNode_ = handleFloatResultNode__;
                // The store-store fence makes the child field visible before the reference is
                // published, because execute reads fallback_cache without synchronization and must
                // not see a FallbackData with a null child.
                VarHandle.storeStoreFence();
                fallback_cache.set(node, s6_);
                // The state bit is set only after fallback_cache is stored, so a fast-path reader
                // that sees 0b1000000 also finds a FallbackData.
                state_0 = state_0 | 0b1000000 /* add-state_0 doObject(VirtualFrame, Node, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PyNumberIndexNode, PyLongAsDoubleNode, HandleFloatResultNode, PRaiseNode) */;
                state_0_.set(node, state_0);
                return PyFloatAsDoubleNode.doObject(frameValue, s6_, object, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_FLOAT_, INLINED_FALLBACK_INDEX_NODE_, INLINED_FALLBACK_AS_DOUBLE_NODE_, handleFloatResultNode__, INLINED_FALLBACK_RAISE_NODE_);
            }
        }
    }

    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the outer class private access to this class's fields, so the StateField and
         * ReferenceField accessors can be created for them.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Marked compilation-final: compiled code treats the value as constant, and any change is
         * made only on the interpreter path after invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node native_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node native_getClassNode__field2_;
        /**
         * Set in the first phase of specialization and used both by the doNative guard and by
         * fallbackGuard_.
         */
        @Node.Child IsSubtypeNode isSubtype_;
        /**
         * Stays null until the second phase. It is read only when active bit 0b10 is set.
         */
        @Node.Child CStructAccess.ReadDoubleNode read_;

        NativeData() {
        }

        /**
         * Copies every field, including the inlined GetClassNode fields, so a published instance
         * can be extended into a new one without changing it.
         */
        NativeData(NativeData next_) {
            this.native_state_0_ = next_.native_state_0_;
            this.native_getClassNode__field1_ = next_.native_getClassNode__field1_;
            this.native_getClassNode__field2_ = next_.native_getClassNode__field2_;
            this.isSubtype_ = next_.isSubtype_;
            this.read_ = next_.read_;
        }
    }

    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Plain int state for the inlined fallback helpers. It is read and written through the
         * updaters declared above, never directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        /**
         * Cached slot data for GetCachedTpSlotsNode. It is an Object reference rather than a Node
         * child, so it is not adopted into the tree.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_asDoubleNode__field2_;
        /**
         * A normal adopted child, set once while FallbackData is built and before its reference is
         * published.
         */
        @Node.Child PyFloatAsDoubleNode.HandleFloatResultNode handleFloatResultNode_;

        FallbackData() {
        }
    }

    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends PyFloatAsDoubleNode implements UnadoptableNode {

        @Override
        public double execute(VirtualFrame frameValue, Node node, Object object) {
            if (object instanceof Double) {
                double object1 = (double) object;
                return PyFloatAsDoubleNode.doDouble(object1);
            }
            if (object instanceof PFloat) {
                PFloat object1 = (PFloat) object;
                return PyFloatAsDoubleNode.doPFloat(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                return PyFloatAsDoubleNode.doInt(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                return PyFloatAsDoubleNode.doLong(object1);
            }
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                return PyFloatAsDoubleNode.doBoolean(object1);
            }
            // A native object takes doNative only when its class is a float subtype. Any other
            // native object falls through to doObject below.
            if (object instanceof PythonAbstractNativeObject && PyFloatAsDoubleNode.isFloatSubtype(node, (PythonAbstractNativeObject) object, GetClassNode.getUncached(), IsSubtypeNode.getUncached())) {
                return PyFloatAsDoubleNode.doNative(node, (PythonAbstractNativeObject) object, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), CStructAccess.ReadDoubleNode.getUncached());
            }
            // Every remaining value, including null and native objects that are not float
            // subtypes, goes to the generic path with uncached helpers.
            return PyFloatAsDoubleNode.doObject(frameValue, node, object, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PyNumberIndexNodeGen.getUncached(), PyLongAsDoubleNodeGen.getUncached(), HandleFloatResultNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }

    /**
     * A cached node with a single specialization, handle. It is used as an ordinary adopted child,
     * not an inlined one, so its state lives in its own fields. state_0_ uses bit 0 for the
     * specialization, bits 1 to 16 for GetClassNode, bits 17 to 21 for the exact-class profile,
     * and bit 22 for PRaiseNode. state_1_ bits 0 to 15 hold CastToJavaDoubleNode.
     */
    @GeneratedBy(PyFloatAsDoubleNode.HandleFloatResultNode.class)
    static final class HandleFloatResultNodeGen extends PyFloatAsDoubleNode.HandleFloatResultNode {

        private static final InlineSupport.StateField STATE_0_HandleFloatResultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_RESULT_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, HandleFloatResultNodeGen.STATE_0_HandleFloatResultNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resultClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resultClassNode__field2_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_RESULT_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, HandleFloatResultNodeGen.STATE_0_HandleFloatResultNode_UPDATER.subUpdater(17, 5)));
        private static final InlineSupport.StateField STATE_1_HandleFloatResultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, HandleFloatResultNodeGen.STATE_1_HandleFloatResultNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, HandleFloatResultNodeGen.STATE_0_HandleFloatResultNode_UPDATER.subUpdater(22, 1)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resultClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resultClassNode__field2_;
        /**
         * Stays null until the first execute. The fast path checks it for null together with
         * warnNode_, so a partly built node always goes back to specialization.
         */
        @Node.Child private IsSubtypeNode resultSubtypeNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
        @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

        private HandleFloatResultNodeGen() {
        }

        @Override
        public double execute(VirtualFrame frameValue, Object result, Object slotName) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-state_0 handle(VirtualFrame, Object, Object, Node, GetClassNode, IsBuiltinClassExactProfile, IsSubtypeNode, CastToJavaDoubleNode, WarnNode, PRaiseNode) */) {
                IsSubtypeNode resultSubtypeNode__ = this.resultSubtypeNode_;
                if (resultSubtypeNode__ != null) {
                    WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                    if (warnNode__ != null) {
                        Node inliningTarget__ = this;
                        return PyFloatAsDoubleNode.HandleFloatResultNode.handle(frameValue, result, slotName, inliningTarget__, INLINED_RESULT_CLASS_NODE_, INLINED_RESULT_PROFILE_, resultSubtypeNode__, INLINED_CAST_, warnNode__, INLINED_RAISE_NODE_);
                    }
                }
            }
            // Invalidates compiled code before children are inserted and the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, result, slotName);
        }

        /**
         * Creates both children, publishes each one behind a store-store fence, and only then sets
         * bit 0b1, so the fast path never sees the bit without its children. It runs on any call
         * whose bit or children are missing.
         */
        private double executeAndSpecialize(VirtualFrame frameValue, Object result, Object slotName) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;
            }

            // insert adopts the new IsSubtypeNode as a child of this node before it is used.
            IsSubtypeNode resultSubtypeNode__ = this.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(resultSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            resultSubtypeNode_ = resultSubtypeNode__;
            WarningsModuleBuiltins.WarnNode warnNode__ = this.insert((WarningsModuleBuiltins.WarnNode.create()));
            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            warnNode_ = warnNode__;
            state_0 = state_0 | 0b1 /* add-state_0 handle(VirtualFrame, Object, Object, Node, GetClassNode, IsBuiltinClassExactProfile, IsSubtypeNode, CastToJavaDoubleNode, WarnNode, PRaiseNode) */;
            state_0_ = state_0;
            return PyFloatAsDoubleNode.HandleFloatResultNode.handle(frameValue, result, slotName, inliningTarget__, INLINED_RESULT_CLASS_NODE_, INLINED_RESULT_PROFILE_, resultSubtypeNode__, INLINED_CAST_, warnNode__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PyFloatAsDoubleNode.HandleFloatResultNode create() {
            return new HandleFloatResultNodeGen();
        }

        @NeverDefault
        public static PyFloatAsDoubleNode.HandleFloatResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(PyFloatAsDoubleNode.HandleFloatResultNode.class)
        @DenyReplace
        private static final class Uncached extends PyFloatAsDoubleNode.HandleFloatResultNode implements UnadoptableNode {

            @Override
            public double execute(VirtualFrame frameValue, Object result, Object slotName) {
                // Passes itself as the inlining target together with uncached helpers. No state is
                // kept between calls.
                return PyFloatAsDoubleNode.HandleFloatResultNode.handle(frameValue, result, slotName, this, GetClassNode.getUncached(), BuiltinClassProfiles.IsBuiltinClassExactProfile.getUncached(), IsSubtypeNode.getUncached(), CastToJavaDoubleNodeGen.getUncached(), WarningsModuleBuiltins.WarnNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
