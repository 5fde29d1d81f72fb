/*
 * Sets up annotations for the current frame's locals. The outer node hands the frame to
 * SetupAnnotationsNode.doLocals along with a has-locals condition profile and a nested node that
 * handles the annotations target. That nested node chooses among three paths by the target's type:
 * a PythonModule, a builtin PDict, or any other object. Cached instances learn which paths they
 * have seen through bits in an int state field. Their helper nodes live in fields of whichever
 * node hosts them. Uncached instances pick the path on every call and pass uncached helpers
 * instead.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached form of the node. The condition profile and the nested setup node keep their state in
 * this object's fields rather than in separate child nodes.
 */
@GeneratedBy(SetupAnnotationsNode.class)
public final class SetupAnnotationsNodeGen extends SetupAnnotationsNode {

    /**
     * Gives unsafe access to state_0_, the single int that holds the bits for both inlined helpers
     * below.
     */
    private static final InlineSupport.StateField STATE_0_SetupAnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The has-locals profile owns two bits of state_0_, starting at bit 0.
     */
    private static final InlinedConditionProfile INLINED_HAS_LOCALS_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SetupAnnotationsNode_UPDATER.subUpdater(0, 2)));
    /**
     * The nested setup node owns four bits of state_0_, starting at bit 2, so it does not overlap
     * the profile's bits 0 and 1. Its four reference slots are setup__field1_ to setup__field4_,
     * in that order, which the Inlined constructor reads as indices 1 to 4.
     */
    private static final SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode INLINED_SETUP_ = SetupAnnotationsFromDictOrModuleNodeGen.inline(InlineSupport.InlineTarget.create(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class, STATE_0_SetupAnnotationsNode_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field4_", Node.class)));
    /**
     * One shared instance returned by getUncached; it keeps no per-call state, so every caller can
     * use it.
     */
    private static final SetupAnnotationsNodeGen.Uncached UNCACHED = new SetupAnnotationsNodeGen.Uncached();

    /**
     * Bits 0-1 belong to the has-locals profile and bits 2-5 to the nested node; it is
     * compilation-final, so a change to it invalidates compiled code that depends on it.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * These four children are typed only as Node because the nested node stores different node
     * kinds in them: attribute read and write nodes, and the two specialization data holders.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field4_;

    private SetupAnnotationsNodeGen() {
    }

    @Override
    public void execute(Frame frameValue) {
        // Passing this node as the inlining target makes the inlined profile and setup node read
        // and write this node's own fields.
        Node inliningTarget = this;
        // A frame that is not a VirtualFrame fails here with a ClassCastException.
        VirtualFrame frame = (VirtualFrame) frameValue;
        SetupAnnotationsNode.doLocals(frame, inliningTarget, INLINED_HAS_LOCALS_, INLINED_SETUP_);
    }

    /**
     * Returns a fresh cached node each time, with all state bits zero and empty child slots, so it
     * starts unspecialized.
     */
    @NeverDefault
    public static SetupAnnotationsNode create() {
        return new SetupAnnotationsNodeGen();
    }

    /**
     * Returns the shared uncached singleton instead of allocating a node.
     */
    @NeverDefault
    public static SetupAnnotationsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Uncached variant, which is marked unadoptable and not replaceable so that the one shared
     * instance is never linked into a particular tree.
     */
    @GeneratedBy(SetupAnnotationsNode.class)
    @DenyReplace
    private static final class Uncached extends SetupAnnotationsNode implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue) {
            VirtualFrame frame = (VirtualFrame) frameValue;
            // Uses uncached profile and setup helpers, so this path keeps no state and checks the
            // target's type anew on each call.
            SetupAnnotationsNode.doLocals(frame, this, InlinedConditionProfile.getUncached(), SetupAnnotationsFromDictOrModuleNodeGen.getUncached());
        }
    }

    /**
     * Holds the cached and uncached implementations of the nested node that updates the
     * annotations on a module, a builtin dict or another mapping-like object.
     */
    @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
    public static final class SetupAnnotationsFromDictOrModuleNodeGen {

        /**
         * The helpers for the builtin-dict path keep their state in BuiltinDictData rather than in
         * the hosting node. That is why the updaters are created through BuiltinDictData's own
         * lookup.
         */
        private static final InlineSupport.StateField BUILTIN_DICT_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinDictData.lookup_(),
                        "builtinDict_state_0_");
        /**
         * Dict get-item helper: takes bits 0-6 of builtinDict_state_0_ (7 bits) and four reference
         * slots.
         */
        private static final PyDictGetItem INLINED_BUILTIN_DICT_GET_ITEM_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class,
                        BUILTIN_DICT_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field3_", Node.class),
                        InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field4_", Node.class)));
        /**
         * Dict set-item helper: takes bits 7-9 (3 bits), one node slot and two int slots, which
         * match the field types declared in BuiltinDictData.
         */
        private static final PyDictSetItem INLINED_BUILTIN_DICT_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class,
                        BUILTIN_DICT_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(7, 3),
                        InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_setItem__field1_", Node.class),
                        InlineSupport.IntField.create(BuiltinDictData.lookup_(), "builtinDict_setItem__field2_"),
                        InlineSupport.IntField.create(BuiltinDictData.lookup_(), "builtinDict_setItem__field3_")));
        /**
         * Branch profile at bit 10; the builtin-dict helpers therefore use 11 of the 32 bits in
         * total.
         */
        private static final InlinedBranchProfile INLINED_BUILTIN_DICT_CREATE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        BUILTIN_DICT_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(10, 1)));
        /**
         * The fallback path's helpers live in FallbackData, and these updaters are created through
         * FallbackData's own lookup.
         */
        private static final InlineSupport.StateField FALLBACK_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                        "fallback_state_0_");
        /**
         * Object get-item helper: takes bits 0-3 of fallback_state_0_ and four reference slots.
         */
        private static final PyObjectGetItem INLINED_FALLBACK_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                        FALLBACK_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field3_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field4_", Node.class)));
        /**
         * Object set-item helper: takes bits 4-5 and two reference slots.
         */
        private static final PyObjectSetItem INLINED_FALLBACK_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                        FALLBACK_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 2),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItem__field2_", Node.class)));
        /**
         * Builtin-object error profile: takes 21 bits starting at bit 6, so it ends at bit 26; in
         * all, the fallback helpers use 27 of the int's 32 bits.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(
                        BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(6, 21),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field3_", Node.class)));
        /**
         * Stateless shared instance used by the uncached outer node.
         */
        private static final SetupAnnotationsFromDictOrModuleNodeGen.Uncached UNCACHED = new SetupAnnotationsFromDictOrModuleNodeGen.Uncached();

        /**
         * The host must provide 4 state bits and four Node reference slots, in exactly the order
         * that the Inlined constructor reads them.
         */
        @NeverDefault
        public static SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 4), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new SetupAnnotationsFromDictOrModuleNodeGen.Inlined(inlineTarget);
        }

        /**
         * Returns the shared uncached singleton, which is unadoptable and picks its path by type
         * on every call.
         */
        @NeverDefault
        public static SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Lazily created holder for the builtin-dict path's helper state. It is inserted under the
         * inlining target only the first time a builtin dict is seen, so nodes that never meet one
         * do not pay for these fields.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class BuiltinDictData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-6 get-item, 7-9 set-item and 10 the branch profile, as laid out by the static
             * updaters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_setItem__field1_;
            /**
             * The two int slots belong to the set-item helper and are compilation-final like the
             * state word.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_setItem__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_setItem__field3_;

            @SuppressWarnings("this-escape") BuiltinDictData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Lazily created holder for the fallback path's helper state, inserted the first time a
         * target is neither a module nor a builtin dict.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-3 get-item, 4-5 set-item and 6-26 the error profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field3_;

            @SuppressWarnings("this-escape") FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cached nested node. It keeps no fields of its own: each access goes through the host
         * node passed in as inliningTarget, so one Inlined object can serve every host that has
         * the same field layout.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class Inlined extends SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode implements UnadoptableNode {

            /**
             * In the host's 4 bits: bit 0 marks doModule active, bit 1 doBuiltinDict, bit 2
             * doOther, and bit 3 is the module-path branch profile.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> module_read_;
            private final InlineSupport.ReferenceField<WriteAttributeToObjectNode> module_write_;
            /**
             * These hold null until the path is first specialized; the fast path treats null as
             * not yet ready.
             */
            private final InlineSupport.ReferenceField<SetupAnnotationsFromDictOrModuleNodeGen.BuiltinDictData> builtinDict_cache;
            private final InlineSupport.ReferenceField<SetupAnnotationsFromDictOrModuleNodeGen.FallbackData> fallback_cache;
            private final InlinedBranchProfile module_create_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class);
                // Reference indices 1 to 4 follow the order of the required fields in inline():
                // module read, module write, builtin-dict data, fallback data.
                this.state_0_ = inlineTarget.getState(0, 4);
                this.module_read_ = inlineTarget.getReference(1, ReadAttributeFromObjectNode.class);
                this.module_write_ = inlineTarget.getReference(2, WriteAttributeToObjectNode.class);
                this.builtinDict_cache = inlineTarget.getReference(3, SetupAnnotationsFromDictOrModuleNodeGen.BuiltinDictData.class);
                this.fallback_cache = inlineTarget.getReference(4, SetupAnnotationsFromDictOrModuleNodeGen.FallbackData.class);
                // The module-path profile takes bit 3, the one bit left after the three
                // specialization flags.
                this.module_create_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(3, 1)));
            }

            /**
             * Guard for the fallback path. It returns false for a builtin PDict, which has its own
             * path. It also returns false for a PythonModule, but only while doModule is not yet
             * active. For example, with state 0b100 a module gets false here, and the call drops
             * to executeAndSpecialize, which activates doModule.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object annotationsObj) {
                if ((state_0 & 0b1) == 0 /* is-not doModule */ && annotationsObj instanceof PythonModule) {
                    return false;
                }
                if ((annotationsObj instanceof PDict && PGuards.isBuiltinDict((PDict) annotationsObj))) {
                    return false;
                }
                return true;
            }

            /**
             * Fast path: it tries each active path in the fixed order module, builtin dict, other.
             * The first whose type check, guard and cached nodes all pass does the work and
             * returns.
             */
            @Override
            public void execute(Frame frameValue, Node inliningTarget, Object annotationsObj) {
                int state_0 = this.state_0_.get(inliningTarget);
                // With no path bit set, as on a node's first call, all three checks are skipped
                // and control goes straight to specialization.
                if ((state_0 & 0b111) != 0 /* is-active doModule || doBuiltinDict || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doModule */ && annotationsObj instanceof PythonModule) {
                        PythonModule annotationsObj_ = (PythonModule) annotationsObj;
                        ReadAttributeFromObjectNode module_readValue = this.module_read_.get(inliningTarget);
                        // Both cached nodes must be non-null; either one can still be null if
                        // another thread has set the bit but not yet published its cache.
                        if (module_readValue != null) {
                            WriteAttributeToObjectNode module_writeValue = this.module_write_.get(inliningTarget);
                            if (module_writeValue != null) {
                                assert InlineSupport.validate(inliningTarget, this.state_0_);
                                SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doModule(inliningTarget, annotationsObj_, module_readValue, module_writeValue, this.module_create_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinDict */ && annotationsObj instanceof PDict) {
                        PDict annotationsObj_1 = (PDict) annotationsObj;
                        SetupAnnotationsFromDictOrModuleNodeGen.BuiltinDictData s1_ = this.builtinDict_cache.get(inliningTarget);
                        // The isBuiltinDict check is needed because a PDict may be a subclass
                        // instance, which must take the fallback path instead.
                        if (s1_ != null && PGuards.isBuiltinDict(annotationsObj_1)) {
                            // s1_ is passed as the inlining target, so the inlined dict helpers
                            // read and write BuiltinDictData's fields and not the host's.
                            SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doBuiltinDict((VirtualFrame) frameValue, s1_, annotationsObj_1, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_BUILTIN_DICT_GET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_BUILTIN_DICT_SET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_BUILTIN_DICT_CREATE_);
                            return;
                        }
                    }
                    // doOther is used only when its bit is set and fallbackGuard_ accepts the
                    // object's type.
                    if ((state_0 & 0b100) != 0 /* is-active doOther */ && fallbackGuard_(state_0, inliningTarget, annotationsObj)) {
                        SetupAnnotationsFromDictOrModuleNodeGen.FallbackData s2_ = this.fallback_cache.get(inliningTarget);
                        if (s2_ != null) {
                            SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doOther((VirtualFrame) frameValue, s2_, annotationsObj, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_FALLBACK_GET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_FALLBACK_SET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_FALLBACK_ERROR_PROFILE_);
                            return;
                        }
                    }
                }
                // Reaching here means no active path fits this object, so compiled code is
                // invalidated before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, annotationsObj);
            }

            /**
             * Picks the path by type in the same order as the fast path. It creates and publishes
             * that path's caches, sets its bit, and runs it. Bits are only ever added, so once a
             * node has seen a module and a builtin dict its state holds 0b011.
             */
            private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object annotationsObj) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (annotationsObj instanceof PythonModule) {
                    PythonModule annotationsObj_ = (PythonModule) annotationsObj;
                    // insert adopts the new node under the host, so it becomes part of the host's
                    // tree.
                    ReadAttributeFromObjectNode module_readValue = (ReadAttributeFromObjectNode) inliningTarget.insert((ReadAttributeFromObjectNode.create()));
                    Objects.requireNonNull(module_readValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's own initialising writes before the store that
                    // publishes its reference, so no reader can see a half-built node.
                    VarHandle.storeStoreFence();
                    this.module_read_.set(inliningTarget, module_readValue);
                    WriteAttributeToObjectNode module_writeValue = (WriteAttributeToObjectNode) inliningTarget.insert((WriteAttributeToObjectNode.create()));
                    Objects.requireNonNull(module_writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.module_write_.set(inliningTarget, module_writeValue);
                    // The bit is set only after both caches are stored, so a fast-path reader that
                    // sees the bit will normally find the nodes; the null checks cover the rest.
                    state_0 = state_0 | 0b1 /* add-active doModule */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_);
                    SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doModule(inliningTarget, annotationsObj_, module_readValue, module_writeValue, this.module_create_);
                    return;
                }
                // A PDict that fails isBuiltinDict does not match here and falls through to the
                // fallback block.
                if (annotationsObj instanceof PDict && PGuards.isBuiltinDict((PDict) annotationsObj)) {
                    PDict annotationsObj_2 = (PDict) annotationsObj;
                    // A new holder is created each time this path is specialized, and its helper
                    // state starts at all-zero bits.
                    SetupAnnotationsFromDictOrModuleNodeGen.BuiltinDictData s1_ = (SetupAnnotationsFromDictOrModuleNodeGen.BuiltinDictData) inliningTarget.insert((new SetupAnnotationsFromDictOrModuleNodeGen.BuiltinDictData()));
                    VarHandle.storeStoreFence();
                    this.builtinDict_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10 /* add-active doBuiltinDict */;
                    this.state_0_.set(inliningTarget, state_0);
                    SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doBuiltinDict((VirtualFrame) frameValue, s1_, annotationsObj_2, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_BUILTIN_DICT_GET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_BUILTIN_DICT_SET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_BUILTIN_DICT_CREATE_);
                    return;
                }
                {
                    // Every other object, including a non-builtin dict subclass, lands here and
                    // activates doOther.
                    SetupAnnotationsFromDictOrModuleNodeGen.FallbackData s2_ = (SetupAnnotationsFromDictOrModuleNodeGen.FallbackData) inliningTarget.insert((new SetupAnnotationsFromDictOrModuleNodeGen.FallbackData()));
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(inliningTarget, s2_);
                    state_0 = state_0 | 0b100 /* add-active doOther */;
                    this.state_0_.set(inliningTarget, state_0);
                    SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doOther((VirtualFrame) frameValue, s2_, annotationsObj, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_FALLBACK_GET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_FALLBACK_SET_ITEM_, SetupAnnotationsFromDictOrModuleNodeGen.INLINED_FALLBACK_ERROR_PROFILE_);
                    return;
                }
            }
        }

        /**
         * Stateless nested node. It makes the same three-way type choice on every call and uses
         * uncached helpers for every dependency.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class Uncached extends SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode implements UnadoptableNode {

            @Override
            public void execute(Frame frameValue, Node inliningTarget, Object annotationsObj) {
                // Modules are checked first, matching the order of the cached node.
                if (annotationsObj instanceof PythonModule) {
                    PythonModule annotationsObj_ = (PythonModule) annotationsObj;
                    ReadAttributeFromObjectNode module_readValue = ReadAttributeFromObjectNode.getUncached();
                    WriteAttributeToObjectNode module_writeValue = WriteAttributeToObjectNode.getUncached();
                    InlinedBranchProfile module_createValue = InlinedBranchProfile.getUncached();
                    SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doModule(inliningTarget, annotationsObj_, module_readValue, module_writeValue, module_createValue);
                    return;
                }
                if (annotationsObj instanceof PDict && PGuards.isBuiltinDict((PDict) annotationsObj)) {
                    PDict annotationsObj_1 = (PDict) annotationsObj;
                    PyDictGetItem s1_getItemUncached = PyDictGetItem.getUncached();
                    PyDictSetItem s1_setItemUncached = PyDictSetItem.getUncached();
                    InlinedBranchProfile s1_createUncached = InlinedBranchProfile.getUncached();
                    // Here the caller's inliningTarget is passed through, because the uncached
                    // helpers keep no inline state.
                    SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doBuiltinDict((VirtualFrame) frameValue, inliningTarget, annotationsObj_1, s1_getItemUncached, s1_setItemUncached, s1_createUncached);
                    return;
                }
                {
                    // Anything that is neither a module nor a builtin dict takes the generic
                    // get-item and set-item path with an uncached error profile.
                    PyObjectGetItem s2_getItemUncached = PyObjectGetItem.getUncached();
                    PyObjectSetItem s2_setItemUncached = PyObjectSetItem.getUncached();
                    BuiltinClassProfiles.IsBuiltinObjectProfile s2_errorProfileUncached = BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached();
                    SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.doOther((VirtualFrame) frameValue, inliningTarget, annotationsObj, s2_getItemUncached, s2_setItemUncached, s2_errorProfileUncached);
                    return;
                }
            }
        }
    }
}
