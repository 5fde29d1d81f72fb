/*
 * Resolves attribute `name` on `object` through one of two paths: a single-entry cache keyed by
 * the identity of the name string, or a general path that looks the attribute up through the
 * object's type slots. The execute methods read a bitmask in which bit 0 selects the fixed-name
 * path and bit 1 the dynamic path. When neither bit matches the call, executeAndSpecialize builds
 * the needed cache and sets the bits. Once the dynamic path is installed, the fixed cache is
 * dropped for good, because the fixed branch is only tried while bit 1 is clear. The same logic
 * exists in three forms: this node with its own fields, Inlined which keeps its state in a host
 * node, and Uncached which always takes the dynamic path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectGetAttr.class)
public final class PyObjectGetAttrNodeGen extends PyObjectGetAttr {

    /**
     * State word inside GetDynamicAttrData shared by two inlined helpers: bits 0 to 15 belong to
     * the class lookup and bits 16 to 28 to the slot call. The two ranges must stay disjoint if
     * either width changes.
     */
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_0_");
    /**
     * Inlined helpers are static singletons with no fields of their own. Each call passes the
     * GetDynamicAttrData instance as the inlining target, so per-node state and children live in
     * that data node's fields, which are named here by string.
     */
    private static final GetClassNode INLINED_GET_DYNAMIC_ATTR_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectGetAttrNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field2_",
                    Node.class)));
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_1_");
    /**
     * Takes 24 bits of the second state word plus three reference fields, one of them typed Object
     * rather than Node.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PyObjectGetAttrNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0, 24),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(
                                    GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field3_", Object.class)));
    /**
     * Takes bits 16 to 28 of the first state word (start 16, width 13), just after the class
     * lookup's 16 bits.
     */
    private static final TpSlotGetAttr.CallSlotGetAttrNode INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class, PyObjectGetAttrNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(16, 13),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field6_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field7_", Node.class)));
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_2_");
    /**
     * Takes 24 bits of the third state word, which no other helper touches.
     */
    private static final AttributeErrorBuiltins.SetAttributeErrorContext INLINED_GET_DYNAMIC_ATTR_SET_CONTEXT_ =
                    AttributeErrorBuiltinsFactory.SetAttributeErrorContextNodeGen.inline(InlineSupport.InlineTarget.create(AttributeErrorBuiltins.SetAttributeErrorContext.class, PyObjectGetAttrNodeGen.GET_DYNAMIC_ATTR_PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(0,
                                    24),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_setContext__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_setContext__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_setContext__field3_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_setContext__field4_", Node.class)));
    /**
     * Field handle used for the volatile read and compare-and-set in executeAndSpecialize, so that
     * threads racing to build the fixed cache do not lose or tear it.
     */
    static final InlineSupport.ReferenceField<GetFixedAttrData> GET_FIXED_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFixedAttr_cache", GetFixedAttrData.class);
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 means the fixed cache is active and bit 1 means the dynamic path is active, and the
     * two are never both set. Because the field is compilation-final, compiled code treats it as a
     * constant, so every change must be preceded by invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private GetFixedAttrData getFixedAttr_cache;
    @Child private GetDynamicAttrData getDynamicAttr_cache;

    private PyObjectGetAttrNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Node inliningTarget, Object object, TruffleString name) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0) {
                GetFixedAttrData s1_ = getFixedAttr_cache;
                if (s1_ != null) {
                    // Compares by reference, not by content. If the cache holds "foo" and a
                    // distinct TruffleString also spelling "foo" arrives, this misses and
                    // specialization switches the node to the dynamic path.
                    if ((name == (s1_.cachedName_))) {
                        {
                            return getFixedAttr((VirtualFrame) frameValue, object, name, s1_.cachedName_, s1_.getAttrNode_);
                        }
                    }
                }
            }
            // Bit 1 is only ever set with bit 0 cleared, so a fixed-cache miss with bit 0 set
            // always falls through to specialization.
            if ((state_0 & 0b10) != 0) {
                GetDynamicAttrData s3_ = getDynamicAttr_cache;
                if (s3_ != null) {
                    {
                        return getDynamicAttr(frameValue, s3_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_, INLINED_GET_DYNAMIC_ATTR_SET_CONTEXT_, s3_.codePointLengthNode_, s3_.codePointAtIndexNode_);
                    }
                }
            }
        }
        // The state is about to change, so compiled code that assumed the old state is discarded
        // before continuing in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, object, name);
    }

    /**
     * Chooses and installs a specialization for this call, then runs it. The fixed cache is tried
     * first with a limit of one entry. Any miss after that installs the dynamic path, which
     * replaces the fixed one.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object, TruffleString name) {
        int state_0 = state_0_;
        // Skipped once the dynamic path is active, so the fixed cache is never rebuilt after the
        // switch.
        if ((state_0 & 0b10) == 0) {
            while (true) {
                int count1_ = 0;
                // Volatile read so that a cache published by another thread is seen before
                // deciding to build a new one.
                GetFixedAttrData s1_ = GET_FIXED_ATTR_CACHE_UPDATER.getVolatile(this);
                GetFixedAttrData s1_original = s1_;
                if (s1_ != null) {
                    // An existing entry for a different name fills the one allowed slot. count1_
                    // becomes 1, which blocks creation below and leads to the break.
                    if ((name != (s1_.cachedName_))) {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ == null) {
                    // The limit is one entry: only an empty slot, with count1_ at 0, gets a new
                    // cache.
                    if (count1_ < (1)) {
                        // insert adopts the data node as a child of this node, so the lookup node
                        // inside it has a parent.
                        s1_ = super.insert(new GetFixedAttrData());
                        s1_.cachedName_ = name;
                        // The lookup node is specialized to this exact name, which is why the
                        // cache is keyed on the name.
                        GetAttributeNode.GetFixedAttributeNode getAttrNode__ = s1_.insert((GetAttributeNode.GetFixedAttributeNode.create(name)));
                        Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getAttrNode_ = getAttrNode__;
                        // retry if another thread replaced the cache in the meantime
                        if (!GET_FIXED_ATTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            // The loop re-reads the field. If the winning thread cached the same
                            // name, that entry is reused instead of building another.
                            continue;
                        }
                        // The bit is set only after the cache is published, so a reader that sees
                        // bit 0 also finds non-null data.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                    }
                }
                if (s1_ != null) {
                    return getFixedAttr((VirtualFrame) frameValue, object, name, s1_.cachedName_, s1_.getAttrNode_);
                }
                // Reached only when a different name already occupies the slot, and it falls
                // through to the dynamic path.
                break;
            }
        }
        {
            // A fresh data node is built here. Once the node is specialized, calls only reach this
            // point if bit 1 is clear, since with bit 1 set the fast path returns directly.
            GetDynamicAttrData s3_ = super.insert(new GetDynamicAttrData());
            TruffleString.CodePointLengthNode codePointLengthNode__ = s3_.insert((TruffleString.CodePointLengthNode.create()));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.codePointLengthNode_ = codePointLengthNode__;
            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s3_.insert((TruffleString.CodePointAtIndexNode.create()));
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.codePointAtIndexNode_ = codePointAtIndexNode__;
            // Orders the stores into s3_ before the store that publishes it, so another thread
            // that reads getDynamicAttr_cache sees its children already set.
            VarHandle.storeStoreFence();
            getDynamicAttr_cache = s3_;
            // Drops the fixed cache. For example, state 0b01 becomes 0b10 on the next line, so
            // later calls with any name go to the dynamic path.
            getFixedAttr_cache = null;
            state_0 = (state_0 & 0xfffffffe) | 0b10;
            state_0_ = state_0;
            return getDynamicAttr(frameValue, s3_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_, INLINED_GET_DYNAMIC_ATTR_SET_CONTEXT_, s3_.codePointLengthNode_, s3_.codePointAtIndexNode_);
        }
    }

    @NeverDefault
    public static PyObjectGetAttr create() {
        return new PyObjectGetAttrNodeGen();
    }

    @NeverDefault
    public static PyObjectGetAttr getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply two state bits and two reference fields. The Inlined constructor reads
     * them at indices 0, 1 and 2 in that order.
     */
    @NeverDefault
    public static PyObjectGetAttr inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class)
    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectGetAttr.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetAttr implements UnadoptableNode {

        private final InlineSupport.ReferenceField<GetFixedAttrData> getFixedAttr_cache;
        private final InlineSupport.ReferenceField<GetDynamicAttrData> getDynamicAttr_cache;
        private final InlineSupport.StateField state_0_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectGetAttr.class);
            // Bits 0 and 1 of the host's state field hold the same flags as state_0_ in the outer
            // class.
            this.state_0_ = target.getState(0, 2);
            this.getFixedAttr_cache = target.getReference(1, GetFixedAttrData.class);
            this.getDynamicAttr_cache = target.getReference(2, GetDynamicAttrData.class);
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object object, TruffleString name) {
            // The state is read per call from the host node, because this instance is shared by
            // every host that uses it.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    GetFixedAttrData s1_ = getFixedAttr_cache.get(inliningTarget);
                    if (s1_ != null) {
                        if ((name == (s1_.cachedName_))) {
                            {
                                return getFixedAttr((VirtualFrame) frameValue, object, name, s1_.cachedName_, s1_.getAttrNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    GetDynamicAttrData s3_ = getDynamicAttr_cache.get(inliningTarget);
                    if (s3_ != null) {
                        {
                            return getDynamicAttr(frameValue, s3_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_, INLINED_GET_DYNAMIC_ATTR_SET_CONTEXT_, s3_.codePointLengthNode_,
                                            s3_.codePointAtIndexNode_);
                        }
                    }
                }
            }
            // Invalidation also applies here because the host's state field is compilation-final
            // in the same way.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object, name);
        }

        /**
         * Mirrors the outer executeAndSpecialize step for step, but reads and writes go through
         * the field handles against inliningTarget.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object, TruffleString name) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    int count1_ = 0;
                    GetFixedAttrData s1_ = getFixedAttr_cache.getVolatile(inliningTarget);
                    GetFixedAttrData s1_original = s1_;
                    if (s1_ != null) {
                        if ((name != (s1_.cachedName_))) {
                            count1_++;
                            s1_ = null;
                        }
                    }
                    if (s1_ == null) {
                        if (count1_ < (1)) {
                            // Adopted by the host node rather than by this unadoptable instance,
                            // so the cached children get a real parent.
                            s1_ = inliningTarget.insert(new GetFixedAttrData());
                            s1_.cachedName_ = name;
                            GetAttributeNode.GetFixedAttributeNode getAttrNode__ = s1_.insert((GetAttributeNode.GetFixedAttributeNode.create(name)));
                            Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.getAttrNode_ = getAttrNode__;
                            // retry if another thread replaced the cache in the meantime
                            if (!getFixedAttr_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1;
                            state_0_.set(inliningTarget, state_0);
                        }
                    }
                    if (s1_ != null) {
                        return getFixedAttr((VirtualFrame) frameValue, object, name, s1_.cachedName_, s1_.getAttrNode_);
                    }
                    break;
                }
            }
            {
                GetDynamicAttrData s3_ = inliningTarget.insert(new GetDynamicAttrData());
                TruffleString.CodePointLengthNode codePointLengthNode__ = s3_.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s3_.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.codePointAtIndexNode_ = codePointAtIndexNode__;
                VarHandle.storeStoreFence();
                // Publishes after the fence on the previous line, as in the outer class, then
                // clears the fixed cache and swaps the state bits.
                getDynamicAttr_cache.set(inliningTarget, s3_);
                getFixedAttr_cache.set(inliningTarget, null);
                state_0 = (state_0 & 0xfffffffe) | 0b10;
                state_0_.set(inliningTarget, state_0);
                return getDynamicAttr(frameValue, s3_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_, INLINED_GET_DYNAMIC_ATTR_SET_CONTEXT_, s3_.codePointLengthNode_,
                                s3_.codePointAtIndexNode_);
            }
        }
    }

    /**
     * Holds one cached name together with the lookup node built for it. A new instance is created
     * and published as a whole rather than edited in place.
     */
    @GeneratedBy(PyObjectGetAttr.class)
    @DenyReplace
    private static final class GetFixedAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @Child GetAttributeNode.GetFixedAttributeNode getAttrNode_;
        /**
         * Compared by reference on every fast-path call. It is compilation-final, so compiled code
         * folds it to a constant.
         */
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;

        GetFixedAttrData() {
        }
    }

    /**
     * Backing store for the dynamic path: child fields and state words for the four inlined
     * helpers, plus two string nodes passed directly. The field names must match the strings given
     * to the field-handle factories in the outer class.
     */
    @GeneratedBy(PyObjectGetAttr.class)
    @DenyReplace
    private static final class GetDynamicAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getSlotsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getSlotsNode__field2_;
        /**
         * Compilation-final Object rather than a child node, matching the Object.class reference
         * requested for the slots helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getSlotsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_setContext__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_setContext__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_setContext__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_setContext__field4_;
        /**
         * Regular children, built with create() in executeAndSpecialize and passed straight to
         * getDynamicAttr.
         */
        @Child TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
        /**
         * Three packed state words, split into bit ranges by the subUpdater calls in the outer
         * class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_2_;

        GetDynamicAttrData() {
        }

        /**
         * Gives the outer class's static initializers a lookup with access to this class's private
         * fields, which is needed to build the field handles.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyObjectGetAttr.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetAttr implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object object, TruffleString name) {
            // The caller's inliningTarget is passed through unchanged, and the uncached helper
            // variants are used instead of inlined ones, so nothing is specialized or stored.
            return getDynamicAttr(frameValue, inliningTarget, object, name, GetClassNode.getUncached(), TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.getUncached(), AttributeErrorBuiltinsFactory.SetAttributeErrorContextNodeGen
                            .getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
        }
    }
}
