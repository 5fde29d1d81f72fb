/*
 * Resolves a fixed attribute key on an object by picking, from the object's type slots, one of
 * four strategies: the built-in object, type or module getattribute node, or a generic path that
 * calls the getattr slot through an inlined node and also holds an error-context node. The int
 * field state records which strategies are installed. executeImpl tests them in the order object,
 * type, module, generic, and calls executeAndSpecialize when none applies. Specializing installs
 * the first built-in node whose slot test passes. If no built-in test passes, it replaces all
 * three built-in nodes with one generic cache, and every later call then takes the generic path.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.module.ModuleBuiltins;
import com.oracle.graal.python.builtins.objects.module.ModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetAttributeNode.class)
public final class GetAttributeNodeFactory {

    @GeneratedBy(GetAttributeNode.GetFixedAttributeNode.class)
    public static final class GetFixedAttributeNodeGen extends GetAttributeNode.GetFixedAttributeNode {

        /**
         * Handle on GenericData's first int state word; the inlined slot-call node below gets 13
         * bits of it, starting at bit 0, for its own state.
         */
        private static final InlineSupport.StateField GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * One shared instance for every node of this class: it keeps no per-node data itself, but
         * reads and writes the state bits and the seven Node reference fields inside whichever
         * GenericData it is handed as inliningTarget.
         */
        private static final TpSlotGetAttr.CallSlotGetAttrNode INLINED_GENERIC_CALL_GET_ATTR_NODE_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class, GENERIC_STATE_0_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field7_", Node.class)));
        private static final InlineSupport.StateField GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
        /**
         * Same scheme for the error-context node, which gets 24 bits of the second state word and
         * four reference fields of GenericData.
         */
        private static final AttributeErrorBuiltins.SetAttributeErrorContext INLINED_GENERIC_SET_CONTEXT_ = AttributeErrorBuiltinsFactory.SetAttributeErrorContextNodeGen.inline(InlineSupport.InlineTarget.create(AttributeErrorBuiltins.SetAttributeErrorContext.class, GENERIC_STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setContext__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setContext__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setContext__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setContext__field4_", Node.class)));

        /**
         * Active-strategy bits: 0b1 object, 0b10 generic, 0b100 type, 0b1000 module. Zero means
         * nothing is installed, so the first call always reaches executeAndSpecialize; as a
         * compilation-final value, every change to it is made only after compiled code is
         * invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state;

        /**
         * Each built-in child is non-null only while its bit in state is set; switching to generic
         * clears all three.
         */
        @Child private ObjectBuiltins.GetAttributeNode builtinObjectGetAttributeNode;
        @Child private TypeBuiltins.GetattributeNode builtinTypeGetAttributeNode;
        @Child private ModuleBuiltins.ModuleGetattributeNode builtinModuleGetAttributeNode;
        /**
         * Holds the state of the generic path's inlined nodes and also serves as their inlining
         * target.
         */
        @Child private GenericData genericCache;

        private GetFixedAttributeNodeGen(TruffleString key) {
            super(key);
        }

        @Override
        Object executeImpl(VirtualFrame frame, Object object, TpSlots slots) {
            {
                // State is read once so that every test below sees the same value.
                int state_ = state;
                if (state_ != 0 /* is-active */) {
                    if ((state_ & 0b1) != 0) {
                        ObjectBuiltins.GetAttributeNode builtinObjectGetAttributeNode__ = this.builtinObjectGetAttributeNode;
                        // A set bit is not enough on its own: the slots of this call must also
                        // match, because one node can see objects of different types.
                        if (builtinObjectGetAttributeNode__ != null && (isObjectGetAttribute(slots))) {
                            return doBuiltinObject(frame, object, slots, builtinObjectGetAttributeNode__);
                        }
                    }
                    if ((state_ & 0b100) != 0) {
                        TypeBuiltins.GetattributeNode builtinTypeGetAttributeNode__ = this.builtinTypeGetAttributeNode;
                        if (builtinTypeGetAttributeNode__ != null && (isTypeGetAttribute(slots))) {
                            return doBuiltinType(frame, object, slots, builtinTypeGetAttributeNode__);
                        }
                    }
                    if ((state_ & 0b1000) != 0) {
                        ModuleBuiltins.ModuleGetattributeNode builtinModuleGetAttributeNode__ = this.builtinModuleGetAttributeNode;
                        if (builtinModuleGetAttributeNode__ != null && (isModuleGetAttribute(slots))) {
                            return doBuiltinModule(frame, object, slots, builtinModuleGetAttributeNode__);
                        }
                    }
                    // Generic is tested last and has no slot guard, so once installed it accepts
                    // any input.
                    if ((state_ & 0b10) != 0) {
                        GenericData genericCache__ = this.genericCache;
                        if (genericCache__ != null) {
                            // The inlined children keep their state in this GenericData instance,
                            // so it is passed as their host node.
                            Node inliningTarget = genericCache__;
                            return doGeneric(frame, object, slots, inliningTarget, INLINED_GENERIC_CALL_GET_ATTR_NODE_, INLINED_GENERIC_SET_CONTEXT_);
                        }
                    }
                }
            }
            // Nothing installed matches, so compiled code for this node is dropped before state
            // changes, and specializing runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, object, slots);
        }

        private Object executeAndSpecialize(VirtualFrame frame, Object object, TpSlots slots) {
            int state_ = state;
            // Built-in strategies are only added while generic is inactive; once generic is on,
            // this test fails and control goes straight to the generic branch.
            if ((state_ & 2) == 0) {
                if (isObjectGetAttribute(slots)) {
                    ObjectBuiltins.GetAttributeNode builtinObjectGetAttributeNode__ = null;
                    // insert adopts the new node as a child of this one, so it gets a parent in
                    // the tree.
                    builtinObjectGetAttributeNode__ = (ObjectBuiltins.GetAttributeNode) super.insert((ObjectBuiltins.GetAttributeNode.create()));
                    // The fast path reads null as not installed, so a null from the factory must
                    // fail here and must not be stored.
                    Objects.requireNonNull(builtinObjectGetAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the new node's field writes before the store that publishes it, so a
                    // thread that sees the field set never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.builtinObjectGetAttributeNode = builtinObjectGetAttributeNode__;
                    // Bit 0b1 is set only after the child is stored, which matches the fast path's
                    // order of reading state first and the field second.
                    state_ = state_ | 0b1 /* add-active SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doBuiltinObject(VirtualFrame, Object, TpSlots, ObjectBuiltins.GetAttributeNode)] */;
                    state = state_;
                    return doBuiltinObject(frame, object, slots, builtinObjectGetAttributeNode__);
                }
                // Example: with state 0b1, a call whose slots match type but not object fails
                // every fast-path test and arrives here; the object test fails, this one passes,
                // and state becomes 0b101.
                if (isTypeGetAttribute(slots)) {
                    TypeBuiltins.GetattributeNode builtinTypeGetAttributeNode__ = null;
                    builtinTypeGetAttributeNode__ = (TypeBuiltins.GetattributeNode) super.insert((TypeBuiltinsFactory.GetattributeNodeFactory.create()));
                    Objects.requireNonNull(builtinTypeGetAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.builtinTypeGetAttributeNode = builtinTypeGetAttributeNode__;
                    state_ = state_ | 0b100 /* add-active SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doBuiltinType(VirtualFrame, Object, TpSlots, TypeBuiltins.GetattributeNode)] */;
                    state = state_;
                    return doBuiltinType(frame, object, slots, builtinTypeGetAttributeNode__);
                }
                if (isModuleGetAttribute(slots)) {
                    ModuleBuiltins.ModuleGetattributeNode builtinModuleGetAttributeNode__ = null;
                    builtinModuleGetAttributeNode__ = (ModuleBuiltins.ModuleGetattributeNode) super.insert((ModuleBuiltinsFactory.ModuleGetattributeNodeFactory.create()));
                    Objects.requireNonNull(builtinModuleGetAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.builtinModuleGetAttributeNode = builtinModuleGetAttributeNode__;
                    state_ = state_ | 0b1000 /* add-active SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doBuiltinModule(VirtualFrame, Object, TpSlots, ModuleBuiltins.ModuleGetattributeNode)] */;
                    state = state_;
                    return doBuiltinModule(frame, object, slots, builtinModuleGetAttributeNode__);
                }
            }
            // Reached when no built-in test matched or generic is already active.
            Node inliningTarget = null;
            GenericData genericCache__ = null;
            genericCache__ = (GenericData) super.insert((new GenericData()));
            inliningTarget = genericCache__;
            VarHandle.storeStoreFence();
            this.genericCache = genericCache__;
            // The built-in children are dropped because their bits are cleared below and the fast
            // path never uses them again.
            builtinObjectGetAttributeNode = null;
            builtinTypeGetAttributeNode = null;
            builtinModuleGetAttributeNode = null;
            // 0xfffffff2 clears bits 0, 2 and 3 and keeps bit 1 and every higher bit; for example
            // 0b1101 becomes 0b0000, then OR 0b10 gives 0b10, so only the generic branch stays
            // active.
            state_ = (state_ & 0xfffffff2) /* remove-active SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doBuiltinObject(VirtualFrame, Object, TpSlots, ObjectBuiltins.GetAttributeNode)] SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doBuiltinType(VirtualFrame, Object, TpSlots, TypeBuiltins.GetattributeNode)] SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doBuiltinModule(VirtualFrame, Object, TpSlots, ModuleBuiltins.ModuleGetattributeNode)] */ | 0b10 /* add-active SpecializationActive[com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode.doGeneric(VirtualFrame, Object, TpSlots, Node, CallSlotGetAttrNode, SetAttributeErrorContext)] */;
            state = state_;
            return doGeneric(frame, object, slots, inliningTarget, INLINED_GENERIC_CALL_GET_ATTR_NODE_, INLINED_GENERIC_SET_CONTEXT_);
        }

        @NeverDefault
        public static GetAttributeNode.GetFixedAttributeNode create(TruffleString key) {
            return new GetFixedAttributeNodeGen(key);
        }

        /**
         * Storage-only node for the generic path's inlined children: their state ints and child
         * references live here, not in separate node objects, and DenyReplace keeps it from being
         * replaced in the tree.
         */
        @GeneratedBy(GetAttributeNode.GetFixedAttributeNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field7_;
            /**
             * Reached only through GENERIC_STATE_0_UPDATER and GENERIC_STATE_1_UPDATER, never by
             * name.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_setContext__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_setContext__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_setContext__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_setContext__field4_;

            GenericData() {
            }

            /**
             * Returns a Lookup created inside this class, which the static field handles need to
             * reach its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }



}
