package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<TypeBuiltins.GetattributeNode> {

        /**
         * A single shared factory instance; the private constructor keeps it the only one.
         */
        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        private GetattributeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.GetattributeNode> getNodeClass() {
            return TypeBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with two child operands, the object and the attribute name.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TypeBuiltins.GetattributeNode createNode(Object... args) {
            // The node takes no construction arguments, so any non-empty argument array is
            // rejected.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may cache the result without a default-value check.
         */
        @NeverDefault
        public static TypeBuiltins.GetattributeNode create() {
            return new GetattributeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends TypeBuiltins.GetattributeNode {

            /**
             * Bit layout of state_0_: bit 0 marks doIt active, bits 1-16 belong to the class node,
             * 17-24 to the string cast, 25 to the has-desc profile, 26-27 to the descr-get
             * condition profile, 28-31 to the remaining profiles and raise node. All 32 bits are
             * in use, so any new inlined state needs another word.
             */
            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The 16 state bits start at 1 because bit 0 is reserved for the specialization flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Each slots node takes 24 bits, which cannot fit beside the 32 already used in
             * state_0_, so each slots node gets its own word (state_1_, state_2_).
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_DESCR_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_1_GetattributeNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field3_", Object.class)));
            private static final InlineSupport.StateField STATE_2_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_VALUE_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_2_GetattributeNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field3_", Object.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field3_", Node.class)));
            /**
             * Branch profiles need one bit each, while the condition profile below needs two.
             */
            private static final InlinedBranchProfile INLINED_HAS_DESC_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(25, 1)));
            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(26, 2)));
            private static final InlinedBranchProfile INLINED_HAS_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(28, 1)));
            private static final InlinedBranchProfile INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(29, 1)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(30, 1)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(31, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getDescrSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getDescrSlotsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private Object getDescrSlotsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getValueSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getValueSlotsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private Object getValueSlotsNode__field3_;
            /**
             * This is the only child stored directly rather than inlined, so its null check
             * doubles as the initialization test.
             */
            @Node.Child
            private LookupAttributeInMRONode.Dynamic lookup_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node castToString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node castToString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node castToString__field3_;

            private GetattributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object nameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Object, Object, Node, GetClassNode, GetObjectSlotsNode, GetObjectSlotsNode, LookupAttributeInMRONode.Dynamic, CastToTruffleStringNode, InlinedBranchProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = this.lookup_;
                    // Both the state bit and a non-null lookup_ are required; if either is
                    // missing, execution falls through to the specializing slow path.
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, objectValue, nameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_GET_VALUE_SLOTS_NODE_, lookup__, INLINED_CAST_TO_STRING_, INLINED_HAS_DESC_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                // Specializing rewrites node state, so any compiled code that assumed the old
                // state is invalidated first and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, nameValue);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object objectValue, TruffleString nameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Object, Object, Node, GetClassNode, GetObjectSlotsNode, GetObjectSlotsNode, LookupAttributeInMRONode.Dynamic, CastToTruffleStringNode, InlinedBranchProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = this.lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, objectValue, nameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_GET_VALUE_SLOTS_NODE_, lookup__, INLINED_CAST_TO_STRING_, INLINED_HAS_DESC_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, nameValue);
            }

            /**
             * Called only in the interpreter, after invalidation, when the fast path found the
             * specialization inactive or the lookup child unset.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object nameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                LookupAttributeInMRONode.Dynamic lookup__;
                inliningTarget__ = this;
                // A fresh lookup child is created on every call that reaches here, but once bit 0
                // is set the fast path is taken instead, so this normally runs once per node.
                lookup__ = insert(LookupAttributeInMRONode.Dynamic.create());
                // A null cache here could never be told apart from "not yet initialized", because
                // the fast path treats a null lookup_ as uninitialized.
                Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built lookup node visible to other threads before the
                // state bit that enables the fast path, so a reader that sees the bit never sees a
                // half-initialized child.
                VarHandle.storeStoreFence();
                this.lookup_ = lookup__;
                // The state word is written after lookup_, so a concurrent reader that sees the
                // bit also finds lookup_ set.
                state_0 |= 0b1 /* add-active doIt(VirtualFrame, Object, Object, Node, GetClassNode, GetObjectSlotsNode, GetObjectSlotsNode, LookupAttributeInMRONode.Dynamic, CastToTruffleStringNode, InlinedBranchProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode) */;
                state_0_ = state_0;
                return doIt(frameValue, objectValue, nameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_GET_VALUE_SLOTS_NODE_, lookup__, INLINED_CAST_TO_STRING_, INLINED_HAS_DESC_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
            }
        }
    }

}
