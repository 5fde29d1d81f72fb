package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.MroNode.class)
    public static final class MroNodeFactory implements NodeFactory<TypeBuiltins.MroNode> {

        private static final MroNodeFactory MRO_NODE_FACTORY_INSTANCE = new MroNodeFactory();

        @GeneratedBy(TypeBuiltins.MroNode.class)
        public static final class MroNodeGen extends TypeBuiltins.MroNode {

            private static final InlineSupport.StateField STATE_1_MroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * IsTypeNode keeps its state in bits 0..4 of state_1_. Widening it past 5 bits, or
             * giving state_1_ other users, means moving these ranges.
             */
            private static final TypeNodes.IsTypeNode INLINED_IT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_MroNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_isTypeNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_0_MroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0..2 of state_0_ are this node's own specialization flags, so GetMroNode's 8
             * bits start at bit 3 and run to bit 10.
             */
            private static final TypeNodes.GetMroNode INLINED_IT_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, STATE_0_MroNode_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getMroNode__field1_", Node.class)));

            /**
             * Compiled code treats this field as a constant. It changes only in
             * executeAndSpecialize, after invalidation.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node it_isTypeNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node it_getMroNode__field1_;

            private MroNodeGen() {
            }

            /**
             * Returns true only when the isType specialization at bit 0b1 is active, or when bit
             * 0b10 is set and IsTypeNode says the target is not a type. With neither bit set it
             * returns false, so a fresh node always goes to executeAndSpecialize.
             */
            private boolean fallbackGuard_(int state_0, Object target) {
                Node inliningTarget = this;
                TypeNodes.IsTypeNode isTypeNode = INLINED_IT_IS_TYPE_NODE_;
                if ((state_0 & 0b1) == 0 && ((state_0 & 0b10) == 0 || inliningTarget == null || isTypeNode == null || isTypeNode.execute(inliningTarget, target))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object targetValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b101) != 0) {
                        if ((state_0 & 0b1) != 0) {
                            Node inliningTarget = this;
                            if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTarget, targetValue)) {
                                return TypeBuiltins.MroNode.doit(targetValue, inliningTarget, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            Node inliningTarget1 = this;
                            if (fallbackGuard_(state_0, targetValue)) {
                                return TypeBuiltins.MroNode.doit(targetValue, inliningTarget1);
                            }
                        }
                    }
                }
                // The state fields are compilation-final, so compiled code has to be invalidated
                // before new bits are set. The next compilation then sees the widened state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(targetValue);
            }

            private Object executeAndSpecialize(Object targetValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                boolean doIsTypeMroNode = false;
                if ((state_0 & 0b1) != 0) {
                    inliningTarget = this;
                    if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTarget, targetValue)) {
                        doIsTypeMroNode = true;
                    }
                }
                if (!doIsTypeMroNode) {
                    inliningTarget = this;
                    // Bit 0b10 marks the inlined IsTypeNode as used, which lets fallbackGuard_
                    // call it. When the target is not a type, this bit is stored only at line 122,
                    // together with the fallback bit.
                    if ((state_0 & 0b10) == 0) {
                        state_0 |= 0b10;
                    }
                    // The isType specialization is turned on only once, at the first type target.
                    // Later non-type targets add the fallback bit at 0b100, and both
                    // specializations then stay active side by side.
                    if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTarget, targetValue) && (state_0 & 0b1) == 0) {
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        doIsTypeMroNode = true;
                    }
                }
                if (doIsTypeMroNode) {
                    return TypeBuiltins.MroNode.doit(targetValue, inliningTarget, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_);
                }
                inliningTarget = null;
                {
                    inliningTarget = this;
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return TypeBuiltins.MroNode.doit(targetValue, inliningTarget);
                }
            }

        }

        private MroNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.MroNode> getNodeClass() {
            return TypeBuiltins.MroNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child of type Node is listed, matching the single target operand of execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument list is accepted. Any argument makes this throw rather than be
         * ignored.
         */
        @Override
        public TypeBuiltins.MroNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.MroNode> getInstance() {
            return MRO_NODE_FACTORY_INSTANCE;
        }

        /**
         * The result is never null, because each call builds a new node.
         */
        @NeverDefault
        public static TypeBuiltins.MroNode create() {
            return new MroNodeGen();
        }

    }

    @GeneratedBy(TypeBuiltins.MroAttrNode.class)
    static final class MroAttrNodeFactory implements NodeFactory<TypeBuiltins.MroAttrNode> {

        private static final MroAttrNodeFactory MRO_ATTR_NODE_FACTORY_INSTANCE = new MroAttrNodeFactory();

        @GeneratedBy(TypeBuiltins.MroAttrNode.class)
        static final class MroAttrNodeGen extends TypeBuiltins.MroAttrNode {

            private static final InlineSupport.StateField STATE_0_MroAttrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetMroNode uses bits 0..7 of state_0_, and the condition profile at line 177 uses
             * bits 8..9. The two ranges must not overlap.
             */
            private static final TypeNodes.GetMroNode INLINED_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, STATE_0_MroAttrNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_NOT_INITIALIZED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_MroAttrNode_UPDATER.subUpdater(8, 2)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getMroNode__field1_;

            private MroAttrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object targetValue) {
                // This node has no specializations. Every call goes straight to doit with the
                // inlined GetMroNode and the profile.
                Node inliningTarget1 = this;
                return TypeBuiltins.MroAttrNode.doit(targetValue, inliningTarget1, INLINED_GET_MRO_NODE_, INLINED_NOT_INITIALIZED_);
            }

        }

        private MroAttrNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.MroAttrNode> getNodeClass() {
            return TypeBuiltins.MroAttrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.MroAttrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * This accessor has package access, unlike the public getInstance of the other two
         * factories.
         */
        static NodeFactory<TypeBuiltins.MroAttrNode> getInstance() {
            return MRO_ATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.MroAttrNode create() {
            return new MroAttrNodeGen();
        }

    }

    @GeneratedBy(TypeBuiltins.DocNode.class)
    public static final class DocNodeFactory implements NodeFactory<TypeBuiltins.DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        @GeneratedBy(TypeBuiltins.DocNode.class)
        public static final class DocNodeGen extends TypeBuiltins.DocNode {

            private static final InlineSupport.StateField GET_DOC2_DOC_NODE_GET_DOC2_STATE_0_UPDATER = InlineSupport.StateField.create(GetDoc2Data.lookup_(), "getDoc2_state_0_");
            /**
             * GetClassNode uses bits 0..15 and GetCachedTpSlotsNode bits 16..23 of
             * getDoc2_state_0_. CallSlotDescrGet uses bits 0..10 of getDoc2_state_1_. All of these
             * fields live in GetDoc2Data, not in DocNodeGen.
             */
            private static final GetClassNode INLINED_GET_DOC2_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_DOC2_DOC_NODE_GET_DOC2_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_getClassNode__field2_", Node.class)));
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_DOC2_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, GET_DOC2_DOC_NODE_GET_DOC2_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_getSlots__field1_", Object.class)));
            private static final InlineSupport.StateField GET_DOC2_DOC_NODE_GET_DOC2_STATE_1_UPDATER = InlineSupport.StateField.create(GetDoc2Data.lookup_(), "getDoc2_state_1_");
            private static final TpSlotDescrGet.CallSlotDescrGet INLINED_GET_DOC2_CALL_GET_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, GET_DOC2_DOC_NODE_GET_DOC2_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field1_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field2_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field3_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field4_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field5_", Node.class)));

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Child
            private TypeBuiltinsFactory.DocNodeFactory.DocNodeGen.GetDoc2Data getDoc2_cache;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                // The state_0_ bits are: 0b1 builtin class type get, 0b10 builtin class get, 0b100
                // user class get, 0b1000 native object get, 0b10000 user class set, 0b100000
                // builtin class set, 0b1000000 delete.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1111) != 0) {
                        if (valueValue instanceof PNone) {
                            PNone valueValue_ = (PNone) valueValue;
                            if ((state_0 & 0b1) != 0 && selfValue instanceof PythonBuiltinClassType) {
                                PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                                if (PGuards.isNoValue(valueValue_)) {
                                    return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                                }
                            }
                            // PythonBuiltinClass is tested before PythonClass. The PythonClass
                            // getter also excludes builtin classes at line 280, so a builtin class
                            // never takes the cached path.
                            if ((state_0 & 0b10) != 0 && selfValue instanceof PythonBuiltinClass) {
                                PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                                if (PGuards.isNoValue(valueValue_)) {
                                    return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 && selfValue instanceof PythonClass) {
                                PythonClass selfValue_ = (PythonClass) selfValue;
                                TypeBuiltinsFactory.DocNodeFactory.DocNodeGen.GetDoc2Data getDoc2_cache_ = getDoc2_cache;
                                // The null check is needed as well as bit 0b100, because the cache
                                // field and the state bits are written separately and the fast
                                // path may run on another thread.
                                if (getDoc2_cache_ != null && PGuards.isNoValue(valueValue_)) {
                                    if (!PGuards.isPythonBuiltinClass(selfValue_)) {
                                        // The inlined nodes keep their state in GetDoc2Data's
                                        // fields, so the data node itself, not this, must be the
                                        // inlining target.
                                        Node inliningTarget = getDoc2_cache_;
                                        return TypeBuiltins.DocNode.getDoc(frameValue, selfValue_, valueValue_, inliningTarget, getDoc2_cache_.read_, INLINED_GET_DOC2_GET_CLASS_NODE_, INLINED_GET_DOC2_GET_SLOTS_, INLINED_GET_DOC2_CALL_GET_);
                                    }
                                }
                            }
                            // Unlike the other getters, this branch does not test isNoValue. A
                            // native object paired with any PNone goes to getDoc, before the
                            // setter branches are reached.
                            if ((state_0 & 0b1000) != 0 && selfValue instanceof PythonAbstractNativeObject) {
                                PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                                return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                            }
                        }
                    }
                    if ((state_0 & 0b110000) != 0) {
                        if ((state_0 & 0b10000) != 0 && selfValue instanceof PythonClass) {
                            PythonClass selfValue_ = (PythonClass) selfValue;
                            // A value counts as a set only when it is neither the no-value marker
                            // nor the delete marker. A user class then goes to setDoc, and a
                            // builtin class goes to the branch at 0b100000.
                            if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && !PGuards.isPythonBuiltinClass(selfValue_)) {
                                return TypeBuiltins.DocNode.setDoc(selfValue_, valueValue);
                            }
                        }
                        if ((state_0 & 0b100000) != 0) {
                            Object selfValue_1 = selfValue;
                            if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && PGuards.isKindOfBuiltinClass(selfValue_1)) {
                                Object selfValue_ = (selfValue_1);
                                Node inliningTarget1 = this;
                                return TypeBuiltins.DocNode.doc(selfValue_, valueValue, inliningTarget1);
                            }
                        }
                    }
                    if ((state_0 & 0b1000000) != 0) {
                        if (valueValue instanceof DescriptorDeleteMarker) {
                            DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                            Object selfValue_ = selfValue;
                            Node inliningTarget2 = this;
                            return TypeBuiltins.DocNode.doc(selfValue_, valueValue_, inliningTarget2);
                        }
                    }
                }
                // Invalidating first means code already compiled for the old set of bits is thrown
                // away before executeAndSpecialize sets another one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if (selfValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                        if (PGuards.isNoValue(valueValue_)) {
                            state_0 |= 0b1;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                        }
                    }
                    if (selfValue instanceof PythonBuiltinClass) {
                        PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                        if (PGuards.isNoValue(valueValue_)) {
                            state_0 |= 0b10;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                        }
                    }
                    Node inliningTarget3 = null;
                    if (selfValue instanceof PythonClass) {
                        PythonClass selfValue_ = (PythonClass) selfValue;
                        if (PGuards.isNoValue(valueValue_) && !PGuards.isPythonBuiltinClass(selfValue_)) {
                            GetDoc2Data getDoc2_cache_ = this.insert(new GetDoc2Data());
                            inliningTarget3 = getDoc2_cache_;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode_ = getDoc2_cache_.insert(ReadAttributeFromObjectNode.create());
                            // A null node here would be indistinguishable from an empty cache, so
                            // it is rejected right away.
                            Objects.requireNonNull(readAttributeFromObjectNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            getDoc2_cache_.read_ = readAttributeFromObjectNode_;
                            // The fence makes the filled-in read_ visible before getDoc2_cache is
                            // published, so a thread that sees a non-null cache at line 279 never
                            // sees a null read_. Keep the order: fill the cache, fence, publish
                            // the field, then set bit 0b100.
                            VarHandle.storeStoreFence();
                            getDoc2_cache = getDoc2_cache_;
                            state_0 |= 0b100;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(frameValue, selfValue_, valueValue_, inliningTarget3, readAttributeFromObjectNode_, INLINED_GET_DOC2_GET_CLASS_NODE_, INLINED_GET_DOC2_GET_SLOTS_, INLINED_GET_DOC2_CALL_GET_);
                        }
                    }
                    if (selfValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                        state_0 |= 0b1000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                    }
                }
                // A PNone value that is not the no-value marker falls through to here when self is
                // a PythonClass, so it is handled as an assignment.
                if (selfValue instanceof PythonClass) {
                    PythonClass selfValue_ = (PythonClass) selfValue;
                    if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && !PGuards.isPythonBuiltinClass(selfValue_)) {
                        state_0 |= 0b10000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.setDoc(selfValue_, valueValue);
                    }
                }
                Node inliningTarget1 = null;
                if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && PGuards.isKindOfBuiltinClass(selfValue)) {
                    Object selfValue_ = (selfValue);
                    {
                        inliningTarget1 = this;
                        state_0 |= 0b100000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.doc(selfValue_, valueValue, inliningTarget1);
                    }
                }
                Node inliningTarget = null;
                // A delete goes to doc for any self, whatever its type. No type check is made
                // here.
                if (valueValue instanceof DescriptorDeleteMarker) {
                    DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                    Object selfValue_ = selfValue;
                    {
                        inliningTarget = this;
                        state_0 |= 0b1000000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.doc(selfValue_, valueValue_, inliningTarget);
                    }
                }
                // Reached for combinations no branch accepts. Two examples: a no-value read on an
                // object that is not a class, or a set on an object that isIsKindOfBuiltinClass
                // rejects.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

            /**
             * This node holds the per-specialization cache for the PythonClass getter. It is
             * inserted once, when bit 0b100 is first set.
             */
            @DenyReplace
            @GeneratedBy(TypeBuiltins.DocNode.class)
            private static final class GetDoc2Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The state and reference updaters reach GetDoc2Data's private fields through this
                 * lookup. A lookup taken in the outer class could not reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getDoc2_state_0_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getDoc2_state_1_;
                @Child
                ReadAttributeFromObjectNode read_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_getClassNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_getClassNode__field2_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private Object getDoc2_getSlots__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field5_;

                GetDoc2Data() {
                }

            }

        }

        private DocNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DocNode> getNodeClass() {
            return TypeBuiltins.DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child signatures are listed, one for self and one for value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DocNode create() {
            return new DocNodeGen();
        }

    }

}
