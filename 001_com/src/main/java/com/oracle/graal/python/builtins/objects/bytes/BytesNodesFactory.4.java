package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.FindNode.class)
    public static final class FindNodeGen {

        @GeneratedBy(BytesNodes.FindNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.FindNode implements UnadoptableNode {

            private final BytesNodes.NeedleToBytesNode needleToBytesNode_;
            private final BytesNodes.GetBytesStorage getBytesStorage_;
            private final SequenceStorageNodes.GetInternalByteArrayNode getInternalArray_;

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> needleToBytesNode__field2_;
            private final ReferenceField<Node> needleToBytesNode__field3_;
            private final ReferenceField<Node> needleToBytesNode__field4_;
            private final ReferenceField<Node> needleToBytesNode__field5_;
            private final ReferenceField<Node> getBytesStorage__field1_;
            private final ReferenceField<Node> getInternalArray__field1_;
            private final ReferenceField<Node> getInternalArray__field2_;
            private final ReferenceField<Node> getInternalArray__field3_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.FindNode.class);
                // Field indexes 0..9 must follow the order of the RequiredFields list on inline();
                // changing the order or the bit counts here without changing that list makes the
                // fields point at the wrong slots.
                state_0_ = target.getState(0, 12);
                state_1_ = target.getState(1, 25);
                needleToBytesNode__field2_ = target.getReference(2, Node.class);
                needleToBytesNode__field3_ = target.getReference(3, Node.class);
                needleToBytesNode__field4_ = target.getReference(4, Node.class);
                needleToBytesNode__field5_ = target.getReference(5, Node.class);
                getBytesStorage__field1_ = target.getReference(6, Node.class);
                getInternalArray__field1_ = target.getReference(7, Node.class);
                getInternalArray__field2_ = target.getReference(8, Node.class);
                getInternalArray__field3_ = target.getReference(9, Node.class);
                // Bits 0-2 and 3-9 of the 12-bit state go to the needle converter, bits 10-11 to
                // the storage getter; the ranges must not overlap, and 3+7+2 = 12 must match the
                // 12 bits requested for this field.
                needleToBytesNode_ = NeedleToBytesNodeGen.inline(InlineTarget.create(BytesNodes.NeedleToBytesNode.class, state_0_.subUpdater(0, 3), state_0_.subUpdater(3, 7), needleToBytesNode__field2_, needleToBytesNode__field3_, needleToBytesNode__field4_, needleToBytesNode__field5_));
                getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineTarget.create(BytesNodes.GetBytesStorage.class, state_0_.subUpdater(10, 2), getBytesStorage__field1_));
                // The byte-array getter takes all 25 bits of the second state field, so it needs
                // its own field rather than sharing the first one.
                getInternalArray_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, state_1_.subUpdater(0, 25), getInternalArray__field1_, getInternalArray__field2_, getInternalArray__field3_));
            }

            @Override
            public int execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value, int arg4Value, boolean arg5Value) {
                // Checks, with assertions on, that all inlined fields belong to the node passed
                // in; the state fields are listed again once for each sub-node that reads them.
                assert InlineSupport.validate(arg0Value, state_0_, state_0_, needleToBytesNode__field2_, needleToBytesNode__field3_, needleToBytesNode__field4_, needleToBytesNode__field5_, state_0_, getBytesStorage__field1_, state_1_, getInternalArray__field1_, getInternalArray__field2_, getInternalArray__field3_);
                // The cached sub-nodes are passed in as arguments because inlined nodes keep no
                // state of their own; all their state lives in the fields of arg0Value.
                return BytesNodes.FindNode.find(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, needleToBytesNode_, getBytesStorage_, getInternalArray_);
            }
        }

        @NeverDefault
        public static BytesNodes.FindNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = StateField.class),
                @InlineSupport.RequiredField(bits = 25, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    @GeneratedBy(BytesNodes.BytesLikeCheck.class)
    public static final class BytesLikeCheckNodeGen {

        @GeneratedBy(BytesNodes.BytesLikeCheck.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesLikeCheck implements UnadoptableNode {

            private final GetClassNode check1_getClassNode_;

            private final StateField state_0_;
            private final ReferenceField<Node> check1_getClassNode__field1_;
            private final ReferenceField<Node> check1_getClassNode__field2_;
            private final ReferenceField<IsSubtypeNode> check1_isSubtypeNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesLikeCheck.class);
                state_0_ = target.getState(0, 19);
                check1_getClassNode__field1_ = target.getReference(1, Node.class);
                check1_getClassNode__field2_ = target.getReference(2, Node.class);
                check1_isSubtypeNode_ = target.getReference(3, IsSubtypeNode.class);
                // The class lookup uses state bits 3-18 (16 bits), so 3+16 = 19 must match the
                // 19-bit state field; bits 0-2 hold the three specialization flags.
                check1_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(3, 16), check1_getClassNode__field1_, check1_getClassNode__field2_));
            }

            /**
             * The generic case may only run for values no active or possible specialization would
             * take: a PBytesLike before the PBytesLike case is enabled, or a native object that is
             * not PBytes, goes back to specialization.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-State_0_BytesLikeCheck_1_ */ && arg1Value instanceof PBytesLike) {
                    return false;
                }
                // A native object that is not PBytes is always kept out of the generic path,
                // because that path has no class lookup or subtype check.
                if (arg1Value instanceof PythonAbstractNativeObject arg1Value_ && !PGuards.isPBytes(arg1Value_)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // If no flag is set, nothing has been specialized yet and the call falls through
                // to executeAndSpecialize.
                if ((state_0 & 0b111) != 0 /* is-active_0 State_0_BytesLikeCheck_1_ || State_0_BytesLikeCheck_2_ || State_0_BytesLikeCheck_4_ */) {
                    if ((state_0 & 0b1) != 0 /* is-State_0_BytesLikeCheck_1_(PBytesLike) */ && arg1Value instanceof PBytesLike arg1Value_) {
                        return BytesNodes.BytesLikeCheck.check(arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-State_0_BytesLikeCheck_2_(PythonAbstractNativeObject) */ && arg1Value instanceof PythonAbstractNativeObject arg1Value_1) {
                        IsSubtypeNode isSubtypeNode__ = check1_isSubtypeNode_.get(arg0Value);
                        // A null subtype node means the native case was flagged before its cache
                        // was published, so the call goes back to the slow path instead of passing
                        // null.
                        if (isSubtypeNode__ != null && !PGuards.isPBytes(arg1Value_1)) {
                            assert InlineSupport.validate(arg0Value, state_0_, check1_getClassNode__field1_, check1_getClassNode__field2_);
                            return BytesNodes.BytesLikeCheck.check(arg0Value, arg1Value_1, check1_getClassNode_, isSubtypeNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-State_0_BytesLikeCheck_4_(Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return BytesNodes.BytesLikeCheck.check(arg1Value);
                    }
                }
                // Invalidates compiled code, because the call may add a flag and so change which
                // paths are compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private boolean executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // The cases are tried in the same order as in execute: PBytesLike first, then
                // non-bytes native objects, then anything else.
                if (arg1Value instanceof PBytesLike arg1Value_) {
                    state_0 = state_0 | 0b1 /* add State_0_BytesLikeCheck_1_(PBytesLike) */;
                    state_0_.set(arg0Value, state_0);
                    return BytesNodes.BytesLikeCheck.check(arg1Value_);
                }
                if (arg1Value instanceof PythonAbstractNativeObject arg1Value_1 && !PGuards.isPBytes(arg1Value_1)) {
                    // insert() adopts the new subtype node under arg0Value so it is part of the
                    // AST.
                    IsSubtypeNode isSubtypeNode__ = arg0Value.insert((IsSubtypeNode.create()));
                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes sure the node is fully built before another thread can see
                    // the reference through the field.
                    VarHandle.storeStoreFence();
                    check1_isSubtypeNode_.set(arg0Value, isSubtypeNode__);
                    // The flag is set only after the cache field is stored, so a fast-path reader
                    // that sees the flag finds a non-null node.
                    state_0 = state_0 | 0b10 /* add State_0_BytesLikeCheck_2_(PythonAbstractNativeObject) */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, check1_getClassNode__field1_, check1_getClassNode__field2_);
                    return BytesNodes.BytesLikeCheck.check(arg0Value, arg1Value_1, check1_getClassNode_, isSubtypeNode__);
                }
                state_0 = state_0 | 0b100 /* add State_0_BytesLikeCheck_4_(Object) */;
                state_0_.set(arg0Value, state_0);
                return BytesNodes.BytesLikeCheck.check(arg1Value);
            }
        }

        @NeverDefault
        public static BytesNodes.BytesLikeCheck inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    @GeneratedBy(BytesNodes.CmpNode.class)
    public static final class CmpNodeGen {

        @GeneratedBy(BytesNodes.CmpNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CmpNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<SequenceStorageNodes.GetItemNode> getLeftItemNode_;
            private final ReferenceField<SequenceStorageNodes.GetItemNode> getRightItemNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.CmpNode.class);
                // One state bit is enough: CmpNode has a single specialization, and the bit only
                // marks that both item getters exist.
                state_0_ = target.getState(0, 1);
                getLeftItemNode_ = target.getReference(1, SequenceStorageNodes.GetItemNode.class);
                getRightItemNode_ = target.getReference(2, SequenceStorageNodes.GetItemNode.class);
            }

            @Override
            public int execute(VirtualFrame frameValue, Node arg0Value, PBytesLike arg1Value, PBytesLike arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active_0 State_0_CmpNode_1_ */) {
                    {
                        SequenceStorageNodes.GetItemNode getLeftItemNode__ = this.getLeftItemNode_.get(arg0Value);
                        // Both getters are null-checked, because the flag may be seen before a
                        // store on another thread is visible.
                        if (getLeftItemNode__ != null) {
                            SequenceStorageNodes.GetItemNode getRightItemNode__ = this.getRightItemNode_.get(arg0Value);
                            if (getRightItemNode__ != null) {
                                return BytesNodes.CmpNode.cmp(arg1Value, arg2Value, getLeftItemNode__, getRightItemNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private int executeAndSpecialize(Node arg0Value, PBytesLike arg1Value, PBytesLike arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                // Left and right get separate GetItemNode instances so each one caches according
                // to its own operand's storage.
                SequenceStorageNodes.GetItemNode getLeftItemNode__ = arg0Value.insert((SequenceStorageNodes.GetItemNode.create()));
                Objects.requireNonNull(getLeftItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the node only once it is fully built; the same applies to the right
                // node below.
                VarHandle.storeStoreFence();
                getLeftItemNode_.set(arg0Value, getLeftItemNode__);
                SequenceStorageNodes.GetItemNode getRightItemNode__ = arg0Value.insert((SequenceStorageNodes.GetItemNode.create()));
                Objects.requireNonNull(getRightItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getRightItemNode_.set(arg0Value, getRightItemNode__);
                // The state is written last, after both references are stored.
                state_0 = state_0 | 0b1 /* add State_0_CmpNode_1_ */;
                state_0_.set(arg0Value, state_0);
                return BytesNodes.CmpNode.cmp(arg1Value, arg2Value, getLeftItemNode__, getRightItemNode__);
            }
        }

        @NeverDefault
        public static BytesNodes.CmpNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    @GeneratedBy(BytesNodes.ExpectStringNode.class)
    public static final class ExpectStringNodeGen extends BytesNodes.ExpectStringNode {

        private static final StateField STATE_0_ExpectStringNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The string materializer is inlined into bits 4-6 of state_0_; bits 0-3 are the four
         * specialization flags and must stay free.
         */
        private static final StringNodes.StringMaterializeNode INLINED_STR1_TO_STR_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineTarget.create(StringNodes.StringMaterializeNode.class, ExpectStringNodeGen.STATE_0_ExpectStringNode_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "str1_toStr__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private Node str1_toStr__field1_;

        private ExpectStringNodeGen(int argNum, String className) {
            super(argNum, className);
        }

        /**
         * Object values go to doOthers only when the other cases do not apply: the no-value PNone
         * is never handled here, and a TruffleString or PString only after its own case is
         * enabled.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if (arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
                return false;
            }
            // Until the TruffleString case is enabled, a TruffleString must go through
            // specialization so it is never handled as a generic object.
            if ((state_0 & 0b10) == 0 /* is-not-State_0_ExpectStringNode_2_ */ && arg0Value instanceof TruffleString) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not-State_0_ExpectStringNode_4_ */ && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            // The low four bits are the specialization flags; the bits above them belong to the
            // inlined materializer and are ignored here.
            if ((state_0 & 0b1111) != 0 /* is-active_0 State_0_ExpectStringNode_1_ || State_0_ExpectStringNode_2_ || State_0_ExpectStringNode_4_ || State_0_ExpectStringNode_8_ */) {
                if ((state_0 & 0b1) != 0 /* is-State_0_ExpectStringNode_1_(PNone) */ && arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
                    return none(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-State_0_ExpectStringNode_2_(TruffleString) */ && arg0Value instanceof TruffleString arg0Value_1) {
                    return str(arg0Value_1);
                }
                if ((state_0 & 0b100) != 0 /* is-State_0_ExpectStringNode_4_(PString) */ && arg0Value instanceof PString arg0Value_2) {
                    // The inlined materializer keeps its state in this node's fields, so this node
                    // is passed as its inlining target.
                    Node inliningTarget__ = this;
                    return str(arg0Value_2, inliningTarget__, INLINED_STR1_TO_STR_);
                }
                if ((state_0 & 0b1000) != 0 /* is-State_0_ExpectStringNode_8_(Object) */) {
                    Node inliningTarget__1 = this;
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return doOthers(frameValue, arg0Value, inliningTarget__1);
                    }
                }
            }
            // A value that no enabled case takes drops to the interpreter and specializes again,
            // invalidating any compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            // A PNone that is not the no-value marker is not taken here and ends up in doOthers.
            if (arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
                state_0 = state_0 | 0b1 /* add State_0_ExpectStringNode_1_(PNone) */;
                this.state_0_ = state_0;
                return none(arg0Value_);
            }
            if (arg0Value instanceof TruffleString arg0Value_1) {
                state_0 = state_0 | 0b10 /* add State_0_ExpectStringNode_2_(TruffleString) */;
                this.state_0_ = state_0;
                return str(arg0Value_1);
            }
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString arg0Value_2) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b100 /* add State_0_ExpectStringNode_4_(PString) */;
                this.state_0_ = state_0;
                return str(arg0Value_2, inliningTarget__, INLINED_STR1_TO_STR_);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            // Adding the generic flag does not remove the earlier flags, so all enabled cases stay
            // active together.
            state_0 = state_0 | 0b1000 /* add State_0_ExpectStringNode_8_(Object) */;
            this.state_0_ = state_0;
            return doOthers(frameValue, arg0Value, inliningTarget__1);
        }

        @NeverDefault
        public static BytesNodes.ExpectStringNode create(int argNum, String className) {
            return new ExpectStringNodeGen(argNum, className);
        }

    }
}
