package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TypeBuiltins.NameNode> {
        /**
         * The factory is stateless, so one shared instance serves all callers.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.NameNode> getNodeClass() {
            return TypeBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.NameNode createNode(Object... arguments) {
            // Only the no-argument signature is supported, and any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(TypeBuiltins.NameNode.class)
        static final class NameNodeGen extends TypeBuiltins.NameNode {

            private static final InlineSupport.StateField STATE_0_NameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The getter's inlined GetNameNode keeps 3 state bits at offsets 2..4 of state_0_,
             * above the two specialization bits. Its node field lives directly in this node.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_TYPE_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, NameNodeGen.STATE_0_NameNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameType_getNameNode__field1_", Node.class)));
            private static final InlineSupport.StateField SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER = InlineSupport.StateField.create(SetNameData.lookup_(), "setName_state_0_");
            private static final TypeBuiltins.CheckSetSpecialTypeAttrNode INLINED_SET_NAME_CHECK_ = CheckSetSpecialTypeAttrNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.CheckSetSpecialTypeAttrNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_check__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_SET_NAME_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_castToTruffleStringNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_NAME_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_constructAndRaiseNode__field1_", Node.class)));
            /**
             * This gives SetNameInnerNode 2 bits, which must equal the bits = 2 it declares in its
             * required fields.
             */
            private static final TypeBuiltins.NameNode.SetNameInnerNode INLINED_SET_NAME_INNER_NODE_ = SetNameInnerNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.NameNode.SetNameInnerNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(13, 2), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_innerNode__field1_", Node.class)));
            /**
             * The set-side state bits are packed into setName_state_0_ as follows: check 0..3,
             * cast 4..11, constructAndRaise 12, inner 13..14, raise 15. These ranges must not
             * overlap, and a widened sub-node needs its neighbours shifted.
             */
            private static final PRaiseNode INLINED_SET_NAME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(15, 1)));
            // bit 0: getter active, bit 1: setter active; higher bits hold inlined node state
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getNameType_getNameNode__field1_;
            @Node.Child
            private SetNameData setName_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object, Object value) {
                int state_0 = state_0_;
                // If no specialization bit is set, nothing is specialized yet, and the call goes
                // straight to executeAndSpecialize.
                if ((state_0 & 0b11) != 0) {
                    // The getter path applies only when value is the no-value marker, which means
                    // a read rather than an assignment.
                    if ((state_0 & 0b1) != 0 && value instanceof PNone valueCast_ && PGuards.isNoValue(valueCast_)) {
                        // The getter's inlined node keeps its fields in this node, so this is the
                        // inlining target.
                        Node inliningTarget = this;
                        return TypeBuiltins.NameNode.getNameType(object, valueCast_, inliningTarget, INLINED_GET_NAME_TYPE_GET_NAME_NODE_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        SetNameData s2_ = setName_cache;
                        // The setter bit is set only after setName_cache is stored, but the cache
                        // is still checked for null here. A missing cache falls through to
                        // respecialization instead of throwing a NullPointerException.
                        if (s2_ != null && !PGuards.isNoValue(value)) {
                            // The set-side inlined nodes keep their fields in SetNameData, so the
                            // data node is passed as their inlining target rather than this.
                            Node setNameNode_ = s2_;
                            return TypeBuiltins.NameNode.setName(frameValue, object, value, setNameNode_, INLINED_SET_NAME_CHECK_, INLINED_SET_NAME_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME_CONSTRUCT_AND_RAISE_NODE_, s2_.isValidNode_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_, INLINED_SET_NAME_INNER_NODE_, INLINED_SET_NAME_RAISE_NODE_);
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before
                // specialization changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, object, value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object object, Object value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (value instanceof PNone valueCast_ && PGuards.isNoValue(valueCast_)) {
                    inliningTarget = this;
                    // The bit is stored before the call, so later calls with the same kind of
                    // value take the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.getNameType(object, valueCast_, inliningTarget, INLINED_GET_NAME_TYPE_GET_NAME_NODE_);
                }
                Node inliningTarget1 = null;
                if (!PGuards.isNoValue(value)) {
                    SetNameData s2_ = insert(new SetNameData());
                    inliningTarget1 = s2_;
                    TruffleString.IsValidNode isValidNode__ = s2_.insert(TruffleString.IsValidNode.create());
                    // Cached children must be non-null, because null is treated as "not yet
                    // initialized" and would be created again on every call.
                    Objects.requireNonNull(isValidNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isValidNode_ = isValidNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = s2_.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = s2_.insert(TruffleString.IndexOfCodePointNode.create());
                    Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.indexOfCodePointNode_ = indexOfCodePointNode__;
                    // The fence makes every child field stored above visible before setName_cache
                    // is published. Without it, another thread could see the cache but read null
                    // or partly built children from it.
                    VarHandle.storeStoreFence();
                    // The cache is published before the setter bit, so a fast path that sees bit 1
                    // normally finds a non-null cache.
                    setName_cache = s2_;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(frameValue, object, value, inliningTarget1, INLINED_SET_NAME_CHECK_, INLINED_SET_NAME_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME_CONSTRUCT_AND_RAISE_NODE_, isValidNode__, codePointLengthNode__, indexOfCodePointNode__, INLINED_SET_NAME_INNER_NODE_, INLINED_SET_NAME_RAISE_NODE_);
                }
                // This is reached only when value matches neither the no-value guard nor its
                // negation.
                throw new UnsupportedSpecializationException(this, null, object, value);
            }

            /**
             * This data node is allocated only when the setter specialization first runs, so nodes
             * used only for reads carry none of the setter's child fields. It also serves as the
             * inlining target for the set-side inlined nodes.
             */
            @GeneratedBy(TypeBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetNameData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int setName_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_check__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_castToTruffleStringNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_castToTruffleStringNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_castToTruffleStringNode__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_constructAndRaiseNode__field1_;
                @Node.Child
                TruffleString.IsValidNode isValidNode_;
                @Node.Child
                TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child
                TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_innerNode__field1_;

                SetNameData() {
                }

                /**
                 * This lookup grants InlineSupport access to SetNameData's private fields so the
                 * inlined nodes can read and write them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(TypeBuiltins.NameNode.SetNameInnerNode.class)
        static final class SetNameInnerNodeGen {

            @NeverDefault
            public static TypeBuiltins.NameNode.SetNameInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(TypeBuiltins.NameNode.SetNameInnerNode.class)
            @DenyReplace
            private static final class Inlined extends TypeBuiltins.NameNode.SetNameInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<Set1Data> set1_cache;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(TypeBuiltins.NameNode.SetNameInnerNode.class);
                    // Required field 0 is a 2-bit state slice and field 1 is the Set1Data
                    // reference. The indices follow the RequiredFields order on inline().
                    this.state_0_ = target.getState(0, 2);
                    this.set1_cache = target.getReference(1, Set1Data.class);
                }

                @Override
                void execute(Node obj, Object self, TruffleString name) {
                    int state_0 = this.state_0_.get(obj);
                    if (state_0 != 0) {
                        // A PythonClass is set directly. A native type object needs the struct
                        // writers and string conversion nodes held in Set1Data.
                        if ((state_0 & 0b1) != 0 && self instanceof PythonClass selfCast_) {
                            TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast_, name);
                            return;
                        }
                        if ((state_0 & 0b10) != 0 && self instanceof PythonAbstractNativeObject selfCast1_) {
                            Set1Data s1_ = this.set1_cache.get(obj);
                            if (s1_ != null) {
                                // The language is looked up on each call rather than cached, and
                                // it is resolved from the owner node.
                                PythonLanguage language1_ = PythonLanguage.get(obj);
                                TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast1_, name, language1_, s1_.writePointerNode_, s1_.writeObject_, s1_.switchEncodingNode_, s1_.copyToByteArrayNode_);
                                return;
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(obj, self, name);
                }

                private void executeAndSpecialize(Node obj, Object self, TruffleString name) {
                    int state_0 = this.state_0_.get(obj);
                    // PythonClass is tested before the native case. If a value matched both, it
                    // would take the managed specialization.
                    if (self instanceof PythonClass selfCast_) {
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(obj, state_0);
                        TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast_, name);
                        return;
                    }
                    PythonLanguage language1_ = null;
                    if (self instanceof PythonAbstractNativeObject selfCast1_) {
                        // The data node is inserted under the owner obj, not this, because the
                        // shared inlined instance cannot be adopted.
                        Set1Data s1_ = obj.insert(new Set1Data());
                        language1_ = PythonLanguage.get(obj);
                        CStructAccess.WritePointerNode writePointerNode__ = s1_.insert(CStructAccessFactory.WritePointerNodeGen.create());
                        Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writePointerNode_ = writePointerNode__;
                        CStructAccess.WriteObjectNewRefNode writeObject_1 = s1_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                        Objects.requireNonNull(writeObject_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writeObject_ = writeObject_1;
                        TruffleString.SwitchEncodingNode switchEncodingNode__1 = s1_.insert(TruffleString.SwitchEncodingNode.create());
                        Objects.requireNonNull(switchEncodingNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.switchEncodingNode_ = switchEncodingNode__1;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode__1 = s1_.insert(TruffleString.CopyToByteArrayNode.create());
                        Objects.requireNonNull(copyToByteArrayNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.copyToByteArrayNode_ = copyToByteArrayNode__1;
                        // The fence makes the four cached children visible before set1_cache
                        // publishes the data node. A reader that sees the reference must never see
                        // a half-built Set1Data.
                        VarHandle.storeStoreFence();
                        this.set1_cache.set(obj, s1_);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(obj, state_0);
                        TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast1_, name, language1_, writePointerNode__, writeObject_1, switchEncodingNode__1, copyToByteArrayNode__1);
                        return;
                    }
                    // This throws when self is neither a PythonClass nor a native object, since no
                    // specialization accepts it.
                    throw new UnsupportedSpecializationException(this, null, obj, self, name);
                }
            }

            /**
             * Set1Data holds the children of the native-object specialization and is allocated on
             * first use of that path.
             */
            @GeneratedBy(TypeBuiltins.NameNode.SetNameInnerNode.class)
            @DenyReplace
            private static final class Set1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child
                CStructAccess.WritePointerNode writePointerNode_;
                @Node.Child
                CStructAccess.WriteObjectNewRefNode writeObject_;
                @Node.Child
                TruffleString.SwitchEncodingNode switchEncodingNode_;
                @Node.Child
                TruffleString.CopyToByteArrayNode copyToByteArrayNode_;

                Set1Data() {
                }
            }
        }
    }
}
