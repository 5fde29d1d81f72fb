package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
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

    @GeneratedBy(TypeBuiltins.QualNameNode.class)
    static final class QualNameNodeFactory implements NodeFactory<TypeBuiltins.QualNameNode> {

        private QualNameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.QualNameNode> getNodeClass() {
            return TypeBuiltins.QualNameNode.class;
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
        public TypeBuiltins.QualNameNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.QualNameNode> getInstance() {
            return QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.QualNameNode create() {
            return new QualNameNodeFactory.QualNameNodeGen();
        }

        private static final QualNameNodeFactory QUAL_NAME_NODE_FACTORY_INSTANCE = new QualNameNodeFactory();

        @GeneratedBy(TypeBuiltins.QualNameNode.class)
        static final class QualNameNodeGen extends TypeBuiltins.QualNameNode {

            private static final InlineSupport.StateField GET_NATIVE_QUAL_NAME_NODE_GET_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(QualNameNodeFactory.QualNameNodeGen.GetNativeData.lookup_(), "getNative_state_0_");
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private QualNameNodeFactory.QualNameNodeGen.GetNativeData getNative_cache;
            private static final InlineSupport.StateField SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER = InlineSupport.StateField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_state_0_");
            @Node.Child private QualNameNodeFactory.QualNameNodeGen.SetNameData setName_cache;

            private QualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object obj, Object valueValue) {
                int state = state_0_;
                // A zero state means no specialization has been chosen yet, so every check is
                // skipped and the call goes straight to specialization. The state bits are: 0b1
                // for a builtin class type, 0b10 for a managed class, 0b100 for a native type (all
                // three only when the value is absent), and 0b1000 for setting a value.
                if (state != 0) /* Skip checks of not reachable specializations. */ {
                    // The three getter bits all require a PNone value. One test on the low three
                    // bits filters them together before the type checks run.
                    if ((state & 0b111) != 0 && valueValue instanceof PNone) {
                        PNone value = (PNone) valueValue;
                        if ((state & 0b1) != 0 && obj instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType type = (PythonBuiltinClassType) obj;
                            if (PGuards.isNoValue(value)) {
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if ((state & 0b10) != 0 && obj instanceof PythonManagedClass) {
                            PythonManagedClass type = (PythonManagedClass) obj;
                            if (PGuards.isNoValue(value)) {
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if ((state & 0b100) != 0 && obj instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject type = (PythonAbstractNativeObject) obj;
                            QualNameNodeFactory.QualNameNodeGen.GetNativeData s2_ = getNative_cache;
                            if (s2_ != null) {
                                if (PGuards.isNoValue(value)) {
                                    return TypeBuiltins.QualNameNode.getNative(type, value, s2_, s2_.getTypeFlagsNode_, s2_.getHtName_, QualNameNodeFactory.QualNameNodeGen.INLINED_GET_NATIVE_GET_NAME_NODE_);
                                }
                            }
                        }
                    }
                    // Every value that is not the no-value marker, including a PNone that is not
                    // the marker, takes the setter path.
                    if ((state & 0b1000) != 0 && !PGuards.isNoValue(valueValue)) {
                        QualNameNodeFactory.QualNameNodeGen.SetNameData s5_ = setName_cache;
                        if (s5_ != null) {
                            return TypeBuiltins.QualNameNode.setName(obj, valueValue, s5_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CHECK_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CAST_TO_STRING_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_INNER_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_RAISE_NODE_);
                        }
                    }
                }
                // No enabled specialization matched. Compiled code that relies on the current
                // state is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj, valueValue);
            }

            /**
             * Bits are only ever OR-ed into the state and are never cleared. A node that sees
             * several receiver kinds therefore keeps checking all of them. The checks run in the
             * same order as the fast path.
             */
            private Object executeAndSpecialize(Object obj, Object valueValue) {
                int state = state_0_;
                {
                    if (valueValue instanceof PNone) {
                        PNone value = (PNone) valueValue;
                        if (obj instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType type = (PythonBuiltinClassType) obj;
                            if (PGuards.isNoValue(value)) {
                                this.state_0_ = state = state | 0b1;
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if (obj instanceof PythonManagedClass) {
                            PythonManagedClass type = (PythonManagedClass) obj;
                            if (PGuards.isNoValue(value)) {
                                this.state_0_ = state = state | 0b10;
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if (obj instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject type = (PythonAbstractNativeObject) obj;
                            if (PGuards.isNoValue(value)) {
                                // The cache node and its children are inserted so they are adopted
                                // into this node's tree before they are published.
                                QualNameNodeFactory.QualNameNodeGen.GetNativeData s2_ = insert(new QualNameNodeFactory.QualNameNodeGen.GetNativeData());
                                Node getTypeFlagsNode__field1 = (s2_).insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                                // A null from the child factory would leave the fast path unable
                                // to tell this cache apart from an unset one, so it is rejected at
                                // once.
                                Objects.requireNonNull(getTypeFlagsNode__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getTypeFlagsNode_ = (TypeNodes.GetTypeFlagsNode) getTypeFlagsNode__field1;
                                Node getHtName__field1 = (s2_).insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                                Objects.requireNonNull(getHtName__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getHtName_ = (CStructAccess.ReadObjectNode) getHtName__field1;
                                // The fence makes the child fields written above visible before
                                // the cache reference is published. Without it, another thread
                                // could see the cache with null children.
                                VarHandle.storeStoreFence();
                                // The cache is stored before its state bit is set. The fast path
                                // also checks that the cache is non-null, so it can never run with
                                // a cache that is only half published.
                                this.getNative_cache = s2_;
                                this.state_0_ = state = state | 0b100;
                                return TypeBuiltins.QualNameNode.getNative(type, value, s2_, (TypeNodes.GetTypeFlagsNode) getTypeFlagsNode__field1, (CStructAccess.ReadObjectNode) getHtName__field1, QualNameNodeFactory.QualNameNodeGen.INLINED_GET_NATIVE_GET_NAME_NODE_);
                            }
                        }
                    }
                }
                {
                    if (!PGuards.isNoValue(valueValue)) {
                        QualNameNodeFactory.QualNameNodeGen.SetNameData s5_ = insert(new QualNameNodeFactory.QualNameNodeGen.SetNameData());
                        // The fence is needed even though this cache has no eager children. Its
                        // inlined children are filled in lazily through the field updaters, and
                        // the cache itself must be published fully.
                        VarHandle.storeStoreFence();
                        this.setName_cache = s5_;
                        this.state_0_ = state = state | 0b1000;
                        return TypeBuiltins.QualNameNode.setName(obj, valueValue, s5_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CHECK_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CAST_TO_STRING_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_INNER_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_RAISE_NODE_);
                    }
                }
                // This is reached only when the value is the no-value marker and the receiver is
                // none of the three supported type kinds.
                throw new UnsupportedSpecializationException(this, null, obj, valueValue);
            }

            /**
             * The name lookup for native types keeps its state in bits 0 to 2 of the
             * per-specialization state field, so it never shares bits with the setter's children.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NATIVE_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, QualNameNodeFactory.QualNameNodeGen.GET_NATIVE_QUAL_NAME_NODE_GET_NATIVE_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.GetNativeData.lookup_(), "getNative_getNameNode__field1_", Node.class)));
            private static final TypeBuiltins.CheckSetSpecialTypeAttrNode INLINED_SET_NAME_CHECK_ = CheckSetSpecialTypeAttrNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.CheckSetSpecialTypeAttrNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_check__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_SET_NAME_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_castToStringNode__field3_", Node.class)));
            /**
             * The setter's four inlined children split one int without overlap: the check uses
             * bits 0 to 3, the string cast uses bits 4 to 11, the inner node uses bits 12 and 13,
             * and the raise node uses bit 14. Any widening of one range must shift the ranges
             * after it.
             */
            private static final TypeBuiltins.QualNameNode.SetQualNameInnerNode INLINED_SET_NAME_INNER_NODE_ = SetQualNameInnerNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_innerNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SET_NAME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(14, 1)));

            @DenyReplace
            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            private static final class GetNativeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This int is shared with the inlined name node through the updater built from it.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNative_state_0_;
                @Node.Child TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
                @Node.Child CStructAccess.ReadObjectNode getHtName_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNative_getNameNode__field1_;

                GetNativeData() {
                }

                /**
                 * The lookup grants the state and reference field updaters access to the private
                 * fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }


            @DenyReplace
            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            private static final class SetNameData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_check__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_castToStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_castToStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_castToStringNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_innerNode__field1_;

                SetNameData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        @GeneratedBy(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class)
        static final class SetQualNameInnerNodeGen {

            /**
             * Callers must reserve 2 state bits and one Node reference. These are exactly the bits
             * and the reference that the constructor claims.
             */
            @NeverDefault
            public static TypeBuiltins.QualNameNode.SetQualNameInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @DenyReplace
            @GeneratedBy(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class)
            private static final class Inlined extends TypeBuiltins.QualNameNode.SetQualNameInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<CStructAccess.WriteObjectNewRefNode> set1_writeObject_;

                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class);
                    this.state_0_ = inlineTarget.getState(0, 2);
                    this.set1_writeObject_ = inlineTarget.getReference(1, CStructAccess.WriteObjectNewRefNode.class);
                }

                @Override
                void execute(Node inliningTarget, Object object, TruffleString qualname) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0 && object instanceof PythonClass) {
                            PythonClass object1 = (PythonClass) object;
                            TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object1, qualname);
                            return;
                        }
                        if ((state_0 & 0b10) != 0 && object instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject object2 = (PythonAbstractNativeObject) object;
                            CStructAccess.WriteObjectNewRefNode writeObject_cached = this.set1_writeObject_.get(inliningTarget);
                            if (writeObject_cached != null) {
                                TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object2, qualname, writeObject_cached);
                                return;
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(inliningTarget, object, qualname);
                }

                private void executeAndSpecialize(Node inliningTarget, Object object, TruffleString qualname) {
                    int state_0 = state_0_.get(inliningTarget);
                    {
                        if (object instanceof PythonClass) {
                            PythonClass object1 = (PythonClass) object;
                            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1);
                            TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object1, qualname);
                            return;
                        }
                        if (object instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject object2 = (PythonAbstractNativeObject) object;
                            // The write node is inserted into the inlining target, not into this
                            // shared instance, so it belongs to the host's tree.
                            Node writeObject_cached__field1 = (inliningTarget).insert((CStructAccessFactory.WriteObjectNewRefNodeGen.create()));
                            Objects.requireNonNull(writeObject_cached__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The created node is published before state bit 0b10 is set. The fast
                            // path tests this bit and then reads the reference, and it treats a
                            // null reference as not yet specialized.
                            VarHandle.storeStoreFence();
                            this.set1_writeObject_.set(inliningTarget, (CStructAccess.WriteObjectNewRefNode) writeObject_cached__field1);
                            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10);
                            TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object2, qualname, (CStructAccess.WriteObjectNewRefNode) writeObject_cached__field1);
                            return;
                        }
                    }
                    // Only PythonClass and native objects are accepted. Any other receiver ends
                    // here.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, object, qualname);
                }

            }
        }
    }

    @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
    static final class DictoffsetNodeFactory implements NodeFactory<TypeBuiltins.DictoffsetNode> {

        private DictoffsetNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictoffsetNode> getNodeClass() {
            return TypeBuiltins.DictoffsetNode.class;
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
        public TypeBuiltins.DictoffsetNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.DictoffsetNode> getInstance() {
            return DICTOFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DictoffsetNode create() {
            return new DictoffsetNodeFactory.DictoffsetNodeGen();
        }

        private static final DictoffsetNodeFactory DICTOFFSET_NODE_FACTORY_INSTANCE = new DictoffsetNodeFactory();

        @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
        static final class DictoffsetNodeGen extends TypeBuiltins.DictoffsetNode {

            private static final InlineSupport.StateField STATE_0_DictoffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field2_;

            private DictoffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object typeValue) {
                // The node itself acts as the host whose fields the inlined lookup uses for its
                // state.
                Node inliningTarget = this;
                return getDictoffsetType(typeValue, inliningTarget, DictoffsetNodeFactory.DictoffsetNodeGen.INLINED_GET_DICT_OFFSET_NODE_);
            }

            /**
             * The offset lookup gets one state bit and two child reference slots from this node.
             */
            private static final TypeNodes.GetDictOffsetNode INLINED_GET_DICT_OFFSET_NODE_ = TypeNodesFactory.GetDictOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetDictOffsetNode.class, DictoffsetNodeFactory.DictoffsetNodeGen.STATE_0_DictoffsetNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field2_", Node.class)));

        }
    }
}
